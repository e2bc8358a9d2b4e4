/*
 * Shows an end-of-book dialog whose title, tip, background image and optional bonus line depend on
 * whether the book is finished and whether a bonus is given. The constructor sets the layout,
 * initListeners looks up the views and initData attaches the close and done clicks, so setContent
 * works only once the views have been found. Both buttons log a click and dismiss.
 */
package com.cynonor.meganovel.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.utils.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class EndRecommendDialog extends BaseDialog {

    public ImageView closeView, bgView;
    public TextView tipView, bonusView, titleView, doneView;
    public BaseActivity activity;

    public EndRecommendDialog(BaseActivity activity, String moduleName) {
        super(activity, moduleName);
        this.activity = activity;
        setContentView(R.layout.dialog_end_recommend);
    }

    @Override
    public void initViews() {
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initListeners() {
        tipView = findViewById(R.id.tvTip);
        bonusView = findViewById(R.id.tvBonus);
        titleView = findViewById(R.id.tvTitle);
        doneView = findViewById(R.id.tvDone);
        closeView = findViewById(R.id.close);
        bgView = findViewById(R.id.img_bg);
    }

    @Override
    public void initData() {
        // The handlers need the views found in initListeners; both log under "ydq" with their own
        // action before dismissing.
        closeView.setOnClickListener(v -> {
            GnLog.getInstance().logClick("ydq", "close", null, null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        doneView.setOnClickListener(v -> {
            GnLog.getInstance().logClick("ydq", "done", null, null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void adjustWindowToScreen() {
        Window dialogWindow = getWindow();
        if (dialogWindow == null) return;
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Spans the full display width, centred; a missing window leaves the default size.
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
    }


    public void setContent(String endStatus, int bonus) {
        // Any status other than exactly "Completed", null included, takes the ongoing branch.
        if (TextUtils.equals(endStatus, "Completed")) {
            titleView.setText(R.string.str_congratulations);
            tipView.setText(R.string.str_read_contunie_dialog);
            // A bonus above 0 picks the bonus artwork; 0 or negative picks the plain one and
            // leaves bonusView at its layout visibility.
            if (bonus > 0) {
                bgView.setImageResource(R.drawable.ic_end_bonus);
            } else {
                bgView.setImageResource(R.drawable.ic_end);
            }
            if (bonus > 0) {
                bonusView.setVisibility(View.VISIBLE);
                // Drops the listed greeting phrases from the bonus string, since the title already
                // shows the congratulations text, then formats the bonus, e.g. 20, into the
                // remaining placeholder.
                bonusView.setText(String.format(
                        StringUtil.getStrWithResId(R.string.str_read_end_bonus)
                                .replaceAll("Selamat! ", "")
                                .replaceAll("Congratulations!", "")
                                .replaceAll("Félicitations!", "")
                                .replaceAll("Поздравляем，", "")
                                .replaceAll("ยินดีด้วย! ", ""), bonus));
            }
        } else {
            tipView.setText(R.string.str_read_end_dialog);
            titleView.setText(R.string.str_author_ongoing);
            if (bonus > 0) {
                bgView.setImageResource(R.drawable.ic_continue_bonus);
            } else {
                bgView.setImageResource(R.drawable.ic_continue);
            }
            if (bonus > 0) {
                bonusView.setVisibility(View.VISIBLE);
                // The ongoing case keeps the full string, greeting included.
                bonusView.setText(String.format(StringUtil.getStrWithResId(R.string.str_read_end_bonus), bonus));
            }
        }
    }
}
