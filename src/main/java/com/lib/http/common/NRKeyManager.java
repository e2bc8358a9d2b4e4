/*
 * Builds a key by passing customKey, the device model and the device id, joined in that order, to
 * SignUtils.sign.
 */
package com.lib.http.common;

import android.content.Context;

import com.lib.http.utils.DeviceInfo;
import com.lib.http.utils.SignUtils;

/**
 * 密码管理
 */

public class NRKeyManager {

    public static String getKey(Context context, String customKey) {
        String deviceModel = DeviceInfo.getDeviceModel(context);
        String content = customKey + deviceModel + DeviceInfo.getDeviceId(context);
        return SignUtils.sign(content);
    }
}
