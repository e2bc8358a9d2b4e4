/*
 * Static helpers for an Android activity's screen: hiding the soft keyboard, reading screen size
 * and status-bar height, reading and writing brightness and screen-off timeout, and setting system
 * UI visibility flags. Brightness is handled in two ways: window-level overrides that change only
 * this window's attributes, and system settings read or written through Settings.System. The
 * applyDecorUi overloads for Activity and Dialog end in the Window version, which picks one of
 * three flag builders by uiType; the View overload reaches it only when the view's context is an
 * Activity. The Activity path first forces status-bar-only hiding in multi-window mode. Two of the
 * flag builders read ReaderConfig's night mode to decide on dark bar icons, and getFlagForShowBar
 * also asks DeviceUtils whether to keep the status bar hidden.
 */
package com.cynonor.meganovel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.gyf.immersionbar.ImmersionBar;

import reader.xo.model.ReaderConfig;

public class ScreenUtils {

    /**
     * Hides the keyboard attached to the view's window; does nothing when either argument is null,
     * and swallows any exception so callers never see a failure.
     */
    public static void hideInput(View v, Activity context) {
        try {
            if (context == null) {
                return;
            }
            if (v != null) {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // isActive() is checked first so the hide call is skipped when no input method is
                // in use.
                if (imm != null && imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                }
            }
        } catch (Exception e) {

        }
    }



    /**
     * Returns 0 for a null activity, otherwise the height reported by ImmersionBar.
     */
    public static int getStatusBarHeight(Activity context) {
        if (context == null) {
            return 0;
        }
        return ImmersionBar.getStatusBarHeight(context);
    }

    /**
     * Height from the resources' display metrics; returns 0 for a null activity or missing
     * metrics. getRealScreenHeight instead asks the display itself for its full size.
     */
    public static int getScreenHeight(Activity context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics displaysMetrics = context.getResources().getDisplayMetrics();
        if (displaysMetrics != null) {
            return displaysMetrics.heightPixels;
        } else {
            return 0;
        }
    }

    /**
     * Writes the default display's real size into the metrics object taken from the resources,
     * then returns its height.
     */
    public static int getRealScreenHeight(Activity context) {
        DisplayMetrics displaysMetrics = context.getResources().getDisplayMetrics();
        if (displaysMetrics != null) {
            Display defaultDisplay = context.getWindowManager().getDefaultDisplay();
            defaultDisplay.getRealMetrics(displaysMetrics);
            return displaysMetrics.heightPixels;
        } else {
            return 0;
        }
    }

    /**
     * Width counterpart of getScreenHeight, with the same 0 results for a null activity or missing
     * metrics.
     */
    public static int getScreenWidth(Activity context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics displaysMetrics = context.getResources().getDisplayMetrics();
        if (displaysMetrics != null) {
            return displaysMetrics.widthPixels;
        } else {
            return 0;
        }
    }

    /**
     * Treats newLight as a percentage: 50 becomes a window brightness of 0.5f. Only this window's
     * attributes change, not the system setting.
     */
    public static void changeAppScreenBrightnes(Activity activity, int newLight) {
        WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
        wl.screenBrightness = newLight / 100f;
        activity.getWindow().setAttributes(wl);
    }

