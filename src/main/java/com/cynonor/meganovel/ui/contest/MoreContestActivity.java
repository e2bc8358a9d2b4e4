/*
 * Lists entry books for one contest with pull-to-refresh and load-more, plus a filter menu opened
 * from the title bar's right icon. The page field starts at 1 and is replaced by the filter
 * choice. loadData sends it, along with the contest id from the launching intent, to the view
 * model on every load. The view model answers through three LiveData streams: the refresh state
 * ends the loading UI and picks content or error, the finish state sets whether more can load, and
 * the contest data goes into the adapter, which jumps back to the top after a refresh.
 */
package com.cynonor.meganovel.ui.contest;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.MoreContestAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityMoreContestBinding;
import com.cynonor.meganovel.listener.GNClickListener;
import com.cynonor.meganovel.model.MoreContestModel;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.MoreContestViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MoreContestActivity extends BaseActivity<ActivityMoreContestBinding, MoreContestViewModel> {
    /**
     * Sent as the page argument of every load. It starts at 1 and is changed only by the filter
     * menu, so load-more calls reuse the current value unchanged.
     */
    public int page = 1;
    public MoreContestAdapter adapter;
    public String activityId;
    public String columnName;
    public String columnPos;


    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_contest;
    }

    @Override
    public void initEvents() {

        binding.titleCommonView
                .setRightIconWithClick(R.drawable.ic_more_contest_filter, new TitleCommonView.ClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Opens or closes the filter menu, and the click is also reported to the
                        // Sensors Data auto-track helper.
                        binding.contestFilterMenu.toggle();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

        binding.titleCommonView.setOnLeftClickListener(v -> onBackClick(v));

        binding.statusView.setNetErrorClickListener(v -> {
            onRetryClick(v);
        });

        // A pull-down refresh reloads with isRefresh true and reaching the end appends with false;
        // both send the current page value.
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

        binding.statusView.setNetErrorClickListener(v -> onNetErrorRetry(v));

        binding.contestFilterMenu.setGnClickListener(new GNClickListener() {
            @Override
            public void onPositionClick(View v, int position) {
                // Menu positions count from zero, so position 0 gives page 1 and position 2 gives
                // page 3. The reload is a refresh, so the list starts over with the new value.
                page = position + 1;
                toggleLoading();
                loadData(true);

            }
        });


    }

    /**
     * Shows the status view's loading state before reloading, while onRetryClick reloads without
     * it.
     */
    private void onNetErrorRetry(View view) {
        showLoading();
        loadData(true);
    }


    private void onRetryClick(View v) {
        loadData(true);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int getBindingVariableId() {
        return BR.moreContestViewModel;
    }

    @Override
    public void initObservers() {


        // Each value ends the pull or load-more indicator and the loading shown by toggleLoading
        // through onLoadFinished, then shows either the error state or the content.
        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean failed) {
                onLoadFinished(failed);
            }
        });


        viewModel.getFinishState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                updateHasMore(hasMore);
            }
        });

        // After a refresh that returned items, the list scrolls to position 0, so a new filter
        // result starts at its first item instead of the old scroll offset; appended pages keep
        // their position. An empty item list changes nothing.
        viewModel.contests.observe(this, new Observer<MoreContestModel>() {
            @Override
            public void onChanged(MoreContestModel moreContestModel) {
                List<RecordsBean> list = moreContestModel.getWebContestBooksBean().getItemData();
                if (!ListUtils.isEmpty(list)) {
                    adapter.addItems(list, viewModel.refresh);

                    if(viewModel.refresh){
                        binding.recycleView.scrollToPosition(0);
                    }
                }

            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an intent nothing is set up and no load starts, so adapter stays null while the
        // data observer relies on it.
        if (intent == null) {
            return;
        }
        activityId = intent.getStringExtra("activityId");
        columnName = intent.getStringExtra("column_name");
        columnPos = intent.getStringExtra("column_pos");

        binding.titleCommonView.setLineVisibility(View.VISIBLE);
        binding.titleCommonView.setCenterText(getResources().getString(R.string.str_entry_books_title));
        binding.recycleView.initLayout();
        adapter = new MoreContestAdapter(MoreContestActivity.this, activityId, columnName, columnPos);
        binding.recycleView.setAdapter(adapter);

        // Adapter position 0 also gets spacing on top, while the other cards get it only on the
        // left, right and bottom. With dp_16 at 32 px, the first card starts 32 px down and every
        // gap between cards is 32 px.
        final int spacing = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(spacing, spacing, spacing, spacing);
                } else {
                    outRect.set(spacing, 0, spacing, spacing);
                }

            }
        });

        showLoading();
        loadData(true);
    }

    @Override
    public MoreContestViewModel createViewModel() {
        return getActivityViewModel(MoreContestViewModel.class);
    }

    private void onLoadFinished(Boolean failed) {
        binding.recycleView.setLoadCompleted();
        // dismissLoading runs on every result, failure or success, before the status view is
        // switched.
        dismissLoading();
        // The view model sets true when the first page failed or came back empty, false when it loaded.
        if (failed) {
            showLoadError();
        } else {
            showContent();
        }
    }


    private void updateHasMore(Boolean hasMore) {
        binding.recycleView.setHasMore(hasMore);
    }

    /**
     * When offline it calls dismissLoading and shows the network error, then returns before the
     * view model is asked, so no observer fires for this attempt.
     */
    private void loadData(boolean isRefresh) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            dismissLoading();
            showNetError();
            return;
        }


        // isRefresh tells refresh from load-more, and page carries the filter choice.
        viewModel.loadContests(isRefresh, page, activityId);

    }

    private void showContent() {
        binding.statusView.hideStatus();
    }


    private void showLoading() {
        binding.statusView.showLoading();
    }

    /**
     * Called only from onLoadFinished, when it receives true.
     */
    private void showLoadError() {
        binding.statusView.setPublicType(1);
    }

    private void showNetError() {
        binding.statusView.showNetworkStatus();
    }

}
