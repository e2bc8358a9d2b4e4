/*
 * A centered confirm-or-cancel dialog with a title, subtitle and tip, built from the note switch
 * layout. Views are looked up in initListeners. setConfirmListener and setCancelListener attach
 * handlers straight to the buttons, so they need those lookups done first. Each button runs the
 * caller's handler and then dismisses. initData installs a cancel handler that only tracks the
 * click, so the cancel button closes the dialog even if the caller never sets one.
 */
package com.cynonor.meganovel.ui.writer.dialog;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.view.SuperButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NoteSwtichDialog extends BaseDialog {
    public TextView subTitleView;
    public SuperButton cancelButton;
    public SuperButton confirmButton;
    public TextView tipView;
    public TextView titleView;
    public Context context;

    public NoteSwtichDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_note_switch);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // View lookups happen here rather than in initViews. initData uses cancelButton, so this
        // method must run before it.
        titleView = findViewById(R.id.tvTitle);
        subTitleView = findViewById(R.id.subTitle);
        tipView = findViewById(R.id.tipTitle);
        cancelButton = findViewById(R.id.cancel);
        confirmButton = findViewById(R.id.confirm);

    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void initData() {
        setCancelListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void adjustWindowToScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            Display display = window.getWindowManager().getDefaultDisplay();
            // Uses the default display's full width in pixels, so the dialog spans the screen edge
            // to edge.
            lp.width = display.getWidth(); //设置宽度
            window.setAttributes(lp);
        }
    }

    /**
     * Replaces any earlier confirm handler. listener is called without a null check.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The caller's handler runs before dismiss, so it still sees the dialog open.
                listener.onClick(v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setSubTitle(String subTitle) {
        // Before the views are found, setSubTitle and setTitle do nothing.
        if (null != subTitleView) {
            subTitleView.setText(subTitle);
        }
    }

    public void setTitle(String title) {
        if (null != titleView) {
            titleView.setText(title);
        }
    }




    @Override
    public void show() {
        super.show();
    }
}
