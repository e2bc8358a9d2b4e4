/*
 * Fills in a display price on each item by reflection, using Google Play Billing ProductDetails.
 * convertList and convertSingleData read the first product's one-time offer currency and build a
 * DecimalFormat through NumUtils. They then call convertValue per item, which reads the item's
 * productId field, finds the matching product and writes a discountPrice field. Items are changed
 * in place and returned, and nothing changes when the first product has no one-time offer.
 */
package com.cynonor.meganovel.utils;

import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.List;

public class ConversionHelper {

    /**
     * skuList must be non-empty: get(0) on an empty list throws, which is caught and logged, and
     * data comes back unchanged. A failure partway through leaves earlier items already updated.
     */
    public static <T> List<T> convertList(List<T> data,List<ProductDetails> skuList){
        try {
            ProductDetails productDetails=skuList.get(0);
            if(productDetails.getOneTimePurchaseOfferDetails()==null) return  data;

            String currencyStr=productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
            String separator= NumUtils.getCurrencySeparator(currencyStr);
            DecimalFormat decimalFormat=NumUtils.getDecimalFormat(separator);
            for(T itemData:data){
                convertValue(itemData,decimalFormat,skuList,productDetails);
            }
        }catch (Exception e){
            LogUtils.d(e.getMessage());
        }

        return data;
    }

    public static <T> T convertSingleData(T itemData,List<ProductDetails> skuList){
     // Unlike convertList there is no catch here, so an empty skuList throws
     // IndexOutOfBoundsException to the caller.
     ProductDetails productDetails=skuList.get(0);
     if(productDetails.getOneTimePurchaseOfferDetails()==null) return  itemData;

        String currencyStr=productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
        String separator= NumUtils.getCurrencySeparator(currencyStr);
        DecimalFormat decimalFormat=NumUtils.getDecimalFormat(separator);
            return convertValue(itemData,decimalFormat,skuList,productDetails);
    }

    public static <T> T convertValue(T itemData,DecimalFormat decimalFormat,List<ProductDetails> skuList,ProductDetails basedProductDetails){
        try {

            // Yields null when the item has no declared productId field; a non-String value throws
            // ClassCastException, which is caught below.
            String id= (String) getReflectData(itemData,"productId");
            String discountPrice;
            for(ProductDetails productDetails : skuList){
                if(TextUtils.equals(id,productDetails.getProductId())){
                   if(productDetails.getOneTimePurchaseOfferDetails()==null) return  itemData;
                   ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails= productDetails.getOneTimePurchaseOfferDetails();
                   if(TextUtils.equals("IDR",oneTimePurchaseOfferDetails.getPriceCurrencyCode())){
                      // IDR prices are shown in thousands, and the arithmetic runs in float:
                      // 15,000,000,000 micros / 1,000,000 = 15,000, then / 1000 = 15, which
                      // decimalFormat formats before the suffix rb is appended.
                      double details=oneTimePurchaseOfferDetails.getPriceAmountMicros()/1000000f/1000f;
                       // The currency prefix comes from the base product's formatted price, not
                       // the matched one, cut at the index StringUtil.findFirstIndexNumberOfStr
                       // returns.
                       String symbolStr=basedProductDetails.getOneTimePurchaseOfferDetails().getFormattedPrice().substring(0,StringUtil.findFirstIndexNumberOfStr(basedProductDetails.getOneTimePurchaseOfferDetails().getFormattedPrice()));
                         discountPrice=symbolStr+decimalFormat.format(details)+"rb";
                       }else{
                     discountPrice =  oneTimePurchaseOfferDetails.getFormattedPrice();
                     }

                          if(!TextUtils.isEmpty(discountPrice)) setReflectData(itemData,"discountPrice",discountPrice);
                    // only the first matching product is used
                    break;
                }

            }

        }catch (Exception e){
            LogUtils.d(e.getMessage());
        }

        return itemData;
    }

    /**
     * 反射设置属性值
     */
    public static <T> void setReflectData(T bean, String name, String value) {
        try {
            // getDeclaredField sees only fields declared on the runtime class itself, not
            // inherited ones; any failure is printed and swallowed, so callers cannot tell it
            // happened.
            Field field = bean.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(bean, value);
        } catch (SecurityException | IllegalAccessException | IllegalArgumentException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * 反射获取数据
     */
    public static <T> Object getReflectData(T bean, String name) {
        Object obj = null;
        try {
            Field field = bean.getClass().getDeclaredField(name);
            field.setAccessible(true);
            obj = field.get(bean);
        } catch (SecurityException | IllegalAccessException | IllegalArgumentException | NoSuchFieldException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
