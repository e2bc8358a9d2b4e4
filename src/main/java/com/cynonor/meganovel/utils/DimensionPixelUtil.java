package com.cynonor.meganovel.utils;

import android.content.Context;

/**
 * dp to pixels.
 */
public class DimensionPixelUtil {

    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context == null ? 1f : context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
