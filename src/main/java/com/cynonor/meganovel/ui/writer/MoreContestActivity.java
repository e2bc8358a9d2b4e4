/*
 * Lists contest entry books for one activity id, with pull-to-refresh, load-more and a filter menu
 * that picks the page number sent with each request. initData sets up the title, adapter and item
 * spacing, then starts a refresh. initEvents routes the back, retry, pull and filter actions into
 * loadData. initObservers turns the view model's refresh state, finish state and contest model
 * into status-view changes, load-more availability and adapter updates. The page field is shared
 * state: it starts at 1, only the filter menu changes it, and every request sends its current
 * value.
 */
package com.cynonor.meganovel.ui.writer;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityMoreContestBinding;
import com.cynonor.meganovel.listener.GNClickListener;
import com.cynonor.meganovel.model.MoreContestModel;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.adapter.MoreContestAdapter;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.MoreContestViewModel;

import java.util.List;

public class MoreContestActivity extends BaseActivity<ActivityMoreContestBinding, MoreContestViewModel> {

    /**
     * Created in initData, which the contests observer relies on before any result arrives.
     */
    public MoreContestAdapter adapter;
    public String activityId;
    public String columnName;

    /**
     * Sent as the page argument to loadContests; the filter menu sets it to the chosen position
     * plus one.
     */
    public int page = 1;

    public String columnPos;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_contest;
    }

    @Override
    public MoreContestViewModel createViewModel() {
        return getActivityViewModel(MoreContestViewModel.class);
    }

    @Override
    public int getBindingVariableId() {
        return BR.moreContestViewModel;
    }

    @Override
    public void initObservers() {
        viewModel.getRefreshState().observe(this, this::onLoadFinished);
        viewModel.getFinishState().observe(this, this::updateHasMore);
        viewModel.contests.observe(this, new Observer<MoreContestModel>() {
            @Override
            public void onChanged(MoreContestModel bestNewestBooksModel) {
                // An empty page returns early, leaving the adapter and the scroll position
                // unchanged.
                final List<RecordsBean> records = bestNewestBooksModel.getWebContestBooksBean().getItemData();
                if (ListUtils.isEmpty(records))
                    return;
                adapter.addItems(records, viewModel.refresh);
                // After a refresh batch the list jumps to the top, so results for a newly chosen
                // filter start from the first item.
                if (viewModel.refresh)
                    binding.recycleView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an Intent the title, adapter and first load are all skipped.
        if (intent == null) return;

        // activityId selects the contests requested; all three extras go to the adapter.
        activityId = intent.getStringExtra("activityId");
        columnName = intent.getStringExtra("column_name");
        columnPos = intent.getStringExtra("column_pos");

        binding.titleCommonView.setLineVisibility(View.VISIBLE);
        binding.titleCommonView.setCenterText(getResources().getString(R.string.str_entry_books_title));
        binding.titleCommonView.setCenterSemiBoldStyle();
        binding.titleCommonView.setTitleTextSize(17);

        binding.recycleView.initLayout();

        adapter = new MoreContestAdapter(this, activityId, columnName, columnPos);
        binding.recycleView.setAdapter(adapter);

        int spaceDp = getResources().getDimensionPixelOffset(R.dimen.dp_16);

        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first position also gets top spacing; later items rely on the bottom
                // offset of the item above. With spaceDp of 32 px, item 0 gets 32 px on all sides
                // and item 1 gets 0 on top, leaving one 32 px gap.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(spaceDp, spaceDp, spaceDp, spaceDp);
                } else {
                    outRect.set(spaceDp, 0, spaceDp, spaceDp);
                }
            }
        });


        showLoading();
        loadData(true);
    }

    @Override
    public void initEvents() {
        // The filter icon opens or closes the contest filter menu.
        binding.titleCommonView.setRightIconWithClick(R.drawable.ic_more_contest_filter, new TitleCommonView.ClickListener() {
            @Override
            public void onClick(View v) {
                binding.contestFilterMenu.toggle();
            }
        });

        binding.titleCommonView.setLeftIcon(R.drawable.icon_back_black);
        binding.titleCommonView.setOnLeftClickListener(this::onBackClick);
        binding.statusView.setNetErrorClickListener(this::onRetryClick);
        // Load-more passes false and refresh passes true; both keep the current page value.
        binding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(false);
            }

            @Override
            public void onRefresh() {
                loadData(true);
            }
        });

        binding.statusView.setNetErrorClickListener(this::onRetryWithLoading);


        binding.contestFilterMenu.setGnClickListener(new GNClickListener() {
            @Override
            public void onPositionClick(View view, int position) {
                // Position 0 maps to page 1 and position 2 to page 3; the list then reloads from
                // the start.
                page = position + 1;
                toggleLoading();
                loadData(true);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRetryClick(View view) {
        loadData(true);
    }

    private void onRetryWithLoading(View view) {
        // Retry from the error view shows the loading state again before reloading from the start.
        showLoading();
        loadData(true);
    }

    private void onLoadFinished(Boolean success) {
        // The indicator and loading are cleared on both outcomes before the status view changes.
        binding.recycleView.setLoadCompleted();
        dismissLoading();
        if (success) {
            showContent();
        } else {
            showLoadError();
        }
    }

    private void updateHasMore(Boolean hasMore) {
        binding.recycleView.setHasMore(hasMore);
    }

    private void loadData(boolean refresh) {
        // With no network, the indicator is stopped, loading dismissed and the network error
        // shown, and the view model is never called.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.recycleView.setLoadCompleted();
            dismissLoading();
            showNetError();
            return;
        }

        viewModel.loadContests(refresh, page, activityId);
    }

    private void showNetError() {
        binding.statusView.showNetworkStatus();
    }

    private void showLoadError() {
        // Type 1 is the status-view state this screen uses for a failed load.
        binding.statusView.setPublicType(1);
    }

    private void showContent() {
        binding.statusView.hideStatus();
    }

    private void showLoading() {
        binding.statusView.showLoading();
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }
}
