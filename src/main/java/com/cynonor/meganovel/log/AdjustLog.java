/*
 * Sends app events to two analytics SDKs: the Facebook AppEventsLogger, created lazily by
 * getFbLogger from the application, and the AppsFlyerLib singleton. Most methods fill a Bundle or
 * map with fixed keys and send one named event. Purchases go two ways: reportPurchase sends an
 * AppsFlyer purchase plus a sensor log, skipping product ids already remembered in SpData, and
 * setFBReport parses a price and payload from a server data map and sends a Facebook purchase only
 * when the payload allows it. No method returns a result, and errors in the Facebook purchase path
 * are logged and swallowed.
 */
package com.cynonor.meganovel.log;

import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class AdjustLog {

    /**
     * Shared logger; null until the first getFbLogger call.
     */
    public static AppEventsLogger fbLogger;


    /**
     * Builds the logger from the application on first use and returns that same instance on later
     * calls.
     */
    public static AppEventsLogger getFbLogger() {
        if (fbLogger == null) {
            synchronized (AdjustLog.class) {
                fbLogger = AppEventsLogger.newLogger(Global.getApplication());
            }
        }
        return fbLogger;
    }

    /**
     * Logs the event of something being added to a shopping cart.
     *
     */
    public static void logAddToCartEvent(String contentData, String contentId, double price) {
        Bundle params = new Bundle();
        // The price travels as the event's value to sum, separate from these parameters; the
        // currency is fixed to USD.
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD");
        getFbLogger().logEvent(
                AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                price,
                params
        );
    }

    /**
     * Logs the event of something being added to a wishlist.
     *
     */
    public static void logAddToWishlistEvent(String contentData, String contentId) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        getFbLogger().logEvent(
                AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST,
                params
        );
    }

    public static void logLogin() {
        // These AppsFlyer events carry no values, so a null value map is passed.
        String eventName = "af_login";
        Map<String, Object> eventValue = null;
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), eventName, eventValue);
    }

    /**
     * Logs the event of something being rated.
     */
    public static void logRateEvent(String contentData, String contentId,
                                    int ratingValue, double maxRatingValue) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putInt(AppEventsConstants.EVENT_PARAM_MAX_RATING_VALUE, ratingValue);
        getFbLogger().logEvent(
                AppEventsConstants.EVENT_NAME_RATED,
                maxRatingValue,
                params
        );
    }

    /**
     * Logs the content view event.
     */
    public static void logViewContentEvent(String contentData, String contentId) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        getFbLogger().logEvent(
                AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
                params
        );
    }

    public static void logRegistration(String registrationMethod) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod);
        getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
    }

    /**
     * Logs the spent credits event.
     */
    public static void logSpendCreditsEvent(String contentData, String contentId, double credits) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        getFbLogger().logEvent(
                AppEventsConstants.EVENT_NAME_SPENT_CREDITS,
                credits,
                params
        );
    }

    /**
     * Logs the event of the user searching for content.
     */
    public static void logSearchEvent(String queryData) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, queryData);
        AdjustLog.getFbLogger().logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
    }

    public static void logReadChapterEvent(String bookId, String chapter) {
        Bundle params = new Bundle();
        // Uses a custom event name with short bid and cid keys instead of the SDK's standard
        // constants.
        params.putString("bid", bookId);
        params.putString("cid", chapter);
        getFbLogger().logEvent("read_chapter", params);
    }

    public static void logOpenLink() {

    }


    public static void logUpdate() {
        Map<String, Object> eventValue = null;
        String eventName = "af_update";
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), eventName, eventValue);
    }

    public static void logRead() {
        String eventName = "Read";
        Map<String, Object> eventValue = null;
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), eventName, eventValue);
    }

    public static void logAddShelf() {
        String eventName = "AddShelf";
        Map<String, Object> eventValue = null;
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), eventName, eventValue);
    }

    public static void logRechargePage() {
        String eventName = "RechargePage";
        Map<String, Object> eventValue = null;
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), eventName, eventValue);
    }

    public static void logOrderPage() {
        String eventName = "OrderPage";
        Map<String, Object> eventValue = null;
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), eventName, eventValue);
    }

    public static void logPurchase(double money) {
        String eventName = "af_purchase";
        // Revenue and currency go in the value map; the currency is always USD whatever unit the
        // amount was in.
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_revenue", money);
        eventValue.put("af_currency", "USD");
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), eventName, eventValue);
    }


    /**
     * 上报购买，同一moneyId只上报一次
     * @param orderId
     * @param moneyId
     * @param money
     * @param moneyUnit
     *
     */
    public static void reportPurchase(String orderId, String moneyId, double money, String moneyUnit, boolean hasReport) {

        // When hasReport is false, nothing is sent and no id is stored.
        if (!hasReport) {
            return;
        }

        //校验moneyId是否已上报过
        if (!TextUtils.isEmpty(SpData.getReportMoneyIds()) && !TextUtils.isEmpty(moneyId)) {
            if (SpData.getReportMoneyIds().contains(moneyId)) {
                return;
            }
        }

        // moneyUnit reaches only the sensor log; the AppsFlyer event from logPurchase always says
        // USD.
        logPurchase(money);
        SensorLog.getInstance().logPurchaseReport(orderId, money, moneyUnit);

        //标记上报过
        if (!TextUtils.isEmpty(moneyId)) {
            // The id is recorded only after sending, so the next purchase with this id returns
            // early above.
            SpData.setReportMoneyId(moneyId);
        }
    }


    public static void setFBReport(Map<String, String> data) {
        // All three values are read from the server data map as strings; a missing key gives null.
        String money = data.get("recharge_server_price");
        String moneyId = data.get("recharge_product_id");
        String returnPayLoad = data.get("recharge_return_payload");

        // Without a price there is nothing to report; a missing product id or payload does not
        // stop here.
        if (TextUtils.isEmpty(money)) {
            return;
        }

        try {
            double moneyDis = Double.parseDouble(money);
            LogUtils.d("FBPRICE:: money = " + moneyDis+", rechargeReturnInfo = " +returnPayLoad);
            // A price that is not a number throws NumberFormatException, caught below, so no
            // Facebook purchase is sent.
            logFBPurchase(moneyDis, returnPayLoad, moneyId);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }


    private static void logFBPurchase(double money, String rechargeReturnInfo, String moneyId) {
        // The payload must be JSON with purchaseReport set to true; an empty payload, a missing
        // flag or invalid JSON (caught below) sends nothing.
        if (TextUtils.isEmpty(rechargeReturnInfo)) {
           return;
        }

        try {
            JSONObject rechargeObj = new JSONObject(rechargeReturnInfo);
            boolean purchaseReport = rechargeObj.optBoolean("purchaseReport", false);
            if (!purchaseReport) {
                return;
            }


            // new BigDecimal(double) keeps the exact binary value before rounding to 2 places half
            // up: 9.999 gives 10.00, while 2.675, stored just below 2.675, gives 2.67.
            String money_str = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            LogUtils.d("FBPRICE:: bigDecimal = " + money_str);
            // The currency for Locale.US is USD, matching the USD sent to the sensor log below.
            Currency currency = Currency.getInstance(Locale.US);
            Bundle parameters = new Bundle();
            parameters.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1);
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, moneyId);
            parameters.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, "MegaNovel");
            getFbLogger().logPurchase(new BigDecimal(money_str), currency, parameters);
            // The sensor log gets the unrounded amount, while the Facebook purchase above got the
            // rounded one.
            SensorLog.getInstance().logFBPurchaseReport(moneyId, money, "USD");
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }
}
