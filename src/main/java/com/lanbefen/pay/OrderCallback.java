/*
 * Handles the reply to an Ebanx create-order request. A request failure, a missing order or an
 * empty redirect URL each report a make-order failure; otherwise the order number is recorded on
 * the owner and the payment page is opened.
 */
package com.lanbefen.pay;

import android.content.IntentFilter;
import android.text.TextUtils;

import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.ui.WapPayActivity;

import java.util.HashMap;

public final class OrderCallback extends BaseObserver2 {
    public final EbanxPayHelper3 owner;
    public final HashMap params;

    public OrderCallback(EbanxPayHelper3 owner, HashMap params) {
        super();
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void onFailure(int code, String msg) {
        PayErrorReporter.report(20, "make order failed", owner.listener);
        owner.listener.onStatus(2);
    }

    @Override
    public final void onData(Object data) {
        OrderInfo info = (OrderInfo) data;
        if (info == null) {
            owner.listener.onStatus(2);
            PayErrorReporter.report(20, "make order failed", owner.listener);
        } else {
            // owner.orderId has to be set here because onEbanxStatus later stamps it onto the
            // status it reports.
            BasePayHelper.putOrderNum(info, params);
            owner.orderId = info.getOrderNum();
            if (TextUtils.isEmpty(info.getRedirectUrl())) {
                PayErrorReporter.report(20, "make order failed", owner.listener);
            } else {
                // 注册支付状态广播后打开网页支付
                EbanxReceiver statusReceiver = owner.statusReceiver;
                // The receiver is registered before the page opens, so a status update sent while
                // the user is paying is not missed.
                statusReceiver.broadcastManager.registerReceiver(statusReceiver.receiver, new IntentFilter("com.lib.recharge.ebanx.update"));
                owner.listener.onStatus(3);
                WapPayActivity.launch(owner.activity, info.getRedirectUrl(), owner.orderId, "8");
            }
        }
    }
}
