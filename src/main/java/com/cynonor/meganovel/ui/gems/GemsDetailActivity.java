/*
 * Shows the user's gem balance and a paged gem history list under a collapsing app bar. initData
 * builds the list and shows a loading state, and onResume asks the view model for history with
 * refresh true each time the screen returns. The view model then publishes the history page, the
 * latest grant info, an empty flag and a has-more flag. The observers registered in initEvents and
 * initObservers send these to the adapter, the header view, the status view and the list's
 * load-more switch.
 */
package com.cynonor.meganovel.ui.gems;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.GemsDetailAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityGemsDetailBinding;
import com.cynonor.meganovel.model.GemsHistoryModel;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.detail.FlingBehavior;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.GemsViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GemsDetailActivity extends BaseActivity<ActivityGemsDetailBinding,GemsViewModel> {

    /**
     * Created in initData and used by showHistoryList, so it stays null until initData has run.
     */
    public GemsDetailAdapter adapter;

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public int getBackgroundColor() {
        return R.color.color_100_F4F6F8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gems_detail;
    }

    @Override
    public void initEvents() {
        binding.icCommonClose.setOnClickListener(this::onCloseClick);

        // The flag reaches the view model unchanged; refresh is turned off in initData, so the
        // retry handlers and onResume are what request fresh data.
        binding.gemsHistoryRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadGems(true);
            }

            @Override
            public void onLoadMore() {
                loadGems(false);
            }
        });

        // The refresh state carries whether the result was empty, and the finish state carries
        // whether more pages remain.
        viewModel.getRefreshState().observe(this, this::showRefreshResult);
        viewModel.getFinishState().observe(this, this::onHasMoreChanged);
        binding.statusView.setNetErrorClickListener(this::onNetErrorRetry);
        binding.statusView.setClickSetListener(this::onEmptyRetry);
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initObservers() {
        viewModel.gemHistory.observe(this, this::showHistoryList);

        viewModel.latestHistory.observe(this,this::showGemInfo);

    }

    /**
     * When offline, setPullLoadMoreCompleted stops the list's load-more indicator; without it the
     * spinner would keep running because no result ever arrives.
     */
    private void loadGems(boolean refresh) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.statusView.showNetworkStatus();
            binding.gemsHistoryRv.setPullLoadMoreCompleted();
            return;
        }
        viewModel.loadGemHistory(refresh);
    }

    private void setHasMore(boolean hasMore) {
        binding.gemsHistoryRv.setHasMore(hasMore);
    }

    /**
     * The app bar's layout params are cast to CoordinatorLayout.LayoutParams to install
     * FlingBehavior, so the app bar must sit directly in a CoordinatorLayout or the cast throws.
     */
    @Override
    public void initData() {
        ((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).setBehavior(new FlingBehavior());
        binding.gemsHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GemsDetailAdapter(this);
        binding.gemsHistoryRv.setAdapter(adapter);
        binding.gemsHistoryRv.setPullRefreshEnable(false);
        binding.gemsHistoryRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
                // Adds a 21dp gap below every row, the last included; dip2px converts it to pixels
                // for this screen's density, and the check passes for the vertical
                // LinearLayoutManager set above.
                if (layoutManager != null && layoutManager.getOrientation() == android.widget.LinearLayout.VERTICAL) {
                    outRect.set(0, 0, 0, DimensionPixelUtil.dip2px(GemsDetailActivity.this,21));
                }
            }
        });

        TextViewUtils.setTextWithSTIX(binding.historyTitle,getResources().getString(R.string.str_gems_history));

        // The loading state stays until showRefreshResult either hides it or replaces it with the
        // empty view.
        binding.statusView.showLoading();
    }

    public final void showGemInfo(GemsHistoryModel gemsHistoryModel) {
        // The header gets the grant list and the gem count from the latest history model.
        binding.topview.updateGrants(gemsHistoryModel.getGrantList(), gemsHistoryModel.getGemCount());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first display and again whenever the user comes back, so the list is
        // requested anew with refresh true.
        viewModel.loadGemHistory(true);
    }

    public final void showRefreshResult(Boolean isEmpty) {
        // The list's loading indicator is stopped in both the empty and non-empty case.
        binding.gemsHistoryRv.loadComplete();
        if (isEmpty) {
            showEmptyView();
            return;
        }
        binding.statusView.hideStatus();
    }

    private void showEmptyView() {
        binding.statusView.showStatusWithBackground(getString(R.string.str_gem_empty2),
                ContextCompat.getDrawable(this, R.drawable.ic_common_empty),
                ContextCompat.getDrawable(this, R.drawable.shape_detail_comment_share_bg));
    }

    @Override
    public GemsViewModel createViewModel() {
        return getActivityViewModel(GemsViewModel.class);
    }

    /**
     * The view model's refreshing flag tells the adapter how to merge the page; an empty or
     * missing record list leaves the current rows untouched, and the empty case is shown through
     * showRefreshResult instead.
     */
    public final void showHistoryList(GemsHistoryModel gemHistoryModel) {
        if (!ListUtils.isEmpty(gemHistoryModel.getGemHistorys().getRecords())) {
            adapter.addItems(gemHistoryModel.getGemHistorys().getRecords(), viewModel.refreshing);
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        // The screen is closed before the click is reported to the analytics helper.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onHasMoreChanged(Boolean hasMore) {
        setHasMore(hasMore);
    }

    /**
     * Both retries show loading and request a refresh; if still offline, loadGems switches the
     * status view back to the network error.
     */
    private void onNetErrorRetry(View v) {
        binding.statusView.showLoading();
        loadGems(true);
    }

    private void onEmptyRetry(View v) {
        binding.statusView.showLoading();
        loadGems(true);
    }
}
