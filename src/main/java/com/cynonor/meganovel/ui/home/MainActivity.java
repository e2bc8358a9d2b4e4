/*
 * Runs the app's home screen: a pager of tab fragments driven by a bottom bar, a rotating bottom
 * banner, tab tip dots and the startup popups. Positions 0 to 3 are handled as shelf, store,
 * genres and mine. initData wires the pager and starts the view-model loads, and initObservers and
 * onBusEvent react to the results and to bus events. Activity-popup data is routed into the shared
 * CommonViewModel, and these handlers decide when the notification authorization dialog appears.
 * Sticky RxBus subscriptions replay links, pushes and splash jumps posted before this screen
 * subscribed. Flags such as pendingBookOpen, pendingRatePrompt, pendingAuthPopup, authPopupShown
 * and pendingAuthSource carry state between callbacks and onResume, so the order in which they are
 * set and cleared matters.
 */
package com.cynonor.meganovel.ui.home;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.ads.core.MaxApi;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.HomePageAdapter;
import com.cynonor.meganovel.adapter.MainBottomBannerAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.cache.BookObserver;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityMainBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.manager.BookManager;
import com.cynonor.meganovel.helper.AttributeHelper;
import com.cynonor.meganovel.helper.AuthorizationHelper;
import com.cynonor.meganovel.helper.MemberManager;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.BottomBannerBean;
import com.cynonor.meganovel.model.DialogActivityModel;
import com.cynonor.meganovel.model.NoticationBean;
import com.cynonor.meganovel.model.WebNotifyAuthorizeVo;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.dialog.CenterCommonDialog;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.BottomTabUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.ExitAppUtils;
import com.cynonor.meganovel.utils.FileUtils;
import com.cynonor.meganovel.utils.GooglePlayCore;
import com.cynonor.meganovel.utils.IntentUtils;
import com.cynonor.meganovel.utils.JsonUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.RechargeUtils;
import com.cynonor.meganovel.utils.SobotUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.GdViewpager;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.AppViewModel;
import com.cynonor.meganovel.viewmodels.CommonViewModel;
import com.cynonor.meganovel.viewmodels.MainViewModel;
import com.sobot.chat.ZCSobotApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import receiver.SobotNotificationClickReceiver;
import receiver.SobotUnReadReceiver;

