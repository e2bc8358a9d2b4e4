/*
 * Shows one category's second-level book list, with a header of two filter groups (word-count
 * options and popularity) above paged records, all fed by CategoryViewModel. initView reads
 * LogInfo from the intent, wraps the list adapter in a HeaderAdapter and adds the tag component as
 * its header. initData and every later refresh, filter pick or retry go through loadList, which
 * sends the content source, column id and both filter ids to viewModel.loadSecondList. Three
 * observers react to the result: onModelLoaded binds the filters and records, onDataLoaded settles
 * the status view, and updateHasMore toggles paging.
 */
package com.cynonor.meganovel.ui.home.category;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.CategorySecondListAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityCategorySecondListBinding;
import com.cynonor.meganovel.listener.GNClickListener;
import com.cynonor.meganovel.model.CategorySecondListModel;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.view.category.secondary.CategoryTagComponent;
import com.cynonor.meganovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.CategoryViewModel;

import java.util.List;

public class CategorySecondListActivity extends BaseActivity<ActivityCategorySecondListBinding, CategoryViewModel>{

    /**
     * Header view holding both filter lists; built in initView, and also the source of the item
     * behind each filter click.
     */
    public CategoryTagComponent tagComponent;
    /**
     * Comes from the "logInfo" serializable extra; supplies the title, content source and column
     * id, and stays null when there are no extras.
     */
    public LogInfo logInfo;
    public CategorySecondListAdapter adapter;

    /**
     * Currently selected filter ids, sent with every load; empty until the user picks one or
     * onModelLoaded fills in the first option.
     */
    public String bookWordsId = "";
    public String popularId = "";

