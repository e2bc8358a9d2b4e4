/*
 * Turns any object into JSON through one shared Gson instance; null input, or a serialization that
 * throws, yields an empty string, and the failure is logged through PayLog.
 */
package com.lib.recharge.utils;

import com.google.gson.Gson;

public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object o) {
        if (o == null) {
            return "";
        }
        try {
            return GSON.toJson(o);
        } catch (Exception e) {
            PayLog.e("toJson:" + e.getMessage());
            return "";
        }
    }
}
