/*
 * Connects the com.lib.ads rewarded and native ads to the app. Each public call first checks that
 * it has an activity and a non-empty ad unit id. It then logs step 1 and hands the library a
 * MainAdsListener built by bridge, which logs each later step and forwards it to the app's
 * listener. The cache-load calls pass a null listener, so their results reach only the log. The
 * web-page entry points read the same values from JSON and then call the rewarded methods. When a
 * check fails, the play calls report code -1 to their listener and the load calls return quietly,
 * and neither logs step 1.
 */
package com.cynonor.meganovel.max;

import android.app.Activity;
import android.text.TextUtils;

import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.lib.ads.core.NativeManualMob;
import com.lib.ads.core.RewardedMob;
import com.lib.ads.utils.MainAdsListener;
import com.lib.ads.view.NativeAdView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * The app's side of rewarded and native ads: loads and shows them through com.lib.ads and passes
 * the outcome to a MaxAdUtilListener. Each step is also logged with NRTrackLog.logAd
 * (type 1 load asked, 2 loaded, 3 load failed, 4 shown, 5 show failed, 6 rewarded, 7 closed).
 */
public class MaxAdUtils {

    /**
     * The style string that each log entry records, telling rewarded and native ads apart.
     */
    private static final String REWARDED = "rewarded";
    private static final String NATIVE = "native";

    /** The JSON the web page gets back: {"status":0 no fill,1 rewarded,2 closed,3 failed,"msg":...}. */
    public static String getCallBackInfo(int status, String message) {
        JSONObject object = new JSONObject();
        try {
            object.put("status", status);
            // A null message becomes "". For example, getCallBackInfo(1, null) gives status 1 with
            // an empty msg.
            object.put("msg", message == null ? "" : message);
        } catch (JSONException ignored) {
        }
        return object.toString();
    }

    private static void log(int type, String placement, String style, String adUnitId, String error,
                            String bookId, HashMap<String, Object> tracks) {
        // Every ad entry uses "applovin" as the network, an empty string and false in the same
        // slots, and the error text passed in.
        NRTrackLog.logAd(type, placement, style, adUnitId, "applovin", "", false, error, bookId, tracks);
    }

    /**
     * Bridges the ad library's callbacks to the app's listener.
     */
    private static MainAdsListener bridge(String style, String adUnitId, String placement, String bookId,
                                          HashMap<String, Object> tracks, MaxAdUtilListener listener) {
        // Each callback logs with the placement, style, bookId and adUnitId captured from the
        // original call, not the unit id the library reports.
        return new MainAdsListener() {
            @Override
            public void onAdExpired(boolean fromCache, String networkName, String unitId, String adId) {
            }

            @Override
            public void failToShow(boolean fromCache, int code, String networkName, String unitId, String adId) {
                // The numeric failure code, turned into text, becomes both the logged error and
                // the listener's message.
                log(5, placement, style, adUnitId, String.valueOf(code), bookId, tracks);
                if (listener != null) listener.failToShow(String.valueOf(code));
            }

            @Override
            public void rewardedAdOpened(boolean fromCache, String networkName, String unitId, String adId) {
                log(4, placement, style, adUnitId, "", bookId, tracks);
                if (listener != null) listener.onAdOpened();
            }

            @Override
            public void rewardedAdClosed(boolean fromCache, boolean rewarded, String networkName, String unitId, String adId) {
                log(7, placement, style, adUnitId, "", bookId, tracks);
                // The library's rewarded flag is passed on as it is, with an empty message.
                if (listener != null) listener.onAdClose(rewarded, "");
            }

            @Override
            public void earnedReward(boolean fromCache, String networkName, String unitId, String adId) {
                log(6, placement, style, adUnitId, "", bookId, tracks);
                if (listener != null) listener.earnedReward("");
            }

            @Override
            public void clickAd(boolean fromCache, String networkName, String unitId, String adId) {
            }

            @Override
            public void onAdRevenuePaid(boolean isPreload, String networkName, String unitId, String adId, String extra) {
                // Ad revenue is only forwarded and is not logged.
                if (listener != null) listener.onAdRevenuePaid();
            }

            @Override
            public void requestAd(int isVideo, String adId, String extra) {
            }

            @Override
            public void loadSuccess(boolean isPreload, String networkName, String unitId, String adId, String extra) {
                log(2, placement, style, adUnitId, "", bookId, tracks);
                if (listener != null) listener.loadSuccess();
            }

            @Override
            public void loadErrorWithCode(boolean fromCache, int code, String adId) {
                log(3, placement, style, adUnitId, String.valueOf(code), bookId, tracks);
                // The listener gets the code both as a number and as text.
                if (listener != null) listener.loadErrorWithCode(code, String.valueOf(code));
            }
        };
    }

