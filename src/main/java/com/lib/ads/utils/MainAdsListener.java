package com.lib.ads.utils;

/**
 * Ad lifecycle callbacks. Most of them carry a success flag, the ad type, the ad unit id and a
 * message.
 */
public interface MainAdsListener {
    void onAdLoadResult(boolean success, String adType, String adUnitId, String message);

    void onAdLoadFailed(boolean success, int code, String adType, String adUnitId, String message);

    void onAdClicked(boolean success, String adType, String adUnitId, String message);

    void onAdDisplayed(boolean success, boolean shown, String adType, String adUnitId, String message);

    void onAdHidden(boolean success, String adType, String adUnitId, String message);

    void onAdRevenuePaid(boolean success, String adType, String adUnitId, String message);

    void onAdExpanded(boolean success, String adType, String adUnitId, String network, String message);

    /**
     * Unlike the others, this callback has no success flag and no ad unit id.
     */
    void onAdError(int code, String adType, String message);

    void onAdCollapsed(boolean success, String adType, String adUnitId, String network, String message);

    void onAdReward(boolean success, int amount, String adType);
}
