/*
 * Queries Android screen geometry and system UI state: status and navigation bar heights, whether
 * a navigation bar exists or is hidden, notch presence, size and offset, and a tablet check. The
 * reflective notch queries share one static class reference resolved once at class load. When that
 * vendor class is absent the reference stays null and those paths fall back to defaults. Each
 * method catches its own failures, most log them through XoLog, and a default is returned instead
 * of an exception.
 */
package reader.xo.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Method;

import reader.xo.XoLog;

public class HwUtils {
    /**
     * Stays null on devices without this vendor class; the reflective notch helpers check it
     * before use.
     */
    public static Class<?> notchSizeClass = null;

    static {
        try {
            notchSizeClass = Class.forName("com.huawei.android.util.HwNotchSizeUtil");
        } catch (ClassNotFoundException e) {
            //ignore
        }
    }

    //获取顶部状态栏状态栏高度
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing; the fallback converts 24dp using
        // system metrics, so density 3.0 gives 72 pixels.
        if(statusBarHeight > 0){
            statusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeight);
        }else {
            statusBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    24.0F, Resources.getSystem().getDisplayMetrics());
        }
        return statusBarHeight;
    }
    public static int getNavigationBarHeight(Context context) {
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            // With no such resource the id is 0 and the lookup throws, which the catch turns into
            // a height of 0.
            return resources.getDimensionPixelSize(resourceId);
        }catch (Exception e){
            XoLog.logThrowable(e);
        }
        return 0;
    }

    /**
     * 获取是否存在NavigationBar
     */
    public static boolean hasNavigationBar(Context context) {
        // Starts true, so a failed lookup reports a navigation bar as present.
        boolean hasNavigationBar = true;
        try {
            Resources rs = context.getResources();
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                hasNavigationBar = rs.getBoolean(id);
            } else {
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getMethod("get", String.class);
                String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                // The string "1" means hardware keys and no navigation bar.
                hasNavigationBar = !TextUtils.equals("1", navBarOverride);
            }
        } catch (Exception e) {
            XoLog.logThrowable(e);
        }
        return hasNavigationBar;
    }
    public static  Uri getNavigationBarUri(){
        Uri uri = null;
        try {
            // Returns the URI for the same global setting read by isNavigationBarHide, usable for
            // observing changes to it.
            uri = Settings.Global.getUriFor("navigationbar_is_min");
        }catch (Exception e){
            XoLog.logThrowable(e);
        }
        return uri;
    }
    /**
     * 判断是否开启了全面屏的隐藏虚拟键
     */
    public static boolean  isNavigationBarHide(Context context){
        // A thrown exception leaves this true, but a missing setting reads as 0 and reports the
        // bar as shown.
        boolean isHide = true;
        try {
            int display = Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0);
            isHide = display == 1;
        }catch (Exception e){
            XoLog.logThrowable(e);
        }
        return isHide;
    }
    //刘海屏全面屏判断方法：
    public static boolean hasNotchInScreen(Context context) {
        boolean ret = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The context must be an Activity; any other context throws here and the catch
                // returns false.
                Activity act = (Activity) context;
                WindowInsets insets = act.getWindow().getDecorView().getRootWindowInsets();
                // Insets are null before the decor view is attached to a window, which reports no
                // notch.
                if(insets == null){
                    ret = false;
                }else {
                    DisplayCutout cutout = insets.getDisplayCutout();
                    ret = cutout != null && cutout.getBoundingRects() != null;
                }
            } else if (notchSizeClass != null) {
                Method get = notchSizeClass.getDeclaredMethod("hasNotchInScreen");
                get.setAccessible(true);
                ret = (boolean) get.invoke(notchSizeClass);
            }
        } catch (Exception e) {
            XoLog.logThrowable(e);
        }

        return ret;
    }
    /**
     * 获取缺口在屏幕的尺寸大小
     */
    public static int[] getNotchSize() {
        int[] ret = null;
        // Null signals either no vendor class or a failed reflective call; callers cannot tell
        // which.
        if (notchSizeClass == null) {
            return ret;
        }
        try {
            Method get = notchSizeClass.getDeclaredMethod("getNotchSize");
            get.setAccessible(true);
            ret = (int[]) get.invoke(notchSizeClass);
        } catch (Exception e) {
            XoLog.logThrowable(e);
            ret = null;
        }
        return ret;
    }

    /**
     * 获取缺口顶部到屏幕顶部的偏移量
     */
    public static int getNotchOffset() {
        int ret = 0;
        // Returns 0 both when the vendor class is missing and when the call fails.
        if (notchSizeClass == null) {
            return ret;
        }
        try {
            Method get = notchSizeClass.getDeclaredMethod("getNotchOffset");
            get.setAccessible(true);
            ret = (int) get.invoke(notchSizeClass);
        } catch (Exception e) {
            XoLog.logThrowable(e);
            ret = 0;
        }

        return ret;
    }

    public static boolean isTabletDevice(Context context) {
        try {
            if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getMetrics(metrics);
                int d = metrics.densityDpi;
                // Only xlarge screens at mdpi (160), tvdpi (213), hdpi (240) or xhdpi (320) count
                // as tablets; an xlarge screen at 480 dpi returns false.
                if (d == DisplayMetrics.DENSITY_MEDIUM
                        || d == DisplayMetrics.DENSITY_HIGH
                        || d == DisplayMetrics.DENSITY_TV
                        || d == DisplayMetrics.DENSITY_XHIGH) {
                    return true;
                }
            }
        } catch (Exception ignored) { }
        return false;
    }

}
