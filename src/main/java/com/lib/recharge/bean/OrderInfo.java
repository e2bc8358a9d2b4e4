package com.lib.recharge.bean;

/**
 * An order created by the server before payment.
 */
public class OrderInfo {
    private String orderId;
    private String orderNum;
    private String sku;
    private String redirectUrl;
    private int state;

    public String getOrderId() {
        return orderId;
    }

    /** The order number; servers that send only orderId use it as the number. */
    public String getOrderNum() {
        return orderNum != null ? orderNum : orderId;
    }

    /** The store product to buy. */
    public String getSku() {
        return sku;
    }

    /** The web payment page, when the channel pays on the web. */
    public String getRedirectUrl() {
        return redirectUrl;
    }

    public int getState() {
        return state;
    }
}
