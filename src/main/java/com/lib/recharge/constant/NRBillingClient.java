/*
 * Groups the two product-kind strings "inapp" and "subs" under a source-retention annotation.
 */
package com.lib.recharge.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NRBillingClient {
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
