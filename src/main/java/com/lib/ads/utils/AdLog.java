/*
 * Debug logging wrapper around android.util.Log that stays silent until setDebug(true). Each level
 * method reads its own stack trace and stores the caller's file, method and line in shared static
 * fields. It then logs with the file name as tag and a message prefixed by those values.
 */
package com.lib.ads.utils;

import android.util.Log;

public class AdLog {
    public static boolean debuggable = false;
    public static String methodName;
    public static int lineNumber;
    public static String fileName;

    public AdLog() {
    }

    /**
     * Builds text such as "onCreate:  (Main.java:42)  msg" from the fields the last getMethodNames
     * call set.
     */
    private static String createLog(String log) {
        return methodName + ":  (" + fileName + ":" + lineNumber + ")  " + log;
    }

    public static void d(String msg) {
        if (isDebuggable()) {
            getMethodNames(new Throwable().getStackTrace());
            Log.d(fileName, createLog(msg));
        }

    }

    public static void e(String msg) {
        if (isDebuggable()) {
            getMethodNames(new Throwable().getStackTrace());
            Log.e(fileName, createLog(msg));
        }

    }

    /**
     * Element 0 is the logging method that created the Throwable, so element 1 is the code that
     * called it.
     */
    private static void getMethodNames(StackTraceElement[] sElements) {
        fileName = sElements[1].getFileName();
        methodName = sElements[1].getMethodName();
        lineNumber = sElements[1].getLineNumber();
    }

    public static void i(String msg) {
        if (isDebuggable()) {
            getMethodNames(new Throwable().getStackTrace());
            Log.i(fileName, createLog(msg));
        }

    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static void setDebug(boolean isDebug) {
        debuggable = isDebug;
    }

    public static void v(String msg) {
        if (isDebuggable()) {
            getMethodNames(new Throwable().getStackTrace());
            Log.v(fileName, createLog(msg));
        }

    }

    public static void w(String msg) {
        if (isDebuggable()) {
            getMethodNames(new Throwable().getStackTrace());
            Log.w(fileName, createLog(msg));
        }

    }

    public static void wtf(String msg) {
        if (isDebuggable()) {
            getMethodNames(new Throwable().getStackTrace());
            Log.wtf(fileName, createLog(msg));
        }

    }
}
