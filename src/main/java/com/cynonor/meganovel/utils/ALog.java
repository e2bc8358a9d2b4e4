/*
 * Wraps android.util.Log so that each call is dropped unless setDebugMode(true) has been called;
 * the flag is static and shared across the process.
 */
package com.cynonor.meganovel.utils;

import android.util.Log;

/**
 * Debug log with an optional tag; quiet outside debug mode.
 */
public class ALog {

    private static final String TAG = "ALog";
    private static boolean debugMode = false;

    public static void setDebugMode(boolean isDebug) {
        debugMode = isDebug;
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        if (debugMode) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (debugMode) Log.e(tag, String.valueOf(msg));
    }

    /** Comic and shelf debug lines. */
    public static void cmtDebug(String msg) {
        if (debugMode) Log.d("cmt", String.valueOf(msg));
    }

    public static void printStackTrace(Throwable e) {
        // A null throwable is skipped even in debug mode.
        if (debugMode && e != null) Log.e(TAG, Log.getStackTraceString(e));
    }
}
