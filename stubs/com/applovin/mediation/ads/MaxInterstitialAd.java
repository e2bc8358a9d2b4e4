// Stand-in for the AppLovin MAX SDK: an interstitial that never fills; each load ends in
// onAdLoadFailed.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.NoFill;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        NoFill.report(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, NoFill.ERROR);
        });
    }

    public boolean isReady() { return false; }

    /** Only a ready ad can show; this one never is. */
    public void showAd(String placement, String customData) {
    }
}
