/*
 * Shows the social and email sign-in choices and handles the result. The Facebook, Google and
 * Twitter buttons show loading and pass this activity to the view model's startLogin with codes 1,
 * 2 and 3. The outcome returns through getLoginResult, which dismisses loading and, on success,
 * posts bus events, routes by the from extra and finishes. The email button opens a page through
 * JumpPageUtils.launchEmail; this screen learns of that login only through bus event 10001, which
 * EmailLoginActivity posts on success. The from extra, read in initData, also decides whether the
 * skip button appears and whether system back works.
 */
package com.cynonor.meganovel.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityLoginBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.LoginViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Set from the "from" extra and null when absent. "SplashActivity" shows skip and blocks
     * system back, and "SettingActivity" routes to main tab 3 after login.
     */
    public String from;


    /**
     * Unlike EmailLoginActivity.launch, this plays no opening animation and takes an Activity
     * directly, so no cast is needed.
     */
    public static void launch(Activity activity, String from) {
        Intent intent = new Intent();
        intent.setClass(activity, LoginActivity.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }
        // EmailLoginActivity posts 10001 after an email login succeeds. When opened from settings
        // this first opens main tab 3; in every case it then finishes.
        if (busEvent.type == 10001) {
            if (TextUtils.equals(from, "SettingActivity")) {
                JumpPageUtils.launchMainTab(this, 3);
            }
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
        return R.layout.activity_login;
    }

    @Override
    public void initEvents() {
        binding.loginFb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Loading is shown before the view model call and dismissed by the getLoginResult
                // observer when any result code arrives.
                toggleLoading();

                // Platform code 1 goes with the Facebook button, 2 with Google and 3 with Twitter,
                // and each is passed along with this activity.
                viewModel.startLogin(LoginActivity.this, 1);
                trackLoginMethod("facebook");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.loginGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                toggleLoading();

                viewModel.startLogin(LoginActivity.this, 2);
                trackLoginMethod("google");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.loginTw.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                toggleLoading();

                viewModel.startLogin(LoginActivity.this, 3);
                trackLoginMethod("twitter");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.loginEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // No loading is shown, because the email result is handled on another screen and
                // reaches this one only as bus event 10001.
                JumpPageUtils.launchEmail(LoginActivity.this);

                trackLoginMethod("email");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.loginSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Skip opens the guide and closes this screen without logging in.
                JumpPageUtils.launchGuide(LoginActivity.this);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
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
        return BR.loginViewModel;
    }

    @Override
    public void initObservers() {

        // Result codes: 1 is success and 2 shows a failure toast. Any other value only dismisses
        // loading.
        viewModel.getLoginResult().observe(this,
                integer -> {
                    dismissLoading();
                    if (integer == 1) {
                        // On success: grant the bonus, toast, persist login, post bus events 10002
                        // and 10033, route, then finish. Unlike the email path, 10001 is not
                        // posted.
                        viewModel.grantFansBonus();
                        ToastAlone.showSuccess(R.string.str_success_tip);
                        SpData.setLoginStatus(true);
                        RxBus.getDefault().post(new BusEvent(10002));
                        RxBus.getDefault().post(new BusEvent(10033));
                        navigateAfterLogin();
                        finish();
                    } else if (integer == 2) {
                        ToastAlone.showFailure(getString(R.string.str_des_login_fail));
                    }
                });
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            from = intent.getStringExtra("from");
        }
        // The skip button appears only when this screen was opened from the splash screen.
        if (TextUtils.equals(from, "SplashActivity")) {
            binding.loginSkip.setVisibility(View.VISIBLE);
        }

        applyBackButtonInsets();
        setupTermsLinks();
    }

    public final void navigateAfterLogin() {
        // With no from value, a second success toast appears after the str_success_tip toast shown
        // by the observer.
        if (TextUtils.isEmpty(from)) {
            ToastAlone.showSuccess(getString(R.string.str_des_login_success));
            return;
        }

        // Only "SettingActivity" leads anywhere, to main tab 3; any other value just lets the
        // caller finish.
        switch (from) {
            case "SettingActivity":
                JumpPageUtils.launchMainTab(this, 3);
                break;
        }
    }

    @Override
    public LoginViewModel createViewModel() {
        return getActivityViewModel(LoginViewModel.class);
    }

    public final void trackLoginMethod(String platform) {
        // Logs a click event with the platform name ("facebook", "google", "twitter" or "email")
        // as its third argument.
        GnLog.getInstance().logClick("login", "login", platform, null);
    }

    @Override
    public void onBackPressed() {
        // System back does nothing when opened from the splash screen. The on-screen back view
        // still calls finish directly.
        if (TextUtils.equals(from, "SplashActivity")) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getImmersionBar().transparentBar().init();
    }

    public final void applyBackButtonInsets() {
        // The cast assumes the back view sits in a RelativeLayout; any other parent type throws
        // ClassCastException.
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) binding.back.getLayoutParams();
        // A top margin equal to the status bar height keeps the button clear of the transparent
        // status bar set in onCreate.
        backParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        binding.back.setLayoutParams(backParams);
        binding.back.setVisibility(View.VISIBLE);
    }

    /**
     * Finds the terms and privacy phrases inside the full tip string and makes each one a
     * clickable span. If either phrase is missing, indexOf returns -1 and setSpan throws; the
     * catch logs it and tvTerms keeps its layout text.
     */
    public final void setupTermsLinks() {
        try {
            String termText = getString(R.string.str_login_terms_tip);
            String termStr = getString(R.string.str_login_terms);
            String privacyStr = getString(R.string.str_login_privacy);

            // indexOf finds only the first match. For example, "By continuing you agree to Terms"
            // puts "Terms" at 27, so its span covers 27 to 32.
            int termStrStart = termText.indexOf(termStr);
            int privacyStart = termText.indexOf(privacyStr);

            SpannableString spannedTitle = new SpannableString(termText);
            spannedTitle.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    LogUtils.d("Click : " + termStr);
                    JumpPageUtils.launchTermPage(LoginActivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // super.updateDrawState applies the default link styling, then the color is
                    // replaced with white.
                    ds.setColor(getResources().getColor(R.color.color_100_ffffff));
                }
            }, termStrStart, termStrStart + termStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannedTitle.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    LogUtils.d("Click : " + privacyStr);
                    JumpPageUtils.launchPrivacyPage(LoginActivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.color_100_ffffff));
                }
            }, privacyStart, privacyStart + privacyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod is needed for ClickableSpan taps to reach onClick. Highlight
            // color 0 removes the tint shown while a link is pressed.
            binding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvTerms.setHighlightColor(0);
            binding.tvTerms.setText(spannedTitle);
        } catch (Exception e) {
            LogUtils.d("Exception : " + e.getMessage());
        }
    }
}
