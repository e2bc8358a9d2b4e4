/*
 * Runnable that opens the Google Play purchase sheet for one product on the helper's activity,
 * tagging the purchase with the helper's orderId.
 */
package com.lanbefen.pay;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

/**
 * 拉起Google支付弹窗
 */
public final class BillingFlowLauncher implements Runnable {

    public final SkuDetails skuDetails;
    public final GooglePayHelper helper;

    public BillingFlowLauncher(GooglePayHelper helper, SkuDetails skuDetails) {
        this.helper = helper;
        this.skuDetails = skuDetails;
    }

    @Override
    public final void run() {
        // The orderId is read when run executes, not when the launcher is built.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setObfuscatedAccountId(helper.orderId)
                .setSkuDetails(skuDetails).build();
        GooglePayHelper.billingClient.launchBillingFlow(helper.activity, billingFlowParams);
    }
}
