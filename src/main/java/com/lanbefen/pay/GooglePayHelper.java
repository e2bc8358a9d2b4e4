/*
 * Runs Google Play in-app and subscription purchases against a backend that creates and verifies
 * orders. The constructor builds and connects one static BillingClient that all instances share.
 * placeOrder asks the server for an order number, then takes either the product-details path
 * (payWithBillingV5, queryOrderProduct, launchBillingFlow) or the legacy SKU path
 * (payWithLegacyApi, querySkuDetailsForOrder, SkuQueryTask). Before either path launches a flow,
 * it checks purchases already owned for the same product. The library then calls back
 * onPurchasesUpdated, which posts each purchase's JSON and signature to a notify endpoint, and
 * PurchaseVerifyCallback handles the answer. Every billing call goes through runAfterConnect, so
 * it waits on the shared static connected flag.
 */
package com.lanbefen.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.recharge.R;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.net.RechargeRequstService;
import com.lib.recharge.utils.PayLog;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Because billingClient and connected are static, creating a second helper replaces the client and
 * its purchase listener for every instance, and release on any helper ends the shared connection.
 */
public final class GooglePayHelper extends BasePayHelper implements PurchasesUpdatedListener  {

    static final String TAG = "GooglePayHelper__";

    /**
     * This client is rebuilt by each constructor call, and SkuQueryTask and
     * areSubscriptionsSupported2 read it directly instead of going through an instance.
     */
    public static BillingClient billingClient;
    /**
     * When true, runAfterConnect runs its task at once. When false, each call starts a new
     * connection that carries the task.
     */
    public static boolean connected;

    /**
     * This field is set from the constructor's orderId argument. It is compared with the first
     * product ID of each owned purchase to find an earlier purchase of the same item.
     */
    public final String productId;
    public String obfuscatedAccountId;
    public final String sourceTag;
    /**
     * When true, this forces the subscription (SUBS) path whatever productType holds. The same
     * test is repeated in every method that picks a product type.
     */
    public final boolean subscriptionOnly;


    /**
     * Constructing a helper has the side effect of replacing the shared client and starting a
     * connection at once.
     */
    public GooglePayHelper(Activity context, String productCode, int productType, String orderId,
                    int payway, String experiment,
                    String sourceTag, String extra, boolean subscriptionOnly, PayListener payResult) {
        super(context,productCode,productType,payway,extra,payResult);
        this.productId = orderId;
        this.obfuscatedAccountId = experiment;
        this.sourceTag = sourceTag;
        this.subscriptionOnly = subscriptionOnly;
        initBillingClient(context);
    }



    /**
     * Registers this instance as the PurchasesUpdatedListener, so onPurchasesUpdated receives the
     * results of every flow launched on this client.
     */
    public void initBillingClient(Context c) {
        billingClient = BillingClient.newBuilder(c)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        if (null == billingClient) {
            ResultInfo error = new ResultInfo<>();
            PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 41, listener);
        }

