package com.cynonor.meganovel.utils;

import android.app.Activity;

/**
 * Leaves the app: closes every screen of the task.
 */
public class ExitAppUtils {

    private static volatile ExitAppUtils instance;

    public static ExitAppUtils getInstance() {
        if (instance == null) {
            synchronized (ExitAppUtils.class) {
                if (instance == null) instance = new ExitAppUtils();
            }
        }
        return instance;
    }

    public void exitApp(Activity activity) {
        if (activity == null) return;
        activity.finishAffinity();
    }
}
