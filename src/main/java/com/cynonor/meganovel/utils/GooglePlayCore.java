package com.cynonor.meganovel.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends the user to the app's Google Play page to rate it: the Play Store app when present,
 * else the web page.
 */
public class GooglePlayCore {

    public interface GooglePlayFlowListener {
        void onFlowComplete();

        void onFlowFailed();
    }

    public static void launchGooglePlay(Context context, GooglePlayFlowListener listener) {
        if (context == null) {
            if (listener != null) listener.onFlowFailed();
            return;
        }
        String pkg = context.getPackageName();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        market.setPackage("com.android.vending");
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
        if (!(context instanceof Activity)) {
            market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            if (DeviceUtils.isAppInstalled(context, "com.android.vending")) {
                context.startActivity(market);
            } else {
                context.startActivity(web);
            }
            if (listener != null) listener.onFlowComplete();
        } catch (ActivityNotFoundException e) {
            LogUtils.e("GooglePlayCore: " + e.getMessage());
            if (listener != null) listener.onFlowFailed();
        }
    }
}
