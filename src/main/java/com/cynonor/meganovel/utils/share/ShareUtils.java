/*
 * Starts a plain-text ACTION_SEND share aimed at the given package when it is installed, and
 * otherwise, including for a null package, goes through the system chooser.
 */
package com.cynonor.meganovel.utils.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.LogUtils;

/**
 * Shares text through a given app, or through the system chooser when that app is missing.
 */
public class ShareUtils {

    public static void shareContent(Context context, String content, String packageName) {
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        try {
            // Starting an activity from a context that is not an Activity needs a new task.
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (packageName != null && DeviceUtils.isAppInstalled(context, packageName)) {
                intent.setPackage(packageName);
                context.startActivity(intent);
            } else {
                Intent chooser = Intent.createChooser(intent, null);
                // The chooser is the intent actually started, so it needs the flag of its own.
                if (!(context instanceof android.app.Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooser);
            }
        } catch (ActivityNotFoundException e) {
            LogUtils.e("ShareUtils: " + e.getMessage());
        }
    }
}
