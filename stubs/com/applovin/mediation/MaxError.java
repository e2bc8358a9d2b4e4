// Stand-in for the AppLovin MAX SDK: why an ad failed.
package com.applovin.mediation;

public interface MaxError {
    int getCode();
}