    /**
     * Reads the system brightness setting; 127 is returned when the read throws, for example if
     * the setting is absent.
     */
    public static int getSystemScreenBrightness(Context context) {
        int screenBrightness = 127;
        try {
            screenBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {

        }
        return screenBrightness;
    }

    public static int getSystemScreenOffTimeOut(Activity ctx) throws Settings.SettingNotFoundException {
        // Stays -1 when the setting cannot be read.
        int sysScreenOffTime = -1;
        try {
            sysScreenOffTime = Settings.System.getInt(ctx.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
            ALog.e("getSystemScreenOffTimeOut = " + sysScreenOffTime);
        } catch (Exception e) {

        }
        return sysScreenOffTime;
    }

    /**
     * Writes the system screen-off timeout and returns whether the write succeeded; any exception,
     * such as a permission refusal, yields false.
     */
    public static boolean setSystemScreenOffTimeOut(Activity ctx, int screenOffTimeOut) {
        ALog.e("setSystemScreenOffTimeOut = " + screenOffTimeOut);
        boolean flag = false;
        try {
            flag = Settings.System.putInt(ctx.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, screenOffTimeOut);
        } catch (Exception e) {

        }
        return flag;
    }

    /**
     * Maps a 0-255 brightness to the window's 0-1 scale: 255 gives 1.0f, 51 gives 0.2f. -1 is
     * passed through unchanged, which tells the window to follow the system brightness.
     */
    public static void setAppScreenBrightnes(Activity ctx, int screenBrightnes) {
        Window window = ctx.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float value = 0;
        if (screenBrightnes == -1) {
            value = -1;
        } else {
            // Zero and negative values other than -1 are raised to 1, so the window value is at
            // least 1/255 and never 0.
            if (screenBrightnes <= 0) {
                screenBrightnes = 1;
            }
            value = screenBrightnes / 255f;
        }
        lp.screenBrightness = value;
        window.setAttributes(lp);
    }

    /**
     * Clamps a percentage before applying it: anything below 10 becomes 5 and anything above 100
     * becomes 100, so 7 ends as 0.05f and 150 as 1.0f.
     */
    public static void updateScreenBrightnessMask(Activity activity, int brightness) {
        if (brightness < 10) {
            brightness = 5;
        } else if (brightness > 100) {
            brightness = 100;
        }
        changeAppScreenBrightnes(activity, brightness);
    }

    /**
     * Skips activities without a window. On Android N and later, multi-window mode overrides
     * uiType with 2 so only the status bar is hidden.
     */
    public static void applyDecorUi(Activity activity, int uiType, boolean immersive) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        int flag = uiType;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
            flag = 2;
        }
        applyDecorUi(window, flag, immersive);
    }

    /**
     * Same as the activity path but without the multi-window override.
     */
    public static void applyDecorUi(Dialog dialog, int uiType, boolean immersive) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        applyDecorUi(window, uiType, immersive);
    }

    /**
     * Acts only when the view's context is an Activity and then goes through the activity path;
     * any other context leaves the flags untouched.
     */
    public static void applyDecorUi(final View decorView, int uiType, boolean immersive) {
        Context activity = decorView.getContext();

        if (activity instanceof Activity) {
            applyDecorUi((Activity) activity, uiType, immersive);
        }
    }

    /**
     * uiType: 0 显示状态栏和导航栏, 1 隐藏状态栏和导航栏, 2 只隐藏状态栏
     */
    public static void applyDecorUi(Window window, int uiType, boolean immersive) {
        // uiType values other than 0, 1 and 2 leave the current visibility flags as they are.
        View decorView = window.getDecorView();
        if (uiType == 0) {
            decorView.setSystemUiVisibility(getFlagForShowBar(immersive));
        } else if (uiType == 1) {
            decorView.setSystemUiVisibility(getFlagForHideBar(immersive));
        } else if (uiType == 2) {
            decorView.setSystemUiVisibility(getFlagForHideStatusBar(immersive));
        }
    }


    /**
     * 隐藏状态栏和底部SOFT BAR
     */
    public static int getFlagForHideBar(boolean immersive) {
        // The immersive argument is not used here. IMMERSIVE_STICKY lets a swipe reveal the hidden
        // bars briefly without clearing these flags, and the LAYOUT flags let content draw under
        // the bars.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN            // hide status bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;      // hide nav bar
    }


    /**
     * Hides the status bar but keeps the navigation bar. On Android O and later, with immersive
     * set and the reader not in night mode, the light-bar flags switch bar icons to dark.
     */
    public static int getFlagForHideStatusBar(boolean immersive) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN;            // hide status bar
        boolean isV = ReaderConfig.getInstance().isNightMode();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && immersive && !isV) {
            // dark icons on light status and navigation bars
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }

        return flags;
    }

    /**
     * Shows both bars with content drawn beneath them. Devices reported by
     * DeviceUtils.isDisableImmersivePhone get FULLSCREEN added, so their status bar stays hidden
     * even in this mode; dark icons follow the same rule as getFlagForHideStatusBar.
     */
    public static int getFlagForShowBar(boolean immersive) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        boolean isV = ReaderConfig.getInstance().isNightMode();
        if (DeviceUtils.isDisableImmersivePhone()) {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && immersive && !isV) {
            // dark icons on light status and navigation bars
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        return flags;
    }


}
