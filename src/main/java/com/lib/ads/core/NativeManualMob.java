/*
 * Loads and shows one AppLovin MAX native ad at a time through a shared singleton that holds a
 * single static MaxNativeAdLoader and a static map of loaded ads keyed by ad unit id. Callers
 * preload with loadAdCache or ask for display with playAd. Both store placement, custom data and
 * listener on the instance, then either start SDK init through MaxApi with a deferred doLoad,
 * reuse the current loader, or rebuild it with createLoader. The inner NativeAdListener decides on
 * each load whether to show the ad at once or cache it, and forwards load, click, expiry and
 * revenue events to the MainAdsListener. showAd needs both adView and nativeAdLoader set, and can
 * start the next load.
 */
package com.lib.ads.core;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;
import com.lib.ads.view.NativeAdView;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:  手动加载的原生广告
 */
public class NativeManualMob implements MaxAdRevenueListener {
    /**
     * Shared instance created lazily by getInstance; the constructor is public as well, but every
     * instance shares the static cache, loader and last shown ad.
     */
    public static NativeManualMob instance;

    //缓存广告
    public static Map<String, MaxAd> adCache = new HashMap<>();

    //最近展示的广告
    public static MaxAd lastShownAd;

    /**
     * Target view for showAd; while it is null showAd does nothing, and release clears it.
     */
    public NativeAdView adView;
    public MainAdsListener adListener;

    /**
     * True only when playAd found a usable cached ad; forwarded to the load error, click, expiry
     * and opened callbacks.
     */
    public boolean fromCache;
    public boolean sdkInitialized;
    public boolean showWhenReady;//SDK初始化后是否立即展示
    public boolean autoReload;//展示后是否自动加载下一个
    /**
     * Set by createLoader for each request and cleared after each showAd; with showWhenReady it
     * decides in onNativeAdLoaded whether a new ad is shown or cached, and its negation is the
     * first argument of loadSuccess and onAdRevenuePaid.
     */
    public boolean showOnLoad;//加载完成后是否直接展示

    /**
     * Ad unit id given to the latest createLoader; compared with the requested id to decide
     * whether the current loader can be reused, and used as the cache key when a load completes.
     */
    public String loadedAdId;
    public String adTag;   //tag
    public String placement;   //展示位置
    public String customData; //自定义数据

    // 原生广告加载器
    public static MaxNativeAdLoader nativeAdLoader = null;

    public final String logTag = "NativeManualMob:  ";

    public static NativeManualMob getInstance() {
        if (instance == null) {
            synchronized (NativeManualMob.class) {
                if (instance == null) {
                    instance = new NativeManualMob();
                }
            }
        }
        return instance;
    }

    //设置初始化后立即展示的状态
    public void setShowWhenReady(boolean show) {
        this.showWhenReady = show;
    }

