/*
 * Two-choice dialog with confirm and cancel buttons plus a close icon, filled in through
 * showWithText. Confirm calls the optional select listener and closes the dialog only when one is
 * set. Cancel and close both call the optional cancel listener, then always dismiss. A second
 * constructor also sets the window's gravity and sizing.
 */
package com.cynonor.meganovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogCommonTwo extends BaseDialog {
    public interface OnSelectClickListener {
        void onSelect();
    }

    public interface OnCancelListener {
        void cancel();
    }

    /**
     * When null, the confirm button neither calls back nor closes the dialog.
     */
    public OnSelectClickListener selectListener;
    public OnCancelListener cancelListener;

    public TextView titleText;
    public TextView descText;
    public TextView confirmButton;
    public TextView cancelButton;
    public ImageView closeIcon;

    public DialogCommonTwo(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_common_two);
    }

    /**
     * Edits the window's current layout attributes in place to full width, content height and the
     * given gravity, such as Gravity.BOTTOM. If the window or its attributes are null, these
     * changes are skipped.
     */
    public DialogCommonTwo(@NonNull Context context, int gravity) {
        super(context);
        setContentView(R.layout.dialog_common_two);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.gravity = gravity;
            }
        }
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
        closeIcon = findViewById(R.id.ivClose);
    }

    @Override
    public void initData() {
        confirmButton.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onSelect();
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The close icon and cancel button share the same path, so callers cannot tell them apart.
        closeIcon.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.cancel();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cancelButton.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.cancel();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    public void setSelectListener(OnSelectClickListener selectListener) {
        this.selectListener = selectListener;
    }

    public void showWithText(String title, String desc, String confirm, String cancel) {
        // Centres the body text on every call, overriding any gravity set in the layout.
        descText.setGravity(Gravity.CENTER);
        TextViewUtils.setText(titleText, title);
        TextViewUtils.setText(descText, desc);
        TextViewUtils.setText(confirmButton, confirm);
        TextViewUtils.setText(cancelButton, cancel);
        show();
    }
}
