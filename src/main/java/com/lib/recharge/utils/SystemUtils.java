package com.lib.recharge.utils;

import android.content.Context;

public class SystemUtils {

    /** The app's package name, "" without a context. */
    public static String getPkn(Context context) {
        if (context == null) {
            return "";
        }
        String name = context.getPackageName();
        return name == null ? "" : name;
    }
}