    //释放
    public void release() {
        // The cache and lastShownAd are kept, so a later playAd for the same id finds a null
        // loader and goes through createLoader before showing.
        this.adView = null;
        setShowWhenReady(false);
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
            nativeAdLoader = null;
        }
    }

    public NativeManualMob() {
        showOnLoad = false;
    }

    // 原生广告回调
    public class NativeAdListener extends MaxNativeAdListener {
        @Override
        public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
            //原生广告的展示逻辑
            AdLog.d(logTag + "onNativeAdLoaded" + " CreativeId=" + ad.getCreativeId());
            // Shows only when the request asked to show on load and playAd set showWhenReady; an
            // expired ad on that path is neither shown nor cached, otherwise the ad goes to
            // cacheAd under loadedAdId.
            if (showOnLoad && showWhenReady) {
                if (!isAdExpired(ad)) {
                    showAd(ad, loadedAdId);
                }
            } else {
                cacheAd(ad, loadedAdId);
            }
            String adNetwork = ad.getNetworkName();
            String adUnitId = ad.getAdUnitId();
            if (adListener != null) {
                // The first argument is true when the ad was loaded for caching and false when it
                // was loaded for immediate display.
                adListener.loadSuccess(!showOnLoad, adNetwork, adUnitId, loadedAdId, adTag);
            }
        }

        @Override
        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            AdLog.d(logTag + "onNativeAdLoadFailed");
            // A null error is reported as code 0.
            int errorCode = error == null ? 0 : error.getCode();
            if (adListener != null) {
                adListener.loadErrorWithCode(fromCache, errorCode, loadedAdId);
            }
        }

        @Override
        public void onNativeAdClicked(final MaxAd ad) {
            AdLog.d(logTag + "onNativeAdClicked" + " CreativeId=" + ad.getCreativeId());
            String adNetwork = ad.getNetworkName();
            String adUnitId = ad.getAdUnitId();
            if (adListener != null) {
                adListener.clickAd(fromCache, adNetwork, adUnitId, loadedAdId);
            }
        }

        @Override
        public void onNativeAdExpired(MaxAd ad) {
            AdLog.d(logTag + "onNativeAdExpired" + " CreativeId=" + ad.getCreativeId());
            String adNetwork = ad.getNetworkName();
            String adUnitId = ad.getAdUnitId();
            if (adListener != null) {
                adListener.onAdExpired(fromCache, adNetwork, adUnitId, loadedAdId);
            }
        }
    }


    /**
     * Keeps at most one entry: a non-expired ad replaces the whole map, so caching an ad for id B
     * drops an ad stored under id A, while an expired ad leaves the map untouched.
     */
    public final void cacheAd(MaxAd ad, String adId) {
        AdLog.e(logTag + "CreativeId=" + ad.getCreativeId());
        if (adCache == null) {
            adCache = new HashMap<>();
        }
        if (!isAdExpired(ad)) {
            adCache.clear();
            adCache.put(adId, ad);
        }
    }

    /**
     * Returns null for an empty id or for a missing or expired entry; since isAdExpired treats
     * null as expired, a missing entry also empties the whole map.
     */
    public final MaxAd getCachedAd(String adId) {
        if (!TextUtils.isEmpty(adId) && adCache != null) {
            MaxAd ad = adCache.get(adId);
            // 如果广告过期了，清除缓存
            if (isAdExpired(ad)) {
                adCache.clear();
                return null;
            }
            return ad;
        }
        return null;
    }

    /**
     * 检查广告是否过期
     */
    public final boolean isAdExpired(MaxAd ad) {
        // A null ad, or one without native ad data, counts as expired, so only ads whose native
        // data reports not expired get cached or shown on load.
        if (ad == null) return true;
        if (ad.getNativeAd() != null) {
            return ad.getNativeAd().isExpired();
        }
        return true;
    }

    /**
     * 统一初始化与加载
     */
    public final void initAndLoad(Activity activity, String adId, String adTag, boolean showOnLoad) {
        // The load runs only from the callback passed to MaxApi.init, so no loader exists for this
        // request until that callback fires.
        MaxApi.getInstance().init(activity, () -> doLoad(activity, adId, adTag, showOnLoad));
    }

    /**
     * 创建并加载MAX广告
     *
     * @param activity
     * @param adId
     * @param adTag
     * @param showOnLoad
     */
    public final void doLoad(Activity activity, String adId, String adTag, boolean showOnLoad) {
        // createLoader must run first because it replaces nativeAdLoader, which loadAd then uses;
        // the request notice reports 1 for a show-on-load request and 0 for a preload.
        createLoader(activity, adId, adTag, showOnLoad);
        nativeAdLoader.loadAd();
        notifyAdStatus(showOnLoad ? 1 : 0, adId, adTag);
    }

    /**
     * 创建加载器
     */
    public final void createLoader(Activity activity, String adId, String adTag, boolean showOnLoad) {
        // Request state lives on the shared instance, so a later createLoader changes what the
        // callbacks of an earlier, still running load read.
        this.showOnLoad = showOnLoad;
        loadedAdId = adId;
        this.adTag = adTag;
        // Destroys and replaces the shared static loader. placement and customData are read here,
        // so callers must set those fields before this call.
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
        nativeAdLoader = new MaxNativeAdLoader(adId, activity);
        nativeAdLoader.setPlacement(placement);
        nativeAdLoader.setCustomData(customData);
        nativeAdLoader.setRevenueListener(this);
        // A new callback object per loader; its methods read the instance fields when they fire,
        // not the values passed to this call.
        nativeAdLoader.setNativeAdListener(new NativeAdListener());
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
    public void loadAdCache(Activity activity, String adId, String adTag, String placement, String customData, MainAdsListener adListener) {
        if (TextUtils.isEmpty(adId)) {
            AdLog.e(logTag + "loadAdCache adId is null");
            return;
        }
        // The old listener is replaced before anything loads, so callbacks from a load still in
        // flight now report to the new listener.
        if (this.adListener != null) {
            this.adListener = null;
        }
        this.placement = placement;
        this.customData = customData;
        this.adListener = adListener;

        // A usable cached ad for this id ends the call with no load and no requestAd notice.
        if (getCachedAd(adId) != null) {
            AdLog.e(logTag + "loadAdCache::: has cache");
            return;
        }
        AdLog.e(logTag + "loadAdCache start");
        sdkInitialized = MaxApi.getInstance().isInitialized();
        if (!sdkInitialized) {
            fromCache = false;
            initAndLoad(activity, adId, adTag, false);
        } else {
            fromCache = false;
            // Same id and a live loader: the loader is reused without createLoader, so showOnLoad,
            // adTag and the loader's placement and custom data keep the values of the earlier
            // request.
            if (TextUtils.equals(adId, loadedAdId)) {  //两次加载的ID相同
                if (nativeAdLoader != null) {
                    nativeAdLoader.loadAd();
                } else {    //ID相同loader空
                    createLoader(activity, adId, adTag, false);
                    nativeAdLoader.loadAd();
                }
            } else {    //ID非相同，全新加载
                createLoader(activity, adId, adTag, false);
                nativeAdLoader.loadAd();
            }
            int isVideo = 0;
            notifyAdStatus(isVideo, adId, adTag);
        }
    }

    /**
     * 播放广告
     *
     * @param activity
     * @param adId
     * @param autoReload
     * @param placement
     * @param nativeAdView
     */
    public void playAd(Activity activity, String adId, String adTag, boolean autoReload, String placement, String customData
            , NativeAdView nativeAdView, MainAdsListener adListener) {
        if (TextUtils.isEmpty(adId)) {
            AdLog.e(logTag + "loadAdCache adId空");
            return;
        }
        if (this.adListener != null) {
            this.adListener = null;
        }
        // Marks this request for immediate display so that onNativeAdLoaded shows rather than
        // caches when showOnLoad is also set.
        setShowWhenReady(true);
        this.autoReload = autoReload;
        this.placement = placement;
        this.customData = customData;
        this.adView = nativeAdView;
        this.adListener = adListener;
        // The lookup runs before the init check, so an expired entry is cleared even when the SDK
        // still has to initialize.
        MaxAd cachedAd = getCachedAd(adId);
        sdkInitialized = MaxApi.getInstance().isInitialized();
        if (!sdkInitialized) {  //SDK尚未初始化
            AdLog.d(logTag + "playAdVideo-尚未初始化，执行初始化并加载");
            fromCache = false;
            initAndLoad(activity, adId, adTag, true);
        } else if (cachedAd != null) {
            AdLog.d(logTag + "playAdVideo-已缓存，直接打开");
            fromCache = true;
            // With a cached ad and a matching id the ad is shown now; a missing loader is rebuilt
            // first because showAd renders and destroys through it.
            if (TextUtils.equals(adId, loadedAdId)) {   //ID相同
                if (nativeAdLoader != null) {
                    showAd(cachedAd, adId);
                } else {    //ID相同loader空
                    createLoader(activity, adId, adTag, true);
                    showAd(cachedAd, adId);
                }
            } else {    //ID不同，清缓存
                // The cached ad belongs to a request made with a different loader id, so it is
                // discarded and a fresh load with showOnLoad true is made; this path sends no
                // requestAd notice.
                adCache.clear();
                createLoader(activity, adId, adTag, true);
                nativeAdLoader.loadAd();
            }
        } else {
            AdLog.d(logTag + "playAdVideo-尚未缓存完毕，直接加载并打开");
            fromCache = false;
            if (TextUtils.equals(adId, loadedAdId)) {   //ID相同
                if (nativeAdLoader != null) {
                    nativeAdLoader.loadAd();
                } else {    //ID相同loader空
                    createLoader(activity, adId, adTag, true);
                    nativeAdLoader.loadAd();
                }
            } else {    //ID不同，清缓存
                adCache.clear();
                createLoader(activity, adId, adTag, true);
                nativeAdLoader.loadAd();
            }
            int isVideo = 1;
            notifyAdStatus(isVideo, adId, adTag);
        }
    }


    /**
     * 显示广告
     *
     * @param cachedAd
     * @param adId
     */
    public final void showAd(MaxAd cachedAd, String adId) {
        // Without a target view the call has no effect: no listener call, no lastShownAd update
        // and no auto reload.
        if (adView != null) {
            //之前展示的广告存在并且与目前的不同，销毁旧的
            if (lastShownAd != null && !lastShownAd.equals(cachedAd)) {
                nativeAdLoader.destroy(lastShownAd);
            }
            adView.showNativeAd(nativeAdLoader, cachedAd);
            if (this.adListener != null) {
                // Display is reported through rewardedAdOpened with the fromCache flag of the
                // current request.
                this.adListener.rewardedAdOpened(fromCache, cachedAd.getNetworkName(), cachedAd.getAdUnitId(), adId);
            }
            lastShownAd = cachedAd;
            // Cleared so the next load finished by this loader, such as the auto reload below,
            // goes to the cache instead of being shown.
            showOnLoad = false;
            //展示后自动加载
            if (autoReload) {
                nativeAdLoader.loadAd();
                // The reload is reported as a preload request, code 0.
                notifyAdStatus(0, adId, adTag);
            }
        }
    }

    @Override
    public void onAdRevenuePaid(final MaxAd ad) {
        AdLog.d(logTag + "onAdRevenuePaid" + " CreativeId=" + ad.getCreativeId());
        String adNetwork = ad.getNetworkName();
        String adUnitId = ad.getAdUnitId();
        if (adListener != null) {
            // The first argument is the negation of showOnLoad at the time revenue arrives, not at
            // the time the ad loaded.
            adListener.onAdRevenuePaid(!showOnLoad, adNetwork, adUnitId, loadedAdId, adTag);
        }
    }
}
