/*
 * Reward notice whose read button sends the user to content chosen by setContent. An empty target
 * opens main tab 1, type 2 opens the comic reader, and any other type opens the book reader. Both
 * buttons log a click under the fixed module "wd" and then close the dialog.
 */
package com.cynonor.meganovel.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RewardDialog extends BaseDialog {

    public TextView tipView;
    public TextView titleView;
    public TextView bonusView;

    public ImageView closeButton;
    public TextView readButton;

    public BaseActivity activity;

    public String targetId;
    public int targetType;

    public RewardDialog(BaseActivity activity, String moduleName) {
        super(activity, moduleName);
        this.activity = activity;
        setContentView(R.layout.dialog_reward);

    }

    @Override
    public void initViews() {
        // Tapping outside does not close it, so the close and read buttons are the ways out.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initListeners() {
        readButton = (TextView) findViewById(R.id.tvRead);
        tipView = (TextView) findViewById(R.id.tvTip);
        bonusView = (TextView) findViewById(R.id.tvBonus);
        titleView = (TextView) findViewById(R.id.tvTitle);

        closeButton = (ImageView) findViewById(R.id.close);

    }

    @Override
    public void initData() {

        readButton.setOnClickListener(v -> {
            // When the activity is destroyed, the click is tracked but no navigation, logging or
            // dismiss happens.
            if (CheckUtils.activityIsDestroy(activity)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // An empty or null targetId opens main tab index 1 instead of a reader.
            if (TextUtils.isEmpty(targetId)) {
                JumpPageUtils.launchMainTab(activity, 1);
            } else {
                if (targetType == 2) {
                    JumpPageUtils.openReaderComicAndKeepGHInfo(activity, targetId);
                } else {
                    JumpPageUtils.openReaderAndKeepGHInfo(activity, targetId);
                }

            }

            // Logs the target id, which is null or empty when the main tab was opened.
            GnLog.getInstance().logClick("wd", "read", targetId, null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        closeButton.setOnClickListener(v -> {
            GnLog.getInstance().logClick("wd", "close", null, null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }

    @Override
    public void adjustWindowToScreen() {
        Window win = getWindow();
        if (win != null) {
            win.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = win.getWindowManager().getDefaultDisplay().getWidth();
            win.setAttributes(lp);
        }
    }

    /**
     * Needs the views bound in initListeners to already exist. It should also be called before a
     * read tap, since that tap reads targetId and targetType.
     */
    public void setContent(int targetType, String targetId, String title, String bonus, String tip) {
        this.targetId = targetId;
        this.targetType = targetType;

        titleView.setText(title);
        bonusView.setText(bonus);
        tipView.setText(tip);
    }

}
