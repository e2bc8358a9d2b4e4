/*
 * Shows a category screen with a horizontal strip of type tags, a popular/option filter menu and a
 * paged book list that loads more as it scrolls. initData creates the tag adapter, the book
 * adapter and logInfo, then makes the first request. initView subscribes to the view model's
 * LiveData, and initListener wires the clicks. Every tag, filter, retry or bus change sets
 * isFirstPage and calls loadPage, which reads the selected tag and the filter menu's selection and
 * asks the view model for records. The records come back through recordsData into bookAdapter.
 * initListener uses categoryTopAdapter without a null check, so initData must have run first.
 */
package com.cynonor.meganovel.ui.home.category;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.CategoryBookAdapter;
import com.cynonor.meganovel.adapter.CategoryTopAdapter;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.databinding.FragmentPageCategoryBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.CategoryFilterBean;
import com.cynonor.meganovel.model.GenresModel;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.model.SelectFilterBean;
import com.cynonor.meganovel.ui.dialog.GenresFilterBottomDialog;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.view.CenterLayoutManager;
import com.cynonor.meganovel.view.itemdecoration.GenresItemDecoration;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.CategoryPageViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

public class CategoryPageFragment extends BaseFragment<FragmentPageCategoryBinding, CategoryPageViewModel> {
    /**
     * Types from the attribute data accepted by bindAttributes. The filter dialog receives this
     * list only when the dialog is first created.
     */
    public List<CategoryFilterBean> filterList;
    /**
     * Created on the first filter click and reused afterwards; its data is set only at creation.
     */
    public GenresFilterBottomDialog filterDialog;
    /**
     * True means the next loadPage starts again from the first page and the next records replace
     * the list; load-more sets it false.
     */
    public boolean isFirstPage = true;
    /**
     * Set when a network error arrives before the filter menu has a selection. Cleared whenever
     * attribute or record data arrives; onResume checks it to retry.
     */
    public boolean needReload;
    /**
     * Time in milliseconds of the last reload from onResume, used to allow at most one such reload
     * every 10 seconds.
     */
    public long lastReloadTime;
    public CategoryTopAdapter categoryTopAdapter;
    public CategoryBookAdapter bookAdapter;
    /**
     * Column id, name and position sent to the book adapter with every batch of records; set by
     * bindAttributes and refreshed by loadPage.
     */
    public LogInfo logInfo;
    /**
     * Records that arrived on the first load while the fragment was not yet resumed; loadData
     * applies them later.
     */
    public List<RecordsBean> pendingRecords;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_page_category;
    }

    @Override
    public int getVariableId() {
        return BR.categoryPageViewModel;
    }

    @Override
    public void initView() {
        viewModel.attributeData.observe(this, new Observer<GenresModel.AttributeBean>() {
            @Override
            public void onChanged(GenresModel.AttributeBean attributeBean) {
                // Any attribute delivery means the server was reached, so the pending onResume
                // retry is dropped.
                needReload = false;
                bindAttributes(attributeBean);
            }
        });
        viewModel.recordsData.observe(this, new Observer<List<RecordsBean>>() {
            @Override
            public void onChanged(List<RecordsBean> records) {
                needReload = false;

                // Not yet shown: keep the records until loadData
                if (!isResumed && firstLoad) {
                    pendingRecords = records;
                    return;
                }

                // isFirstPage is read when the records arrive, so it reflects the most recent
                // loadPage call: true tells the adapter these records start a new list, false that
                // they follow the current one.
                bookAdapter.updateRecords(records, isFirstPage, "", logInfo);
                showContent();
            }
        });

        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // Ends the load-more spinner on every state change, whether the refresh starts or
                // stops.
                binding.categoryRecycler.setLoadMoreCompleted();

                if(isRefresh){
                    showStatusLoading();
                }else{
                    showContent();
                }
            }
        });
        viewModel.getNetworkErrorState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNetworkError) {
                if (isNetworkError) {
                    // The reload flag is raised only while the filters are still unbound, that is,
                    // before any attribute data has been bound; after that, the error just shows
                    // the empty state.
                    SelectFilterBean selectFilterBean = binding.filterMenu.getSelectFilterBean();
                    if(selectFilterBean == null){
                        needReload = true;
                    }
                    showEmptyState();
                }
            }
        });

        viewModel.getFinishState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                if(!hasMore){
                    binding.categoryRecycler.setHasMore(false);
                }else{
                    binding.categoryRecycler.setHasMore(true);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Replays records that the records observer held back because the fragment was not yet
        // resumed on its first load.
        if (!ListUtils.isEmpty(pendingRecords)) {
            bookAdapter.updateRecords(pendingRecords, isFirstPage, "", logInfo);
            showContent();
        }
    }

    /**
     * Runs once in effect: when the filter menu already has a selection, later attribute data is
     * ignored. When the types list is empty, nothing is bound and the popular and top-filter
     * layouts stay as they were. Otherwise the first type (position 0) becomes both the selected
     * tag and the logged column. The popular label depends on bindFilters leaving the menu with a
     * selection.
     */
    public final void bindAttributes(GenresModel.AttributeBean attributeBean) {
        if (binding.filterMenu.getSelectFilterBean() != null) {
            return;
        }
        if (ListUtils.isEmpty(attributeBean.getTypes())) {
            return;
        }
        filterList = attributeBean.getTypes();
        logInfo.setColumn_id(filterList.get(0).getId());
        logInfo.setColumn_name(filterList.get(0).getName());
        logInfo.setColumn_pos("0");

        categoryTopAdapter.updateFilters(attributeBean.getTypes(), false, 0);

        binding.filterMenu.bindFilters(attributeBean.getPopulars(), attributeBean.getBookStatusOptions(), attributeBean.getBookChapterOptions());
        binding.tvPopular.setText(binding.filterMenu.getSelectFilterBean().getPopularName());

        binding.layoutPopular.setVisibility(View.VISIBLE);
        binding.layoutTopFilter.setVisibility(View.VISIBLE);
    }

    @Override
    public CategoryPageViewModel createViewModel() {
        return getViewModel(CategoryPageViewModel.class);
    }

    /**
     * A retry from the network error view always restarts from the first page.
     */
    private void onNetErrorRetry(View view) {
        isFirstPage = true;
        loadPage();
    }

    /**
     * Closes the menu and reloads from the first page before logging. Tab 1 logs the popular name;
     * any other tab logs the status and chapter names in a map.
     */
    public final void onFilterSelected(SelectFilterBean filter, int tabId) {
        binding.filterMenu.hide();
        resetFilterIndicators();
        isFirstPage = true;
        loadPage();
        if (filter == null) {
            return;
        }
        if (tabId == 1) {
            GnLog.getInstance().logClick("fltab", "pxxx",
                    filter.getPopularName(), null);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("status", filter.getStatusName());
            map.put("chapters", filter.getChapterSizeName());

            GnLog.getInstance().logClick("fltab", "sxxtj",
                    null, map);
        }
    }

    @SensorsDataInstrumented
    private void onFilterClick(View view) {
        // Each early return still reports the click to the analytics helper, just as the normal
        // path does at the end.
        if (CheckUtils.activityIsDestroy(activity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (categoryTopAdapter == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (null == filterDialog) {
            filterDialog = new GenresFilterBottomDialog(activity);
            filterDialog.setData(filterList, false, 0);
            filterDialog.setOnItemClickListener(position -> onDialogTagSelected(position));
        }
        // Syncs the dialog with the strip on every opening, because the strip's selection can
        // change while the dialog is hidden.
        int selectedPosition = categoryTopAdapter.getSelectedPosition();
        filterDialog.setSelected(selectedPosition);
        filterDialog.show();
        GnLog.getInstance().logClick("fltab", "qbsxkan", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same flow as a tap on the strip, but scrolls the strip to the tag picked in the dialog and
     * logs under its own key.
     */
    public final void onDialogTagSelected(int position) {
        if (categoryTopAdapter == null) {
            return;
        }
        isFirstPage = true;
        categoryTopAdapter.setSelectedPosition(position);
        binding.tagRecyclerView.smoothScrollToPosition(position);
        loadPage();
        CategoryFilterBean categoryFilterBean = categoryTopAdapter.getSelectedFilter();
        if (categoryFilterBean != null) {
            GnLog.getInstance().logClick("fltab", "dbxxtc",
                    categoryFilterBean.getName(), null);
        }
    }

    /**
     * Selects the tapped tag, centres it through the CenterLayoutManager, and reloads from the
     * first page before logging the tag name.
     */
    private void onTagSelected(int position) {
        if (categoryTopAdapter == null) {
            return;
        }
        isFirstPage = true;
        categoryTopAdapter.setSelectedPosition(position);
        binding.tagRecyclerView.smoothScrollToPosition(position);
        loadPage();
        CategoryFilterBean categoryFilterBean = categoryTopAdapter.getSelectedFilter();
        if (categoryFilterBean != null) {
            GnLog.getInstance().logClick("fltab", "fldbsxx",
                    categoryFilterBean.getName(), null);
        }
    }

    @SensorsDataInstrumented
    private void onPopularClick(View view) {
        // Fast repeated taps are dropped, so the menu does not open and close in a single gesture.
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (CheckUtils.activityIsDestroy(getActivity())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Toggles the menu. Opening it shows menu type 1 and highlights the popular header.
        // Closing it from either header resets both headers.
        if (binding.filterMenu.getVisibility() == View.GONE) {
            binding.tvPopular.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_up), null);
            binding.filterMenu.setVisibility(View.VISIBLE);
            binding.filterMenu.setMenuType(1);
            binding.tvPopular.setTextColor(CompatUtils.getColor(R.color.color_main));
        } else {
            binding.filterMenu.hide();
            resetFilterIndicators();
        }

        GnLog.getInstance().logClick("fltab", "pxxxan", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onOptionClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (CheckUtils.activityIsDestroy(getActivity())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Same toggle as the popular header, but opens menu type 2 and highlights the option
        // header.
        if (binding.filterMenu.getVisibility() == View.GONE) {
            binding.filterMenu.setVisibility(View.VISIBLE);
            binding.filterMenu.setMenuType(2);
            binding.tvOption.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_up), null);
            binding.tvOption.setTextColor(CompatUtils.getColor(R.color.color_main));
        } else {
            binding.filterMenu.hide();
            resetFilterIndicators();
        }

        GnLog.getInstance().logClick("fltab", "sxxan", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Restores both headers to the down arrow and muted colour, then shows the name of the current
     * popular choice, because picking a sort changes that label.
     */
    public final void resetFilterIndicators() {
        binding.tvOption.setCompoundDrawablesWithIntrinsicBounds(null, null,
                CompatUtils.getDrawable(getActivity(), R.drawable.ic_genres_arrow_down), null);
        binding.tvOption.setTextColor(CompatUtils.getColor(R.color.color_60_3a4a5a));

        binding.tvPopular.setCompoundDrawablesWithIntrinsicBounds(null, null,
                CompatUtils.getDrawable(getActivity(), R.drawable.ic_genres_arrow_down), null);
        binding.tvPopular.setTextColor(CompatUtils.getColor(R.color.color_60_3a4a5a));

        if (binding.filterMenu.getSelectFilterBean() != null) {
            binding.tvPopular.setText(binding.filterMenu.getSelectFilterBean().getPopularName());
        }
    }

    @SensorsDataInstrumented
    private void onFilterMenuClick(View view) {
        binding.filterMenu.hide();
        resetFilterIndicators();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void loadPage() {
        // Only a first-page load checks the network; a load-more request goes ahead offline and
        // relies on the view model's error state.
        if (isFirstPage && !NetworkUtils.getInstance().isNetworkAvailable()) {
            showNetworkError();
            return;
        }
        if (categoryTopAdapter == null) {
            return;
        }
        // The page index must be updated before the request so the view model asks for page one or
        // for the next page.
        viewModel.updatePageIndex(isFirstPage);
        SelectFilterBean selectFilterBean = binding.filterMenu.getSelectFilterBean();
        // Before bindAttributes has bound the filters, the request goes out with empty ids and the
        // whole list is replaced by a loading view.
        if (selectFilterBean == null) {
            showContentLoading();
            viewModel.loadCategoryPage("", "", "", "");
        } else {
            // A load-more keeps the list visible; only a first-page load shows the loading view
            // and scrolls back to the top.
            if(isFirstPage)
            {
                showContentLoading();
                binding.categoryRecycler.scrollToTop();
            }
            String typeId = "";
            CategoryFilterBean categoryFilterBean = categoryTopAdapter.getSelectedFilter();
            // With no selected tag, typeId stays empty. Otherwise logInfo follows the tag, so
            // selected position 3 gives column_pos "3".
            if (categoryFilterBean != null) {
                typeId = categoryFilterBean.getId();

                logInfo.setColumn_id(categoryFilterBean.getId());
                logInfo.setColumn_name(categoryFilterBean.getName());
                logInfo.setColumn_pos(categoryTopAdapter.getSelectedPosition()+"");
            }

            viewModel.loadCategoryPage(typeId, selectFilterBean.getPopularId(),
                    selectFilterBean.getStatusId(), selectFilterBean.getChapterSizeId());
        }
    }
    /**
     * Like the other status helpers below, hides the book list; only showContent makes it visible
     * again.
     */
    private void showStatusLoading() {
        binding.statusView.showLoading();
        binding.categoryRecycler.setVisibility(View.GONE);
    }
    private void showContentLoading() {
        binding.statusView.showLoadingContent();
        binding.categoryRecycler.setVisibility(View.GONE);
    }

    private void showNetworkError() {
        binding.statusView.showNetworkStatus();
        binding.categoryRecycler.setVisibility(View.GONE);
    }

    public final void showEmptyState() {
        binding.statusView.showEmptyState(getString(R.string.server_empty_tip),getResources().getString(R.string.str_retry));
        binding.categoryRecycler.setVisibility(View.GONE);
    }

    private void showContent(){
        binding.statusView.hideStatus();
        binding.categoryRecycler.setVisibility(View.VISIBLE);
    }


    @Override
    public void initData() {
        // The adapters and logInfo must exist before loadPage, because the observers and loadPage
        // use them.
        categoryTopAdapter = new CategoryTopAdapter(getContext());
        binding.tagRecyclerView.setup();
        binding.tagRecyclerView.setAdapter(categoryTopAdapter);
        LinearLayoutManager linearLayoutManager = new CenterLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tagRecyclerView.setLayoutManager(linearLayoutManager);
        // Spacing of 16dp and 10dp, converted to pixels for the current screen density.
        binding.tagRecyclerView.addItemDecoration(new GenresItemDecoration(DimensionPixelUtil.dip2px(activity, 16),
                DimensionPixelUtil.dip2px(activity, 10)));

        bookAdapter = new CategoryBookAdapter(getContext());
        binding.categoryRecycler.setLinearLayout();
        // With pull-to-refresh off, the list's listener can only fire onLoadMore.
        binding.categoryRecycler.setPullRefreshEnable(false);
        binding.categoryRecycler.setAdapter(bookAdapter);

        logInfo = new LogInfo();
        loadPage();
    }

    @Override
    public void initListener() {
        binding.categoryRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Clears isFirstPage so the view model moves to the next page and the adapter is
                // told to add to the list.
                isFirstPage = false;
                loadPage();
            }
        });
        binding.filterMenu.setOnSelectFilterListener((filter, tabId) -> {
            onFilterSelected(filter, tabId);
        });
        binding.statusView.setNetErrorClickListener(v -> onNetErrorRetry(v));
        binding.categoryFilter.setOnClickListener(v -> onFilterClick(v));
        // tag adapter
        categoryTopAdapter.setClickListener((position) -> onTagSelected(position));
        binding.tvPopular.setOnClickListener(v -> onPopularClick(v));
        binding.tvOption.setOnClickListener(v -> onOptionClick(v));
        binding.filterMenu.setOnClickListener(v -> onFilterMenuClick(v));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needReload) {
            // Retries at most once every 10 seconds. With lastReloadTime at 0 the first retry
            // always passes; a second resume 5 seconds later is skipped.
            if (System.currentTimeMillis() - lastReloadTime > 1000 * 10) {
                lastReloadTime = System.currentTimeMillis();
                loadPage();
            }
        }
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // 10003: device bound, 10054: genre changed
        if (event.type == 10003) {
            LogUtils.d("CODE_BIND_DEVICE: 分类");
            loadPage();
        }else if (event.type == 10054) {
            // event.data is cast to String, so this event must carry a type id; null or empty data
            // is ignored.
            if(TextUtils.isEmpty((String)event.data))
                return;

            String typeId = (String)event.data;
            int currPosition = categoryTopAdapter.findPositionById(typeId);
            // Only reloads when the id is found (position 0 or above) and differs from the current
            // tag, so an event for the tag already shown causes no duplicate request.
            if(currPosition > -1 && currPosition != categoryTopAdapter.getSelectedPosition())
            {
                isFirstPage = true;
                categoryTopAdapter.setSelectedPosition(currPosition);
                binding.tagRecyclerView.smoothScrollToPosition(currPosition);
                loadPage();
            }  
        }
    }
}
