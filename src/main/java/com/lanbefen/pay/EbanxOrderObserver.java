/*
 * Turns the server's reply to an order notification into status updates and a final ResultInfo,
 * using the order id, listener and activity of the EbanxPay instance it was built with.
 */
package com.lanbefen.pay;

import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.utils.PayLog;

public final class EbanxOrderObserver extends BaseObserver2<NotifyInfo> {
    public final EbanxPay ebanxPay;

    public EbanxOrderObserver(EbanxPay ebanxPay) {
        this.ebanxPay = ebanxPay;
    }

    @Override
    public final void onData(NotifyInfo notifyInfo) {
        // A non-null reply becomes a success by setting result to "1" and the stored order id
        // before it goes to onResult with error type 0, the combination
        // RechargeController.handleResult treats as success.
        if (notifyInfo != null) {
            PayLog.d("StripPayHelper_Aptoide server Success");
            notifyInfo.result = "1";
            notifyInfo.orderId = this.ebanxPay.orderId;
            this.ebanxPay.listener.onStatus(5);
            this.ebanxPay.listener.onResult(new ResultInfo<>().error(0, this.ebanxPay.activity.getString(R.string.str_success), notifyInfo));
            return;
        }
        PayListener payListener = this.ebanxPay.listener;
        ResultInfo resultInfo2 = new ResultInfo();
        PayResultNotifier.notifyResult(this.ebanxPay.activity, R.string.str_order_fail, resultInfo2, 49, payListener);
    }

    @Override
    public final void onFailure(int i, String msg) {
        PayLog.d("StripPayHelper_Aptoide server fail");
        // Server code 3315 gets its own message and error type 52 and skips the status 6 update
        // that every other failure code sends.
        if (i == 3315) {
            PayListener payListener = this.ebanxPay.listener;
            ResultInfo resultInfo = new ResultInfo();
            PayResultNotifier.notifyResult(this.ebanxPay.activity, R.string.str_aptoide_un_confirm, resultInfo, 52, payListener);
            return;
        }
        this.ebanxPay.listener.onStatus(6);
        PayListener payListener2 = this.ebanxPay.listener;
        ResultInfo resultInfo2 = new ResultInfo();
        PayResultNotifier.notifyResult(this.ebanxPay.activity, R.string.str_order_fail, resultInfo2, 49, payListener2);
    }
}
