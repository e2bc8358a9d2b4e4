/*
 * Turns the reply of an order-status query into listener status codes and a final ResultInfo,
 * using the activity, listener and orderId of the EbanxPayHelperAlt it was built with.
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
public final class PayerMaxWapCallback extends BaseObserver2 {

    public final EbanxPayHelperAlt payContext;


    /**
     * 构造方法
     *
     * @param payContext Wap服务
     */
    public PayerMaxWapCallback(EbanxPayHelperAlt payContext) {
        this.payContext = payContext;

    }

    @Override
    public void onFailure(int code, String msg) {

        PayLog.d("CommonWapHelper_PayerMax server fail");

        // Code 3314 reports the un-confirm message with code 51 and skips status 6; every other
        // failure code sends status 6 and then an order-failure result with code 49.
        if (code == 3314) {
            PayResultNotifier.notifyResult(payContext.activity, R.string.str_ebanx_un_confirm, new ResultInfo<>(), 51, payContext.listener);
        } else {
            payContext.listener.onStatus(6);
            PayResultNotifier.notifyResult(payContext.activity, R.string.str_order_fail, new ResultInfo<>(), 49, payContext.listener);
        }
    }

    @Override
    public void onData(Object data) {
        NotifyInfo notifyInfo = (NotifyInfo) data;

        // A null payload also ends as an order failure with code 49; a non-null one gets result
        // "1" and the context's orderId, then status 5 and a success result with code 0.
        if (notifyInfo != null) {
            PayLog.d("CommonWapHelper_PayerMax server Success");
            notifyInfo.result = "1";
            notifyInfo.orderId = payContext.orderId;
            payContext.listener.onStatus(5);
            payContext.listener.onResult(new ResultInfo<NotifyInfo>().error(0,
                    payContext.activity.getString(R.string.str_success), notifyInfo));
        } else {
            PayResultNotifier.notifyResult(payContext.activity, R.string.str_order_fail, new ResultInfo<>(), 49, payContext.listener);
        }
    }
}
