/*
 * Lists the books for one tag, with a row of selectable labels above the list. Intent extras
 * supply the label id and name, channel, column and hot flag, and every search passes these five
 * values to TagSearchViewModel.searchTags. Results arrive through searchResult, onSearchResult and
 * renderPage, which redraws the labels, hands the books to the adapter and sets the paging state
 * from the page counts. isRefresh is set before each search to mark what kind of result follows.
 * headerAdded keeps the end-of-list footer attached at most once per paging pass.
 */
package com.cynonor.meganovel.ui.tag;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.TagSearchAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityTagSearchBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LabelsBean;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.model.TagSearchBean;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.ShapeUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.Pw1View;
import com.cynonor.meganovel.view.TextViewShape;
import com.cynonor.meganovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.TagSearchViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;


public class TagSearchActivity extends BaseActivity<ActivityTagSearchBinding, TagSearchViewModel> {
    public TagSearchAdapter tagAdapter;
    public HeaderAdapter headerAdapter;
    /**
     * True while loadMoreView is attached as a footer of headerAdapter: addFooter sets it, and
     * onRefresh clears it when it removes the footer.
     */
    public boolean headerAdded;
    /**
     * Id of the label whose books are listed; renderLabels highlights the label with this id.
     */
    public long labelId;
    public String labelName;
    public String channelId = "";
    public String columnId = "";
    public boolean isHot;
    public Pw1View loadMoreView;
    /**
     * Passed to tagAdapter.updateData with each result. It is true for the first load, refresh,
     * retry and label click, and false for load-more.
     */
    public boolean isRefresh = true;

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tag_search;
    }

    @Override
    public void initEvents() {
        binding.title.setOnLeftClickListener(v -> onBackClick(v));
        binding.title.setRightTextWithClick(getString(R.string.str_more), v -> onMoreClick(v));
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced only when a request is made. With no network, only the
                // loading indicator is stopped.
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    viewModel.updatePage(false);
                    // Set to false before the search, so the next result reaches the adapter as a
                    // load-more result.
                    isRefresh = false;
                    viewModel.searchTags(channelId, columnId, labelId, labelName, isHot);
                } else {
                    binding.recyclerView.finishLoading();
                }
            }

            @Override
            public void onRefresh() {
                // Unlike load-more, the page is reset here before the network is checked. After a
                // refresh request the footer is taken off, so addFooter can attach it again when
                // the new results reach the last page.
                viewModel.updatePage(true);
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    isRefresh = true;
                    viewModel.searchTags(channelId, columnId, labelId, labelName, isHot);
                    if (headerAdded) {
                        headerAdded = false;
                        headerAdapter.removeFooterView(loadMoreView);
                    }
                } else {
                    binding.recyclerView.finishLoading();
                }
            }
        });

        // tagAdapter is created in initData, so initData has to have run before this line.
        tagAdapter.setItemClickListener(new TagSearchAdapter.OnItemClickListener() {});
        binding.statusView.setNetErrorClickListener(v -> onRetryClick(v));
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initObservers() {
        viewModel.searchResult.observe(this, tagSearchBean -> {
            onSearchResult(tagSearchBean);
        });

        viewModel.getRefreshState().observe(this, isEmpty -> {
            onSearchStateChanged(isEmpty);
        });
    }

    @Override
    public boolean isThemeSwitchable(){
        return true;
    }

    @Override
    public void initData() {
        int statusHeight = ImmersionBar.getStatusBarHeight(this);
        binding.rootLayout.setPadding(0, statusHeight, 0, 0);
        Intent intent = getIntent();
        // Missing extras give a labelId of -1 and a hot flag of false. getStringExtra returns null
        // for a missing name, channel or column, which replaces the empty-string defaults.
        labelId = intent.getLongExtra("labelId",-1);
        labelName = intent.getStringExtra("labelName");
        channelId = intent.getStringExtra("channelId");
        columnId = intent.getStringExtra("columnId");
        isHot = intent.getBooleanExtra("hot",false);
        tagAdapter = new TagSearchAdapter(this);
        // The books are held by tagAdapter, wrapped in HeaderAdapter, which also carries the
        // footer view created next.
        headerAdapter = new HeaderAdapter(tagAdapter);
        binding.recyclerView.setAdapter(headerAdapter);
        loadMoreView = new Pw1View(this);
        binding.recyclerView.setupLayout();
        binding.title.setCenterText(getString(R.string.str_tags));

        showLoading();
        viewModel.searchTags(channelId, columnId, labelId, labelName, isHot);
    }

    @Override
    public TagSearchViewModel createViewModel() {
        return getActivityViewModel(TagSearchViewModel.class);
    }

    public final void renderLabels(List<LabelsBean> labels) {
        // A null or empty label list returns early and leaves the labels already drawn in place.
        if (ListUtils.isEmpty(labels)) {
            return;
        }
        binding.tipFlowLayout.removeAllViews();
        int labelHeight = DimensionPixelUtil.dip2px(this, 24);
        ViewGroup.MarginLayoutParams labelLayoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                labelHeight);

        labelLayoutParams.leftMargin = DimensionPixelUtil.dip2px(this, 8);
        labelLayoutParams.bottomMargin = DimensionPixelUtil.dip2px(this, 8);

        // The three theme attributes are read by index in the order listed: fill colour, stroke
        // colour, then normal text colour. Each one falls back to 0 when the theme does not define
        // it.
        TypedArray typedArray = this.getTheme().obtainStyledAttributes(new int[]{
                R.attr.store_tags_title_t1, R.attr.store_tags_title_t2,
                R.attr.store_tags_title_t3});
        int solidColor = typedArray.getColor(0, 0);
        int strokeColor = typedArray.getColor(1, 0);
        int normal = typedArray.getColor(2, 0);
        typedArray.recycle();
        int hPadding = DimensionPixelUtil.dip2px(this, 12);
        int height = DimensionPixelUtil.dip2px(this, 26);
        int corner = DimensionPixelUtil.dip2px(this, 4);

        GradientDrawable stokeGradientDrawable = ShapeUtils.getStokeGradientDrawable(corner, ContextCompat.getColor(this, R.color.color_99_3B66F5));
        for (int i = 0; i < labels.size(); i++) {
            LabelsBean labelsBean = labels.get(i);
            TextViewShape labelView = new TextViewShape(this, hPadding, 1);
            labelView.setText(labelsBean.getName());
            TextViewUtils.setPopRegularStyle(labelView);
            labelView.setTagLabelType(labelsBean.isHot());
            TextViewUtils.setTextSize(labelView, 11);
            labelView.setIncludeFontPadding(false);
            labelView.setTagLabelType(labelsBean.isHot());
            labelView.setHeight(height);
            labelView.setMaxLines(1);
            // The label whose id matches labelId gets the shared stroke drawable and white text;
            // every other label gets a stroke background built from the theme colours.
            if (labelId == labelsBean.getId()) {
                labelView.setBackground(stokeGradientDrawable);
                TextViewUtils.setTextColor(labelView, getResources().getColor(R.color.white));
            } else {
                labelView.setStrokeBackgroundWithWidth(strokeColor, corner, solidColor);
                TextViewUtils.setTextColor(labelView, normal);
            }

            labelView.setLayoutParams(labelLayoutParams);
            // Each click handler captures its own LabelsBean and the full list, so a click can
            // redraw every label with the new selection.
            labelView.setOnClickListener(v -> onLabelClick(labelsBean, labels, v));
            binding.tipFlowLayout.addView(labelView);
        }
    }

    @SensorsDataInstrumented
    public final void onLabelClick(LabelsBean labelsBean, List labels, View view) {
        //当前标签id
        labelsBean.getLabelGroup();
        // The clicked label becomes the search key, and the labels are redrawn before the search
        // so the highlight moves at once. The page reset, isRefresh and resetList give the search
        // the same preparation a refresh uses.
        labelId = labelsBean.getId();
        labelName = labelsBean.getName();
        isHot = labelsBean.isHot();
        renderLabels(labels);
        showLoading();
        viewModel.updatePage(true);
        isRefresh = true;
        binding.recyclerView.resetList();
        viewModel.searchTags(channelId, columnId, labelId, labelName, isHot);
        trackLabelClick(labelId, labelName, isHot);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void trackLabelClick(long labelId, String labelName,boolean hot) {
        HashMap<String, Object> trackingData = new HashMap<>();
        trackingData.put("tagId", labelId);
        trackingData.put("tagName", labelName);
        trackingData.put("hot", hot);
        // Sends the label id, name and hot flag as a map; the third logClick argument is null
        // here.
        GnLog.getInstance().logClick("bqss", "label", null, trackingData);
    }

    public int getTagCount() {
        // Reads tagAdapter directly rather than headerAdapter, which also holds the footer.
        return tagAdapter.getItemCount();
    }

    public final void renderPage(TagSearchBean tagBean) {
        // The labels are redrawn first, so they update even when the page is null or has no
        // records.
        renderLabels(tagBean.getLabels());
        TagSearchBean.PageBean page = tagBean.getPage();
        if (page == null) {
            showEmptyView();
            return;
        }
        List<RecordsBean> bookList = page.getRecords();
        // An empty page means "no results" while the adapter has no books, and "end of list" once
        // earlier pages have filled it.
        if (ListUtils.isEmpty(bookList)) {
            if (getTagCount() == 0) {
                showEmptyView();
            } else {
                // Last page reached
                setLoadMore(false);
                addFooter();
            }
            return;
        }

        tagAdapter.updateData(bookList, labelName, isRefresh);
        binding.space.setVisibility(View.VISIBLE);
        binding.statusView.hideStatus();
        if (binding.recyclerView.getVisibility() == View.GONE) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // Control paging state
        long totalPage = page.getPages();
        long currentPage = page.getCurrent();
        // More pages remain while pages exceeds current. For example, pages 5 and current 3 keep
        // load-more on, while pages 3 and current 3 turn it off and add the footer.
        boolean hasMore = totalPage > currentPage;
        if (hasMore) {
            setLoadMore(true);
        } else {
            // Last page reached
            setLoadMore(false);
            addFooter();
        }
    }

    public void setLoadMore(boolean loadMore) {
        binding.recyclerView.setHasMore(loadMore);
    }

    public void addFooter() {
        // Stops a second end-of-list result from adding the same footer view twice.
        if (!headerAdded) {
            headerAdded = true;
            headerAdapter.addFooterView(loadMoreView);
        }
    }


    public void showEmptyView() {
        // The space is made INVISIBLE rather than GONE, so it keeps its room in the layout while
        // the list is hidden.
        binding.space.setVisibility(View.INVISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.statusView.showEmpty();
    }

    public void showLoading() {
        // Skipped once the activity is finishing, as showContent does too.
        if (isFinishing()) return;
        binding.statusView.showLoading();
    }

    public void showContent() {
        if (isFinishing()) return;
        binding.statusView.hideStatus();
        binding.space.setVisibility(View.VISIBLE);
    }

    public void stopRefreshing() {
        binding.recyclerView.finishLoading();
    }


    public final void onSearchResult(TagSearchBean tagBean) {
        // The pull or load-more state is stopped before rendering, whatever the result holds.
        stopRefreshing();
        renderPage(tagBean);
    }

    private void onMoreClick(View view) {
        JumpPageUtils.launchTagGather(this);
    }

    private void onRetryClick(View view) {
        // Retries the current label with isRefresh set to true and the page value the view model
        // already holds.
        isRefresh = true;
        viewModel.searchTags(channelId, columnId, labelId, labelName, isHot);
    }

    private void onSearchStateChanged(Boolean isEmpty) {
        // Loading always stops. When isEmpty is true, showContent runs first and showEmptyView
        // then hides the space and the list again, leaving the empty state on screen.
        stopRefreshing();
        if (isEmpty) {
            showContent();
            showEmptyView();
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