    // ---- rewarded ----

    public static void loadCacheAd(Activity activity, String adUnitId, String placement, String placementInfo,
                                   String customData, HashMap<String, Object> tracks, String bookId) {
        // Stops before logging, so an empty unit id leaves no trace.
        if (activity == null || TextUtils.isEmpty(adUnitId)) return;
        log(1, placement, REWARDED, adUnitId, "", bookId, tracks);
        // The user id from SpData goes along with customData. The bridge gets no listener, so the
        // caller learns nothing about the outcome.
        RewardedMob.getInstance().loadAdCache(activity, adUnitId, placementInfo, SpData.getUserId(), customData,
                bridge(REWARDED, adUnitId, placement, bookId, tracks, null));
    }

    public static void playAds(Activity activity, String adUnitId, String placement, boolean autoReload, String placementInfo,
                               String customData, HashMap<String, Object> tracks, String bookId, MaxAdUtilListener listener) {
        if (activity == null || TextUtils.isEmpty(adUnitId)) {
            // Reports -1 so the caller can recover, and returns without logging step 1.
            if (listener != null) listener.loadErrorWithCode(-1, "no ad unit");
            return;
        }
        log(1, placement, REWARDED, adUnitId, "", bookId, tracks);
        RewardedMob.getInstance().playAd(activity, adUnitId, placementInfo, autoReload, SpData.getUserId(), customData,
                bridge(REWARDED, adUnitId, placement, bookId, tracks, listener));
    }

    /** From a web page: JSON with adUnitId (or adId), placement (or position), customData and callback. */
    public static void startPlayRewardedAd(String json, Activity activity, MaxAdUtilListener listener) {
        JSONObject object = parse(json);
        // The callback name is set before any check, so even a failed play can answer the web
        // page.
        if (listener != null) listener.setWebCallback(object.optString("callback"));
        // optString falls back to adId when adUnitId is missing. For example, {"adId":"x"} gives
        // "x", and with neither key present the result is "", which makes playAds report -1.
        String adUnitId = object.optString("adUnitId", object.optString("adId"));
        String placement = object.optString("placement", object.optString("position"));
        // Web requests always reload automatically and send no tracks map.
        playAds(activity, adUnitId, placement, true, AdPositionUtil.getMaxPlacementInfo(placement),
                object.optString("customData"), null, object.optString("bookId"), listener);
    }

    public static void startLoadRewardedAdCache(String json, Activity activity) {
        JSONObject object = parse(json);
        String adUnitId = object.optString("adUnitId", object.optString("adId"));
        String placement = object.optString("placement", object.optString("position"));
        // Uses the same key fallbacks as startPlayRewardedAd but has no listener, so the page gets
        // no answer.
        loadCacheAd(activity, adUnitId, placement, AdPositionUtil.getMaxPlacementInfo(placement),
                object.optString("customData"), null, object.optString("bookId"));
    }

    private static JSONObject parse(String json) {
        try {
            // A null string is read as an empty object, so every optString call returns its
            // default.
            return new JSONObject(json == null ? "{}" : json);
        } catch (JSONException e) {
            LogUtils.e("MaxAdUtils bad json: " + json);
            // Invalid JSON also yields an empty object, which leads to an empty unit id: a play
            // call then reports -1 and a load call does nothing.
            return new JSONObject();
        }
    }

    // ---- native ----

    public static void loadNativeManualCache(Activity activity, String adUnitId, String placement, String placementInfo,
                                             String customData, HashMap<String, Object> tracks) {
        if (activity == null || TextUtils.isEmpty(adUnitId)) return;
        // Native cache loads have no book, so the log gets an empty bookId.
        log(1, placement, NATIVE, adUnitId, "", "", tracks);
        // Unlike the rewarded calls, NativeManualMob gets the placement and no user id.
        NativeManualMob.getInstance().loadAdCache(activity, adUnitId, placement, placementInfo, customData,
                bridge(NATIVE, adUnitId, placement, "", tracks, null));
    }

    public static void playNativeManualAd(Activity activity, String adUnitId, String placement, boolean autoReload,
                                          String placementInfo, String customData, HashMap<String, Object> tracks,
                                          String bookId, NativeAdView adView, MaxAdUtilListener listener) {
        if (activity == null || TextUtils.isEmpty(adUnitId)) {
            if (listener != null) listener.loadErrorWithCode(-1, "no ad unit");
            return;
        }
        log(1, placement, NATIVE, adUnitId, "", bookId, tracks);
        // The caller's NativeAdView goes to the library, which shows the ad in that view.
        NativeManualMob.getInstance().playAd(activity, adUnitId, placement, autoReload, placementInfo, customData, adView,
                bridge(NATIVE, adUnitId, placement, bookId, tracks, listener));
    }
}
