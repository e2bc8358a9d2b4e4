// Stand-in for Google Play Billing: a client with no Play Store behind it. It connects and lists
// the products asked for (without prices), owns no purchases, and every purchase flow ends
// unpaid: launchBillingFlow answers BILLING_UNAVAILABLE, and the purchases listener hears the same.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
        String SUBSCRIPTIONS_UPDATE = "subscriptionsUpdate";
        String PRODUCT_DETAILS = "fff";
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) { this.context = context; }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() { return this; }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) { return new Builder(context); }

    private final PurchasesUpdatedListener purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.purchasesListener = listener; }

    static BillingResult result(int code, String message) { return new BillingResult(code, message); }

    private BillingResult check() {
        return ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready");
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() { ready = false; }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) return check();
        boolean known = FeatureType.SUBSCRIPTIONS.equals(feature) || FeatureType.SUBSCRIPTIONS_UPDATE.equals(feature)
                || FeatureType.PRODUCT_DETAILS.equals(feature);
        return known ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.FEATURE_NOT_SUPPORTED, feature);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        BillingResult r = check();
        List<ProductDetails> list = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product p : params.getProductList()) {
                list.add(new ProductDetails(p.getProductId(), p.getProductType()));
            }
        }
        main.post(() -> listener.onProductDetailsResponse(r, list));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        BillingResult r = check();
        List<SkuDetails> list = new ArrayList<>();
        if (ready) {
            for (String sku : params.getSkusList()) list.add(new SkuDetails(sku, params.getSkuType()));
        }
        main.post(() -> listener.onSkuDetailsResponse(r, list));
    }

    /** Nothing is owned on this machine. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.getProductType(), listener);
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        BillingResult r = check();
        main.post(() -> listener.onQueryPurchasesResponse(r, Collections.<Purchase>emptyList()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult r = ready ? result(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play billing is not available on this device")
                : check();
        main.post(() -> purchasesListener.onPurchasesUpdated(r, null));
        return r;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        BillingResult r = ready ? result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token") : check();
        main.post(() -> listener.onConsumeResponse(r, params.getPurchaseToken()));
    }
}
