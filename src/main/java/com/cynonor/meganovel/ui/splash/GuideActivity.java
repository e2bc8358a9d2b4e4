/*
 * Shows a choice screen whose Back button is ignored, so the user leaves by tapping one of three
 * options in GuideView. Each option stores a preference value, sets the app-init flag, refreshes
 * Global's gender, submits through GuideViewModel and logs a click with the same value. It then
 * opens MainActivity. The activity also reports the result of permission request 10014 through
 * AuthorizationHelper, and on each resume it dismisses that helper's dialog once notification
 * permission is granted.
 */
package com.cynonor.meganovel.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityGuideBinding;
import com.cynonor.meganovel.helper.AuthorizationHelper;
import com.cynonor.meganovel.inner.InitBookManager;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.ui.home.MainActivity;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.view.GuideView;
import com.cynonor.meganovel.viewmodels.GuideViewModel;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideViewModel> {
    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initEvents() {
        // All three callbacks run the same sequence and differ only in the stored value and the
        // logged type: onSelectMan uses 1, onSelectGirl 2 and onReJump 3. Global.updateGender runs
        // after the value is stored, and navigation comes last, so the preference is submitted
        // before the activity finishes.
        binding.guideView.setOnSetting(new GuideView.SettingClickListener() {
            @Override
            public void onSelectMan(View view) {
                SpData.setIsAppInit(true);
                SpData.setUserPhSetting(1);
                Global.updateGender();

                viewModel.submitPreference();
                logEvent("1");

                navigateToMain();
            }

            @Override
            public void onSelectGirl(View view) {
                SpData.setIsAppInit(true);
                SpData.setUserPhSetting(2);
                Global.updateGender();

                viewModel.submitPreference();
                logEvent("2");
                navigateToMain();
            }

            @Override
            public void onReJump(View view) {
                SpData.setUserPhSetting(3);
                SpData.setIsAppInit(true);
                Global.updateGender();

                viewModel.submitPreference();
                logEvent("3");
                navigateToMain();
            }
        });
    }


    @Override
    public int getBindingVariableId() {
        return BR.guideViewModel;
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initData() {
        // Sets the splash loading flag and starts the inner book data as soon as the screen opens;
        // navigateToMain calls InitBookManager.innerBookData again just before leaving.
        SpData.setSplashLoadingShow(true);
        InitBookManager.innerBookData();
    }

    @Override
    public GuideViewModel createViewModel() {
        return getActivityViewModel(GuideViewModel.class);
    }

    /**
     * 跳转到主页
     */
    public void navigateToMain() {
        InitBookManager.innerBookData();
        startActivity(new Intent(this, MainActivity.class));
        // finish() removes the guide from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // One 500 ms fade instance serves as both the enter and the exit transition, and both are
        // set on the window before super.onCreate is called.
        Transition fade = new Fade();
        fade.setDuration(500);
        getWindow().setEnterTransition(fade);
        getWindow().setExitTransition(fade);

        super.onCreate(savedInstanceState);
        getImmersionBar()
                .transparentBar()
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void onBackPressed() {
        // Do nothing to block back navigation
    }

    /**
     * Logs the chosen setting.
     */
    private void logEvent(String type) {
        // Every choice is logged under the same two fixed keys with no extra map; only the type
        // argument changes.
        GnLog.getInstance().logClick("ydy",
                "xznn",
                type,
                null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull  int[] grantResults) {
        //通知权限诱导
        if(requestCode == 10014){
            // For request code 10014 the helper is fetched from its holder and the second tracking
            // argument is "1" when notification permission is granted and "2" otherwise; every
            // result, whatever its code, is then forwarded to super.
            AuthorizationHelper.SingletonHolder holder = AuthorizationHelper.holder;
            if(((AuthorizationHelper) holder.getInstance("")).isNotificationPermissionGranted()){
                ((AuthorizationHelper) holder.getInstance("")).trackNotifyAuthorization("2","1");
            }else {
                ((AuthorizationHelper) holder.getInstance("")).trackNotifyAuthorization("2","2");
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        //关闭权限引导弹窗
        AuthorizationHelper.SingletonHolder holder = AuthorizationHelper.holder;
        // Checked on every resume after super.onResume: with the permission granted, the helper's
        // dialog is dismissed for this activity; while it is still denied, the dialog is left as
        // it is.
        if(((AuthorizationHelper) holder.getInstance("")).isNotificationPermissionGranted()){
            ((AuthorizationHelper) holder.getInstance("")).dismissDialog(this);
        }
    }
}
