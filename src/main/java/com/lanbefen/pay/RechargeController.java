/*
 * Drives one recharge from a caller's params map. startRecharge reads the pay type, builds the
 * matching pay helper, stores it in payment and, for most types, starts the order. Every helper
 * reports through a PayListener: onStatus records the latest status in params, and onResult goes
 * through handleResult, which maps a ResultInfo to a result code for notifyResult. notifyResult
 * reports success, failure or product-detail errors to the RechargeStatusListener, then destroys
 * the MainListener. Helper construction failures and results of error type 20 open a retry dialog
 * on the main thread; retrying releases the current payment first.
 */
package com.lanbefen.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.constant.RechargeStatusType;
import com.lib.recharge.constant.RechargeWayUtils;
import com.lib.recharge.listener.MainListener;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.listener.RechargeStatusListener;
import com.lib.recharge.ui.RetryDialog;
import com.lib.recharge.utils.DataFormatUtils;
import com.lib.recharge.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class RechargeController {
    public final Context context;
    /**
     * Read from params in startRecharge and sent as recharge_product_id with failure reports.
     */
    public String productId;
    public final HashMap<String, String> params;
    public final String productType;
    public final List<String> productIds;
    /**
     * Bound to the main looper so showRetryDialog can repost itself when called from another
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Every startRecharge branch except pay type 200 sets this before building its helper: 2 for
     * pay types 21, 23 and 25, otherwise 1. notifyResult reports it as recharge_control.
     */
    public int rechargeControl = 1;
    /**
     * The current helper: replaced by each startRecharge branch, released and cleared when the
     * user retries from the dialog, and checked for null in the onReady callbacks.
     */
    public BasePayHelper payment = null;
    /**
     * Empty until startRecharge reads it; notifyResult reports it and compares it with "10-2".
     */
    public String payType = "";
    public final MainListener mainListener;
    public final RechargeStatusListener statusListener;

    public RechargeController(Context context, HashMap<String, String> params, List<String> productIds, MainListener mainListener, RechargeStatusListener statusListener, String productType) {
        this.context = context;
        this.params = params;
        this.productIds = productIds;
        this.mainListener = mainListener;
        this.statusListener = statusListener;
        this.productType = productType;
    }

    /**
     * Maps a helper's ResultInfo to a notifyResult code. Error type 0 with data gives code 0 only
     * when the NotifyInfo result is "1", and otherwise code 1. Error type 54 with data gives 3,
     * type 53 gives 4, and type 20 shows the retry dialog and reports nothing yet. Any other case,
     * including type 0 without data, gives 1. A null result becomes a new failure of type 23.
     */
    public static void handleResult(RechargeController controller, ResultInfo resultInfo) {
        int errorDes = 1;
        if (resultInfo != null) {
            if (resultInfo.getErrorType() == 0 && resultInfo.getData() != null) {
                // With error type 0, the data is cast to NotifyInfo, so helpers must attach a
                // NotifyInfo to a success.
                NotifyInfo notifyInfo = (NotifyInfo) resultInfo.getData();
                if (TextUtils.equals("1", notifyInfo.result)) {
                    errorDes = 0;
                }
            } else {
                if (54 == resultInfo.getErrorType() && resultInfo.getData() != null) {
                    errorDes = 3;
                } else if (53 == resultInfo.getErrorType()) {
                    errorDes = 4;
                } else if (20 == resultInfo.getErrorType()) {
                    controller.showRetryDialog(controller.context.getString(com.lib.recharge.R.string.str_fail_retey), new ResultCallback(controller, resultInfo));
                    return;
                } else {
                    resultInfo.getErrorType();
                }
            }
        } else {
            resultInfo = new ResultInfo();
            resultInfo.error(23, "Fail");
        }
        controller.notifyResult(errorDes, resultInfo);
    }

    // Result codes: 0 success, 1 failure, 3 and 4 report the error states 54 and 53; any other code is ignored.
    public final void notifyResult(int i, ResultInfo resultInfo) {
        String errDes;
        HashMap<String, String> infoData = new HashMap<>();
        MainListener listener;
        if (i != 0) {
            if (i != 1) {
                if (i != 3) {
                    if (i != 4) {
                        return;
                    }
                    // Code 4 sends err_code "53" together with the description getErrDes returns
                    // for 54, and passes a null product list.
                    String errDes2 = RechargeStatusType.getErrDes(this.context, 54);
                    infoData.put("err_code", "53");
                    infoData.put("errdes", errDes2);
                    this.statusListener.onSkuDetailsResult(infoData, null);
                    listener = this.mainListener;
                    if (listener == null) {
                        return;
                    }
                } else {
                    // For code 3 the result data is treated as a product list and converted with
                    // productType; pay type "10-2" skips the conversion and sends null instead.
                    List googleLocalization = !TextUtils.equals(this.payType, "10-2")
                            ? DataFormatUtils.getGoogleLocalization((List) resultInfo.getData(), this.productType) : null;
                    String errDes3 = RechargeStatusType.getErrDes(this.context, 54);
                    infoData.put("errdes", errDes3);
                    infoData.put("err_code", "54");
                    this.statusListener.onSkuDetailsResult(infoData, googleLocalization);
                    listener = this.mainListener;
                    if (listener == null) {
                        return;
                    }
                }
            } else {
                // A null result is reported as error type 23. For types 38, 46 and 33 the helper's
                // own description replaces the generic text; for example, type 46 with an empty
                // description leaves errdes out of the map entirely.
                int errorType = resultInfo != null ? resultInfo.getErrorType() : 23;
                errDes = RechargeStatusType.getErrDes(this.context, errorType);
                if (resultInfo != null && (errorType == 38 || errorType == 46 || errorType == 33)) {
                    errDes = resultInfo.getErrorDesc();
                }
                if (!TextUtils.isEmpty(errDes)) {
                    infoData.put("errdes", errDes);
                }
                infoData.put("recharge_product_id", this.productId);
                infoData.put("err_code", errorType + "");
                infoData.put("recharge_control", this.rechargeControl + "");
                infoData.put(RechargeMsgResult.PAY_TYPE, this.payType);
                this.statusListener.onFail(infoData);
                listener = this.mainListener;
                if (listener == null) {
                    return;
                }
            }
        } else {
            // The success path calls resultInfo.getData() without a null check, so resultInfo must
            // be non-null here. A null NotifyInfo still reports err_code "0", just without the
            // order and balance fields.
            NotifyInfo notifyInfo = (NotifyInfo) resultInfo.getData();
            if (notifyInfo != null) {
                infoData.put("recharge_product_id", notifyInfo.productId);
                infoData.put("recharge_order_num", notifyInfo.orderId);
                infoData.put("remain_sum", notifyInfo.allCoins + "");
                infoData.put("all_voucher", notifyInfo.allBonus + "");
                infoData.put("recharge_this_time_sum", notifyInfo.coins + "");
                infoData.put("recharge_this_time_vouchers_sum", notifyInfo.bonus + "");
                infoData.put("recharge_report_state", notifyInfo.needReport + "");
                infoData.put("recharge_server_price", notifyInfo.discountPrice);
                if (notifyInfo.rechargePayload != null) {
                    infoData.put("recharge_return_payload", JsonUtils.toJson(notifyInfo.rechargePayload));
                }
            }
            infoData.put("err_code", "0");
            infoData.put("recharge_control", this.rechargeControl + "");
            infoData.put(RechargeMsgResult.PAY_TYPE, this.payType);
            errDes = resultInfo.getErrorDesc();
            if (!TextUtils.isEmpty(errDes)) {
                infoData.put("errdes", errDes);
            }
            this.statusListener.onSuccess(infoData);
            listener = this.mainListener;
            if (listener == null) {
                return;
            }
        }
        // Codes 0, 1, 3 and 4 all end here and destroy the MainListener when one is set. Code 2,
        // sent from the onStatus callbacks, returns earlier, so a status change only updates
        // params.
        listener.destroy();
    }

    /**
     * Shows RetryDialog on the main thread only: a call from any other thread reposts itself
     * through mainHandler and returns at once.
     */
    public final void showRetryDialog(final String str, final RetryCallback retryCallback) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            this.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                   RechargeController.this.showRetryDialog(str, retryCallback);
                }
            });
            return;
        }
        RetryDialog retryDialog = new RetryDialog(this.context);
        retryDialog.setOnCheckListener(new RetryDialog.OnCheckListener() {
            @Override
            public final void onCancel() {
                retryCallback.onCancel();
            }

            @Override
            public final void onRetry() {
                // Retry releases and clears the current helper before the callback runs, so the
                // callback can build a fresh one; cancel passes straight through.
                if (RechargeController.this.payment != null) {
                    RechargeController.this.payment.release();
                    RechargeController.this.payment = null;
                }
                retryCallback.onRetry();
            }
        });
        retryDialog.setCanceledOnTouchOutside(false);
        retryDialog.showDialog(str, this.context.getString(com.lib.recharge.R.string.str_warm_tips_aar));
    }

    /**
     * Reads the recharge params, checks the pay type and builds the matching helper. Types 2, 22,
     * 24, 26 to 29, 31, 32, 34, 35, 300 and 400 go to the shared GooglePayHelper at the end; 21,
     * 23 and 25 use the control-2 GooglePayHelper; 4, 7, 8, 1 and the types RechargeWayUtils
     * accepts get their own helpers; 200 and 30 build GooglePayHelpers that wait for onReady. Any
     * other type fails with type 23.
     */
    public final void startRecharge() {
        // Without params nothing can be read, so a type 23 failure is reported at once.
        if (this.params == null) {
            ResultInfo resultInfo = new ResultInfo();
            resultInfo.error(23, this.context.getString(com.lib.recharge.R.string.str_param_no_null));
            notifyResult(1, resultInfo);
            return;
        }
        this.payType = this.params.get(RechargeMsgResult.PAY_TYPE);
        final String userId = this.params.get(RechargeMsgResult.USER_ID);
        final String moneyId = this.params.get(RechargeMsgResult.MONEY_ID);
        this.productId = this.params.get("recharge_product_id");
        final String payLoad = this.params.get("recharge_pay_load");
        final String ext = this.params.get("recharge_ext");
        final String paypalArg = this.params.get("recharge_paypal_arg");
        final String quantityStr = this.params.get(RechargeMsgResult.QUANTITY);
        // Quantity is 1 when the key is missing, and "3" gives 3. Pay type 200 passes a fixed 1
        // instead, while the other GooglePayHelper branches pass this value.
        int quantity = 1;
        try {
            if (!TextUtils.isEmpty(quantityStr)) {
                quantity = Integer.parseInt(quantityStr);
            }
        } catch (Exception ex) {
            // an unparsable value keeps the default quantity of 1
        }
        if (TextUtils.isEmpty(this.payType)) {
            ResultInfo resultInfo2 = new ResultInfo();
            resultInfo2.error(23, "payType error");
            notifyResult(1, resultInfo2);
            return;
        }
        // Every type in this list goes to the shared branch at the end; "26" matches here first,
        // so the "26" test in the next check is never reached.
        if (!TextUtils.equals(this.payType, "2") && !TextUtils.equals(this.payType, "22") && !TextUtils.equals(this.payType, "24") && !TextUtils.equals(this.payType, "300") && !TextUtils.equals(this.payType, "400") && !TextUtils.equals(this.payType, "26") && !TextUtils.equals(this.payType, "27") && !TextUtils.equals(this.payType, "28") && !TextUtils.equals(this.payType, "29") && !TextUtils.equals(this.payType, "31") && !TextUtils.equals(this.payType, "32") && !TextUtils.equals(this.payType, "34") && !TextUtils.equals(this.payType, "35")) {
            // Only 21, 23 and 25 skip this block, and they land in the control-2 branch after it.
            if (!TextUtils.equals(this.payType, "21") && !TextUtils.equals(this.payType, "23") && !TextUtils.equals(this.payType, "25") && !TextUtils.equals(this.payType, "26")) {
                if (TextUtils.equals(this.payType, "4")) {
                    try {
                        this.rechargeControl = 1;
                        // The non-Google helpers share one listener pattern: onStatus stores the
                        // status in params, calls notifyResult with code 2 (which reports nothing)
                        // and forwards status 1 to onStatusChanged, while onResult routes through
                        // handleResult and returns true.
                        EbanxPayHelper2 ebanxPayHelper2 = new EbanxPayHelper2((Activity) this.context, this.payType, ext, new PayListener() {
                            @Override
                            public final void onStatus(int i2) {
                                RechargeController.this.params.put("recharge_status", i2 + "");
                                RechargeController.this.notifyResult(2, null);
                                if (RechargeController.this.statusListener != null && i2 == 1) {
                                    RechargeController.this.statusListener.onStatusChanged(1, null);
                                }
                            }

                            @Override
                            public final boolean onResult(ResultInfo resultInfo3) {
                                RechargeController.handleResult(RechargeController.this, resultInfo3);
                                return true;
                            }

                            @Override
                            public final void onReady() {
                            }
                        });
                        // payment is set before placeOrder so a dialog retry can release this
                        // helper; an exception from construction or placeOrder opens the general
                        // retry dialog.
                        this.payment = ebanxPayHelper2;
                        ebanxPayHelper2.placeOrder(moneyId, this.params);
                        return;
                    } catch (Exception ex) {
                        retryRecharge();
                        return;
                    }
                }
                if (TextUtils.equals(this.payType, "7")) {
                    try {
                        this.rechargeControl = 1;
                        EbanxPayHelper ebanxPayHelper = new EbanxPayHelper((Activity) this.context, this.payType, ext, new PayListener() {
                            @Override
                            public final void onStatus(int i2) {
                                RechargeController.this.params.put("recharge_status", i2 + "");
                                RechargeController.this.notifyResult(2, null);
                                if (RechargeController.this.statusListener != null && i2 == 1) {
                                    RechargeController.this.statusListener.onStatusChanged(1, null);
                                }
                            }

                            @Override
                            public final boolean onResult(ResultInfo resultInfo3) {
                                RechargeController.handleResult(RechargeController.this, resultInfo3);
                                return true;
                            }

                            @Override
                            public final void onReady() {
                            }
                        });
                        this.payment = ebanxPayHelper;
                        ebanxPayHelper.placeOrder(moneyId, this.params);
                        return;
                    } catch (Exception ex) {
                        retryRecharge();
                        return;
                    }
                }
                if (TextUtils.equals(this.payType, "8")) {
                    try {
                        this.rechargeControl = 1;
                        EbanxPay ebanxPay = new EbanxPay((Activity) this.context, this.payType, ext, new PayListener() {
                            @Override
                            public final void onStatus(int i2) {
                                RechargeController.this.params.put("recharge_status", i2 + "");
                                RechargeController.this.notifyResult(2, null);
                                if (RechargeController.this.statusListener != null && i2 == 1) {
                                    RechargeController.this.statusListener.onStatusChanged(1, null);
                                }
                            }

                            @Override
                            public final boolean onResult(ResultInfo resultInfo3) {
                                RechargeController.handleResult(RechargeController.this, resultInfo3);
                                return true;
                            }

                            @Override
                            public final void onReady() {
                            }
                        });
                        this.payment = ebanxPay;
                        ebanxPay.placeOrder(moneyId, this.params);
                        return;
                    } catch (Exception ex) {
                        retryRecharge();
                        return;
                    }
                }
                if (TextUtils.equals(this.payType, "1")) {
                    try {
                        this.rechargeControl = 1;
                        EbanxPayHelper3 ebanxPayHelper3 = new EbanxPayHelper3((Activity) this.context, this.payType, ext, new PayListener() {
                            @Override
                            public final void onStatus(int i2) {
                                RechargeController.this.params.put("recharge_status", i2 + "");
                                RechargeController.this.notifyResult(2, null);
                                if (RechargeController.this.statusListener != null && i2 == 1) {
                                    RechargeController.this.statusListener.onStatusChanged(1, null);
                                }
                                // Unlike the other branches, this listener also turns statuses 7
                                // and 8 into the two tip keys passed to mainListener.showTips.
                                if (i2 == 7) {
                                    RechargeController.this.mainListener.showTips("PP_ORDER_TIPS");
                                } else if (i2 == 8) {
                                    RechargeController.this.mainListener.showTips("PP_DISMISS_TIPS");
                                }
                            }

                            @Override
                            public final boolean onResult(ResultInfo resultInfo3) {
                                RechargeController.handleResult(RechargeController.this, resultInfo3);
                                return true;
                            }

                            @Override
                            public final void onReady() {
                            }
                        });
                        this.payment = ebanxPayHelper3;
                        // This helper's placeOrder also receives the extra argument read from
                        // params under recharge_paypal_arg.
                        ebanxPayHelper3.placeOrder(moneyId, paypalArg, this.params);
                        return;
                    } catch (Exception ex) {
                        retryRecharge();
                        return;
                    }
                }
                // Types accepted by either RechargeWayUtils check use EbanxPayHelperAlt; this test
                // runs before the 200 and 30 checks.
                if (RechargeWayUtils.isPayerMax(this.payType) || RechargeWayUtils.isWaffo(this.payType)) {
                    try {
                        this.rechargeControl = 1;
                        EbanxPayHelperAlt ebanxPayHelperAlt = new EbanxPayHelperAlt((Activity) this.context, this.payType, ext, new PayListener() {
                            @Override
                            public final void onStatus(int i2) {
                                RechargeController.this.params.put("recharge_status", i2 + "");
                                RechargeController.this.notifyResult(2, null);
                                if (RechargeController.this.statusListener != null && i2 == 1) {
                                    RechargeController.this.statusListener.onStatusChanged(1, null);
                                }
                            }

                            @Override
                            public final boolean onResult(ResultInfo resultInfo3) {
                                RechargeController.handleResult(RechargeController.this, resultInfo3);
                                return true;
                            }

                            @Override
                            public final void onReady() {
                            }
                        });
                        this.payment = ebanxPayHelperAlt;
                        ebanxPayHelperAlt.placeOrder(moneyId, this.params);
                        return;
                    } catch (Exception ex) {
                        retryRecharge();
                        return;
                    }
                }
                if (TextUtils.equals(this.payType, "200")) {
                    try {
                        // Type 200 keeps whatever rechargeControl already holds, since this branch
                        // does not set it.
                        final GooglePayHelper googlePayHelper = new GooglePayHelper((Activity) this.context, this.payType, this.rechargeControl, this.productId, 1, userId, payLoad, ext, TextUtils.equals(this.payType, "23"), new PayListener() {
                            @Override
                            public final void onStatus(int i2) {
                                // The 200, 30 and control-2 listeners only record the status;
                                // unlike the shared branch, they do not forward status 1 to
                                // onStatusChanged.
                                RechargeController.this.params.put("recharge_status", i2 + "");
                                RechargeController.this.notifyResult(2, null);
                            }

                            @Override
                            public final boolean onResult(ResultInfo resultInfo3) {
                                RechargeController.handleResult(RechargeController.this, resultInfo3);
                                return true;
                            }

                            @Override
                            public final void onReady() {
                                // A null payment at this point is reported as failure type 48
                                // instead of starting the product query.
                                if (RechargeController.this.payment == null) {
                                    ResultInfo resultInfo3 = new ResultInfo();
                                    resultInfo3.error(48, "BasePay is null");
                                    RechargeController.this.notifyResult(1, resultInfo3);
                                    return;
                                }
                                ArrayList arrayList = new ArrayList();
                                // Builds one product-details query entry for each element of
                                // productIds, all with the same productType, and hands the list to
                                // payment.onRecordList.
                                Iterator it = RechargeController.this.productIds.iterator();
                                while (it.hasNext()) {
                                    arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String) it.next()).setProductType(RechargeController.this.productType).build());
                                }
                                RechargeController.this.payment.onRecordList(arrayList);
                            }
                        });
                        // No order is placed here; the flow continues only when the helper calls
                        // onReady.
                        this.payment = googlePayHelper;
                        return;
                    } catch (Exception ex) {
                        retryRecharge();
                        return;
                    }
                }
                // Type 30 is the last accepted value, so any other type that reaches this point
                // fails with type 23.
                if (!TextUtils.equals(this.payType, "30")) {
                    ResultInfo resultInfo2 = new ResultInfo();
                    resultInfo2.error(23, "payType error");
                    notifyResult(1, resultInfo2);
                    return;
                }
                try {
                    this.rechargeControl = 1;
                    // Type 30 passes the parsed quantity, and its onReady only checks that payment
                    // is set, without starting any further step from this class.
                    final GooglePayHelper googlePayHelper2 = new GooglePayHelper((Activity) this.context, this.payType, this.rechargeControl, this.productId, quantity, userId, payLoad, ext, TextUtils.equals(this.payType, "23"), new PayListener() {
                        @Override
                        public final void onStatus(int i2) {
                            RechargeController.this.params.put("recharge_status", i2 + "");
                            RechargeController.this.notifyResult(2, null);
                        }

                        @Override
                        public final boolean onResult(ResultInfo resultInfo3) {
                            RechargeController.handleResult(RechargeController.this, resultInfo3);
                            return true;
                        }

                        @Override
                        public final void onReady() {
                            if (RechargeController.this.payment == null) {
                                ResultInfo resultInfo3 = new ResultInfo();
                                resultInfo3.error(48, "BasePay is null");
                                RechargeController.this.notifyResult(1, resultInfo3);
                            }
                        }
                    });
                    this.payment = googlePayHelper2;
                    return;
                } catch (Exception ex) {
                    retryRecharge();
                    return;
                }
            }
            try {
                this.rechargeControl = 2;
                // Types 21, 23 and 25 use control 2, pass true for the boolean only when the type
                // is "23", and finish in onReady by calling payment.onComplete2.
                final GooglePayHelper googlePayHelper3 = new GooglePayHelper((Activity) this.context, this.payType, this.rechargeControl, this.productId, quantity, userId, payLoad, ext, TextUtils.equals(this.payType, "23"), new PayListener() {
                    @Override
                    public final void onStatus(int i2) {
                        RechargeController.this.params.put("recharge_status", i2 + "");
                        RechargeController.this.notifyResult(2, null);
                    }

                    @Override
                    public final boolean onResult(ResultInfo resultInfo3) {
                        RechargeController.handleResult(RechargeController.this, resultInfo3);
                        return true;
                    }

                    @Override
                    public final void onReady() {
                        if (RechargeController.this.payment == null) {
                            ResultInfo resultInfo3 = new ResultInfo();
                            resultInfo3.error(48, "BasePay is null");
                            RechargeController.this.notifyResult(1, resultInfo3);
                            return;
                        }
                        RechargeController.this.payment.onComplete2();
                    }
                });
                this.payment = googlePayHelper3;
                return;
            } catch (Exception ex) {
                retryRecharge();
                return;
            }
        }
        try {
            this.rechargeControl = 1;
            // The shared branch always creates its helper with pay type "2", whatever type was
            // requested, and passes true for the flag only for "22". The order is placed later
            // from onReady with moneyId and the same params.
            this.payment = new GooglePayHelper((Activity) this.context, "2", this.rechargeControl, this.productId, quantity, userId, payLoad, ext, TextUtils.equals(this.payType, "22"), new PayListener() {
                @Override
                public final void onStatus(int i2) {
                    RechargeController.this.params.put("recharge_status", i2 + "");
                    RechargeController.this.notifyResult(2, null);
                    if (RechargeController.this.statusListener != null && i2 == 1) {
                        RechargeController.this.statusListener.onStatusChanged(1, null);
                    }
                }

                @Override
                public final boolean onResult(ResultInfo resultInfo3) {
                    RechargeController.handleResult(RechargeController.this, resultInfo3);
                    return true;
                }

                @Override
                public final void onReady() {
                    if (RechargeController.this.payment == null) {
                        ResultInfo resultInfo3 = new ResultInfo();
                        resultInfo3.error(48, "BasePay is null");
                        RechargeController.this.notifyResult(1, resultInfo3);
                        return;
                    }
                    RechargeController.this.payment.placeOrder(moneyId, RechargeController.this.params);
                }
            });
        } catch (Exception ex) {
            retryRecharge();
        }
    }

    /**
     * Offers a retry after a helper could not be built. Retry runs startRecharge again on the same
     * params after the dialog has released payment; cancel reports a type 23 failure through
     * notifyResult.
     */
    public final void retryRecharge() {
        showRetryDialog(this.context.getString(com.lib.recharge.R.string.str_yichang_retry), new RetryCallback() {
            @Override
            public void onRetry() {
                RechargeController.this.startRecharge();
            }

            @Override
            public void onCancel() {
                ResultInfo resultInfo = new ResultInfo();
                resultInfo.error(23, "重试取消");
                RechargeController.this.notifyResult(1, resultInfo);
            }
        });
    }

    /**
     * Callbacks for showRetryDialog; when invoked from the dialog, onRetry runs only after the
     * current payment has been released.
     */
    public interface RetryCallback {
        void onCancel();

        void onRetry();
    }
}
