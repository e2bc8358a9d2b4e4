// Stand-in for the AppLovin MAX SDK: a loaded ad. The stand-in never fills, so none exist.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    String getCreativeId();

    MaxNativeAd getNativeAd();
}
