/*
 * Holds the state of one payment-channel helper: the activity, channel code, pay way, product
 * type, extra data, current order id, and a running step log with matching timings. Subclasses
 * implement placeOrder and the other abstract hooks. createOrder sends the order-creation request
 * using this helper's fields. recordStep is called at each stage so the step log and the timing
 * log grow side by side.
 */
package com.lanbefen.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.utils.SystemUtils;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BasePayHelper {
    public final int paywayType;
    public final PayListener listener;
    public final Activity activity;
    public final String channelCode;
    /**
     * The constructor overwrites this initial value.
     */
    public int productType = 1;
    public final String extra;
    public String orderId;
    /**
     * Starts at construction, so the first recordStep measures the time since the helper was
     * created.
     */
    public long lastStepTime = System.currentTimeMillis();
    public final StringBuffer stepLog = new StringBuffer("step:");
    public final StringBuffer timeLog = new StringBuffer(" time:");

    public BasePayHelper(Activity activity, String channelCode, int paywayType, int productType, String extra, PayListener listener) {
        this.activity = activity;
        this.channelCode = channelCode;
        this.paywayType = paywayType;
        this.listener = listener;
        this.productType = productType;
        this.extra = extra;
    }

    public abstract void onComplete2();

    public abstract void placeOrder(String productId, HashMap<String, String> params2);

    public abstract void onRecordList(ArrayList arg1);

    public abstract void release();

    /**
     * Returns "" rather than null when the activity is missing or destroyed.
     */
    public final String getPackageName() {
        String pkn = "";
        Activity activity = this.activity;
        if (activity != null && !activity.isDestroyed()) {
            pkn = SystemUtils.getPkn(this.activity);
        }
        return pkn;
    }

    /**
     * Example: with lastStepTime at 1000 and a step "A" at 1250, stepLog gains "A>", timeLog gains
     * "250>", and lastStepTime becomes 1250.
     */
    public final void recordStep(String step) {
        this.stepLog.append(step).append(">");
        long currentTimeMillis = System.currentTimeMillis();
        this.timeLog.append(currentTimeMillis - this.lastStepTime).append(">");
        this.lastStepTime = currentTimeMillis;
    }

    public final void createOrder(String productId, String country, String currencyCode, String countryCode, BaseObserver2<OrderInfo> callback) {
        this.recordStep("下订单开始");
        RechargeRequest instance = RechargeRequest.getInstance();
        String channelCode = this.channelCode;
        // productType travels as a string; for example, 1 becomes "1".
        String productType = "" + this.productType;
        String extra = this.extra;
        String pkg = this.getPackageName();
        instance.getClass();
        RechargeRequest.requestRecharge(productId, country, currencyCode, countryCode, channelCode, productType, "", "", extra, callback, pkg, "0");
    }

    public static void putOrderNum(OrderInfo orderInfo, HashMap hashMap) {
        // A null order or an empty order number leaves the map unchanged.
        if (orderInfo == null || TextUtils.isEmpty(orderInfo.getOrderNum())) {
            return;
        }
        hashMap.put("recharge_order_num", orderInfo.getOrderNum());
    }
}
