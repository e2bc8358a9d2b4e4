/*
 * Converts a raw list from the billing library into LocalizationInfo entries, keeping the list's
 * order. Anything that is not a ProductDetails is skipped, and a null list gives an empty list.
 */
package com.lib.recharge.utils;

import com.android.billingclient.api.ProductDetails;
import com.lib.recharge.bean.LocalizationInfo;

import java.util.ArrayList;
import java.util.List;

public class DataFormatUtils {

    /**
     * Store prices of the products, in the app's form. Products without a one-time offer carry
     * only their id and type.
     */
    public static List<LocalizationInfo> getGoogleLocalization(List list, String productType) {
        List<LocalizationInfo> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (Object o : list) {
            if (!(o instanceof ProductDetails)) {
                continue;
            }
            ProductDetails details = (ProductDetails) o;
            LocalizationInfo info = new LocalizationInfo();
            info.setProductId(details.getProductId());
            // The store's own product type wins; the passed productType is used only when the
            // store reports none.
            info.setType(details.getProductType() != null ? details.getProductType() : productType);
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            if (offer != null) {
                info.setFormattedPrice(offer.getFormattedPrice());
                // The shown and "real" price fields get the same offer values. Micros are the
                // price times 1,000,000, so 1.99 becomes 1990000.
                info.setFormattedPriceReal(offer.getFormattedPrice());
                info.setPriceAmountMicros(offer.getPriceAmountMicros());
                info.setPriceAmountMicrosReal(offer.getPriceAmountMicros());
                info.setPriceCurrencyCode(offer.getPriceCurrencyCode());
            }
            result.add(info);
        }
        return result;
    }
}
