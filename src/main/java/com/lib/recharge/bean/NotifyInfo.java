package com.lib.recharge.bean;

/**
 * The server's answer to an order notification: the order's outcome and the balance after it.
 */
public class NotifyInfo {
    /** "1" once the payment is confirmed. */
    public String result;
    public String orderId;
    public String productId;
    public int coins;
    public int bonus;
    public int allCoins;
    public int allBonus;
    public int needReport;
    public String discountPrice;
    public Object rechargePayload;
}
