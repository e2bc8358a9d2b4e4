/*
 * Dialog that collects an email address and submits it through RequestApiLib.sendEmailCode. A
 * success toast is shown and the dialog closes once the request succeeds. Each user step is logged
 * to both SensorLog and GnLog under a numeric mode: 1 on show, 2 on a valid submit, 3 on close and
 * 6 on a bad format. The close button also calls sendBindEmail with null, and on that path no
 * loading indicator is shown and neither callback acts. A bonus tip can be set separately through
 * showBonusTip.
 */
package com.cynonor.meganovel.ui.dialog;

import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 绑定邮件弹窗
 */
public class BindEmailDialog extends BaseDialog {
    public EditText emailInput;
    public ImageView closeButton;
    public TextView doneButton;
    public TextView tipText;

    public BaseActivity activity;


    public BindEmailDialog(BaseActivity activity, String log_activity_page) {
        super(activity, log_activity_page);
        this.activity = activity;
        setContentView(R.layout.dialog_bind_email);
    }

    @Override
    public void initViews() {
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initListeners() {
        tipText = findViewById(R.id.tvTip);
        closeButton = findViewById(R.id.close);
        doneButton = findViewById(R.id.tvDone);
        // These lookups must run before initData, which attaches click listeners to doneButton and
        // closeButton.
        emailInput = findViewById(R.id.edit);
    }

    @Override
    public void dismiss() {
        // The focused view is usually the EditText, which is a TextView. Hiding the soft keyboard
        // before closing keeps it from staying on screen after the dialog is gone.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            ((InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void initData() {
        doneButton.setOnClickListener(view -> onDoneClick(view));
        closeButton.setOnClickListener(view -> onCloseClick(view));
    }

    @Override
    public void adjustWindowToScreen() {
        Window window = getWindow();
        if (window != null) {
            // The dialog is centered and stretched to the full display width; its height is left
            // as the layout sets it.
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            Display dm = window.getWindowManager().getDefaultDisplay();
            params.width = dm.getWidth();
            window.setAttributes(params);
        }
    }

    public void sendBindEmail(String email) {
        // Nothing is sent if the host activity is already destroyed.
        if (CheckUtils.activityIsDestroy(activity)) return;

        // Only a non-empty email shows the loading indicator, and both callbacks check the same
        // condition before they do anything.
        if (!StringUtil.isEmpty(email)) {
            activity.toggleLoading();
        }
        RequestApiLib.getInstance().sendEmailCode(email, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                if (!StringUtil.isEmpty(email)) {
                    // The activity can be destroyed while the request is in flight, so loading is
                    // dismissed only if it is still alive.
                    if (!CheckUtils.activityIsDestroy(activity)) {
                        activity.dismissLoading();
                    }
                    // str_fail is the fallback text that ErrorUtils uses for the error toast.
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if (!StringUtil.isEmpty(email)) {
                    if (!CheckUtils.activityIsDestroy(activity)) {
                        activity.dismissLoading();
                    }
                    ToastAlone.showShort(R.string.str_success_tip);
                    if (!CheckUtils.activityIsDestroy(activity)) {
                        // The dialog closes only after a successful send, and only while the
                        // activity is alive.
                        BindEmailDialog.this.dismiss();
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);

            }
        });
    }

    public void showBonusTip(int giftNum) {
        // The gift count is formatted into the bonus string, and its digits are highlighted. For
        // example, 50 highlights "50" in the color_100_FF3E3E color.
        String content = String.format(getContext().getResources().getString(R.string.str_bind_email_bouns), giftNum);
        TextViewUtils.setTextWhitHighlight(tipText, content, giftNum + "", R.color.color_100_FF3E3E);
    }

    @Override
    public void show() {
        super.show();
        // Mode 1 is logged after the dialog is actually shown.
        logEmailAction(1, null);
    }

    @SensorsDataInstrumented
    public final void onDoneClick(View view) {
        if (CheckUtils.activityIsDestroy(activity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The text is used as typed, without trimming, for both the format check and the request.
        String email = emailInput.getText().toString();
        if (CheckUtils.isEmail(email)) {
            sendBindEmail(email);
            logEmailAction(2, email);
        } else {
            // 邮箱格式错误
            ToastAlone.showShort(activity.getResources().getString(R.string.str_des_email_format_wrong));
            logEmailAction(6, email);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onCloseClick(View view) {
        logEmailAction(3, null);
        // The null email makes sendBindEmail skip the loading indicator and ignore both callbacks.
        sendBindEmail(null);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The same mode and email go to both loggers, and email may be null for modes 1 and 3.
     */
    public final void logEmailAction(int mode, String email) {
        SensorLog.getInstance().emailDialog(mode, email);

        HashMap<String, Object> params = new HashMap<>();
        params.put("action", mode);
        params.put("email", email);
        GnLog.getInstance().logEvent("emailDialog", params);
    }
}
