/*
 * Singleton entry point for starting a recharge. Each start method builds a RechargeController
 * from the caller's order map and status listener, passes this object in as the MainListener, and
 * starts it at once. Through that listener the controller can call showTips and destroy, which
 * drive the optional StatusDialog and tear the flow down. destroy releases the controller's
 * payment helper, closes the dialog and clears the static instance, so the next getInstance call
 * creates a new object.
 */
package com.lib.recharge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;

import com.lib.recharge.listener.MainListener;
import com.lib.recharge.listener.RechargeStatusListener;
import com.lib.recharge.ui.StatusDialog;
import com.lib.recharge.utils.PayLog;
import com.lanbefen.pay.BasePayHelper;
import com.lanbefen.pay.RechargeController;

import java.util.HashMap;
import java.util.List;

/**
 * 支付入口类
 *
 */
public class MainPay implements MainListener {

    /**
     * Each start call replaces this with a new controller, and destroy clears it.
     */
    public RechargeController payHelper;
    public StatusDialog statusDialog;

    @Override
    public void showTips(String open) {
        // Without a dialog, as after startPay or startPayWithTypes, tips are ignored. Any other
        // value, including null, only records the tip type and neither shows nor hides anything.
        if (statusDialog != null) {
            statusDialog.setTipsType(open);
            if (TextUtils.equals("PP_ORDER_TIPS", open)) {
                statusDialog.showOrderTips();
            } else if (TextUtils.equals("PP_DISMISS_TIPS", open)) {
                statusDialog.dismissTips();
            }
        }
    }

    @Override
    public void destroy() {
        if (payHelper != null) {
            // The payment helper is released and detached from the controller before the
            // controller itself is dropped.
            BasePayHelper helper = payHelper.payment;
            if (helper != null) {
                helper.release();
                payHelper.payment = null;
            }
        }
        dismissStatusDialog();
        payHelper = null;
        // Clearing the static reference makes checkIsLive return false and lets getInstance build
        // a fresh object.
        instance = null;
        Log.d("GooglePayHelper__", "destroy");
    }

    public final void dismissStatusDialog() {
        try {
            if (statusDialog != null) {
                if (statusDialog.isShowing()) {
                    // The cast assumes the dialog's context is a ContextWrapper. If the cast
                    // fails, the second catch below handles it and logs the message.
                    ContextWrapper contextWrapper = (ContextWrapper) statusDialog.getContext();
                    Context baseContext = contextWrapper.getBaseContext();
                    if (baseContext instanceof Activity) {
                        // Only dismiss while the owning activity is still alive
                        boolean finishing = ((Activity) baseContext).isFinishing()
                                || ((Activity) baseContext).isDestroyed();
                        if (!finishing) {
                            statusDialog.dismiss();
                        }
                    } else {
                        // A base context that is not an Activity has no lifecycle to check, so the
                        // dialog is dismissed directly.
                        statusDialog.dismiss();
                    }
                }
                statusDialog = null;
            }
        } catch (IllegalArgumentException e) {
        } catch (Exception e) {
            PayLog.d(e.getMessage());
        } finally {
            // The finally block drops the reference on every path, even when dismiss throws. The
            // next showStatusDialog then builds a new dialog.
            statusDialog = null;
        }
    }

    public final void showStatusDialog(final Context context) {
        // An existing dialog is reused, so the context passed here is ignored while one is held.
        if (statusDialog == null) {
            statusDialog = new StatusDialog(context);
        }
        statusDialog.show();
    }

    public void startPayWithTypes(Context context, HashMap<String, String> orderInfo, List<String> nationCodes, String pcf, RechargeStatusListener listener) {
        // A null context returns without creating a controller, and the listener is never called.
        if (context == null)
            return;
        payHelper = new RechargeController(context, orderInfo, nationCodes, this, listener, pcf);
        payHelper.startRecharge();
    }

    public void startPayWithDialog(final Context context, HashMap<String, String> orderInfo, RechargeStatusListener listener) {
        if (context == null)
            return;
        // This shows the status dialog before the controller starts, so showTips has a dialog to
        // act on. Nation codes and pcf are passed as null.
        showStatusDialog(context);
        payHelper = new RechargeController(context, orderInfo, null, this, listener, null);
        payHelper.startRecharge();
    }

    public void startPay(Context context, HashMap<String, String> orderInfo, RechargeStatusListener listener) {
        if (context == null)
            return;
        payHelper = new RechargeController(context, orderInfo, null, this, listener, null);
        payHelper.startRecharge();
    }


    /**
     * Set lazily by getInstance and cleared by destroy.
     */
    public static MainPay instance;

    public static boolean checkIsLive() {
        return instance != null;
    }

    public static MainPay getInstance() {
        if (instance == null) {
            synchronized (MainPay.class) {
                if (instance == null) {
                    instance = new MainPay();
                }
            }
        }
        return instance;
    }

}
