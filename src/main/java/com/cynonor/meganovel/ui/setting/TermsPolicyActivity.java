/*
 * Shows a secondary settings page with three rows that each open a legal page through
 * JumpPageUtils: terms, privacy policy and DMCA. Click handlers are bound as method references in
 * initEvents. initData shows the title's line and sets the terms heading.
 */
package com.cynonor.meganovel.ui.setting;

import android.view.View;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivitySettingSecondaryBinding;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.viewmodels.SettingSecondaryViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TermsPolicyActivity extends BaseActivity<ActivitySettingSecondaryBinding, SettingSecondaryViewModel> {


    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_secondary;
    }

    @Override
    public void initEvents() {
        binding.title.setOnLeftClickListener(this::onBackClick);
        binding.termsLayout.setOnClickListener(this::onTermsClick);
        binding.policyLayout.setOnClickListener(this::onPolicyClick);
        binding.dmcaLayout.setOnClickListener(this::onDmcaClick);
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initData() {
        binding.title.setLineVisibility(View.VISIBLE);
        binding.title.setCenterText(getString(R.string.str_terms));
    }

    @Override
    public SettingSecondaryViewModel createViewModel() {
        return getActivityViewModel(SettingSecondaryViewModel.class);
    }

    /**
     * Back closes only this page, without the analytics tracking call that the other handlers
     * make.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Each row handler opens its page first, then reports the click to Sensors Data.
     */
    @SensorsDataInstrumented
    private void onTermsClick(View view) {
        JumpPageUtils.launchTermPage(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPolicyClick(View view) {
        JumpPageUtils.launchPrivacyPage(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDmcaClick(View view) {
        JumpPageUtils.launchDMCAPage(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
