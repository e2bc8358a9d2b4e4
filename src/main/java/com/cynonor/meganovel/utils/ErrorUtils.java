package com.cynonor.meganovel.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.cynonor.meganovel.view.toast.ToastAlone;

/**
 * Toasts a request failure: the server's message when it sent one, else the fallback.
 */
public class ErrorUtils {

    public static void errorToast(int code, String msg, @StringRes int fallbackRes) {
        LogUtils.d("errorToast code=" + code + " msg=" + msg);
        if (!TextUtils.isEmpty(msg)) {
            ToastAlone.showFailure(msg);
        } else if (fallbackRes != 0) {
            ToastAlone.showFailure(fallbackRes);
        }
    }

    public static void errorToast(int code, String msg, String fallback) {
        LogUtils.d("errorToast code=" + code + " msg=" + msg);
        if (!TextUtils.isEmpty(msg)) {
            ToastAlone.showFailure(msg);
        } else if (!TextUtils.isEmpty(fallback)) {
            ToastAlone.showFailure(fallback);
        }
    }
}
