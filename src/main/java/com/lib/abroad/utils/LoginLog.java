package com.lib.abroad.utils;

import android.util.Log;

public class LoginLog {
    private static boolean debugMode = false;

    public static boolean getDebugMode() {
        return debugMode;
    }

    /**
     * 关闭打印log
     */
    public static void setDebugMode(boolean debugMode) {
        // The Log.i below runs whatever the flag is, so every change is always logged.
        LoginLog.debugMode = debugMode;
        Log.i("LoginLog-", "LoginLog.setDebugMode(" + debugMode + ")");
    }

    public static void d(String msg) {
        if (!debugMode)
            Log.d("LoginLog-", msg);
    }

    public static void e(String msg) {
        if (!debugMode)
            Log.e("LoginLog-", msg);
    }
}
