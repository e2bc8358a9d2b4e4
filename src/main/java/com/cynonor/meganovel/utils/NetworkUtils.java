/*
 * Answers connectivity questions from the active network the system reports, read afresh on each
 * call through the application context held by Global. One lazily created instance serves all
 * callers; with no context, no connectivity manager or no active network, each check returns
 * false.
 */
package com.cynonor.meganovel.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cynonor.meganovel.config.Global;

/**
 * Whether the phone has a usable network connection.
 */
public class NetworkUtils {

    private static volatile NetworkUtils instance;

    public static NetworkUtils getInstance() {
        if (instance == null) {
            synchronized (NetworkUtils.class) {
                // Double-checked locking: the volatile field and the second null test inside the
                // lock stop two threads from each creating an instance.
                if (instance == null) instance = new NetworkUtils();
            }
        }
        return instance;
    }

    private NetworkInfo activeInfo() {
        Context context = Global.getApplication();
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = activeInfo();
        return info != null && info.isAvailable();
    }

    public boolean isConnected() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    public boolean isNetworkConnected() {
        return isConnected();
    }
}