        // A null task means this connection attempt only connects and does not run any follow-up
        // work.
        billingClient.startConnection(new BillingConnectionListener(this,null));

    }

    /**
     * Ends the shared static connection, which affects every helper still using it.
     */
    @Override
    public void release(){
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }


    /**
     * Restores purchases: it asks for owned purchases of the product type and hands them to
     * restoreUnacknowledged, which notifies the server about at most one of them.
     */
    @Override
    public void onComplete2() {
        runAfterConnect(()->{
            String querySkuType = BillingClient.ProductType.INAPP;
            // product types 2, 3, 6, 11 and 15 are subscriptions
            if (subscriptionOnly || productType == 2 || productType == 3 || productType == 6
                    || productType == 11 || productType == 15) {
                // If the device cannot make subscriptions, this reports code 53 and skips the
                // purchase query.
                if (!areSubscriptionsSupported2()) {
                    ResultInfo error = new ResultInfo<>();
                    PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 53, listener);
                    return;
                }
                querySkuType = BillingClient.ProductType.SUBS;
            }
            QueryPurchasesParams purchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(querySkuType)
                    .build();
            billingClient.queryPurchasesAsync(purchasesParams,this::restoreUnacknowledged);
        });
    }

    /**
     * Forwards product details to the listener. A non-empty result is wrapped with code 54 and the
     * success string. An empty request list, a non-OK response or an empty result each report code
     * 53.
     */
    @Override
    public void onRecordList(ArrayList inappSkuDetailsParams) {
        if (inappSkuDetailsParams.size() == 0){
            PayErrorReporter.report(53, "fail",listener);
            return;
        }
        queryProductDetails(inappSkuDetailsParams, (billingResult, skuDetailsList) -> {
            // The size check assumes the library passes a non-null list together with an OK
            // response.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList.size() > 0) {
                ResultInfo<List<ProductDetails>> resultInfo = new ResultInfo<List<ProductDetails>>()
                        .error(54, activity.getString(R.string.str_success), skuDetailsList);
                listener.onResult(resultInfo);
            }
            else {
                PayErrorReporter.report(53, "fail",listener);
            }
        });
    }

    /**
     * Starts a purchase. It sends status 1, rejects subscription types on devices without
     * subscription support (code 53), then creates a server order. Billing work continues only
     * inside the observer's callbacks.
     */
    @Override
    public void placeOrder(String orderParams, HashMap<String, String> map) {

        listener.onStatus(1);
        if ((subscriptionOnly || productType == 2 || productType == 3 || productType == 6
                || productType == 11 || productType == 15) && !areSubscriptionsSupported2()) {
            ResultInfo error = new ResultInfo<>();
            PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 53, listener);
            return;
        }

        // These map values can be null, and they are passed through to requestRecharge unchanged.
        final String productCategory = map.get(RechargeMsgResult.PRODUCT_CATEGORY);
        final String productId = map.get(RechargeMsgResult.PRODUCT_ID);
        final String amount = map.get(RechargeMsgResult.AMOUNT);
        final String productName = map.get(RechargeMsgResult.PRODUCT_NAME);
        final String rechargeDiscountType=map.get("recharge_discount_type");

        BaseObserver2<OrderInfo> observer = new BaseObserver2<OrderInfo>() {
            @Override
            public void onData(OrderInfo data) {
                // A null server order sends status 2 and reports code 20, and no billing query is
                // made.
                if (data == null) {
                    listener.onStatus(2);
                    PayErrorReporter.report(20, "make order fail", listener);
                } else {
                    BasePayHelper.putOrderNum(data, map);
                    orderId = data.getOrderNum();
                    // chooses between the product details API and the legacy SKU API
                    if(billingClient.isFeatureSupported("fff").getResponseCode() != BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                        PayLog.d(TAG + "PAYINFO: pay by V5 SDK");
                        payWithBillingV5(data);
                    }else {
                        payWithLegacyApi(data);
                        PayLog.d(TAG + "PAYINFO: pay by  old api");
                    }

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onStatus(2);
                // Server codes 3315, 5009, 5013 and 7004 are passed on unchanged. Any other code
                // is reported as 20.
                if (3315 == errorCode) {
                    PayErrorReporter.report(3315, "No repeat orders", listener);
                } else if (5009 == errorCode) {
                    PayErrorReporter.report(5009, "Free reading rights are in effect", listener);

                } else if (5013 == errorCode) {
                    PayErrorReporter.report(5013, "One platform can only purchase one gear premium", listener);
                } else if (7004 == errorCode) {
                    PayErrorReporter.report(7004, "Gift Updated", listener);
                } else {
                    PayErrorReporter.report(20, "make order fail", listener);
                }

            }
        };

        recordStep("下订单开始");

        // productType is sent as a string, so 3 becomes "3". channelCode and extra come from the
        // base class.
        RechargeRequest.getInstance().requestRecharge(orderParams, productCategory, productId, amount, channelCode, productType+"", productName, sourceTag, extra, observer,getPackageName(),rechargeDiscountType);
    }

    /**
     * Consumes a purchase once connected; flag decides what follows. With flag 1 it always
     * continues into queryOrderProduct, whether the consume worked or not. With flag 2 it ends the
     * flow with code 44 on success or 34 on failure. Any other flag, such as the 3 used by
     * PurchaseVerifyCallback, only logs.
     */
    public void consumePurchase(Purchase purchase, OrderInfo orderDetail,int flag,String skuType) {

        if (billingClient == null){
            ResultInfo error = new ResultInfo<>();
            PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 41, listener);
        }
        ConsumeResponseListener consumeResponseListener = (billingResult, purchaseToken) -> {
            int responseCode = billingResult.getResponseCode();
            if (responseCode == BillingResponseCode.OK) {
                if (flag == 1) {
                    PayLog.d(TAG + "consume success： " + purchaseToken + "   go on");
                    queryOrderProduct(orderDetail, skuType);
                } else if (flag == 2) {

                    ResultInfo error = new ResultInfo<>();
                    PayResultNotifier.notifyResult(activity, R.string.str_fail_consum_done, error, 44, listener);
                } else {
                    PayLog.d(TAG + "consume success： " + purchaseToken);
                }
            } else {
                // A failed consume with flag 1 still goes on to launch the new purchase.
                if (flag == 1) {
                    PayLog.d(TAG + "consume fail： " + purchaseToken + "   go on");
                    queryOrderProduct(orderDetail, skuType);
                } else if (flag == 2) {
                    PayLog.d(TAG + "consume fail： " + responseCode);
                    ResultInfo error = new ResultInfo<>();
                    PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 34, listener);
                } else {
                    PayLog.d(TAG + "consume fail： " + purchaseToken);
                }
            }

        };
        if (billingClient == null) {
            ResultInfo error = new ResultInfo<>();
            PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 41, listener);
        }
        runAfterConnect(new PurchaseConsumeTask(this,purchase,consumeResponseListener));

    }

    /**
     * 查询充值产品订单并执行购买
     * */
    public void queryOrderProduct(OrderInfo orderDetail, String skuType){

        if (billingClient == null) {
            ResultInfo error = new ResultInfo<>();
            PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 41, listener);
        }

        // A null order reports code 41 and stops before any query is made.
        if (null == orderDetail) {
            ResultInfo error = new ResultInfo<>();
            PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 41, listener);
            return;
        }
        listener.onStatus(3);
        String productId = orderDetail.getSku();
        // orderId is refreshed here because launchBillingFlow sends it as the profile ID, which
        // onPurchasesUpdated reads back.
        this.orderId = orderDetail.getOrderNum();

        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(skuType).build());
        queryProductDetails(products,((billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() ==
                    BillingClient.BillingResponseCode.OK && skuDetailsList.size() > 0) {
                launchBillingFlow(skuDetailsList.get(0));
            } else {
                PayErrorReporter.report(46, "Failed to query product inventory! BillingResponseCode: " + billingResult.getResponseCode(), listener);
            }
        }));

    }

    /**
     * Legacy path. It uses the string overload of queryPurchasesAsync, and for an acknowledged
     * match it consumes through PurchaseConsumer and ConsumeListener instead of consumePurchase.
     */
    public void payWithLegacyApi(OrderInfo orderDetail) {
        String skuType = BillingClient.ProductType.INAPP;
        if (subscriptionOnly || productType == 2 || productType == 3 || productType == 6
                || productType == 11 || productType == 15) {
            if (!areSubscriptionsSupported2()) {
                ResultInfo error = new ResultInfo<>();
                PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 53, listener);
                return;
            }
            skuType = BillingClient.ProductType.SUBS;
        }

        final String finalSkuType = skuType;

        billingClient.queryPurchasesAsync(skuType,((billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                if (purchases == null || purchases.size() <= 0) {
                    querySkuDetailsForOrder(orderDetail, finalSkuType);
                    PayLog.d(TAG+" queryPurchases:  no pro");
                } else {
                    // The first owned purchase whose first product equals productId and that is
                    // PURCHASED decides the outcome. Purchases of other products are ignored, and
                    // a new purchase is started.
                    for (int i = 0; i < purchases.size(); i++) {
                        Purchase purchase = purchases.get(i);
                        PayLog.d(TAG+" OriginalJson: " + purchase.getOriginalJson()
                                + "   Signature: " + purchase.getSignature());
                        // Only the first product of each purchase is compared. For example, if
                        // productId is "a" and a purchase holds ["a"] in the PURCHASED state and
                        // acknowledged, that purchase is consumed before buying again.
                        String sku = purchase.getProducts().get(0);
                        if (TextUtils.equals(productId, sku) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            if (purchase.isAcknowledged()) {
                                if (billingClient == null) {
                                    ResultInfo error = new ResultInfo<>();
                                    PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 41, listener);
                                }
                                ConsumeListener consumeListener = new ConsumeListener(this,orderDetail,finalSkuType);
                                if(null==billingClient){
                                    ResultInfo error = new ResultInfo<>();
                                    PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 41, listener);
                                }
                                runAfterConnect(new PurchaseConsumer(this,purchase,consumeListener));
                                PayLog.d(TAG+" queryPurchases: no pro");
                                return;
                            } else {
                                // If a matching purchase is not acknowledged, this reports code 42
                                // and launches nothing.
                                PayLog.d(TAG+"init query： product not consume");
                                ResultInfo error = new ResultInfo<>();
                                PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 42, listener);
                            }
                            return;

                        }
                    }
                    // When no owned purchase matches, a new flow is started for the order.
                    querySkuDetailsForOrder(orderDetail, finalSkuType);
                    PayLog.d(TAG+" queryPurchases: recharge");
                }
            } else {
                // A failed purchase query reports code 33 with the billing response code.
                PayErrorReporter.report(33, "BillingResponseCode: " + billingResult.getResponseCode(),listener);
            }

        }));

    }

    /**
     * Legacy SKU lookup for the order's single SKU, run through SkuQueryTask once connected. The
     * first SkuDetails returned is launched through BillingFlowLauncher.
     */
    public void querySkuDetailsForOrder(OrderInfo orderDetail, String skuType) {
        if (billingClient == null) {
            ResultInfo error = new ResultInfo<>();
            PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 41, listener);
        }
        // A null order returns at once and sends no status or result.
        if (orderDetail == null) {
            return;
        }
        listener.onStatus(3);
        String productId = orderDetail.getSku();
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(productId);
        this.orderId = orderDetail.getOrderNum();
        SkuDetailsResponseListener skuDetailsResponseListener = new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingResponseCode.OK && skuDetailsList.size() > 0) {
                    SkuDetails skuDetails = skuDetailsList.get(0);
                    if (billingClient == null) {
                        ResultInfo error = new ResultInfo<>();
                        PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 41, listener);
                    }
                    // The launch is also routed through runAfterConnect, so the connection is
                    // checked again between the query and the flow.
                    runAfterConnect(new BillingFlowLauncher(GooglePayHelper.this, skuDetails));
                } else {
                    PayErrorReporter.report(46, "Failed to query product inventory! BillingResponseCode: " + billingResult.getResponseCode(),listener);
                }

            }

        };
        if (null == billingClient) {
            ResultInfo error = new ResultInfo<>();
            PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 41, listener);
        }
        runAfterConnect(new SkuQueryTask(skuType,skuList, skuDetailsResponseListener));

    }

    /**
     * Receives purchase results from the library. Each PURCHASED purchase with non-empty JSON is
     * posted to the server. Purchases in any other state report code 47 and are skipped, and empty
     * JSON reports 45. USER_CANCELED reports 36. Anything else reports 38, including OK with a
     * null or empty list.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

        if (billingResult.getResponseCode() == BillingResponseCode.OK && purchases != null && purchases.size() > 0) {
            for (Purchase p: purchases) {
                if (p.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    ResultInfo error = new ResultInfo<>();
                    PayResultNotifier.notifyResult(activity, R.string.str_fail_google_cannel, error, 47, listener);
                    continue;
                }
                String purchaseData = p.getOriginalJson();
                String dataSignature = p.getSignature();
                AccountIdentifiers identifiers = p.getAccountIdentifiers();
                // launchBillingFlow set the profile ID to orderId, so reading it back restores the
                // order number the purchase was made for. When the value is empty, the current
                // orderId is kept.
                String accountId = identifiers==null?"":identifiers.getObfuscatedProfileId();
                if(!TextUtils.isEmpty(accountId)){
                    orderId = accountId;
                }

                if (TextUtils.isEmpty(purchaseData)) {
                    PayErrorReporter.report(45, "error",listener);
                    continue;
                } else {
                    PayLog.d(TAG+" OriginalJson: " + p.getOriginalJson() + "   Signature: " + p.getSignature());
                }
                // payType is always 2 on this path. paywayType comes from the base class.
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("orderId", orderId);
                map2.put("paywayType", paywayType);
                map2.put("resultInfo", purchaseData);
                map2.put("dataSignature", dataSignature);
                map2.put("payType", 2);
                listener.onStatus(4);
                PurchaseVerifyCallback purchaseVerifyCallback = new PurchaseVerifyCallback(this,p);
                recordStep("订单通知开始");
                RechargeRequest.getInstance();
                String packageName = getPackageName();
                RequestApi api = HttpGlobal.getApi().build2();
                RechargeRequstService service = api.createService(RechargeRequstService.class);
                // The endpoint is chosen by case-insensitive substrings of the package name. The
                // first match wins, and notifyOrder is used when neither matches. Retries come
                // from withRetry.
                api.withRetry(packageName.toLowerCase().contains("goodfm") ? service.notifyAudioOrder(map2)
                        : packageName.toLowerCase().contains("goodreels") ? service.notifyVideoOrder(map2)
                        : service.notifyOrder(map2)).subscribe(purchaseVerifyCallback);
            }
        } else if (billingResult.getResponseCode() == BillingResponseCode.USER_CANCELED) {
            ResultInfo error = new ResultInfo<>();
            PayResultNotifier.notifyResult(activity, R.string.str_fail_google_cannel, error, 36, listener);
        } else {
            PayLog.d(TAG+" ResponseCode: " + billingResult.getResponseCode());
            listener.onResult(new ResultInfo<>()
                    .error(38,"BillingResponseCode："+billingResult.getResponseCode()));
        }
    }

    /**
     * Sends at most one purchase to the server per call: the first that is PURCHASED and not
     * acknowledged. It then returns, so others wait for a later call. A failed query reports 50,
     * and finding nothing to restore reports 43.
     */
    public void restoreUnacknowledged(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != BillingResponseCode.OK) {
            PayErrorReporter.report(50, "query fail",listener);
            return;
        }
        if (purchases == null || purchases.size() <= 0) {
            PayErrorReporter.report(43, "no need to restore",listener);
            return;
        }

        for (int i = 0; i < purchases.size(); i++) {
            Purchase p = purchases.get(i);
            // Pending purchases and purchases that are already acknowledged are skipped.
            if (p.getPurchaseState() != Purchase.PurchaseState.PURCHASED || p.isAcknowledged())
                continue;
            PayLog.d(TAG+""+p.getOriginalJson() + "   Signature::" + p.getSignature());
            String purchaseData = p.getOriginalJson();
            String dataSignature = p.getSignature();
            AccountIdentifiers identifiers = p.getAccountIdentifiers();
            String accountId = identifiers==null?"":identifiers.getObfuscatedProfileId();
            if(!TextUtils.isEmpty(accountId)){
                orderId = accountId;
            }
            // Empty purchase JSON reports 33 and ends the whole restore, without checking any
            // later purchases.
            if (TextUtils.isEmpty(purchaseData)) {
                PayErrorReporter.report(33, "purchaseData is null",listener);
                return;
            } else {
                PayLog.d(TAG+" OriginalJson: " + p.getOriginalJson() + "   Signature: " + p.getSignature());
            }
            HashMap<String, Object> map2 = new HashMap<>();
            map2.put("orderId", orderId);
            map2.put("paywayType", paywayType);
            map2.put("resultInfo", purchaseData);
            map2.put("dataSignature", dataSignature);
            map2.put("payType", 2);
            listener.onStatus(4);
            PurchaseVerifyCallback purchaseVerifyCallback = new PurchaseVerifyCallback(this,p);
            recordStep("订单通知开始");
            RechargeRequest.getInstance();
            String packageName = getPackageName();
            RequestApi api = HttpGlobal.getApi().build2();
            RechargeRequstService service = api.createService(RechargeRequstService.class);
            api.withRetry(packageName.toLowerCase().contains("goodfm") ? service.notifyAudioOrder(map2)
                    : packageName.toLowerCase().contains("goodreels") ? service.notifyVideoOrder(map2)
                    : service.notifyOrder(map2)).subscribe(purchaseVerifyCallback);
            // Returning here stops the loop, so the "no need to restore" report only happens when
            // every purchase was skipped.
            return;
        }
        PayErrorReporter.report(43, "no need to restore",listener);
    }


    public void acknowledgeVipPurchase() {

        AcknowledgePurchaseResponseListener acknowledgeListener = billingResult -> {
            if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                PayLog.d(TAG+"VIP consume success！！");
            }

        };
        if (billingClient == null) {
            ResultInfo error = new ResultInfo<>();
            PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 41, listener);
        }
    }

    /**
     * When connected, the task runs right away on the caller's thread. Otherwise a new connection
     * is started with the task attached, and BillingConnectionListener receives it.
     */
    public void runAfterConnect(Runnable runnable) {
        if (connected)runnable.run();
        else {
            if (billingClient == null) {
                ResultInfo error = new ResultInfo<>();
                PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 41, listener);
            }
            billingClient.startConnection(new BillingConnectionListener(this,runnable));
        }
    }

    /**
     * The parameter named listener hides the field, so the error path uses this.listener to reach
     * the pay listener.
     */
    public void queryProductDetails(@NonNull ArrayList<QueryProductDetailsParams.Product> productList,ProductDetailsResponseListener listener){
        if(billingClient==null) {
            ResultInfo error = new ResultInfo<>();
            PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 41, this.listener);
        }
        runAfterConnect(() -> {
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            billingClient.queryProductDetailsAsync(params,listener);
        });
    }

    public void launchBillingFlow(@NonNull ProductDetails productDetails){
        if(billingClient == null) {
            ResultInfo error = new ResultInfo<>();
            PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 41, listener);
        }
        runAfterConnect(()->{
            ArrayList<BillingFlowParams.ProductDetailsParams> productParamsList = new ArrayList<>();
            BillingFlowParams.ProductDetailsParams.Builder productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
            if(subscriptionOnly || productType == 2 || productType == 3 || productType == 6
                    || productType == 11 || productType == 15){
                List<ProductDetails.SubscriptionOfferDetails> details = productDetails.getSubscriptionOfferDetails();
                if(details!=null && details.size() > 0){
                    productDetailsParams.setOfferToken(details.get(0).getOfferToken());
                }
            }
            // A null account ID is replaced before the builder receives it.
            if(obfuscatedAccountId==null){
                obfuscatedAccountId="";
            }
            productParamsList.add(productDetailsParams.build());
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setObfuscatedAccountId(obfuscatedAccountId)
                    .setObfuscatedProfileId(orderId)
                    .setProductDetailsParamsList(productParamsList)
                    .build();
            BillingResult ret = billingClient.launchBillingFlow(activity, billingFlowParams);
            PayLog.d(TAG+ret.getResponseCode());
        });
    }

    /**
     * Product-details path. Its existing-purchase check matches the legacy one, but an
     * acknowledged match is consumed with flag 1, whose callback continues into queryOrderProduct.
     */
    public void payWithBillingV5(OrderInfo orderDetail) {
        String skuType = BillingClient.ProductType.INAPP;
        if (subscriptionOnly || productType == 2 || productType == 3 || productType == 6
                || productType == 11 || productType == 15) {
            if (!areSubscriptionsSupported2()) {
                ResultInfo error = new ResultInfo<>();
                PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 53, listener);
                return;
            }
            skuType = BillingClient.ProductType.SUBS;
        }

        final String finalSkuType = skuType;

        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(finalSkuType)
                .build();
        billingClient.queryPurchasesAsync(queryPurchasesParams,((billingResult, purchases) -> {
            if (billingResult.getResponseCode() !=BillingResponseCode.OK) {
                PayErrorReporter.report(33, "BillingResponseCode: " + billingResult.getResponseCode(),listener);
                return;
            }


            // No owned purchases of this type means a new purchase can start at once.
            if (null == purchases || purchases.size() <= 0) {
                queryOrderProduct(orderDetail, finalSkuType);
                PayLog.d(TAG+ " queryPurchases:  no pro");
                return;
            }

            for (int i = 0; i < purchases.size(); i++) {
                final Purchase purchase = purchases.get(i);
                PayLog.d(TAG+" OriginalJson: " + purchase.getOriginalJson()
                        + "   Signature: " + purchase.getSignature());
                String sku = purchase.getProducts().get(0);
                // Only the first matching PURCHASED entry matters. If it is unacknowledged, this
                // reports code 42 and launches nothing.
                if (TextUtils.equals(productId, sku) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (purchase.isAcknowledged()) {
                        consumePurchase(purchase, orderDetail, 1, finalSkuType);
                        PayLog.d(TAG+" queryPurchases: no pro");
                        return;
                    } else {
                        PayLog.d(TAG+"init query： product not consume");
                        ResultInfo error = new ResultInfo<>();
                        PayResultNotifier.notifyResult(activity, R.string.str_order_fail, error, 42, listener);
                    }
                    return;

                }
            }
            queryOrderProduct(orderDetail, finalSkuType);
            PayLog.d(TAG+" queryPurchases: recharge");
        }));


    }


    /**
     * Static method, so it reads the shared client and needs the client to be built first. It
     * returns true only for an OK response, and other codes are logged.
     */
    public static boolean areSubscriptionsSupported2() {

        BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        int responseCode = billingResult.getResponseCode();
        if (responseCode != BillingResponseCode.OK) {
            Log.d(TAG, "areSubscriptionsSupported() got an error response: " + responseCode);
        }
        return responseCode == BillingResponseCode.OK;
    }


}
