/*
 * Turns the server's reply to an EbanxPayHelper order notification into the final PayListener
 * outcome. A non-null reply is filled with the helper's orderId and delivered as a success result.
 * A null reply or a failed request goes to PayResultNotifier with a failure message and code.
 */
package com.lanbefen.pay;

import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.utils.PayLog;

public final class NotifyResultCallback extends BaseObserver2 {
    public final EbanxPayHelper helper;

    public NotifyResultCallback(EbanxPayHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void onData(Object info) {
        NotifyInfo notifyInfo = (NotifyInfo) info;
        int stringResId = 49;
        ResultInfo result = new ResultInfo();
        // Success path: marks the reply's result "1", fills in orderId, reports status 5, then
        // calls onResult with code 0 and the success string.
        if (notifyInfo != null) {
            PayLog.d("AptoidePayHelper__Aptoide server Success");
            notifyInfo.result = "1";
            notifyInfo.orderId = this.helper.orderId;
            this.helper.listener.onStatus(5);
            this.helper.listener.onResult(result.error(0, this.helper.activity.getString(R.string.str_success), notifyInfo));
        } else {
            PayListener listener = this.helper.listener;
            PayResultNotifier.notifyResult(this.helper.activity, R.string.str_order_fail, result, stringResId, listener);
        }
    }

    @Override
    public final void onFailure(int code, String message) {
        PayLog.d("AptoidePayHelper__Aptoide server fail");
        ResultInfo result = new ResultInfo();
        // Code 3315 gets its own message and code 52 and skips status 6; every other failure
        // reports status 6 first, then the order-fail message with code 49.
        if (code == 3315) {
            PayListener listener = this.helper.listener;
            PayResultNotifier.notifyResult(this.helper.activity, R.string.str_aptoide_un_confirm, result, 52, listener);
        } else {
            helper.listener.onStatus(6);
            int stringResId = 49;
            PayListener listener = this.helper.listener;
            PayResultNotifier.notifyResult(this.helper.activity, R.string.str_order_fail, result, stringResId, listener);
        }
    }

}
