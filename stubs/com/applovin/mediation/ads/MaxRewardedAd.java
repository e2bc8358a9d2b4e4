// Stand-in for the AppLovin MAX SDK: a rewarded ad (one per ad unit). A load for an ad unit
// fills; showing it is displayed, rewards the user and is hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.NoFill;
import com.applovin.mediation.StandInAd;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private StandInAd ad;

    private MaxRewardedAd(String adUnitId) { this.adUnitId = adUnitId; }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { revenueListener = listener; }

    public void loadAd() {
        if (!StandInAd.fills(adUnitId)) {
            NoFill.report(() -> {
                if (listener != null) listener.onAdLoadFailed(adUnitId, NoFill.ERROR);
            });
            return;
        }
        StandInAd.MAIN.post(() -> {
            ad = new StandInAd(adUnitId);
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() { return ad != null; }

    public void showAd() {
        showAd(null, null);
    }

    /** Only a ready ad can show, once. */
    public void showAd(String placement, String customData) {
        StandInAd shown = ad;
        if (shown == null) return;
        ad = null;
        StandInAd.MAIN.post(() -> {
            if (listener != null) listener.onAdDisplayed(shown);
            if (listener != null) listener.onRewardedVideoStarted(shown);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(shown);
            if (listener != null) listener.onRewardedVideoCompleted(shown);
            if (listener != null) listener.onUserRewarded(shown, shown);
            if (listener != null) listener.onAdHidden(shown);
        });
    }
}
