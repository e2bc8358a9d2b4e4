package com.lib.recharge.net;

import com.lib.http.model.BaseEntity;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Order endpoints of the payment module. The audio and video variants are the same calls made by
 * other apps hosting the module; this backend serves them at the same paths.
 */
public interface RechargeRequstService {

    @POST("hwycclient/pay/order/create")
    Observable<BaseEntity<OrderInfo>> createOrder(@Body HashMap<String, Object> params);

    @POST("hwycclient/pay/order/create")
    Observable<BaseEntity<OrderInfo>> createAudioOrder(@Body HashMap<String, Object> params);

    @POST("hwycclient/pay/order/create")
    Observable<BaseEntity<OrderInfo>> createVideoOrder(@Body HashMap<String, Object> params);

    @POST("hwycclient/pay/order/notify")
    Observable<BaseEntity<NotifyInfo>> notifyOrder(@Body HashMap<String, Object> params);

    @POST("hwycclient/pay/order/notify")
    Observable<BaseEntity<NotifyInfo>> notifyAudioOrder(@Body HashMap<String, Object> params);

    @POST("hwycclient/pay/order/notify")
    Observable<BaseEntity<NotifyInfo>> notifyVideoOrder(@Body HashMap<String, Object> params);

    @POST("hwycclient/pay/order/detail")
    Observable<BaseEntity<NotifyInfo>> queryOrderStatus(@Body HashMap<String, Object> params);

    @POST("hwycclient/pay/order/detail")
    Observable<BaseEntity<NotifyInfo>> queryAudioOrderStatus(@Body HashMap<String, Object> params);

    @POST("hwycclient/pay/order/detail")
    Observable<BaseEntity<NotifyInfo>> queryVideoOrderStatus(@Body HashMap<String, Object> params);

    /** Pays at once with a saved agreement; fails with 130303 when a new order is needed. */
    @POST("hwycclient/pay/order/fast")
    Observable<BaseEntity<NotifyInfo>> fastPay(@Body HashMap<String, Object> params);

    @POST("hwycclient/pay/order/fast")
    Observable<BaseEntity<NotifyInfo>> fastPayForFm(@Body HashMap<String, Object> params);

    @POST("hwycclient/pay/order/fast")
    Observable<BaseEntity<NotifyInfo>> fastPayForReels(@Body HashMap<String, Object> params);
}
