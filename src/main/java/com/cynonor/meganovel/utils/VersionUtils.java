/*
 * Compares dotted numeric version strings and reads this app's version name and code from
 * PackageManager. Both values are cached in static fields that either getter fills, so the first
 * successful lookup serves later calls from memory.
 */
package com.cynonor.meganovel.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

public class VersionUtils {
    /**
     * Shared cache filled by both getters; "" and 0 mean not yet read, and a failed lookup leaves
     * them so, so the next call retries.
     */
    public static String versionName = "";
    public static int versionCode = 0;

    /**
     * 版本号比较
     *
     * @param version1
     * @param version2
     * @param length   比较长度
     * @return 0代表相等，正数代表version1大于version2，负数代表version1小于version2
     */
    public static int compareVersion(String version1, String version2, int length) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        // Compares at most length segments, with missing segments counted as 0: "1.2" against
        // "1.2.0" is 0, and with length 2, "1.2.3" against "1.2.4" is also 0.
        int compareLength = Math.min(Math.max(version1Array.length, version2Array.length), length);
        int diff = 0;
        for (int i = 0; i < compareLength; i++) {
            // The returned value is the raw difference of the first unequal segment, so "1.2.10"
            // against "1.2.9" returns 1. A non-numeric segment makes parseInt throw
            // NumberFormatException.
            diff = (i < version1Array.length ? Integer.parseInt(version1Array[i]) : 0)
                    - (i < version2Array.length ? Integer.parseInt(version2Array[i]) : 0);
            if (diff != 0) {
                break;
            }
        }
        return diff;
    }


    public static int getAppVersionCode(Context context) {
        if (versionCode  > 0) {
            return versionCode;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (null != packageInfo) {
                if (!TextUtils.isEmpty(packageInfo.versionName)) {
                    versionName = packageInfo.versionName;
                }
                if (packageInfo.versionCode > 0) {
                    versionCode = packageInfo.versionCode;
                }
            }
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return versionCode;
    }

    public static String getAppVersionName(Context context) {
        if (!TextUtils.isEmpty(versionName)) {
            return versionName;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (null != packageInfo) {
                if (!TextUtils.isEmpty(packageInfo.versionName)) {
                    versionName = packageInfo.versionName;
                }
                if (packageInfo.versionCode > 0) {
                    versionCode = packageInfo.versionCode;
                }
            }
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return versionName;
    }
}
