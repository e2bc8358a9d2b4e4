/*
 * Preloads and shows AppLovin MAX rewarded ads through a shared singleton, keeping MaxRewardedAd
 * objects in a static map keyed by ad unit id. loadAdCache and playAd store placement, reward user
 * id, custom data, activity and listener on the instance, then either start SDK init through
 * MaxApi with a deferred doLoad, show a ready cached ad, or build and load an ad via createAd. The
 * listener installed by createAd decides on each load whether to show the ad at once or cache it,
 * tracks whether the user was rewarded before the ad closed, removes a closed ad from the cache
 * and can load the next one. Events are forwarded to the current MainAdsListener.
 */
package com.lib.ads.core;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:  激励视频广告
 */
public class RewardedMob {

    /**
     * True only while showing an ad that playAd took ready from the cache; forwarded to the error,
     * click, open, reward and close callbacks.
     */
    public boolean fromCache;
    public boolean sdkInitialized;
    public boolean showWhenReady;//SDK初始化后是否立即展示
    public boolean autoReload;//展示后是否自动加载下一个
    /**
     * Whether onUserRewarded fired for the ad now showing; onAdLoaded and onAdDisplayed reset it
     * and onAdHidden reports it.
     */
    public boolean userRewarded;

    /**
     * Stored by loadAdCache and playAd; the callbacks use the adId captured by createAd instead.
     */
    public String adId;
    public String placement;   //展示位置
    public String rewardUserId;    //奖励用户Id
    public String rewardCustomData;    //奖励自定义数据

    /**
     * Used by onAdHidden to build the next ad when autoReload is set; once release clears it, that
     * reload is skipped.
     */
    public Activity activity;
    public MainAdsListener adListener;

    //缓存广告
    public static Map<String, MaxRewardedAd> adCache = new HashMap<>();

    public String logTag = "RewardedMob   ";


    public static RewardedMob instance;

    public static RewardedMob getInstance(){
        if (instance==null){
            synchronized (RewardedMob.class){
                if (instance==null){
                    instance = new RewardedMob();
                }
            }
        }
        return instance;
    }

    //设置初始化后立即展示的状态
    public void setShowWhenReady(boolean show){
        this.showWhenReady = show;
    }

    //释放
    public void release(){
        // Cached ads and the listener are kept; with activity null, onAdHidden no longer starts an
        // auto reload.
        this.activity = null;
        setShowWhenReady(false);
    }

    /**
     * 缓存广告
     *
     * @param ad
     */
    public final void cacheAd(MaxRewardedAd ad, String adId) {
        // An entry that is already ready is kept and the new ad is dropped; a missing or no longer
        // ready entry is replaced. Example: if id X holds a ready ad, a second ad loaded for X is
        // not stored.
        if (adCache == null) {
            adCache = new HashMap<>();
        }
        MaxRewardedAd oldAd = adCache.get(adId);
        if (!isReady(oldAd)) {
            adCache.put(adId, ad);
        }
    }

    /**
     * Null-tolerant readiness check used for every cache decision.
     */
    public final boolean isReady(MaxRewardedAd ad) {
        return ad != null && ad.isReady();
    }

    /**
     * May return an entry that is no longer ready, so callers pass the result through isReady.
     */
    public final MaxRewardedAd getCachedAd(String adId) {
        if (adCache == null) {
            return null;
        }
        return adCache.get(adId);
    }

    /**
     * 初始化和加载广告
     * @param activity
     * @param adId
     * @param placement
     * @param showOnLoad
     */
    public final void initAndLoad(Activity activity, String adId, String placement
            , boolean showOnLoad) {
        // The load runs only from the callback passed to MaxApi.init.
        MaxApi.getInstance().init(activity, () -> doLoad(activity, adId, placement, showOnLoad));
    }

    /**
     * 加载广告
     *
     * @param activity
     * @param adId
     */
    public final void doLoad(Activity activity, String adId, String placement, boolean showOnLoad) {
        MaxRewardedAd ad = createAd(activity, adId, placement, showOnLoad);
        ad.loadAd();
        // 1 marks a request made for immediate display, 0 a preload.
        int isVideo = showOnLoad ? 1 : 0;
        notifyAdStatus(isVideo, adId, placement);
    }

