// Stand-in for the AppLovin MAX SDK: a banner view that stays empty; each load ends in
// onAdLoadFailed.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.NoFill;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setCustomData(String customData) {
    }

    public void loadAd() {
        if (destroyed) return;
        NoFill.report(() -> {
            if (!destroyed && listener != null) listener.onAdLoadFailed(adUnitId, NoFill.ERROR);
        });
    }

    /** Refreshing reloads a shown ad; with nothing shown there is nothing to refresh. */
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
