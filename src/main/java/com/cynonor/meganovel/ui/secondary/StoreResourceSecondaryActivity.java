/*
 * Shows one pull-to-refresh, paged list of store resources whose filters come from intent extras.
 * A launcher builds the intent, and initData reads it back, picks an item style and module type,
 * wraps the adapter in a HeaderAdapter and asks StoreSecondaryViewModel for the first page. Each
 * page the model posts to storeInfo reaches handleInfo, which replaces or extends the list or
 * shows the empty view. isRefresh is set before every request so the handlers know which case
 * applies, and footerAdded keeps the end-of-list footer attached at most once until a refresh
 * removes it.
 */
package com.cynonor.meganovel.ui.secondary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.storeAdapter.StoreResourceLibSecondaryAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityResourcLibSecondaryListBinding;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.model.StoreSecondaryInfo;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.view.Pw1View;
import com.cynonor.meganovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.StoreSecondaryViewModel;

import java.util.List;

import listener.AdapterListener;

/**
 * 二级分类页面-资源库页面
 */

public class StoreResourceSecondaryActivity extends BaseActivity<ActivityResourcLibSecondaryListBinding, StoreSecondaryViewModel> {
    /**
     * Filter values read from the intent in initData and handed to the view model; any of them is
     * null when the launcher did not put it.
     */
    public String channelId;
    public String columnId;
    public String bookId;
    public String itemId;
    public String labelIds;

    /**
     * Read from the "type" extra in initData and passed to setFilters.
     */
    public int pageType;


    public String style;
    public StoreResourceLibSecondaryAdapter adapter;
    public HeaderAdapter headerAdapter;

    /**
     * True while loadingView is attached as the footer; it stops the footer being added twice and
     * is cleared when a refresh removes it.
     */
    public boolean footerAdded;
    /**
     * True when the pending request reloads from the first page, false when it fetches the next
     * page; it decides whether appendRecords replaces the list and whether an empty page means an
     * empty list or the end of it.
     */
    public boolean isRefresh;

    public String moudleType;

    public Pw1View loadingView;

    public LogInfo logInfo;

