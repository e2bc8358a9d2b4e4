/*
 * Backs the recharge screen. It loads the price list from a five-minute local cache or from the
 * server into LiveData, starts purchases and restores through MainPay, and reports each step to
 * the analytics loggers. startRecharge stores the chosen item and tracking data in fields before
 * it opens the payment dialog. Its RechargeStatusListener callbacks then read those fields to
 * update balances, log results and either finish or reload the screen. Failures go to
 * PayErrorHandler on the main thread, and its restore dialog calls restorePurchase back here.
 * buildReportParams supplies the shared source context for every report, so bookId,
 * showLocalCurrency and rechargeLayer shape all logged events.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.recharge.MainPay;
import com.lib.recharge.bean.LocalizationInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.listener.RechargeStatusListener;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.cache.CacheObserver;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.RechargeInfo;
import com.cynonor.meganovel.model.RechargeMoneyInfo;
import com.cynonor.meganovel.model.TracksBean;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.ui.dialog.BindEmailDialog;
import com.cynonor.meganovel.ui.recharge.RechargeActivity;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ConversionUtils;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.JsonUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeViewModel extends BaseViewModel {

    /**
     * Latest recharge info. The cache path sets it with setValue and the network callbacks post
     * it, so observers receive both.
     */
    public MutableLiveData<RechargeInfo> rechargeInfoData = new MutableLiveData<>();


    public RechargeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Tracking data for subscription purchases; it is attached to the pay request and to czlb
     * events only when its match has a confId above -1.
     */
    public TracksBean recommendTracks;
    public TracksBean styleTracks;//档位卡曝光信息
    public TracksBean listTracks;// 选档信息

    /**
     * Its product id is logged as select_amount in every czlb event; an empty string is logged
     * while it is null.
     */
    public RechargeMoneyInfo pendingMoney;

    /**
     * Set by startRecharge and read by the status callbacks and reportPayResult after the payment
     * dialog returns; restorePurchase reuses whatever is left here and skips its status report
     * while it is null.
     */
    public RechargeMoneyInfo selectedMoney;//选档

    /**
     * An empty bookId makes buildReportParams use GHUtils.getGhInfo instead of reader source data;
     * rechargeFrom holds the customUnlock value passed to startRecharge.
     */
    public String bookId = "", rechargeSource, rechargeFrom;
    public String requestParam = "";

    /**
     * Only takes effect together with a non-empty rechargeSource in buildReportParams.
     */
    public boolean showLocalCurrency = true;

    /**
     * Style passed to the last startRecharge; logged with every pay result and czlb event.
     */
    public int rechargeStyle = 0;

    public String rechargeExtra = "";

    /**
     * Log extension string of the last loaded recharge info; it stays null, and out of report
     * params, until one is loaded.
     */
    public String rechargeLayer;

    /**
     * Tries the entry cached under the key recharge first. It falls back to requestRechargeInfo
     * when the cache read fails, returns nothing, or does not parse into a RechargeInfo. Both
     * fields are stored first so that later refreshes reuse the same book and request parameter.
     */
    public void loadRechargeInfo(String bookId, String info) {
        this.bookId = bookId;
        this.requestParam = info;
        MnCache.getInstance().loadCache("recharge", new CacheObserver() {
            @Override
            public void onFailure(int errorCode, String message) {
                requestRechargeInfo(bookId, info);
                LogUtils.d("get rechargeInfo from db cache fail. load new data");
            }

            @Override
            public void onSuccess(Cache cache) {
                if (cache == null) {
                    requestRechargeInfo(bookId, info);
                    LogUtils.d("get rechargeInfo from db cache fail. load new data");
                    return;
                }
                LogUtils.d("get rechargeInfo from db cache success");
                RechargeInfo rechargeInfo = GsonUtils.fromJson(cache.getData(),
                        RechargeInfo.class);
                if(rechargeInfo !=null){
                    setRefresh(false);
                    // 保存layer
                    rechargeLayer = rechargeInfo.getLogExtStr();

                    // setValue is used here, and LiveData requires it to be called on the main
                    // thread; the network path uses postValue instead.
                    rechargeInfoData.setValue(rechargeInfo);
                    setRequestParam(info);
                }else{
                    LogUtils.d("get rechargeInfo from db cache fail. load new data");
                    requestRechargeInfo(bookId, info);
                }

            }
        });

    }

    /**
     * Always asks the server and bypasses the cache; finishRecharge also calls it to reload the
     * list after a purchase that keeps the screen open.
     */
    public void requestRechargeInfo(String bookId, String info) {
        this.bookId = bookId;
        this.requestParam = info;
        RequestApiLib.getInstance().getRechargeInfo(info,
                new BaseObserver<RechargeInfo>() {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        setRefresh(true);
                        ErrorUtils.errorToast(errorCode, message, "");
                    }

                    @Override
                    public void onSuccess(RechargeInfo rechargeInfo) {
                        // An empty price list is treated like a network error: nothing is
                        // published or cached, and setRefresh(true) is called.
                        if (rechargeInfo == null || ListUtils.isEmpty(rechargeInfo.getRechargeMoneyList())) {
                            setRefresh(true);
                            return;
                        }
                        setRefresh(false);
                        // 保存layer
                        rechargeLayer = rechargeInfo.getLogExtStr();

                        rechargeInfoData.postValue(rechargeInfo);
                        // 5 * 60 * 1000 ms = 300000 ms, so a loadRechargeInfo call within five
                        // minutes is served from this entry.
                        MnCache.getInstance().saveWithExpire("recharge",
                                rechargeInfo, 5 * 60 * 1000l);
                    }
                });

    }

    /**
     * Refreshes only the cache entry with the stored requestParam and leaves the LiveData alone;
     * errors are ignored. finishRecharge calls it when the screen closes, so the next open finds
     * fresh data.
     */
    public void cacheRechargeInfo() {
        RequestApiLib.getInstance().getRechargeInfo(requestParam,
                new BaseObserver<RechargeInfo>() {
                    @Override
                    public void onFailure(int errorCode, String message) {

                    }

                    @Override
                    public void onSuccess(RechargeInfo rechargeInfo) {
                        if (rechargeInfo == null || ListUtils.isEmpty(rechargeInfo.getRechargeMoneyList())) {
                            return;
                        }
                        MnCache.getInstance().saveWithExpire("recharge",
                                rechargeInfo, 5 * 60 * 1000l);

                    }
                });

    }

    /**
     * Calls getSettingsConfig after a purchase that keeps the screen open, and only logs the
     * outcome.
     */
    public void uploadRechargeInfo() {
        RequestApiLib.getInstance().getSettingsConfig(new BaseObserver() {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                LogUtils.e("上报信息:" + message);
            }

            @Override
            public void onSuccess(Object o) {
                LogUtils.e("上报信息:成功");
            }
        });

    }

    /**
     * Sends a restore request to MainPay with the user id, the restore way from getRestoreWay, and
     * retore as the recharge type. On success it saves the balance, reports the purchase and posts
     * BusEvent 10012. On failure it shows a toast and logs pay result 2.
     */
    public void restorePurchase(Context context, String payType, int retore) {
        // Tears down any live payment session so that this restore starts a new one.
        resetPayState();
        HashMap<String, String> mapInput = new HashMap<>();
        mapInput.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        mapInput.put(RechargeMsgResult.RECHARGE_WAY, getRestoreWay(retore));
        mapInput.put(RechargeMsgResult.RECHARGE_TYPE, retore+"");


        if (buildReportParams(context,"","") != null) {
            String rechargeFromContent = JsonUtils.getJSONObjectFromMap(buildReportParams(context,"",""));
            mapInput.put(RechargeMsgResult.RECHARGE_FROM, rechargeFromContent);
        }

        // Logs the restore click with pay way 21 and no product.
        reportRechargeClick("21", "", "", "", "");

        RechargeStatusListener listener = new RechargeStatusListener() {
            @Override
            public void onStatusChanged(int i, Map<String, String> map) {
                if (i == 1) {
                    if(selectedMoney != null){
                        String payModeName = "Google Pay";
                        if (TextUtils.equals("2", "4")) {
                            payModeName = "Ebanx";
                        } else if (TextUtils.equals("2", "7")) {
                            payModeName = "Aptoide";
                        } else if (TextUtils.equals("2", "8")) {
                            payModeName = "Strip";
                        } else if (TextUtils.equals("2", "1")) {
                            payModeName = "Paypal";
                        }
                        reportRechargeEvent("3", rechargeStyle+"",
                                selectedMoney,0,parsePriceFromProductId(selectedMoney.getProductId()),
                                "","",payModeName,selectedMoney.getCoins(),selectedMoney.getBonus(),parsePriceFromProductId(selectedMoney.getProductId()),rechargeFrom,rechargeSource,context,1);
                    }
                }
            }

            @Override
            public void onFail(Map<String, String> map) {
                String errCode =  map.get("err_code");
                String err = map.get("errdes");
                // err_code 43 gets its own no-restore toast; every other code shows the generic
                // failure.
                if (TextUtils.equals(errCode, "43")) {
                    ToastAlone.showShort(R.string.str_no_restore);
                } else {
                    ToastAlone.showFailure(R.string.str_fail);
                }

                reportPayResult(context, map, 2,
                        "","2", "", false);
            }

            @Override
            public void onLocalizationLoaded(Map<String, String> map, List<LocalizationInfo> list) {

            }

            @Override
            public void onSuccess(Map<String, String> map) {

                ToastAlone.showSuccess(R.string.str_toast_success);
                saveUserBalance(map);
                setReport(map);
                reportPayResult(context, map, 1, "","2","", false);
                // The same BusEvent 10012 is posted by finishRecharge after purchases.
                RxBus.getDefault().post(new BusEvent(10012));
            }
        };
        MainPay.getInstance().startPayWithDialog(context, mapInput, listener);
    }
    /**
     * Maps the recharge type to a restore way: 2, 3 and 6 give 23, and anything else gives 21. So
     * a failed subscription (type 6 from startRecharge) restores with 23, and a one-off purchase
     * (type 1) restores with 21.
     */
    private static String getRestoreWay(int style) {
        String retore = "21";
        if(style == 2 || style == 6 || style == 3 ){
            retore = "23";
        }
        return retore;
    }
    /**
     * Starts a purchase. It stores the chosen item and tracking data in fields, builds the MainPay
     * request map and opens the payment dialog. The listener captures the arguments, so the
     * payType, customUnlock and isSubs reported on success or failure are those of this call.
     */
    public void startRecharge(Context context, RechargeMoneyInfo info, boolean isExit,
                              String payType, String customUnlock,String rechargeSource,
                              int remainTime,int style,TracksBean styleTracks,String rechargeExtra,
                              TracksBean listTracks,boolean isSubs,int renewStyle) {

        rechargeStyle = style;
        this.rechargeExtra = rechargeExtra;
        this.styleTracks = styleTracks;
        this.listTracks = listTracks;
        rechargeFrom = customUnlock;
        this.rechargeSource = rechargeSource;
        this.selectedMoney = info;

        resetPayState();

        HashMap<String, String> mapInput = new HashMap<>();
        mapInput.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        mapInput.put(RechargeMsgResult.MONEY_ID, info.getId());
        mapInput.put(RechargeMsgResult.DISCOUNT_PRICE, info.getDiscountPrice());
        mapInput.put(RechargeMsgResult.ACTIVITY_ID, info.getActivityId());
        mapInput.put("recharge_product_id", info.getProductId());
        mapInput.put(RechargeMsgResult.RECHARGE_WAY, payType);
        mapInput.put("recharge_discount_type",renewStyle+"");

        // Recharge type sent to MainPay: 1 for one-off purchases and 6 for subscriptions. The same
        // value reaches PayErrorHandler as restoreType.
        int payWay = 1;
        if(isSubs){
            payWay = 6;
        }

        mapInput.put(RechargeMsgResult.RECHARGE_TYPE, payWay+"");

        // The discount price is captured for the reportPayResult calls in the callbacks.
        final String payMode = info.getDiscountPrice();

        String contentId = "";
        HashMap<String, Object> map = buildReportParams(context,customUnlock,rechargeSource);
        if (map != null) {
            HashMap<String, Object> rechargeRecommendList = new HashMap<>();
            // Subscriptions report the recommend tracks and set subsSource to app_cz; one-off
            // purchases report the list tracks instead.
            if(isSubs){
                // 续订
                if(recommendTracks != null && recommendTracks.getMatch() != null && recommendTracks.getMatch().getConfId() > -1 ){
                    rechargeRecommendList.put("rechargeList",recommendTracks.getMatch());
                }
                map.put("subsSource", "app_cz");

            }else{
                // 选档
                if(listTracks != null && listTracks.getMatch() != null && listTracks.getMatch().getConfId() > -1 ){
                    rechargeRecommendList.put("rechargeList",listTracks.getMatch());
                }
            }

            // Tracks whose match has a confId of -1 or below are left out of the request.
            if(styleTracks != null && styleTracks.getMatch() != null && styleTracks.getMatch().getConfId() > -1 ){
                rechargeRecommendList.put("rechargeStyle",styleTracks.getMatch());
            }


            // The tracks key is added only when at least one track matched.
            if(!rechargeRecommendList.isEmpty()){
                map.put("tracks",rechargeRecommendList);
            }

            String rechargeFromContent = JsonUtils.getJSONObjectFromMap(map);
            mapInput.put(RechargeMsgResult.RECHARGE_FROM, rechargeFromContent);
            // contentId is filled only for BOOK content; it is passed to the add-to-cart report in
            // reportRechargeClick.
            if(TextUtils.equals((String) map.get("content_type"), "BOOK")){
                contentId = (String) map.get("content_name");
            }
        }

        reportRechargeClick(payType, info.getMoneyName(), info.getProductId(), contentId,customUnlock);


        // Copied into an effectively final local so that the anonymous listener can read it.
        int finalPayWay = payWay;
        RechargeStatusListener listener = new RechargeStatusListener() {
            @Override
            public void onLocalizationLoaded(Map<String, String> map, List<LocalizationInfo> list) {

            }

            @Override
            public void onSuccess(Map<String, String> map) {
                // The balance is saved before the reports and UI steps run.
                saveUserBalance(map);
                setReport(map);
                AdjustLog.setFBReport(map);

                SpData.setLastPayType(payType);

                reportPayResult(context, map, 1,
                        payMode,payType, customUnlock, isSubs);
                // With remainTime above 0, a bind-email dialog shows remainTime as its bonus tip,
                // and the screen finishes only when that dialog is dismissed; otherwise it
                // finishes at once.
                if(remainTime > 0){
                    ToastAlone.showComicToastShort(AppConst.getApp().getResources().getText(R.string.str_toast_success).toString());
                    showBindEmailDialogOnMain(context,isExit,remainTime);
                }else{
                    ToastAlone.showSuccess(R.string.str_toast_success);
                    finishRecharge(context,isExit);
                }
            }

            @Override
            public void onFail(Map<String, String> map) {
                // The error UI is posted to the main thread; finalPayWay lets its restore dialog
                // reuse this purchase's recharge type.
                showPayErrorDialog(context,map, finalPayWay);
                reportPayResult(context, map, 2,
                        payMode,payType, customUnlock, isSubs);
            }

            @Override
            public void onStatusChanged(int i, Map<String, String> map) {
                // Status 1 logs czlb action 3. The price is parsed from the product id and is used
                // both as the amount and as the real recharge.
                if (i == 1) {
                    if(selectedMoney != null){
                        // Pay types 4, 7, 8 and 1 map to their own channel names, and every other
                        // value keeps the default name.
                        String payModeName = "Google Pay";
                        if (TextUtils.equals(payType, "4")) {
                            payModeName = "Ebanx";
                        } else if (TextUtils.equals(payType, "7")) {
                            payModeName = "Aptoide";
                        } else if (TextUtils.equals(payType, "8")) {
                            payModeName = "Strip";
                        } else if (TextUtils.equals(payType, "1")) {
                            payModeName = "Paypal";
                        }
                        reportRechargeEvent("3", style+"",
                                selectedMoney,0,parsePriceFromProductId(selectedMoney.getProductId()),
                                "","",payModeName,selectedMoney.getCoins(),selectedMoney.getBonus(),parsePriceFromProductId(selectedMoney.getProductId()),customUnlock,rechargeSource,context,isSubs ? 2 : 1);
                    }
                }
            }
        };
        MainPay.getInstance().startPayWithDialog(context, mapInput, listener);
    }

    /**
     * Reports the purchase through AdjustLog in USD, but only when the map carries
     * recharge_server_price. A recharge_report_state of exactly true sets the flag; any other
     * value clears it.
     */
    private static void setReport(Map<String, String> map) {
        String rechargeOrderNum = map.get("recharge_order_num");//orderid
        String rechargeProductId = map.get("recharge_product_id");//price id
        String reportState = map.get("recharge_report_state");
        String reportPrice = map.get("recharge_server_price");

        if (TextUtils.isEmpty(reportPrice)) {
            return;
        }

        try {
            boolean result;
            if (TextUtils.equals("true", reportState)) {
                result = true;
            } else {
                result = false;
            }
            // A non-numeric price throws NumberFormatException, which is caught below and only
            // logged.
            AdjustLog.reportPurchase(rechargeProductId,rechargeOrderNum,Double.parseDouble(reportPrice),"USD",result);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Runs PayErrorHandler through GnSchedulers.main because it creates dialogs and toasts from a
     * pay callback.
     */
    public final void showPayErrorDialog(Context context, Map<String, String> resultMap, int restore) {
        GnSchedulers.main( new PayErrorHandler(this, resultMap, context, restore));
    }

    /**
     * Builds one czlb event and sends it to GnLog and SensorLog. isRenew is also logged as
     * sku_type and picks the tracks: 2 reads recommendTracks, and any other value reads
     * listTracks.
     */
    public void reportRechargeEvent(String czAction, String payListType, RechargeMoneyInfo czID, int czResult,
                                    double price, String orderID, String desc, String payWay,int coins,int bonus,double finalPrice,
                                    String check,String rechargeFrom,Context context,int isRenew) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("sku_type", isRenew);
        map.put("cz_action", czAction);
        map.put("pay_list_type", payListType);

        if (pendingMoney != null) {
            map.put("select_amount", pendingMoney.getProductId());
        } else {
            map.put("select_amount", "");
        }
        if (czID != null) {
            map.put("product_id", czID.getProductId());
            map.put("money_id", czID.getId());
        }

        map.put("result", czResult);
        map.put("amount", price);
        map.put("orderid", orderID);
        map.put("desc", desc);
        map.put("recharge_way", payWay);
        map.put("coins", coins);
        map.put("bonus", bonus);
        map.put("real_recharge", finalPrice);

        if(isRenew == 2){
            if(recommendTracks != null && recommendTracks.getMatch() != null && recommendTracks.getMatch().getConfId() > -1 ){
                map.put("conf_id", recommendTracks.getMatch().getConfId());
                map.put("group_name", recommendTracks.getMatch().getGroupName());
                map.put("group_id", recommendTracks.getMatch().getGroupId());
                map.put("user_set_name", recommendTracks.getMatch().getUserSetName());
                map.put("user_set_id", recommendTracks.getMatch().getUserSetId());
            }
            // not_match_list holds the tracks' list as JSON, or an empty string when there is
            // none.
            if(recommendTracks!=null && recommendTracks.getNotMatchList() !=null){
                map.put("not_match_list", GsonUtils.toJson( recommendTracks.getNotMatchList()));
            }else{
                map.put("not_match_list", "");
            }
        }else{
            if(listTracks != null && listTracks.getMatch() != null && listTracks.getMatch().getConfId() > -1 ){
                map.put("conf_id", listTracks.getMatch().getConfId());
                map.put("group_name", listTracks.getMatch().getGroupName());
                map.put("group_id", listTracks.getMatch().getGroupId());
                map.put("user_set_name", listTracks.getMatch().getUserSetName());
                map.put("user_set_id", listTracks.getMatch().getUserSetId());
            }
            if(listTracks !=null && listTracks.getNotMatchList() != null){
                map.put("not_match_list", GsonUtils.toJson(listTracks.getNotMatchList()));
            }else{
                map.put("not_match_list", "");
            }
        }

        // Callers pass customUnlock as check and rechargeSource as rechargeFrom, matching the
        // argument order of buildReportParams.
        HashMap<String, Object> reportData = buildReportParams(context,check,rechargeFrom);

        // Without source data, only the event fields above are logged.
        if (reportData != null) {
            map.put("origin", reportData.get("origin"));

            // action is 1 only for czAction 1; actions 3 and 4 both log 2.
            if(czAction.equals("1")){
                map.put("action", "1");
            }else{
                map.put("action", "2");
            }

            map.put("channel_id", reportData.get("channel_id"));
            map.put("channel_name", reportData.get("channel_name"));
            map.put("channel_pos", reportData.get("channel_pos"));
            map.put("column_id", reportData.get("column_id"));
            map.put("column_name", reportData.get("column_name"));
            map.put("column_pos", reportData.get("column_pos"));
            map.put("content_id", reportData.get("content_id"));
            map.put("content_name", reportData.get("content_name"));
            map.put("content_pos", reportData.get("content_pos"));
            map.put("content_type", reportData.get("content_type"));
            map.put("trigger_time", reportData.get("trigger_time"));
            map.put("triggerDate", reportData.get("triggerDate"));
        }

        GnLog.getInstance().logEvent("czlb", map);

        SensorLog.getInstance().czlb(czAction,payListType,czID,czResult,price,orderID,desc,payWay,coins,
                bonus,finalPrice,listTracks,reportData,pendingMoney,isRenew,recommendTracks);
    }


    /**
     * Logs the czdj click. For pay way 2 with an mn_ product id, it also sends an add-to-cart
     * event with the price taken from the id.
     */
    public final void reportRechargeClick(String payWay, String price, String chargeId, String customContent,String customUnlock) {
        HashMap<String, Object> mapData = new HashMap<>();
        mapData.put("bid", bookId);
        mapData.put("name", price);
        mapData.put("spid", chargeId);
        mapData.put("from",customUnlock);
        GnLog.getInstance().logClick("cz", "czdj", payWay, mapData);

        try {
            if (TextUtils.equals(payWay, "2") && chargeId != null && !TextUtils.isEmpty(chargeId) && chargeId.contains("mn_")) {
                // replace removes every mn_ occurrence, so mn_4.99 yields 4.99. A non-numeric
                // remainder throws, and the exception is swallowed silently.
                double payPrice = Double.parseDouble(chargeId.replace("mn_",""));
                AdjustLog.logAddToCartEvent(customContent, bookId,payPrice);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Logs czjg for every result. Only when recharge_control is 1 does it go on to refine the
     * result code and forward it to SensorLog and to a czlb action 4 event.
     */
    public final void reportPayResult(Context context, Map<String, String> resultMap,
                                int payResult, String realPrice, String payWay, String customUnlock,boolean isRenew) {
        HashMap<String, Object> mapData = new HashMap<>();

        String productId = resultMap.get("recharge_product_id");// 订单产品id
        String mErrCode = resultMap.get("err_code");// 失败码
        String errDes = resultMap.get("errdes"); //如果失败有失败原因
        String rechargeControl = resultMap.get("recharge_control");

        String orderId = resultMap.get("recharge_order_num");// 订单表id

        String mTotal = resultMap.get("recharge_this_time_sum");// 本次充值金币数
        String mBonusTotal = resultMap.get("recharge_this_time_vouchers_sum"); //本次充值赠金数
        String payMode = resultMap.get(RechargeMsgResult.RECHARGE_WAY);
        HashMap<String, Object> mapReport = buildReportParams(context,customUnlock,"");

        if (mapReport != null) {
            // HashMap.clone makes a shallow copy, so the puts below never change the map that
            // buildReportParams returned.
            mapData = (HashMap<String, Object>) mapReport.clone();
        }

        // A missing recharge way is logged as pay type 2.
        if(!TextUtils.isEmpty(payMode)){
            mapData.put("payType",payMode);
        }else{
            mapData.put("payType","2");
        }

        mapData.put("result", payResult);
        mapData.put("czcode", mErrCode);
        mapData.put("orderid", orderId);
        mapData.put("desc", errDes);
        mapData.put("control", rechargeControl);
        mapData.put("productId", productId);
        mapData.put("keyboardStatus", AppUtils.getShowKeyboardStatus());
        mapData.put("prepage", GnLog.getInstance().getCurrentPage());
        mapData.put("rechargeStyle", rechargeStyle);
        mapData.put("sku_type",isRenew ? 2 : 1);

        GnLog.getInstance().logEvent("czjg", mapData);
        // The keyboard status is reset once it has been logged, so the next result starts from 0.
        AppUtils.setShowKeyboardStatus(0);

        if (!TextUtils.equals(rechargeControl, "1")) {
            return;
        }
        // Failures are refined by err_code: 20 stays 2, 45 or 49 become 4, and any other code
        // becomes 3. For example, payResult 2 with err_code 49 is reported as 4.
        if (payResult == 2) {
            String failCode = resultMap.get("err_code");
            if (TextUtils.equals("20",failCode)) {
                payResult = 2;
            }else if(TextUtils.equals(failCode,"45") || TextUtils.equals(failCode,"49")) {
                payResult = 4;
            } else {
                payResult = 3;
            }
        }

        int czGoldNum = parseCoinsSum(mTotal);
        int czBonusNum = parseVouchersSum(mBonusTotal);
        // The price comes from the product id suffix rather than the result map, and is reported
        // as both price and real price.
        double czPrice = parsePriceFromProductId(productId);
        String czChannel;
        if (TextUtils.equals(payWay, "4")) {
            czChannel = "Ebanx";
        } else if (TextUtils.equals(payWay, "7")) {
            czChannel = "Aptoide";
        } else if (TextUtils.equals(payWay, "8")) {
            czChannel = "Strip";
        } else if (TextUtils.equals(payWay, "1")) {
            czChannel = "Paypal";
        } else {
            czChannel = "Google Pay";
        }
        // SensorLog gets the recharge way from the result map, defaulting to 2, separately from
        // the channel name derived from payWay.
        String payType = "2";
        if(!TextUtils.isEmpty(payMode)){
            payType = payMode;
        }
        SensorLog.getInstance().czjg(bookId, payResult, czPrice, orderId, errDes, czGoldNum, czBonusNum, czPrice, czChannel, rechargeStyle, "cz", customUnlock,isRenew ? 2 : 1,payType);
        reportRechargeEvent("4", rechargeStyle + "",
                selectedMoney, payResult , czPrice, orderId, errDes, czChannel,
                czGoldNum, czBonusNum, czPrice, rechargeFrom,rechargeSource,context,isRenew ? 2 : 1);

    }

    /**
     * Returns 0 for null, empty or non-integer text; for example 15 gives 15 and 1.5 gives 0.
     */
    public int parseVouchersSum(String strBonus) {
        int mBonusTotal = 0;
        try {
            if (strBonus == null || TextUtils.isEmpty(strBonus)) {
                return mBonusTotal;
            }
            mBonusTotal = Integer.parseInt(strBonus);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return mBonusTotal;
    }

    /**
     * Same rules as parseVouchersSum: 0 for null, empty or non-integer text.
     */
    public int parseCoinsSum(String mGetTotalMoney) {

        int mTotal = 0;
        try {
            if (mGetTotalMoney == null || TextUtils.isEmpty(mGetTotalMoney)) {
                return mTotal;
            }
            mTotal = Integer.parseInt(mGetTotalMoney);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return mTotal;

    }

    /**
     * Reads the number after the last underscore: a_b_9.99 gives 9.99. An id without an underscore
     * gives 0, and a non-numeric tail is caught and also gives 0.
     */
    public double parsePriceFromProductId(String productId) {
        double moeny = 0;
        try {
            if (productId == null || TextUtils.isEmpty(productId)) {
                return moeny;
            }
            if (productId.contains("_")) {
                String strMoney = productId.substring(productId.lastIndexOf("_") + 1, productId.length());
                moeny = Double.parseDouble(strMoney);
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return moeny;
    }



    /**
     * Destroys a still-live MainPay instance so each purchase or restore starts a new session.
     */
    public final void resetPayState() {
        if (MainPay.checkIsLive()) {
            MainPay.getInstance().destroy();
        }
    }

    /**
     * Shared source context for all reports: reader data for the current bookId when one is set,
     * otherwise GHUtils.getGhInfo. showLocalCurrency is true only when rechargeSource is non-empty
     * and the field is true. restorePurchase and reportPayResult pass an empty source, so they
     * always log false.
     */
    public HashMap<String, Object> buildReportParams(Context context,String customUnlock, String rechargeSource) {
        HashMap<String, Object> mapData = new HashMap<>();
        if (!TextUtils.isEmpty(bookId)) {
            mapData = GHUtils.getReaderFromWithSource(context, mapData, bookId,customUnlock);
        } else {
            mapData = GHUtils.getGhInfo(mapData);
        }

        if (!TextUtils.isEmpty(rechargeSource) && showLocalCurrency) {
            mapData.put("showLocalCurrency", true);
        }else{
            mapData.put("showLocalCurrency", false);
        }
        if(rechargeLayer != null){
            mapData.put("rechargeLayer", rechargeLayer);
        }

        LogUtils.d(mapData.toString());
        return mapData;
    }

    /**
     * Stores remain_sum and all_voucher as the new coin and bonus totals, writing 0 for either one
     * the map lacks.
     */
    public final void saveUserBalance(Map<String, String> maps) {
        String strAfterBalance = maps.get("remain_sum");
        String strTotalBonus = maps.get("all_voucher");

        String moneyTotal = maps.get("recharge_this_time_sum");  // int类型， 不是保存本地
        String bonusTotal = maps.get("recharge_this_time_vouchers_sum"); //int类型 不是保存本地

        if (!StringUtil.isEmpty(strAfterBalance)) {
            SpData.setUserCoins( strAfterBalance);
        }else {
            SpData.setUserCoins( "0");
        }

        if (!StringUtil.isEmpty(strTotalBonus)) {
            SpData.setUserBonus(strTotalBonus);
        }else {
            SpData.setUserBonus("0");
        }
    }

    /*========================================getter方法===============================================*/

    public MutableLiveData<RechargeInfo> getRechargeInfoLiveData() {
        return rechargeInfoData;
    }


    public void setRecommendTracks(TracksBean recommendTracks) {
        this.recommendTracks = recommendTracks;
    }

    public void setPendingMoney(RechargeMoneyInfo pendingMoney) {
        this.pendingMoney = pendingMoney;
    }


    public void setListTracks(TracksBean listTracks) {
        this.listTracks = listTracks;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public void setStyleTracks(TracksBean styleTracks) {
        this.styleTracks = styleTracks;
    }

    /**
     * Moves to the main thread because it is called from the pay success callback and builds a
     * dialog.
     */
    public final void showBindEmailDialogOnMain(Context context,boolean isExit,int remainTime){
        GnSchedulers.main(() -> showBindEmailDialog(context,isExit,remainTime));
    }
    /**
     * context must be a BaseActivity for the cast; bonus is the remainTime from startRecharge,
     * shown as the dialog's bonus tip.
     */
    public final void showBindEmailDialog(Context context,boolean isExit,int bonus) {
        BindEmailDialog dialog = new BindEmailDialog((BaseActivity) context, "cz");
        // Finishing waits for this dismiss, which calls onBindEmailDismissed and then
        // finishRecharge.
        dialog.setOnDismissListener(dialog1 -> onBindEmailDismissed(context,isExit,dialog1));
        dialog.showBonusTip(bonus);
        dialog.show();
    }

    /**
     * Applies the localization info to the money list; any exception is logged and the original
     * list is returned unchanged.
     */
    public List<RechargeMoneyInfo> convertMoneyList(List<RechargeMoneyInfo> list, List<LocalizationInfo> infoList) {
        try {
            return ConversionUtils.convertList(list,infoList);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            return list;
        }
    }


    public final void onBindEmailDismissed(Context context,boolean isExit, DialogInterface dialog) {
        LogUtils.med("BindEmailDialog 关闭");
        finishRecharge(context, isExit);
    }
    /**
     * Posts BusEvent 10012 first. It then either refreshes the cache in the background and closes
     * the screen, or keeps the screen open and reloads the list from the server.
     */
    public final void finishRecharge(Context context, boolean isExit) {
        RxBus.getDefault().post(new BusEvent(10012));
        if (isExit) {
            cacheRechargeInfo();
            // With isExit, context must be a RechargeActivity; finish is skipped when the activity
            // is null or already finishing.
            RechargeActivity activity = (RechargeActivity) context;
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        } else {
            requestRechargeInfo(bookId,requestParam);
            uploadRechargeInfo();
        }
    }
}
