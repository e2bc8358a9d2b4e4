/*
 * Static helpers that gather device, app, network and locale details, derive the request sign, and
 * apply a login to local state. Most getters cache their first result in a public static field or
 * in SpData, using an empty string or a marker value (0, -1, -2) for "not read yet", so later
 * calls skip the system query and do not see later changes. getCurrentTimeZone cuts timeZone out
 * of localTime, calling getLocalTime if needed, and getTimeZoneConvertStr only reads timeZone.
 * getSign joins the time strings, GAID, Android ID and stored token for NRKeyManager, and
 * getH5HeaderData wraps that sign in Global's common header. storeUserInfo writes the new user to
 * SpData and the HTTP headers, clears local data in the background when the session changes, and
 * posts RxBus events.
 */
package com.cynonor.meganovel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lib.ads.core.MaxApi;
import com.lib.http.HttpGlobal;
import com.lib.http.common.NRKeyManager;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.AppContext;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.manager.CacheManager;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.UserInfo;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.rxbus.RxBus;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.Util;
import okhttp3.internal.platform.Platform;

public class AppUtils {

    /**
     * Cached system language; filled on the first getLanguage call and never refreshed afterwards.
     */
    public static String language = "";
    /**
     * Zone offset cut from localTime by getCurrentTimeZone; getTimeZoneConvertStr returns empty
     * while this is still empty.
     */
    public static String timeZone = "";
    /**
     * Last formatted local time; getLocalTime overwrites it on every call, and getCurrentTimeZone
     * reads it.
     */
    public static String localTime = "";
    /**
     * Referrer stored by initLastPackage; empty until that runs.
     */
    public static String lastPackage = "";
    public static int notifySwitch = 0;// 1打开 2关闭
    /**
     * Date last returned by getSensorTime, in yyyy-MM-dd form.
     */
    public static String sensorTime = "";
    public static int showKeyboardStatus = 0;
    /**
     * First three digits of the SIM operator code, cached by getTcStatus; stays empty while no
     * operator is reported.
     */
    public static String tcStatus = "";
    /**
     * Shared by getAppVersionCode and getAppVersionName: either getter fills both, and 0 or empty
     * means not read yet.
     */
    public static int appVersionCode = 0;
    public static String appVersionName = "";

