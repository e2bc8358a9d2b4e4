// Stand-in for Firebase Crashlytics: keeps the user id and custom keys that crash reports would
// carry; no report is sent.
package com.google.firebase.crashlytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId;

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public synchronized void setUserId(String id) { userId = id; }

    public synchronized void setCustomKey(String key, String value) { customKeys.put(key, value); }
}
