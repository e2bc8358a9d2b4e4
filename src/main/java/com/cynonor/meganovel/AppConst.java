/*
 * Holds app-wide state as public static fields that any code can read or overwrite without an
 * instance. Some fields also get a static getter and setter, but because the fields are public,
 * the accessor and direct field access touch the same single value. Only app, rootDir and
 * isMainActivityActive are volatile, so a write to them on one thread is seen by readers on other
 * threads; the other fields carry no such guarantee and no locking.
 */
package com.cynonor.meganovel;

import android.content.Context;

import com.cynonor.meganovel.model.NewShelfOperation;

public class AppConst {

    public static int responseCount;
    public static boolean hasLoaded;
    public static boolean isTestMode = false;
    public static boolean isPushEnabled = true;
    public static boolean isBackground = false;
    /**
     * Starts at 0; getOpenNotifyCode and setOpenNotifyCode read and write this same field.
     */
    public static int openNotifyCode = 0;
    public static boolean isNightMode = false;

    public static int tabIndex;
    public static String sourcePage = "";


    public static String sobotAppKeyDefault = "YOUR_APP_KEY_1";
    public static String sobotAppKeyIn = "YOUR_APP_KEY_2";
    public static String sobotAppKeyFr = "YOUR_APP_KEY_3";
    public static String sobotAppKeyFil = "YOUR_APP_KEY_4";
    public static String sobotAppKeyRu = "YOUR_APP_KEY_5";
    public static String sobotAppKeyTh = "YOUR_APP_KEY_6";
    public static String sobotAppKeyKo = "YOUR_APP_KEY_3";

    public static String readerOpenedFrom = "";

    public static String channelCode = "dbnzs";

    public static String currentBookId;


    /**
     * Stays null until setApp runs, so getApp returns null if it is called earlier.
     */
    public static volatile Context app;
    /**
     * Like app, this is null until setRootDir assigns it, and volatile makes the new path visible
     * across threads.
     */
    public static volatile String rootDir;
    public static boolean isColdStart;
    public static boolean isInitialized;


    public static long pendingChapterId;
    public static boolean isFirstOpen;

    /**
     * Returns the field declared further down; it is 0 until setStartTemp changes it.
     */
    public static long getStartTemp() {
        return startTemp;
    }

    public static void setStartTemp(long startTemp) {
        AppConst.startTemp = startTemp;
    }

    /**
     * Static initializers run when the class loads, before any static method can execute, so
     * getStartTemp never sees a value other than 0 or one that was set.
     */
    public static long startTemp = 0;
    public static long lastResumeTime = 0;

    public static boolean isIsMainActivityActive() {
        return isMainActivityActive;
    }

    public static void setIsMainActivityActive(boolean isMainActivityActive) {
        AppConst.isMainActivityActive = isMainActivityActive;
    }

    public static int getOpenNotifyCode() {
        return openNotifyCode;
    }

    public static void setOpenNotifyCode(int openNotifyCode) {
        AppConst.openNotifyCode = openNotifyCode;
    }


    /**
     * Starts false, and volatile so a flag written on one thread is read correctly on another.
     */
    public static volatile boolean isMainActivityActive;

    public static String referrerUrl = "";
    /**
     * Kept as the string "0" rather than a number, so callers compare and pass it as text.
     */
    public static String sourceId = "0";

    public static int pageIndex;
    public static String searchKeyword = "";

    public static boolean isNeedUploadMchid = false;


    public static int shelfCount = 0;
    public static boolean shelfOperationReady;

    public static String getReferrerUrl() {
        return referrerUrl;
    }

    public static void setReferrerUrl(String referrerUrl) {
        AppConst.referrerUrl = referrerUrl;
    }


    public static String bookEnterWay = "";
    /**
     * Starts null, so getPreLoadShelfOperation returns null until setPreLoadShelfOperation stores
     * an object.
     */
    public static NewShelfOperation preLoadShelfOperation;

    public static NewShelfOperation getPreLoadShelfOperation() {
        return preLoadShelfOperation;
    }

    public static void setPreLoadShelfOperation(NewShelfOperation preLoadShelfOperation) {
        AppConst.preLoadShelfOperation = preLoadShelfOperation;
    }

    /**
     * Starts at 0 and changes only through setRefreshStatus or a direct write to the field.
     */
    public static int refreshStatus = 0;

    public static int getRefreshStatus() {
        return refreshStatus;
    }

    public static void setRefreshStatus(int refreshStatus) {
        AppConst.refreshStatus = refreshStatus;
    }

    public static boolean isIsNeedUploadMchid() {
        return isNeedUploadMchid;
    }

    public static void setIsNeedUploadMchid(boolean isNeedUploadMchid) {
        AppConst.isNeedUploadMchid = isNeedUploadMchid;
    }

    public static String getBookEnterWay() {
        return bookEnterWay;
    }

    public static void setBookEnterWay(String bookEnterWay) {
        AppConst.bookEnterWay = bookEnterWay;
    }

    public static String getCurrentBookId() {
        return currentBookId;
    }

    public static void setCurrentBookId(String currentBookId) {
        AppConst.currentBookId = currentBookId;
    }


    public static Context getApp() {
        return app;
    }

    public static void setApp(Context app) {
        AppConst.app = app;
    }


    public static String getRootDir() {
        return rootDir;
    }

    public static void setRootDir(String rootDir) {
        AppConst.rootDir = rootDir;
    }
}