    /**
     * Written by onModelLoaded and read by showContent to choose between hiding the status view
     * and showing the empty state.
     */
    public boolean emptyFlag=false;

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_second_list;
    }

    @Override
    public int getBindingVariableId() {
        return BR.CategoryViewModel;
    }

    @Override
    public void initEvents() {
        binding.titleCommonView.setOnLeftClickListener(v -> onBackClick());
        binding.statusView.setNetErrorClickListener(v -> onNetErrorRetry());
        // Pull-to-refresh reloads page one and load-more asks for the next page, both through
        // loadList.
        binding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadList(true);
            }

            @Override
            public void onLoadMore() {
                loadList(false);
            }
        });
        binding.statusView.setNetErrorClickListener(v->onNetErrorRetryAndReload());
        binding.statusView.setClickSetListener(v->onSetClickRetry());

        // The listener is attached only if tagComponent already exists here, since it is created
        // in initView.
        if (tagComponent != null) {
            tagComponent.setSelectItemListener(new GNClickListener() {
                @Override
                public void onItemClick(View view, int position, int type) {
                    // Type 0 is the word-count group and any other type is the popularity group;
                    // each moves its highlight and stores the picked id, then the list shows
                    // loading and reloads from page one with both ids.
                    if (type == 0) {
                        tagComponent.setWordOptionsSelectPos(position);
                        CategorySecondListModel.AttributeBean.BookWordsOptionsBean item = tagComponent.getBookWordItem(position);
                        if (item != null) {
                            bookWordsId = item.getId();
                        }
                    } else {
                        tagComponent.setPopularSelectPos(position);
                        CategorySecondListModel.AttributeBean.PopularsBean item = tagComponent.getPopularItem(position);
                        if (item != null) {
                            popularId = item.getId();
                        }
                    }
                    toggleLoading();
                    loadList(true);
                }
            });
        }
    }

    @Override
    public void initObservers() {
        // The refresh state's Boolean arrives as isEmpty and the finish state's as hasMore.
        viewModel.getRefreshState().observe(this, isEmpty -> onDataLoaded(isEmpty));
        viewModel.getFinishState().observe(this, hasMore -> updateHasMore(hasMore));
        viewModel.secondListData.observe(this, model -> onModelLoaded(model));
    }

    @Override
    public void initData() {
        showLoading();
        loadList(true);
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleCommonView.setLineVisibility(View.VISIBLE);

        Intent intent = getIntent();
        if (null == intent) {
            return;
        }

        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            logInfo = ((LogInfo) bundle.getSerializable("logInfo"));
        }
        // The adapter is built even when logInfo is null and receives that null.
        adapter = new CategorySecondListAdapter(this,logInfo);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));

        if (logInfo != null) {
            binding.titleCommonView.setCenterText(logInfo.getColumn_name());
        }
        // Wrapping the list adapter lets the tag component sit above the records as a header row.
        HeaderAdapter headerAdapter = new HeaderAdapter(adapter);
        binding.recycleView.setAdapter(headerAdapter);

        tagComponent = new CategoryTagComponent(this);
        headerAdapter.addHeaderView(tagComponent);
    }

    @Override
    public CategoryViewModel createViewModel() {
        return getActivityViewModel(CategoryViewModel.class);
    }

    /**
     * 左上角返回按钮
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 网络加载异常
     */
    private void onNetErrorRetry() {
        loadList(true);
    }


    /**
     * 显示加载
     */
    private void showLoading() {
        binding.statusView.showLoadingContent();
    }

    /**
     * 网络异常
     */
    private void showNetError() {
        binding.statusView.showNetworkStatus();
    }

    /**
     * 隐藏状态视图
     */
    private void showLoadError() {
        binding.statusView.hideStatus();
    }


    /**
     * Only a refresh checks the network: offline with refreshFlag true dismisses loading, shows
     * the network status and returns, while load-more still calls the view model. Without logInfo,
     * source and channel go out as empty strings.
     */
    private void loadList(boolean refreshFlag) {
        if (refreshFlag && !NetworkUtils.getInstance().isNetworkConnected()) {
            dismissLoading();
            showNetError();
            return;
        }
        String contentSource = "";
        String contentChannel = "";
        if (null != logInfo) {
            contentSource = logInfo.getContent_source();
            contentChannel = logInfo.getColumn_id();
        }

        viewModel.loadSecondList(refreshFlag, contentSource,contentChannel, bookWordsId, popularId);
    }




    /**
     * 网络异常重拾
     */
    private void onNetErrorRetryAndReload() {
        showLoading();
        loadList(true);
    }

    /**
     * 点击加载
     */
    private void onSetClickRetry() {
        showLoading();
        loadList(true);
    }


    /**
     * Stops the pull/load indicator and dismisses loading first; true then defers to showContent,
     * which consults emptyFlag, and false hides the status view.
     */
    private void onDataLoaded(Boolean isEmpty) {
        binding.recycleView.stopLoading();
        dismissLoading();
        if (isEmpty) {
            showContent();
        } else {
            showLoadError();
        }
    }

    private void updateHasMore(Boolean hasMore) {
        binding.recycleView.setHasMore(hasMore);
    }

    /**
     * Hides the status view when there is content, otherwise shows the empty status.
     */
    private void showContent() {
        // The cast requires the status view's layout params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.statusView.getLayoutParams();
        if(!emptyFlag){
            params.topMargin = 0;
            binding.statusView.hideStatus();
        }else{
            // In the empty state the status view is pushed down by the dp_112 dimension, the
            // adapter is cleared with null records, and the empty status is shown.
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_112);
            adapter.updateRecords(null,viewModel.isRefresh);
            binding.statusView.showEmpty();
        }
    }

    /**
     * Expects a non-null model. Default filter ids are filled only while empty, so a user's choice
     * survives later reloads.
     */
    public final void onModelLoaded(CategorySecondListModel model) {
        CategorySecondListModel.AttributeBean attributeBean = model.getAttribute();

        if (null != attributeBean) {
            if (tagComponent != null) {
                List<CategorySecondListModel.AttributeBean.BookWordsOptionsBean> bookOptions = attributeBean.getBookWordsOptions();
                List<CategorySecondListModel.AttributeBean.PopularsBean> populars = attributeBean.getPopulars();
                // A filter id with no value yet takes the first option of its list.
                if (TextUtils.isEmpty(bookWordsId) && !ListUtils.isEmpty(bookOptions) && bookOptions.size() > 0) {
                    bookWordsId = bookOptions.get(0).getId();
                }
                if (TextUtils.isEmpty(popularId) && !ListUtils.isEmpty(populars) && populars.size() > 0) {
                    popularId = populars.get(0).getId();
                }
                tagComponent.bindData(attributeBean);
            }
        }

        // Non-empty records clear emptyFlag and are replaced or appended according to
        // viewModel.isRefresh; an empty result on load-more leaves the list untouched, and only an
        // empty refresh switches to the empty state.
        if (null != model.getContent() && !ListUtils.isEmpty(model.getContent().getRecords())) {
            List<RecordsBean> records = model.getContent().getRecords();
            emptyFlag=false;
            adapter.updateRecords(records,viewModel.isRefresh);
        } else {
            if (viewModel.isRefresh) {
                emptyFlag=true;
                showContent();
            }
        }
    }
}
