/*
 * Sends a create-order request: requestRecharge packs its string arguments into a map, builds a
 * request API, picks one of three create-order calls by app name and subscribes the given observer
 * to it with retry. getInstance lazily creates one shared object using double-checked locking, but
 * requestRecharge is static and needs no instance.
 */
package com.lanbefen.pay;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.recharge.net.RechargeRequstService;

import java.util.HashMap;

public final class RechargeRequest {
    public static RechargeRequest instance;

    public static RechargeRequest getInstance() {
        if (instance == null) {
            synchronized (RechargeRequest.class) {
                if (instance == null) {
                    instance = new RechargeRequest();
                }
            }
        }
        return instance;
    }

    /**
     * Null arguments are still put into the map under their keys. appName must be non-null because
     * it is lower-cased to choose the endpoint.
     */
    public static void requestRecharge(String moneyId, String source, String activityId, String consumeRefId, String payType, String orderType, String consumeRefStartChapterId, String batchPurchasePayload, String extParams, BaseObserver2 observer, String appName, String discountType) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("moneyId", moneyId);
        param.put("source", source);
        param.put("activityId", activityId);
        param.put("consumeRefId", consumeRefId);
        param.put("payType", payType);
        param.put("orderType", orderType);
        param.put("consumeRefStartChapterId", consumeRefStartChapterId);
        param.put("batchPurchasePayload", batchPurchasePayload);
        param.put("extParams", extParams);
        param.put("discountType", discountType);
        RequestApi api = HttpGlobal.getApi().build2();
        RechargeRequstService service = api.createService(RechargeRequstService.class);
        // each app flavour has its own order endpoint
        api.withRetry(appName.toLowerCase().contains("goodfm") ? service.createAudioOrder(param)
                : appName.toLowerCase().contains("goodreels") ? service.createVideoOrder(param) : service.createOrder(param)).subscribe(observer);
    }
}
