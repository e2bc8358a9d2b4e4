// Stand-in for the AppLovin MAX SDK: the assets of a native ad (none is ever loaded).
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAd {
    public abstract float getMediaContentAspectRatio();

    public abstract Double getStarRating();

    public abstract boolean isExpired();
}
