/*
 * Writes debug and error messages to the platform log under one fixed tag, but only while the
 * static flag that setAllow switches is true; null messages are dropped in both methods.
 */
package com.lib.recharge.utils;

import android.util.Log;

/**
 * Log of the payment library; silent unless allowed.
 */
public class PayLog {

    private static final String TAG = "PayLog";
    private static boolean allow = false;

    public static void setAllow(boolean isAllow) {
        allow = isAllow;
    }

    public static void d(String msg) {
        if (allow && msg != null) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (allow && msg != null) {
            Log.e(TAG, msg);
        }
    }
}
