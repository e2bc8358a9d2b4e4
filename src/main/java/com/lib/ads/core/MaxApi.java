/*
 * Initialises the AppLovin SDK with MAX as the mediation provider and tracks whether that has
 * finished. init writes the consent metadata, starts SDK initialisation and sets initialized only
 * in the completion callback, which then calls the ADInitListener. Until that callback runs,
 * isInitialized returns false.
 */
package com.lib.ads.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.lib.ads.utils.AdLog;
import com.unity3d.ads.metadata.MetaData;

public class MaxApi {

    public static MaxApi instance;


    public String logTag = "MaxApi   ";


    public static MaxApi getInstance() {
        if (instance == null) {
            synchronized (MaxApi.class) {
                if (instance == null) {
                    instance = new MaxApi();
                }
            }
        }
        return instance;
    }


    /**
     * Only ever assigned true, in the init callback.
     */
    public boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }


    /**
     * Each call runs the whole sequence again; nothing here checks initialized first.
     */
    public void init(Activity activity,  ADInitListener listener) {
        AdLog.e(logTag + "MaxApi-init");
        AppLovinSdk.getInstance(activity).setMediationProvider("max");

        // The consent flags are written before initializeSdk, so they are in place when the SDK
        // starts.
        setConsentFlags(activity);
        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
                initialized = true;
                AdLog.e(logTag + "MaxApi-init::: success");
                if (listener != null) {
                    listener.onInitialized();
                }
            }
        });


    }

    public final void setConsentFlags(Activity activity) {
        // Each flag gets its own MetaData object, is set to true and is committed separately.
        MetaData piplConsent = new MetaData(activity);

        piplConsent.set("pipl.consent", true);
        piplConsent.commit();
        MetaData privacyConsent = new MetaData(activity);

        privacyConsent.set("privacy.consent", true);
        privacyConsent.commit();
        // Set GDPR consent

        MetaData gdprConsent = new MetaData(activity);
        gdprConsent.set("gdpr.consent", true);
        gdprConsent.commit();
    }


    public void setUserId(Context context, String uid) {
        // Null or empty ids are skipped.
        if (!TextUtils.isEmpty(uid)) AppLovinSdk.getInstance(context).setUserIdentifier(uid);
    }


    public void showDebugger(Activity activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }


    /**
     * Callback for the end of SDK initialisation; InterstitialMob uses it to start its deferred
     * load.
     */
    public interface ADInitListener {


        void onInitialized();

    }

}
