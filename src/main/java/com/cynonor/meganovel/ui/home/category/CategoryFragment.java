/*
 * Builds a category screen with three parts: a row of first-level tags in a flow layout, an
 * optional auto-turning banner with hand-made dot indicators, and a two-column grid of
 * second-level categories. initData shows loading and calls requestCategories, which passes the
 * content source and channel id held in logInfo to the view model. The view model's categoryData
 * results arrive in onCategoryChanged, which either stores the model for loadData to bind later or
 * binds it at once. logInfo is shared by every path: it holds the selected tag for requests,
 * analytics, the adapter and navigation. bindData builds tags and banner on the first bind only;
 * every later bind replaces just the grid data.
 */
package com.cynonor.meganovel.ui.home.category;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.SecondCategoryAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.databinding.FragmentCategoryBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.CategoryModel;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.view.FlowLayout;
import com.cynonor.meganovel.view.SuperButton;
import com.cynonor.meganovel.viewmodels.CategoryViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.IndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * binding, viewModel, activity, isResumed and firstLoad are not declared here and come from
 * BaseFragment; the generic arguments tie the layout binding to CategoryViewModel, returned by
 * createViewModel.
 */
public class CategoryFragment extends BaseFragment<FragmentCategoryBinding, CategoryViewModel> {
    /**
     * Created in afterInitView and then changed in place by bindData and the click handlers.
     * requestCategories, reportGenres and trackBannerExposure read whatever selection it holds at
     * call time.
     */
    public LogInfo logInfo;
    /**
     * Reassigned from the model on every bindData, although the banner pages are set up only on
     * the first bind.
     */
    public List<CategoryModel.BannerListBean> bannerList;
    public SecondCategoryAdapter secondAdapter;
    /**
     * Latest model delivered by the view model. bindData reads it without a null check, so it must
     * be set before bindData runs; loadData binds it if non-null and then clears it.
     */
    public CategoryModel categoryModel;
    /**
     * Set by the first tag click; from then on onCategoryChanged binds results at once instead of
     * deferring them.
     */
    public boolean firstCategoryClicked = false;
    // 是否还是第一次加载数据
    public boolean firstBind = true;

