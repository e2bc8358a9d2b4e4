/*
 * Runs an Ebanx payment for one product along one of two paths. With checkFirst equal to "true" it
 * first sends a fast-pay request: returned data ends the flow as success, and failure code 130303
 * falls back to creating a normal order. Otherwise it creates the order directly. Order replies go
 * to OrderCallback, which registers statusReceiver and opens the web payment page, and the
 * resulting broadcast comes back through onEbanxStatus to report the outcome.
 */
package com.lanbefen.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.listener.EbanxStatusListener;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.net.RechargeRequstService;
import com.lib.recharge.utils.PayLog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Ebanx支付流程
 */
public final class EbanxPayHelper3 extends BasePayHelper implements EbanxStatusListener {

    /**
     * Built in the constructor with this helper as its listener; OrderCallback registers it, and
     * release unregisters it and sets it to null.
     */
    public EbanxReceiver statusReceiver;

    public EbanxPayHelper3(Activity activity, String channelCode, String bindSource, PayListener options) {
        super(activity, channelCode, 1, 1, bindSource, options);
        statusReceiver = new EbanxReceiver(activity, this);
    }

    /**
     * params must not be null: its three values are read before either path starts.
     */
    public final void placeOrder(String moneyId, String checkFirst, HashMap<String, String> params) {
        listener.onStatus(1);
        String source = params.get(RechargeMsgResult.SOURCE);
        String activityId = params.get(RechargeMsgResult.ACTIVITY_ID);
        String consumeRefId = params.get(RechargeMsgResult.CONSUME_REF_ID);
        // Only the exact string "true" takes the check path; null, empty or any other value
        // creates the order at once.
        if (TextUtils.equals(checkFirst, "true")) {
            listener.onStatus(7);
            // Data from the fast-pay request means the server reports success, so success is
            // reported without opening a page; null data reports an order failure.
            BaseObserver2 observer = new BaseObserver2() {
                @Override
                public final void onData(Object info) {
                    NotifyInfo notifyInfo = (NotifyInfo)info;
                    if (notifyInfo != null) {
                        PayLog.d("PayPayHelper_PayPay server Success");
                        // result is set to "1" before the info goes to the listener.
                        notifyInfo.result = "1";
                        EbanxPayHelper3.this.listener.onStatus(5);
                        ResultInfo res = (new ResultInfo()).error(0, EbanxPayHelper3.this.activity.getString(R.string.str_success), notifyInfo);
                        EbanxPayHelper3.this.listener.onResult(res);
                    } else {
                        PayListener listener1 = EbanxPayHelper3.this.listener;
                        ResultInfo res1 = new ResultInfo();
                        PayResultNotifier.notifyResult(EbanxPayHelper3.this.activity, R.string.str_order_fail, res1, 49, listener1);
                    }
                }

                @Override
                public final void onFailure(int code, String msg) {
                    // Only code 130303 falls back to the normal order path, reading the same
                    // fields from params again and handing an OrderCallback to createOrder; any
                    // other code ends in an order-failure notice.
                    if (code == 130303) {
                        EbanxPayHelper3.this.listener.onStatus(8);
                        EbanxPayHelper3 owner = EbanxPayHelper3.this;
                        String product = moneyId;
                        HashMap orderParams = params;
                        if (orderParams == null) {
                            PayErrorReporter.report(20, "params is null", owner.listener);
                        }
                        String source = (String)orderParams.get(RechargeMsgResult.SOURCE);
                        String activityId = (String)orderParams.get(RechargeMsgResult.ACTIVITY_ID);
                        String consumeRefId = (String)orderParams.get(RechargeMsgResult.CONSUME_REF_ID);
                        OrderCallback callback = new OrderCallback(owner, orderParams);
                        owner.createOrder(product, source, activityId, consumeRefId, callback);
                    } else {
                        PayListener listener1 = EbanxPayHelper3.this.listener;
                        ResultInfo res1 = new ResultInfo();
                        PayResultNotifier.notifyResult(EbanxPayHelper3.this.activity, R.string.str_order_fail, res1, 49, listener1);
                    }
                }
            };
            recordStep("下订单开始");
            RechargeRequest.getInstance();
            String payType = channelCode;
            String orderType = "" + productType;
            String extParams = extra;
            String packageName = getPackageName();
            // orderType is productType as text, extParams comes from extra, and the chapter and
            // batch fields are always sent as empty strings.
            HashMap<String, Object> body = new HashMap<>();
            body.put("moneyId", moneyId);
            body.put("source", source);
            body.put("activityId", activityId);
            body.put("consumeRefId", consumeRefId);
            body.put("payType", payType);
            body.put("orderType", orderType);
            body.put("consumeRefStartChapterId", "");
            body.put("batchPurchasePayload", "");
            body.put("extParams", extParams);
            RequestApi api = HttpGlobal.getApi().build2();
            RechargeRequstService service = api.createService(RechargeRequstService.class);
            // 按包名选择对应的接口
            api.withRetry(packageName.toLowerCase().contains("goodfm") ? service.fastPayForFm(body)
                    : packageName.toLowerCase().contains("goodreels") ? service.fastPayForReels(body) : service.fastPay(body)).subscribe(observer);
        }
        else {
            OrderCallback callback = new OrderCallback(this, params);
            createOrder(moneyId, source, activityId, consumeRefId, callback);
        }
    }

    @Override
    public final void onEbanxStatus(NotifyInfo noti) {
        EbanxPayHelper3 helper = this;
        if (noti != null) {
            String str = "PayPayHelper_PayPay server Success";
            PayLog.d(str);
            noti.result = "1";
            noti.orderId = helper.orderId;
            helper.listener.onStatus(5);
            ResultInfo res = (new ResultInfo()).error(0, activity.getString(R.string.str_success), noti);
            helper.listener.onResult(res);
        } else {
            PayListener listener = helper.listener;
            ResultInfo res1 = new ResultInfo();
            PayResultNotifier.notifyResult(helper.activity, R.string.str_order_fail, res1, 49, listener);
        }
    }

    @Override
    public final void placeOrder(String moneyId, HashMap<String, String> params) {
    }

    @Override
    public final void release() {
        statusReceiver.unregister();
        statusReceiver = null;
    }

    @Override
    public final void onComplete2() {
    }

    @Override
    public final void onRecordList(ArrayList list) {
    }
}
