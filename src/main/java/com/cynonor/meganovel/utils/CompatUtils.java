/*
 * Resolves colour and drawable resource ids through ContextCompat, falling back to the application
 * context from Global when the context passed is null.
 */
package com.cynonor.meganovel.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.cynonor.meganovel.config.Global;

/**
 * Colors and drawables from resources, the application context standing in when none is given.
 */
public class CompatUtils {

    /**
     * This form resolves against the application's theme, not any activity's.
     */
    public static int getColor(@ColorRes int id) {
        return getColor(Global.getApplication(), id);
    }

    public static int getColor(Context context, @ColorRes int id) {
        return ContextCompat.getColor(context == null ? Global.getApplication() : context, id);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return ContextCompat.getDrawable(context == null ? Global.getApplication() : context, id);
    }
}
