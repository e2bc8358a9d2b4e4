/*
 * Drives one email form in two modes chosen by the "pageType" intent extra: mode 1 binds an email,
 * and any other value recovers a password. checkEmail validates the typed address, stores it and
 * shows loading. In mode 1 it asks PasswordViewModel to send the email directly; otherwise it
 * first checks registration, and the registration observer calls sendResetEmail only when the
 * answer is "REGISTERED". The reset and sent observers hide loading, post a BusEvent and close the
 * screen on success.
 */
package com.cynonor.meganovel.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityPasswordRecBinding;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.PasswordViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordActivity extends BaseActivity<ActivityPasswordRecBinding, PasswordViewModel> {
    /**
     * Last address that passed the format check; sendResetEmail reads it later, and the emailSent
     * observer saves it as the user email.
     */
    public String email;
    /**
     * Screen mode: 1 binds an email, anything else recovers a password; initData overwrites it
     * from the launch extra.
     */
    public int pageType = 0;

    public static void launch(Context context, int pageType) {
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_rec;
    }

    @Override
    public void initEvents() {
        binding.icCommonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getBindingVariableId() {
        return BR.passwordViewModel;
    }

    @Override
    public void initObservers() {
        // Only the exact string "REGISTERED" continues to the reset request; any other response,
        // including null, hides loading and shows the not-registered toast.
        viewModel.getRegisterStatus().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String response) {
                if (TextUtils.equals("REGISTERED", response)) {
                    sendResetEmail();
                } else {
                    dismissLoading();
                    ToastAlone.showFailure(R.string.str_email_not_registered);
                }
            }
        });

        viewModel.getPasswordReset().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Loading is hidden on both outcomes; on failure the screen stays open so the user
                // can try again.
                dismissLoading();
                if (success) {
                    ToastAlone.showSuccess(R.string.str_des_password_email_sent);
                    RxBus.getDefault().post(new BusEvent(10000));
                    finish();
                }
            }
        });

        viewModel.emailSent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean sent) {
                // Reached in bind mode; the address is saved only when non-empty, and the screen
                // closes only when sent is true.
                dismissLoading();
                if (sent) {
                    dismissLoading();
                    if (!TextUtils.isEmpty(email)) {
                        SpData.setUserEmail(email);
                    }
                    RxBus.getDefault().post(new BusEvent(10070));
                    finish();
                }
            }
        });
    }

    /**
     * Invalid formats only show a toast and leave the stored email unchanged. Valid ones start
     * loading, which an observer must later dismiss.
     */
    public void checkEmail(View view) {
        String email = binding.emailEditPw.getText().toString();

        if (CheckUtils.isEmail(email)) {
            this.email = email;
            toggleLoading();
            if (pageType == 1) {
                viewModel.sendResetEmail(email);
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                // The address is trimmed for the request body but stored untrimmed in the email
                // field.
                jsonObject.put("email", email.trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            viewModel.checkRegisterStatus(body);
        } else {
            ToastAlone.showShort(getString(R.string.str_des_email_format_wrong));
        }
    }

    @Override
    public void finish() {
        super.finish();
        // handleActivity runs after super.finish on every close path, including the close icon and
        // both success observers.
        PasswordActivity.this.handleActivity(this);
    }

    @Override
    public void initData() {
        String title = getResources().getString(R.string.str_recovery_password);
        if (getIntent() != null) {
            // A missing extra falls back to 0, so the screen opens in recovery mode.
            pageType = getIntent().getIntExtra("pageType", 0);
        }
        // Bind mode swaps the title, sets its size to 20 and relabels the button to confirm;
        // recovery mode keeps the layout's button text.
        if (pageType == 1) {
            title = getResources().getString(R.string.str_bind_email);
            String btnMsg = getResources().getString(R.string.str_confirm);
            TextViewUtils.setTextSize(binding.pwTitle, 20);
            TextViewUtils.setText(binding.pwBtn, btnMsg);

        }
        TextViewUtils.setText(binding.pwTitle, title);
    }

    @Override
    public PasswordViewModel createViewModel() {


        return getActivityViewModel(PasswordViewModel.class);
    }


    /**
     * Second recovery step, called from the registration observer after checkEmail has set email;
     * an empty email returns without sending a request.
     */
    public void sendResetEmail() {
        if (TextUtils.isEmpty(email)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email.trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        viewModel.resetPassword(body);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getImmersionBar().transparentBar().init();
    }
}
