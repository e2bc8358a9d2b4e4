// Stand-in for the AppLovin MAX SDK: a loaded ad.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    String getCreativeId();

    MaxNativeAd getNativeAd();
}
