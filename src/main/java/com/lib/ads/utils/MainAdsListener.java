package com.lib.ads.utils;

/**
 * Ad lifecycle callbacks. Most of them carry the from-cache flag, the ad network's name, the ad unit
 * id and the ad id the load was asked for.
 */
public interface MainAdsListener {
    void onAdExpired(boolean fromCache, String networkName, String adUnitId, String adId);

    void failToShow(boolean fromCache, int code, String networkName, String adUnitId, String adId);

    void rewardedAdOpened(boolean fromCache, String networkName, String adUnitId, String adId);

    void rewardedAdClosed(boolean fromCache, boolean rewarded, String networkName, String adUnitId, String adId);

    void earnedReward(boolean fromCache, String networkName, String adUnitId, String adId);

    void clickAd(boolean fromCache, String networkName, String adUnitId, String adId);

    void onAdRevenuePaid(boolean isPreload, String networkName, String adUnitId, String adId, String extra);

    /**
     * Unlike the others, this callback has no from-cache flag and no ad unit id.
     */
    void requestAd(int isVideo, String adId, String extra);

    void loadSuccess(boolean isPreload, String networkName, String adUnitId, String adId, String extra);

    void loadErrorWithCode(boolean fromCache, int code, String adId);
}
