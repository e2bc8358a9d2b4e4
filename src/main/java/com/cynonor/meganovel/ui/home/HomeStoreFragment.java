/*
 * Drives the store home screen: a tab strip over a view pager whose pages come from the navigation
 * model, plus a search bar, a sign-in entry with a day badge, a language switcher and a floating
 * pendant. Navigation data comes from the "navList" cache or from a HomeStoreViewModel.loadNav
 * request. Either way, the observers set up in initView build or update StorePageAdapter and the
 * status view. Emissions from the shared CommonViewModel and event-bus messages that arrive while
 * the fragment is not resumed are recorded in pending flags, which onResume replays and clears.
 * Store pages report scrolling through onScrollStateChanged, which slides the pendant out and back
 * in.
 */
package com.cynonor.meganovel.ui.home;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.SharedElementCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.http.utils.HttpLog;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.storeAdapter.StorePageAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.cache.MMCache;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.FragmentNewHomeStoreBinding;
import com.cynonor.meganovel.listener.StoreStatusChangedListener;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.DialogActivityModel;
import com.cynonor.meganovel.model.NavItemInfo;
import com.cynonor.meganovel.model.StoreNavModel;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.dialog.LanguageDialog;
import com.cynonor.meganovel.ui.home.store.StoreNativeFragment;
import com.cynonor.meganovel.ui.home.store.StoreResourceActivity;
import com.cynonor.meganovel.utils.AnimatorUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.GnImageStyleUtils;
import com.cynonor.meganovel.utils.IntentUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.view.AppBarStateChangeListener;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.CommonViewModel;
import com.cynonor.meganovel.viewmodels.HomeStoreViewModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * <p>
 * 书城
 */
