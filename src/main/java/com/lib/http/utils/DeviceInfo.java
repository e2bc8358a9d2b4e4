/*
 * Static helpers that read device and app facts for request signatures. None of them returns null:
 * a null context or a missing value gives an empty string.
 */
package com.lib.http.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * Device and app facts that go into request signatures.
 */
public class DeviceInfo {

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The context is unused; the model comes straight from Build.MODEL.
     */
    public static String getDeviceModel(Context context) {
        return Preconditions.nullToEmpty(Build.MODEL);
    }

    /** The app's package name. */
    public static String getPackageName(Context context) {
        return context == null ? "" : Preconditions.nullToEmpty(context.getPackageName());
    }

    /** The app's version name. */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        // Any failure of the package lookup yields an empty string instead of an exception.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Preconditions.nullToEmpty(info.versionName);
        } catch (Exception e) {
            return "";
        }
    }
}
