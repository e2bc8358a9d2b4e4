/*
 * Select listener for the one-button Google service dialog that PayErrorHandler opens; it keeps a
 * reference to that handler.
 */
package com.cynonor.meganovel.viewmodels;

import com.cynonor.meganovel.ui.dialog.DialogCommonOne;

public class GoogleServiceDialogListener implements DialogCommonOne.OnSelectClickListener {
    public final PayErrorHandler handler;
    public GoogleServiceDialogListener(PayErrorHandler handler) {
        this.handler = handler;
    }
    @Override
    public void onSelect() {
    }
}
