/*
 * Centred two-button prompt whose title, body and both button labels are set by the caller through
 * showWithText. Either button calls the matching method on the optional OnCheckListener and always
 * dismisses the dialog, whether or not a listener is set. Views are bound in initListeners, so
 * showWithText only works once that has run.
 */
package com.cynonor.meganovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogCommonNeutral extends BaseDialog {
    /**
     * Caller callbacks: onConfirm for the confirm button and cancel for the cancel button.
     */
    public interface OnCheckListener {
        void onConfirm();
        void cancel();
    }
    public OnCheckListener listener;
    public TextView titleText;
    public TextView descText;
    public TextView confirmButton;
    public TextView cancelButton;
    /**
     * The name is passed straight to BaseDialog together with the context.
     */
    public DialogCommonNeutral(@NonNull Context context, String name) {
        super(context,name);
        setContentView(R.layout.dialog_neutral);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        titleText = findViewById(R.id.tvTitle);
        descText = findViewById(R.id.tvDesc);
        confirmButton = findViewById(R.id.tvBtn);
        cancelButton = findViewById(R.id.tvCancel);
    }

    @Override
    public void initData() {
        // The listener runs before dismiss, so it sees the dialog still showing.
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void adjustWindowToScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            WindowManager manager = window.getWindowManager();
            // Width equals the full display width, and the window is centred vertically. A null
            // window skips all sizing.
            layoutParams.width = manager.getDefaultDisplay().getWidth();
            window.setAttributes(layoutParams);
        }
    }

    public void setListener(OnCheckListener listener) {
        this.listener = listener;
    }

    /**
     * The cancel label comes before the confirm label in the arguments, unlike
     * DialogCommonTwo.showWithText.
     */
    public void showWithText(String title, String desc,String cancel, String confirm) {
        TextViewUtils.setText(titleText, title);
        TextViewUtils.setText(descText, desc);
        TextViewUtils.setText(cancelButton, cancel);
        TextViewUtils.setText(confirmButton, confirm);
        show();
    }

}
