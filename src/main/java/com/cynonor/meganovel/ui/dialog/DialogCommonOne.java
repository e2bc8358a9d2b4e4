/*
 * One-button notice with a close icon, filled in through showWithText. The confirm button calls
 * the optional OnSelectClickListener and closes the dialog only when a listener is set. The close
 * icon always dismisses the dialog without calling any callback.
 */
package com.cynonor.meganovel.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogCommonOne extends BaseDialog {
    public interface OnSelectClickListener {
        void onSelect();
    }

    /**
     * When null, tapping confirm leaves the dialog open and only records the click.
     */
    public OnSelectClickListener listener;

    public TextView titleText;
    public TextView descText;
    public TextView confirmButton;
    public ImageView closeIcon;

    public DialogCommonOne(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_common_one);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        titleText = findViewById(R.id.tvTitle);
        descText = findViewById(R.id.tvDesc);
        confirmButton = findViewById(R.id.tvBtn);
        closeIcon = findViewById(R.id.ivClose);
    }

    @Override
    public void initData() {
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect();
                // Dismiss sits inside the null check, so it runs only after onSelect has been
                // called.
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        closeIcon.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    public void setListener(OnSelectClickListener listener) {
        this.listener = listener;
    }

    /**
     * Texts are set on views bound in initListeners, then show() displays the dialog.
     */
    public void showWithText(String title, String desc, String confirm) {
        TextViewUtils.setText(titleText, title);
        TextViewUtils.setText(descText, desc);
        TextViewUtils.setText(confirmButton, confirm);
        show();
    }
}
