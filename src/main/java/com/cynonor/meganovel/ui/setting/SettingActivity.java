/*
 * Builds the settings screen with rows for cache, language, notifications, terms, rating, account
 * cancellation and logout. All of these rows are routed through one onClick switch on the view id.
 * initData reads login, cancellation and language state from SpData and LanguageUtils, and asks
 * the view model for the cache size, whose LiveData then updates the label. Logout is
 * asynchronous: logout shows a loading state and calls the view model, and the logoutResult
 * observer hides it and either finishes the page or shows the failure message. Tapping the title
 * quickly enough turns on a stored developer-mode flag.
 */
package com.cynonor.meganovel.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivitySettingBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.ui.dialog.DialogCommonSimpleSelect;
import com.cynonor.meganovel.ui.dialog.RateUsDialog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.SettingViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> implements View.OnClickListener {

    /**
     * Uptime of the previous title tap, used by handleDevModeClick to measure the gap between
     * taps.
     */
    public long lastClickTime;
    /**
     * Counts consecutive title taps that came less than 400 ms apart; any slower tap resets it to
     * zero.
     */
    public int devModeClickCount = 0;


    /**
     * Starts this screen from any Context, with no extras.
     */
    public static void lunch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initEvents() {
        binding.backLayout.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.rateUsLayout.setOnClickListener(this);
        binding.termsLayout.setOnClickListener(this);
        binding.clearCacheLayout.setOnClickListener(this);
        binding.notificationLayout.setOnClickListener(this);
        binding.accountCancellationLayout.setOnClickListener(this);
        binding.clean.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.languageLayout.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);

    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initObservers() {
        // Every value posted to cacheSize is shown as it is in the cache label.
        viewModel.cacheSize.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.cacheSize.setText(s);
            }
        });
        viewModel.logoutResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // The loading state opened in logout is closed whatever the outcome.
                dismissLoading();
                if (success) {
                    //重置注销状态
                    SpData.setCancelAccount(false);
                    RxBus.getDefault().post(new BusEvent(10022));
                    //退出成功，关闭当前页
                    ToastAlone.showSuccess(R.string.str_logout_success);
                    finish();
                }else{
                    ToastAlone.showSuccess(R.string.str_logout_fail);
                }
            }
        });
    }

    @Override
    public void initData() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        viewModel.loadCacheSize();

        // The logout row is shown only to a logged-in user; the cancellation row follows its own
        // stored flag.
        if (SpData.getLoginStatus()) {
            binding.tvLogout.setVisibility(View.VISIBLE);
        } else {
            binding.tvLogout.setVisibility(View.GONE);
        }
        if (SpData.getCancelAccount()) {
            binding.accountCancellationLayout.setVisibility(View.VISIBLE);
        } else {
            binding.accountCancellationLayout.setVisibility(View.GONE);
        }
        String language = LanguageUtils.getLanguageName();
        binding.currentLan.setText(language);
    }

    @Override
    public SettingViewModel createViewModel() {
        return getActivityViewModel(SettingViewModel.class);
    }

    /**
     * Pairs with the logoutResult observer: the loading state is shown here and dismissed there.
     */
    public final void logout() {
        toggleLoading();
        viewModel.logout();
    }

    /**
     * Each tap compares SystemClock.uptimeMillis with the previous tap: a gap under 400 ms adds
     * one, and anything slower resets the count to zero. The first tap of a run sets the count to
     * 0, so the flag is set on the eleventh tap when all ten gaps are short, with taps 2 to 11
     * raising the count from 1 to 10. Further fast taps push the count past 10, so the success
     * toast fires once per run. The first toast is only informational, and counting continues even
     * when already in developer mode.
     */
    public final void handleDevModeClick() {
        if (SpData.getDevModStatus()) {
            ToastAlone.showShort("You are already in developer mode, no need to click repeatedly！");
        }
        // 获取当前开机时间
        long uptimeMillis = SystemClock.uptimeMillis();
        long timeSpan = uptimeMillis - lastClickTime;
        lastClickTime = uptimeMillis;
        if (timeSpan < 400) {
            // 两次时间小于400ms就  ++
            devModeClickCount++;
        } else {
            // 否则，计数归零
            devModeClickCount = 0;
        }
        if (10 == devModeClickCount) {
            // 开启开发模式
            SpData.setDevModStatus(true);
            ToastAlone.showSuccess("You have entered developer mode");
        }
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Every case, including ids not listed, reaches the Sensors Data tracking call after the
        // switch.
        switch (view.getId()) {
            case R.id.rate_us_layout:
                RateUsDialog rateUsDialog = new RateUsDialog(this,"xtsz");
                rateUsDialog.show();
                GnLog.getInstance().logClick("xtsz", "qpx", null,null);
                break;
            case R.id.termsLayout:
                JumpPageUtils.lunchTermsPoliy(this);
                break;
            case R.id.clean:
                //确认后清除缓存
                DialogCommonSimpleSelect dialog = new DialogCommonSimpleSelect(this, "");
                dialog.show();
                dialog.setSureListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        viewModel.clearCache();
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case R.id.notification_layout:
                JumpPageUtils.lunchPushManagement(this);
                break;
            case R.id.tv_logout:
                logout();
                GnLog.getInstance().logClick("xtsz", "tcdl", null, null);
                break;
            case R.id.title:
                handleDevModeClick();
                break;
            case R.id.account_cancellation_layout:
                // A logged-out user is sent to login instead of the cancellation web page, and no
                // click is logged in that case.
                if (SpData.getLoginStatus()) {
                    JumpPageUtils.launchWeb(this, Global.getCancellationUrl(), "setting");
                    GnLog.getInstance().logClick("xtsz", "zhzx",null, null);
                } else {
                    JumpPageUtils.lunchLogin(this);
                }
                break;
            case R.id.language_layout:
                JumpPageUtils.lunchLanguage(this);
                GnLog.getInstance().logClick("xtsz", "qhyyan",null, null);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * initData sets the cancellation row's visibility; repeating the check on resume picks up a
     * flag changed while another page, such as the cancellation web page, was on top.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SpData.getCancelAccount()) {
            binding.accountCancellationLayout.setVisibility(View.VISIBLE);
        } else {
            binding.accountCancellationLayout.setVisibility(View.GONE);
        }
    }
}
