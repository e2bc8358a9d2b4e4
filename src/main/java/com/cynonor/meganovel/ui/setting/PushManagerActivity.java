/*
 * Shows and stores the user's push-notification preferences: one master switch and two
 * sub-switches. Each switch writes its new state straight to SpData when toggled and reports it
 * through trackPushSwitch. initData loads the stored states into the switches. Every onResume
 * calls refreshNotificationState, which checks whether the system allows the app to post
 * notifications at all. When it does not, the master row is greyed and disabled and a reusable
 * dialog offers to open the system notification page. The sub-switches are usable only when both
 * the system permission and the stored master switch are on.
 */
package com.cynonor.meganovel.ui.setting;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.app.NotificationManagerCompat;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityPushManagerBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.ui.dialog.DialogCommonTwo;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.IntentUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.viewmodels.PushManagerViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class PushManagerActivity extends BaseActivity<ActivityPushManagerBinding, PushManagerViewModel> {

    /**
     * Built by refreshNotificationState the first time notifications are found disabled, then
     * reused on later resumes; cleared in onDestroy.
     */
    public DialogCommonTwo notifyDialog;


    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_manager;
    }

    @Override
    public void initEvents() {
        binding.title.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.switchPushAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // The stored value must be written before updateSubSwitchState, because that
                // method reads SpData.getPushSwitch() as well as the flag passed to it.
                SpData.setPushSwitch(isChecked);
                updateSubSwitchState(isChecked);
                trackPushSwitch("ALL", isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Sub-switch changes are stored and logged but do not change the enabled state of any
        // other row.
        binding.switchPushZg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                SpData.setPushSwitchZG(isChecked);
                trackPushSwitch("ZG", isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.switchPushYy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                SpData.setPushSwitchYY(isChecked);
                trackPushSwitch("YY", isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getBindingVariableId() {
        return BR.pushViewModel;
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initData() {
        binding.title.setCenterText(getString(R.string.str_push_management));
        binding.switchPushAll.setChecked(SpData.getPushSwitch());
        binding.switchPushZg.setChecked(SpData.getPushSwitchZG());
        binding.switchPushYy.setChecked(SpData.getPushSwitchYY());
    }

    /**
     * Enables the two sub-switches at full opacity only when the flag is true and the stored
     * master switch is on; otherwise both are disabled and their rows drawn at 0.3 alpha. For
     * example, with system notifications on (flag true) but the stored master switch off, both
     * sub-rows stay disabled.
     */
    public final void updateSubSwitchState(boolean  isChecked){

        if (isChecked && SpData.getPushSwitch()){
            binding.switchPushYy.setEnabled(true);
            binding.switchPushZg.setEnabled(true);
            binding.layoutPushYy.setAlpha(1.0f);
            binding.layoutPushZg.setAlpha(1.0f);
        }else {
            binding.layoutPushYy.setAlpha(0.3f);
            binding.layoutPushZg.setAlpha(0.3f);
            binding.switchPushYy.setEnabled(false);
            binding.switchPushZg.setEnabled(false);
        }

    }

    /**
     * Runs on every resume, so coming back from the system notification page re-checks the
     * permission and updates the switches with no extra call.
     */
    public final void refreshNotificationState(){
        final boolean notifyChannelsEnabled = NotificationManagerCompat.from(AppConst.getApp()).areNotificationsEnabled();
        if (!notifyChannelsEnabled){
            // The first time, the dialog is built and shown; later calls show the same instance
            // again instead of stacking new dialogs.
            if(notifyDialog == null){
                final DialogCommonTwo dialog = new DialogCommonTwo(this);
                dialog.setSelectListener(new DialogCommonTwo.OnSelectClickListener() {
                    @Override
                    public void onSelect() {
                        dialog.dismiss();
                        // The screen is refreshed on return by onResume calling this method again.
                        IntentUtils.openNotifyPage(PushManagerActivity.this, 3001);
                    }
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.showWithText(getString(R.string.str_warm_tips), getString(R.string.str_notify_tips), getString(R.string.str_continue), getString(R.string.str_cancel));
                notifyDialog = dialog;
            }else {
                notifyDialog.show();
            }
            binding.layoutPushAll.setAlpha(0.3f);
            binding.switchPushAll.setEnabled(false);
        }else {
            binding.switchPushAll.setEnabled(true);
            binding.layoutPushAll.setAlpha(1.0f);
        }
        // The sub-switches depend on both the system permission and the stored master switch, so
        // they are recomputed after the master row is set.
        updateSubSwitchState(notifyChannelsEnabled);
    }

    @Override
    public PushManagerViewModel createViewModel() {
        return getActivityViewModel(PushManagerViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if(notifyDialog != null && notifyDialog.isShowing()){
            notifyDialog.dismiss();
        }
        notifyDialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshNotificationState();
    }

    /**
     * Sends one click event per switch change, with the switch name ("ALL", "ZG" or "YY") passed
     * both as an event argument and in the properties map, alongside the new on/off value.
     */
    public final void trackPushSwitch(String type, boolean isOn) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("type", type);
        properties.put("switch", isOn);
        GnLog.getInstance().logClick("tsgl", "tskg",type, properties);
    }
}
