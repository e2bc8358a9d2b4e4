package com.cynonor.meganovel.utils;

import android.util.Log;

/**
 * App log lines under one tag; silent unless debug is on.
 */
public class LogUtils {

    private static final String TAG = "NR_LOG";
    private static final int CHUNK = 3000;
    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebuggable() {
        return debug;
    }

    public static void d(String msg) {
        if (debug) Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (debug) Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (debug) Log.e(TAG, String.valueOf(msg));
    }

    /** Lines about billing and membership. */
    public static void med(String msg) {
        if (debug) Log.d(TAG + "_med", String.valueOf(msg));
    }

    /** Splits a long message into pieces the system log keeps whole. */
    public static void logLongMsg(String tag, String msg) {
        if (!debug) return;
        String text = String.valueOf(msg);
        for (int start = 0; start < text.length(); start += CHUNK) {
            Log.d(tag, text.substring(start, Math.min(text.length(), start + CHUNK)));
        }
        if (text.isEmpty()) Log.d(tag, text);
    }
}
