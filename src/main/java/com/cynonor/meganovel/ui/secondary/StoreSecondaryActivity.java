/*
 * Shows a pull-to-refresh, paged list for a store column, a book or a set of labels, depending on
 * which launcher filled the intent. initData pads the root below the status bar, reads the extras,
 * derives the module type from whether bookId or labelIds is non-empty, wraps
 * StoreSecondaryAdapter in a HeaderAdapter and calls setFiltersAndReload. Each storeInfo update
 * then reaches handleInfo, which sets the title, replaces or extends the list, and on the last
 * page turns load-more off and adds an end footer. isRefresh and footerAdded are shared by the
 * pull listener, the observers and the rendering helpers.
 */
package com.cynonor.meganovel.ui.secondary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.StoreSecondaryAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityStoreSecondaryListBinding;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.model.StoreSecondaryInfo;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.view.Pw1View;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.StoreSecondaryViewModel;

import java.util.List;

/**
 * 二级分类页面
 */

public class StoreSecondaryActivity extends BaseActivity<ActivityStoreSecondaryListBinding, StoreSecondaryViewModel> {
    /**
     * Filter values taken from the intent; which of bookId and labelIds is non-empty decides the
     * module type in initData.
     */
    public String channelId;
    public String columnId;
    public String bookId;
    public String itemId;
    public String labelIds;


    /**
     * Item style passed to the adapter; set in initData for book and label lists, and for column
     * lists filled in later by setTitleText from the column info.
     */
    public String style;
    public StoreSecondaryAdapter adapter;
    public HeaderAdapter headerAdapter;

    /**
     * True while loadingView is attached as the end footer; onRefresh clears it when it removes
     * the footer.
     */
    public boolean footerAdded;
    /**
     * True when the pending request starts from the first page; it decides whether a page replaces
     * the list and whether an empty page means an empty list or the end of it.
     */
    public boolean isRefresh;

    public Pw1View loadingView;

    public LogInfo logInfo;

