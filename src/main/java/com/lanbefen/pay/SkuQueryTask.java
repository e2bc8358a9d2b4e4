/*
 * Runnable that queries legacy SKU details for one product type and a list of SKU IDs on the
 * shared static billing client, and passes the response to the given listener. GooglePayHelper
 * runs it through runAfterConnect, so it runs after connecting.
 */
package com.lanbefen.pay;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class SkuQueryTask implements Runnable{
    public final String skuType;
    public final List<String> skuList;
    public final SkuDetailsResponseListener listener;

    public SkuQueryTask(String skuType, ArrayList<String> skuList, SkuDetailsResponseListener listener) {
        this.skuType = skuType;
        this.skuList = skuList;
        this.listener = listener;
    }


    @Override
    public void run() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(skuType)
                .setSkusList(skuList)
                .build();
        // It reads the static client, so it queries whichever client was built most recently.
        GooglePayHelper.billingClient.querySkuDetailsAsync(params,listener);
    }
}
