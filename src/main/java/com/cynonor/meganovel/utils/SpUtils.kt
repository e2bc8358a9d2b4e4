/*
 * Process-wide key-value store that wraps the default MMKV instance. The first access to SpUtils
 * runs its init block, which initializes MMKV with the app context when AppConst.rootDir is empty
 * and then takes defaultMMKV. Every getter and setter forwards to that instance, and getters
 * return null only if mmkv is null.
 */
package com.cynonor.meganovel.utils

import android.text.TextUtils
import com.cynonor.meganovel.AppConst
import com.tencent.mmkv.MMKV

object SpUtils {
    private var mmkv: MMKV? = null
    init {
        if (TextUtils.isEmpty(AppConst.rootDir)) {

            LogUtils.e("XXX====> SpUtils: You should Call MMKV.initialize() first.")
            MMKV.initialize(AppContextUtils.getContext())
        }
        mmkv = MMKV.defaultMMKV()

    }


    fun clearAll() {
        mmkv?.clearAll()
    }


    /**
     * A missing key reads as false here. getFloat, getInt and getLong fall back to zero, and
     * getString falls back to an empty string.
     */
    fun getBoolean(key: String): Boolean? {
        return mmkv?.decodeBool(key, false)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean? {
        return mmkv?.decodeBool(key, defaultValue)
    }

    fun getFloat(key: String): Float? {
        return mmkv?.decodeFloat(key, 0f)
    }


    fun getInt(key: String): Int? {
        return mmkv?.decodeInt(key, 0)
    }

    fun getInt(key: String, defaultValue: Int): Int? {
        return mmkv?.decodeInt(key, defaultValue)
    }

    fun getLong(key: String): Long? {
        return mmkv?.decodeLong(key, 0L)
    }

    fun getLong(key: String, defaultValue: Long): Long? {
        return mmkv?.decodeLong(key, defaultValue)
    }

    fun getString(key: String): String? {
        return mmkv?.decodeString(key, "")
    }

    fun getString(key: String, default: String): String? {
        return mmkv?.decodeString(key, default)
    }

    fun putBoolean(key: String, value: Boolean) {
        mmkv?.encode(key, value)
    }


    fun putFloat(key: String, value: Float) {
        mmkv?.encode(key, value)
    }




    fun putInt(key: String, value: Int) {
        mmkv?.encode(key, value)
    }


    fun putLong(key: String, value: Long) {
        mmkv?.encode(key, value)
    }


    /**
     * Accepts a null value and hands it straight to MMKV's encode.
     */
    fun putString(key: String, value: String?) {
        mmkv?.encode(key, value)
    }


}
