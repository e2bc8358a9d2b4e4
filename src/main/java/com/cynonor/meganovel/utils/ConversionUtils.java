package com.cynonor.meganovel.utils;

import android.text.TextUtils;

import com.lib.recharge.bean.LocalizationInfo;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Puts the store's localized prices on the server's product items, as ConversionHelper does
 * with product details. Items are matched on their "productId" field; a matched item gets its
 * "discountPrice" (formatted price), "localizationInfo" and "localization" fields set where it
 * has them.
 */
public class ConversionUtils {

    public static LocalizationInfo getLocalizationInfoByProductId(String productId, List<LocalizationInfo> infoList) {
        if (TextUtils.isEmpty(productId) || infoList == null) return null;
        for (LocalizationInfo info : infoList) {
            if (info != null && TextUtils.equals(productId, info.getProductId())) return info;
        }
        return null;
    }

    /** Changes the items in place and returns the same list. */
    public static <T> List<T> convertList(List<T> data, List<LocalizationInfo> infoList) {
        if (data == null || infoList == null || infoList.isEmpty()) return data;
        for (T item : data) {
            if (item == null) continue;
            Object id = ConversionHelper.getReflectData(item, "productId");
            LocalizationInfo info = getLocalizationInfoByProductId(id instanceof String ? (String) id : null, infoList);
            if (info == null) continue;
            if (!TextUtils.isEmpty(info.getFormattedPrice())) set(item, "discountPrice", info.getFormattedPrice());
            set(item, "localizationInfo", info);
            set(item, "localization", Boolean.TRUE);
        }
        return data;
    }

    /**
     * Percent off: 10_000_000 real and 7_000_000 offered gives 30. 0 without a real price.
     */
    public static int getDiscountRate(long realMicros, long offeredMicros) {
        if (realMicros <= 0 || offeredMicros <= 0) return 0;
        return Math.round((realMicros - offeredMicros) * 100f / realMicros);
    }

    private static void set(Object bean, String name, Object value) {
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (!field.getType().isInstance(value) && !(field.getType() == boolean.class && value instanceof Boolean)) return;
                field.setAccessible(true);
                field.set(bean, value);
                return;
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                return;
            }
        }
    }
}