    /**
     * Opens this screen with the "zykej" module type, which initData maps to the
     * RESOUCRE_SECOND_LIST_BOOK item style; logInfo travels as a Serializable in the extras.
     */
    public static void lunch(Context mContext, String channelId, String columnId, String itemId, LogInfo logInfo, int pageType) {
        Intent intent = new Intent();
        intent.setClass(mContext, StoreResourceSecondaryActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("columnId", columnId);
        intent.putExtra("moudleType", "zykej");
        intent.putExtra("itemId", itemId);
        intent.putExtra("type", pageType);
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Opens StoreSecondaryActivity rather than this class, passing the book id and the "Second"
     * module type.
     */
    public static void lunch(Context mContext, String bookId, LogInfo logInfo) {
        Intent intent = new Intent();
        intent.setClass(mContext, StoreSecondaryActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("moudleType", "Second");
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public StoreSecondaryViewModel createViewModel() {
        return getActivityViewModel(StoreSecondaryViewModel.class);
    }

    /**
     * Opens StoreSecondaryActivity with the label ids and the "xflejlby" module type.
     */
    public static void lunchLabelIds(Context mContext, String labelIds, LogInfo logInfo) {
        Intent intent = new Intent();
        intent.setClass(mContext, StoreSecondaryActivity.class);
        intent.putExtra("labelIds", labelIds);
        intent.putExtra("moudleType", "xflejlby");
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resourc_lib_secondary_list;
    }

    @Override
    public void initEvents() {
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Without a network the page is not advanced; only the pull indicator is stopped.
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    viewModel.updatePage(false);
                    isRefresh = false;
                    viewModel.requestPage();
                } else {
                    binding.recyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onRefresh() {
                // The page is reset before the network check, so it is back at the first page even
                // when no request is sent.
                viewModel.updatePage(true);
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    isRefresh = true;
                    viewModel.requestPage();
                    // A refresh may bring more pages again, so any end footer left from an earlier
                    // last page is dropped.
                    if (footerAdded) {
                        footerAdded = false;
                        headerAdapter.removeFooterView(loadingView);
                    }

                } else {
                    binding.recyclerView.setPullLoadMoreCompleted();

                }
            }
        });
        adapter.setOnItemClickListener(new AdapterListener(this));
        binding.titleLayout.setOnLeftClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }


    @Override
    public int getBindingVariableId() {
        return BR.StoreSecondaryVieModel;
    }

    @Override
    public void initObservers() {
        viewModel.storeInfo.observe(this, this::onInfoChanged);
        viewModel.getFirstLoadState().observe(this, this::handleLoadResult);
        viewModel.getRefreshState().observe(this, this::toggleLoading);
    }

    /**
     * Acts only on a failed first-load state; for a failed load-more the pull indicator is stopped
     * before the network error view replaces the list.
     */
    private void handleLoadResult(Boolean loaded) {
        if (!loaded) {
            if (isRefresh) {
                showError();
            } else {
                stopRefresh();
                showError();
            }
        }
    }


    /**
     * Maps the view model's refresh state onto the status view's loading indicator.
     */
    private void toggleLoading(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        channelId = intent.getStringExtra("channelId");
        columnId = intent.getStringExtra("columnId");
        bookId = intent.getStringExtra("bookId");
        itemId = intent.getStringExtra("itemId");
        labelIds = intent.getStringExtra("labelIds");
        moudleType = intent.getStringExtra("moudleType");
        // Defaults to 2 when no "type" extra was passed.
        pageType = intent.getIntExtra("type", 2);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            logInfo = (LogInfo) bundle.getSerializable("logInfo");
        }

        // A dedicated pool keeps up to 10 recycled views of view type 0 for this list.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        binding.recyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool);
        binding.recyclerView.setLinearLayout();
        // the module type decides the item style; unknown types fall back to the default list
        if (TextUtils.equals(moudleType, "Second")) {
            style = "BOOK3X1";
        } else if (TextUtils.equals(moudleType, "xflejlby")) {
            style = "CLASSIFY_LIST";
            // For label lists the title is set here from logInfo's toolbar title; handleInfo may
            // later replace it with the column name.
            setTitleText(logInfo.getToolbarTitle(), style);
        } else if (TextUtils.equals(moudleType, "scej")) {
            style = "BOOK3X1";
            moudleType = "scej";
        } else if (TextUtils.equals(moudleType, "zykej")) {
            style = "RESOUCRE_SECOND_LIST_BOOK";
            moudleType = "zykej";
        } else {
            style = "BOOK3X1";
            moudleType = "scej";
        }

        // Style and module type are fixed into the adapter here, and style is passed to it again
        // on every appendRecords.
        adapter = new StoreResourceLibSecondaryAdapter(StoreResourceSecondaryActivity.this, style, moudleType, "", logInfo);
        headerAdapter = new HeaderAdapter(adapter);
        binding.recyclerView.setAdapter(headerAdapter);
        loadingView = new Pw1View(this);
        // Offline at start, the network error view is shown and no request is sent.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            showError();
        } else {
            showLoading();
            // The first page is treated as a refresh, so it replaces the list and an empty result
            // shows the empty view.
            isRefresh = true;
            viewModel.setFilters(channelId, columnId, bookId, itemId, labelIds, pageType);
        }
    }

    /**
     * Every storeInfo update first ends the pull indicator, then renders the page.
     */
    public final void onInfoChanged(StoreSecondaryInfo info) {
        stopRefresh();
        handleInfo(info);
    }

    /**
     * A null info is ignored. Example of the paging check: with records present, pages 5 and
     * current 2 keep load-more on, while pages 5 and current 5 turn it off and add the footer.
     */
    public final void handleInfo(StoreSecondaryInfo info) {
        if (info != null) {
            if (info.getColumnVo() != null) {
                StoreSecondaryInfo.ColumnVoBean columnBean = info.getColumnVo();
                setTitleText(columnBean.getColumnName(), columnBean.getStyle());
            }
            StoreSecondaryInfo.ItemPageBean itemBean = info.getItemPage();
            if (itemBean == null || ListUtils.isEmpty(itemBean.getRecords())) {
                // an empty page while loading more ends the list; otherwise the list is empty
                if (isRefresh || getItemCount() == 0) {
                    showEmptyView();
                } else {
                    setLoadMore(false);
                    addFooterView();
                }
            } else {
                ALog.e("size=" + itemBean.getRecords().size());
                ALog.e("pages:" + itemBean.getPages());
                ALog.e("getCurrent:" + itemBean.getCurrent());
                appendRecords(itemBean.getRecords(), isRefresh);
                if (itemBean.getPages() > itemBean.getCurrent()) {
                    setLoadMore(true);
                } else {
                    setLoadMore(false);
                    addFooterView();
                }
            }
        }
    }

    public void stopRefresh() {
        binding.recyclerView.setPullLoadMoreCompleted();
    }

    public int getItemCount() {
        return adapter.getItemCount();
    }

    public void setLoadMore(boolean hasMore) {
        binding.recyclerView.setHasMore(hasMore);
    }

    /**
     * Passes the refresh flag so the adapter replaces or appends, then hides any status view and
     * shows the list again if an empty or error view had hidden it.
     */
    public void appendRecords(List<RecordsBean> items, boolean isRefresh) {
        adapter.updateData(items, isRefresh, style);
        binding.statusView.hideStatus();
        if (binding.recyclerView.getVisibility() == View.GONE) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleText(String columnName, String style) {
        binding.titleLayout.setCenterText(columnName);
    }


    /**
     * Adds loadingView as the footer only once; footerAdded must be cleared together with
     * removeFooterView.
     */
    public void addFooterView() {
        if (!footerAdded) {
            footerAdded = true;
            headerAdapter.addFooterView(loadingView);
        }
    }

    /**
     * Hides the list so the empty status fills the screen; appendRecords makes it visible again.
     */
    public void showEmptyView() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.statusView.showEmpty();
    }

    /**
     * Does nothing once the activity is finishing; hideLoading follows the same rule.
     */
    public void showLoading() {
        if (!isFinishing()) {
            binding.statusView.showLoading();
        }
    }

    public void hideLoading() {
        if (!isFinishing()) {
            binding.statusView.hideStatus();
        }
    }

    /**
     * Hides the list behind the network status view, used when offline at start and when a load
     * fails.
     */
    public void showError() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.statusView.showNetworkStatus();
    }
}
