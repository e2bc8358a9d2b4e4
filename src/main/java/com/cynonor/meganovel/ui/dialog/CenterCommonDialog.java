/*
 * Shows a centered confirm/cancel dialog whose title, message and button texts are set by
 * showContent, which then displays it. The constructor's type picks one of two layouts. Both
 * buttons notify the optional OnCheckListener and then dismiss the dialog.
 */
package com.cynonor.meganovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CenterCommonDialog extends BaseDialog {

    public TextView titleView;
    public TextView descView;
    public TextView confirmBtn;
    public TextView cancelBtn;
    public int type;


    public CenterCommonDialog(@NonNull Context context, String moduleName) {
        super(context, moduleName);
        setContentView(R.layout.dialog_center);
    }

    public CenterCommonDialog(@NonNull Context context, String moduleName,int type) {
        super(context, moduleName);
        this.type = type;
        // Only types 0 and 1 choose a layout; any other type sets no content view in this
        // constructor.
        if(type == 0){
            setContentView(R.layout.dialog_center);
        } else if (type == 1) {
            setContentView(R.layout.dialog_center02);
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // The style and text setters below use these views, so they work only after this lookup
        // has run.
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        confirmBtn = findViewById(R.id.tvBtn);
        cancelBtn = findViewById(R.id.tvCancel);
    }

    @Override
    public void initData() {
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing; with no listener the buttons only close the dialog.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void adjustWindowToScreen() {
        Window window = getWindow();
        if(window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Sets the window as wide as the default display; the layout itself decides the
            // visible margins.
            lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(lp);
        }
    }

    public void setConfirmTextColor(@ColorInt int color) {
        confirmBtn.setTextColor(color);
    }

    public void setCancelTextColor(@ColorInt int color) {
        cancelBtn.setTextColor(color);
    }

    public interface OnCheckListener {
        void onConfirm();
        void cancel();
    }

    public OnCheckListener listener;

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    public void setDescRegularStyle() {
        TextViewUtils.setPopRegularStyle(descView);
    }

    public void setDescTextSize() {
        // TextView.setTextSize with one argument reads the value as sp, so this is 13sp.
        descView.setTextSize(13);
    }

    /**
     * Empty or null arguments are passed as they are to TextViewUtils.setText; the dialog is shown
     * after all four texts are set.
     */
    public void showContent(String title, String desc, String confirm, String cancel) {
        TextViewUtils.setText(titleView, title);
        TextViewUtils.setText(descView, desc);
        TextViewUtils.setText(confirmBtn, confirm);
        TextViewUtils.setText(cancelBtn, cancel);
        this.show();
    }
}
