package com.cynonor.meganovel.listener;

/**
 * What a prompt dialog reports: shown, confirmed, cancel button, cancelled from outside, back key.
 */
public interface OnAuthorizationClickListener {

    void onShow();

    void onConfirm();

    void onCancel();

    void onDialogCancel();

    void onBackPressed();
}
