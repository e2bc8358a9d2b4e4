/*
 * Turns a failed payment's result map into user feedback, and is run on the main thread by
 * RechargeViewModel.showPayErrorDialog. The err_code value picks the response: 35 opens a
 * one-button dialog with the check-Google-service text, and 42 opens a two-button dialog whose
 * restore button calls back into the view model through RestoreDialogListener. Codes 20, 47 and 52
 * each show their own toast, and any other or missing code shows the generic payment-failure
 * toast.
 */
package com.cynonor.meganovel.viewmodels;

import android.content.Context;
import android.text.TextUtils;

import com.lib.recharge.constant.RechargeMsgResult;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.dialog.DialogCommonOne;
import com.cynonor.meganovel.ui.dialog.DialogCommonTwo;
import com.cynonor.meganovel.view.toast.ToastAlone;

import java.util.Map;

public class PayErrorHandler implements Runnable {
    public final RechargeViewModel viewModel;
    public final Map map;
    public final Context context;
    /**
     * Recharge type of the failed payment (1 or 6 from startRecharge); handed on to
     * restorePurchase if the user chooses restore.
     */
    public final int restoreType;
    public PayErrorHandler(RechargeViewModel viewModel, Map map, Context context, int restoreType) {
        this.viewModel = viewModel;
        this.map = map;
        this.context = context;
        this.restoreType = restoreType;
    }

    @Override
    public void run() {
        String errCode = (String) map.get("err_code");
        String errDes = (String) map.get("errdes");
        // A null or empty err_code skips every specific branch and falls through to the generic
        // failure toast.
        if (!TextUtils.isEmpty(errCode)) {
            if (TextUtils.equals("35", errCode)) {
                DialogCommonOne dialog = new DialogCommonOne(context);
                dialog.setListener(new GoogleServiceDialogListener(this));
                dialog.showWithText(context.getResources().getString(R.string.str_warm_tips),
                        context.getResources().getString(R.string.str_check_google_service),
                        context.getResources().getString(R.string.str_confirm));

            } else if (TextUtils.equals(errCode, "42")) {

                // A missing recharge way becomes an empty string, so the restore listener is never
                // given null.
                String payType = map.get(RechargeMsgResult.RECHARGE_WAY)!=null ? (String) map.get(RechargeMsgResult.RECHARGE_WAY) : "";

                DialogCommonTwo dialog = new DialogCommonTwo(context);
                // The listener keeps this handler so it can reach the view model, context and
                // restoreType when the restore button is pressed.
                dialog.setSelectListener(new RestoreDialogListener(this,payType));

                dialog.showWithText(context.getResources().getString(R.string.str_warm_tips),
                        context.getResources().getString(R.string.str_need_restore_check),
                        context.getResources().getString(R.string.str_restore_pay),
                        context.getResources().getString(R.string.str_cancel));
            } else if (TextUtils.equals("20", errCode)) {
                ToastAlone.showShort(context.getString(R.string.str_recharge_order_fail));
            } else if(TextUtils.equals("47", errCode)){
                ToastAlone.showShort(context.getString(R.string.str_recharge_need_confirm));
            } else if(TextUtils.equals("52", errCode)){
                ToastAlone.showShort(context.getString(R.string.str_aptoide_fail));
            } else {
                // Any code not matched above, including unknown ones, gets the same text as a
                // missing code.
                ToastAlone.showShort(context.getString(R.string.str_recharge_pay_fail));
            }
        } else {
            ToastAlone.showShort(context.getString(R.string.str_recharge_pay_fail));
        }
    }
}