/**
 * Bound to MainViewModel through the base class; createViewModel also fetches the activity-scoped
 * CommonViewModel and the application-scoped AppViewModel, which the observers, the popup routing
 * and the purchase checks below rely on.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Created in initData; getItem(viewPager.getCurrentItem()) is used throughout to test which
     * tab fragment is showing, so any caller must run after initData and, as most do, check the
     * index against getCount first.
     */
    public HomePageAdapter pageAdapter;
    public BottomBarLayout bottomBar;
    public GdViewpager viewPager;
    /**
     * Cleared by hideGenresIfUnsupported when CheckUtils says genres are not supported, at the
     * same moment the genres button is hidden.
     */
    public boolean genresSupported = true;
    /**
     * Source code for an authorization popup held back while a shelf or store activity popup is on
     * screen (event 410017 sets it to "ydqwwc"); events 410019 and 410016 pop the dialog with it
     * and reset it to empty.
     */
    public String pendingAuthSource = "";
    public CommonViewModel commonViewModel;
    /**
     * Set in onCreate; the link-open paths subtract it from the current time to log how long after
     * launch a book was opened, and a value of 0 makes them log 0 instead.
     */
    public long startTime;

    /**
     * Created once each by registerSobotReceivers, whose null checks prevent a second
     * registration, and unregistered in onDestroy.
     */
    public SobotUnReadReceiver unReadReceiver;
    public SobotNotificationClickReceiver notificationClickReceiver;
    /**
     * Armed when a link opens a book and the book-language tip has not been shown yet; onResume
     * clears it and calls showLanguageSwitchTip with pendingBookId.
     */
    public boolean pendingBookOpen;
    public String pendingBookId;
    /**
     * Language abbreviation picked in the switch dialog; the languageStatus observer applies it
     * only after the server reports success.
     */
    public String languageToSwitch = "";
    public MainBottomBannerAdapter bannerAdapter;
    /**
     * The store and library double-click refresh runs only while this equals 1.
     */
    public int tabMode = 1;
    /**
     * refreshBottomBanner offers the login banner only while this equals 1.
     */
    public int bannerStage = 1;
    /**
     * Set when the rate prompt could not show because another activity was on top, or by bus event
     * 10095; onResume consumes it.
     */
    public boolean pendingRatePrompt = false;
    /**
     * Set by dispatchDialogActivities when the startup authorization popup was due but
     * AppConst.isNightMode was still false; event 410015 checks it and shows the popup then.
     */
    public boolean pendingAuthPopup;
    /**
     * Keeps the startup authorization popup to at most one per activity; a cold start sets it
     * without popping so the first chance is skipped.
     */
    public boolean authPopupShown = false;
    /**
     * True after a shelf activity popup with an id is posted; while true, event 410017 stores
     * pendingAuthSource instead of stacking the authorization dialog on top.
     */
    public boolean shelfPopupShown = false;
    /**
     * Store counterpart of shelfPopupShown, set when a store activity popup with an id is posted
     * and cleared when that popup closes.
     */
    public boolean storePopupShown = false;
    /**
     * Updated whenever a banner page is selected or a single banner is set; refreshBottomBanner
     * reads it so a rebuilt two-banner carousel lands on the push banner when login was showing.
     */
    public int bannerType = 0; //0 登录  1 通知
    /**
     * Keys from buildBannerKey for banners already reported as exposed in this activity; because
     * each key includes the stored tip count, a banner shown again after its count changes is
     * reported again.
     */
    public HashSet<Integer> shownBannerKeys = new HashSet<>();
    // 构建 banner 唯一标识 key（用于去重日志上报）
    public final int buildBannerKey(String position, int id, int num, String type) {
        // Example: position "1", id -1, count 3 and type "login" give the string "1--1-3-login",
        // and its String.hashCode is the key stored in shownBannerKeys.
        String keyString = position + "-" + id + "-" + num + "-" + type;
        return keyString.hashCode();
    }
    @Override
    public MainViewModel createViewModel() {
        // Both side view models are assigned while the main one is created; initObservers,
        // dispatchDialogActivities and the purchase checks read these fields.
        commonViewModel = getActivityViewModel(CommonViewModel.class);
        appViewModel = getApplicationViewModel(AppViewModel.class);
        return getActivityViewModel(MainViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getBindingVariableId() {
        return BR.mainViewModel;
    }

    @Override
    public boolean isThemeSwitchable() {
        return true;
    }

    /**
     * Also used by showStoreWelcomeIfMatched when it styles the status bar for the store tab.
     */
    public int getDefaultStatusBarColor() {
        return R.color.color_100_ffffff;
    }



    @Override
    public void initEvents() {
        // Every selection first refreshes the unread count, resets the store label and rebuilds
        // the bottom banner with the scroll hint, then styles the bottom bar and status bar for
        // the new position.
        bottomBar.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int lastPos, int position) {
                refreshUnreadMessageCount();
                LogUtils.d(position + "-position-");
                binding.store.getTextView().setText(getString(R.string.str_main_menu_store));
                // Rebuilding on every switch matters because refreshBottomBanner shows banners
                // only while the current page index is 0 or 1, so moving to genres or mine hides
                // them.
                refreshBottomBanner(true);
                switch (position) {
                    case 0: //shelf
                        binding.homeBottom.setBackgroundColor(Color.WHITE);
                        binding.bottomSpace.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        break;
                    case 1: //store
                        ImmersionBar immersionBar = ImmersionBar.with(MainActivity.this)
                                .keyboardEnable(false)
                                .statusBarColor(R.color.transparent)
                                .fitsSystemWindows(false);
                        // Theme mode 1 gets light status-bar text and a transparent bottom bar;
                        // any other mode gets dark text on a white bar, the same rule
                        // applyStoreThemeIcon uses.
                        immersionBar.statusBarDarkFont(getThemeMode() != 1, 0.2f);
                        binding.homeBottom.setBackgroundColor(getThemeMode() == 1? Color.TRANSPARENT:Color.WHITE);
                        binding.bottomSpace.setBackgroundColor(Color.parseColor(getThemeMode() == 1 ? "#14D8D8D8" : "#FFEEEEEE"));
                        applyStoreThemeIcon();
                        immersionBar.init();
                        // The store's unread dot is cleared as soon as the store opens, which
                        // matches registerStoreReadDotListener never showing it while the store is
                        // current.
                        binding.homeBottom.hideNotify(1);

                        break;
                    case 2: //genres
                        binding.bottomSpace.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        binding.homeBottom.setBackgroundColor(Color.WHITE);
                        ImmersionBar.with(MainActivity.this)
                                .keyboardEnable(false)
                                .statusBarDarkFont(true)
                                .transparentStatusBar()
                                .fitsSystemWindows(false)
                                .init();
                        break;

                    case 3: //mine
                        binding.bottomSpace.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        binding.homeBottom.setBackgroundColor(Color.WHITE);
                        ImmersionBar.with(MainActivity.this)
                                .keyboardEnable(false)
                                .statusBarColor(R.color.transparent)
                                .statusBarDarkFont(true)
                                .fitsSystemWindows(false)
                                .init();

                        break;
                }
            }
        });

        // A quick repeat click on the store while it is already selected refreshes the store's
        // current tab; setCurrentItem then runs either way, so a first click just switches tabs.
        binding.store.setOnClickListener(v -> {
           if(bottomBar == null){
               return;
           }
            if (CheckDoubleClick.isFastDoubleClick() && bottomBar.getCurrentItem() == 1 && tabMode == 1) {
                if(pageAdapter == null){
                    return;
                }
                // 刷新数据
                Fragment currentFragment = pageAdapter.getItem(1);
                if (currentFragment instanceof HomeStoreFragment) {
                    HomeStoreFragment storeFragment = (HomeStoreFragment) currentFragment;
                    storeFragment.refreshCurrentTab();
                }
            }
            bottomBar.setCurrentItem(1);

        });

        // Same double-click refresh as the store button, for the shelf container at index 0.
        binding.library.setOnClickListener(v -> {
            if(bottomBar == null){
                return;
            }
            if (CheckDoubleClick.isFastDoubleClick() && bottomBar.getCurrentItem() == 0 && tabMode == 1) {
                // 刷新数据
                Fragment currentFragment = pageAdapter.getItem(0);
                if (currentFragment instanceof HomeShelfContainerFragment) {
                    HomeShelfContainerFragment shelfFragment = (HomeShelfContainerFragment) currentFragment;
                    shelfFragment.refreshCurrentPage();
                }

            }
            bottomBar.setCurrentItem(0);


        });
    }

    @Override
    public void initObservers() {

        // Every activity payload from loadActivities, including the reloads triggered by bus
        // events 10003 and 410003, is split up by dispatchDialogActivities.
        viewModel.getActivityData().observe(this, dialogActivityModel -> {
           dispatchDialogActivities(dialogActivityModel);
        });

        // Re-evaluates the genres tip whenever the tip config changes; showGenresTipIfNeeded reads
        // SpData rather than the posted value.
        viewModel.genresTipVisible.observe(this, visible -> showGenresTipIfNeeded());

        // On success a cold start is marked, the language chosen in showLanguageSwitchTip is
        // applied and this activity is restarted so resources reload; the loading shown by
        // toggleLoading is dismissed in both cases.
        viewModel.languageStatus.observe(this, success -> {
            dismissLoading();
            if (success) {
                AppConst.isColdStart = true;
                LanguageUtils.changeLanguage(MainActivity.this, languageToSwitch);
                IntentUtils.resetMainActivity(MainActivity.this);
            } else {
                ToastAlone.showFailure(R.string.hw_network_connection_no);
            }
        });

        // Restoring and product checks go to a background thread through GnSchedulers.child so
        // billing work stays off the main thread.
        appViewModel.productErrorLiveData.observe(this, errorProductLiveData -> {
            GnSchedulers.child(this::restoreSkuTask);
        });

        appViewModel.rechargeListLiveData.observe(this, productIdList -> {
            checkInAppPurchasesAsync(productIdList);
        });

        // checkSubscriptionsDelayed waits 300 ms and then reads subscribeListLiveData's value at
        // that moment, not the posted Boolean.
        appViewModel.productLoadedLiveData.observe(this, this::checkSubscriptionsDelayed);


        // Book ids from the view model open the reader through openBookFromLink.
        viewModel.bookIdData.observe(this, bookId -> openBookFromLink(bookId));

    }

    @Override
    public void initData() {
        // Both views are captured first because the adapter setup, tip code and banner code below
        // all read bottomBar and viewPager.
        bottomBar = binding.homeBottom;
        viewPager = binding.homeViewPage;
        // With swiping off, pages change only through the bottom bar or setCurrentItem calls.
        viewPager.setCanScroll(false);
        // The tab list from BottomTabUtils decides which fragment sits at each index; the
        // instanceof checks elsewhere depend on that order.
        pageAdapter = new HomePageAdapter(getSupportFragmentManager(), 1, BottomTabUtils.getInstance().getTabList());
        hideGenresIfUnsupported();

        MnCache.getInstance().dealCacheAtBegin();
        viewPager.setAdapter(pageAdapter);
        // The bar is bound after setAdapter so it attaches to a pager that already has its pages.
        bottomBar.setViewPager(viewPager);
        // A limit of 3 keeps up to three pages on each side alive, so switching among the tab
        // pages does not rebuild them.
        viewPager.setOffscreenPageLimit(3);

        // Start-up requests; their results come back through LiveData and bus events, and event
        // 10003 repeats most of these loads.
        viewModel.subscribeOriginTopic();
        viewModel.uploadPushId();
        viewModel.loadActivities();
        viewModel.loadSecondInfo();
        viewModel.loadGenresTip();
        viewModel.loadGlobalConfig();
        viewModel.loadCommunitySwitch();
        viewModel.loadSocialInfo();
        viewModel.loadNotifySwitch();
        viewModel.loadGenresStyle();
        viewModel.loadContestSwitch();
        viewModel.loadTtsSwitch();
        viewModel.loadExchangeSwitch();
        viewModel.initAttributes();

        // Sticky bus subscriptions are registered here, so links, pushes and splash jumps posted
        // before this activity existed are delivered now.
        appViewModel.checkLocalData();
        registerRxBusCallbacks();
        registerSobotReceivers();
        // Runs after the pager is bound because it may switch straight to the store tab.
        showStoreWelcomeIfMatched();
        showGenresTipIfNeeded();
        updateProfileDot();
        syncUserLanguage();
        // The ad SDK is initialised before the user id is handed to it.
        MaxApi.getInstance().init(this, null);

        MaxApi.getInstance().setUserId(Global.getApplication(), SpData.getUserId());

        // TLS info is fetched once per install: the SpData flag is checked first and set only
        // after the background call returns.
        GnSchedulers.child(() -> {
            if (!SpData.isGotTLS()) {
                AppUtils.getTLSInfo();
                SpData.setGotTLS(true);
            }
        });

        // Only on API 33 or above with AppConst.isTestMode set: cached authorization info is wiped
        // and reloaded, and the flag is reset so the reload happens once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && AppConst.isTestMode) {
            SpData.setAuthorizationInfo("");
            viewModel.loadAuthorization();
            AppConst.isTestMode = false;
            LogUtils.e("AuthorizationHelper 注销后重新获取配置");
        } else {
            LogUtils.e("AuthorizationHelper 非注销场景 跳过");
        }
        registerStoreReadDotListener();
        AppUtils.checkDeviceHDInfo();
    }

    /**
     * Switches to the store at launch when the last character of the user id appears in the stored
     * second-info string and logs ecqd with type 2. Example: user id "20417" gives "7", so a
     * second-info string containing "7" selects the store. An empty user id or second-info string
     * skips everything.
     */
    public final void showStoreWelcomeIfMatched() {
        String userId = SpData.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        String secondInfo = SpData.getSecondInfo();
        if (TextUtils.isEmpty(secondInfo)) {
            return;
        }

        // Empty ids already returned, so length() - 1 is at least 0 and substring cannot fail
        // here.
        String userLastDigit = userId.substring(userId.length() - 1);
        if (!secondInfo.contains(userLastDigit)) {
            return;
        }

        bottomBar.setCurrentItem(1);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarColor(getDefaultStatusBarColor())
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        logCheckInEvent(2);
    }

    public final void registerRxBusCallbacks() {
        // Opens the book from SpData's adjust id and chapter. With nothing read yet (event "11")
        // or no book open now ("12"), it opens the reader, the comic reader for book type 2. If a
        // different book is open ("14"), it posts bus event 10052 with the id instead. If the same
        // book is open ("13"), it only logs. The first three arm pendingBookOpen unless the
        // language tip was already shown.
        RxBus.getDefault().subscribeSticky(this, "adjust_open_book",
                new RxBus.Callback<Integer>() {
                    @Override
                    public void onEvent(Integer code) {
                        ALog.e("CODE_BUILD_BOOK_SUCCESS_REFRESH_SHELF");
                        viewModel.updateFcmTopics();
                        String adOpenBookId = SpData.getAdjustInternalBookId();
                        long chapterId = SpData.getAdjustInternalCId();
                        // Example: startTime 1000 and now 4500 give 3500 ms; startTime 0 means
                        // onCreate has not stamped it, so 0 is logged instead of a huge value.
                        long totalTime = System.currentTimeMillis() - startTime;
                        if (startTime == 0) {
                            totalTime = 0;
                        }

                        // A final copy is needed because the anonymous BookObserver below captures
                        // it.
                        final long totalTimeNew = totalTime;
                        if (!TextUtils.isEmpty(adOpenBookId)) {
                            //  当前用户没有阅读过书，直接打开阅读器
                            BookManager.getInstance().getBook(adOpenBookId, new BookObserver() {
                                @Override
                                public void onSuccess(Book book) {
                                    if (!SpData.getHasRead()) {
                                        AppConst.bookEnterWay = "singleBook";
                                        if (book != null) {
                                            // Book type 2 goes to the comic reader; every other
                                            // type, including unknown ones, goes to the text
                                            // reader.
                                            if (book.getBookType() == 2) {
                                                JumpPageUtils.openReaderComicAndKeepGHInfo(MainActivity.this, adOpenBookId, chapterId);
                                            } else {
                                                JumpPageUtils.openReaderAndKeepGHInfo(MainActivity.this, adOpenBookId, chapterId);
                                            }
                                        }
                                        logAdjustOpenEvent(adOpenBookId, "11", totalTimeNew);
                                        SpData.setAdOpened(adOpenBookId, true);
                                        AdjustLog.logOpenLink();
                                        SensorLog.getInstance().hwdbs(adOpenBookId, "6", AppConst.sourcePage);
                                        if (!SpData.getBookChangeLanguage()) {
                                            // Not armed once SpData.getBookChangeLanguage is true,
                                            // which showLanguageSwitchTip sets after showing its
                                            // dialog, so the tip appears at most once.
                                            pendingBookOpen = true;
                                            pendingBookId = adOpenBookId;
                                        }
                                    } else if (TextUtils.isEmpty(AppConst.getCurrentBookId())) { // 当前没在阅读任何书籍
                                        AppConst.bookEnterWay = "singleBook";
                                        if (book != null) {
                                            if (book.getBookType() == 2) {
                                                JumpPageUtils.openReaderComicAndKeepGHInfo(MainActivity.this, adOpenBookId, chapterId);
                                            } else {
                                                JumpPageUtils.openReaderAndKeepGHInfo(MainActivity.this, adOpenBookId, chapterId);
                                            }
                                        }
                                        logAdjustOpenEvent(adOpenBookId, "12", totalTimeNew);
                                        SpData.setAdOpened(adOpenBookId, true);
                                        AdjustLog.logOpenLink();
                                        SensorLog.getInstance().hwdbs(adOpenBookId, "7", AppConst.sourcePage);
                                        if (!SpData.getBookChangeLanguage()) {
                                            pendingBookOpen = true;
                                            pendingBookId = adOpenBookId;
                                        }
                                    } else if (!TextUtils.isEmpty(AppConst.getCurrentBookId()) && !TextUtils.equals(adOpenBookId, AppConst.getCurrentBookId())) {
                                        RxBus.getDefault().post(new BusEvent(10052, adOpenBookId));
                                        logAdjustOpenEvent(adOpenBookId, "14", totalTimeNew);
                                        SensorLog.getInstance().hwdbs(adOpenBookId, "10", AppConst.sourcePage);
                                        if (!SpData.getBookChangeLanguage()) {
                                            pendingBookOpen = true;
                                            pendingBookId = adOpenBookId;
                                        }
                                    } else {
                                        logAdjustOpenEvent(adOpenBookId, "13", totalTimeNew);
                                        SensorLog.getInstance().hwdbs(adOpenBookId, "8", AppConst.sourcePage);
                                    }
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                }
                            });
                            // Runs as soon as getBook is requested, not after its callback, and
                            // reads the book from the database on its own background thread.
                            syncLanguageFromBook(adOpenBookId);
                        }

                        // Each HomeShelfContainerFragment currently attached to the fragment
                        // manager gets noOpShelfHook.
                        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                        if (fragmentList.size() > 0) {
                            for (Fragment fragment : fragmentList) {
                                if (fragment != null && fragment instanceof HomeShelfContainerFragment) {
                                    HomeShelfContainerFragment shelfFragment = (HomeShelfContainerFragment) fragment;
                                    shelfFragment.noOpShelfHook();
                                }
                            }
                        }

                        // Removing the sticky event stops it from being replayed to a later
                        // subscription, for example after the activity is recreated.
                        RxBus.getDefault().removeSticky(10014, "adjust_open_book");

                    }
                });

        // Push payloads arriving as a NoticationBean are routed by commonNotificationJump, and the
        // sticky copy is removed so the jump runs once.
        RxBus.getDefault().subscribeSticky(this, "sticky_notification_fcm_data", new RxBus.Callback<NoticationBean>() {
            @Override
            public void onEvent(NoticationBean noticationBean) {
                ALog.e(" 推送接收bean：" + noticationBean.toString());
                JumpPageUtils.commonNotificationJump(MainActivity.this, noticationBean);
                RxBus.getDefault().removeSticky(noticationBean, "sticky_notification_fcm_data");
            }
        });
        // A second subscription on the same tag takes DialogActivityModel.Info payloads; a null
        // bean is ignored, others go to dealDeepLink with the source "mainpush".
        RxBus.getDefault().subscribeSticky(this, "sticky_notification_fcm_data", new RxBus.Callback<DialogActivityModel.Info>() {
            @Override
            public void onEvent(DialogActivityModel.Info bean) {
                if (bean == null) {
                    return;
                }
                ALog.e(" 推送接收bean：" + bean.toString());
                JumpPageUtils.dealDeepLink(MainActivity.this, bean.getActionType(), bean.getAction(), bean.getName(), "mainpush");
                RxBus.getDefault().removeSticky(bean, "sticky_notification_fcm_data");
            }
        });

        // Splash-page jumps are logged as a logo_expo exposure before splashJump runs, and the
        // sticky copy is then removed.
        RxBus.getDefault().subscribeSticky(this, "sticky_splash_jump", new RxBus.Callback<DialogActivityModel.Info>() {
            @Override
            public void onEvent(DialogActivityModel.Info info) {
                // planId defaults to the linked activity id. For BOOK or READER actions, both
                // planId and bookId become the action value; for example, action type "BOOK" with
                // action "123" logs plan "123" and book "123".
                String planId = info.getLinkedActivityId() + "";

                String bookId = "";
                String action = info.getActionType();
                if (TextUtils.equals(info.getActionType(), "BOOK") || TextUtils.equals(info.getActionType(), "READER")) {
                    bookId = info.getAction();
                    planId = info.getAction();
                }
                // imgStyle 1 is logged as NewWelcomePageOperating and anything else as
                // WelcomePageOperating.
                String type = info.getImgStyle() == 1 ? "NewWelcomePageOperating" : "WelcomePageOperating";
                HashMap<String, Object> logExtMap = new HashMap<>();
                // Match fields are copied only when both track and match exist; numeric ids are
                // stored as strings.
                if (info.getTrack() != null && info.getTrack().getMatch() != null) {
                    logExtMap.put("conf_id", String.valueOf(info.getTrack().getMatch().getConfId()));
                    logExtMap.put("group_id", String.valueOf(info.getTrack().getMatch().getGroupId()));
                    logExtMap.put("group_name", info.getTrack().getMatch().getGroupName());
                    logExtMap.put("user_set_id", String.valueOf(info.getTrack().getMatch().getUserSetId()));
                    logExtMap.put("user_set_name", info.getTrack().getMatch().getUserSetName());
                    logExtMap.put("resource_id", info.getTrack().getMatch().getResourceId());
                    logExtMap.put("resource_name", info.getTrack().getMatch().getResourceName());
                }
                // The return value of addReaderFrom replaces logExtMap, so the extra data from
                // logExtStr reaches the JSON logged below.
                logExtMap = GHUtils.addReaderFrom(logExtMap, info.getLogExtStr());
                GnLog.getInstance().logExposure("logo_expo",
                        "2", "logo_expo", "Splash", "0",
                        "kpgg", type, "0", planId,
                        info.getName(), "0", action, TimeUtils.getFormatDate(),
                        "", bookId,
                        JsonUtils.toString(logExtMap));
                JumpPageUtils.splashJump(MainActivity.this, info);
                RxBus.getDefault().removeSticky(info, "sticky_splash_jump");
            }
        });
    }

    public void selectMineTab(int isHuawei) {
        // Selects pager position 2 whatever the argument is.
        bottomBar.setCurrentItem(2);
    }

    /**
     * Posting to the pager's queue defers the column selection until work queued earlier, such as
     * the tab switch from onNewIntent, has run.
     */
    public void scrollToColumn(int index, String columnId, int categoryId) {
        if (viewPager != null) {
            viewPager.post(() -> selectStoreColumn(index, columnId));
        }
    }

    /**
     * Only a HomeStoreFragment at the given index handles selectTab; an empty column id returns
     * before any cast.
     */
    public final void selectStoreColumn(int index, String columnId) {
        Fragment fragment = pageAdapter.getItem(index);
        if (StringUtil.isEmpty(columnId)) {
            return;
        }
        if (fragment instanceof HomeStoreFragment) {
            HomeStoreFragment storeFragment = (HomeStoreFragment) fragment;
            storeFragment.selectTab(columnId);
        }
    }

    public final void registerStoreReadDotListener() {
        // While the store is the current tab its dot is always hidden; otherwise the posted
        // Boolean shows or hides it. The sticky copy is then removed so the value is applied once.
        RxBus.getDefault().subscribeSticky(this, "store_read_dot", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean visible) {

                if (bottomBar.getCurrentItem() == 1) {
                    binding.homeBottom.hideNotify(1);
                } else {
                    if (visible) {
                        // 有未读
                        binding.homeBottom.showNotify(1);
                    } else {
                        binding.homeBottom.hideNotify(1);
                    }
                }
                RxBus.getDefault().removeSticky(visible, "store_read_dot");
            }
        });
    }

    /**
     * Rebuilds the bottom carousel from scratch; bottomPosition -1 keeps the default first page,
     * and any other value jumps there without animation. An empty or null list just hides the
     * banner.
     */
    public final void setupBottomBanner(List<BottomBannerBean> banners, int bottomPosition) {
        if (ListUtils.isEmpty(banners)) {
            binding.mainBottomBanner.setVisibility(View.GONE);
            return;
        }
        // Each call replaces bannerAdapter, and handleBannerClose reads its data list to tell one
        // banner from two, so the field always mirrors the carousel on screen.
        bannerAdapter = new MainBottomBannerAdapter(MainActivity.this, banners, new MainBottomBannerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(int bannerType) {
                handleBannerClick(bannerType);

            }

            @Override
            public void onBannerClose(int bannerType) {
                handleBannerClose(bannerType);

            }
        });
        // Several banners turn vertically every 5000 ms; a single banner does not auto-play.
        if (banners.size() > 1){
            binding.mainBottomBanner.setAutoPlay(true).setAutoTurningTime(5000L).setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        } else {
            binding.mainBottomBanner.setAutoPlay(false);
        }
        binding.mainBottomBanner.setAdapter(bannerAdapter);
        if (bottomPosition != -1) {
            binding.mainBottomBanner.setCurrentItem(bottomPosition, false);
        }
        binding.mainBottomBanner.setOffscreenPageLimit(3);
        // A single banner is reported right here because no page-change callback is registered in
        // that case; with several, exposure is reported as each page is selected.
        if(banners.size() == 1){
            if(banners.get(0).getType() == 0){
                bannerType = 0;
                int bannerKey = buildBannerKey("1", -1, SpData.getLoginTipStatusNum(), "login");
                if(shownBannerKeys.size() == 0 || !shownBannerKeys.contains(bannerKey)){
                    shownBannerKeys.add(bannerKey);
                    NRTrackLog.logLoginBanner("1", -1, SpData.getLoginTipStatusNum(), System.currentTimeMillis());
                }
            }else if(banners.get(0).getType() == 1){
                bannerType = 1;
                int bannerKey = buildBannerKey("1", -1, SpData.getPushTipStatusNum(), "push");
                if(shownBannerKeys.size() == 0 || !shownBannerKeys.contains(bannerKey)){
                    shownBannerKeys.add(bannerKey);
                    NRTrackLog.logAuthorizationBanner("1", -1, SpData.getPushTipStatusNum(), System.currentTimeMillis());
                }
            }

        } else {
            // Single-element arrays let the anonymous callback flip the flags; they are new on
            // every call, so each type is reported at most once per carousel build, with
            // shownBannerKeys filtering repeats across builds.
            final boolean[] loginLogEverLogged = {false};
            final boolean[] pushLogEverLogged = {false};
            binding.mainBottomBanner.setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Kept in the field so handleBannerClose, handleBannerClick and
                    // refreshBottomBanner know which banner is currently in view.
                    bannerType = banners.get(position).getType();
                    if (bannerType == 0) {
                        if(!loginLogEverLogged[0]){
                            int bannerKey = buildBannerKey("1", -1, SpData.getLoginTipStatusNum(), "login");
                            if(shownBannerKeys.size() == 0 || !shownBannerKeys.contains(bannerKey)){
                                shownBannerKeys.add(bannerKey);
                                NRTrackLog.logLoginBanner("1", -1, SpData.getLoginTipStatusNum(), System.currentTimeMillis());
                            }
                            loginLogEverLogged[0] = true;
                        }
                    } else if (bannerType == 1) {
                        if(!pushLogEverLogged[0]){
                            int bannerKey = buildBannerKey("1", -1, SpData.getPushTipStatusNum(), "push");
                            if(shownBannerKeys.size() == 0 || !shownBannerKeys.contains(bannerKey)){
                                shownBannerKeys.add(bannerKey);
                                NRTrackLog.logAuthorizationBanner("1", -1, SpData.getPushTipStatusNum(), System.currentTimeMillis());
                            }
                            pushLogEverLogged[0] = true;
                        }
                    }
                }
            });
            // User swipes are disabled; only auto-turning or setCurrentItem move the carousel.
            binding.mainBottomBanner.getViewPager2().setUserInputEnabled(false);
        }



    }

    /**
     * Closing a banner updates its stored tip count and stamps the close time; refreshBottomBanner
     * then keeps it hidden for two hours and drops it once the count plus one exceeds 10. The
     * closed type is removed from the carousel: with one banner left the view is hidden, with two
     * it is rebuilt holding only the other type.
     */
    public final void handleBannerClose(int bannerType) {
        List<BottomBannerBean> list = new ArrayList<>();
        if (bannerType == 0) {
            SpData.setLoginTipStatusNum();
            SpData.setLoginTipStatusTime(System.currentTimeMillis());
            NRTrackLog.logLoginBanner("2", 1, SpData.getLoginTipStatusNum(), System.currentTimeMillis());
            if (bannerAdapter != null && !ListUtils.isEmpty(bannerAdapter.getDataList())) {
                if (bannerAdapter.getDataList().size() == 1) {
                    binding.mainBottomBanner.setVisibility(View.GONE);
                } else if (bannerAdapter.getDataList().size() == 2) {
                    list.add(new BottomBannerBean(1));
                    setupBottomBanner(list, -1);
                }
            }
        } else if (bannerType == 1) {
            SpData.setPushTipStatusNum();
            SpData.setPushTipStatusTime(System.currentTimeMillis());
            NRTrackLog.logAuthorizationBanner("2", 1, SpData.getPushTipStatusNum(), System.currentTimeMillis());
            if (bannerAdapter != null && !ListUtils.isEmpty(bannerAdapter.getDataList())) {
                if (bannerAdapter.getDataList().size() == 1) {
                    binding.mainBottomBanner.setVisibility(View.GONE);
                } else if (bannerAdapter.getDataList().size() == 2) {
                    list.add(new BottomBannerBean(0));
                    setupBottomBanner(list, -1);
                }
            }
        }
    }

    /**
     * The login banner opens login. The push banner asks for notification permission with request
     * code 10010, tagged "xsj" on the shelf page and "sc" on the store page, and the answer comes
     * back in onRequestPermissionsResult.
     */
    public void handleBannerClick(int type) {
        if (type == 0) {
            JumpPageUtils.lunchLogin(MainActivity.this);
            NRTrackLog.logLoginBanner("2", 0, SpData.getLoginTipStatusNum(), System.currentTimeMillis());
        } else if (type == 1) {
            NRTrackLog.logAuthorizationBanner("2", 0, SpData.getPushTipStatusNum(), System.currentTimeMillis());
            // The bounds check keeps getItem from being asked for a page the adapter does not
            // have.
            if (viewPager.getCurrentItem() < pageAdapter.getCount()) {
                if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeShelfContainerFragment) {
                    AuthorizationHelper.holder.getInstance("").requestNotifyPermission(this, 10010, "xsj", "banner");
                } else if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeStoreFragment) {
                    AuthorizationHelper.holder.getInstance("").requestNotifyPermission(this, 10010, "sc", "banner");
                }
            }

        }
    }

    public final void showGenresTip(String msg) {
        RelativeLayout.LayoutParams genresLayoutParams = (RelativeLayout.LayoutParams) binding.genresTip.getLayoutParams();
        // Example: a 1080 px wide screen gives 1080 * 5 / 8 = 675 px of left margin; integer maths
        // drops any fraction.
        genresLayoutParams.leftMargin = DeviceUtils.getWidthReturnInt() * 5 / 8;
        binding.genresTip.setLayoutParams(genresLayoutParams);
        binding.genresTip.setText(msg);
        binding.genresTip.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    /**
     * Builds up to two banners, login (type 0) and push (type 1). Login needs bannerStage 1, a
     * stored count whose value plus one is at most 10, more than 2 hours (7,200,000 ms) since the
     * last close, no login and page index 0 or 1. Push needs the same count, time and page limits
     * plus the checks below. Example: count 9 passes (10 <= 10) but count 10 fails.
     */
    public void refreshBottomBanner(boolean isScroll) {
        List<BottomBannerBean> list = new ArrayList<>();
        if (bannerStage == 1 && SpData.getLoginTipStatusNum() + 1 <= 10
                && System.currentTimeMillis() > SpData.getLoginTipStatusTime() + 2 * 60 * 60 * 1000
                && !SpData.getLoginStatus() && viewPager.getCurrentItem() <= 1) {
            list.add(new BottomBannerBean(0));
        }
        boolean isPermission = AuthorizationHelper.holder.getInstance("").isNotificationPermissionGranted();
        WebNotifyAuthorizeVo data = AuthorizationHelper.holder.getInstance("").getAuthorizationInfo();
        // A null authorization info hides the push banner; otherwise it needs showBanner == 1 and
        // AppConst.isNightMode true.
        boolean isShow = data == null ? false : (data.getShowBanner() == 1 && AppConst.isNightMode) ? true : false;
        if (!isPermission && isShow && SpData.getPushTipStatusNum() + 1 <= 10
                && System.currentTimeMillis() > SpData.getPushTipStatusTime() + 2 * 60 * 60 * 1000
                 && viewPager.getCurrentItem() <= 1) {
            list.add(new BottomBannerBean(1));
        }
        // With nothing to show the carousel is stopped as well as hidden, so it does not keep
        // turning off screen.
        if (ListUtils.isEmpty(list)) {
            binding.mainBottomBanner.stopTurning();
            binding.mainBottomBanner.setVisibility(View.GONE);
        } else {
            int scrollPosition = 0;
            // Example: both banners qualify, a carousel already exists and login (bannerType 0)
            // was last in view, so the rebuild starts at position 1, the push banner; otherwise it
            // starts at 0.
            if (isScroll && bannerAdapter != null && list.size() > 1) {
                binding.mainBottomBanner.stopTurning();
                  if(bannerType == 0){
                      scrollPosition = 1;
                  }
            }
            setupBottomBanner(list, scrollPosition);
            binding.mainBottomBanner.setVisibility(View.VISIBLE);
        }

    }

    public void onStoreRefresh(int visibility) {
        // 强制更新文本，并在 UI 线程执行
        binding.store.getTextView().post(() -> {
            resetStoreTitle();
        });
        applyStoreThemeIcon();
    }

    public final void resetStoreTitle() {
        binding.store.getTextView().setText(getString(R.string.str_main_menu_store));
    }

    public void onBannerVisibilityChanged(int visibility) {

        // 1 rebuilds the banners through the normal rules; any other value hides the carousel and
        // stops its turning.
        if (visibility == 1) {
            refreshBottomBanner(false);
        } else {
            binding.mainBottomBanner.setVisibility(View.GONE);
            binding.mainBottomBanner.stopTurning();
        }
    }

    /**
     * Theme mode 1 uses the black-theme store icon and a transparent bottom bar; other modes use
     * the white-theme icon on white. The selected icon is also set so reselection keeps the same
     * look.
     */
    public void applyStoreThemeIcon() {
        binding.homeBottom.setBackgroundColor(getThemeMode() == 1? Color.TRANSPARENT:Color.WHITE);
        binding.store.getImageView().setImageResource(getThemeMode() == 1 ? R.mipmap.ic_store_select_theme_black : R.mipmap.ic_store_select_theme_white);
        binding.store.setSelectedIcon(getThemeMode() == 1 ? R.mipmap.ic_store_select_theme_black : R.mipmap.ic_store_select_theme_white);

    }

    /**
     * Shows the genres tip only when genres were never opened, are supported, the app counter
     * equals 5 or this is the first install, and the tip type is not 0. Type 1 puts a dot on
     * bottom item 2, and type 2 with a non-empty message shows the text bubble. Each logs flyd
     * with its type.
     */
    public final void showGenresTipIfNeeded() {
        if (SpData.getSpGenresOpened())
            return;

        if (!CheckUtils.isSupportGenres())
            return;

        if (!(SpData.getAppCounter() == 5 || SpData.isFirstInstall()))
            return;

        if (SpData.getSpGenresTipType() == 0)
            return;

        if (SpData.getSpGenresTipType() == 1) {
            bottomBar.getBottomItem(2).showNotify();
            logFlyDialogEvent(1);
        } else if (SpData.getSpGenresTipType() == 2 && !TextUtils.isEmpty(SpData.getSpGenresTipMsg())) {
            showGenresTip(SpData.getSpGenresTipMsg());
            logFlyDialogEvent(2);
        }
    }

    /**
     * Uses the same counter condition as the show path, so it only hides what
     * showGenresTipIfNeeded could have shown; called for bus event 10051.
     */
    public final void hideGenresTipIfNeeded() {
        if (!(SpData.getAppCounter() == 5 || SpData.isFirstInstall()))
            return;

        if (SpData.getSpGenresTipType() == 1) {
            bottomBar.getBottomItem(2).hideNotify();
        } else if (SpData.getSpGenresTipType() == 2) {
            binding.genresTip.setVisibility(View.GONE);
        }

    }


    public final void updateShelfUnreadDot(int messageCount) {
        // Any positive count shows the dot on bottom item 3; zero or a negative count hides it.
        if (messageCount > 0) {
            bottomBar.getBottomItem(3).showNotify();
        } else {
            bottomBar.getBottomItem(3).hideNotify();
        }
    }

    /**
     * Fetches the user's leave-reply message count. A positive count also posts bus event 10031
     * with data 2, which onBusEvent turns into updateShelfUnreadDot(2), keeping the dot shown.
     */
    public final void refreshUnreadMessageCount() {
        SobotUtils.getLastLeaveReplyMessage(this, SpData.getUserId(), new SobotUtils.SobotUnNumListener() {
            @Override
            public void onLeaveReplyCount(int messageCount) {
                updateShelfUnreadDot(messageCount);
                if (messageCount > 0) {
                    RxBus.getDefault().post(new BusEvent(10031, 2));
                }
                ALog.e("unReadListSize=" + messageCount);
            }
        });
    }

    public final void hideGenresIfUnsupported() {
        // When genres are unsupported, both the flag and the button are turned off before the
        // pager is attached.
        if (!CheckUtils.isSupportGenres()) {
            genresSupported = false;
            binding.genres.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the chat connection for the current user and then registers the two receivers with
     * RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not delivered to them.
     */
    public final void registerSobotReceivers() {
        ZCSobotApi.checkIMConnected(Global.getApplication(), SpData.getUserId());
        if (unReadReceiver == null) {
            unReadReceiver = new SobotUnReadReceiver();

            IntentFilter filter = new IntentFilter(); // 创建 IntentFilter 对象
            filter.addAction("sobot_unreadCountBrocast");
            registerReceiver(unReadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }

        if (notificationClickReceiver == null) {
            notificationClickReceiver = new SobotNotificationClickReceiver();

            IntentFilter filter = new IntentFilter(); // 创建 IntentFilter 对象
            filter.addAction("sobot_leaverepley_notification_click");
            registerReceiver(notificationClickReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Stamps startTime for link timing, resets the shelf banner refresh time, creates notification
     * channels and, if authorization was marked complete and info is cached, refreshes it on the
     * server.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MemberManager.getInstance().init();
        startTime = System.currentTimeMillis();
        SpData.setShelfBannerLastRefreshTime(0);
        createNotificationChannels(this);
        if (SpData.getCompleteNotifyAuthorizeMark() && AuthorizationHelper.holder.getInstance("").getAuthorizationInfo() != null) {
            viewModel.refreshNotifyAuthorize(AuthorizationHelper.holder.getInstance("").getAuthorizationInfo().getId());
        }

        // The rate prompt waits 600 ms, then switches to the main thread and launches the Google
        // Play flow only if this activity is last in activeNames. Otherwise it sets
        // pendingRatePrompt and clears the praise-dialog flag so onResume can show it once. Either
        // flow outcome clears RatePopUp so the prompt is not requested again.
        if (SpData.getRatePopUp()) {
            GnSchedulers.childDelay(new Runnable() {
                @Override
                public void run() {
                    GnSchedulers.main(new Runnable() {
                        @Override
                        public void run() {
                            if (activeNames.size() > 0 && activeNames.get(activeNames.size() - 1).equals(getActivityName())) {
                                GooglePlayCore.launchGooglePlay(getActivity(), new GooglePlayCore.GooglePlayFlowListener() {
                                    @Override
                                    public void onFlowComplete() {
                                        SpData.setRatePopUp(false);
                                    }

                                    @Override
                                    public void onFlowFailed() {
                                        SpData.setRatePopUp(false);
                                    }
                                });
                                viewModel.requestEmptyResponse();

                                logGooglePraiseDialogShow();
                            } else {
                                pendingRatePrompt = true;
                                SpData.setGooglePraiseDialog(false);
                            }
                        }
                    });


                }
            }, 600L);
        }
        viewModel.downloadFonts();
    }

    @Override
    public void onBackPressed() {
        ExitAppUtils.getInstance().exitApp(this);
    }

    @Override
    public void onDestroy() {
        // The image task is disposed before super.onDestroy, and the remaining cleanup runs after
        // it: the shelf banner time is reset as in onCreate and the bus and receivers are
        // unregistered.
        viewModel.disposeImageTask();
        super.onDestroy();
        SpData.setShelfBannerLastRefreshTime(0);
        AttributeHelper.getHelper().cancelAttribution();
        // Cleared here and set again in onResume, so other code can tell whether this screen is
        // alive and in front.
        AppConst.setIsMainActivityActive(false);
        RxBus.getDefault().unregister(this);
        unregisterSobotReceivers();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("app: main");
        // If permission was granted in the meantime, for example from system settings, any
        // authorization dialog still up is dismissed.
        if (AuthorizationHelper.holder.getInstance("").isNotificationPermissionGranted())
            AuthorizationHelper.holder.getInstance("").dismissDialog(this);
        AppConst.setIsMainActivityActive(true);
        clearOtherActivities(getActivityName());

        refreshUnreadMessageCount();

        // The flag is cleared before the tip is requested so a later resume does not ask again.
        if (pendingBookOpen) {
            pendingBookOpen = false;
            showLanguageSwitchTip();
        }
        // Banners are rebuilt on every resume because login state, permission and the two-hour
        // windows may have changed while away.
        refreshBottomBanner(false);

        if (pendingRatePrompt) {
            pendingRatePrompt = false;
            // The praise-dialog flag is set before launching, so a deferred prompt is shown only
            // once even if onResume runs again.
            if (!SpData.getGooglePraiseDialog()) {
                SpData.setGooglePraiseDialog(true);
                GooglePlayCore.launchGooglePlay(getActivity(), new GooglePlayCore.GooglePlayFlowListener() {
                    @Override
                    public void onFlowComplete() {
                        SpData.setRatePopUp(false);
                    }

                    @Override
                    public void onFlowFailed() {
                        SpData.setRatePopUp(false);
                    }
                });
                viewModel.requestEmptyResponse();

                logGooglePraiseDialogShow();
            }
        }

        // Open-notify code 10010 is the same code the banner uses for its permission request; on
        // return, a granted permission with cached info refreshes the server authorization, and
        // the code is reset to 0 so this runs once.
        if (AppConst.getOpenNotifyCode() == 10010) {
            if (AuthorizationHelper.holder.getInstance("").isNotificationPermissionGranted() && AuthorizationHelper.holder.getInstance("").getAuthorizationInfo() != null)
                viewModel.refreshNotifyAuthorize(AuthorizationHelper.holder.getInstance("").getAuthorizationInfo().getId());
            AppConst.setOpenNotifyCode(0);
        }

    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }

        // mainPos defaults to -1, meaning no tab change. Example: mainPos 1 with columnId "abc"
        // selects the store and then posts the column selection; columnPos 0 alone also triggers
        // scrollToColumn.
        int targetPos = intent.getIntExtra("mainPos", -1);
        if (targetPos >= 0) {
            bottomBar.setCurrentItem(targetPos);

            String columnId = intent.getStringExtra("columnId");
            int categoryId = intent.getIntExtra("columnPos", -1);
            if (!TextUtils.isEmpty(columnId) || categoryId >= 0) {
                scrollToColumn(targetPos, columnId, categoryId);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 10010, from the banner, refreshes the server authorization when granted and then
        // tracks the outcome. Codes 10011 to 10014 only track it. The second argument is "1" when
        // permission is granted and "2" when denied, and super is called after the switch in every
        // case.
        switch (requestCode) {
            //首页 弹窗重新获取授权状态并上报
            case 10010:
                if (AuthorizationHelper.holder.getInstance("").isNotificationPermissionGranted()) {
                    //允许
                    if (AuthorizationHelper.holder.getInstance("").getAuthorizationInfo() != null) {
                        viewModel.refreshNotifyAuthorize(AuthorizationHelper.holder.getInstance("").getAuthorizationInfo().getId());
                    }
                    AuthorizationHelper.holder.getInstance("").trackNotifyAuthorization("2", "1");
                } else {
                    //拒绝
                    AuthorizationHelper.holder.getInstance("").trackNotifyAuthorization("2", "2");
                }
                break;
            case 10011:
            case 10012:
            case 10013:
            case 10014:
                if (AuthorizationHelper.holder.getInstance("").isNotificationPermissionGranted()) {
                    //允许
                    AuthorizationHelper.holder.getInstance("").trackNotifyAuthorization("2", "1");
                } else {
                    //拒绝
                    AuthorizationHelper.holder.getInstance("").trackNotifyAuthorization("2", "2");
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void unregisterSobotReceivers() {
        if (unReadReceiver != null) {
            unregisterReceiver(unReadReceiver);
        }
        if (notificationClickReceiver != null) {
            unregisterReceiver(notificationClickReceiver);
        }
    }


    /**
     * Opens a linked book like the first-read branch of adjust_open_book but without a chapter,
     * always logging event "11" and hwdbs "6", and never arming pendingBookOpen.
     */
    public final void openBookFromLink(String bookId) {
        BookManager.getInstance().getBook(bookId, new BookObserver() {
            @Override
            public void onSuccess(Book book) {
                long totalTime = System.currentTimeMillis() - startTime;
                // A zero startTime means the launch time is unknown, so 0 is logged instead of the
                // whole epoch time.
                if (startTime == 0) {
                    totalTime = 0;
                }
                AppConst.bookEnterWay = "singleBook";
                if (book != null) {
                    if (book.getBookType() == 2) {
                        JumpPageUtils.openReaderComicAndKeepGHInfo(MainActivity.this, bookId);
                    } else {
                        JumpPageUtils.openReaderAndKeepGHInfo(MainActivity.this, bookId);
                    }
                }
                AdjustLog.logOpenLink();
                logAdjustOpenEvent(bookId, "11", totalTime);
                SpData.setAdOpened(bookId, true);
                SensorLog.getInstance().hwdbs(bookId, "6", AppConst.sourcePage);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * adjust行为统计
     *
     * @param bookId  打开链接书本ID
     * @param eventId 行为code
     */
    public final void logAdjustOpenEvent(String bookId, String eventId, long totalTimeNew) {
        // The adjust book id is cleared after logging, so a replayed adjust_open_book event finds
        // it empty and does not open the book again.
        GnLog.getInstance().logBookEvent(bookId, eventId, totalTimeNew + "");
        SpData.setAdjustInternalBookId("");
    }

    /**
     * 打点：分类入口提示
     *
     * @param type 1:Tab 提示  2:文字提示
     */
    public final void logFlyDialogEvent(int type) {
        // Records which tip form was shown together with the app counter that allowed it, which is
        // 5 unless this is the first install.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("num", SpData.getAppCounter());
        GnLog.getInstance().logEvent("flyd", params);
    }

    /**
     * 打点：切换到书城
     *
     * @param type 类型
     */
    public final void logCheckInEvent(int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        GnLog.getInstance().logEvent("ecqd", params);
    }

    @Override
    public int getBackgroundColor() {
        return R.color.color_100_F4F6F8;
    }

    /**
     * Restores purchases in the background; event 10095, event 410013 and the product-error
     * observer call this or its twin on a worker thread.
     */
    public final void restoreSku() {
        LogUtils.med("appViewModel-->restoreSku");
        RechargeUtils.restoreInBackground(this);
    }

    public final void restoreSkuTask() {
        LogUtils.med("appViewModel-->restoreSku");
        RechargeUtils.restoreInBackground(this);
    }

    public final void checkSubscriptionsDelayed(Boolean aBoolean) {
        // The Boolean from productLoadedLiveData is not read; only the 300 ms delay and the later
        // LiveData value matter.
        GnSchedulers.childDelay(this::checkSubscriptions, 300);
    }

    public final void checkSubscriptions() {
        LogUtils.med("appViewModel-->getSubSkuDetails");
        // Reads subscribeListLiveData at run time, so the list is whatever the AppViewModel holds
        // when the delay expires and may be null.
        RechargeUtils.checkInBackground(this, appViewModel.subscribeListLiveData.getValue(), "subs");
    }

    public final void checkInAppPurchasesAsync(final List productIdList) {
        // Hops to a background thread before the in-app product check.
        GnSchedulers.child(() -> checkInAppPurchases(productIdList));
    }

    /**
     * Checks the in-app products in the background.
     */
    public final void checkInAppPurchases(List productIdList) {
        LogUtils.med("appViewModel-->productIdList");
        RechargeUtils.checkInBackground(this, productIdList, "inapp");
    }

    /**
     * 同步用户语言
     */
    public final void syncUserLanguage() {
        // If the language was already synced, it only reports the stored language to the analytics
        // profile. Otherwise, on a later install with no stored language, it adopts the current
        // language at once without a server submit. In any other case it waits 30 s and submits
        // the current language, unless syncLanguageFromBook marked the status synced first.
        if (SpData.getUserLanguageStatus()) {
            if (!TextUtils.isEmpty(SpData.getUserLanguage())) {
                SensorLog.getInstance().profileSetLanguage(SpData.getUserLanguage());
            }
        } else {
            if (!SpData.isFirstInstall() && TextUtils.isEmpty(SpData.getUserLanguage())) {
                String userLanguage = LanguageUtils.getCurrentLanguage();
                SpData.setUserLanguage(userLanguage);
                SensorLog.getInstance().profileSetLanguage(userLanguage);
                SpData.setUserLanguageStatus(true);
                LogUtils.d("UserLanguage_2");
                return;
            }
            GnSchedulers.childDelay(new Runnable() {
                @Override
                public void run() {
                    // Re-checked after the delay because syncLanguageFromBook may have set the
                    // language from a linked book meanwhile, and that choice should not be
                    // overwritten.
                    if (SpData.getUserLanguageStatus())
                        return;

                    String userLanguage = LanguageUtils.getCurrentLanguage();
                    SpData.setUserLanguage(userLanguage);
                    viewModel.submitUserLanguage(userLanguage);
                    SensorLog.getInstance().profileSetLanguage(userLanguage);
                    LogUtils.d("UserLanguage_30");
                }
            }, 30_000);

        }

    }

    /**
     * Adjust 链接打开书籍后，按书籍语言同步用户语言
     */
    public final void syncLanguageFromBook(final String bookId) {
        // Acts only on first install with no synced language; the database read runs on a
        // background thread, and a missing book or an unsupported language stops before anything
        // is stored.
        if (TextUtils.isEmpty(bookId))
            return;

        if (!SpData.isFirstInstall())
            return;


        if (SpData.getUserLanguageStatus())
            return;

        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book == null)
                    return;

                String language = book.getLanguage();
                if (!LanguageUtils.checkIsSupportLanguage(language))
                    return;

                // The book's language is converted to the abbreviation form that SpData, the
                // server and analytics use, and the status flag stops syncUserLanguage's delayed
                // submit from overriding it.
                language = LanguageUtils.getLanguageAbbreviation(language);
                SpData.setUserLanguage(language);
                viewModel.submitUserLanguage(language);
                SensorLog.getInstance().profileSetLanguage(language);
                SpData.setUserLanguageStatus(true);
                LogUtils.d("UserLanguage_book");
            }
        });
    }

    /**
     * Offers to switch the app to the pending book's language only if it is supported, differs
     * from the current language, is not "en" and genres are supported. Confirming shows loading,
     * stores languageToSwitch and submits it, and the languageStatus observer finishes the switch.
     */
    public final void showLanguageSwitchTip() {
        if (TextUtils.isEmpty(pendingBookId))
            return;

        BookManager.getInstance().getBook(pendingBookId, new BookObserver() {
            @Override
            public void onSuccess(Book book) {
                String language = book.getLanguage();
                String languageDisplay = book.languageDisplay;
                if (!LanguageUtils.checkIsSupportLanguage(language))
                    return;

                String languageAbbreviation = LanguageUtils.getLanguageAbbreviation(language);
                if (TextUtils.equals(LanguageUtils.getCurrentLanguage(), languageAbbreviation)) {
                    return;
                }
                if (!CheckUtils.isSupportGenres())
                    return;

                if (TextUtils.equals(languageAbbreviation, "en")) {
                    return;
                }
                CenterCommonDialog activationAlertDialog = new CenterCommonDialog(MainActivity.this, "main");
                activationAlertDialog.setPageName("LanguageTipDialog");
                activationAlertDialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
                    @Override
                    public void onConfirm() {
                        toggleLoading();
                        languageToSwitch = languageAbbreviation;
                        viewModel.submitLanguage(languageAbbreviation);
                        GnLog.getInstance().logClick("main", "tcqhyy", null, null);
                    }

                    @Override
                    public void cancel() {

                    }
                });

                activationAlertDialog.showContent(getString(R.string.str_language_setting),
                        String.format(getString(R.string.str_language_switch_desc), LanguageUtils.getDisplayLanguage(), languageDisplay),
                        getString(R.string.str_switch), getString(R.string.str_cancel));
                // Setting this flag after the dialog shows stops the link paths from arming
                // pendingBookOpen again.
                SpData.setBookChangeLanguage(true);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * The same show event goes to two log sinks; a JSON error only skips the second one and is
     * logged.
     */
    public final void logGooglePraiseDialogShow() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SpData.getUserId());
        map.put("deviceId", AppUtils.getGAID());
        map.put("location", "main");
        GnLog.getInstance().logEvent("google_praise_dialog_show", map);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", SpData.getUserId());
            jsonObject.put("deviceId", AppUtils.getGAID());
            jsonObject.put("location", "main");
            SensorLog.getInstance().logEvent("google_praise_dialog_show", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    public void updateProfileDot() {
        // The dot shows only when the profile entry is visible, the user is logged in and the
        // current language is "en"; every other case hides it and returns.
        if (!SpData.getProfileVisible() || !SpData.getLoginStatus() || !TextUtils.equals(LanguageUtils.getCurrentLanguage(), "en")) {
            binding.profileDot.setVisibility(View.GONE);
            return;
        }
        RelativeLayout.LayoutParams profileParams = (RelativeLayout.LayoutParams) binding.profileDot.getLayoutParams();
        if (LanguageUtils.getCurrentLanguage().equals("en")) {
            // Example: a 1080 px screen gives 1080 / 8 = 135 px, minus the pixel size of dp_20, as
            // the right margin of the existing layout params.
            profileParams.rightMargin = DeviceUtils.getWidthReturnInt() / 8 - getResources().getDimensionPixelSize(R.dimen.dp_20);
            binding.profileDot.setVisibility(View.VISIBLE);
        } else {
            profileParams.rightMargin = DeviceUtils.getWidthReturnInt() / 6 - getResources().getDimensionPixelSize(R.dimen.dp_20);
            binding.profileDot.setLayoutParams(profileParams);
            binding.profileDot.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the "activity" channel at default importance and the "subscribe" channel at high
     * importance, both with badges, only on API 26 or above. Calling this on every onCreate is
     * harmless because the platform keeps an existing channel's importance.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotificationChannel activityChannel = new NotificationChannel("activity", "activity", NotificationManager.IMPORTANCE_DEFAULT);
                activityChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(activityChannel);
                NotificationChannel subscribeChannel = new NotificationChannel("subscribe", "subscribe", NotificationManager.IMPORTANCE_HIGH);
                subscribeChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(subscribeChannel);
            }
        }
    }


    /**
     * Sorts the activity list by position. Entries with an id go straight into single-item
     * LiveData, while id-less entries are collected into lists, and any pendant slot that got no
     * entry is cleared with null. It then updates the stored splash data, the sign award, the
     * unlock icon and the seasonal URL. Last, unless the current shelf or store page already has a
     * popup, it decides whether to show the startup authorization dialog now, later or never.
     */
    public final void dispatchDialogActivities(DialogActivityModel dialogActivityModel) {
        // A finishing activity ignores late payloads so nothing is posted or shown on a closing
        // screen.
        if (isFinishing())
            return;

        List<DialogActivityModel.Info> homeDialogList = new ArrayList<>();
        List<DialogActivityModel.Info> readerDialogList = new ArrayList<>();
        List<DialogActivityModel.Info> readerPendantList = new ArrayList<>();
        List<DialogActivityModel.Info> homePendantList = new ArrayList<>();
        List<DialogActivityModel.Info> splashList = new ArrayList<>();
        DialogActivityModel.Info splashDialog = null;
        boolean needRemoveReaderPendant = true;
        boolean needRemoveHomePendant = true;
        boolean needRemoveSplash = true;
        boolean hasHomePopup = false;
        boolean hasReaderPopup = false;


        List<DialogActivityModel.Info> dialogList = dialogActivityModel.getActivities();
        for (DialogActivityModel.Info info : dialogList) {
            String position = info.getPosition();
            switch (position) {
                case "PENDANT_BOOKS":
                    if (!TextUtils.isEmpty(info.getId())) {
                        // PENDANT_BOOKS entries with an id feed signInDialog, and id-less ones are
                        // collected into homePendantList, which is posted to splashDialogList
                        // below.
                        commonViewModel.signInDialog.postValue(info);
                        needRemoveHomePendant = false;
                    } else {
                        homePendantList.add(info);
                    }
                    break;
                case "PENDANT_LIBRARY":
                    if (!TextUtils.isEmpty(info.getId())) {
                        commonViewModel.readerDialog.postValue(info);
                        needRemoveReaderPendant = false;
                    } else {
                        readerPendantList.add(info);
                    }

                    break;
                case "POPUP_BOOKS":
                    if (!TextUtils.isEmpty(info.getId())) {
                        // A POPUP_BOOKS entry with an id marks the shelf popup as shown, so event
                        // 410017 defers the authorization dialog until it closes.
                        commonViewModel.splashDialog.postValue(info);
                        shelfPopupShown = true;
                        hasHomePopup = true;
                    } else {
                        homeDialogList.add(info);
                    }


                    break;
                case "POPUP_LIBRARY":
                    if (!TextUtils.isEmpty(info.getId())) {
                        commonViewModel.homeDialog.postValue(info);
                        // POPUP_LIBRARY entries with an id are also posted as bus event 10017 and
                        // block the store's startup authorization popup.
                        RxBus.getDefault().post(new BusEvent(10017, info));
                        storePopupShown = true;
                        hasReaderPopup = true;
                    } else {
                        readerDialogList.add(info);
                    }

                    break;
                case "OPEN_SCREEN":
                    if (!TextUtils.isEmpty(info.getId())) {
                        // Only the last OPEN_SCREEN entry with an id is kept, since each one
                        // overwrites splashDialog.
                        splashDialog = info;
                        needRemoveSplash = false;
                    } else {
                        splashList.add(info);
                    }

                    break;
                default:
            }
        }

        // The four lists are posted even when empty, so observers replace stale lists from an
        // earlier load.
        commonViewModel.homeDialogList.postValue(homeDialogList);
        commonViewModel.readerDialogList.postValue(readerDialogList);
        commonViewModel.signInDialogList.postValue(readerPendantList);
        commonViewModel.splashDialogList.postValue(homePendantList);

        if (splashDialog != null) {
            // imgStyle 1 splashes are shown through showSplash; other styles are only cached for a
            // later launch.
            if (splashDialog.getImgStyle() == 1) {
                viewModel.showSplash(splashDialog, this);
            } else {
                viewModel.cacheSplashImage(splashDialog, this);
            }
        }

        if (needRemoveReaderPendant && commonViewModel != null && commonViewModel.readerDialog != null) {
            commonViewModel.readerDialog.postValue(null);
        }

        if (needRemoveHomePendant && commonViewModel != null && commonViewModel.signInDialog != null) {
            commonViewModel.signInDialog.postValue(null);
        }

        // With no OPEN_SCREEN entry carrying an id, the stored splash data and the logo folder are
        // deleted so an old splash is not shown again.
        if (needRemoveSplash) {
            SpData.setSplashJson("");
            SpData.setSplashJsonNotMatch("");
            FileUtils.delFolder(FileUtils.getLogoPath());
        }

        // Written after the clear above, so the id-less splash list from this load is the one that
        // remains stored.
        SpData.setSplashJsonNotMatch(JsonUtils.toString(splashList));

        // The sign award is posted as bus event 10020 only while SpData reports the user has not
        // signed in.
        if (!SpData.getSignStatus()) {
            int signAward = dialogActivityModel.getSignAward();
            RxBus.getDefault().post(new BusEvent(10020, signAward));
        }

        boolean hasWaitUnlockBook = dialogActivityModel.isHasWaitUnlockBook();
        if (hasWaitUnlockBook) {
            // 显示待解锁图标
            RxBus.getDefault().post(new BusEvent(10040));
        }

        String christmasUrl = dialogActivityModel.getChristmasUrl();
        if (!TextUtils.isEmpty(christmasUrl)) {
            SpData.setChristmasUrl(christmasUrl);
        } else {
            SpData.setChristmasUrl("");
        }

        // A current index beyond the adapter's count skips the authorization popup check.
        if (viewPager.getCurrentItem() >= pageAdapter.getCount()) {
            return;
        }
        // With no config yet (AppConst.isNightMode false) the popup is deferred through
        // pendingAuthPopup. On a cold start the flag is consumed and the first chance is skipped.
        // Otherwise the dialog pops once with "qdsj" on the shelf, when an authorization task
        // exists.
        if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeShelfContainerFragment && !hasHomePopup) {
            if (!AppConst.isNightMode) {
                //配置之后获取
                pendingAuthPopup = true;
                LogUtils.e("AuthorizationHelper: 配置未获取完 稍后展示书架启动弹窗");
            } else {
                if (AppConst.isColdStart) {
                    AppConst.isColdStart = false;
                    authPopupShown = true;
                    return;
                }
                if (!authPopupShown && AuthorizationHelper.holder.getInstance("").getHasAuthorizationTask()) {
                    authPopupShown = true;
                    shelfPopupShown = false;
                    LogUtils.e("AuthorizationHelper: 有活动 无书架pop 直接弹出书架授权弹窗");
                    AuthorizationHelper.holder.getInstance("").popDialog("qdsj", "sj", this);
                }
            }
        } else if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeStoreFragment && !hasReaderPopup) {
            if (!AppConst.isNightMode) {
                //配置之后获取
                pendingAuthPopup = true;
                LogUtils.e("AuthorizationHelper: 配置未获取完 稍后展示书城启动弹窗");
            } else {
                if (AppConst.isColdStart) {
                    AppConst.isColdStart = false;
                    authPopupShown = true;
                    return;
                }
                if (!authPopupShown && AuthorizationHelper.holder.getInstance("").getHasAuthorizationTask()) {
                    authPopupShown = true;
                    storePopupShown = false;
                    LogUtils.e("AuthorizationHelper: 有活动 无书城pop 直接弹出书城授权弹窗");
                    AuthorizationHelper.holder.getInstance("").popDialog("qdsc", "sc", this);
                }
            }
        }
    }
    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) {
            return;
        }
        switch (event.type) {
            // Event 10003 reruns most of the start-up loads from initData, including
            // loadActivities, so popups and config are rebuilt.
            case 10003:
                LogUtils.d("CODE_BIND_DEVICE");
                viewModel.loadActivities();
                viewModel.loadSecondInfo();
                viewModel.loadGenresTip();
                viewModel.loadGlobalConfig();
                viewModel.loadCommunitySwitch();
                viewModel.loadSocialInfo();
                viewModel.loadNotifySwitch();
                viewModel.loadGenresStyle();
                viewModel.loadContestSwitch();
                viewModel.loadExchangeSwitch();
                break;
            case 10004:
                bottomBar.setCurrentItem(1);
                GnLog.getInstance().logClick("sj", "sjjh", null, null);
                SensorLog.getInstance().buttonAction("sj", 2, "sjjh");
                break;
            case 10008:
                viewModel.uploadPushId();
                break;
            case 10022:
                viewModel.loadInitBooks();
                break;
            case 10031:
                // The payload must be an Integer for this cast; refreshUnreadMessageCount posts 2
                // here.
                int typeShelf = (int) event.getData();
                updateShelfUnreadDot(typeShelf);
                break;
            case 10051:
                hideGenresTipIfNeeded();
                break;
            case 10064:
                viewModel.checkDialogDue();
                break;
            case 10095:
                // Any non-null String payload arms the rate prompt for the next onResume;
                // restoring runs on a background thread in every case.
                if ((String) event.getData() != null) {
                    pendingRatePrompt = true;
                }
                GnSchedulers.child(this::restoreSku);
                break;
            case 10103:
                // The banner rebuild is moved to the main thread because it touches views.
                GnSchedulers.main(new Runnable() {
                    @Override
                    public void run() {
                        refreshBottomBanner(true);
                    }
                });

                break;
            // Every popup LiveData is cleared to null before activities reload, so observers drop
            // old popups instead of keeping them next to the new ones.
            case 410003:
                commonViewModel.splashDialog.postValue(null);
                commonViewModel.homeDialogList.postValue(null);
                commonViewModel.readerDialog.postValue(null);
                commonViewModel.signInDialogList.postValue(null);
                commonViewModel.homeDialog.postValue(null);
                commonViewModel.readerDialogList.postValue(null);
                commonViewModel.signInDialog.postValue(null);
                commonViewModel.splashDialogList.postValue(null);
                viewModel.loadActivities();
                break;
            case 410013:
                GnSchedulers.child(this::restoreSku);
                break;
            case 410025:
                appViewModel.fetchProductList();
                break;
            case 410015:
                // The banners are rebuilt first; the deferred startup authorization popup follows
                // only if dispatchDialogActivities armed pendingAuthPopup, and it pops at most
                // once through authPopupShown.
                refreshBottomBanner(true);
                if(!pendingAuthPopup){
                    return;
                }
                LogUtils.e("AuthorizationHelper: 配置获取完");
                if (viewPager.getCurrentItem() >= pageAdapter.getCount()) {
                    return;
                }
                if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeShelfContainerFragment) {
                    if(authPopupShown || !AuthorizationHelper.holder.getInstance("").getHasAuthorizationTask()){
                        return;
                    }
                    authPopupShown = true;
                    shelfPopupShown = false;
                    LogUtils.e("AuthorizationHelper: 配置获取完 展示书架启动弹窗");
                    AuthorizationHelper.holder.getInstance("").popDialog("qdsj", "sj", this);
                } else if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeStoreFragment) {
                    if(authPopupShown || !AuthorizationHelper.holder.getInstance("").getHasAuthorizationTask()){
                        return;
                    }
                    authPopupShown = true;
                    storePopupShown = false;
                    LogUtils.e("AuthorizationHelper: 配置获取完 展示书城启动弹窗");
                    AuthorizationHelper.holder.getInstance("").popDialog("qdsc", "sc", this);
                }

                break;
            case 410018:
                viewModel.loadAuthorization();
                break;
            case 410019:
                // The payload names the popup that closed: "schd" for store and "sjhd" for shelf,
                // while any other value clears both popup flags, marks the auth popup as shown and
                // drops the pending source.
                String popupType = (String) event.getData();
                if (popupType.equals("schd")) {
                    storePopupShown = false;
                    //在冷启动 第一次弹窗 不请求
                    if(AppConst.isColdStart){
                        AppConst.isColdStart = false;
                        authPopupShown = true;
                        return;
                    }
                    // 当前落地页为书城且有pop
                    if (!TextUtils.isEmpty(pendingAuthSource)) {
                        // The held-back source pops only if the user is still on the same page
                        // type; it is cleared either way so it cannot fire later elsewhere.
                        if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeStoreFragment) {
                            AuthorizationHelper.holder.getInstance("").popDialog(pendingAuthSource, "sc", this);
                        }
                        pendingAuthSource = "";
                    } else if (!authPopupShown) {
                        if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeStoreFragment) {
                            authPopupShown = true;
                            AuthorizationHelper.holder.getInstance("").popDialog("qdsc", "sc", this);
                        }
                    }
                } else if (popupType.equals("sjhd")) {
                    shelfPopupShown = false;
                    //在冷启动 第一次弹窗 不请求
                    if(AppConst.isColdStart){
                        AppConst.isColdStart = false;
                        authPopupShown = true;
                        return;
                    }

                    if (!TextUtils.isEmpty(pendingAuthSource)) {
                        if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeShelfContainerFragment) {
                            AuthorizationHelper.holder.getInstance("").popDialog(pendingAuthSource, "sj", this);
                        }
                        pendingAuthSource = "";
                    } else if (!authPopupShown) {
                        if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeShelfContainerFragment) {
                            authPopupShown = true;
                            AuthorizationHelper.holder.getInstance("").popDialog("qdsj", "sj", this);
                        }
                    }
                } else {
                    shelfPopupShown = false;
                    storePopupShown = false;
                    authPopupShown = true;
                    pendingAuthSource = "";
                }
                break;
            case 410017:
                // Without an authorization task nothing happens. Otherwise the dialog pops tagged
                // for the current page ("sj", "sc", "ph", "grzx" or "other"). On the shelf or
                // store, an activity popup on screen stores "ydqwwc" in pendingAuthSource instead,
                // for 410019 to use.
                if (!AuthorizationHelper.holder.getInstance("").getHasAuthorizationTask()) {
                    return;
                }
                if (viewPager.getCurrentItem() >= pageAdapter.getCount()) {
                    return;
                }
                if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeShelfContainerFragment) {
                     if(shelfPopupShown){
                         pendingAuthSource = "ydqwwc";
                         LogUtils.e("AuthorizationHelper: 有活动 有书架pop 等待弹出授权弹窗");
                         return;
                     }
                     LogUtils.e("AuthorizationHelper: 有活动 无书架pop 直接弹出授权弹窗");
                     AuthorizationHelper.holder.getInstance("").popDialog("ydqwwc", "sj", this);
                } else if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeStoreFragment) {
                    if(storePopupShown){
                        pendingAuthSource = "ydqwwc";
                        LogUtils.e("AuthorizationHelper: 有活动 有书城pop 等待弹出授权弹窗");
                        return;
                    }
                    LogUtils.e("AuthorizationHelper: 有活动 无书城pop 直接弹出授权弹窗");
                    AuthorizationHelper.holder.getInstance("").popDialog("ydqwwc", "sc", this);
                } else if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeGenresFragment) {
                    AuthorizationHelper.holder.getInstance("").popDialog("ydqwwc", "ph", this);
                } else if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeMineFragment) {
                    AuthorizationHelper.holder.getInstance("").popDialog("ydqwwc", "grzx", this);
                } else {
                    AuthorizationHelper.holder.getInstance("").popDialog("ydqwwc", "other", this);
                }

                break;
            case 410016: {
                // The payload must be a Boolean saying whether the authorization popup may show.
                // The current page's popup flag is cleared first. When true, a pending source pops
                // and is cleared, otherwise the cold-start skip or the one-time startup popup
                // applies. When false, the pending source is dropped.
                if (!AuthorizationHelper.holder.getInstance("").getHasAuthorizationTask()) {
                    return;
                }
                if (viewPager.getCurrentItem() >= pageAdapter.getCount()) {
                    return;
                }
                if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeShelfContainerFragment) {
                    shelfPopupShown = false;
                } else if(pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeStoreFragment){
                    storePopupShown = false;
                }
                boolean hasGranted = (boolean) event.getData();
                if (hasGranted) {
                    if(!TextUtils.isEmpty(pendingAuthSource)){
                        if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeShelfContainerFragment) {
                            LogUtils.e("AuthorizationHelper: 有活动 书架补充 弹出授权弹窗");
                            AuthorizationHelper.holder.getInstance("").popDialog(pendingAuthSource, "sj", this);
                        } else if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeStoreFragment) {
                            LogUtils.e("AuthorizationHelper: 有活动 书城补充 弹出授权弹窗");
                            AuthorizationHelper.holder.getInstance("").popDialog(pendingAuthSource, "sc", this);
                        }else{
                            LogUtils.e("AuthorizationHelper: 有活动 other补充 弹出授权弹窗");
                            AuthorizationHelper.holder.getInstance("").popDialog(pendingAuthSource, "other", this);
                        }
                        pendingAuthSource = "";
                        return;
                    }
                    //在冷启动 第一次弹窗 不请求
                    if(AppConst.isColdStart){
                        AppConst.isColdStart = false;
                        authPopupShown = true;
                        return;
                    }
                    if (!authPopupShown) {
                        authPopupShown = true;
                        if (pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeShelfContainerFragment) {
                            AuthorizationHelper.holder.getInstance("").popDialog("qdsj", "sj", this);
                        } else if(pageAdapter.getItem(viewPager.getCurrentItem()) instanceof HomeStoreFragment){
                            AuthorizationHelper.holder.getInstance("").popDialog("qdsc", "sc", this);
                        }else{
                            AuthorizationHelper.holder.getInstance("").popDialog("qdsj", "other", this);
                        }
                    }
                } else {
                    pendingAuthSource = "";
                }

            }
            break;
        }
    }
}
