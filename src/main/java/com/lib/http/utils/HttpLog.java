package com.lib.http.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Log of the HTTP library; silent unless allowed.
 */
public class HttpLog {

    private static final String TAG = "HttpLog";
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

    public static void e(Throwable tr) {
        if (allow && tr != null) {
            Log.e(TAG, tr.getMessage(), tr);
        }
    }

    /**
     * Logs the text indented when it is a JSON object or array, else as it is.
     */
    public static void json(String json) {
        if (!allow || json == null) {
            return;
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(2);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(2);
            }
        } catch (Exception ignored) {
        }
        Log.d(TAG, text);
    }
}