    /**
     * 创建广告
     *
     * @param activity
     * @param adId
     * @param placement
     * @param showOnLoad
     * @return
     */
    public final MaxRewardedAd createAd(Activity activity, String adId, String placement, boolean showOnLoad) {
        // MaxRewardedAd.getInstance returns the SDK object for this ad unit id, so the listeners
        // set below replace those of an earlier createAd for the same id, and the showOnLoad
        // captured here then governs the next load.
        MaxRewardedAd ad = MaxRewardedAd.getInstance(adId, activity);
        // Revenue callbacks carry the showOnLoad, adId and placement captured at creation.
        ad.setRevenueListener(maxAd -> notifyRevenue(showOnLoad, adId, placement, maxAd));
        ad.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                AdLog.d(logTag + "onAdLoaded");
                // Reset on each load and display. onUserRewarded sets it and onAdHidden reports it,
                // so a reward counts only if it arrives before the hide.
                userRewarded = false;
                // Shown only when created for immediate display and playAd set showWhenReady;
                // otherwise the ad goes to cacheAd, which keeps an entry that is already ready.
                if (showOnLoad && showWhenReady) {
                    if (ad.isReady()) {
                        ad.showAd(rewardUserId, rewardCustomData);
                    }
                } else {    //缓存
                    cacheAd(ad, adId);
                }
                String adNetwork = null;
                String adUnitId = null;
                if (maxAd != null) {
                    adNetwork = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                if (adListener != null) {
                    // The first argument is true when the ad was loaded for caching.
                    adListener.loadSuccess(!showOnLoad, adNetwork, adUnitId, adId, placement);
                }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                AdLog.d(logTag + "onAdLoadFailed");
                // A null error is reported as code 0.
                int errorCode = maxError == null ? 0 : maxError.getCode();
                if (adListener != null) {
                    adListener.loadErrorWithCode(fromCache, errorCode, adId);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                AdLog.d(logTag + "onAdDisplayed");
                userRewarded = false;
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                AdLog.d(logTag + "onAdHidden");
                String adNetwork = null;
                String adUnitId = null;
                if (maxAd != null) {
                    adNetwork = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                if (adListener != null) {
                    // Reports whether onUserRewarded fired since the last load or display.
                    adListener.rewardedAdClosed(fromCache, userRewarded, adNetwork, adUnitId, adId);
                }
                // Only the entry under this adId is removed, so the next playAd for this id will
                // not find the ad that was just shown.
                if (adCache != null && adCache.containsValue(ad)) {
                    adCache.remove(adId);
                }
                // The next ad uses the instance's current activity and placement rather than the
                // captured ones, is created with showOnLoad false so onAdLoaded caches it, and is
                // built only while the activity is alive.
                if (autoReload && RewardedMob.this.activity != null && !RewardedMob.this.activity.isDestroyed()) { //加载下一个
                    MaxRewardedAd cacheAd = createAd(RewardedMob.this.activity, adId, RewardedMob.this.placement, false);
                    cacheAd.loadAd();
                    notifyAdStatus(0, adId, RewardedMob.this.placement);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                AdLog.d(logTag + "onAdDisplayFailed");
                String adNetwork = null;
                String adUnitId = null;
                if (maxAd != null) {
                    adNetwork = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                int errorCode = maxError == null ? 0 : maxError.getCode();
                if (adListener != null) {
                    adListener.failToShow(fromCache, errorCode, adNetwork, adUnitId, adId);
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                AdLog.d(logTag + "onAdClicked");
                String adNetwork = null;
                String adUnitId = null;
                if (maxAd != null) {
                    adNetwork = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                if (adListener != null) {
                    adListener.clickAd(fromCache, adNetwork, adUnitId, adId);
                }
            }

            @Override
            public void onRewardedVideoStarted(MaxAd maxAd) {
                AdLog.d(logTag + "onRewardedVideoStarted");
                String adNetwork = null;
                String adUnitId = null;
                if (maxAd != null) {
                    adNetwork = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                // The opened event also needs a non-null ad, unlike the other callbacks.
                if (adListener != null && maxAd != null) {
                    adListener.rewardedAdOpened(fromCache, adNetwork, adUnitId, adId);
                }
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd maxAd) {
                AdLog.d(logTag + "onRewardedVideoCompleted");
            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                // Set before the listener call; onAdHidden reports it when the ad closes.
                userRewarded = true;
                String adNetwork = null;
                String adUnitId = null;
                if (maxAd != null) {
                    adNetwork = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                }
                if (adListener != null) {
                    adListener.earnedReward(fromCache, adNetwork, adUnitId, adId);
                }
            }
        });
        return ad;
    }

    /**
     * 广告收入通知
     *
     * @param showOnLoad
     * @param adId
     * @param placement
     * @param maxAd
     */
    public final void notifyRevenue(boolean showOnLoad, String adId, String placement, MaxAd maxAd) {
        String adNetwork = null;
        String adUnitId = null;
        if (maxAd != null) {
            adNetwork = maxAd.getNetworkName();
            adUnitId = maxAd.getAdUnitId();
        }
        if (adListener != null) {
            // The first argument is true for preloaded ads and false for ads loaded for immediate
            // display.
            adListener.onAdRevenuePaid(!showOnLoad, adNetwork, adUnitId, adId, placement);
        }
    }

    /**
     * 通知广告状态
     */
    public final void notifyAdStatus(int isVideo, String adId, String adTag) {
        if (adListener != null) {
            adListener.requestAd(isVideo, adId, adTag);
        }
    }

    /**
     * 预加载广告
     *
     * @param activity
     * @param adId
     */
    public void loadAdCache(Activity activity, String adId, String placement, String rewardUserId, String rewardCustomData, MainAdsListener adListener) {
        if (TextUtils.isEmpty(adId)) {
            AdLog.e(logTag + "loadAdCache adId is null");
            return;
        }
        // The old listener is replaced, so callbacks of earlier loads now report to the new one.
        if (this.adListener != null) {
            this.adListener = null;
        }
        this.placement = placement;
        this.rewardUserId = rewardUserId;
        this.rewardCustomData = rewardCustomData;
        this.adId = adId;
        this.adListener = adListener;
        this.activity = activity;
        MaxRewardedAd cacheAd = getCachedAd(adId);
        // A ready cached ad ends the call with no load and no requestAd notice.
        if (isReady(cacheAd)) { //有缓存
            AdLog.e(logTag + "loadAdCache::: has cache");
            return;
        }
        AdLog.e(logTag + "loadAdCache start");
        // 判断 SDK 是否初始化
        sdkInitialized = MaxApi.getInstance().isInitialized();
        if (!sdkInitialized) {
            fromCache = false;
            initAndLoad(activity, adId, placement, false);
        } else {    //已初始化，直接加载
            fromCache = false;
            // Created with showOnLoad false, so onAdLoaded caches the ad instead of showing it.
            MaxRewardedAd ad = createAd(activity, adId, placement, false);
            ad.loadAd();
            int isVideo = 0;
            notifyAdStatus(isVideo, adId, placement);
        }

    }
    public void playAd(Activity activity, String adId, String placement, boolean autoReload, String rewardUserId, String rewardCustomData, MainAdsListener adListener) {
        if (TextUtils.isEmpty(adId)) {
            AdLog.e(logTag + "loadAdCache adId空");
            return;
        }
        if (this.adListener != null) {
            this.adListener = null;
        }
        // Marks this request for immediate display; the flag stays true until release, so later
        // loads created with showOnLoad true also show on load.
        setShowWhenReady(true);
        this.adId = adId;
        this.autoReload = autoReload;
        this.placement = placement;
        this.rewardUserId = rewardUserId;
        this.rewardCustomData = rewardCustomData;
        this.adListener = adListener;
        this.activity = activity;
        // 查询缓存
        MaxRewardedAd cacheAd = getCachedAd(adId);
        // 判断 SDK 是否初始化
        sdkInitialized = MaxApi.getInstance().isInitialized();
        if (!sdkInitialized) {  //尚未初始化
            AdLog.d(logTag + "playAdVideo-尚未初始化，执行初始化并加载视频");
            fromCache = false;
            initAndLoad(activity, adId, placement, true);
        } else if (isReady(cacheAd)) { //是否已缓存
            AdLog.d(logTag + "playAdVideo-已缓存视频，直接打开");
            fromCache = true;
            cacheAd.showAd(rewardUserId, rewardCustomData);
        } else { //尚未缓存，直接加载并打开
            AdLog.d(logTag + "playAdVideo-尚未缓存完毕，直接加载视频并打开");
            fromCache = false;
            // Created with showOnLoad true, so onAdLoaded shows it as soon as it is ready.
            MaxRewardedAd ad = createAd(activity, adId, placement, true);
            ad.loadAd();
            int isVideo = 1;
            notifyAdStatus(isVideo, adId, placement);
        }

    }

}
