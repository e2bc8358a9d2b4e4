package com.cynonor.meganovel.utils;

import android.content.Context;

import com.cynonor.meganovel.config.Global;

/**
 * The application context, for code that has none at hand.
 */
public class AppContextUtils {

    public static Context getContext() {
        return Global.getApplication();
    }
}
