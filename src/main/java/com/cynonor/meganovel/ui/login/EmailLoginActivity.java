/*
 * Runs one email screen that either logs in an existing account or starts registration. It picks
 * the mode from a server check of whether the typed email is registered. checkEmailRegistered
 * posts the email to the view model when the password field gains focus, or after the autofill
 * popup closes. The register-status reply sets uiType and relabels the screen through
 * updateUiState. join then reads uiType: mode 1 sends a login body, and any other mode checks
 * password rules and two agreement boxes before asking the view model to verify the email. Login
 * and verify results arrive through LiveData observers that post bus events and close the screen.
 */
package com.cynonor.meganovel.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityEmailLoginBinding;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.EmailLoginViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailLoginActivity extends BaseActivity<ActivityEmailLoginBinding, EmailLoginViewModel> {

    /**
     * Current mode: 1 is login and any other value is registration. join branches on it. It is
     * first set from the intent extra in initData and then replaced by each register-status reply.
     */
    public int uiType = 1;

    /**
     * Kept in a field so onDestroy can unregister the same instance that registerAutofillCallback
     * registered. It stays null below Android 8.0.
     */
    public AutofillManager.AutofillCallback autofillCallback;

    /**
     * The context is cast to Activity for the opening animation, so passing a non-Activity context
     * throws ClassCastException after startActivity has already run.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, EmailLoginActivity.class);
        context.startActivity(intent);
        BaseActivity.openAnim((Activity) context);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }
        // Only bus event type 10000 closes this screen; every other type is ignored.
        if (busEvent.type == 10000) {
            finish();
        }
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
        return R.layout.activity_email_login;
    }

    @Override
    public void initEvents() {
        binding.regEditEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the email field highlights its box and turns both fields back to white
                // text, which clears the red that updateUiState(3) applies after a rejected login.
                if (hasFocus) {
                    binding.regInputEmail.setBackgroundResource(R.drawable.shape_login_edite_bg_selected);
                    binding.regEditEmail.setTextColor(getResources().getColor(R.color.white));
                    binding.regEditPassword.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.regInputEmail.setBackgroundResource(R.drawable.shape_login_edite_bg);
                }

            }
        });
        binding.regEditPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The email is checked again each time the password field gains focus, so
                    // editing the email and coming back re-derives login or registration mode.
                    checkEmailRegistered();
                    binding.regInputPassword.setBackgroundResource(R.drawable.shape_login_edite_bg_selected);

                    binding.regEditEmail.setTextColor(getResources().getColor(R.color.white));
                    binding.regEditPassword.setTextColor(getResources().getColor(R.color.white));

                } else {
                    binding.regInputPassword.setBackgroundResource(R.drawable.shape_login_edite_bg);
                }
            }
        });

        binding.regSeePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // The selected state records whether the password is visible. Selected means
                // shown, so this click masks it again; the else branch reveals it.
                if (binding.regSeePassword.isSelected()) {
                    binding.regEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // Changing the input type moves the cursor, so it is put back at the end of
                    // the current text.
                    binding.regEditPassword.setSelection(binding.regEditPassword.getText().length());
                    binding.regSeePassword.setSelected(false);
                    binding.regSeePassword.setImageDrawable(CompatUtils.getDrawable(getActivity(), R.mipmap.ic_password_no_see));
                } else {
                    binding.regEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.regEditPassword.setSelection(binding.regEditPassword.getText().length());
                    binding.regSeePassword.setImageDrawable(CompatUtils.getDrawable(getActivity(), R.mipmap.ic_see_password));
                    binding.regSeePassword.setSelected(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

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
        return BR.emailViewModel;
    }

    @Override
    public void initObservers() {

        // Login state codes: 1 is success, 2 is a rejected check that turns both fields red, and
        // any other value shows a general failure toast.
        viewModel.getLoginState().observe(this, integer -> {
            if (integer == 1) {
                // On success the steps run in order: claim the bonus, persist the logged-in flag,
                // toast, post bus events 10001, 10002 and 10005, then finish. Event 10001 is also
                // what makes LoginActivity close itself.
                viewModel.claimFansBonus();
                SpData.setLoginStatus(true);
                ToastAlone.showSuccess(getString(R.string.str_des_login_success));
                RxBus.getDefault().post(new BusEvent(10001));
                RxBus.getDefault().post(new BusEvent(10002));
                RxBus.getDefault().post(new BusEvent(10005));
                finish();
            } else if (integer == 2) { //失败的验证
                updateUiState(3);
            } else {
                ToastAlone.showFailure(getString(R.string.str_des_login_fail));
            }
        });

        // Only a true result acts, showing a confirm toast and closing the screen. A false result
        // leaves the form open with no message.
        viewModel.getVerifyResult().observe(this, status -> {
            if (status) {
                ToastAlone.showSuccess(R.string.str_des_to_confirm);
                finish();
            }
        });

        // 检测邮箱注册状态
        viewModel.getRegisterStatus().observe(this, status -> {
                    // Any status other than the exact string REGISTERED, null included, switches
                    // the screen to registration mode.
                    if (TextUtils.equals("REGISTERED", status)) {
                        updateUiState(1);
                        uiType = 1;
                    } else {
                        updateUiState(2);
                        uiType = 2;
                    }
                }
        );
    }

    @Override
    public void finish() {
        // The keyboard is hidden through the email field's window token before super.finish, while
        // the window still exists. handleActivity runs after the finish call.
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(binding.regEditEmail.getWindowToken(), 0);
        }
        super.finish();
        handleActivity(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // When the UIType extra is absent the screen starts in login mode (1).
            uiType = intent.getIntExtra("UIType", 1);
        }
        TextViewUtils.setText(binding.emailTitle, getResources().getString(R.string.str_join_login));

        // 注册自动填充回调（仅限 Android 8.0+）
        registerAutofillCallback();
    }

    /**
     * Checks run in order: email format, non-empty password, then in registration mode the
     * password rules and both agreement boxes. The first failure shows a toast and returns without
     * any network call.
     */
    public void join(View view) {
        // join和login
        String email = binding.regEditEmail.getText().toString();
        String password = binding.regEditPassword.getText().toString();
        if (!CheckUtils.isEmail(email)) {
            ToastAlone.showShort(getString(R.string.str_des_email_format_wrong));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastAlone.showShort(getString(R.string.str_des_password_malformed));
            return;
        } else {
            // Login mode only needs a non-empty password; the StringUtil.isPassword format rule
            // applies only to registration.
            if (uiType == 1) {
                viewModel.login(buildLoginBody(email, password));
            } else {
                // 注册模式，判断格式
                if (!StringUtil.isPassword(password)) {
                    ToastAlone.showShort(getString(R.string.str_des_password_non_compliant));
                    return;
                }
                // 判断协议是否选择
                if (!binding.emailTips1.isChecked() || !binding.emailTips3.isChecked()) {
                    ToastAlone.showShort(getString(R.string.str_des_agreement));
                    return;
                } else {
                    // Registration sends the same body shape as login, but to verifyEmail. Success
                    // is reported through getVerifyResult.
                    viewModel.verifyEmail(buildLoginBody(email, password));
                }
            }
        }
    }


    /**
     * Called from password focus and from the delayed autofill task, which can fire after the
     * screen is gone, hence the destroyed-activity check.
     */
    public final void checkEmailRegistered() {
        if (CheckUtils.activityIsDestroy(this)) {
            return;
        }
        String email = binding.regEditEmail.getText().toString();
        if (email.length() < 6) {
            return;
        }
        if (CheckUtils.isEmail(email)) {
            // This loading indicator is hidden again by updateUiState(1) or (2) when the
            // register-status reply arrives.
            binding.emailLoading.setVisibility(View.VISIBLE);
             /* 输入信息
             {"email": "string"}*/
            JSONObject object = new JSONObject();
            try {
                object.put("email", email.trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The body is the single-field JSON object with the trimmed email, sent with an
            // application/json media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            viewModel.checkRegisterStatus(body);
        } else {
            ToastAlone.showShort(getString(R.string.str_des_email_format_wrong));
        }
    }

    public final RequestBody buildLoginBody(String email, String password) {
//  登录参数
//        {
//            "bindId": "string",
//                "password": "string",
//                "loginType": "string",
//                "email": "string"
//        }

        JSONObject object = new JSONObject();
        try {
            object.put("bindId", email.trim());
            object.put("email", email.trim());
            object.put("password", password);
            object.put("loginType", "email");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }

    @Override
    public EmailLoginViewModel createViewModel() {
        return getActivityViewModel(EmailLoginViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent so the layout draws under it.
        getImmersionBar().transparentBar().init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销自动填充回调
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AutofillManager autofillManager = getSystemService(AutofillManager.class);
            if (autofillManager != null && autofillCallback != null) {
                autofillManager.unregisterCallback(autofillCallback);
            }
        }
    }

    /**
     * Type 1 shows the login layout (forgot-password link, no agreement tips) and type 2 the
     * registration layout (agreement tips, no forgot link). Both hide the loading indicator and
     * relabel the title and button. Type 3 only turns both fields red and leaves the layout alone.
     * Other values do nothing.
     */
    public final void updateUiState(int type) {

        // 登录
        if (type == 1) {
            TextViewUtils.setText(binding.emailTitle, getResources().getString(R.string.str_join));
            binding.emailTipsContent.setVisibility(View.GONE);
            binding.emailForgetPw.setVisibility(View.VISIBLE);
            binding.emailLoading.setVisibility(View.GONE);

            binding.emailJoinBtn.setVisibility(View.VISIBLE);
            binding.emailJoinBtn.setText(R.string.str_join);
        } else if (type == 2) {

            // 注册
            TextViewUtils.setText(binding.emailTitle, getResources().getString(R.string.str_register));
            binding.emailTipsContent.setVisibility(View.VISIBLE);
            binding.emailForgetPw.setVisibility(View.GONE);
            binding.emailLoading.setVisibility(View.GONE);

            binding.emailJoinBtn.setVisibility(View.GONE);

            binding.emailJoinBtn.setVisibility(View.VISIBLE);
            binding.emailJoinBtn.setText(R.string.str_register);
        } else if (type == 3) {
            // 失败后，邮箱和密码都显示红色
            binding.regEditEmail.setTextColor(getResources().getColor(R.color.color_F84545));
            binding.regEditPassword.setTextColor(getResources().getColor(R.color.color_F84545));
        }
    }

    /**
     * 注册自动填充回调监听器
     * 监听自动填充事件，在浮窗消失时执行邮箱注册状态检测
     */
    public final void registerAutofillCallback() {
        // The autofill callback API exists only from Android 8.0 (API 26); on older versions
        // nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autofillCallback = new AutofillManager.AutofillCallback() {
                @Override
                public void onAutofillEvent(@NonNull View view, int event) {
                    super.onAutofillEvent(view, event);
                    switch (event) {
                        // The shown and unavailable events are only logged; only the hidden event
                        // triggers work.
                        case EVENT_INPUT_SHOWN:
                            // 浮窗显示
                            LogUtils.d("EVENT_INPUT_SHOWN");
                            break;
                        case EVENT_INPUT_HIDDEN:
                            // 浮窗消失 = 用户完成填充，可以交互了
                            LogUtils.d("EVENT_INPUT_HIDDEN");
                            // 浮窗消失后，延迟执行后续逻辑（给输入框填充时间）
                            GnSchedulers.mainDelay(new Runnable() {
                                @Override
                                public void run() {
                                    // 执行邮箱注册状态检测和后续逻辑
                                    checkEmailRegistered();
                                }
                            }, 300);
                            break;
                        case EVENT_INPUT_UNAVAILABLE:
                            LogUtils.d("EVENT_INPUT_UNAVAILABLE");
                            break;
                    }
                }
            };

            // Registration happens only when the service exists. onDestroy checks the manager and
            // the callback again before unregistering.
            AutofillManager autofillManager = getSystemService(AutofillManager.class);
            if (autofillManager != null) {
                autofillManager.registerCallback(autofillCallback);
            }
        }
    }

    public void resetPassword(View view) {
        // Click handler that opens the password page through JumpPageUtils, passing 0 as its
        // argument.
        JumpPageUtils.launchPassWord(this, 0);
    }
}
