/*
 * Shows a centered tip dialog with a title, a description and one button that closes it.
 * initListeners binds the three text views, and initData makes the button dismiss the dialog. The
 * setters change text only when given non-empty strings.
 */
package com.cynonor.meganovel.ui.writer.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 *  Tips弹框
 */
public class TipsDialog extends BaseDialog {

    public TextView titleView;

    public TextView descView;

    public TextView buttonView;


    public TipsDialog(@NonNull Context context) {
        super(context);

        setContentView(R.layout.dialog_writer_tip_center);
    }

    @Override
    public void initViews() {
    }

    /**
     * The setters below rely on these fields, so this lookup must run before they are called.
     */
    @Override
    public void initListeners() {
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        buttonView = findViewById(R.id.tvBtn);

    }

    @Override
    public void initData() {

        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Centers the window and widens it to the full display width while leaving its height
     * unchanged.
     */
    @Override
    public void adjustWindowToScreen() {
        Window window = this.getWindow();
        if (window != null) {
            // 设置窗口对齐方式
            window.setGravity(Gravity.CENTER);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = window.getWindowManager().getDefaultDisplay().getWidth();

            window.setAttributes(lp);
        }
    }

    /**
     * 设置描述
     */
    public void setDescText(String text) {
        // TextUtils.isEmpty covers both null and "", so either one keeps the current description.
        if (!TextUtils.isEmpty(text)) {
            descView.setText(text);
        }
    }


    /**
     * Null or empty text keeps the title from the layout.
     */
    public void setTitleText(String text) {
        if (!TextUtils.isEmpty(text)) {
            titleView.setText(text);
        }
    }

}
