/*
 * Hosts store content either as tabs, one page per nav item, or as a single page for resourceId.
 * initView reads the intent extras, and initData then uses a cached nav list in tabbed mode or
 * starts a load. The nav observer builds or updates a StorePageAdapter for the ViewPager, and a
 * null nav value switches the layout to single-page mode. Page fragments call setTitleName and
 * setLineVisibility, and scroll states are handed to ScrollStateHandler. The loadingLive observer
 * resets the main screen after a language change succeeds.
 */
package com.cynonor.meganovel.ui.home.store;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.SharedElementCallback;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.storeAdapter.StorePageAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.cache.MMCache;
import com.cynonor.meganovel.databinding.ActivityStoreResourceBinding;
import com.cynonor.meganovel.listener.StoreStatusChangedListener;
import com.cynonor.meganovel.model.NavItemInfo;
import com.cynonor.meganovel.model.StoreNavModel;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.IntentUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.ResourceLibViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import scroll.ScrollStateHandler;

public class StoreResourceActivity extends BaseActivity<ActivityStoreResourceBinding, ResourceLibViewModel> implements StoreStatusChangedListener {

    public StorePageAdapter pageAdapter;
    /**
     * Chooses tabbed mode, driven by a nav list, or single-page mode. It defaults to true when the
     * intent lacks the extra.
     */
    public boolean isNeedNav;
    public String resourceId;
    /**
     * Name of the tab to select when the nav list arrives; when it is empty the first tab is used.
     */
    public String navName;
    public String title;
    /**
     * Applied through LanguageUtils.changeLanguage when loadingLive reports success.
     */
    public String languageCode = "";


