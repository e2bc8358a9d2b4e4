/*
 * A centered dialog with a title, two description lines and a single button that only closes it.
 * Views are found in initListeners and initData then wires the button, so initListeners must run
 * first.
 */
package com.cynonor.meganovel.ui.writer.dialog;

import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PromoteDialog extends BaseDialog {
    public TextView buttonView;
    public TextView descView1;
    public TextView descView2;
    public TextView titleView;

    protected PromoteDialog() {
        super(null);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        titleView = findViewById(R.id.tvTitle);
        descView1 = findViewById(R.id.tvDesc1);
        descView2 = findViewById(R.id.tvDesc2);
        buttonView = findViewById(R.id.tvBtn);
    }

    @Override
    public void initData() {
        // Closing is the button's only action; nothing is reported to any caller.
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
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
            // The window width is set to the full width of the default display in pixels, with the
            // dialog centered on screen.
            lp.width = display.getWidth(); //设置宽度
            window.setAttributes(lp);
        }
    }
}
