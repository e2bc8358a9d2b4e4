/*
 * Loads and shows AppLovin MAX interstitial ads and relays their events to a MainAdsListener.
 * loadAdCache preloads an ad into adCache keyed by ad id, and playAdVideo either shows a ready
 * cached ad or loads one that onAdLoaded shows at once. Both requests reset the shared per-request
 * state (listener, extra, placement, customData, revenueReceived, activity) and first initialise
 * the SDK through MaxApi when it is not ready. The listeners built by createAd read that shared
 * state when events arrive, so a newer request changes what earlier ads report. Once an ad is
 * hidden, a new cache ad is loaded if autoReload is on.
 */
package com.lib.ads.core;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;

import java.util.HashMap;
import java.util.Map;

public class InterstitialMob {

    /**
     * Cleared on each load or play request and set by onRevenuePaid; it gates the earnedReward
     * callback.
     */
    public boolean revenueReceived;

    /**
     * Passed to showAd together with customData; whichever request came last supplies both.
     */
    public String placement;

    public String customData;


    /**
     * Holds one listener at a time; each request replaces it, and the events of every ad go to the
     * current one.
     */
    public MainAdsListener listener;

    public  String extra;

    public String logTag = "InterstitialMob   ";


    public static InterstitialMob instance;


    /**
     * Static and keyed by ad id, so it holds at most one ad per id.
     */
    public static Map<String, MaxInterstitialAd> adCache = new HashMap<>();


    public static InterstitialMob getInstance() {
        if (instance == null) {
            synchronized (InterstitialMob.class) {
                if (instance == null) {
                    instance = new InterstitialMob();
                }
            }
        }
        return instance;
    }

    /**
     * Callers pass the ad id as the placement argument. An entry is replaced only when it is
     * missing or not ready, so with a ready ad cached for id A, a second loaded ad for A is not
     * stored.
     */
    public final void cacheAd(MaxInterstitialAd interstitialAd, String placement) {
        if (adCache == null) adCache = new HashMap<>();
        MaxInterstitialAd cachedAd = adCache.get(placement);
        if (!isAdReady(cachedAd)) adCache.put(placement, interstitialAd);
    }


    public final boolean isAdReady(MaxInterstitialAd interstitialAd) {
        return interstitialAd != null && interstitialAd.isReady();
    }

    /**
     * isVideoMode is fixed for each ad when it is created, and onAdLoaded uses it to decide
     * whether the ad is shown at once or cached.
     */
    public final MaxInterstitialAd createAd(Activity activity, String adId, String extra, boolean isVideoMode) {

        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(adId, activity);
        interstitialAd.setRevenueListener(ad -> onRevenuePaid(isVideoMode, adId, extra, ad));
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                AdLog.d(logTag + "onAdLoaded");
                // Both flags must be true. A play load is shown only while videoMode is still on
                // and the ad is ready; after release sets videoMode false, the same load is cached
                // instead.
                if (isVideoMode && videoMode) {
                    if (interstitialAd.isReady()) interstitialAd.showAd(placement, customData);
                } else {
                    cacheAd(interstitialAd, adId);
                }
                String networkName = null;
                String adUnitId = null;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }

