/*
 * Describes one money option for recharge: coins, bonus, discount and prices, markers, an end time
 * and the ids of the payment types it supports. Most fields are read-only. A subset (select,
 * activityId, bonus, bookId, coins, consumeRefId, haveExposure, id, name, productId) has setters,
 * so code can build an option or adjust it after it is filled.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class RechargeMoneyInfo implements Serializable {
    private String activityId;
    private int bonus;
    private String bookId;
    private int coins;
    private String consumeRefId;
    private boolean haveExposure;
    private String id;
    /**
     * bookId and name can be set but have no getter in this class, so values written to them
     * cannot be read back through its methods.
     */
    private String name;
    private String productId;
    private int baseDiscount;
    private int buyCoins;
    private String discountPrice;
    private long endTime;
    private int moneyMarker;
    private String moneyName;
    private String palaceStyleMarker;
    /**
     * Returned as the stored list, null when absent. Changes made through the returned list affect
     * this option.
     */
    private List<String> supportPayTypeIds;
    /**
     * select starts false, and setSelect is the only method in this class that changes it.
     */
    private boolean select;

    public String getActivityId() {
        return activityId;
    }

    public int getBaseDiscount() {
        return baseDiscount;
    }

    public int getBonus() {
        return bonus;
    }

    public int getBuyCoins() {
        return buyCoins;
    }

    public int getCoins() {
        return coins;
    }

    public String getConsumeRefId() {
        return consumeRefId;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean getHaveExposure() {
        return haveExposure;
    }

    public String getId() {
        return id;
    }

    public int getMoneyMarker() {
        return moneyMarker;
    }

    public String getMoneyName() {
        return moneyName;
    }

    public String getPalaceStyleMarker() {
        return palaceStyleMarker;
    }

    public String getProductId() {
        return productId;
    }

    public List<String> getSupportPayTypeIds() {
        return supportPayTypeIds;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Nothing here clears the select flag on other options, so a caller marking one option must
     * unmark the rest itself.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setConsumeRefId(String consumeRefId) {
        this.consumeRefId = consumeRefId;
    }

    public void setHaveExposure(boolean haveExposure) {
        this.haveExposure = haveExposure;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
