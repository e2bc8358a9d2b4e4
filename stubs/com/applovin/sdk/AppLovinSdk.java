// Stand-in for the AppLovin MAX SDK: initialises at once on the main thread.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private String mediationProvider;
    private String userIdentifier;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        getInstance(context);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
        }
    }

    public void setMediationProvider(String provider) { mediationProvider = provider; }

    public void setUserIdentifier(String userId) { userIdentifier = userId; }

    /** The mediation debugger lists ad networks; the stand-in has none, so nothing opens. */
    public void showMediationDebugger() {
    }
}
