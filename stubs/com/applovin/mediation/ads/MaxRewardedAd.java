// Stand-in for the AppLovin MAX SDK: a rewarded ad (one per ad unit) that never fills; each
// load ends in onAdLoadFailed, so no reward is granted.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.NoFill;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private final String adUnitId;
    private MaxRewardedAdListener listener;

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

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        NoFill.report(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, NoFill.ERROR);
        });
    }

    public boolean isReady() { return false; }

    /** Only a ready ad can show; this one never is. */
    public void showAd() {
    }

    public void showAd(String placement, String customData) {
    }
}
