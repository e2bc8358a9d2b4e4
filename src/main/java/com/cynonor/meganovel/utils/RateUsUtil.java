package com.cynonor.meganovel.utils;

import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.ui.dialog.RateUsDialog;

/**
 * Shows the rate-us dialog on a live screen.
 */
public class RateUsUtil {

    public static void showRatingDialog(BaseActivity activity, String moduleName) {
        if (CheckUtils.activityIsDestroy(activity)) return;
        new RateUsDialog(activity, moduleName).show();
    }
}
