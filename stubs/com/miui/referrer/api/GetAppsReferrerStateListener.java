// Stand-in for the listener type of Xiaomi's GetApps install-referrer library, which no registry
// serves. AppsFlyer's SDK implements it in a class that the JVM verifies when the SDK starts; the
// library's client class stays absent, so the SDK finds no GetApps store and skips that referrer.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
