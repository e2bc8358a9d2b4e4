/*
 * Runs the same order-and-redirect payment flow as EbanxPayHelper, with two differences: the
 * launch passes "8" instead of "7" as the last argument to WapPayActivity, and the notify reply
 * goes to PayerMaxWapCallback. placeOrder stores the order number in orderId and in the caller's
 * map, registers the receiver and then opens the page. onEbanxStatus sends orderId and paywayType,
 * with retry, to one of three notify endpoints picked by package name. release unregisters the
 * receiver and leaves the field null.
 */
package com.lanbefen.pay;

import android.app.Activity;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.listener.EbanxStatusListener;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.net.RechargeRequstService;
import com.lib.recharge.ui.WapPayActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class EbanxPayHelperAlt extends BasePayHelper implements EbanxStatusListener {
    public EbanxReceiver receiver;

    public EbanxPayHelperAlt(Activity activity, String channelCode, String extra, PayListener listener) {
        // paywayType and productType are both fixed at 1.
        super(activity, channelCode, 1, 1, extra, listener);
        this.receiver = new EbanxReceiver(activity, this);
    }


    @Override
    public void onEbanxStatus(NotifyInfo notifyInfo) {
        // Depends on orderId from a completed placeOrder; the NotifyInfo argument is not read.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", this.orderId);
        hashMap.put("paywayType", this.paywayType);
        this.listener.onStatus(4);
        PayerMaxWapCallback responseListener = new PayerMaxWapCallback(this);
        this.recordStep("订单通知开始");
        RechargeRequest instance = RechargeRequest.getInstance();
        String packageName = this.getPackageName();
        instance.getClass();
        RequestApi api = HttpGlobal.getApi().build2();
        RechargeRequstService requstService = api.createService(RechargeRequstService.class);
        // The endpoint is picked by package-name substrings as in EbanxPayHelper; unmatched or
        // empty names fall through to notifyOrder.
        api.withRetry(packageName.toLowerCase().contains("goodfm") ? requstService.notifyAudioOrder(hashMap) : (packageName.toLowerCase().contains("goodreels") ? requstService.notifyVideoOrder(hashMap) : requstService.notifyOrder(hashMap))).subscribe(responseListener);
    }


    @Override
    public void placeOrder(String productId, HashMap<String, String> map) {
        this.listener.onStatus(1);
        this.createOrder(productId, map.get(RechargeMsgResult.COUNTRY), map.get(RechargeMsgResult.CURRENCY_CODE), map.get(RechargeMsgResult.COUNTRY_CODE), new BaseObserver2<OrderInfo>() {
            @Override
            public void onData(OrderInfo orderInfo) {

                // Status 2 is reported only here and in onFailure; the empty-URL branch reports
                // the error alone.
                if (orderInfo == null) {
                    EbanxPayHelperAlt.this.listener.onStatus(2);
                    PayErrorReporter.report(20, "make order failed", EbanxPayHelperAlt.this.listener);
                } else {
                    EbanxPayHelperAlt.this.getClass();
                    BasePayHelper.putOrderNum(orderInfo, map);
                    EbanxPayHelperAlt.this.orderId = orderInfo.getOrderNum();
                    EbanxPayHelperAlt.this.getClass();
                    if (TextUtils.isEmpty(orderInfo.getRedirectUrl())) {
                        PayErrorReporter.report(20, "make order failed", EbanxPayHelperAlt.this.listener);
                    } else {
                        // Registration comes before the launch so the update broadcast is heard
                        // while the page is open.
                        EbanxPayHelperAlt.this.receiver.broadcastManager.registerReceiver(EbanxPayHelperAlt.this.receiver.receiver, new IntentFilter("com.lib.recharge.ebanx.update"));

                        EbanxPayHelperAlt.this.listener.onStatus(3);
                        WapPayActivity.launch(EbanxPayHelperAlt.this.activity, orderInfo.getRedirectUrl(), EbanxPayHelperAlt.this.orderId, "8");
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                PayErrorReporter.report(20, "make order failed", EbanxPayHelperAlt.this.listener);
                EbanxPayHelperAlt.this.listener.onStatus(2);
            }
        });
    }

    @Override
    public void onComplete2() {

    }

    @Override
    public void onRecordList(ArrayList arg1) {

    }

    @Override
    public void release() {
        // The field is null afterwards, so no later placeOrder call may reach the registration
        // step.
        this.receiver.unregister();
        this.receiver = null;
    }


}
