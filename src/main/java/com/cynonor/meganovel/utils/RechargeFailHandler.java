/*
 * Turns a payment failure map into user feedback, and is a Runnable so the caller can schedule
 * when it runs. run reads err_code and picks one outcome. Code 35 opens a one-button notice. Code
 * 42 opens a two-button dialog whose confirm button starts a restore through
 * RestoreDialogListener. Code 20 shows an order-failure toast, and any other code or a missing
 * code shows a generic failure toast.
 */
package com.cynonor.meganovel.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lib.recharge.constant.RechargeMsgResult;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.ui.dialog.DialogCommonOne;
import com.cynonor.meganovel.ui.dialog.DialogCommonTwo;
import com.cynonor.meganovel.view.toast.ToastAlone;

import java.util.Map;

/**
 * Shows the result of a failed payment.
 */
public class RechargeFailHandler implements Runnable {
    /**
     * Result map from the pay library; run reads cz_from, err_code and errdes from it and casts
     * each to String.
     */
    public final Map params;
    public final Context context;
    /**
     * Passed on as the restore flag when the user confirms the code 42 dialog.
     */
    public final int rechargeType;

    public RechargeFailHandler(Map maps, Context context, int type) {
        this.params = maps;
        this.context = context;
        this.rechargeType = type;
    }

    @Override
    public void run() {
        String czfrom = (String) params.get("cz_from");
        String code = (String) params.get("err_code");
        String desc = (String) params.get("errdes");
        if (!TextUtils.isEmpty(code)) {
            if (TextUtils.equals("35", code)) {
                DialogCommonOne dialogCommonOne = new DialogCommonOne(context);
                dialogCommonOne.setListener(new DialogCommonOne.OnSelectClickListener() {
                    // Confirming this notice triggers nothing beyond the dialog itself.
                    @Override
                    public void onSelect() {
                    }
                });
                dialogCommonOne.showWithText(context.getResources().getString(R.string.str_warm_tips), context.getResources().getString(R.string.str_check_google_service), context.getResources().getString(R.string.str_confirm));
            } else if (TextUtils.equals(code, "42")) {
                // need restore
                String payChannel = params.get(RechargeMsgResult.PAY_TYPE) != null ? (String) params.get(RechargeMsgResult.PAY_TYPE) : "";
                DialogCommonTwo confirmDialog = new DialogCommonTwo(context);
                // The pay type becomes an empty string when the map has none. The handler passes
                // itself so the listener can read its context and rechargeType later.
                confirmDialog.setSelectListener(new RestoreDialogListener(this, payChannel, czfrom));
                confirmDialog.showWithText(context.getResources().getString(R.string.str_warm_tips), context.getResources().getString(R.string.str_need_restore_check), context.getResources().getString(R.string.str_restore_pay), context.getResources().getString(R.string.str_cancel));
            } else if (TextUtils.equals("20", code)) {
                ToastAlone.showShort(context.getString(R.string.str_recharge_order_fail));
            } else {
                ToastAlone.showShort(context.getString(R.string.str_recharge_pay_fail));
            }

        } else {
            // An empty or null code gets the same generic failure toast as an unknown code.
            ToastAlone.showShort(context.getString(R.string.str_recharge_pay_fail));
        }

    }
}