    /**
     * Index of the highlighted tag, both in the list and among the flow layout's children. It
     * starts at 0 to match bindData, which selects element 0 by default.
     */
    public int selectedFirstIndex = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public int getVariableId() {
        return BR.CategoryViewModel;
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        secondAdapter = new SecondCategoryAdapter(getContext());
        // Two spans, so the decoration below sees spanCount 2 and column is 0 or 1.
        binding.categoryRecycler.setVerticalGridManager(2);
        binding.categoryRecycler.setAdapter(secondAdapter);
        logInfo = new LogInfo();
        int dp16 = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        int dp20 = getResources().getDimensionPixelOffset(R.dimen.dp_20);
        int top = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        int middle = getResources().getDimensionPixelOffset(R.dimen.dp_6);
        // Example with spanCount 2: index 0 is column 0 in the first row and gets (dp16, dp8, dp6,
        // dp20); index 3 is column 1 in a later row and gets (dp6, 0, dp16, dp20). The outer edges
        // get 16dp and neighbouring cells are 12dp apart.
        binding.categoryRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                // The cast and lookup happen on every layout pass; with no manager attached yet,
                // no offsets are applied.
                if (layoutManager == null) {
                    return;
                }
                int spanCount = layoutManager.getSpanCount();
                int index = parent.getChildAdapterPosition(view);
                int column = index % spanCount;
                int topTemp = 0;
                // Only items in the first row get the extra top space.
                if (index < spanCount) {
                    topTemp = top;
                }
                if (column == 0) {
                    outRect.set(dp16, topTemp, middle, dp20);
                } else {
                    outRect.set(middle, topTemp, dp16, dp20);
                }

            }
        });

    }

    @Override
    public boolean isLogEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // Both observers use the fragment as lifecycle owner, so results are delivered only while
        // it is active.
        viewModel.categoryData.observe(this, model -> onCategoryChanged(model));
        viewModel.getRefreshState().observe(this, hasData -> handleDataState(hasData));
    }

    /**
     * Dismisses the loader started by a tag click, then shows either the content or the empty
     * overlay depending on hasData.
     */
    private void handleDataState(Boolean hasData) {
        if (getContext() != null) {
            ((BaseActivity) getContext()).dismissLoading();
        }
        if (hasData) {
            showContentState();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void loadData() {
        if (categoryModel != null) {
            bindData();
            categoryModel = null;
            LogUtils.d("懒加载，首次加载，绑定数据");
        }
        binding.banner.setAutoPlay(true);
    }

    public final void bindData() {
        // Called from loadData and onCategoryChanged; the grid is refreshed on every call, while
        // the setup inside the firstBind block happens once.
        List<CategoryModel.OneLevelListBean> oneLevelList = categoryModel.getOneLevelList();
        List<CategoryModel.TwoLevelListBean> twoLevelList = categoryModel.getTwoLevelList();
        bannerList = categoryModel.getBannerList();
        if (firstBind) {
            // Selects the first tag by default; logInfo is filled before addFirstCategoryTags so
            // that the tag whose id and type match is drawn as selected.
            if (!ListUtils.isEmpty(oneLevelList) && oneLevelList.size() > 0) {
                logInfo.setChannel_id(oneLevelList.get(0).getId());
                logInfo.setChannel_name(oneLevelList.get(0).getName());
                logInfo.setChannel_pos("0");
                logInfo.setContent_source(oneLevelList.get(0).getType());
                logInfo.setModule("xfl");
                addFirstCategoryTags(binding.tagFlowlayout, oneLevelList);
                reportGenres();
            }
            // With banners, the tags get a 16dp top padding below the banner. Without them, the
            // banner and both spacers are hidden.
            if (!ListUtils.isEmpty(bannerList) && bannerList.size() > 0) {
                initBanner(bannerList);
                binding.banner.setVisibility(View.VISIBLE);
                binding.spaceView.setVisibility(View.VISIBLE);
                binding.scrollSpaceView.setVisibility(View.VISIBLE);
                int padding = getResources().getDimensionPixelSize(R.dimen.dp_16);
                binding.tagFlowlayout.setPadding(0, padding, 0, 0);
                // Page 0 is logged here; later pages are logged from onPageSelected in initBanner.
                trackBannerExposure(bannerList.get(0), "1", 0);
            } else {
                binding.banner.setVisibility(View.GONE);
                binding.spaceView.setVisibility(View.GONE);
                binding.scrollSpaceView.setVisibility(View.GONE);
                int padding = getResources().getDimensionPixelSize(R.dimen.dp_20);
                // This adds dp_20 to the existing top padding instead of replacing it. It stays
                // bounded only because firstBind lets this branch run once.
                binding.tagFlowlayout.setPadding(0, padding + binding.tagFlowlayout.getPaddingTop(), 0, 0);
            }
            firstBind = false;
        }
        // The adapter gets the same logInfo object, so it sees later changes to the selection.
        secondAdapter.setLogInfo(logInfo);
        if (!ListUtils.isEmpty(twoLevelList) && twoLevelList.size() > 0) {
            secondAdapter.setData(twoLevelList, true, 0);
        } else {
            secondAdapter.setData(new ArrayList<>(), true, 0);
            showContentState();
        }
    }


    /**
     * Logs a page view with the current genre only while isResumed is true, so clicks and first
     * binds made in the background are not reported.
     */
    private void reportGenres() {
        if(isResumed){
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("genresType", logInfo.getContent_source());
            paramMap.put("genresDataId", logInfo.getChannel_id());
            paramMap.put("genresName", logInfo.getChannel_name());

            GnLog.getInstance().logFragmentPv(this,paramMap,null);
        }

    }

    /**
     * The flow layout is cleared first, so calling this again rebuilds the tags rather than
     * appending them. Each listener captures its loop index, so a tag's child index matches its
     * list index; onFirstCategoryClick relies on this to find the previously selected view.
     */
    public final void addFirstCategoryTags(FlowLayout flowLayout, List<CategoryModel.OneLevelListBean> oneLevelList) {
        flowLayout.clearViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int i = 0; i < oneLevelList.size(); i++) {
            CategoryModel.OneLevelListBean category = oneLevelList.get(i);
            View view = layoutInflater.inflate(R.layout.view_first_category_tag, null);
            TextView tagTv = view.findViewById(R.id.tag_category);
            ImageView tagImg = view.findViewById(R.id.tag_img);
            ViewGroup tagLayout = view.findViewById(R.id.tag_parent);
            tagTv.setText(category.getName());
            // 如果是当前选中的，需要更新UI
            if (category.getId().equals(logInfo.getChannel_id()) && category.getType().equals(logInfo.getContent_source())) {
                updateTagStyle(tagTv, tagLayout, tagImg, category, true);
            } else {
                updateTagStyle(tagTv, tagLayout, tagImg, category, false);
            }
            int finalI = i;
            view.setOnClickListener(v -> onFirstCategoryClick(finalI, tagTv, tagLayout, tagImg, category, flowLayout, oneLevelList, v));
            flowLayout.addView(view);
        }
    }

    /**
     * The first dot starts selected: it is white and dp_7 wide. The rest are dp_5 wide in the 50%
     * white colour, and every dot has a dp_5 left margin. Dots are appended without clearing, and
     * initBanner is reached only once because of firstBind.
     */
    public final void addIndicators(int size) {
        int indicatorSize = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        int indicatorSizeSelect = getResources().getDimensionPixelOffset(R.dimen.dp_7);
        for (int i = 0; i < size; i++) {
            // Each dot is a SuperButton added to indicatorParent in banner order; updateIndicator
            // later finds the dots by child index.
            SuperButton superButton = new SuperButton(activity);
            superButton.setHeight(indicatorSize);
            if (i == 0) {
                superButton.setSolidColor(getResources().getColor(R.color.white));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorSizeSelect, indicatorSize);
                layoutParams.leftMargin = indicatorSize;
                superButton.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
                layoutParams.leftMargin = indicatorSize;
                superButton.setLayoutParams(layoutParams);
                superButton.setSolidColor(getResources().getColor(R.color.color_50_FFFFFF));
            }
            superButton.setCornerRadius(3.0f).refreshBackground();

            binding.indicatorParent.addView(superButton);
        }
    }

    @Override
    public CategoryViewModel createViewModel() {
        return getViewModel(CategoryViewModel.class);
    }

    @SensorsDataInstrumented
    public final void onFirstCategoryClick(int position, TextView tagTv, ViewGroup tagLayout, ImageView tagImg, CategoryModel.OneLevelListBean category, FlowLayout flowLayout, List<CategoryModel.OneLevelListBean> oneLevelList, View v) {
        if (selectedFirstIndex != position) {
            if (getContext() != null) {
                ((BaseActivity) getContext()).toggleLoading();
            }
            updateTagStyle(tagTv, tagLayout, tagImg, category, true);
            if (selectedFirstIndex >= 0) {
                View childAt = ((ViewGroup) flowLayout.getChildAt(selectedFirstIndex));
                TextView tag = childAt.findViewById(R.id.tag_category);
                ImageView img = childAt.findViewById(R.id.tag_img);
                ViewGroup parent = childAt.findViewById(R.id.tag_parent);
                updateTagStyle(tag, parent, img, oneLevelList.get(selectedFirstIndex), false);
            }
            // logInfo and selectedFirstIndex must be updated before requestCategories, because the
            // request reads the channel id and type from logInfo.
            selectedFirstIndex = position;
            CategoryModel.OneLevelListBean currentClickCategory = oneLevelList.get(position);
            logInfo.setChannel_id(currentClickCategory.getId());
            logInfo.setChannel_name(currentClickCategory.getName());
            // channel_pos is assigned the id and then overwritten with the position two lines
            // down, so the position is the value that stays.
            logInfo.setChannel_pos(currentClickCategory.getId());
            logInfo.setContent_source(currentClickCategory.getType());
            logInfo.setChannel_pos(position + "");
            firstCategoryClicked = true;
            requestCategories();
            reportGenres();
        }
        // Click tracking runs on every click, including clicks on the tag that is already
        // selected.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void onSecondCategoryClick(int position) {
        // The adapter decides which item the position maps to. A null item means no navigation and
        // leaves logInfo unchanged.
        secondAdapter.setSelectedPosition(position);
        CategoryModel.TwoLevelListBean item = secondAdapter.getSelectedItem();
        if (item == null) {
            return;
        }
        // Column fields are added to the same logInfo, so the second-level screen gets both the
        // first-level channel and the chosen column.
        logInfo.setColumn_id(item.getId());
        logInfo.setColumn_name(item.getName());
        logInfo.setColumn_pos(position + "");
        JumpPageUtils.lunchCategorySecondList(activity, logInfo);
    }

    public final void onCategoryChanged(CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
        // Example: the first result arrives while the fragment is not resumed, firstLoad is true
        // and no tag has been clicked. The model is only stored, and loadData binds it later.
        if (!isResumed && firstLoad && !firstCategoryClicked) {
            LogUtils.d("首次加载，有数据");
            return;
        }
        bindData();
    }

    private void onNetErrorRetry(View v){
        requestCategories();
    }

    private void requestCategories() {
        // When offline, the loader is dismissed and the network-error overlay shown; its click
        // listener calls this method again.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            if (getContext() != null) {
                ((BaseActivity) getContext()).dismissLoading();
            }
            showNetErrorState();
            return;
        }
        // Results come back through categoryData and the refresh-state LiveData observed in
        // initView.
        viewModel.loadCategories(logInfo.getContent_source(), logInfo.getChannel_id());
    }

    private void showContentState() {
        binding.statusView.hideStatus();
    }

    private void showLoadingState() {
        binding.statusView.showLoading();
    }

    private void showNetErrorState() {
        binding.statusView.showNetworkStatus();
    }

    private void showEmptyState() {
        binding.statusView.showEmpty();
    }

    @Override
    public void initData() {
        // The loading overlay is shown before the first request; later requests rely on the
        // activity loader instead.
        showLoadingState();
        requestCategories();
    }

    @Override
    public void initListener() {
        binding.statusView.setNetErrorClickListener(v -> onNetErrorRetry(v));
        secondAdapter.setOnItemClickListener(position -> onSecondCategoryClick(position));
    }

    /**
     * imgs is read by position: index 0 holds the selected icon and index 1 the unselected icon.
     * If the list is too short, imgUrl stays null and the matching default drawable is passed as
     * the fallback.
     */
    public final void updateTagStyle(TextView tag, ViewGroup parent, ImageView img, CategoryModel.OneLevelListBean category, boolean isSelect) {
        String imgUrl = null;
        if (isSelect) {
            // 需要展示可选中的 icon url
            if (!ListUtils.isEmpty(category.getImgs()) && category.getImgs().size() > 0) {
                // 选中的的 icon 在第一个位置
                imgUrl = category.getImgs().get(0);
            }
            tag.setTextColor(CompatUtils.getColor(activity, R.color.white));
            parent.setBackgroundResource(R.drawable.shape_first_category_select_bg);
            ImageLoaderUtils.with(activity).displayImage(imgUrl, img, R.drawable.default_category_select);
        } else {
            // 需要展示不可选中的 icon url
            if (!ListUtils.isEmpty(category.getImgs()) && category.getImgs().size() > 1) {
                // 未选中的 icon 在第二个位置
                imgUrl = category.getImgs().get(1);
            }
            tag.setTextColor(CompatUtils.getColor(activity, R.color.color_ff3a4a5a));
            parent.setBackgroundResource(R.drawable.shape_first_category_unselect_bg);
            ImageLoaderUtils.with(activity).displayImage(imgUrl, img, R.drawable.default_category_unselect);
        }
    }

    public final void initBanner(List<CategoryModel.BannerListBean> banners) {
        // Pages auto-turn every 3000 ms. Autoplay starts only if the fragment is resumed;
        // onResume, onPause and loadData switch it later.
        binding.banner.setHolderCreator(new BannerImageCreator());
        binding.banner.setAutoTurningTime(3000L);
        if (isResumed) {
            binding.banner.setAutoPlay(true);
        } else {
            binding.banner.setAutoPlay(false);
        }
        // Both indicator colours are 0, which is fully transparent, so only the dots built by
        // addIndicators are visible.
        binding.banner.setIndicator(new IndicatorView(getContext()).setIndicatorColor(0).setIndicatorSelectorColor(0));
        binding.banner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes the banners list directly, so the pages and the list must stay
                // the same length.
                updateIndicator(position);
                CategoryModel.BannerListBean bean = banners.get(position);
                if (bean != null) {
                    trackBannerExposure(bean, "1", position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Listeners and indicators are set up before setPages hands the list to the banner.
        binding.banner.setOnPageClickListener((view, position) -> onBannerClick(banners, view, position));
        addIndicators(banners.size());
        binding.banner.setPages(banners);
    }

    public final void onBannerClick(List<CategoryModel.BannerListBean> data, View view, int postion) {
        // Callers pass an index within data. A null entry does nothing.
        CategoryModel.BannerListBean banner = data.get(postion);
        if (banner != null) {
            logInfo.setToolbarTitle(banner.getClassifyName());
            JumpPageUtils.storeCommonClick(getContext(), banner.getActionType(), banner.getAction(), banner.getAction(), banner.getAction(), banner.getAction(), banner.getAction(), logInfo);
            // 埋点neirong
            trackBannerExposure(banner, "2", postion);
        }
    }

    public final void trackBannerExposure(CategoryModel.BannerListBean bannerData, String type, int position) {
        // Logging is skipped unless isResumed is true, which covers both exposures and clicks.
        if (isResumed) {
            GnLog.getInstance().logExposureFull(
                    "xfl",
                    type,
                    "xfl",
                    "xfl",
                    "" + position,
                    "xfl",
                    "xfl",
                    String.valueOf(position),
                    bannerData.getAction(),
                    bannerData.getAction(),
                    String.valueOf(position),
                    bannerData.getActionType(),
                    logInfo.getContent_source(),
                    TimeUtils.getFormatDate(),
                    null, null, null, null, null, null, null, null);
        }
    }

    /**
     * Static, so it holds no reference to the fragment. It casts every item to BannerListBean, so
     * setPages must get only that type.
     */
    public static class BannerImageCreator implements HolderCreator {

        @Override
        public View createView(Context context, int position, Object item) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String img = ((CategoryModel.BannerListBean) item).getImg();
            ImageLoaderUtils.with(context)
                    .displayImage(img,
                            imageView, R.drawable.default_banner);
            return imageView;
        }
    }

    /**
     * Example with four dots and index 2: child 2 becomes dp_7 wide and white, and children 0, 1
     * and 3 become dp_5 wide in 50% white. Each dot keeps its dp_5 left margin.
     */
    public final void updateIndicator(int index) {
        int indicatorSize = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        int indicatorSizeSelect = getResources().getDimensionPixelOffset(R.dimen.dp_7);
        for (int i = 0; i < binding.indicatorParent.getChildCount(); i++) {
            SuperButton superButton = (SuperButton) binding.indicatorParent.getChildAt(i);
            if (i == index) {
                superButton.setSolidColor(getResources().getColor(R.color.white));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorSizeSelect, indicatorSize);
                layoutParams.leftMargin = indicatorSize;
                superButton.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
                layoutParams.leftMargin = indicatorSize;
                superButton.setLayoutParams(layoutParams);
                superButton.setSolidColor(getResources().getColor(R.color.color_50_FFFFFF));
            }
            superButton.setCornerRadius(3.0f).refreshBackground();
        }
    }


    @Override
    public void onPause() {
        // Stops auto-turning while the fragment is not visible.
        super.onPause();
        binding.banner.setAutoPlay(false);
    }

    @Override
    public void onResume() {
        // Restarts auto-turning after any banner setup made while paused.
        super.onResume();
        binding.banner.setAutoPlay(true);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }
}
