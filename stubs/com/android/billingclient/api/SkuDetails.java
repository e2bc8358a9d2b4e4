// Stand-in for Google Play Billing: a product of the older SKU query, without store prices.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }
}
