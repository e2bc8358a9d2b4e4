/*
 * Runs the app's process-wide startup and keeps the shared state that other screens reach through
 * the static instance. onCreate first publishes the instance and initializes MMKV. It then
 * registers activity lifecycle tracking (main process only) and initializes the database, image
 * loading, the reader, the WebView pool, the HTTP client with spare hosts and retry forwarding,
 * language, analytics, in-app customer chat and AppsFlyer. The nested AppLifecycleCallbacks counts
 * started activities to track foreground and background, sends the user back to the splash screen
 * after a long absence, captures notification launch data and watches the keyboard inside the
 * billing activity. AppsFlyer conversion data and deep-link results are routed to AttributeHelper
 * and handleCampaign, which record and report campaign attribution.
 */
package com.cynonor.meganovel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDex;

import com.android.billingclient.api.ProxyBillingActivity;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpGlobal;
import com.lib.http.listener.RetryListener;
import com.lib.http.utils.HttpLog;
import com.lib.recharge.utils.PayLog;
import com.cynonor.meganovel.cache.CacheObserver;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.db.UpgradeOpenHelper;
import com.cynonor.meganovel.db.dao.DaoMaster;
import com.cynonor.meganovel.db.dao.DaoSession;
import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.helper.AttributeHelper;
import com.cynonor.meganovel.helper.AuthorizationHelper;
import com.cynonor.meganovel.helper.NRWebPoolHelper;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.ClipInfo;
import com.cynonor.meganovel.model.FontDownloadModel;
import com.cynonor.meganovel.model.NoticationBean;
import com.cynonor.meganovel.net.GnIntercept;
import com.cynonor.meganovel.net.HostManager;
import com.cynonor.meganovel.net.NetworkListener;
import com.cynonor.meganovel.ui.reader.book.ReaderActivity;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.meganovel.ui.splash.GuideActivity;
import com.cynonor.meganovel.ui.splash.SplashActivity;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.apiUtils.SobotBaseUrl;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import reader.xo.model.ReaderConfig;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implementing ViewModelStoreOwner lets ViewModels be scoped to the whole process through
 * viewModelStore.
 */
public class AppContext extends Application implements ViewModelStoreOwner {

    /**
     * daoMaster, daoSession and database are always replaced together by initDatabase; daoMaster
     * wraps the writable database and daoSession is created from it.
     */
    public DaoMaster daoMaster;
    public DaoSession daoSession;
    public SQLiteDatabase database;
    /**
     * Nothing in this class assigns context except setContext, so getContext returns null until
     * some caller sets it.
     */
    public Context context;


    /**
     * Cached font list, filled lazily from SpData by getFontDownloadModel or directly by
     * setFontDownloadModel.
     */
    public FontDownloadModel fontDownloadModel;

    /**
     * Created in onCreate and returned unchecked by getViewModelStore, so it is null for any
     * caller that runs before onCreate.
     */
    public ViewModelStore viewModelStore;

    /**
     * Returns the field that onCreate assigns as its first step; before that it is null.
     */
    public static synchronized AppContext getInstance() {
        return instance;
    }

    public static AppContext instance;

    /**
     * Overridden so that MultiDex.install runs before onCreate, letting classes in secondary dex
     * files load during startup on platforms without native multidex.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(base);
    }

    /**
     * 是否显示在前台
     * true 在前台
     */
    public static boolean appInForeground = false;


