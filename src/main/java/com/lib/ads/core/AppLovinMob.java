package com.lib.ads.core;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.CheckDoubleClick;
import com.lib.ads.utils.MainAdsListener;
import com.unity3d.ads.metadata.MetaData;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide singleton for AppLovin MAX rewarded ads. The listener, adId, extraParam and
 * fromCache fields hold the latest caller's values, and every ad callback reads them when it
 * fires. Callbacks from an earlier ad therefore report to whoever called last.
 */
public class AppLovinMob {

    private static AppLovinMob instance;

    public static AppLovinMob getInstance() {
        if (instance == null) {
            synchronized (AppLovinMob.class) {
                if (instance == null) {
                    instance = new AppLovinMob();
                }
            }
        }
        return instance;
    }

    private String adId;

    private boolean autoShow;
    private boolean autoReload;
    private boolean fromCache;
    private Activity activity;
    private String logTag = "AppLovinMob__";
    private String extraParam;

    private MainAdsListener listener;
    private boolean rewardCompleted;
    private boolean initialized;

    /**
     * Loaded rewarded ads keyed by ad unit id. The map is static, so it outlives reset().
     */
    private static Map<String, MaxRewardedAd> rewardedAds = new HashMap<>();

    public interface ADInitListener {
        void onInitialized();
    }

