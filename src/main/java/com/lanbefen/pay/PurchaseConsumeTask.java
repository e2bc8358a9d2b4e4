/*
 * Runnable that consumes a Google Play purchase when run: a purchase in the PURCHASED state is
 * consumed through the shared static billingClient, and the outcome goes to the given
 * ConsumeResponseListener. Any other state is reported as an order failure with code 47 through
 * the helper's listener.
 */
package com.lanbefen.pay;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.lib.recharge.R;
import com.lib.recharge.bean.ResultInfo;

/**
 * 订单消耗 异步任务
 *
 *
 */
public final class PurchaseConsumeTask implements Runnable {

    public final ConsumeResponseListener listener;

    public final Purchase purchase;

    public final GooglePayHelper billingHelper;

    public PurchaseConsumeTask(GooglePayHelper billingHelper, Purchase purchase, ConsumeResponseListener listener) {
        this.billingHelper = billingHelper;
        this.purchase = purchase;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Only a purchase in the PURCHASED state is consumed; pending or unspecified ones fail at
        // once without a consume call.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

            // consumeAsync returns immediately; the result arrives later on the listener, not from
            // run.
            GooglePayHelper.billingClient.consumeAsync(consumeParams, listener);
        } else {

            PayResultNotifier.notifyResult(billingHelper.activity, R.string.str_order_fail, new ResultInfo<>(), 47, billingHelper.listener);
        }
    }
}
