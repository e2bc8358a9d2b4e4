/*
 * Drives the app's payment flows through the MainPay library: product detail queries, user
 * purchases, user restores and silent background restores. Each entry point builds a string map of
 * request parameters (user id, pay type, control type, and JSON extra data built from GHUtils). It
 * hands that map and a RechargeStatusListener to MainPay, and the result comes back through the
 * listener. Success paths update the stored coin and bonus balances, report revenue and post RxBus
 * events so other screens refresh. Failure paths show dialogs or toasts. Most outcomes then go to
 * logRechargeEvent, which writes the czjg event and, for control value "1", a SensorLog record
 * with a derived result code.
 */
package com.cynonor.meganovel.utils;

import android.app.Activity;
import com.lib.ads.utils.CheckDoubleClick;
import android.content.Context;
import android.text.TextUtils;

import com.lib.recharge.MainPay;
import com.lib.recharge.bean.LocalizationInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.constant.RechargeWayUtils;
import com.lib.recharge.listener.RechargeStatusListener;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.AppContext;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.helper.MemberManager;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.NoticationBean;
import com.cynonor.meganovel.model.RechargeMoneyInfo;
import com.cynonor.meganovel.model.TracksBean;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.h5.WebActivity;
import com.cynonor.meganovel.ui.home.MainActivity;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeUtils {
    /**
     * Destroys MainPay's instance when MainPay reports one as live. The query, restore and
     * background restore call it before building their request; recharge does not.
     */
    private static void checkGoogleAlive() {
        if (MainPay.checkIsLive()) {
            MainPay.getInstance().destroy();
        }
    }

    /**
     * Queries product details for idList with pay type "200" and payWay "inapp" or "subs". Results
     * arrive only through onSkuDetailsResult or onFail; onSuccess and onStatusChanged are left
     * empty. Details reach the UI only when context is a MainActivity whose view model is not
     * null.
     */
    public static void checkInBackground(Context context, List<String> idList, String payWay) {
        checkGoogleAlive();
        HashMap<String, String> params = new HashMap<>();
        params.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        params.put(RechargeMsgResult.PAY_TYPE, "200");
        LogUtils.med("checkInBackground start");
        RechargeStatusListener listener = new RechargeStatusListener() {
            @Override
            public void onSkuDetailsResult(Map<String, String> maps, List<LocalizationInfo> skuList) {
                // A null or empty list, or a payWay other than the two handled, falls to the else
                // branch and is tracked as state 2 with code "-1".
                if (payWay.equals("inapp") && !ListUtils.isEmpty(skuList)) {
                    if (context instanceof MainActivity && ((MainActivity) context).getAppViewModel() != null) {
                        ((MainActivity) context).getAppViewModel().getInappDetailsLiveData().postValue(skuList);
                        // Cache for seven days
                        MnCache.getInstance().saveWithExpire("sku_detail_inapp", skuList, 604800000L);
                        // The first item's currency code is stored as the user's currency. A null
                        // first item or an empty code leaves the stored value as it was.
                        LocalizationInfo addInfo = skuList.get(0);
                        if (addInfo != null && !TextUtils.isEmpty(addInfo.getPriceCurrencyCode())) {
                            SpData.setCurrencyCode(addInfo.getPriceCurrencyCode());
                        }
                        AppConst.isFirstOpen = true;
                        NRTrackLog.logCheckOutState(1, payWay, "", "Success");

                        // The flag is posted only while getValue still returns null, so repeated
                        // detail results do not post it again.
                        if (((MainActivity) context).getAppViewModel().productLoadedLiveData.getValue() == null) {
                            ((MainActivity) context).getAppViewModel().productLoadedLiveData.postValue(true);
                        }

                        LogUtils.med("appViewModel-->getSkuDetails end");
                    }
                } else if (payWay.equals("subs") && !ListUtils.isEmpty(skuList)) {
                    if (context instanceof MainActivity && ((MainActivity) context).getAppViewModel() != null) {
                        ((MainActivity) context).getAppViewModel().getSubsDetailsLiveData().postValue(skuList);
                        // Same seven-day expiry as the inapp cache: 7 × 24 × 3600 × 1000 =
                        // 604800000 ms.
                        MnCache.getInstance().saveWithExpire("sku_detail_subs", skuList, 604800000L);
                        LogUtils.med("appViewModel-->getSubSkuDetails end");
                        NRTrackLog.logCheckOutState(1, payWay, "", "Success");
                    }
                } else {
                    LogUtils.med("appViewModel-->checkInBackground skuDetails is null");
                    NRTrackLog.logCheckOutState(2, payWay, "-1", "Result is null");
                }
                // For subs, event 410013 is posted 200 ms after every detail result, empty or not.
                // onFail posts the same event for either payWay.
                if (payWay.equals("subs")) {
                    GnSchedulers.childDelay(() -> {
                        RxBus.getDefault().post(new BusEvent(410013));
                    }, 200L);
                }

                LogUtils.med("appViewModel-->checkInBackground end");

            }

            @Override
            public void onSuccess(Map<String, String> maps) {
            }

            @Override
            public void onFail(Map<String, String> failMaps) {
                LogUtils.med("appViewModel-->getSkuDetails fail");
                String errCode = failMaps.get("err_code");
                String errDes = failMaps.get("errdes");
                NRTrackLog.logCheckOutState(2, payWay, errCode, errDes);
                GnSchedulers.childDelay(() -> {
                    RxBus.getDefault().post(new BusEvent(410013));
                }, 200L);

            }

            @Override
            public void onStatusChanged(int eventCode, Map<String, String> map) {
            }
        };
        LogUtils.med("appViewModel-->startToCheckSkus ");
        // The query goes through startPayWithTypes, which receives the listener built above.
        MainPay.getInstance().startPayWithTypes(context, params, idList, payWay, listener);
    }

    /**
     * Takes the arguments in the order from, payChannel, czfrom. It forwards them to the full
     * overload in that overload's order, with selectReduceType 0.
     */
    public static void recharge(Context context, RechargeMoneyInfo moneyInfo, boolean readPay, String from, String payChannel, String czfrom, TracksBean tracksBean, int rechargeControlType) {
        recharge(context, moneyInfo, readPay, czfrom, from, payChannel, tracksBean, rechargeControlType, 0);
    }

    /**
     * Starts a purchase of moneyInfo's product. Request params carry the ids from moneyInfo, the
     * discount type, the pay type and control type, and under EXT_JSON a JSON object built from
     * extMap. When a third-party pay URL is stored, the purchase opens in WebActivity instead, and
     * the listener is never handed to MainPay.
     */
    public static void recharge(Context context, RechargeMoneyInfo moneyInfo, boolean readPay, String czfrom, String from, String payChannel, TracksBean tracksBean, int rechargeControlType, int selectReduceType) {

        HashMap<String, String> params = new HashMap<>();
        params.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        params.put(RechargeMsgResult.MONEY_ID, moneyInfo.getId());
        params.put(RechargeMsgResult.MONEY_NAME, moneyInfo.getMoneyName());
        params.put(RechargeMsgResult.ACTIVITY_ID, moneyInfo.getActivityId());
        String consume = moneyInfo.getConsumeRefId();
        params.put(RechargeMsgResult.CONSUME_REF_ID, consume);
        params.put("recharge_product_id", moneyInfo.getProductId());
        // Recharge discount
        params.put("recharge_discount_type", "" + selectReduceType);
        // extMap starts from GHUtils data: reader-origin data when a consume ref id is set,
        // general GH info otherwise. The "from" key is added only in the first case.
        HashMap<String, Object> extMap = getGhParams(context, consume);
        if (!TextUtils.isEmpty(consume)) {
            extMap.put("from", from);
        }
        extMap.put("cz_from", czfrom);
        // subs
        int subsFlag = 1;
        // Control type 2 with a non-empty czfrom passes czfrom as subsSource to
        // GHUtils.resetExtJson, together with extMap.
        boolean subsFrom = !TextUtils.isEmpty(czfrom) && (2 == rechargeControlType);
        if (subsFrom) {
            HashMap<String, Object> params2 = new HashMap<>();
            params2.put("subsSource", czfrom);
            GHUtils.resetExtJson(extMap, params2);
        }
        HashMap<String, Object> tracksJson = new HashMap<>();
        // Tracking data is added only when a match exists with a confId of 0 or more. A negative
        // confId leaves the "tracks" key out of extMap.
        if (tracksBean != null && tracksBean.getMatch() != null && tracksBean.getMatch().getConfId() > -1) {
            tracksJson.put("rechargeList", tracksBean.getMatch());
        }
        if (!tracksJson.isEmpty()) {
            extMap.put("tracks", tracksJson);
        }

        // Control type 6 with a non-empty from tags extMap with subsSource = from. It also
        // switches subsFlag from 1 to 2, which logRechargeEvent later passes to SensorLog.
        boolean report = !TextUtils.isEmpty(from) && 6 == rechargeControlType;
        if (report) {
            extMap.put("subsSource", from);
            subsFlag = 2;
        }

        String payType;
        // An empty or unsupported channel falls back to pay type "2". For example, payChannel ""
        // gives "2", while a channel that RechargeWayUtils accepts is sent unchanged.
        if (TextUtils.isEmpty(payChannel) || !RechargeWayUtils.checkSupportPayType(payChannel)) {
            payType = "2";
        } else {
            payType = payChannel;
        }
        params.put(RechargeMsgResult.PAY_TYPE, payType);
        // Recharge control type

        params.put(RechargeMsgResult.RECHARGE_CONTROL_TYPE, "" + rechargeControlType);
        String eventJson = JsonUtils.getJSONObjectFromMap(extMap);
        params.put(RechargeMsgResult.EXT_JSON, eventJson);
        // The click is logged before either pay path is chosen, so it is recorded even when a fast
        // double click returns early below.
        logRechargeClick(payType, moneyInfo.getMoneyName(), moneyInfo.getProductId());

        // Anonymous classes can capture only effectively final locals, and subsFlag may be
        // reassigned above, so the listener reads this copy instead.
        int subsFlagCopy = subsFlag;
        RechargeStatusListener listener = new RechargeStatusListener() {


            @Override
            public void onSuccess(Map<String, String> successMaps) {
                //order success
                setCoinInfo(successMaps);
                setReport(successMaps);
                AdjustLog.setFBReport(successMaps);
                // Control type 6 marks the membership as changed and posts event 10073 before the
                // result is logged.
                if (rechargeControlType == 6) {
                    MemberManager.getInstance().setSubscribeChanged(true);
                    RxBus.getDefault().post(new BusEvent(10073));
                }
                logRechargeEvent(context, successMaps, consume, 1, czfrom, from, subsFlagCopy, rechargeControlType);
                RxBus.getDefault().post(new BusEvent(10034));
                RxBus.getDefault().post(new BusEvent(10035));
                // With readPay the context is cast to Activity and closed on success, so callers
                // must pass an Activity. Otherwise only a success toast is shown.
                if (readPay) {
                    Activity activity = (Activity) context;
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                } else {
                    ToastAlone.showSuccess(R.string.str_success_tip);
                }
            }

            @Override
            public void onFail(Map<String, String> failMaps) {
                // Failure feedback goes through handleFail, then the failure is logged with result
                // flag 2.
                handleFail(context, failMaps, rechargeControlType);
                logRechargeEvent(context, failMaps, consume, 2, czfrom, from, subsFlagCopy, rechargeControlType);
            }

            @Override
            public void onStatusChanged(int eventCode, Map<String, String> map) {

            }

            @Override
            public void onSkuDetailsResult(Map<String, String> maps, List<LocalizationInfo> skuList) {
            }
        };

        // Pay through the web page when a third-party pay URL is set
        boolean orderWebEntrance = false;
        if (!TextUtils.isEmpty(SpData.getThirdPayUrl())) {
            orderWebEntrance = true;
        }

        if (orderWebEntrance) {
            // Repeated fast taps return here without opening the page.
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            // The string starts with "&", so it is appended straight onto the stored URL as extra
            // query parameters; appLocation carries czfrom.
            String urlParams = "&id=" + SpData.getUserId()
                    + "&l=" + LanguageUtils.getCurrentLanguage()
                    + "&s=ANDROID"
                    + "&cc=" + AppUtils.getOriginalChannelCode()
                    + "&apv=" + AppUtils.getAppVersionCode()
                    + "&appLocation=" + czfrom;
            String webUrl = SpData.getThirdPayUrl() + urlParams;
            if (null != context && null != webUrl) {
                // AppContext receives this context before WebActivity is launched.
                AppContext.getInstance().setContext(context);
                WebActivity.launch(context, webUrl, "webRecharge", from, czfrom, null, true, payType, from, readPay);
            }
        } else {
            // Native path: MainPay runs its dialog flow and reports back through the listener
            // above.
            MainPay.getInstance().startPayWithDialog(context, params, listener);
        }

    }

    /**
     * Starts a restore requested by the user. restoreFlag is both the control type sent to MainPay
     * and the input to getRestoreWay for the pay type.
     */
    public static void restore(Context context, String payChannel, String czfrom, int restoreFlag) {
        checkGoogleAlive();
        HashMap<String, String> params = new HashMap<>();
        String payType = getRestoreWay(restoreFlag);
        params.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        params.put(RechargeMsgResult.RECHARGE_CONTROL_TYPE, "" + restoreFlag);
        params.put(RechargeMsgResult.PAY_TYPE, payType);
        if (null != getGhParams(context)) {
            String eventJson = JsonUtils.getJSONObjectFromMap(getGhParams(context));
            params.put(RechargeMsgResult.EXT_JSON, eventJson);
        }
        logRechargeClick(payType, "", "");

        RechargeStatusListener listener = new RechargeStatusListener() {

            @Override
            public void onSuccess(Map<String, String> successMaps) {
                //order success
                ToastAlone.showSuccess("Restore Success");
                setCoinInfo(successMaps);
                setReport(successMaps);
                // Only flags 2 and 3 post event 10073. Flag 6 also restores with pay type "23" but
                // posts no event.
                if (restoreFlag == 2 || restoreFlag == 3) {
                    RxBus.getDefault().post(new BusEvent(10073));
                }
                logRechargeEvent(context, successMaps, "", 1, "", "", 1, restoreFlag);
                RxBus.getDefault().post(new BusEvent(10012));
            }

            @Override
            public void onFail(Map<String, String> failMaps) {
                String errCode = failMaps.get("err_code");
                String errDes = failMaps.get("errdes");
                // Code 43 shows the error description from the result map; every other code shows
                // a generic failure toast.
                if (TextUtils.equals(errCode, "43")) {
                    ToastAlone.showShort(errDes);
                } else {
                    ToastAlone.showFailure("Restore Fail");
                }
                logRechargeEvent(context, failMaps, "", 2, "", "", 1, restoreFlag);
            }

            @Override
            public void onStatusChanged(int eventCode, Map<String, String> map) {

            }

            @Override
            public void onSkuDetailsResult(Map<String, String> maps, List<LocalizationInfo> skuList) {
            }
        };

        MainPay.getInstance().startPayWithDialog(context, params, listener);
    }

    /**
     * Restores unfinished purchases in the background.
     */
    public static void restoreInBackground(Context context) {
        // Uses pay type "21" directly and MainPay.startPay instead of startPayWithDialog. Failures
        // are only logged and never shown to the user.
        checkGoogleAlive();
        HashMap<String, String> params = new HashMap<>();
        params.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        params.put(RechargeMsgResult.PAY_TYPE, "21");

        RechargeStatusListener listener = new RechargeStatusListener() {

            @Override
            public void onSuccess(Map<String, String> successMaps) {
                //order success
                setCoinInfo(successMaps);
                // notifyUser casts context to Activity, so this background restore expects an
                // Activity context.
                notifyUser(context);
                // Setting recharge_control to "3" makes logRechargeEvent skip its SensorLog
                // branch, which runs only for control "1". The czjg event is still written.
                successMaps.put("recharge_control", "3");
                logRechargeEvent(context, successMaps, "", 1, "", "", 1, 1);
                LogUtils.d("restoreInBackground-success");
                RxBus.getDefault().post(new BusEvent(10012));
            }

            @Override
            public void onFail(Map<String, String> failMaps) {
                // The failure is logged as event zdhfjg with result 2, the error code and the
                // error description.
                HashMap<String, Object> params = new HashMap<>();
                String errCode = failMaps.get("err_code");
                String errDes = failMaps.get("errdes");
                params.put("result", 2);
                params.put("czcode", errCode);
                params.put("desc", errDes);
                GnLog.getInstance().logEvent("zdhfjg", params);
                LogUtils.d("restoreInBackground-fail");
            }

            @Override
            public void onStatusChanged(int eventCode, Map<String, String> map) {

            }

            @Override
            public void onSkuDetailsResult(Map<String, String> maps, List<LocalizationInfo> skuList) {
            }
        };

        MainPay.getInstance().startPay(context, params, listener);

    }


    /**
     * Writes the czjg event for a recharge result. resultFlag is 1 for success and 2 for failure,
     * as the listeners in this class pass it. Every result field is read from resultMaps and may
     * be null.
     */
    public static void logRechargeEvent(Context context, Map<String, String> resultMaps, String consumeRefId, int resultFlag, String czFrom, String from, int subsFlag, int rechargeControlType) {
        HashMap<String, Object> params = new HashMap<>();

        final String productId = resultMaps.get("recharge_product_id");
        final String code = resultMaps.get("err_code");
        final String desc = resultMaps.get("errdes");
        final String control = resultMaps.get("recharge_control");
        final String orderId = resultMaps.get("recharge_order_num");

        final String sum = resultMaps.get("recharge_this_time_sum");

        final String voucherSum = resultMaps.get("recharge_this_time_vouchers_sum");

        String payType = resultMaps.get(RechargeMsgResult.PAY_TYPE);
        // Starts from a shallow copy of the GH info map, so the keys added below go only into this
        // event's params. A null map leaves params empty.
        HashMap<String, Object> extMap = getGhParams(context);
        if (extMap != null) {
            params = (HashMap<String, Object>) extMap.clone();
        }
        params.put("result", resultFlag);
        params.put("czcode", code);
        params.put("orderid", orderId);
        params.put("desc", desc);
        params.put("control", control);
        params.put("productId", productId);
        params.put("consumeId", consumeRefId);
        params.put("prepage", GnLog.getInstance().getCurrentPage());
        // A missing pay type is logged as "2", the same default that recharge uses.
        if (!TextUtils.isEmpty(payType)) {
            params.put("payType", payType);
        } else {
            params.put("payType", "2");
        }
        GnLog.getInstance().logEvent("czjg", params);

        //Track
        if (TextUtils.equals(control, "1")) {
            // Result code for SensorLog: success stays 1, and a failure becomes 2 for code "20", 4
            // for "45" or "49", and 3 for anything else. For example, resultFlag 2 with code "42"
            // gives 3.
            int result = resultFlag;
            if (resultFlag == 2) {
                if (TextUtils.equals("20", code)) {
                    result = 2;
                } else if (TextUtils.equals(code, "45") || TextUtils.equals(code, "49")) {
                    result = 4;
                } else {
                    result = 3;
                }
            }

            // A null, empty or unparsable sum leaves the value at 0, so the sensor record is still
            // sent.
            int rechargeSum = 0;
            try {
                if (sum != null && !TextUtils.isEmpty(sum)) {
                    rechargeSum = Integer.parseInt(sum);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            int rechargeVoucherSum = 0;
            try {
                if (voucherSum != null && !TextUtils.isEmpty(voucherSum)) {
                    rechargeVoucherSum = Integer.parseInt(voucherSum);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            final String price = resultMaps.get("recharge_server_price");

            // The price stays 0.0 when it is missing or unparsable. The same value is passed as
            // both price arguments to czjg.
            double priceDouble = 0.0;
            if (!TextUtils.isEmpty(price)) {

                try {
                    priceDouble = Double.parseDouble(price);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
            // Pay type "5" is labelled Outside; every other value, including null, is labelled
            // Google Pay.
            String chWay =  TextUtils.equals(payType, "5") ? "Outside" : "Google Pay";
            String payTypeStr = !TextUtils.isEmpty(payType) ? payType : "2";
            SensorLog.getInstance().czjg(consumeRefId, result, priceDouble, orderId, desc, rechargeSum, rechargeVoucherSum, priceDouble, chWay, -1, czFrom, from, subsFlag, payTypeStr);
        }

    }

    /**
     * Wraps the result in a RechargeFailHandler and runs it through GnSchedulers.main. The handler
     * builds dialogs and toasts from err_code.
     */
    private static void handleFail(Context context, Map<String, String> maps, int rechargeControlType) {
        /**
         * if 35 ,check google service
         * if 42, show dialog to restore pay
         */
        GnSchedulers.main(new RechargeFailHandler(maps, context, rechargeControlType));
    }

    /**
     * Stores the balance fields from a result map: remain_sum as coins and all_voucher as bonus,
     * each reset to "0" when missing or empty. It then refreshes the SensorLog profile.
     */
    private static void setCoinInfo(Map<String, String> maps) {
        final String coins = maps.get("remain_sum");
        final String voucher = maps.get("all_voucher");
        final String sum = maps.get("recharge_this_time_sum");
        final String voucherSum = maps.get("recharge_this_time_vouchers_sum");
        if (!StringUtil.isEmpty(coins)) {
            SpData.setUserCoins(coins);
        } else {
            SpData.setUserCoins("0");
        }

        if (!StringUtil.isEmpty(voucher)) {
            SpData.setUserBonus(voucher);
        } else {
            SpData.setUserBonus("0");
        }

        SensorLog.getInstance().profileSet();

    }

    /**
     * Builds a notification bean whose action type is USER_CENTER and hands it to PushUtil. The
     * cast requires context to be an Activity.
     */
    private static void notifyUser(Context context) {
        NoticationBean noticationBean = new NoticationBean();
        noticationBean.setAction("rechargeReceive");
        noticationBean.setActionType("USER_CENTER");
        noticationBean.setParentId("1");
        noticationBean.setNotiTitle(context.getString(R.string.str_receive_coins_title));
        noticationBean.setContent(context.getString(R.string.str_receive_coins_content));
        PushUtil.pushMag((Activity) context, noticationBean);
    }

    /**
     * Reports the purchase to AdjustLog in USD when a server price exists. No price skips
     * reporting, and a parse failure is only logged.
     */
    private static void setReport(Map<String, String> maps) {
        final String orderId = maps.get("recharge_order_num");
        final String price = maps.get("recharge_server_price");
        final String report = maps.get("recharge_report_state");
        final String productId = maps.get("recharge_product_id");

        if (TextUtils.isEmpty(price)) {
            return;
        }

        try {
            double priceDouble = Double.parseDouble(price);
            // The last argument is true only for the exact string "true" in recharge_report_state.
            AdjustLog.reportPurchase(productId, orderId, priceDouble, "USD", TextUtils.equals("true", report));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

    /**
     * The first parameter is passed to logClick as its third argument, and callers in this class
     * pass the pay type there.
     */
    private static void logRechargeClick(String from, String chMoney, String spid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", chMoney);
        params.put("spid", spid);
        GnLog.getInstance().logClick("cz", "czdj", from, params);
    }

    /**
     * Maps a restore flag to a pay type. Flags 2, 3 and 6 give "23", and any other flag gives
     * "21"; for example, flag 1 gives "21".
     */
    private static String getRestoreWay(int restoreFlag) {
        String payWay;
        if (restoreFlag == 2 || restoreFlag == 6 || restoreFlag == 3) {
            payWay = "23";
        } else {
            payWay = "21";
        }
        return payWay;
    }

    /**
     * Returns the map that GHUtils gives back, which replaces the fresh map created here, and logs
     * it at debug level first.
     */
    private static HashMap<String, Object> getGhParams(Context context, String consumeRefId) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(consumeRefId)) {
            params = GHUtils.getReaderFrom(context, params, consumeRefId);
        } else {
            params = GHUtils.getGhInfo(params);
        }
        LogUtils.d(params.toString());
        return params;
    }

    /**
     * Always takes the general GH info path, with no reader-origin branch, and builds a new map on
     * each call.
     */
    private static HashMap<String, Object> getGhParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params = GHUtils.getGhInfo(params);
        return params;
    }


}
