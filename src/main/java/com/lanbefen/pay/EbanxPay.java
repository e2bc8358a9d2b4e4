/*
 * Runs a web-page payment in two phases. placeOrder creates a server order, keeps its order number
 * and, when a redirect URL comes back, registers the receiver's broadcast listener and opens
 * WapPayActivity on that URL. onEbanxStatus, the EbanxStatusListener callback handed to the
 * receiver, sends the stored order to a notify endpoint, and EbanxOrderObserver turns the reply
 * into the final result. The listener gets statuses 1 to 4 from this class and 5 or 6 from the
 * observer. The receiver is created in the constructor and unregistered by release.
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

public final class EbanxPay extends BasePayHelper implements EbanxStatusListener {
    public EbanxReceiver receiver;

    public EbanxPay(Activity activity, String payType, String extStr, PayListener listener) {
        super(activity, payType, 1, 1, extStr, listener);
        this.receiver = new EbanxReceiver(activity, this);
    }

    @Override
    public final void onRecordList(ArrayList arrayList) {
    }

    @Override
    public final void onComplete2() {
    }

    @Override
    public final void release() {
        this.receiver.unregister();
        this.receiver = null;
    }

    @Override
    public final void placeOrder(String productId, final HashMap<String, String> param) {
        // Status 1 goes out before the network call; the three order fields come from the caller's
        // params, and a missing key yields null.
        this.listener.onStatus(1);
        String orderSource = param.get(RechargeMsgResult.ORDER_SOURCE);
        String activityId = param.get(RechargeMsgResult.ACTIVITY_ID);
        String consumeRefId = param.get(RechargeMsgResult.CONSUME_REF_ID);
        createOrder(productId, orderSource, activityId, consumeRefId, new BaseObserver2<OrderInfo>() {
            @Override
            public final void onFailure(int code, String msg) {
                PayErrorReporter.report(20, "mark order failed", EbanxPay.this.listener);
                EbanxPay.this.listener.onStatus(2);
            }

            @Override
            public final void onData(OrderInfo t) {
                if (t == null) {
                    EbanxPay.this.listener.onStatus(2);
                    PayErrorReporter.report(20, "mark order failed", EbanxPay.this.listener);
                    return;
                }
                BasePayHelper.putOrderNum(t, param);
                // orderId is kept because onEbanxStatus sends it to the server and
                // EbanxOrderObserver copies it into the final NotifyInfo.
                EbanxPay.this.orderId = t.getOrderNum();
                if (TextUtils.isEmpty(t.getRedirectUrl())) {
                    PayErrorReporter.report(20, "mark order failed", EbanxPay.this.listener);
                    return;
                }
                EbanxReceiver ebanxReceiver = EbanxPay.this.receiver;
                // The receiver listens only once an order with a redirect URL exists, and it is
                // registered before the page is launched so it is already in place for any update
                // broadcast sent while the page runs.
                ebanxReceiver.broadcastManager.registerReceiver(ebanxReceiver.receiver, new IntentFilter("com.lib.recharge.ebanx.update"));
                EbanxPay.this.listener.onStatus(3);
                WapPayActivity.launch(EbanxPay.this.activity, t.getRedirectUrl(), EbanxPay.this.orderId, "8");
            }
        });
    }

    @Override
    public final void onEbanxStatus(NotifyInfo info) {
        // Builds the notify query from orderId and paywayType; orderId is only set once placeOrder
        // has received an order, so this callback depends on that earlier step.
        HashMap<String, Object> queryParam = new HashMap<>();
        queryParam.put("orderId", this.orderId);
        queryParam.put("paywayType", this.paywayType);
        this.listener.onStatus(4);
        EbanxOrderObserver ebanxOrder = new EbanxOrderObserver(this);
        recordStep("订单通知开始");
        RechargeRequest.getInstance();
        String appName = getPackageName();
        RequestApi api = HttpGlobal.getApi().build2();
        RechargeRequstService request = api.createService(RechargeRequstService.class);
        // each app flavour has its own order notification endpoint
        api.withRetry(appName.toLowerCase().contains("goodfm") ? request.notifyAudioOrder(queryParam)
                : appName.toLowerCase().contains("goodreels") ? request.notifyVideoOrder(queryParam) : request.notifyOrder(queryParam)).subscribe(ebanxOrder);
    }
}
