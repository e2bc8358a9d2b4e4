// Stand-in for the AppLovin MAX SDK (not a class of the SDK): the ad that fills a load for an ad
// unit, from the stand-in's own network. Showing it plays its callbacks at once on the main thread.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public final class StandInAd implements MaxAd, MaxReward {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;

    public StandInAd(String adUnitId) { this.adUnitId = adUnitId; }

    /** A load fills for an ad unit; a load without one fails with "no fill". */
    public static boolean fills(String adUnitId) { return adUnitId != null && !adUnitId.isEmpty(); }

    @Override
    public String getAdUnitId() { return adUnitId; }

    @Override
    public String getNetworkName() { return "stand-in"; }

    @Override
    public String getCreativeId() { return adUnitId; }

    @Override
    public MaxNativeAd getNativeAd() { return null; }
}
