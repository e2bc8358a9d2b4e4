// Stand-in for the AppLovin MAX SDK: the configuration handed over when initialisation ends.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
