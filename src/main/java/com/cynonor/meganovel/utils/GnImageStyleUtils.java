package com.cynonor.meganovel.utils;

import android.widget.ImageView;

import com.cynonor.meganovel.R;

/**
 * Icons of the shelf and store toolbars, in the app's icon style.
 */
public class GnImageStyleUtils {

    public static void setSearchStyleIcon(ImageView view) {
        if (view != null) view.setImageResource(R.drawable.ic_shelf_search_style2);
    }

    public static void setSignStyleIcon(ImageView view) {
        if (view != null) view.setImageResource(R.drawable.ic_shelf_sign_style2);
    }

    public static void setShelfWaitStyleIcon(ImageView view) {
        if (view != null) view.setImageResource(R.drawable.ic_shelf_wait_style2);
    }

    public static void setShelfSettingStyleIcon(ImageView view) {
        if (view != null) view.setImageResource(R.drawable.ic_shelf_setting_style2);
    }
}