public class HomeStoreFragment extends BaseFragment<FragmentNewHomeStoreBinding, HomeStoreViewModel>
        implements StoreStatusChangedListener {
    /**
     * Created on the first navigation emission and reused afterwards; it is null until then, which
     * selectTab and refreshCurrentTab check.
     */
    public StorePageAdapter pageAdapter;
    /**
     * Assigned in createViewModel; initView subscribes to it, so createViewModel must run before
     * initView.
     */
    public CommonViewModel commonViewModel;

    /**
     * 控制适配器刷新进行标志
     */
    public boolean pendingAdapterRefresh = false;

    /**
     * Set when a nonzero sign-in day arrives and cleared by shakeSignIcon, so a badge update made
     * while paused still shakes once on the next onResume.
     */
    public boolean signShakePending = false;
    /**
     * These flags are set when a CommonViewModel emission arrives while the fragment is not
     * resumed. onResume clears each one and re-reads the current LiveData value rather than a
     * stored copy.
     */
    public boolean pendingPendantInfo;
    public boolean pendingActivityList;
    public boolean pendingRecommendList;
    /**
     * Last key passed to selectTab; the navigation observer reads it on every emission, so the
     * chosen tab also holds across later rebuilds of the tab list.
     */
    public String pendingTabKey;
    /**
     * Language picked in the dialog, kept until the loadState observer applies it after the store
     * update succeeds.
     */
    public String selectedLanguage = "";

    /**
     * 入口页面
     */
    public String sourcePage = "sc";

    /**
     * 浮标动画状态
     */
    public boolean pendantIdle = true;
    /**
     * Pending 600 ms task that slides the pendant back in; it is disposed when a new drag starts
     * or the view is destroyed.
     */
    public Disposable delayedTask;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home_store;
    }

    @Override
    public int getVariableId() {
        return BR.storeViewModel;
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        GnImageStyleUtils.setSignStyleIcon(binding.sign);
    }

    @Override
    public void initView() {
        // Each navigation emission rebuilds the tabs. The adapter is created once and afterwards
        // only fed new items, then the tab strip and pager move to the chosen index. The offscreen
        // limit is set to the item count so every page stays alive.
        viewModel.getNavModel().observe(this, new Observer<StoreNavModel>() {
            @Override
            public void onChanged(StoreNavModel navModel) {
                List<NavItemInfo> navItemList = navModel.getNavList();

                if (pageAdapter == null) {
                    pageAdapter = new StorePageAdapter(getChildFragmentManager(), 1, navItemList, getSimpleClassName(), HomeStoreFragment.this);
                    binding.viewpager.setAdapter(pageAdapter);
                } else {
                    pageAdapter.updateData(navItemList);
                }

                // Defaults to the first tab; with a pending key whose position is 2, both the tab
                // strip and the pager open on index 2.
                int initIndex = 0;
                if (!StringUtil.isEmpty(pendingTabKey)) {
                    // 优先跳转进来时，指定的tab子频道
                    initIndex = pageAdapter.getPositionByName(pendingTabKey);
                }

                binding.tabLayout.setupTabs(initIndex, binding.viewpager, pageAdapter.getTitles(), 1);
                // Passing false skips the scroll animation, so the pager jumps straight to the
                // tab.
                binding.viewpager.setCurrentItem(initIndex, false);

                // 控制 ViewPager 缓存
                binding.viewpager.setOffscreenPageLimit(navItemList.size());

            }
        });

        // True means the navigation list came back empty and the retry status is shown; false
        // hides any status overlay so the pager is visible.
        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean navListEmpty) {
                if (navListEmpty) {
                    showEmptyState();
                } else {
                    binding.statusView.hideStatus();
                }
            }
        });

        // Carries the result of updateStore, started from the language dialog; the activity is
        // checked first because the cast and dismissLoading need a live activity.
        viewModel.loadState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (CheckUtils.activityIsDestroy(getActivity())) {
                    return;
                }
                ((BaseActivity) getActivity()).dismissLoading();
                // On success the cold start flag is set, the app language switches to
                // selectedLanguage and the main activity is reset; on failure a network toast is
                // shown.
                if (isSuccess) {
                    AppConst.isColdStart = true;
                    LanguageUtils.changeLanguage(getActivity(), selectedLanguage);
                    IntentUtils.resetMainActivity((BaseActivity) getActivity());
                } else {
                    ToastAlone.showFailure(R.string.hw_network_connection_no);
                }
            }
        });

        // Each of the three shared streams goes to a handler that acts now if resumed or sets a
        // pending flag for onResume.
        commonViewModel.signInDialog.observe(this, this::handlePendantInfo);
        commonViewModel.signInDialogList.observe(this, this::handleActivityList);
        commonViewModel.homeDialogList.observe(this, this::handleRecommendList);
    }

    @Override
    public void loadData() {

    }

    @Override
    public HomeStoreViewModel createViewModel() {
        // The shared model is fetched here as a side effect, so it exists before initView
        // subscribes to it.
        commonViewModel = getActivityViewModel(CommonViewModel.class);
        return getViewModel(HomeStoreViewModel.class);
    }


    /**
     * Zero hides the badge. Any other value, e.g. 3, shows "+3" and marks a shake, which runs now
     * if resumed and otherwise in onResume.
     */
    public final void updateSignTag(int signDay) {
        if (signDay == 0) {
            binding.signTag.setVisibility(View.GONE);
        } else {
            signShakePending = true;
            binding.signTag.setVisibility(View.VISIBLE);
            binding.signTag.setText("+" + signDay);
            if (isResumed) {
                shakeSignIcon();
            }
        }
    }

    /**
     * 重置动画首次显示
     */
    public final void resetPendantAnimation() {
        // Marks the pendant idle again, so the next drag in onScrollStateChanged slides it out.
        pendantIdle = true;
        binding.viewPendant.slideIn();
    }

    private void updateSignTagLater(int signDay) {
        // Posting to the badge view queues the update on the main thread's message queue.
        binding.signTag.post(() -> updateSignTag(signDay));
    }

    public final void resetPendantLater() {
        // Queued on the view's message queue, so the slide-in runs on the main thread whichever
        // thread the delayed task fires on.
        binding.viewPendant.post(() -> resetPendantAnimation());
    }

    @Override
    public void initData() {
        // Top padding equal to the status bar height keeps the app bar content below the status
        // bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        binding.appBarLayout.setPadding(0, statusBarHeight, 0, 0);
        // StoreResourceActivity's simple name maps to "zyk" and any other value to "sc"; the click
        // logs reuse this tag.
        if (StoreResourceActivity.class.getSimpleName().equals(sourcePage)) {
            sourcePage = "zyk";
        } else {
            sourcePage = "sc";
        }
        // Uses the cached navigation model when there is one; otherwise it starts a network
        // request with the loading status shown.
        loadCachedNav();
        setExitSharedElementCallback(new TransitionCallBack());

        // An empty language falls back to "e", so substring(0, 1) never fails; a value like "fr"
        // shows "F".
        String currentLanguage = LanguageUtils.getCurrentLanguage();
        if (TextUtils.isEmpty(currentLanguage)) {
            currentLanguage = "e";
        }
        binding.tvCurrentLanguage.setText(currentLanguage.substring(0, 1).toUpperCase());
        binding.tvLanguage.setText(LanguageUtils.getLanguageName());
        // The margins of the letter and the hint are given in dp and converted to pixels: 6 dp for
        // "in", 5 dp for any other language.
        if (TextUtils.equals(LanguageUtils.getCurrentLanguage(), "in")) {
            ((ViewGroup.MarginLayoutParams) binding.tvCurrentLanguage.getLayoutParams()).leftMargin = DimensionPixelUtil.dip2px(Global.getApplication(), 6);
            ((ViewGroup.MarginLayoutParams) binding.languageHint.getLayoutParams()).leftMargin = DimensionPixelUtil.dip2px(Global.getApplication(), 6);
        } else {
            ((ViewGroup.MarginLayoutParams) binding.tvCurrentLanguage.getLayoutParams()).leftMargin = DimensionPixelUtil.dip2px(Global.getApplication(), 5);
            ((ViewGroup.MarginLayoutParams) binding.languageHint.getLayoutParams()).leftMargin = DimensionPixelUtil.dip2px(Global.getApplication(), 5);
        }
    }

    @Override
    public void initListener() {
        // On retry from the network error state, bootstrap data is reloaded if the shared model
        // says it needs a refresh; otherwise only the navigation request is repeated.
        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View v) {
                binding.statusView.showLoadingContent();
                if (commonViewModel != null && commonViewModel.needRefresh()) {
                    commonViewModel.loadBootstrap();
                } else {
                    resetPageState(false);
                }
            }
        });

        // The action button of the empty state from showEmptyState repeats the navigation request
        // without clearing the adapter.
        binding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onSetClick(View view) {
                binding.statusView.showLoadingContent();
                resetPageState(false);
            }
        });

        binding.storeSearchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPageUtils.openSearch(getContext(), "", binding.storeSearchBar);
                // 神策
                SensorLog.getInstance().buttonAction(sourcePage, 2, "search");
            }
        });

        // Opens the sign page and records the click in both logs with the current source tag.
        binding.signLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPageUtils.launchSignPage((BaseActivity) getActivity(), sourcePage);
                GnLog.getInstance().logExposure(sourcePage, "2", sourcePage, "书城", "0",
                        "qd", "签到", "0", "qd", "签到", "0",
                        "SIGN_TASK", TimeUtils.getFormatDate(), "", "", "");
                SensorLog.getInstance().buttonAction(sourcePage, 2, "sign");
            }
        });
        binding.layoutLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog callback ignores fast double taps and destroyed activities, then
                // shows loading and asks the view model to update the store; the result comes back
                // through loadState.
                new LanguageDialog(getActivity(), sourcePage, new LanguageDialog.SwitchLanguageListener() {
                    @Override
                    public void onClick(String language) {
                        if (CheckDoubleClick.isFastDoubleClick()) {
                            return;
                        }
                        if (CheckUtils.activityIsDestroy(getActivity())) {
                            return;
                        }
                        ((BaseActivity)getActivity()).toggleLoading();
                        // Saved before the request so the loadState observer can apply it once the
                        // update succeeds.
                        selectedLanguage = language;
                        viewModel.updateStore(language);

                    }
                }).show();
                GnLog.getInstance().logClick(sourcePage, "qhyyan", null, null);
            }
        });

        // The title bar fades out as the app bar collapses.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onOffsetChanged(int verticalOffset, int maxOffset) {
                // For example, an offset of -50 with a maximum of 200 gives 1 - 50/200 = 0.75.
                float alpha = 1 - Math.abs(verticalOffset * 1.0f) / maxOffset;
                binding.titleBar.setAlpha(alpha);
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                // The fully expanded and fully collapsed states pin the alpha to 1 and 0; other
                // states keep the value set by onOffsetChanged.
                if (state == State.EXPANDED) {
                    // 展开
                    binding.titleBar.setAlpha(1);
                } else if (state == State.COLLAPSED) {
                    // 折叠
                    binding.titleBar.setAlpha(0);
                }
            }
        });
    }

    /**
     * A null value hides the pendant at once, even while paused. A real value is shown now or
     * deferred, and the deferred path shows whatever value is current at onResume.
     */
    private void handlePendantInfo(DialogActivityModel.Info info) {
        if (info == null) {
            binding.viewPendant.setVisibility(View.GONE);
            return;
        }
        if (isResumed) {
            showPendant(info);
        } else {
            pendingPendantInfo = true;
        }
    }

    private void handleActivityList(List list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        if (isResumed) {
            trackDialogInfos(list);
            // Posting null clears the stored list, so onResume and later subscribers do not track
            // it again.
            commonViewModel.signInDialogList.postValue(null);
        } else {
            pendingActivityList = true;
        }
    }

    /**
     * Unlike the activity list, this list stays in the shared model after it is tracked.
     */
    private void handleRecommendList(List list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        if (isResumed) {
            trackDialogInfos(list);
        } else {
            pendingRecommendList = true;
        }
    }

    /**
     * Clearing the flag first means onResume will not shake the icon again for the same badge.
     */
    public void shakeSignIcon() {
        signShakePending = false;
        AnimatorUtils.setShakeAnimator(binding.sign, 1.0f, 1.0f, 10, 2000L);
    }

    /**
     * A missing cache starts loadNav. A cached StoreNavModel is handed to the view model, which
     * fires the navigation observer in initView.
     */
    private void loadCachedNav() {
        Object cache = MMCache.getCache("navList");
        if (cache == null) {
            resetPageState(false);
        } else {
            if (cache instanceof StoreNavModel) {
                viewModel.setNavModel((StoreNavModel) cache);
            }
        }
    }

    /**
     * Forces the title bar opaque, because a collapsed app bar may have faded it to 0 and the
     * empty state would then show no title.
     */
    private void showEmptyState() {
        binding.titleBar.setAlpha(1);
        binding.statusView.showStatusWithAction(getString(R.string.str_store_empty),
                CompatUtils.getDrawable(getContext(), R.drawable.ic_shelf_empty),
                getResources().getString(R.string.str_retry));
    }

    /**
     * 状态页面重置
     */
    private void resetPageState(boolean clearAdapter) {
        // Results arrive through the navigation and refresh-state observers. clearAdapter is true
        // only on the event 10039 path, which also empties the current pages.
        binding.statusView.showLoadingContent();

        if (clearAdapter && pageAdapter != null) {
            pageAdapter.clearData();
        }
        // 书城模块请求
        viewModel.loadNav();
    }

    private void showPendant(DialogActivityModel.Info info) {
        if (info == null) {
            binding.viewPendant.setVisibility(View.GONE);
            return;
        }
        // Binds with the fixed "sc" tag, not with sourcePage.
        binding.viewPendant.bindInfo(info, "sc");
        binding.viewPendant.setVisibility(View.VISIBLE);
        // 记录浮标活动id - 用于判断是否新浮标
        SpData.setLastStorePendantId(info.getId());
    }

    /**
     * A drag with the pendant visible cancels any pending slide-in and slides the pendant out
     * once, tracked by pendantIdle. Returning to idle schedules resetPendantLater after 600 ms. A
     * new drag within those 600 ms disposes the task, so the pendant stays out while the user
     * keeps scrolling.
     */
    @Override
    public void onScrollStateChanged(int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && binding.viewPendant.getVisibility() == View.VISIBLE) {
            if (delayedTask != null && !delayedTask.isDisposed()) {
                delayedTask.dispose();
            }
            if (pendantIdle) {
                pendantIdle = false;
                binding.viewPendant.slideOut();
            }
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && binding.viewPendant.getVisibility() == View.VISIBLE && !pendantIdle) {
            delayedTask = GnSchedulers.childDelay(() -> resetPendantLater(), 600L);
        }
    }


    public void selectTab(String tabKey) {
        // With no binding the request is ignored, and the key is not stored either.
        if (binding == null) {
            return;
        }
        this.pendingTabKey = tabKey;
        if (pageAdapter == null) {
            // tab未初始化，在initView中跳转指定tab
            return;
        }
        // An empty key selects the first tab.
        int initIndex = 0;
        if (!StringUtil.isEmpty(tabKey)) {
            // 优先跳转进来时，指定的tab子频道
            initIndex = pageAdapter.getPositionByName(tabKey);
        }
        binding.viewpager.setCurrentItem(initIndex, false);
    }

    /**
     * Scrolls the selected page to the top when it is a StoreNativeFragment; other page types and
     * out-of-range positions are ignored.
     */
    public void refreshCurrentTab() {
        if (binding == null) {
            return;
        }
        if (pageAdapter == null) {
            return;
        }
        // 刷新当前界面
        int position = binding.tabLayout.getSelectedTabPosition();
        if (position >= 0 && position < pageAdapter.getCount() && pageAdapter.getItem(position) instanceof StoreNativeFragment) {
            ((StoreNativeFragment) pageAdapter.getItem(position)).scrollToTop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops the pending slide-in from touching the pendant view after the view is
        // gone.
        if (delayedTask != null && !delayedTask.isDisposed()) {
            delayedTask.dispose();
        }
    }

    @Override
    public void onResume() {
        // Tracks the home dialog that event 10019 deferred while paused; this runs before
        // super.onResume.
        if (showDialogPending && commonViewModel != null) {
            trackDialogInfo(commonViewModel.homeDialog.getValue());
        }
        super.onResume();
        // Replays the adapter reset deferred by event 10039.
        if (pendingAdapterRefresh) {
            pendingAdapterRefresh = false;
            resetPageState(true);
        }
        if (signShakePending) {
            shakeSignIcon();
        }
        if (commonViewModel != null) {
            HttpLog.d("onResume-Store --- > mainViewModel");
            // Reloads bootstrap data when the shared model asks for it, with the loading status
            // shown.
            if (commonViewModel.needRefresh()) {
                binding.statusView.showLoadingContent();
                commonViewModel.loadBootstrap();
            }
            // Each pending flag is cleared before its replay, so a second resume does not replay
            // it again.
            if (pendingPendantInfo) {
                pendingPendantInfo = false;
                showPendant(commonViewModel.signInDialog.getValue());
            }
            if (pendingActivityList) {
                pendingActivityList = false;
                trackDialogInfos(commonViewModel.signInDialogList.getValue());
                commonViewModel.signInDialogList.postValue(null);
            }
            if (pendingRecommendList) {
                pendingRecommendList = false;
                trackDialogInfos(commonViewModel.homeDialogList.getValue());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("onStop_");
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Events are handled by type number, and each branch returns, so at most one applies.
        if (event == null) {
            return;
        }
        int type = event.type;
        // Type 410004 dismisses the dialog and hides the pendant.
        if (type == 410004) {
            dismissDialog();
            binding.viewPendant.setVisibility(View.GONE);
            return;
        }
        if (type == 10017) {
            // Type 10017 carries a DialogActivityModel.Info, shown with the "schd" tag when
            // present.
            DialogActivityModel.Info dialog = (DialogActivityModel.Info) event.getData();
            if (dialog != null) {
                showDialog(dialog, "schd");
            }
            return;
        }
        if (type == 10020) {
            // Type 10020 carries the sign day as an Integer, applied through the badge view's
            // queue.
            int signDay = (int) event.getData();
            updateSignTagLater(signDay);
            return;
        }
        if (type == 10019) {
            // Type 10019, when resumed, shows the pending dialog, drops any deferred pendant
            // replay and tracks the home dialog; otherwise onResume tracks it.
            if (isResumed) {
                // home 启动
                showPendingDialog();
                pendingPendantInfo = false;
                trackDialogInfo(commonViewModel.homeDialog.getValue());
            } else {
                showDialogPending = true;
            }
            return;
        }
        if (type == 10003) {
            // Type 10003 repeats the navigation request without clearing the adapter.
            LogUtils.d("CODE_BIND_DEVICE: 书城");
            // 重新加载数据
            resetPageState(false);
            return;
        }

        if (type == 10039) {
            // Type 10039 reloads with the adapter cleared, deferred to onResume when not resumed.
            if (isResumed) {
                resetPageState(true);
            } else {
                pendingAdapterRefresh = true;
            }
        }
    }

    /**
     * Installed as the exit shared-element callback, it makes the element opaque before its
     * snapshot is captured, so an element faded by the app bar scroll is captured fully visible.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static class TransitionCallBack extends SharedElementCallback {
        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
            sharedElement.setAlpha(1);
            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
        }
    }
}
