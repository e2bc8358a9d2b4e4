/*
 * Starts native ads through MaxAdUtils for a given position, either by caching them ahead of time
 * or by playing them into a NativeAdView. Both paths build their request data in the same way.
 * They call AdPositionUtil with bonus "0" to get the JSON custom data and the tracking map, and
 * map the position to a placement. They also both log and stop when no ad unit id is given.
 * Callers reach the methods through the lazily created shared instance.
 */
package com.cynonor.meganovel.max;

import android.app.Activity;
import android.text.TextUtils;

import com.lib.ads.utils.NativeManualListener;
import com.lib.ads.view.NativeAdView;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.model.TracksBean;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.LogUtils;

import java.util.HashMap;

public class AdStartPlay {
    public static AdStartPlay instance;

    /**
     * Double-checked creation: the outer check skips locking after the first call, and the inner
     * check stops two threads that both saw null from creating two instances.
     */
    public static AdStartPlay getInstance() {
        if (instance == null) {
            synchronized (AdStartPlay.class) {
                if (instance == null) {
                    instance = new AdStartPlay();
                }
            }
        }
        return instance;
    }

    public void cacheAd(Activity activity, String adUnitId, TracksBean tracksBean, String placement) {
        // An empty adUnitId is logged with third argument 1, where playAd uses 0, so the log can tell
        // caching from playing. No load is attempted.
        if (TextUtils.isEmpty(adUnitId)) {
            NRTrackLog.adIdStatus(placement, 0, 1);
            return;
        }
        LogUtils.e("AdStartPlay 缓存广告");
        String customData = AdPositionUtil.getMaxCustomData("0", tracksBean);
        HashMap<String, Object> customObj = AdPositionUtil.getTracksData("0", tracksBean);
        MaxAdUtils.loadNativeManualCache(activity, adUnitId, placement,
                AdPositionUtil.getMaxPlacementInfo(placement), customData, customObj);
    }

    /**
     * A fast repeat tap returns silently without logging. Only a load error and the ad opening are
     * passed on to the caller's listener; every other MaxAdUtils callback is ignored.
     */
    public void playAd(Activity activity, String adUnitId, String placement, TracksBean tracksBean, NativeAdView nativeView, NativeManualListener listener) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(adUnitId)) {
            NRTrackLog.adIdStatus(placement, 0, 0);
            return;
        }
        LogUtils.e("AdStartPlay 播放广告");
        String customData = AdPositionUtil.getMaxCustomData("0", tracksBean);
        HashMap<String, Object> customObj = AdPositionUtil.getTracksData("0", tracksBean);
        MaxAdUtils.playNativeManualAd(activity, adUnitId, placement, true,
                AdPositionUtil.getMaxPlacementInfo(placement), customData, customObj, "",
                nativeView, new MaxAdUtilListener() {
                    @Override
                    public void loadSuccess() {

                    }

                    @Override
                    public void loadErrorWithCode(int code, String message) {
                        // A failed load is reported to the caller as a dismissal, so the caller
                        // handles a failed load the same way as a closed ad.
                        listener.onNativeAdDismissed();
                    }

                    @Override
                    public void onAdOpened() {
                        // The caller is told the ad is ready only when it opens, not when loading
                        // succeeds.
                        listener.onNativeAdReady();
                    }

                    @Override
                    public void onAdClose(boolean isClicked, String errorMsg) {

                    }

                    @Override
                    public void failToShow(String errorMsg) {

                    }

                    @Override
                    public void onAdRevenuePaid() {

                    }

                    @Override
                    public void earnedReward(String rewardLabel) {

                    }

                    @Override
                    public void setWebCallback(String pageType) {

                    }
                });
    }

}