    /**
     * Unlike getDaoSession, this does not open the database lazily and returns null until
     * initDatabase has run.
     */
    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        // Lazy fallback for callers that arrive before initAppComponents has opened the database;
        // later calls reuse the same session.
        if(null == daoSession)
        {
            initDatabase();
        }
        return daoSession;
    }

    /**
     * A single instance is registered by registerLifecycleTracking, so its fields are shared
     * across every activity of the main process.
     */
    public static class AppLifecycleCallbacks implements ActivityLifecycleCallbacks {

        /**
         * Counts activities between onStart and onStop. Example: A starts (0→1), B starts (1→2), A
         * stops (2→1); the app stays in the foreground until the count returns to 0.
         */
        public int startedActivityCount = 0;
        /**
         * Set true on every stop and false on every resume; reportAppStart passes it to SensorLog.
         */
        public boolean fromBackground = false;
        /**
         * Filled from a splash launch intent that carries a notification and cleared again by
         * reportAppStart.
         */
        public String notificationId = "", notificationTitle = "";
        public boolean hasNotification = false;
        /**
         * True while no keyboard listener is attached to a billing activity; the listener and
         * onActivityStopped check it before detaching.
         */
        public boolean keyboardListenerIdle = true;
        public ViewTreeObserver.OnGlobalLayoutListener keyboardListener = null;

        /**
         * 从通知栏启动
         */
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // Only a SplashActivity launch is inspected for a serialized NoticationBean inside the
            // "FCM" bundle extra; other launches leave the notification fields untouched.
            if (activity instanceof SplashActivity) {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    Bundle bundle = intent.getBundleExtra("FCM");
                    if (bundle != null && bundle.getSerializable("notification") != null) {
                        NoticationBean bean = (NoticationBean) bundle.getSerializable("notification");
                        if (bean != null) {
                            hasNotification = true;
                            notificationId = bean.getParentId();
                            // When the parent id is the string "0", the bean's message id is
                            // reported as notificationId instead.
                            if (TextUtils.equals(notificationId, "0")) {
                                notificationId = bean.getMessageId();
                            }
                            notificationTitle = bean.getNotiTitle();
                        }
                    }
                }
            } else if (activity instanceof ProxyBillingActivity){
                try {
                    ViewGroup view = activity.findViewById(android.R.id.content);
                    keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            boolean isKeyboardShow = isKeyboardVisible(view);
                            LogUtils.d("Keyboard: " + isKeyboardShow+"  "+view.getId());
                            if (isKeyboardShow && !keyboardListenerIdle) {
                                AppUtils.setShowKeyboardStatus(1);
                                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                keyboardListenerIdle = true;
                                LogUtils.d("Keyboard: onGlobalLayout_removeOnGlobalLayoutListener");
                            }
                        }
                    };
                    // Marked busy before the listener is added so its first layout pass can act;
                    // if adding throws, onActivityStopped later resets the flag.
                    keyboardListenerIdle = false;
                    view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
                }catch (Exception e){
                    LogUtils.d(e.getMessage());
                }
            }


        }

        @Override
        public void onActivityStarted(Activity activity) {
            LogUtils.d("onActivityStarted_" + activity.getLocalClassName() + "_" + startedActivityCount);
            // A count of 0 here means the app is coming to the foreground, either on a cold start
            // or on a return from the background.
            if (startedActivityCount == 0) {
                AppContext.appInForeground = true;
                // Applies only when a positive timestamp is stored and at least 2*60*60*1000 =
                // 7,200,000 ms have passed. Example: stored at 10:00, started again at 12:05, so
                // 7,500,000 ≥ 7,200,000 and the splash opens with isScreen. Resetting to -1 first
                // keeps the relaunch from repeating.
                if (SpData.getLeastScreenTime() > 0 && System.currentTimeMillis() - SpData.getLeastScreenTime() >= 2 * 60 * 60 * 1000) {
                    SpData.setLeastScreenTime(-1);
                    Intent intent = new Intent(activity, SplashActivity.class);
                    intent.putExtra("isScreen", true);
                    activity.startActivity(intent);
                    // Zero animations make the jump to the splash screen immediate.
                    activity.overridePendingTransition(0, 0);
                    // The app-start report is sent only on this long-absence path.
                    reportAppStart();
                }

                // Event 10064 is posted on every transition to the foreground, including returns
                // shorter than two hours.
                RxBus.getDefault().post(new BusEvent(10064));
                // Splash and guide screens are skipped, so the attribution check waits until a
                // regular screen is the first one visible.
                if (!(activity instanceof SplashActivity) && !(activity instanceof GuideActivity)) {
                    AppConst.isBackground = false;
                    scheduleAttributionCheck(activity);
                }
            }
            // Incremented after the checks so that the foreground branch runs only for the first
            // started activity.
            startedActivityCount += 1;
        }

        /**
         * Android 10 and later allow only the app with input focus to read the clipboard. On those
         * versions the check is therefore posted to the decor view so it runs after the window is
         * up, not inside onStart.
         */
        public final void scheduleAttributionCheck(Activity activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 等待窗口布局后检测
                activity.getWindow().getDecorView().post(() -> {
                    runAttributionCheck();
                });
            } else {
                // Android 9及以下直接检测
                runAttributionCheck();
            }
        }

        /**
         * 执行归因检测
         */
        public final void runAttributionCheck() {
            // All of the work is delegated to the AttributeHelper singleton.
            AttributeHelper.getHelper().checkClipboardAndOpen();
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // Cleared on every resume so that fromBackground stays true only between a stop and
            // the next resume.
            fromBackground = false;
            // One-time notification permission prompt. It runs only on a first install, on Android
            // 13+ (where notifications need a runtime permission), when no prompt time is stored,
            // when permission is missing and when the activity is not the splash.
            if (SpData.isFirstInstall() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && SpData.getAuthorizationNotifyTime() <= 0 &&
                    !AuthorizationHelper.holder.getInstance("").isNotificationPermissionGranted()
                    && !(activity instanceof SplashActivity)) {

                // The time is saved before requesting, so the prompt is never repeated even if the
                // user denies it; 10014 is the request code passed along.
                SpData.setAuthorizationNotifyTime(System.currentTimeMillis());
                AuthorizationHelper.holder.getInstance("").requestNotifyPermission(activity
                        , 10014, "home", "ztc");
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Every stop decrements the count and marks the app as coming from the background for
            // the next resume.
            startedActivityCount -= 1;
            fromBackground = true;
            LogUtils.d("onActivityStopped_" + activity.getLocalClassName() + "_" + startedActivityCount);
            // The last visible activity has stopped, so the app is in the background; a book or
            // comic reader that is the one leaving flushes its read time or submits its quit
            // record now.
            if (startedActivityCount == 0) {
                appInForeground = false;
                if (activity instanceof ReaderActivity) {
                    ((ReaderActivity) activity).flushReadTime();
                }
                //App没有一个相应的activity展示在前台时
                if (activity instanceof ComicReaderActivity) {
                    ((ComicReaderActivity) activity).submitReadQuitAsync();
                }
            }

            try {
                // When a billing activity stops, a listener that is still attached is removed and
                // the state is reset so the next billing activity starts fresh.
                if (activity instanceof ProxyBillingActivity){
                    if (!keyboardListenerIdle) {
                        ViewGroup view = activity.findViewById(android.R.id.content);
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
                        LogUtils.d("Keyboard: onActivityStopped_removeOnGlobalLayoutListener");
                    }
                    keyboardListener = null;
                    keyboardListenerIdle = true;
                }
            }catch (Exception e){
                LogUtils.d(e.getMessage());
                // Even when removal throws, the flag is reset so a later billing activity can
                // attach again.
                keyboardListenerIdle = true;
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }


        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        /**
         * 判断当前键盘是否处于弹出状态
         */
        public final boolean isKeyboardVisible(View view) {
            // The keyboard counts as shown when the visible window frame ends more than 100 dp
            // above the view's bottom. Example: at density 2.75 the threshold is 275 px; a view
            // bottom of 2200 and a visible bottom of 1300 give 900, so the result is true.
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            DisplayMetrics dm = view.getResources().getDisplayMetrics();
            int heightDiff = view.getBottom() - r.bottom;
            return heightDiff > dm.density * 100;
        }

        /**
         * Reports the current state, then clears the notification fields so a later report does
         * not repeat the same notification.
         */
        public final void reportAppStart() {
            SensorLog.getInstance().appStart(SpData.isFirstOpen(), fromBackground, hasNotification, notificationTitle, notificationId);
            hasNotification = false;
            notificationId = "";
            notificationTitle = "";
        }
    }


    /**
     * Returns the cached model; otherwise it parses the JSON stored in SpData and caches the
     * result only when frontList is non-null. Any other result returns null, and the parse is
     * tried again on the next call.
     */
    public FontDownloadModel getFontDownloadModel() {
        if (fontDownloadModel == null) {
            String fontData = SpData.getFontData();
            if (!TextUtils.isEmpty(fontData)) {
                FontDownloadModel fontDownloadModel = GsonUtils.fromJson(fontData, FontDownloadModel.class);
                if (fontDownloadModel != null && fontDownloadModel.frontList != null) {
                    this.fontDownloadModel = fontDownloadModel;
                }
            }
        }
        return fontDownloadModel;
    }

    public Context getContext() {
        return context;
    }


    /**
     * Stores the start timestamp and registers a fresh callbacks instance; onCreate calls this
     * only in the main process, so other processes have no foreground tracking.
     */
    public final void registerLifecycleTracking() {
        AppConst.setStartTemp(System.currentTimeMillis());
        AppLifecycleCallbacks callbacks = new AppLifecycleCallbacks();
        registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * 初始化AppsFlyer SDK
     */
    public final void initAppsFlyer() {
        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        // A minimum of zero between sessions lets every return to the app count as a new session.
        appsFlyer.setMinTimeBetweenSessions(0);
        appsFlyer.setDebugLog(false);

        // Every deep-link result from the SDK is passed to handleDeepLink.
        appsFlyer.subscribeForDeepLink((data) -> {
            handleDeepLink(data);
        });

        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", new AppsFlyerConversionListener() {

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
                // A null attribution map is ignored; otherwise the map is only logged and reported
                // as a success with status "1".
                if (map == null) {
                    return;
                }
                try {
                    // 获取归因信息用于调试
                    String attr = GsonUtils.toJson(map);
                    LogUtils.d("AppsFlyerOneLinkSimApp   onAppOpenAttribution data: " + attr);
                    NRTrackLog.logAppsflyer("1", "OpenAttribution", GsonUtils.toJson(map), "");
                } catch (Exception e) {
                    LogUtils.e("Exception: onAppOpenAttribution");
                }
            }

            @Override
            public void onAttributionFailure(String error) {
                LogUtils.d("AppsFlyerOneLinkSimApp  error onAttributionFailure : " + error);
            }

            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                // Only non-organic installs are processed. On the first launch the conversion is
                // reported and a deep link or campaign is handled. On later launches it is
                // reported again only if the data differs from the first launch.
                if (map == null) {
                    return;
                }
                try {
                    String attr = GsonUtils.toJson(map);
                    LogUtils.d("AppsFlyerOneLinkSimApp  Conversion attribute: " + attr);

                    Object status = map.get("af_status");
                    if (status == null) {
                        LogUtils.d("AppsFlyerOneLinkSimApp  Conversion: af_status is null");
                        return;
                    }
                    String afStatus = status.toString();
                    LogUtils.d("AppsFlyerOneLinkSimApp  Conversion: status is " + afStatus);

                    // Compared as an exact string; any other status, including organic, is only
                    // logged.
                    if (afStatus.equals("Non-organic")) {
                        Object isLaunch = map.get("is_first_launch");
                        if (isLaunch == null) {
                            LogUtils.d("AppsFlyerOneLinkSimApp  Conversion: is_first_launch is null");
                            return;
                        }

                        // Compared through toString, so both a Boolean true and the string "true"
                        // count as a first launch.
                        if (isLaunch.toString().equals("true")) {
                            Object campaignObj = map.get("campaign");
                            Object adsetObj = map.get("af_adset");

                            String campaign = campaignObj != null ? campaignObj.toString() : "";
                            String adset = adsetObj != null ? adsetObj.toString() : "";

                            LogUtils.d("AppsFlyerOneLinkSimApp  Conversion: First Launch");

                            // 归因参数上报 上报归因结果
                            NRTrackLog.logAppsflyer("1", "Conversion", attr, "");
                            Object deeplinkObj = map.get("af_dp");
                            Object deepLinkValueObj = map.get("deep_link_value");
                            String deeplink = "";
                            // af_dp takes priority over deep_link_value, and each must pass
                            // isValidDeeplink; if neither passes, deeplink stays empty and the
                            // campaign goes to handleAdjustAttribution with the adset.
                            if (deeplinkObj != null && AttributeHelper.getHelper().isValidDeeplink(deeplinkObj.toString())) {
                                deeplink = deeplinkObj.toString();
                            } else if (deepLinkValueObj != null && AttributeHelper.getHelper().isValidDeeplink(deepLinkValueObj.toString())) {
                                deeplink = deepLinkValueObj.toString();
                            }
                            if (!TextUtils.isEmpty(deeplink)) {
                                Uri uri = Uri.parse(deeplink);
                                AttributeHelper.getHelper().handleDeeplink(uri, campaign);
                                handleCampaign(campaign);
                            } else {
                                //没有有效的深链则走归因上报逻辑
                                AttributeHelper.getHelper().handleAdjustAttribution(campaign, attr, adset);
                            }
                            // 移除is_first_launch字段再哈希
                            map.remove("is_first_launch");
                            // With the per-launch flag removed, the same conversion data gives the
                            // same hash on later launches. That hash is stored here and compared
                            // in the not-first-launch branch.
                            int hashCode = map.hashCode();
                            LogUtils.d("AppsFlyerOneLinkSimApp  Conversion hashCode: " + hashCode);
                            SpData.setAFConversionHash(hashCode);
                        } else {
                            LogUtils.d("AppsFlyerOneLinkSimApp  Conversion: Not First Launch");

                            // 移除is_first_launch字段再哈希
                            map.remove("is_first_launch");
                            int hashCode = map.hashCode();
                            LogUtils.d("AppsFlyerOneLinkSimApp  Conversion hashCode: " + hashCode);

                            // 判断hash是否相同
                            if (SpData.getAFConversionHash() != hashCode) {
                                // Re-reported only when the hash differs from the one stored on
                                // the first launch; the stored hash is not updated here.
                                NRTrackLog.logAppsflyer("1", "Conversion", attr, "");
                            }
                        }
                    } else {
                        LogUtils.d("AppsFlyerOneLinkSimApp  Conversion: This is an organic install.");
                    }
                } catch (Exception e) {
                    LogUtils.e("Exception: onConversionDataSuccess");
                }

            }

            @Override
            public void onConversionDataFail(String error) {
                LogUtils.d("AppsFlyerOneLinkSimApp  error getting conversion data: " + error);
                // Failures are reported with status "2" and the error text; successful callbacks
                // use "1".
                NRTrackLog.logAppsflyer("2", "Conversion", "", error);
            }
        }, this);
        appsFlyer.start(this);
        // The AppsFlyer id is read after start. When it differs from the stored one, it is saved
        // and passed to SensorLog and Global.
        String afid = AppsFlyerLib.getInstance().getAppsFlyerUID(this);
        LogUtils.d("AppsFlyerOneLinkSimApp  " + afid);
        if (!TextUtils.equals(SpData.getAFID(), afid)) {
            SpData.setAFID(afid);
            SensorLog.getInstance().updateAFID(afid);
            Global.updateAFID(afid);
        }
    }


    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public boolean isForeground() {
        return appInForeground;
    }

    /**
     * Opens "meganovel.db" through UpgradeOpenHelper. Each call builds a new helper and replaces
     * database, daoMaster and daoSession together.
     */
    public final void initDatabase() {
        SQLiteDatabase db = new UpgradeOpenHelper(this, "meganovel.db")
                .getWritableDatabase();
        database = db;
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * 初始化Http
     */
    public final void initHttp() {
        // HttpGlobal and the headers are initialized first because the builder chain below reads
        // Global.getHttpHeaders.
        HttpGlobal.init(this);
        Global.initHeaders();

        // Spare hosts come from a JSON string list in SpData. When none are stored, Global.apiUrl
        // becomes the only spare, and a parsing exception is swallowed without stopping setup.
        List<String> backUpHost = new ArrayList<>();
        try {
            String backHost = SpData.getBackUpHost();
            if (!TextUtils.isEmpty(backHost)) {
                backUpHost = new Gson().fromJson(backHost, new TypeToken<List<String>>() {
                }.getType());
            }
            if (ListUtils.isEmpty(backUpHost)) {
                backUpHost.add(Global.apiUrl);
            }
        } catch (Exception e) {

        }

        // In dev builds logging is enabled and the proxy setting is left alone; otherwise
        // setNoProxy(true) is applied. Retry count 3 and delay 500 are passed to HttpGlobal as
        // given.
        boolean isDev = Global.isDevLevel();
        HttpGlobal.getInstance()
                .setLogEnabled(isDev)
                .setRetryCount(3)
                .setRetryDelay(500)
                .setBaseUrlOverride(Global.getBaseURL())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addHeaders(Global.getHttpHeaders())
                .addInterceptor(new GnIntercept())
                .setNoProxy(!isDev)
                .setEventListenerFactory(NetworkListener.get())
                .setSpareBaseUrls(backUpHost)
                .setRetryListener(new RetryListener() {
                    @Override
                    public void onRetry(String action, String message,
                                  String requestId, String path, String domain) {
                        // Every retry is forwarded to HostManager with its message, request id,
                        // path and domain.
                        HttpLog.d("ARNOLD---retryStep: action = " + action + ", domain" + domain);
                        HostManager.retryStep(action, message,
                                requestId, path, domain);
                    }
                });

    }


    public final void initSobotChat() {
        // The API host is set before initSobotSDK; the SDK key depends on the language and the
        // user id comes from SpData.
        SobotBaseUrl.setApi_Host("https://www.soboten.com");
        ZCSobotApi.initSobotSDK(getApplicationContext(), LanguageUtils.getSobotKey(),
                SpData.getUserId());
    }

    /**
     * 处理深层链接逻辑
     */
    public final void handleDeepLink(DeepLinkResult deepLinkResult) {
        try {
            // Only FOUND continues; NOT_FOUND and error statuses log and return without reporting.
            DeepLinkResult.Status dlStatus = deepLinkResult.getStatus();
            if (dlStatus == DeepLinkResult.Status.FOUND) {
                LogUtils.d("AppsFlyerOneLinkSimApp  Deep link found");
            } else if (dlStatus == DeepLinkResult.Status.NOT_FOUND) {
                LogUtils.d("AppsFlyerOneLinkSimApp  Deep link not found");
                return;
            } else {
                // 记录错误日志
                DeepLinkResult.Error dlError = deepLinkResult.getError();
                LogUtils.d("AppsFlyerOneLinkSimApp  There was an error getting Deep Link data: " + dlError);
                return;
            }
            DeepLink deepLinkObj = deepLinkResult.getDeepLink();
            if (deepLinkObj == null) {
                LogUtils.d("AppsFlyerOneLinkSimApp  DeepLink is null");
                // A FOUND result without a DeepLink object is reported as a failure with status
                // "2".
                NRTrackLog.logAppsflyer("2", "Conversion", "", "DeepLink is null");
                return;
            }
            LogUtils.d("AppsFlyerOneLinkSimApp  The DeepLink data is: " + deepLinkObj.toString());
            NRTrackLog.logAppsflyer("1", "Deeplink", deepLinkObj.toString(), "");
            String campaign = "";
            String dpValue = "";
            // If a getter throws, the inner catch keeps whatever campaign and dpValue already
            // hold, starting from empty strings, so the branching below still runs.
            try {
                campaign = deepLinkObj.getCampaign();
                // 获取深链值，为空时取自定义参数 af_dp
                dpValue = deepLinkObj.getDeepLinkValue();
                if (TextUtils.isEmpty(dpValue)) {
                    LogUtils.d("AppsFlyerOneLinkSimApp  Deeplink value returned null");
                    // The SDK's deep-link value is preferred; the custom af_dp parameter is read
                    // only when that value is empty.
                    dpValue = deepLinkObj.getStringValue("af_dp");
                }
                // 输出自定义参数
                LogUtils.d("AppsFlyerOneLinkSimApp  The DeepLink's dpValue = " + dpValue);
                LogUtils.d("AppsFlyerOneLinkSimApp  The DeepLink's campaign = " + campaign);

            } catch (Exception e) {
                LogUtils.d("AppsFlyerOneLinkSimApp  Custom param fruit_name was not found in DeepLink data");
            }

            // A valid deferred link is opened through handleDeeplink with its campaign. A valid
            // direct link records only the campaign. An empty or invalid value falls back to
            // handleAdjustAttribution with the link's string form and an empty adset.
            if (!TextUtils.isEmpty(dpValue) && AttributeHelper.getHelper().isValidDeeplink(dpValue)) {
                Boolean isDeferred = deepLinkObj.isDeferred();
                if (Boolean.TRUE.equals(isDeferred)) {
                    // 延迟深层链接
                    LogUtils.d("AppsFlyerOneLinkSimApp  This is a deferred deep link, dpValue = " + dpValue);
                    Uri uri = Uri.parse(dpValue);
                    AttributeHelper.getHelper().handleDeeplink(uri, campaign);
                } else {
                    // 直接深层链接
                    LogUtils.d("AppsFlyerOneLinkSimApp  This is a direct deep link, dpValue = " + dpValue);
                    handleCampaign(campaign);
                }
            } else {
                LogUtils.d("AppsFlyerOneLinkSimApp  This is a direct deep link, campaign = " + campaign);
                AttributeHelper.getHelper().handleAdjustAttribution(campaign, deepLinkObj.toString(), "");
            }
        } catch (Exception e) {
            // The outer catch keeps exceptions from escaping into the SDK callback.
            LogUtils.e("Exception: onDeepLinking");
        }
    }

    public void setFontDownloadModel(FontDownloadModel fontDownloadModel) {
        this.fontDownloadModel = fontDownloadModel;
    }

    /**
     * The only place where the context field is assigned.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Low-memory signals are forwarded to Glide so it can release its caches.
        Glide.get(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // At TRIM_MEMORY_UI_HIDDEN the UI is no longer visible, so Glide's memory cache is cleared
        // completely; onTrimMemory is still forwarded at every level.
        if (level == Application.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).onTrimMemory(level);
    }

    public final void initAppComponents() {
        // The dev level drives the debug flags of the log, ALog and PayLog utilities.
        boolean isDev = Global.isDevLevel();
        LogUtils.setDebug(isDev);
        ALog.setDebugMode(isDev);
        LogUtils.setDebug(isDev);
        PayLog.setAllow(isDev);

        Global.initGAID();

        SpData.initInstallHour();

        //初始化数据库
        initDatabase();

        //检查状态
        refreshDailyState();

        //初始化图片加载
        ImageLoaderUtils.init(this);

        setRxJavaErrorHandler();

        //初始化阅读器
        ReaderConfig.init(AppContext.this);

        // 初始化WebView
        NRWebPoolHelper.getInstance().preloadWebView(this);
    }

    public final void setRxJavaErrorHandler() {
        // Installs a global handler for errors that RxJava cannot deliver to a subscriber, so they
        // are logged rather than passed to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d("setRxJavaErrorHandler");
            }
        });
    }

    /**
     * 记录campaign信息并上报
     */
    public final void handleCampaign(String campaign) {
        // Acts only for a non-empty campaign when AppConst.sourcePage is "1" or "2"; any other
        // source page leaves storage and reports untouched.
        if (!TextUtils.isEmpty(campaign)) {
            if (TextUtils.equals(AppConst.sourcePage, "1") ||
                    TextUtils.equals(AppConst.sourcePage, "2")) {
                // The clip campaign is written once, on the first install while still empty; the
                // campaign set by setMCampaign is overwritten on every call.
                if (SpData.isFirstInstall() && TextUtils.isEmpty(SpData.getClipCampaign())) {
                    SpData.setClipCampaign(campaign);
                }
                SpData.setMCampaign(campaign);
                String tfbIid = SpData.getTFBIid();
                // The stored TFB iid is reported with event code "100" to both GnLog and
                // SensorLog.
                GnLog.getInstance().logBookEvent(tfbIid, "100", AppConst.sourcePage);
                SensorLog.getInstance().hwdbs(tfbIid, "100", AppConst.sourcePage);
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is published first so that getInstance works for any code called during the
        // rest of startup.
        instance = this;
        Global.setApplication(this);
        AppConst.setApp(getApplicationContext());
        viewModelStore = new ViewModelStore();
        // SpData calls in this method start only after MMKV.initialize has run; the returned root
        // directory is kept in AppConst.
        String rootDir = MMKV.initialize(this);
        AppConst.setRootDir(rootDir);
        LogUtils.i("XXX====> 初始化MMKV" + rootDir);
        SpData.markOpenApp();
        // Fixed campaign configuration values are passed to AttributeHelper as they stand.
        AttributeHelper.getHelper().setCampaignConfig("mn_", "3bv0id");
        // The "store_read_dot" tag is posted with TRUE on every process start.
        RxBus.getDefault().postWithTag(Boolean.TRUE, "store_read_dot");

        // Only lifecycle tracking is limited to the main process; every other step below runs in
        // each process that creates this Application.
        if (DeviceUtils.isMainProcess(this)) {
            //注册App全局的生命周期回调，统计埋点会用到
            registerLifecycleTracking();
        }

        //检查手机内存大小
        DeviceUtils.checkPhoneRamInfo(this);

        // 初始化其它的组件
        initAppComponents();

        // The HTTP client is set up after initAppComponents has read the dev level and initialized
        // the GAID.
        initHttp();

        //初始化语言
        LanguageUtils.initSystemLanguage(this);

        //初始化神策埋点
        SensorLog.getInstance().initSDK(this);

        //初始化在线客服
        initSobotChat();

        //初始化AppsFlyer
        initAppsFlyer();
    }

    /**
     * 刷新数据
     */
    public final void refreshDailyState() {
        //判断是否为新的自然日
        if (TimeUtils.isNewNaturalDay()) {
            //重置弹窗id集合
            SpData.resetDialogIds();

            //重置签到状态
            SpData.setSignStatus(false);

            //重置评论引导已弹状态
            SpData.setSpRateDialogStatus(false);

            // Resetting the screen time to -1 also turns off the two-hour splash relaunch in
            // onActivityStarted until a positive time is stored again.
            SpData.setLeastScreenTime(-1);
            SpData.setLeastDialogTime(-1);
            SpData.setShowedLink(false);
        }

        // On a first install the day's resets still apply, but the cached gclid is not loaded.
        if (SpData.isFirstInstall()) {
            return;
        }

        // Every outcome writes a gclid: failure, a null cache entry or unparsable data store an
        // empty string, so a stale value never survives.
        MnCache.getInstance().loadCache("gclid", new CacheObserver() {
            @Override
            public void onFailure(int errorCode, String msg) {
                SpData.setGclid("");
                LogUtils.d("gclid:: " + "空");
            }

            @Override
            public void onSuccess(Cache data) {
                if (data == null) {
                    SpData.setGclid("");
                    LogUtils.d("gclid:: " + "空");
                    return;
                }
                String cloudData = data.getData();
                LogUtils.d("gclid:: " + cloudData);
                // If GsonUtils.fromJson returns null for the cached data, the empty-string path
                // below is taken instead of reading a gclid.
                ClipInfo shareJson = GsonUtils.fromJson(cloudData, ClipInfo.class);
                if (shareJson == null) {
                    LogUtils.d("gclid:: " + "空");
                    SpData.setGclid("");
                    return;
                }
                SpData.setGclid(shareJson.getGclid());
            }
        });
    }


}
