/*
 * Runnable that consumes one Google Play purchase: a purchased item is consumed through the shared
 * billing client, with ConsumeListener taking the result, and any other state reports an order
 * failure to the helper's listener.
 */
package com.lanbefen.pay;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.lib.recharge.R;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.listener.PayListener;

/**
 * 核销商品
 */
public final class PurchaseConsumer implements Runnable {

    public final Purchase purchase;
    public final ConsumeResponseListener listener;
    public final GooglePayHelper helper;

    public PurchaseConsumer(GooglePayHelper helper, Purchase purchase, ConsumeListener listener) {
        this.helper = helper;
        this.purchase = purchase;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Only the PURCHASED state is consumed; a pending or unspecified purchase goes to the
        // failure branch, so no consume result ever reaches the listener for it.
        boolean success = purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
        if (success) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            GooglePayHelper.billingClient.consumeAsync(consumeParams, listener);
        } else {
            PayListener listener = helper.listener;
            ResultInfo info = new ResultInfo();
            PayResultNotifier.notifyResult(helper.activity, R.string.str_order_fail, info, 47, listener);
        }
    }
}
