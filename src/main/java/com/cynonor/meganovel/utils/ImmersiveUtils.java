package com.cynonor.meganovel.utils;

import android.app.Activity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Status and navigation bar setup of a screen, on ImmersionBar.
 */
public class ImmersiveUtils {

    /**
     * The bar settings of a screen; the caller calls init() on the result. Null for a finished
     * activity.
     *
     * @param backgroundColor  colour resource of the navigation bar
     * @param statusBarColor   colour resource of the status bar when not immersive
     * @param immersive        content drawn under a transparent status bar
     * @param fullScreen       both bars hidden
     * @param lightTheme       false for the dark theme, whose bars take light icons
     * @param lightStatusBar   dark status bar icons on a light bar
     */
    public static ImmersionBar init(Activity activity, int backgroundColor, int statusBarColor, boolean immersive,
                                    String activityName, boolean fullScreen, boolean lightTheme, boolean lightStatusBar) {
        if (CheckUtils.activityIsDestroy(activity)) return null;
        LogUtils.d("ImmersiveUtils init " + activityName);
        ImmersionBar bar = ImmersionBar.with(activity).keyboardEnable(false);
        if (fullScreen) {
            bar.hideBar(BarHide.FLAG_HIDE_BAR).fitsSystemWindows(false);
        } else if (immersive) {
            bar.transparentStatusBar().fitsSystemWindows(false);
        } else {
            bar.statusBarColor(statusBarColor).fitsSystemWindows(true);
        }
        boolean darkIcons = lightTheme && lightStatusBar;
        bar.navigationBarColor(backgroundColor)
                .statusBarDarkFont(darkIcons, 0.2f)
                .navigationBarDarkIcon(lightTheme, 0.2f);
        return bar;
    }

    /** Dark (or light) status bar icons, and the same for the navigation bar when asked. */
    public static void setFontDark(Activity activity, boolean dark, boolean navigationBar) {
        if (CheckUtils.activityIsDestroy(activity)) return;
        ImmersionBar bar = ImmersionBar.with(activity).statusBarDarkFont(dark, 0.2f);
        if (navigationBar) bar.navigationBarDarkIcon(dark, 0.2f);
        bar.init();
    }
}
