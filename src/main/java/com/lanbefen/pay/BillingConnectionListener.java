/*
 * Handles the outcome of a billing client connection attempt. On success it sets the shared static
 * GooglePayHelper.connected flag and either runs the waiting task or, with no task, calls onReady
 * on the helper's listener. On failure it clears the flag, logs the response code and reports
 * error type 41 with the failure message. A later disconnect only clears the flag.
 */
package com.lanbefen.pay;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.lib.recharge.R;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.utils.PayLog;

/**
 * Connection to the billing service. Once connected it runs the waiting task, or, for the
 * helper's first connection, tells the controller the helper is ready.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final GooglePayHelper helper;
    public final Runnable task;

    public BillingConnectionListener(GooglePayHelper helper, Runnable task) {
        this.helper = helper;
        this.task = task;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            GooglePayHelper.connected = true;
            // A null task is what routes this connection to onReady instead of running work.
            if (task != null) {
                task.run();
            } else {
                helper.listener.onReady();
            }
        } else {
            GooglePayHelper.connected = false;
            PayLog.d(GooglePayHelper.TAG + "setup fail: " + billingResult.getResponseCode());
            // A fresh ResultInfo carries error type 41 and the str_fail_google_msg text; nothing
            // is reported when the helper's listener is null, because PayResultNotifier returns
            // early.
            PayResultNotifier.notifyResult(helper.activity, R.string.str_fail_google_msg, new ResultInfo<>(), 41, helper.listener);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        GooglePayHelper.connected = false;
    }
}
