/*
 * Full-screen guide panel: it paints the splash drawable as its own background and inflates
 * view_guide on top with the choose_your string. setOnSetting wires three clickable views to one
 * SettingClickListener. One view is a jump action and the other two are the two selection choices.
 * Each click forwards the clicked view to the listener and is then reported to the tracking
 * helper.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewGuideBinding;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GuideView extends RelativeLayout {

    public ViewGuideBinding binding;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // These match-parent params are used when a parent adds this view without supplying its
        // own.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_splash));

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_guide, this, true);
        TextViewUtils.setText(binding.chooseYour, getResources().getString(R.string.choose_your));

    }

    /**
     * setOnClickListener replaces earlier handlers, so a second call swaps the callbacks. With a
     * null listener, clicks are still tracked but trigger nothing.
     */
    public void setOnSetting(SettingClickListener settingListener) {
        binding.reJump.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (null != settingListener) {
                    settingListener.onReJump(v);
                }
                // Tracking runs after the callback, whether or not a listener was given.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.guideSelectMan.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (null != settingListener) {
                    settingListener.onSelectMan(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The guideSelectGril view forwards to onSelectGirl.
        binding.guideSelectGril.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (null != settingListener) {
                    settingListener.onSelectGirl(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public long lastClickTime = 0L;

    /**
     * One callback per clickable view, each receiving the view that was tapped.
     */
    public interface SettingClickListener {
        void onReJump(View view);

        void onSelectMan(View view);

        void onSelectGirl(View view);
    }

}
