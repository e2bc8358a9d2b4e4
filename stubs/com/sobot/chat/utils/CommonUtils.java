// Stand-in for the Sobot customer service SDK: identifies the device when no user id is given.
package com.sobot.chat.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class CommonUtils {
    private static String fallbackId;

    public static synchronized String getDeviceId(Context context) {
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) return id;
        if (fallbackId == null) fallbackId = UUID.randomUUID().toString();
        return fallbackId;
    }
}
