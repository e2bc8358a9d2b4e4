/*
 * Wraps an AlertDialog that asks the user to cancel or retry and forwards the choice to an
 * optional OnCheckListener. The listener and the touch-outside choice may be set before or after
 * showDialog. The stored touch-outside value is applied to each dialog that showDialog builds, and
 * each call replaces the held dialog with a new one.
 */
package com.lib.recharge.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lib.recharge.R;

/**
 * Asks whether to retry a failed payment step.
 */
public class RetryDialog {

    public interface OnCheckListener {
        void onCancel();

        void onRetry();
    }

    private final Context context;
    private OnCheckListener listener;
    /**
     * Defaults to true; stored so that a value set before showDialog still applies to the dialog
     * built there.
     */
    private boolean cancelOnTouchOutside = true;
    private AlertDialog dialog;

    public RetryDialog(Context context) {
        this.context = context;
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        cancelOnTouchOutside = cancel;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    /**
     * Shows message under title. Each answer reaches the listener once.
     */
    public void showDialog(String message, String title) {
        // With the touch-outside value true, applying it after create makes the dialog cancelable
        // again despite setCancelable(false). An outside touch or a back press then reaches the
        // listener as onCancel through the cancel listener; with false, neither cancels.
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // dismiss does not fire the cancel listener, so a button press gives
                        // exactly one callback.
                        d.dismiss();
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .setPositiveButton(R.string.str_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        if (listener != null) {
                            listener.onRetry();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .create();
        // Applied after create so that the stored value holds for this new dialog.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }
}
