package com.cynonor.meganovel.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.util.DisplayMetrics;

import com.cynonor.meganovel.config.Global;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen size, process and install checks, and the time texts shown in lists.
 */
public class DeviceUtils {

    /** Phones whose status bar misbehaves in immersive mode (by maker). */
    private static final String[] DISABLE_IMMERSIVE_MAKERS = {"vivo"};

    private static DisplayMetrics metrics() {
        return Global.getApplication().getResources().getDisplayMetrics();
    }

    public static int getWidthReturnInt() {
        return metrics().widthPixels;
    }

    public static int getHeightReturnInt() {
        return metrics().heightPixels;
    }

    public static boolean isDisableImmersivePhone() {
        String maker = Build.MANUFACTURER;
        if (maker == null) return false;
        for (String m : DISABLE_IMMERSIVE_MAKERS) {
            if (m.equalsIgnoreCase(maker)) return true;
        }
        return false;
    }

    public static boolean isMainProcess(Context context) {
        String name = getProcessName(context);
        return name == null || name.equals(context.getPackageName());
    }

    private static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) return null;
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) return info.processName;
        }
        return null;
    }

    /** Logs total and available memory, and whether the system reports low memory. */
    public static void checkPhoneRamInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return;
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        LogUtils.d("RAM total:" + (info.totalMem >> 20) + "MB avail:" + (info.availMem >> 20)
                + "MB low:" + info.lowMemory + " memoryClass:" + am.getMemoryClass());
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Milliseconds, or seconds when the value is too small to be milliseconds. */
    private static long toMillis(long time) {
        return time < 100000000000L ? time * 1000 : time;
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(toMillis(time)));
    }

    public static String getRealTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    public static String getRealDate(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getUSFormatTime(long time) {
        return format("MMM dd, yyyy HH:mm", time);
    }

    /** "just now", "5 minutes ago" ... up to a week, then the date. */
    public static String getTimeBeforeAccurate(Context context, long time) {
        long diff = (System.currentTimeMillis() - toMillis(time)) / 1000;
        if (diff < 60) return "just now";
        if (diff < 3600) return plural(diff / 60, "minute");
        if (diff < 86400) return plural(diff / 3600, "hour");
        if (diff < 7 * 86400) return plural(diff / 86400, "day");
        return format("yyyy-MM-dd", time);
    }

    private static String plural(long n, String unit) {
        return n + " " + unit + (n == 1 ? "" : "s") + " ago";
    }
}