    /**
     * With no network, only the network status is shown and nothing is requested. A refresh clears
     * the adapter first. Tabbed mode fetches the nav list for resourceId, while single-page mode
     * posts null, which the nav observer treats as the single-page signal.
     */
    private void loadResourceData(boolean refresh) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.statusView.showNetworkStatus();
        } else {
            binding.statusView.showLoadingContent();
            if (refresh && pageAdapter != null) {
                pageAdapter.clearData();
            }
            if (isNeedNav) {
                viewModel.loadNav(resourceId);
            } else {
                // 当前页面为展示单个商店内容的 tabLayout 隐藏
                viewModel.setNavLive(null);
            }

        }
    }

    private void showEmptyState() {
        binding.statusView.showEmptyState(getString(R.string.str_store_empty), getResources().getString(R.string.str_retry));
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_resource;
    }

    @Override
    public void initEvents() {
        // Both status-view buttons show loading and repeat the same load without clearing the
        // adapter.
        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View view) {
                binding.statusView.showLoadingContent();
                loadResourceData(false);
            }
        });
        binding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onSetClick(View view) {
                binding.statusView.showLoadingContent();
                loadResourceData(false);
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.back.setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public int getBindingVariableId() {
        return BR.resourceLibViewModel;
    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        // Passes the state on with this activity as context.
        ScrollStateHandler.onScrollStateChanged(StoreResourceActivity.this, scrollState);
    }

    @Override
    public boolean isThemeSwitchable() {
        return true;
    }

    @Override
    public ResourceLibViewModel createViewModel() {
        return getActivityViewModel(ResourceLibViewModel.class);
    }

    @Override
    public void finish() {
        // The exit animation is set right after super.finish so that it replaces the default
        // closing transition.
        super.finish();
        //关闭activity的时候添加退出动画
        overridePendingTransition(0, R.anim.push_up_out);
    }

    @Override
    public void initData() {
        // loadNavCache reads isNeedNav, so initView must already have read the intent extras.
        loadNavCache();
        setExitSharedElementCallback(new TransitionCallBack());
    }

    @Override
    public void initObservers() {
        viewModel.getNavLive().observe(this, new Observer<StoreNavModel>() {
            @Override
            public void onChanged(StoreNavModel storeNavModel) {
                if (storeNavModel != null) {
                    binding.ctlCollapsingLayout.setTitle(storeNavModel.getBookStoreName());
                    List<NavItemInfo> navList = storeNavModel.getNavList();
                    // The first nav result creates the adapter and attaches it to the pager; later
                    // results update the same adapter in place.
                    if (pageAdapter == null) {
                        pageAdapter = new StorePageAdapter(getSupportFragmentManager(),
                                1, navList, getActivityName(), StoreResourceActivity.this);
                        binding.viewpager.setAdapter(pageAdapter);
                    } else {
                        pageAdapter.updateData(navList);
                    }
                    // Example: a navName matching the third tab gives position 2, which the tab
                    // row and the pager both select, without animation.
                    int position = 0;
                    if (!StringUtil.isEmpty(navName)) {
                        position = pageAdapter.getPositionByName(navName);
                    }
                    binding.tabLayout.setupTabs(position, binding.viewpager, pageAdapter.getTitles(), 1);
                    binding.viewpager.setCurrentItem(position, false);
                    // The limit equals the tab count, so with five nav items all five pages stay
                    // alive.
                    binding.viewpager.setOffscreenPageLimit(navList.size());
                } else {
                    // Null means single-page mode. No nav request is pending, so the status is
                    // hidden, tabs are removed, the pager and divider move up to dp_4, and the
                    // divider becomes fully opaque.
                    binding.statusView.hideStatus();
                    binding.tabLayout.setVisibility(View.GONE);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.viewpager.getLayoutParams();
                    params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                    ViewGroup.MarginLayoutParams lineParams = (ViewGroup.MarginLayoutParams) binding.viewLine.getLayoutParams();
                    lineParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                    binding.viewLine.setAlpha(1f);
                    pageAdapter = new StorePageAdapter(getSupportFragmentManager(), 1,
                            resourceId, getActivityName());
                    binding.viewpager.setAdapter(pageAdapter);
                    binding.viewpager.setCurrentItem(0, false);
                }
            }
        });

        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                // A value of true shows the empty state with a retry button; otherwise the status
                // overlay is hidden.
                if (isEmpty) {
                    showEmptyState();
                } else {
                    binding.statusView.hideStatus();
                }
            }
        });

        viewModel.loadingLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // The destroyed-activity check comes first because the observer can fire while the
                // activity is closing.
                if (CheckUtils.activityIsDestroy(getActivity())) {
                    return;
                }

                ((BaseActivity) getActivity()).dismissLoading();

                if (isSuccess) {
                    // On success the cold-start flag is set, languageCode is applied and the main
                    // screen is reset.
                    AppConst.isColdStart = true;
                    LanguageUtils.changeLanguage(getActivity(), languageCode);
                    IntentUtils.resetMainActivity((BaseActivity) getActivity());
                }
                //切换不成功 提示Toast
                else {
                    ToastAlone.showFailure(R.string.hw_network_connection_no);
                }
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Without an intent, isNeedNav keeps its field default of false, so the screen falls back
        // to single-page mode.
        if (intent == null) {
            return;
        }
        resourceId = intent.getStringExtra("id");
        isNeedNav = intent.getBooleanExtra("isNeedNav", true);
        title = intent.getStringExtra("title");

    }

    /**
     * In tabbed mode a cache hit skips the network. A cached value of another type is ignored,
     * with no load and no status change.
     */
    public final void loadNavCache() {
        // Single-page mode always loads, even with a cached value, because it never uses a nav
        // list.
        Object cacheData = MMCache.getCache("resNavList");
        if (cacheData == null || !isNeedNav) {
            loadResourceData(false);
        } else if (cacheData instanceof StoreNavModel) {
            viewModel.setNavLive((StoreNavModel) cacheData);
        }
    }

    /**
     * Called by the store fragment to hide the divider when its first page enables a banner.
     */
    public void setLineVisibility(int visibility) {
        binding.viewLine.setVisibility(visibility);
    }

    public void setTitleName(String name) {
        // Tabbed mode keeps the store name set by the nav observer. Single-page mode uses the
        // given name, or a default title when the name is empty.
        if (isNeedNav) {
            return;
        }
        if (!StringUtil.isEmpty(name)) {
            binding.ctlCollapsingLayout.setTitle(name);
        } else {
            binding.ctlCollapsingLayout.setTitle(getString(R.string.str_store_resource_title));
        }
    }
    @SensorsDataInstrumented
    public final void onBackClick(View view) {
        // Finishes first, then reports the click to Sensors Analytics auto-tracking.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Resets the shared element to full opacity before its snapshot, matching the fragment's own
     * callback.
     */
    @TargetApi(21)
    public static class TransitionCallBack extends SharedElementCallback {

        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement,
                                                         Matrix viewToGlobalMatrix, RectF sharedElementBounds) {

            sharedElement.setAlpha(1f);

            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, sharedElementBounds);
        }
    }
}
