/*
 * Describes one subscription payment option: coins and bonus as longs, prices and discount texts
 * as strings, discount type and rate, a cycle unit, and an optional LocalizationInfo. Most fields
 * are read-only. discountMoneyRate, haveExposure, localizationInfo and myselected have setters, so
 * code can adjust display state after the object is filled.
 */
package com.cynonor.meganovel.model;

import com.lib.recharge.bean.LocalizationInfo;

import java.io.Serializable;

public class SubPaymentListModel implements Serializable {
    private int discountMoneyRate;
    private boolean haveExposure;
    private LocalizationInfo localizationInfo;
    /**
     * myselected defaults to false and changes only through setMyselected. Its getter is
     * getMyselected rather than an is-prefixed form.
     */
    private boolean myselected;
    private String activityId;
    /**
     * bonus and coins are long here, while RechargeMoneyInfo keeps the same names as int. Copying
     * from here to there needs a narrowing cast, which wraps for values above Integer.MAX_VALUE
     * (2147483647).
     */
    private long bonus;
    private long coins;
    private String discountMoney;
    private String discountSubscriptMsg;
    private int discountType;
    private String discountTypeMsg;
    private String freeName;
    private String giftRate;
    private String id;
    private String money;
    private String productId;
    private int subscriptionCycleUnit;
    /**
     * localization is a separate flag from localizationInfo and has no setter. Calling
     * setLocalizationInfo does not change it.
     */
    private boolean localization;

    public String getActivityId() {
        return activityId;
    }

    public long getBonus() {
        return bonus;
    }

    public long getCoins() {
        return coins;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public int getDiscountMoneyRate() {
        return discountMoneyRate;
    }

    public String getDiscountSubscriptMsg() {
        return discountSubscriptMsg;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getDiscountTypeMsg() {
        return discountTypeMsg;
    }

    public String getFreeName() {
        return freeName;
    }

    public String getGiftRate() {
        return giftRate;
    }

    public boolean getHaveExposure() {
        return haveExposure;
    }

    public String getId() {
        return id;
    }

    public LocalizationInfo getLocalizationInfo() {
        return localizationInfo;
    }

    public String getMoney() {
        return money;
    }

    public boolean getMyselected() {
        return myselected;
    }

    public String getProductId() {
        return productId;
    }

    public int getSubscriptionCycleUnit() {
        return subscriptionCycleUnit;
    }

    public boolean isLocalization() {
        return localization;
    }

    public void setDiscountMoneyRate(int discountMoneyRate) {
        this.discountMoneyRate = discountMoneyRate;
    }

    public void setHaveExposure(boolean haveExposure) {
        this.haveExposure = haveExposure;
    }

    public void setLocalizationInfo(LocalizationInfo localizationInfo) {
        this.localizationInfo = localizationInfo;
    }

    public void setMyselected(boolean myselected) {
        this.myselected = myselected;
    }
}
