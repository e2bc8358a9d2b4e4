/*
 * Runs an Ebanx payment as a web flow: placeOrder creates a server order, registers a local
 * broadcast receiver, then opens the returned redirect URL in WapPayActivity. The receiver is
 * handed this helper as its EbanxStatusListener, and onEbanxStatus queries the order status and
 * lets EbanxPayCallback turn the reply into the final result. orderId is set in the order callback
 * and reused by that query and callback, so an order must be placed first. release unregisters the
 * receiver and drops it.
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

/**
 * ebanx代理
 *
 *
 */
public final class EbanxPayHelper2 extends BasePayHelper implements EbanxStatusListener {

	public EbanxReceiver statusReceiver;

	/**
	 * 构造方法
	 * 
	 * @param activity 上下文
	 * @param helpId 充值方式id
	 * @param paywayType 充值方式类型
	 * @param listener 回调函数
	 */
	public EbanxPayHelper2(Activity activity, String helpId, String paywayType,
                           PayListener listener) {
		super(activity, helpId, 1, 1, paywayType, listener);

		statusReceiver = new EbanxReceiver(activity, this);
	}

	@Override
	public void placeOrder(final String data,final HashMap<String, String> map) {

		// Status 1 goes out before the request; status 2 marks order-creation failure on both the
		// error path and the null-order path.
		listener.onStatus(1);

		createOrder(data, map.get(RechargeMsgResult.COUNTRY),
				map.get(RechargeMsgResult.CURRENCY_CODE), map.get(RechargeMsgResult.COUNTRY_CODE),

				new BaseObserver2() {
					@Override
					public void onFailure(int code, String msg) {

						PayErrorReporter.report(20, "make order failed", listener);

						EbanxPayHelper2.this.listener.onStatus(2);
					}

					@Override
					public void onData(Object data) {

						OrderInfo orderInfo = (OrderInfo) data;

						if (orderInfo == null) {

							EbanxPayHelper2.this.listener.onStatus(2);

							PayErrorReporter.report(20, "make order failed", listener);
						} else {

							putOrderNum(orderInfo, map);

							orderId = orderInfo.getOrderNum();

							// An order without a redirect URL is reported as failed, but without
							// status 2 and without registering the receiver.
							if (TextUtils.isEmpty(orderInfo.getRedirectUrl())) {

								PayErrorReporter.report(20, "make order failed", listener);
							} else {

								// The receiver is registered only once a URL exists, just before
								// the page opens, so status broadcasts for this order can be
								// caught; release must unregister it later.
								statusReceiver.broadcastManager.registerReceiver(
										statusReceiver.receiver,
										new IntentFilter("com.lib.recharge.ebanx.update"));

								listener.onStatus(3);
								WapPayActivity.launch(activity,
										orderInfo.getRedirectUrl(), orderId, "4");
							}
						}
					}
				});
	}

	@Override
	public void release() {
		statusReceiver.unregister();
		// Once this is null, the helper cannot place another order or be released again.
		statusReceiver = null;
	}

	@Override
	public void onEbanxStatus(NotifyInfo info) {

		HashMap<String, Object> statusMap = new HashMap<>();

		// The query carries only orderId and paywayType; the NotifyInfo passed in is not read.
		statusMap.put("orderId", orderId);
		statusMap.put("paywayType", this.paywayType);

		listener.onStatus(4);

		BaseObserver2 observer = new EbanxPayCallback(this);

		recordStep("订单通知开始");

		String appName = getPackageName();
		// The host package name is lowercased and matched by substring: goodfm selects the audio
		// query, otherwise goodreels selects the video query, otherwise the generic query runs;
		// each is wrapped in retry and answered to EbanxPayCallback.
		RequestApi api = HttpGlobal.getApi().build2();
		RechargeRequstService service = api.createService(RechargeRequstService.class);
		// the status endpoint depends on which app hosts the recharge module
		api.withRetry(appName.toLowerCase().contains("goodfm") ? service.queryAudioOrderStatus(statusMap)
				: appName.toLowerCase().contains("goodreels") ? service.queryVideoOrderStatus(statusMap)
				: service.queryOrderStatus(statusMap)).subscribe(observer);
	}

	// 重写方法 ------------------------------------------------------------

	@Override
	public void onComplete2() {
		// do nothing
	}

	/**
	 * Both overrides are no-ops; this helper reports progress only through listener status codes.
	 */
	@Override
	public void onRecordList(ArrayList recordList) {
		// do nothing
	}
}
