/*
 * Carries order pricing values: a price string, currency unit, product and money ids, coin and
 * bonus amounts, a style code and a charge flag. Nothing in the class computes or checks them.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding or
 * removing members changes it, and copies serialized earlier then fail to deserialize.
 */
public class BookOrderInfo implements Serializable {
    private int bonus;
    private boolean chargeFlag;
    private int coins;
    private String currencyUnit;
    private String moneyId;
    /**
     * The price is kept as text, unlike the int coin fields, so no arithmetic is done on it here.
     */
    private String price;
    /**
     * priceWithCoins and priceWithCoinsText are set separately; changing one does not update the
     * other.
     */
    private int priceWithCoins;
    private String priceWithCoinsText;
    private String productId;
    private int style;
    /**
     * Stored as given; this class does not derive it from coins and bonus.
     */
    private int sumAll;

    public int getBonus() {
        return bonus;
    }

    public boolean getChargeFlag() {
        return chargeFlag;
    }

    public int getCoins() {
        return coins;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public String getMoneyId() {
        return moneyId;
    }

    public String getPrice() {
        return price;
    }

    public int getPriceWithCoins() {
        return priceWithCoins;
    }

    public String getPriceWithCoinsText() {
        return priceWithCoinsText;
    }

    public String getProductId() {
        return productId;
    }

    public int getStyle() {
        return style;
    }

    public int getSumAll() {
        return sumAll;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setChargeFlag(boolean chargeFlag) {
        this.chargeFlag = chargeFlag;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public void setMoneyId(String moneyId) {
        this.moneyId = moneyId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceWithCoins(int priceWithCoins) {
        this.priceWithCoins = priceWithCoins;
    }

    public void setPriceWithCoinsText(String priceWithCoinsText) {
        this.priceWithCoinsText = priceWithCoinsText;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setSumAll(int sumAll) {
        this.sumAll = sumAll;
    }


}
