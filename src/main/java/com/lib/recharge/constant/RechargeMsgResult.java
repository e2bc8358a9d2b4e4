package com.lib.recharge.constant;

/**
 * Keys of the order map the app hands to the payment module and gets back in its results.
 * Several names from older callers share one key: they fill the same field of the order request.
 */
public class RechargeMsgResult {
    public static final String USER_ID = "recharge_user_id";
    public static final String MONEY_ID = "recharge_money_id";
    public static final String MONEY_NAME = "recharge_money_name";
    public static final String PAY_TYPE = "recharge_way";
    public static final String RECHARGE_WAY = PAY_TYPE;
    public static final String RECHARGE_TYPE = "recharge_type";
    public static final String RECHARGE_CONTROL_TYPE = "recharge_control_type";
    public static final String RECHARGE_FROM = "recharge_from";
    public static final String EXT_JSON = "recharge_ext";
    public static final String QUANTITY = "recharge_quantity";
    public static final String DISCOUNT_PRICE = "recharge_discount_price";

    /** Sent as the order's source. */
    public static final String SOURCE = "recharge_source";
    public static final String ORDER_SOURCE = SOURCE;
    public static final String COUNTRY = SOURCE;
    public static final String PRODUCT_CATEGORY = SOURCE;
    /** Sent as the order's activity id. */
    public static final String ACTIVITY_ID = "recharge_activity_id";
    public static final String CURRENCY_CODE = ACTIVITY_ID;
    public static final String PRODUCT_ID = ACTIVITY_ID;
    /** Sent as the order's consume reference. */
    public static final String CONSUME_REF_ID = "recharge_consume_ref_id";
    public static final String COUNTRY_CODE = CONSUME_REF_ID;
    public static final String AMOUNT = CONSUME_REF_ID;
    /** Sent as the order's first chapter to unlock. */
    public static final String PRODUCT_NAME = "recharge_start_chapter_id";
}
