/*
 * Lets the user choose among English ("en"), Indonesian ("in") and Korean ("ko") and submits the
 * choice through LanguageModel. initData preselects the button matching the current app language.
 * Each newly checked button updates selectedLanguage and has updateConfirmButton show confirm as
 * disabled when the choice equals the current language. Confirm logs the switch and submits it. A
 * true languageResult changes the language locally, sets AppConst.isColdStart and calls
 * IntentUtils.resetMainActivity; false shows a network toast.
 */
package com.cynonor.meganovel.ui.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityLanguageBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.IntentUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.LanguageModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding, LanguageModel> {

    /**
     * Code of the checked option. It stays empty when initData preselects nothing, and a confirm
     * tap before any choice passes that empty string on.
     */
    public String selectedLanguage = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initEvents() {
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Loading stays visible until languageResult delivers a value.
                toggleLoading();
                logLanguageSwitch(selectedLanguage);
                viewModel.submitLanguage(selectedLanguage);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.titleLayout.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each button acts only on becoming checked, so another button's unchecked event does not
        // overwrite selectedLanguage.
        binding.btnEn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedLanguage = "en";
                    updateConfirmButton(selectedLanguage);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        binding.btnIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedLanguage = "in";
                    updateConfirmButton(selectedLanguage);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        binding.btnKo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedLanguage = "ko";
                    updateConfirmButton(selectedLanguage);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    public void initObservers() {
        viewModel.languageResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                dismissLoading();
                // changeLanguage runs only after the view model reports success, and the
                // cold-start flag is set before the reset call.
                if(success) {
                    AppConst.isColdStart = true;
                    LanguageUtils.changeLanguage(LanguageActivity.this, selectedLanguage);
                    IntentUtils.resetMainActivity(LanguageActivity.this);
                }else {
                    ToastAlone.showFailure(R.string.hw_network_connection_no);
                }
            }
        });
    }

    @Override
    public void initData() {
        binding.titleLayout.setCenterText(getString(R.string.str_language_setting));

        String currentLanguage = LanguageUtils.getCurrentLanguage();
        // ru、fr、fil、th 不预选任何选项
        if (!TextUtils.equals(currentLanguage, "ru") && !TextUtils.equals(currentLanguage, "fr")) {
            // Trace: "in" checks btnIn and "ko" checks btnKo. ru, fr, fil and th check nothing,
            // and any other value, including null, checks btnEn and selects "en".
            if (TextUtils.equals(currentLanguage, "in")) {
                binding.btnIn.setChecked(true);
                selectedLanguage = "in";
            } else if (!TextUtils.equals(currentLanguage, "fil") && !TextUtils.equals(currentLanguage, "th")) {
                if (TextUtils.equals(currentLanguage, "ko")) {
                    binding.btnKo.setChecked(true);
                    selectedLanguage = "ko";
                } else {
                    binding.btnEn.setChecked(true);
                    selectedLanguage = "en";
                }
            }
        }
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public LanguageModel createViewModel() {
        return getActivityViewModel(LanguageModel.class);
    }

    /**
     * When the choice equals the current language, for example "ko" and "ko", confirm is made
     * unclickable with the unselected background; any other choice re-enables it. equals is called
     * on getCurrentLanguage's result, so that result must be non-null here.
     */
    public final void updateConfirmButton(String selectedLanguage) {
        String currentLanguage = LanguageUtils.getCurrentLanguage();
        if (currentLanguage.equals(selectedLanguage)){
            binding.confirm.setClickable(false);
            binding.confirm.setBackgroundResource(R.drawable.shape_language_unselect_bg);
        } else {
            binding.confirm.setClickable(true);
            binding.confirm.setBackgroundResource(R.drawable.shape_language_selected_bg);
        }
    }

    /**
     * 上报语言切换打点
     */
    public final void logLanguageSwitch(String switchToLanguage) {
        // Reads the current language before submitLanguage runs, so the event records the old and
        // new codes side by side.
        HashMap<String, Object> param = new HashMap<>();
        param.put("currentLanguage", LanguageUtils.getCurrentLanguage());
        param.put("switchLanguage", switchToLanguage);
        GnLog.getInstance().logClick("yyszy", "yyxzx", "", param);
    }

}
