/*
 * Runs when the user confirms the restore dialog shown for failure code 42. It calls
 * RechargeUtils.restore with the handler's context and recharge type, plus the pay type and source
 * it was built with.
 */
package com.cynonor.meganovel.utils;

import com.cynonor.meganovel.ui.dialog.DialogCommonTwo;

public class RestoreDialogListener implements DialogCommonTwo.OnSelectClickListener {
    public final RechargeFailHandler handler;
    public final String payType;
    public final String czFrom;

    public RestoreDialogListener(RechargeFailHandler handler, String payType, String czFrom) {
        this.handler = handler;
        this.payType = payType;
        this.czFrom = czFrom;
    }

    @Override
    public void onSelect() {
        RechargeFailHandler failHandler = handler;
        RechargeUtils.restore(failHandler.context, payType, czFrom, failHandler.rechargeType);
    }
}