    /**
     * 初始化廣告SDK
     */
    public void initialize(Activity activity, final ADInitListener initListener) {
        AdLog.e(logTag + "AppLovinMob-init");

        AppLovinSdk.getInstance(activity).setMediationProvider("max");

        setUserConsent(activity);

        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // initialized becomes true only inside this callback. Calls made before then take
                // the init-then-load path.
                initialized = true;
                AdLog.e(logTag + "AppLovinMob-init::: success");
                if (initListener != null) {
                    initListener.onInitialized();
                }
            }
        });
    }

    /**
     * 检查是否已完成初始化
     */
    public boolean isInitialized(){
        return initialized;
    }

    /**
     * 加载完成后，是否自动显示广告
     */
    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    /**
     * Used when a load or play request arrives before initialization. The SDK is initialized
     * first, and the ad is created and loaded in the callback, with show passed through.
     */
    private void initAndLoadRewarded(final Activity activity, final String adId, final String extraParam ,final boolean show){
        AppLovinSdk.getInstance(activity).setMediationProvider("max");

        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                initialized = true;

                MaxRewardedAd ad = createRewardedAd(activity, adId, extraParam, show);
                ad.loadAd();
                // isVideo is 1 for a play request and 0 for a preload.
                notifyRequestAd(show ? 1:0,adId,extraParam);
            }
        });
    }

    /**
     * show true means the ad was requested for immediate playback. loadSuccess and onAdRevenuePaid
     * receive !show, so they get true for preloads.
     */
    private MaxRewardedAd createRewardedAd(final Activity activity, final String adId, final String extraParam, final boolean show){
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance( adId, activity );
        final MaxRewardedAd instance = rewardedAd;

        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                String adapterName = null;
                String adSdkId = null;
                if (ad != null) {
                    adapterName = ad.getNetworkName();
                    adSdkId = ad.getAdUnitId();
                }

                if (listener != null) {
                    listener.onAdRevenuePaid(!show, adapterName, adSdkId, adId, extraParam);
                }
            }
        });

        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                String adapterName = null;
                String adSdkId = null;
                if (ad != null) {
                    adapterName = ad.getNetworkName();
                    adSdkId = ad.getAdUnitId();
                }
                if (listener != null) {
                    listener.earnedReward(fromCache, adapterName, adSdkId, adId);
                }
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
                AdLog.d(logTag + "onRewardedVideoStarted");
                String adapterName = null;
                String adSdkId = null;
                if (ad != null) {
                    adapterName = ad.getNetworkName();
                    adSdkId = ad.getAdUnitId();
                }
                if (listener != null) {
                    if (ad != null) {
                        listener.rewardedAdOpened(fromCache, adapterName, adSdkId, adId);
                    }
                }
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                AdLog.d(logTag + "onRewardedVideoCompleted");
                // Cleared on the next onAdLoaded or onAdDisplayed and reported in onAdHidden, so
                // closing the ad before it completes reports false.
                rewardCompleted = true;
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                AdLog.d(logTag + "onAdLoaded");
                rewardCompleted = false;

                // Only a play request with autoShow on is shown at load time. Every other load
                // goes to the cache.
                if (show && autoShow) {
                    if (instance.isReady()) {
                        instance.showAd();
                    }
                } else {
                    cacheRewardedAd(instance, adId);
                }

                String adapterName = null;
                String adSdkId = null;
                if (ad != null) {
                    adapterName = ad.getNetworkName();
                    adSdkId = ad.getAdUnitId();
                }
                if (listener != null) {
                    listener.loadSuccess(!show, adapterName, adSdkId, adId, extraParam);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                AdLog.d(logTag + "onAdDisplayed");
                rewardCompleted = false;
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                AdLog.d(logTag + "onAdHidden");

                String adapterName = null;
                String adSdkId = null;
                if (ad != null) {
                    adapterName = ad.getNetworkName();
                    adSdkId = ad.getAdUnitId();
                }
                if (listener != null) {
                    listener.rewardedAdClosed(fromCache, rewardCompleted, adapterName, adSdkId, adId);
                }

                // Drops the entry once the ad closes, so getCachedAd no longer returns this
                // instance.
                if (rewardedAds != null && rewardedAds.containsValue(instance)) {
                    rewardedAds.remove(adId);
                }

                // Preloads a replacement with show false, using the activity and extraParam stored
                // at this moment. reset() clears the activity and so stops this reload.
                if (autoReload && AppLovinMob.this.activity != null && !AppLovinMob.this.activity.isDestroyed() ) {
                    MaxRewardedAd hiddenRewardedAd = createRewardedAd(AppLovinMob.this.activity, adId, AppLovinMob.this.extraParam,false);
                    hiddenRewardedAd.loadAd();
                    notifyRequestAd(0,adId,AppLovinMob.this.extraParam);
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                AdLog.d(logTag + "onAdClicked");
                String adapterName = null;
                String adSdkId = null;
                if (ad != null) {
                    adapterName = ad.getNetworkName();
                    adSdkId = ad.getAdUnitId();
                }
                if (listener != null) {
                    listener.clickAd(fromCache, adapterName, adSdkId, adId);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                AdLog.d(logTag + "onAdLoadFailed");
                // errorCode stays 0 when no MaxError is given.
                int errorCode = 0;
                if (error != null) {
                    errorCode = error.getCode();
                }
                if (listener != null) {
                    listener.loadErrorWithCode(fromCache, errorCode, adId);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                AdLog.d(logTag + "onAdDisplayFailed");
                String adapterName = null;
                String adSdkId = null;
                if (ad != null) {
                    adapterName = ad.getNetworkName();
                    adSdkId = ad.getAdUnitId();
                }

                int errorCode = 0;
                if (error != null) {
                    errorCode = error.getCode();
                }
                if (listener != null) {
                    listener.failToShow(fromCache, errorCode, adapterName, adSdkId, adId);
                }
            }
        });

        return instance;
    }

    private void notifyRequestAd(int isVideo,String spaceName,String extraParam){
        if (listener != null) {
            listener.requestAd(isVideo,spaceName,extraParam);
        }
    }

    /**
     * Preloads a rewarded ad for adId without showing it. An empty adId, or a fast repeat with the
     * same adId, returns without any callback. If a ready ad is already cached, nothing is loaded
     * and no listener method is called.
     */
    public void loadAdCache(final Activity activity, final String adId, final String extraParam, final int requestType, final MainAdsListener listener) {
        if (TextUtils.isEmpty(adId)) {
            AdLog.e(logTag + "loadAdCache adId is null");
            return;
        }
        if (CheckDoubleClick.isFastDoubleClick() && TextUtils.equals(this.adId, adId)) {
            return;
        }

        if (this.listener != null) {
            this.listener = null;
        }

        this.extraParam = extraParam;
        this.adId = adId;
        this.listener = listener;
        this.activity = activity;

        MaxRewardedAd ad = getCachedAd(adId);
        if (isAdReady(ad)) {
            // Ad already loaded
            AdLog.e(logTag + "loadAdCache::: has cache");
        } else {
            AdLog.e(logTag + "loadAdCache start");

            if (!initialized) {
                fromCache = false;
                initAndLoadRewarded(activity, adId,extraParam, false);
            }else{
                fromCache = false;
                MaxRewardedAd hiddenRewardedAd = createRewardedAd(activity, adId, extraParam,false);
                hiddenRewardedAd.loadAd();
                notifyRequestAd(0,adId,extraParam);
            }
        }
    }

    /**
     * Shows a cached ready ad at once with fromCache true. Otherwise it loads with show true and
     * shows the ad when it loads. Before initialization it always initializes first, even if an ad
     * is cached.
     */
    public void playAdVideo(Activity activity, String adId, String extraParam, boolean autoReload, MainAdsListener listener) {
        if (TextUtils.isEmpty(adId)) {
            AdLog.e(logTag + "loadAdCache adId空");
            return;
        }
        if (CheckDoubleClick.isFastDoubleClick() && TextUtils.equals(this.adId, adId)) {
            return;
        }

        if (this.listener != null) {
            this.listener = null;
        }

        // autoShow stays true until reset() clears it.
        setAutoShow(true);

        this.adId = adId;
        this.autoReload = autoReload;
        this.extraParam = extraParam;
        this.listener = listener;
        this.activity = activity;

        MaxRewardedAd ad = getCachedAd(adId);

        if(!initialized){
            AdLog.d(logTag + "playAdVideo-尚未初始化，执行初始化并加载视频");
            fromCache = false;
            initAndLoadRewarded(activity, adId, extraParam, true);
        }else if (isAdReady(ad)) {
            AdLog.d(logTag + "playAdVideo-已缓存视频，直接打开");
            fromCache = true;
            ad.showAd();
        } else {
            AdLog.d(logTag + "playAdVideo-尚未缓存完毕，直接加载视频并打开");
            fromCache = false;
            MaxRewardedAd rewardedAd = createRewardedAd(activity, adId, extraParam,true);
            rewardedAd.loadAd();
            notifyRequestAd(1,adId,extraParam);
        }
    }

    private boolean isAdReady(MaxRewardedAd rewardedAd) {
        if (rewardedAd == null) {
            return false;
        }
        return rewardedAd.isReady();
    }

    private void cacheRewardedAd(MaxRewardedAd rewardedAd, String unitID) {
        if (rewardedAds == null) {
            rewardedAds = new HashMap<>();
        }
        // A ready ad already cached for this unit is kept. The new one is stored only when the
        // slot is empty or holds an ad that is not ready.
        if (!isAdReady(rewardedAds.get(unitID))) {
            rewardedAds.put(unitID, rewardedAd);
        }
    }

    private MaxRewardedAd getCachedAd(String unitID) {
        if (rewardedAds == null) {
            return null;
        }
        return rewardedAds.get(unitID);
    }

    private void setUserConsent(final Activity activity) {
        //訂閱用戶：PIPL(中國)中同意數據處理
        MetaData pipl = new MetaData(activity);
        pipl.set("pipl.consent", true);
        pipl.commit();

        //訂閱用戶：同意數據用於個性化廣告
        MetaData privacyConsent = new MetaData(activity);
        privacyConsent.set("privacy.consent", true);
        privacyConsent.commit();

        MetaData gdprConsent = new MetaData(activity);
        gdprConsent.set("gdpr.consent", true);
        gdprConsent.commit();
    }

    /**
     * Clearing the activity stops auto-reload in onAdHidden. The listener, the cached ads and
     * initialized are kept.
     */
    public void reset() {
        activity = null;
        setAutoShow(false);
    }
}
