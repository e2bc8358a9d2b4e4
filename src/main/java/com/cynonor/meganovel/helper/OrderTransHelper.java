/*
 * Maps order codes to the app's order types and tells which types count as subscriptions; results
 * of transToOrderType can be tested with isSubs.
 */
package com.cynonor.meganovel.helper;

import android.text.TextUtils;

import java.util.Set;

import kotlin.collections.SetsKt;

public class OrderTransHelper {

    /**
     * Read-only set of subscription order types; 15, 16 and 17 never come from the name table
     * below and only arrive as a positive orderType.
     */
    public static final Set<Integer> subsOrderTypes = SetsKt.setOf(
            2, 6, 3, 11, 15, 16, 17
    );

    public static boolean isSubs(int orderType) {
        return subsOrderTypes.contains(orderType);
    }


    public static int transToOrderType(String originName, int orderType) {
        // A positive orderType is kept; only zero or negative values use the name table, so ("24",
        // 5) gives 5 while ("24", 0) gives 3.
        if (orderType > 0) {
            return orderType;
        }

        if (TextUtils.equals(originName, "22")) {
            return 2;
        } else if (TextUtils.equals(originName, "24")) {
            return 3;
        } else if (TextUtils.equals(originName, "300")) {
            return 4;
        } else if (TextUtils.equals(originName, "400")) {
            return 5;
        } else if (TextUtils.equals(originName, "26")) {
            return 6;
        } else if (TextUtils.equals(originName, "27")) {
            return 7;
        } else if (TextUtils.equals(originName, "28")) {
            return 8;
        } else if (TextUtils.equals(originName, "29")) {
            return 10;
        } else if (TextUtils.equals(originName, "31")) {
            return 11;
        } else if (TextUtils.equals(originName, "32")) {
            return 13;
        } else {
            // Any unlisted name, including null, gives 1, which is not a subscription type.
            return 1;
        }
    }
}
