/*
 * Static checks on whether a context's activity is gone, whether a reader screen is in night mode,
 * email syntax and empty collections, plus three feature switches read from SpData.
 */
package com.cynonor.meganovel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import java.util.Collection;
import java.util.regex.Pattern;

import reader.xo.model.ReaderConfig;

/**
 * Checks on activities, input and the features the server switched on.
 */
public class CheckUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /** True for null, or an activity that is finishing or destroyed. */
    public static boolean activityIsDestroy(Context context) {
        // Unwraps ContextWrapper layers, such as a themed wrapper around an activity, until an
        // Activity or a plain Context is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            // Stops when a wrapper returns itself as its base, which would otherwise loop forever.
            if (base == context) break;
            context = base;
        }
        // A context that is not an activity, such as the application, counts as alive; only null
        // counts as destroyed.
        if (!(context instanceof Activity)) return context == null;
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** A reader screen in night mode. */
    public static boolean checkIsDark(Activity activity) {
        // Matches any activity class whose simple name contains "Reader".
        return activity != null && activity.getClass().getSimpleName().contains("Reader")
                && ReaderConfig.getInstance().isNightMode();
    }

    public static boolean isEmail(String email) {
        // Surrounding spaces are trimmed first; the pattern needs one @, then a dot and at least
        // two letters at the end.
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isSupportGenres() {
        // Any genres style except 2 shows the genres page.
        return SpData.getGenresStyle() != 2;
    }

    public static boolean isSupportCommunity() {
        return SpData.isShowCommunity();
    }

    public static boolean isSupportNotify() {
        return SpData.isShowNotify();
    }
}