    /**
     * Opens a column list; keyBookRecommend on logInfo is left as the caller set it, so initData
     * passes that value on to the view model.
     */
    public static void lunch(Context mContext, String channelId, String columnId, String itemId, LogInfo logInfo) {
        Intent intent = new Intent();
        intent.setClass(mContext, StoreSecondaryActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("columnId", columnId);
        intent.putExtra("itemId", itemId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * keyBookRecommend is cleared on the caller's own LogInfo before it is sent, so initData
     * passes false to the view model; a null logInfo is sent as null.
     */
    public static void lunch(Context mContext, String bookId, LogInfo logInfo) {
        Intent intent = new Intent();
        intent.setClass(mContext, StoreSecondaryActivity.class);
        intent.putExtra("bookId", bookId);
        Bundle bundle = new Bundle();
        if (logInfo != null) {
            logInfo.setKeyBookRecommend(false);
        }
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    /**
     * Works like the book launcher but with labelIds, which make initData pick the CLASSIFY_LIST
     * style.
     */
    public static void lunchLabelIds(Context mContext, String labelIds, LogInfo logInfo) {
        Intent intent = new Intent();
        intent.setClass(mContext, StoreSecondaryActivity.class);
        intent.putExtra("labelIds", labelIds);
        Bundle bundle = new Bundle();
        if (logInfo != null) {
            logInfo.setKeyBookRecommend(false);
        }
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public boolean isThemeSwitchable() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_secondary_list;
    }

    @Override
    public void initEvents() {
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    viewModel.updatePage(false);
                    isRefresh = false;
                    viewModel.requestStoreInfo();
                } else {
                    binding.recyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onRefresh() {
                viewModel.updatePage(true);
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    isRefresh = true;
                    viewModel.requestStoreInfo();
                    if (footerAdded) {
                        footerAdded = false;
                        headerAdapter.removeFooterView(loadingView);
                    }

                } else {
                    binding.recyclerView.setPullLoadMoreCompleted();

                }
            }
        });
        // The anonymous listener overrides no methods.
        adapter.setOnItemClickListener(new StoreSecondaryAdapter.OnItemClickListener() {});
        binding.title.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public int getBindingVariableId() {
        return BR.StoreSecondaryVieModel;
    }

    @Override
    public void initObservers() {
        // Each update ends the pull indicator before rendering, so a finished refresh or load-more
        // stops its spinner.
        viewModel.storeInfo.observe(this, new Observer<StoreSecondaryInfo>() {
            @Override
            public void onChanged(StoreSecondaryInfo info) {
                stopRefresh();
                handleInfo(info);

            }
        });
        // Only a false state is acted on; a failed load-more also stops the pull indicator before
        // the network error view replaces the list.
        viewModel.getFirstLoadState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loaded) {
                if (!loaded) {
                    if (isRefresh) {
                        showError();
                    } else {
                        stopRefresh();
                        showError();
                    }
                }
            }
        });
        // Mirrors the view model's refresh state onto the status view's loading indicator.
        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The root layout is padded by the status bar height so the content starts below it.
        int statusBar = ImmersionBar.getStatusBarHeight(this);
        binding.rootLayout.setPadding(0, statusBar, 0, 0);
        Intent intent = getIntent();
        channelId = intent.getStringExtra("channelId");
        columnId = intent.getStringExtra("columnId");
        bookId = intent.getStringExtra("bookId");
        itemId = intent.getStringExtra("itemId");
        labelIds = intent.getStringExtra("labelIds");
        // Local only; it is passed to the adapter and not kept on the activity.
        String moudleType = "";
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            logInfo = (LogInfo) bundle.getSerializable("logInfo");
        }

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        binding.recyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool);
        binding.recyclerView.setLinearLayout();
        // the module type follows from which extra was passed in
        if (!TextUtils.isEmpty(bookId)) {
            style = "BOOK3X1";
            moudleType = "Second";
        } else if (!TextUtils.isEmpty(labelIds)) {
            style = "CLASSIFY_LIST";
            moudleType = "xflejlby";
        } else {
            // With neither bookId nor labelIds present, style stays unset here and setTitleText
            // later fills it from the column info.
            moudleType = "scej";
        }
        adapter = new StoreSecondaryAdapter(StoreSecondaryActivity.this, style, moudleType, "", logInfo);
        headerAdapter = new HeaderAdapter(adapter);
        binding.recyclerView.setAdapter(headerAdapter);
        loadingView = new Pw1View(this);

        // Sent to the view model as the keyBookRecommend flag; false when logInfo is missing.
        boolean flag = false;
        if (logInfo != null) {
            flag = logInfo.isKeyBookRecommend();
        }

        // Offline at start, the network error view is shown and no request is sent.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            showError();
        } else {
            showLoading();
            // The first page is treated as a refresh, so it replaces the list and an empty result
            // shows the empty view.
            isRefresh = true;
            viewModel.setFiltersAndReload(channelId, columnId, bookId, itemId, labelIds, flag);
        }
    }

    /**
     * Null info is ignored. The column name, when present, sets the title first. Then records are
     * appended, or an empty page shows the empty view on refresh and ends the list on load-more.
     * Example: pages 4 and current 3 keep load-more on, while pages 4 and current 4 turn it off
     * and add the footer.
     */
    private void handleInfo(StoreSecondaryInfo info) {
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

    @Override
    public StoreSecondaryViewModel createViewModel() {
        return getActivityViewModel(StoreSecondaryViewModel.class);
    }

    public void setLoadMore(boolean hasMore) {
        binding.recyclerView.setHasMore(hasMore);
    }

    /**
     * Hands the current style to the adapter with every page, so a style set by setTitleText after
     * the adapter was built still reaches it; then hides the status view and makes the list
     * visible again.
     */
    public void appendRecords(List<RecordsBean> items, boolean isRefresh) {
        adapter.setData(items, isRefresh, style);
        binding.statusView.hideStatus();
        if (binding.recyclerView.getVisibility() == View.GONE) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The column name is the default title; logInfo's toolbar title replaces it only when it
     * equals the str_detail_like string. For lists without a bookId, the column's style becomes
     * this.style, which appendRecords then passes to the adapter.
     */
    public void setTitleText(String columnName, String style) {
        binding.title.setCenterText(columnName);
        if ((logInfo != null)) {
            String toolbarTitle = logInfo.getToolbarTitle();
            if (!TextUtils.isEmpty(toolbarTitle)) {
                if (toolbarTitle.equals(getResources().getString(R.string.str_detail_like))) {
                    binding.title.setCenterText(toolbarTitle);
                }

            }
        }
        if (TextUtils.isEmpty(bookId)) {
            this.style = style;
        }
    }


    /**
     * Attaches the end footer at most once; footerAdded has to be cleared whenever the footer is
     * removed.
     */
    public void addFooterView() {
        if (!footerAdded) {
            footerAdded = true;
            headerAdapter.addFooterView(loadingView);
        }
    }

    /**
     * Hides the list so the empty status view shows; appendRecords shows the list again.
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
     * Replaces the list with the network status view, used when offline at start and when a load
     * fails.
     */
    public void showError() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.statusView.showNetworkStatus();
    }

}