                // The first argument of loadSuccess is true for cache loads and false for play
                // loads.
                if (listener != null)
                    listener.loadSuccess(!isVideoMode,networkName, adUnitId, adId, extra);
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                AdLog.d(logTag + "onAdClicked");
                String networkName = null;
                String adUnitId = null;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                // fromCache is read when the event arrives, so it holds the value set by the most
                // recent request.
                if (listener != null)
                    listener.clickAd(fromCache,networkName, adUnitId, adId);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                AdLog.d(logTag + "onAdDisplayFailed");
                String networkName = null;
                String adUnitId = null;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                int code = 0;
                if (error != null) code = error.getCode();
                if (listener != null)
                    listener.failToShow(fromCache,  code,networkName, adUnitId, adId);

            }


            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                AdLog.d(logTag + "onAdDisplayed");
                String networkName = null;
                String adUnitId = null;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }

                if (listener != null) {
                    // Opened is reported only when the SDK passes a non-null ad.
                    if (maxAd != null) {

                        listener.rewardedAdOpened(fromCache, networkName, adUnitId, adId);
                    }
                }
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                AdLog.d(logTag + "onAdHidden");
                String networkName = null;
                String adUnitId = null;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                // earnedReward fires only once revenue arrived for the current request; the call
                // below fires every time.
                if (revenueReceived && listener != null)
                    listener.earnedReward(fromCache,networkName, adUnitId, adId);
                if (listener != null) listener.rewardedAdClosed(fromCache,false, networkName, adUnitId, adId);

                // The entry is removed by adId once the hidden ad is found among the cached
                // values, so a shown ad is no longer offered from the cache.
                if (adCache != null && adCache.containsValue(interstitialAd)) {
                    adCache.remove(adId);
                }
                // Reload a fresh ad with the currently stored activity and extra
                Activity currentActivity = InterstitialMob.this.activity;
                // The reload is always a cache load (isVideoMode false), so the new ad is stored,
                // not shown. It needs autoReload, which is set by playAdVideo, and a stored
                // activity that is not destroyed.
                if (autoReload && currentActivity != null && !currentActivity.isDestroyed()) {
                    createAd(currentActivity, adId, InterstitialMob.this.extra, false).loadAd();
                    notifyLoadState(0, adId, InterstitialMob.this.extra);
                }

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                AdLog.d(logTag + "onAdLoadFailed");
                int code = 0;

                if (maxError != null) code = maxError.getCode();

                if (listener != null) listener.loadErrorWithCode(fromCache, code, adId);
            }


        });
        return interstitialAd;

    }


    /**
     * After release, a play ad that is still loading is cached instead of shown, and no auto
     * reload starts until a request stores a new activity.
     */
    public void release() {
        activity = null;
        setVideoMode(false);
    }


    public final MaxInterstitialAd getCachedAd(String adId) {
        if (adCache == null) return null;
        return adCache.get(adId);
    }


    public boolean autoReload;
    public Activity activity;

    /**
     * The load waits for the SDK init callback; init runs again on every call made while the SDK
     * is not yet ready.
     */
    public final void initAndLoad(Activity activity, String adId, String extra, boolean isVideoMode) {

        MaxApi.getInstance().init(activity, () -> {
            loadAd(activity, adId, extra, isVideoMode);
        });
    }

    /**
     * True only when playAdVideo showed an already cached ad; it is reported with the click,
     * display, reward and close events.
     */
    public boolean fromCache;
    public boolean sdkReady;


    /**
     * Fires from the SDK's revenue listener and marks the current request as paid, which later
     * lets onAdHidden send earnedReward.
     */
    public final void onRevenuePaid(boolean isVideoMode, String adId, String extra, MaxAd maxAd) {
        revenueReceived = true;
        String networkName = null;
        String adUnitId = null;
        if (maxAd != null) {
            networkName = maxAd.getNetworkName();
            adUnitId = maxAd.getAdUnitId();
        }

        if (listener != null) {
            listener.onAdRevenuePaid(!isVideoMode,networkName, adUnitId, adId, extra);
        }
    }

    /**
     * Starts a load, then reports requestAd with 1 for a play load or 0 for a cache load.
     */
    public final void loadAd(Activity activity, String adId, String extra, boolean isVideo) {
        MaxInterstitialAd interstitialAd = createAd(activity, adId, extra, isVideo);
        interstitialAd.loadAd();
        notifyLoadState(isVideo ? 1 : 0, adId, extra);
    }

    public void loadAdCache(Activity activity, String adId,String extra, String placement,String customData, MainAdsListener listener) {
        if (TextUtils.isEmpty(adId)){
            AdLog.e(logTag+"loadAdCache adId is null");
            return;
        }


        if(this.listener!=null){
            this.listener=null;
        }

        this.extra=extra;
        this.placement=placement;
        this.customData=customData;
        revenueReceived = false;
        this.listener = listener;
        this.activity = activity;
        // The fields are updated before the cache check, so even when a ready ad exists the new
        // listener and extra replace the old ones, and no requestAd is reported.
        MaxInterstitialAd interstitialAd = getCachedAd(adId);
        if (isAdReady(interstitialAd)) {
            AdLog.e(logTag+"loadAdCache::: has cache");
            return;
        }

        AdLog.e(logTag+"loadAdCache start");

        // The flag is read again from MaxApi on every request.
        sdkReady = MaxApi.getInstance().isInitialized();

        if (!sdkReady) {
            fromCache = false;

            initAndLoad(activity, adId,extra, false);

        }else{
            fromCache = false;
            createAd(activity, adId, extra, false).loadAd();
            notifyLoadState(0, adId, extra);
        }

    }


    /**
     * Called right after a load starts: isVideo 0 for a cache load, 1 for a play load.
     */
    public final void notifyLoadState(int isVideo, String adId,String extra) {
        if (listener != null) listener.requestAd(isVideo, adId, extra);
    }


    /**
     * Shows a ready cached ad at once; otherwise it loads one that onAdLoaded shows when ready,
     * provided videoMode is still on. fromCache is true only on the immediate-show path.
     */
    public void playAdVideo(Activity activity, String adId,String extra, boolean autoReload,String placement,String customData, MainAdsListener listener) {

        if (TextUtils.isEmpty(adId)){
            AdLog.e(logTag+"loadAdCache adId空");
            return;
        }


        if(this.listener!=null){
            this.listener=null;
        }
        setVideoMode(true);
        this.autoReload = autoReload;
        this.extra=extra;
        this.placement=placement;
        this.customData=customData;
        revenueReceived = false;

        this.listener = listener;
        this.activity = activity;
        MaxInterstitialAd interstitialAd = getCachedAd(adId);

        // The cached ad is used only once the SDK is initialised; otherwise init runs and a new
        // play ad is loaded.
        sdkReady = MaxApi.getInstance().isInitialized();


        if (!sdkReady) {
            AdLog.d(logTag + "playAdVideo-尚未初始化，执行初始化并加载视频");
            fromCache = false;
            initAndLoad(activity, adId, extra,  true);


        } else if (isAdReady(interstitialAd)) {
            AdLog.d(logTag + "playAdVideo-已缓存视频，直接打开");
            fromCache = true;
            interstitialAd.showAd(placement, customData);

        } else {

            AdLog.d(logTag + "playAdVideo-尚未缓存完毕，直接加载视频并打开");
            fromCache = false;
            MaxInterstitialAd newAd =createAd(activity, adId, extra, true);
            newAd.loadAd();
            notifyLoadState(1, adId, extra);

        }
    }

    /**
     * Turned on by playAdVideo and off by release; loadAdCache leaves it unchanged.
     */
    public boolean videoMode;

    public void setVideoMode(boolean isVideoMode) {
        videoMode = isVideoMode;
    }

}
