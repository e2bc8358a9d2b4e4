/*
 * Shows a pull-to-refresh, load-more list of awarded books for one activity id read from the
 * launching Intent. initData sets up the title, adapter and item spacing, then starts the first
 * refresh. initEvents wires the back, retry and pull actions, and every reload goes through
 * loadData. loadData checks the network and asks the view model for books. Results come back
 * through three LiveData streams: refresh state drives the status view, finish state says whether
 * more can load, and the book model feeds records into the adapter, which initData must already
 * have created.
 */
package com.cynonor.meganovel.ui.writer;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityMoreAwardedBooksBinding;
import com.cynonor.meganovel.model.MoreAwardedBooksModel;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.adapter.MoreAwardedBooksAdapter;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.MoreAwardedBooksViewModel;

import java.util.List;

public class MoreAwardedBooksActivity extends BaseActivity<ActivityMoreAwardedBooksBinding, MoreAwardedBooksViewModel> {

    /**
     * Created in initData; stays null if the activity has no Intent, because initData returns
     * early.
     */
    public MoreAwardedBooksAdapter adapter;
    /**
     * Extras read in initData; activityId selects which books the view model loads, and all three
     * go to the adapter.
     */
    public String activityId;
    public String columnName;
    public String columnPos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowBackground(R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_awarded_books;
    }

    @Override
    public MoreAwardedBooksViewModel createViewModel() {
        return getActivityViewModel(MoreAwardedBooksViewModel.class);
    }

    @Override
    public int getBindingVariableId() {
        return BR.moreAwardedBooksViewModel;
    }

    @Override
    public void initObservers() {
        // Refresh state reports success or failure of each request; finish state reports whether
        // further items exist.
        viewModel.getRefreshState().observe(this, this::onLoadFinished);
        viewModel.getFinishState().observe(this, this::updateHasMore);
        viewModel.awardedBooks.observe(this, new Observer<MoreAwardedBooksModel>() {
            @Override
            public void onChanged(MoreAwardedBooksModel bestNewestBooksModel) {
                // An empty page leaves the adapter untouched, even on a refresh, so rows already
                // shown stay visible.
                final List<RecordsBean> records = bestNewestBooksModel.getWebContestBooksBean().getItemData();
                if (ListUtils.isEmpty(records))
                    return;
                // Forwards the records together with the view model's current refresh flag.
                adapter.addItems(records, viewModel.refresh);
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an Intent nothing is set up: no adapter, no title and no first load.
        if (intent == null) return;

        activityId = intent.getStringExtra("activityId");
        columnName = intent.getStringExtra("column_name");
        columnPos = intent.getStringExtra("column_pos");

        binding.titleCommonView.setLineVisibility(View.VISIBLE);
        binding.titleCommonView.setCenterText(getResources().getString(R.string.str_awarded_books_title));

        binding.recycleView.initLayout();

        adapter = new MoreAwardedBooksAdapter(this, activityId, columnName, columnPos);
        binding.recycleView.setAdapter(adapter);
        // Each item gets this offset left, right and below but none above. If spaceDp is 32 px,
        // every row is inset 32 px on both sides and followed by a 32 px gap.
        int spaceDp = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(spaceDp, 0, spaceDp, spaceDp);
            }
        });

        // The loading state shows until onLoadFinished or the network check in loadData replaces
        // it.
        showLoading();
        loadData(true);
    }

    @Override
    public void initEvents() {
        binding.titleCommonView.setLeftIcon(R.drawable.icon_back_black);
        binding.titleCommonView.setCenterSemiBoldStyle();
        binding.titleCommonView.setTitleTextSize(17);

        binding.titleCommonView.setLeftIv(this::onBackClick);
        binding.statusView.setNetErrorClickListener(this::onRetryClick);
        binding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more passes false and refresh passes true; both go through the network
                // check in loadData.
                loadData(false);
            }

            @Override
            public void onRefresh() {
                loadData(true);
            }
        });

        binding.statusView.setNetErrorClickListener(this::onRetryWithLoading);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRetryClick(View view) {
        loadData(true);
    }

    /**
     * Retry from the error view shows the loading state again before reloading from the start.
     */
    private void onRetryWithLoading(View view) {
        showLoading();
        loadData(true);
    }

    private void onLoadFinished(Boolean success) {
        // The pull indicator is cleared first, so it stops on both success and failure.
        binding.recycleView.setLoadCompleted();
        if (success) {
            showContent();
        } else {
            showLoadError();
        }
    }

    private void updateHasMore(Boolean hasMore) {
        binding.recycleView.setHasMore(hasMore);
    }

    /**
     * With no network, the indicator is stopped and the network error shown, and no request is
     * made, so no observer fires for this attempt.
     */
    private void loadData(boolean refresh) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.recycleView.setLoadCompleted();
            showNetError();
            return;
        }
        // The page argument is always 1 here; only the refresh flag differs between refresh and
        // load-more calls.
        viewModel.loadAwardedBooks(refresh, 1, activityId);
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
