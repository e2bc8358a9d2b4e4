/*
 * Receives the result of a Google Play consume call and decides what comes next. Built with action
 * 1, an instance carries on the same way whether the consume succeeded or failed: the helper
 * queries product details for the stored order, using the stored token. Other action values lead
 * to result notices or logging only.
 */
package com.lanbefen.pay;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.lib.recharge.R;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.utils.PayLog;

/**
 * Google 核销
 */
public final class ConsumeListener implements ConsumeResponseListener{

    public final int action;
    public final String token;
    public final OrderInfo orderInfo;
    public final GooglePayHelper helper;

    public ConsumeListener(GooglePayHelper helper, OrderInfo info, String orderNum) {
        this.helper = helper;
        // Fixed at 1 by the only constructor, which picks the branch that continues whatever the
        // consume outcome.
        action = 1;
        orderInfo = info;
        // The orderNum argument is kept as token and later passed to querySkuDetailsForOrder
        // together with the order info.
        token = orderNum;
    }

    @Override
    public final void onConsumeResponse(BillingResult result, String message) {
        // A non-OK code does not stop the flow for action 1: the failed consume is logged and the
        // same product query is made, so the order goes on either way.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            switch (action) {
                case 1:
                    PayLog.d("GooglePayHelper__consume success： "+message+"   go on");
                    helper.querySkuDetailsForOrder(orderInfo, token);
                    break;
                case 2:
                    PayListener listener1 = helper.listener;
                    ResultInfo res1 = new ResultInfo();
                    PayResultNotifier.notifyResult(helper.activity, R.string.str_fail_consum_done, res1, 44, listener1);
                    break;
                default:
                    PayLog.d("GooglePayHelper__consume success： "+message);
                    break;
            }
        }else {
            switch (action) {
                case 1:
                    PayLog.d("GooglePayHelper__consume fail： "+message+"   go on");
                    helper.querySkuDetailsForOrder(orderInfo, token);
                    break;
                case 2:
                    PayLog.d("GooglePayHelper__consume fail： "+result.getResponseCode());
                    PayListener listener = helper.listener;
                    ResultInfo res = new ResultInfo();
                    PayResultNotifier.notifyResult(helper.activity, R.string.str_order_fail, res, 34, listener);
                    break;
                default:
                    PayLog.d("GooglePayHelper__consume fail： "+message);
                    break;
            }
        }
    }
}
