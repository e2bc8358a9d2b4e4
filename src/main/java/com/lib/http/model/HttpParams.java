/*
 * Ordered parameter map that drops null keys and values. Merging one set into another replaces
 * values under existing keys but keeps each key's first position.
 */
package com.lib.http.model;

import java.util.LinkedHashMap;

/**
 * Common request parameters, in insertion order.
 */
public class HttpParams {

    public LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }

    public void put(HttpParams params) {
        if (params != null && params.urlParamsMap != null && !params.urlParamsMap.isEmpty()) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
    }

    @Override
    public String toString() {
        return urlParamsMap.toString();
    }
}
