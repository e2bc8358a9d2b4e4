/*
 * Handles the server reply to the order-status query started by EbanxPayHelper2.onEbanxStatus,
 * turning it into listener status codes and a final ResultInfo. It reads the helper's activity,
 * listener and orderId, so orderId must already be set by the helper's order step.
 */
package com.lanbefen.pay;

import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.utils.PayLog;

/**
 * 网络回调
 *
 *
 */
public final class EbanxPayCallback extends BaseObserver2 {

    public final EbanxPayHelper2 helper;

    public EbanxPayCallback(EbanxPayHelper2 helper) {
        this.helper = helper;

    }

    @Override
    public void onFailure(int code, String msg) {

        PayLog.d("EbanxPayHelper__Ebanx server fail");

        // Code 3314 takes its own branch: it reports the un-confirm message with code 51 and,
        // unlike every other failure, sends no status 6 first.
        if (code == 3314) {
            PayResultNotifier.notifyResult(helper.activity, R.string.str_ebanx_un_confirm, new ResultInfo<>(), 51, helper.listener);
        } else {
            helper.listener.onStatus(6);
            PayResultNotifier.notifyResult(helper.activity, R.string.str_order_fail, new ResultInfo<>(), 49, helper.listener);
        }
    }

    @Override
    public void onData(Object data) {
        NotifyInfo notifyInfo = (NotifyInfo) data;

        // A null payload is reported like a failure with code 49; a non-null one is marked result
        // "1", stamped with the helper's orderId, and delivered after status 5.
        if (notifyInfo != null) {
            PayLog.d("EbanxPayHelper__Ebanx server Success");
            notifyInfo.result = "1";
            notifyInfo.orderId = helper.orderId;
            helper.listener.onStatus(5);
            helper.listener.onResult(new ResultInfo<NotifyInfo>().error(0,
                    helper.activity.getString(R.string.str_success), notifyInfo));
        } else {
            PayResultNotifier.notifyResult(helper.activity, R.string.str_order_fail, new ResultInfo<>(), 49, helper.listener);
        }
    }
}
