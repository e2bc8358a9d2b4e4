/*
 * Confirmation sheet shown at the bottom of the screen for unfollowing. The OK button notifies
 * itemClickListener and then dismisses. Close and cancel only dismiss.
 */
package com.cynonor.meganovel.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UnFollowDialog extends BaseDialog {

    /**
     * Set by the caller. It is the only way the OK choice reaches other code.
     */
    public onItemClickListener itemClickListener;

    public TextView cancelButton;
    public TextView okButton;
    public ImageView closeButton;

    public interface onItemClickListener {
        void onItemClick();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

        closeButton = findViewById(R.id.close);
        cancelButton = findViewById(R.id.tv_cancel);
        okButton = findViewById(R.id.tv_ok);

    }

    @Override
    public void initData() {

        closeButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {

                // Without a listener, OK behaves like cancel and just dismisses.
                if(itemClickListener!=null) {
                    itemClickListener.onItemClick();
                }
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelButton.setOnClickListener(view -> onCancelClick(view));
    }

    @Override
    public void adjustWindowToScreen() {
        Window win = getWindow();
        if (win != null) {
            // Shown at the bottom of the screen at full display width, with nothing done when
            // there is no window.
            win.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = win.getWindowManager().getDefaultDisplay().getWidth();
            win.setAttributes(lp);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Can be constructed only from the same package or a subclass, and it passes null to the
     * BaseDialog constructor.
     */
    protected UnFollowDialog() {
        super(null);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
