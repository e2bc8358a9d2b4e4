// Stand-in for Google Play Billing: which SKUs an older-style query asks for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
    private final String skuType;
    private final List<String> skusList;

    SkuDetailsParams(String skuType, List<String> skusList) {
        this.skuType = skuType;
        this.skusList = skusList;
    }

    public String getSkuType() { return skuType; }

    public List<String> getSkusList() { return skusList; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private String skuType;
        private List<String> skus = new ArrayList<>();

        public Builder setType(String type) { this.skuType = type; return this; }

        public Builder setSkusList(List<String> skusList) { this.skus = new ArrayList<>(skusList); return this; }

        public SkuDetailsParams build() { return new SkuDetailsParams(skuType, skus); }
    }
}
