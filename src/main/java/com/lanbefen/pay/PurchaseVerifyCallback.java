/*
 * Handles the server's answer to a purchase notification. With data, it consumes an in-app
 * purchase (flag 3) or takes the acknowledgement path for subscription types, then reports code 0
 * with the success string and the helper's order number. A null answer reports 49. A failure
 * reports 49 too, except server code 5033, which consumes with flag 2 so that consumePurchase
 * reports the result.
 */
package com.lanbefen.pay;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.utils.PayLog;

public final class PurchaseVerifyCallback extends BaseObserver2<NotifyInfo> {

    public final GooglePayHelper payHelper;
    public final Purchase purchase;

    public PurchaseVerifyCallback(GooglePayHelper payHelper, Purchase purchase) {
        this.payHelper = payHelper;
        this.purchase = purchase;
    }

    @Override
    public void onData(NotifyInfo data) {
        if (data == null) {
            ResultInfo error = new ResultInfo<>();
            PayResultNotifier.notifyResult(payHelper.activity, R.string.str_order_fail, error, 49, payHelper.listener);
        } else {
            PayLog.d(GooglePayHelper.TAG+"Signature verification Success for sku " + purchase.getProducts().get(0));
            int productType = payHelper.productType;
            // This set of subscription product types has to match the checks in GooglePayHelper.
            if (!payHelper.subscriptionOnly && productType != 2 && productType != 3 && productType != 6
                    && productType != 11 && productType != 15) {
                payHelper.consumePurchase(purchase, null, 3, BillingClient.ProductType.INAPP);
            } else {
                payHelper.acknowledgeVipPurchase();
            }
            // The result is marked "1" and the helper's orderId is attached before status 5 and
            // the success result are sent.
            data.result = "1";
            data.orderId = payHelper.orderId;
            payHelper.listener.onStatus(5);
            payHelper.listener.onResult(new ResultInfo<NotifyInfo>()
                    .error(0,payHelper.activity.getString(R.string.str_success),data));

        }

    }

    @Override
    public void onFailure(int errorCode, String msg) {

        // For code 5033, the final result comes from consumePurchase's callback: 44 if the consume
        // works, 34 if it fails.
        if (errorCode == 5033) {
            payHelper.consumePurchase(purchase, null, 2, BillingClient.ProductType.INAPP);
        } else {
            PayLog.d(GooglePayHelper.TAG+"Purchase signature verification FAILED for sku " + purchase.getProducts().get(0));
            payHelper.listener.onStatus(6);
            ResultInfo error = new ResultInfo<>();
            PayResultNotifier.notifyResult(payHelper.activity, R.string.str_order_fail, error, 49, payHelper.listener);

        }
    }

}
