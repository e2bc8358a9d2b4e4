/*
 * Decides whether a pay-type code string is supported. A string passes if it matches one of the
 * numeric codes from wayCodes, which are copied lazily into wayCodeMap, or if it fits the prefix
 * patterns checked by isPayerMax and isWaffo. Any exception during the check yields false.
 */
package com.lib.recharge.constant;

import android.text.TextUtils;

import java.util.HashMap;

public final class RechargeWayUtils {

    /**
     * 支付方式和对应的code
     */
    public static final String[][] wayCodes = {
            {"GOOGLE", "2"},
            {"GOOGLE_PAY_RESTORE", "21"},
            {"GOOGLE_SUBS_COINS", "24"},
            {"GOOGLE_SUBS_COINS_RESTORE", "25"},
            {"GOOGLE_SUBS_COINS_V2", "26"},
            {"GOOGLE_SUBS", "22"},
            {"GOOGLE_SUBS_RESTORE", "23"},
            {"EBANX", "4"},
            {"APTOIDE", "7"},
            {"CHECK_SKU_DETAIL", "200"},
            {"STRIPE", "8"},
            {"PAYPAL_PAY", "1"},
            {"GOOGLE_SECONDARY_CARD", "300"},
            {"GOOGLE_READER_CHAPTERS_PAY", "400"},
            {"GOOGLE_ONGOING", "30"},
            {"GOOGLE_PAY_BATCH", "28"},
            {"GOOGLE_PAY_RECHARGE_GIFT", "29"},
            {"GOOGLE_PAY_TOPUP_RETENTION", "32"},
            {"GOOGLE_VIP_VIDEO", "27"},
            {"GOOGLE_GR_COINS_PKG", "31"}
    };

    /**
     * Keyed by way name, with the code as the value. It is filled on the first checkSupportPayType
     * call.
     */
    public static final HashMap<String, String> wayCodeMap = new HashMap<>();

    /**
     * 支付方式是否支持
     */
    public synchronized static boolean checkSupportPayType(String type) {
        boolean isSp = false;
        try {
            if (wayCodeMap.isEmpty()) {
                init();
            }
            // containsValue matches the code, not the name: "2" or "21" passes, but "GOOGLE" does
            // not.
            if (wayCodeMap.containsValue(type) || isPayerMax(type) || isWaffo(type)) {
                isSp = true;
            }
        } catch (Exception ignored) {
        }
        return isSp;
    }

    /**
     * Rows that are not exactly two non-empty strings are skipped. This is only called from
     * checkSupportPayType, which already holds the class lock.
     */
    private synchronized static void init() {
        for (String[] wayCode : wayCodes) {
            if (wayCode != null && 2 == wayCode.length
                    && !TextUtils.isEmpty(wayCode[0]) && !TextUtils.isEmpty(wayCode[1])) {
                try {
                    String key = wayCode[0];
                    String value = wayCode[1];
                    wayCodeMap.put(key, value);
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static boolean isPayerMax(String type) {
        boolean isPm = false;
        if (TextUtils.isEmpty(type)) {
            return isPm;
        }

        // There must be something after the prefix: "5_3" passes, but "5_" alone does not.
        if (type.length() >= 3 && type.startsWith("5_")) {
            isPm = true;
        }
        return isPm;
    }

    public static boolean isWaffo(String type) {
        boolean isWaffo = false;
        if (TextUtils.isEmpty(type)) {
            return isWaffo;
        }

        // The same rule applies with the prefix "12_": "12_1" passes, but "12_" fails.
        if (type.length() >= 4 && type.startsWith("12_")) {
            isWaffo = true;
        }
        return isWaffo;
    }

}
