/*
 * Links the two-button restore dialog opened by PayErrorHandler to
 * RechargeViewModel.restorePurchase, passing the handler's context, restore type and the recharge
 * way it read.
 */
package com.cynonor.meganovel.viewmodels;

import com.cynonor.meganovel.ui.dialog.DialogCommonTwo;

public class RestoreDialogListener implements DialogCommonTwo.OnSelectClickListener {
    public final PayErrorHandler handler;
    public final String payType;

    public RestoreDialogListener(PayErrorHandler handler, String payType) {
        this.handler = handler;
        this.payType = payType;
    }

    @Override
    public void onSelect() {
        handler.viewModel.restorePurchase(handler.context, payType,handler.restoreType);
    }
}
