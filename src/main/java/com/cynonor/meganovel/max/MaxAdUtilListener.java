package com.cynonor.meganovel.max;

/**
 * What the app hears about one rewarded or native ad.
 */
public interface MaxAdUtilListener {
    void loadSuccess();

    void loadErrorWithCode(int code, String message);

    /** The ad is on screen. */
    void onAdOpened();

    void failToShow(String message);

    void earnedReward(String reward);

    /** rewarded: the reward was already given before the close. */
    void onAdClose(boolean rewarded, String message);

    void onAdRevenuePaid();

    /** The web page's callback name that the ad's outcome goes back to. */
    void setWebCallback(String callback);
}
