// Stand-in for the AppLovin MAX SDK: a native ad loader that never fills; each load ends in
// onNativeAdLoadFailed.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.NoFill;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) { this.adUnitId = adUnitId; }

    public void setPlacement(String placement) {
    }

    public void setCustomData(String customData) {
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        if (destroyed) return;
        NoFill.report(() -> {
            if (!destroyed && listener != null) listener.onNativeAdLoadFailed(adUnitId, NoFill.ERROR);
        });
    }

    /** Only an ad this loader loaded can be rendered; it loads none. */
    public boolean render(MaxNativeAdView view, MaxAd ad) { return false; }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
