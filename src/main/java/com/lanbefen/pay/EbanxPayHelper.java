/*
 * Runs a redirect payment in two stages. placeOrder creates a server order, stores its number,
 * registers the broadcast receiver and opens WapPayActivity on the returned redirect URL. When the
 * receiver reports back, onEbanxStatus posts the stored orderId and pay way to a notify endpoint
 * with retry. NotifyResultCallback then turns the reply into the final listener result. Progress
 * reaches the PayListener as onStatus codes, and release unregisters the receiver.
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

public final class EbanxPayHelper extends BasePayHelper implements EbanxStatusListener {

    /**
     * Created in the constructor with this helper as its status listener; it is null after
     * release.
     */
    public EbanxReceiver receiver;

    public EbanxPayHelper(Activity activity, String channelCode, String extra, PayListener listener) {
        // Fixes both paywayType and productType at 1.
        super(activity, channelCode, 1, 1, extra, listener);
        this.receiver = new EbanxReceiver(activity, this);
    }


    @Override
    public void onEbanxStatus(NotifyInfo notifyInfo) {
        // The NotifyInfo argument is not read; the request carries only the orderId stored by
        // placeOrder and paywayType, so placeOrder must have produced an order first.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", this.orderId);
        hashMap.put("paywayType", this.paywayType);
        this.listener.onStatus(4);
        NotifyResultCallback responseListener = new NotifyResultCallback(this);
        this.recordStep("订单通知开始");
        RechargeRequest instance = RechargeRequest.getInstance();
        String packageName = this.getPackageName();
        instance.getClass();
        RequestApi api = HttpGlobal.getApi().build2();
        RechargeRequstService requstService = api.createService(RechargeRequstService.class);
        // The endpoint is chosen by the lowercased package name. One substring selects
        // notifyAudioOrder, another selects notifyVideoOrder, and anything else uses notifyOrder,
        // including the empty name returned for a destroyed activity.
        api.withRetry(packageName.toLowerCase().contains("goodfm") ? requstService.notifyAudioOrder(hashMap) : (packageName.toLowerCase().contains("goodreels") ? requstService.notifyVideoOrder(hashMap) : requstService.notifyOrder(hashMap))).subscribe(responseListener);
    }

    @Override
    public void placeOrder(String productId, HashMap<String, String> map) {
        this.listener.onStatus(1);
        this.createOrder(productId, map.get(RechargeMsgResult.COUNTRY), map.get(RechargeMsgResult.CURRENCY_CODE), map.get(RechargeMsgResult.COUNTRY_CODE), new BaseObserver2<OrderInfo>() {
            @Override
            public void onData(OrderInfo orderInfo) {
                // A null order reports status 2 and then the error; an order with no redirect URL
                // reports only the error.
                if (orderInfo == null) {
                    EbanxPayHelper.this.listener.onStatus(2);
                    PayErrorReporter.report(20, "make order failed", EbanxPayHelper.this.listener);
                } else {
                    EbanxPayHelper.this.getClass();
                    // The order number is also written into the caller's map.
                    BasePayHelper.putOrderNum(orderInfo, map);
                    EbanxPayHelper.this.orderId = orderInfo.getOrderNum();
                    EbanxPayHelper.this.getClass();
                    if (TextUtils.isEmpty(orderInfo.getRedirectUrl())) {
                        PayErrorReporter.report(20, "make order failed", EbanxPayHelper.this.listener);
                    } else {
                        // The receiver is registered before the page opens, so a status broadcast
                        // sent while the page is shown can reach this helper.
                        EbanxPayHelper.this.receiver.broadcastManager.registerReceiver(EbanxPayHelper.this.receiver.receiver, new IntentFilter("com.lib.recharge.ebanx.update"));
                        EbanxPayHelper.this.listener.onStatus(3);
                        WapPayActivity.launch(EbanxPayHelper.this.activity, orderInfo.getRedirectUrl(), EbanxPayHelper.this.orderId, "7");
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // A request failure reports the error before status 2, the reverse of the
                // null-order branch.
                PayErrorReporter.report(20, "make order failed", EbanxPayHelper.this.listener);
                EbanxPayHelper.this.listener.onStatus(2);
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
        // After this the receiver field is null, so release must come only after the payment flow
        // is finished.
        this.receiver.unregister();
        this.receiver = null;
    }
}
