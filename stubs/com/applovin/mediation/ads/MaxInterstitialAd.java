// Stand-in for the AppLovin MAX SDK: an interstitial. A load for an ad unit fills; showing it
// is displayed and hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.NoFill;
import com.applovin.mediation.StandInAd;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private StandInAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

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

    /** Only a ready ad can show, once. */
    public void showAd(String placement, String customData) {
        StandInAd shown = ad;
        if (shown == null) return;
        ad = null;
        StandInAd.MAIN.post(() -> {
            if (listener != null) listener.onAdDisplayed(shown);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(shown);
            if (listener != null) listener.onAdHidden(shown);
        });
    }
}