    /**
     * Runs on a background task from GnSchedulers. Hardware and screen data are each gathered only
     * while SpData still holds the -1 marker, so the slow reads stop once values are stored, and
     * each value is pushed to Global and SensorLog at the moment it is first read. Any exception
     * is swallowed, keeping whatever was stored before it.
     */
    public static void checkDeviceHDInfo() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                try {
                    Context context = AppConst.getApp();
                    if (context == null) {
                        return;
                    }
                    long romSize = 0;
                    long ramSize = 0;
                    String hwInfo = "";
                    // The block runs if either ROM or RAM is still unset, and then rereads all
                    // three values, the CPU string included.
                    if (SpData.getRom() == -1 || SpData.getRam() == -1) {
                        // ROM容量
                        romSize = ThemisUtils.getInternalStorageSize();
                        SpData.setRom(romSize);
                        // Dividing by 1000 three times logs decimal gigabytes, e.g. 64000000000
                        // bytes shows as 64.0.
                        LogUtils.d("CPUCPU--> romSize = " + romSize / 1000 / 1000 / 1000f);
                        ramSize = ThemisUtils.getTotalMemory(context);
                        SpData.setRam(ramSize);
                        LogUtils.d("CPUCPU--> ramSize = " + ramSize / 1000 / 1000 / 1000f);
                        // 硬件信息
                        hwInfo = ThemisUtils.getCpuModelStr();
                        LogUtils.d("CPUCPU--> hardWare = " + hwInfo);
                        SpData.setHD(hwInfo);
                        Global.updateHD(romSize, ramSize, hwInfo);
                        SensorLog.getInstance().updateHDInfo(romSize, ramSize, hwInfo);
                    }
                    // Screen size has its own marker, so it is retried on a later call even when
                    // hardware data is already stored.
                    if (SpData.getSCW() == -1) {
                        DisplayMetrics dm = ThemisUtils.getScreenResolution(context);
                        // Returning here leaves the width at -1, so the next call tries again.
                        if (dm == null) {
                            return;
                        }
                        // 屏幕宽高
                        int screenHeight = dm.heightPixels;
                        int screenWidth = dm.widthPixels;
                        LogUtils.d("CPUCPU--> SCR width = " + screenWidth + ", height = " + screenHeight);
                        String scDes = ThemisUtils.getSCDesc(screenHeight, screenWidth);
                        SpData.setSCW(screenWidth);
                        SpData.setSCH(screenHeight);
                        SpData.setSCDes(scDes);
                        Global.updateSC(screenHeight, screenWidth, scDes);
                        SensorLog.getInstance().updateSCInfo(scDes);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 比较两个版本号版本号
     * @param version1
     * @param version2
     * @param length 1.2.3.4 -> 1.2.3.40  = is 3  1.2.3 -> 2.2 = is 2
     * @return version1>version2,返回正整数
     * version1=version2,返回0
     * version1<version2,返回负整数
     */
    public static int compareVersion(String version1, String version2, int length) {
        //判断版本号是否一样
        if (version1.equals(version2)) {
            // Identical strings return 0 before splitting, whatever length is; version1 must not
            // be null.
            return 0;
        }
        //按'.'分割
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int minLength = Math.min(Math.max(version1Array.length, version2Array.length), length);
        int diff = 0;
        for (int i = 0; i < minLength; i++) {
            // A segment missing from the shorter version counts as 0, so "1.2" and "1.2.0" compare
            // equal; a non-numeric segment makes Integer.parseInt throw NumberFormatException to
            // the caller.
            diff = (i < version1Array.length ? Integer.parseInt(version1Array[i]) : 0)
                    - (i < version2Array.length ? Integer.parseInt(version2Array[i]) : 0);
            if (diff != 0) {
                break;
            }
        }
        return diff;
    }



    /**
     * 获取激活的网络信息
     *
     * @return NetworkInfo
     */
    private static NetworkInfo getActiveNetworkInfo() {
        // The result is null when no network is active, which getNetworkType treats as no network.
        return ((ConnectivityManager) Global.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    /**
     * 获取androidId
     *
     * @return
     */
    public static String getAndroidID() {
        // A stored ID wins, so a randomly generated fallback stays the same on later calls.
        String savedID = SpData.getAndroidID();
        if (!TextUtils.isEmpty(savedID)) {
            return savedID;
        }
        String deviceID = "";
        String androidID = Settings.Secure.getString(Global.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        LogUtils.d("androidID: " + savedID);
        // An empty ANDROID_ID, or the one fixed value compared here, gets a random UUID instead of
        // a derived one.
        if (TextUtils.isEmpty(androidID) || TextUtils.equals("9774d56d682e549c", androidID)) {
            deviceID = UUID.randomUUID().toString();
        } else {
            // Both halves come from the same 32-bit hash: the high 64 bits hold it sign-extended
            // and the low 64 bits hold it shifted left by 32, so equal ANDROID_ID strings always
            // map to the same UUID.
            deviceID = new UUID(androidID.hashCode(), ((long) androidID.hashCode() << 32)).toString();
        }
        LogUtils.d("androidID: " + deviceID);
        // Removing the dashes leaves the 32 hex digits of the UUID.
        deviceID = deviceID.replace("-", "");
        SpData.setAndroidID(deviceID);
        return deviceID;
    }

    /**
     * 获取手机安卓系统版本
     *
     * @return
     */
    public static String getAndroidOsVersion() {
        return String.valueOf(Build.VERSION.RELEASE);
    }

    /**
     * 获取版本号
     *
     * @param context
     * @return
     */
    public static String appVersion = "";

    /**
     * Cached in appVersion after the first lookup; if the package can't be found, the fixed
     * fallback version is cached instead.
     */
    public static String getAppVersion(Context context) {
        if (!TextUtils.isEmpty(appVersion)) {
            return appVersion;
        }
        try {
            appVersion = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            appVersion = "1.7.0.1070";
        }
        return appVersion;
    }

    /**
     * 获取版本号
     * @return
     */
    public static int getAppVersionCode() {
        // Only a positive code counts as cached, so a failed lookup is repeated on the next call.
        if (appVersionCode > 0) {
            return appVersionCode;
        }
        try {
            // Reads through Global.getApplication, while getAppVersionName uses
            // Global.getGlobalContext; both store name and code.
            PackageInfo packageInfo = Global.getApplication().getPackageManager().getPackageInfo(Global.getApplication().getPackageName(), 0);
            if (packageInfo != null) {
                if (!TextUtils.isEmpty(packageInfo.versionName)) {
                    appVersionName = packageInfo.versionName;
                }
                if (packageInfo.versionCode > 0) {
                    appVersionCode = packageInfo.versionCode;
                }
            }
        } catch (Exception e) {
        }
        return appVersionCode;
    }
    /**
     * 获取版本号
     * @return
     */
    public static String getAppVersionName() {
        // Same lookup as getAppVersionCode; an empty name after a failure means the next call
        // queries the package manager again.
        if (!TextUtils.isEmpty(appVersionName)) {
            return appVersionName;
        }
        try {
            PackageInfo packageInfo = Global.getGlobalContext().getPackageManager().getPackageInfo(Global.getGlobalContext().getPackageName(), 0);
            if (packageInfo != null) {
                if (!TextUtils.isEmpty(packageInfo.versionName)) {
                    appVersionName = packageInfo.versionName;
                }
                if (packageInfo.versionCode > 0) {
                    appVersionCode = packageInfo.versionCode;
                }
            }
        } catch (Exception e) {
        }
        return appVersionName;
    }

    /**
     * 获取品牌
     * 例如华为、三星
     *
     * @return
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取渠道
     *
     * @return
     */
    public static String getChannelCode() {
        // The stored channel code takes priority; on first use it is seeded from the original
        // channel code and persisted, and resetOriginalChannelCode later updates only the original
        // one.
        String channelCode = SpData.getChannelCode();
        if (!TextUtils.isEmpty(channelCode)) {
            return channelCode;
        }
        String originalChannelCode = getOriginalChannelCode();
        SpData.setChannelCode(originalChannelCode);
        return originalChannelCode;
    }


    /**
     * Returns the cached offset once set; otherwise it slices localTime, calling getLocalTime
     * first if nothing was formatted yet.
     */
    public static String getCurrentTimeZone() {
        if (!TextUtils.isEmpty(timeZone)) {
            return timeZone;
        }
        if (TextUtils.isEmpty(localTime)) {
            localTime = getLocalTime();
        }
        // The pattern yyyy-MM-dd HH:mm:ss.SSS puts 23 characters and a space before the Z field,
        // so index 24 starts the offset, e.g. +0800; a shorter string leaves timeZone empty and
        // uncached.
        if (localTime.length() >= 25) {
            timeZone = localTime.substring(24);
        }
        LogUtils.d("timeZone: " + timeZone);
        return timeZone;
    }

    /**
     * 获取用户终端类型
     *
     * @return phone 手机；tablet 平板
     */
    public static String deviceType = "";

    /**
     * Result cached in deviceType; the context comes from AppContext, then Global, then AppConst,
     * and with none available the device is reported as a phone.
     */
    public static String getDeviceType() {
        if (!TextUtils.isEmpty(deviceType)) {
            return deviceType;
        }
        try {
            Context context = null;
            if (AppContext.getInstance() != null) {
                context = AppContext.getInstance();
            } else if (Global.getApplication() != null) {
                context = Global.getApplication();
            } else {
                context = AppConst.getApp();
            }
            if (context == null) {
                deviceType = "phone";
                return deviceType;
            }
            int width = context.getResources().getConfiguration().screenWidthDp;
            LogUtils.e("====>screenWidthDp =" + width);
            // Width in dp decides the type: 411 dp gives phone, 800 dp or more gives tablet.
            if (width < 800) {
                deviceType = "phone";
            } else {
                deviceType = "tablet";
            }
        } catch (Exception ignored) {
            LogUtils.e("Exception: " + ignored.getMessage());
        }
        // An exception before assignment leaves deviceType empty, so this falls back to phone.
        if (TextUtils.isEmpty(deviceType)) {
            deviceType = "phone";
        }
        return deviceType;
    }

    /**
     * 获取GAID
     *
     * @return
     */
    public static String getGAID() {
        String gaid = SpData.getGAID();
        // A stored "-1" is reported as an empty string; any other stored value, empty included, is
        // returned as is.
        if (TextUtils.equals(gaid, "-1")) {
            return "";
        }
        return gaid;
    }

    /**
     * 判断google play 服务是否可用
     * @return 0 可用  非0不可用
     */
    public static int googlePlayServicesAvailable = -2;

    public static int getGooglePlayServicesAvailable() {
        // -2 marks "not yet checked"; any result, success (0) or an error code, is cached for the
        // rest of the process, so later changes to Play services are not seen.
        if (googlePlayServicesAvailable > -2) {
            return googlePlayServicesAvailable;
        }
        int ret = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(Global.getApplication());
        googlePlayServicesAvailable = ret;
        return ret;
    }


    /**
     * Computes the sign from the same time strings and hands it to Global.getCommonHeader.
     */
    public static String getH5HeaderData(String timeStr, String timeZone) {
        String sign = getSign(timeStr, timeZone);
        return Global.getCommonHeader(sign);
    }

    /**
     * Both times are formatted through TimeUtils.getGMT8Time; getInstallTime fills both,
     * getLastUpdateTime only the second.
     */
    public static String installTime;
    public static String lastUpdateTime;

    /**
     * 获取安装时间
     *
     * @return
     */
    public static String getInstallTime() {
        if (!TextUtils.isEmpty(installTime)) {
            return installTime;
        }

        Context context = AppConst.getApp();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (null != packageInfo) {
                installTime = TimeUtils.getGMT8Time((packageInfo.firstInstallTime));
                lastUpdateTime = TimeUtils.getGMT8Time((packageInfo.lastUpdateTime));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // lastUpdateTime gets "-1" when unread; that value is non-empty, so getLastUpdateTime then
        // returns it without retrying.
        if (TextUtils.isEmpty(lastUpdateTime)) {
            lastUpdateTime = "-1";
        }
        LogUtils.med("firstInstallTimeStr: " + installTime);
        LogUtils.med("lastUpdateTimeStr: " + lastUpdateTime);
        // May return null when the package lookup failed, since installTime has no default.
        return installTime;
    }

    /**
     * 获取系统语言
     */
    public static String getLanguage() {
        if (!TextUtils.isEmpty(language)) {
            return language;
        }
        // Read once from the application configuration; a later locale change is not reflected
        // while the process lives.
        language = Global.getApplication().getResources().getConfiguration().locale.getLanguage();
        return language;
    }

    public static String getLastPackage() {
        return lastPackage;
    }

    /**
     * Shares lastUpdateTime with getInstallTime, so whichever runs first fixes the value.
     */
    public static String getLastUpdateTime() {
        if (!TextUtils.isEmpty(lastUpdateTime)) {
            return lastUpdateTime;
        }

        Context context = AppConst.getApp();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (null != packageInfo) {
                lastUpdateTime = TimeUtils.getGMT8Time((packageInfo.lastUpdateTime));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(lastUpdateTime)) {
            lastUpdateTime = "-1";
        }
        return lastUpdateTime;
    }

    /**
     * @return
     * @Description 获取日期
     */
    public static String getLocalData() {
        // Uses the default locale and zone, with a new formatter on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String timeStr = simpleDateFormat.format(new Date());
        LogUtils.d("SimpleDateFormat" + timeStr);
        return timeStr;
    }

    /**
     * @return
     * @Description 获取时间
     */
    public static String getLocalTime() {
        /**实例化对象 yyyy-MM-dd HH:mm:ss.SSS   Z=时区*/
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z");
        // Overwrites the shared localTime on every call; getCurrentTimeZone only reads it when its
        // own cache is empty.
        localTime = simpleDateFormat.format(new Date());
        LogUtils.d("SimpleDateFormat" + localTime);
        return localTime;
    }

    /**
     * 获取Device 机型
     *
     * @return
     */
    public static String getModel() {
        return Build.MODEL;
    }

    public static int networkType = 0;

    /**
     * 0 当前无可用网络
     * 1 移动网络
     * 2 wifi网络
     *
     * @return
     */
    public static int getNetworkType() {
        // Only a non-zero result is cached: no network is rechecked on each call, but once Wi-Fi
        // or mobile is found, later switches are not picked up.
        if (networkType != 0) {
            return networkType;
        }
        NetworkInfo info = getActiveNetworkInfo();
        networkType = 0;
        // Any active type other than Wi-Fi or mobile also yields 0.
        if (info != null && info.isAvailable()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = 2;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkType = 1;
            }
        }
        return networkType;
    }


    /**
     * 获取用户放通知开关状态，
     * 是否开启 1 是 (isNotificationsEnabled)
     *
     * @return 是否开启 1 是 2 否
     */

    public static int getNotifySwitch() {
        // 0 means not queried yet; the first answer, 1 or 2, is kept for the life of the process.
        if (notifySwitch > 0) {
            return notifySwitch;
        }
        notifySwitch = NotificationManagerCompat.from(AppConst.getApp()).areNotificationsEnabled() ? 1 : 2;
        return notifySwitch;
    }

    /**
     * 系统版本号
     */
    public static String getOSInfo() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 原始渠道
     *
     * @return
     */
    public static String getOriginalChannelCode() {
        // Looked up once: the stored value wins; otherwise this package's channelCode meta-data is
        // read, with a fixed fallback code, and persisted.
        String originalChannelCode = SpData.getOriginalChannelCode();
        if (!TextUtils.isEmpty(originalChannelCode)) {
            return originalChannelCode;
        }
        try {
            PackageManager packageManager = Global.getApplication().getPackageManager();
            if (null != packageManager) {
                // getPkna supplies the package name used for the meta-data lookup.
                BaseBundle bundle = packageManager.getApplicationInfo(getPkna(), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    originalChannelCode = bundle.getString("channelCode");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Missing meta-data and a failed lookup both end in the fixed default, so the stored value
        // is never empty.
        if (TextUtils.isEmpty(originalChannelCode)) {
            originalChannelCode = "MNA000001";
        }
        SpData.setOriginalChannelCode(originalChannelCode);
        return originalChannelCode;
    }

    /**
     * 操作信息
     */
    public static String getOsVersion() {
        try {
            // Prefixes the SDK level, e.g. API 33 yields "android33"; getOsVersionNum returns the
            // bare number as text and getOsVersionInt as an int.
            return "android" + Build.VERSION.SDK_INT;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 操作信息
     */
    public static int getOsVersionInt() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 操作信息 数字表示
     */
    public static String getOsVersionNum() {
        String osInfo = "";
        try {
            osInfo = Build.VERSION.SDK_INT + "";
        } catch (Exception e) {
        }
        return osInfo;
    }

    public static String packageName = "";

    /**
     * @return
     * @Description 获取包名
     */
    public static String getPkna() {
        // Queries the context on every call rather than returning packageName first; the fixed
        // package name is used only when no context yields one.
        try {
            Context context = null;
            if (AppContext.getInstance() != null) {
                context = AppContext.getInstance();
            } else if (Global.getApplication() != null) {
                context = Global.getApplication();
            } else {
                context = AppConst.getApp();
            }
            if (null != context) {
                packageName = context.getPackageName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(packageName)) {
            packageName = "com.cynonor.meganovel";
        }
        return packageName;
    }

    public static String getSensorTime() {
        // Always returns today's date from getLocalData and stores it in sensorTime as well.
        String currentTime = AppUtils.getLocalData();
        if (!TextUtils.equals(sensorTime, currentTime)) {
            sensorTime = currentTime;
        }
        return sensorTime;
    }

    /**
     * key盘状态
     *
     * @return
     */
    public static int getShowKeyboardStatus() {
        return showKeyboardStatus;
    }

    /**
     * 获取 sign
     *
     * @return
     * @Description 获取 sign
     */
    public static String getSign(String timeStr, String timeZone) {
        // Empty or null pieces become empty strings before joining.
        String gaId = getStringWhitDef(getGAID());
        String androidId = getStringWhitDef(AppUtils.getAndroidID());
        String userToken = getStringWhitDef(SpData.getUserToken());
        // Concatenation order is timeZone, timeStr, GAID, Android ID, then token, with no
        // separators, and NRKeyManager.getKey derives the sign from exactly this string, so
        // reordering or adding separators changes the result; a null timeStr or timeZone is
        // appended as the text null.
        String base = timeZone + timeStr + gaId + androidId + userToken;
        return NRKeyManager.getKey(Global.getApplication(), base);
    }

    /**
     * Maps null or empty to an empty string; any other value is returned unchanged.
     */
    public static String getStringWhitDef(String def) {
        return !TextUtils.isEmpty(def) ? def : "";
    }


    /*
     * @Description 获取时区，从设备设置里读取当前时区
     */
    public static String getSystemTimeZone() {
        // The first result is persisted in SpData, so a later change of the device zone is not
        // picked up here.
        String timeZoneId = SpData.getSystemTimezone();
        if (!TextUtils.isEmpty(timeZoneId)) {
            return timeZoneId;
        }
        // Short standard-time name of the default zone, e.g. GMT+08:00 or a zone abbreviation.
        String systemTimeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        LogUtils.d("timeZone: " + systemTimeZone);
        SpData.setSystemTimeZone(systemTimeZone);
        return systemTimeZone;
    }


    /**
     * 上报系统内部支持的TLS版本信息
     */
    public static void getTLSInfo() {
        try {
            // Builds an SSL context from OkHttp's platform and trust manager only to read what it
            // offers, then logs that through NRTrackLog.
            X509TrustManager x509TrustManager = Util.platformTrustManager();
            SSLContext sslContext = Platform.get().getSSLContext();
            sslContext.init(null, new TrustManager[]{x509TrustManager}, null);
            String defaultProtocol = sslContext.getProtocol();
            SSLEngine engine = sslContext.createSSLEngine();
            // Protocol lists are joined with commas, e.g. TLSv1.2,TLSv1.3; an empty or missing
            // list is logged as null.
            String supportedProtocol = (engine != null && engine.getSupportedProtocols() != null && engine.getSupportedProtocols().length > 0) ?
                    String.join(",", Arrays.asList(engine.getSupportedProtocols())) : null;
            String enabledProtocol = (engine != null && engine.getEnabledProtocols() != null && engine.getEnabledProtocols().length > 0) ?
                    String.join(",", Arrays.asList(engine.getEnabledProtocols())) : null;
            NRTrackLog.logTLS(defaultProtocol, supportedProtocol, enabledProtocol);
        } catch (Exception | Error e) {
            NRTrackLog.logTLS("No System TLS", "No System TLS", "No System TLS");
        }
    }

    /**
     * @return
     * @Description 获取运营商
     */
    public static String getTcStatus() {
        if (!TextUtils.isEmpty(tcStatus)) {
            return tcStatus;
        }
        TelephonyManager manager = (TelephonyManager) Global.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        /**国家代码*/
        String simOperator = manager.getSimOperator();
        // The SIM operator string starts with the three-digit mobile country code, so "310260"
        // yields "310"; shorter or empty values leave tcStatus empty and the query repeats next
        // call.
        if (!TextUtils.isEmpty(simOperator) && simOperator.length() >= 3) {
            tcStatus = simOperator.substring(0, 3);
        }
        LogUtils.d("isTCNum: " + tcStatus);
        return tcStatus;
    }

    public static int testEnvironmentType = -1;

    /**
     * 测试环境
     *
     * @return
     */
    public static int getTestEnvironmentType() {
        // -1 means unchecked; the answer (1 when the base URL contains either marker string, 0
        // otherwise) is cached, so it reflects the URL at the first call.
        if (testEnvironmentType >= 0) {
            return testEnvironmentType;
        }
        if (Global.getBaseURL().contains("test-server.example") || Global.getBaseURL().contains("192.168.")) {
            testEnvironmentType = 1;
        } else {
            testEnvironmentType = 0;
        }
        return testEnvironmentType;
    }

    /**
     * 取时区前三位，"+" 转为 "1"，"-" 转为 "0"
     *
     * @return
     */
    public static String getTimeZoneConvertStr() {
        // Reads only the cached timeZone, so it stays empty until getCurrentTimeZone has run; e.g.
        // "+0800" gives "+08" then "108", and "-0500" gives "005".
        String timeZoneStr = "";
        if (!TextUtils.isEmpty(timeZone)) {
            timeZoneStr = timeZone.substring(0, 3);
            if (timeZoneStr.contains("+")) {
                timeZoneStr = timeZoneStr.replace("+", "1");
            } else if (timeZoneStr.contains("-")) {
                timeZoneStr = timeZoneStr.replace("-", "0");
            }
        }
        return timeZoneStr;
    }

    public static String ua = "";

    /**
     * Reads the http.agent system property once; an empty result or a thrown error caches "-1".
     */
    public static String getUa() {
        if (!TextUtils.isEmpty(ua)) {
            return ua;
        }
        try {
            ua = System.getProperty("http.agent");
            if (TextUtils.isEmpty(ua)) {
                ua = "-1";
            }
        } catch (Throwable e) {
            if (TextUtils.isEmpty(ua)) {
                ua = "-1";
            }
        }
        LogUtils.d("UA-" + ua);
        return ua;
    }

    public static void initLastPackage(Activity context) {
        // Reads Activity's private mReferrer field by reflection; any failure stores "No
        // referrer", and the result can be null when the field exists but is unset.
        try {
            Class aClass = Class.forName("android.app.Activity");
            Field field = aClass.getDeclaredField("mReferrer");
            field.setAccessible(true);
            lastPackage = (String) field.get(context);
        } catch (Exception e) {
            e.printStackTrace();
            lastPackage = "No referrer";
        }
    }

    /**
     * Subscribes asynchronously to the FCM topic named topic_label, e.g. "topic_all" with "108"
     * becomes "topic_all_108". On success the SpData flag for one of the four known topics is set;
     * any other topic is only logged, and a failure sets nothing.
     */
    public static void registerTimeZoneTopic(String lable, String topic) {
        if (TextUtils.isEmpty(lable)) {
            return;
        }
        StringBuilder topicName = new StringBuilder();
        topicName.append(topic).append("_").append(lable);

        FirebaseMessaging.getInstance().subscribeToTopic(topicName.toString())
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            switch (topic) {
                                case "topic_all":
                                    SpData.setFCMTopicAllTimeZone(true);
                                    break;
                                case "topic_android":
                                    SpData.setFCMTopicAndroidTimeZone(true);
                                    break;
                                case "topic_android_promote":
                                    SpData.setFCMTopicPromoteTimeZone(true);
                                    break;
                                case "topic_android_origin":
                                    SpData.setFCMTopicOriginTimeZone(true);
                                    break;
                            }
                            ALog.e(topic + " timeZone Topic订阅成功！");
                        } else {
                            ALog.e(topic + " timeZone Topic订阅失败！");
                        }
                    }
                });
    }
    /**
     * Unlike getOriginalChannelCode, ignores the stored value, rereads the manifest meta-data
     * catching any exception, and overwrites the stored original code; the code kept by
     * getChannelCode is left untouched.
     */
    public static void resetOriginalChannelCode() {
        LogUtils.d("MED>>>> resetOriginalChannelCode start");
        String code = "";
        try {
            PackageManager packageManager = Global.getApplication().getPackageManager();
            if (null != packageManager) {
                BaseBundle bundle = packageManager.getApplicationInfo(AppUtils.getPkna(), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    code = bundle.getString("channelCode");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(code)) {
            code = "MNA000001";
        }
        SpData.setOriginalChannelCode(code);
        LogUtils.d("MED>>>> resetOriginalChannelCode end");
    }

    /**
     * 设置键盘状态
     *
     * @param status
     */
    public static void setShowKeyboardStatus(int status) {
        showKeyboardStatus = status;
    }

    /**
     * 存储登录信息
     *
     * @param userInfo
     * @param status
     */
    public static void storeUserInfo(UserInfo userInfo, boolean status, boolean shouldDelete) {
        // Captured before SpData.setUserId below, so both this method and the background task
        // compare against the previous user.
        String preUserId = SpData.getUserId();

        // 判断是否切换了用户
        boolean isChanged = true;

        // The session counts as unchanged only when the same user stays logged in; a new user or a
        // logout (status false) triggers the cleanup.
        if (TextUtils.equals(userInfo.getUid(), SpData.getUserId()) && status) {
            isChanged = false;
        }

        if (isChanged) {
            // 状态改变
            GnSchedulers.child(new Runnable() {
                @Override
                public void run() {
                    if (shouldDelete) {
                        // 删除书籍，章节
                        DBUtils.getBookInstance().deleteAllBook();
                        DBUtils.getChapterInstance().deleteAllChapter();
                    }

                    // 删除章节缓存
                    MnCache.getInstance().deleteAll();

                    // 删除书签
                    DBUtils.getBookMarkInstance().deleteAllMark();

                    // 搜索记录
                    DBUtils.getSearchInstance().clearHistory();

                    // 本地缓存
                    CacheManager.getInstance().detachCache();

                    // 重置弹窗显示次数
                    SpData.resetDialogIds();

                    // If books were deleted above, this list is empty; otherwise each shelf book
                    // has its cancel-auto-order tag reset to false.
                    List<Book> allBooks = DBUtils.getBookInstance().findAllShelfBooks();
                    if(!ListUtils.isEmpty(allBooks)) {
                        for (Book book : allBooks) {
                            if(book == null) {
                                return;
                            }
                            String bookId = book.getBookId();
                            SpData.setCancelAutoOrderTag(bookId, false);
                        }
                    }

                    // Sent only for a different user or a logout, scheduled 50 ms after the
                    // cleanup steps.
                    if (!TextUtils.equals(userInfo.getUid(), preUserId) || !status) {
                        // 延时发送通知
                        GnSchedulers.childDelay(()->{
                            RxBus.getDefault().post(new BusEvent(410025));
                        }, 50);
                    }
                }
            });
        }

        // 更新用户ID
        SpData.setUserId(userInfo.getUid());
        // MaxApi gets the ID just written to SpData.
        MaxApi.getInstance().setUserId(Global.getApplication(), SpData.getUserId());
        // 更新 token
        SpData.setUserToken(userInfo.getToken());
        // 设置登录状态
        SpData.setLoginStatus(status);
        SpData.setIsBookInit(status);

        // The token is sent as a Bearer value in the Authorization header below, with userId
        // alongside.
        String token = "Bearer " + userInfo.getToken();

        //刷新用户信息
        SpData.setUserName(userInfo.getNickname());
        SpData.setUserPfp(userInfo.getAvatar());
        SpData.setUserDes(userInfo.getAbout());
        SpData.setUserEmail(userInfo.getEmail());

        //更新请求头
        HttpGlobal.getInstance().updateHeader("Authorization", token);
        HttpGlobal.getInstance().updateHeader("userId", userInfo.getUid());

        // Event 10008 is posted on every call, 10039 only when the session changed.
        RxBus.getDefault().post(new BusEvent(10008));
        if(isChanged){
            RxBus.getDefault().post(new BusEvent(10039));
        }
        // Compared with the previous ID only, so logging out and back in as the same user keeps
        // splash, pendant and rating caches.
        if(!TextUtils.equals(userInfo.getUid(), preUserId)){
            //切换用户后把开屏的缓存页清掉
            SpData.setSplashJson("");
            SpData.setSplashJsonNotMatch("");
            FileUtils.delFolder(FileUtils.getLogoPath());

            //切换ID后 清除缓存的spreenid
            SpData.setSpScreenId("");
            // 重置弹窗显示次数
            SpData.resetDialogIds();
            //切换用户后，清空原有的头像挂件的缓存id
            SpData.setLastShelfPendantId("");
            SpData.setLastStorePendantId("");
            RxBus.getDefault().post(new BusEvent(410004));
            RxBus.getDefault().post(new BusEvent(410003));
            RxBus.getDefault().postWithTag(true,"store_read_dot");

            //用户切换之后分别清空 感谢评价的接口缓存和GG的评价缓存
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                SpData.setAuthorizationInfo("");
                SpData.setRatingInfo("");
                SpData.setGoogleRated(false);
                RxBus.getDefault().post(new BusEvent(410018));
            }else{
                SpData.setRatingInfo("");
                SpData.setGoogleRated(false);
                RxBus.getDefault().post(new BusEvent(410018));
            }

        }

    }


}
