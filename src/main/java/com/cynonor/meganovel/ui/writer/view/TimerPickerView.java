/*
 * Shows a date-time wheel built by WheelTimeHelper over the inflated timepicker and hands the
 * chosen time string to a click listener. setTime must run before the done button is useful. It
 * creates the helper, seeds the wheels, records the first string in selectedTime and keeps that
 * field in step on every wheel change. setTimerDoneListenher wires the done button so that
 * onDoneClick passes selectedTime, which stays null if setTime was never called.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewTimerPickerBinding;
import com.cynonor.meganovel.listener.GNClickListener;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.view.wheelview.WheelTimeHelper;
import com.cynonor.meganovel.view.wheelview.listener.OnTimerChangelistener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;

public class TimerPickerView extends ConstraintLayout {
    /**
     * Holds the helper's formatted string, not a timestamp, so WritingReleaseView converts it back
     * before storing.
     */
    public  String selectedTime; // 用户选中的时间
    public ViewTimerPickerBinding binding;

    public TimerPickerView(@NonNull Context context) {
        super(context);
        initView();

    }

    public TimerPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TimerPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
         binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_timer_picker,this,true);
    }



    public void setTime(long time) {
        // A new helper is built on each call and gets its own change listener, which overwrites
        // the same selectedTime field.
        WheelTimeHelper wheelHelper=new WheelTimeHelper(binding.timepicker,Gravity.CENTER);
        //时间默认值
        Calendar calendar = Calendar.getInstance();
        // Zero or negative keeps the current instant, so setTime(0) seeds the wheels with now.
        if(time>0){
           calendar.setTimeInMillis(time);
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January arrives as 0.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        wheelHelper.setTime(year,month,day,hour,minute,second);

        // Captured at once so that pressing done without scrolling still returns the seeded time.
        selectedTime = wheelHelper.getTime();

        wheelHelper.setLineSpacingMultiplier(4f);

        wheelHelper.setTextColorOut(0x2B18050F);
        wheelHelper.setTextColorCenter(0xFF18050F);
        wheelHelper.setDividerColor(0x00000000);

        wheelHelper.setAlphaGradientEnabled(true);

        wheelHelper.setWheelVisibility(0,0,0,0,0,View.GONE);
        // Three rows are visible at a time, with the outer rows drawn in the fainter colour.
        wheelHelper.setVisibleItemCount(3);

        wheelHelper.setOnTimerChangeListener(new OnTimerChangelistener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onTimeChanged() {
                try {
                    // If getTime throws, the exception is swallowed and the previous selection
                    // stays in place.
                    selectedTime = wheelHelper.getTime();
                    LogUtils.e(">>>>>>>>>>>>>"+selectedTime);
                } catch (Exception ex) {
                }
            }
        });

    }

    @SensorsDataInstrumented
    public final void onDoneClick(GNClickListener listener, View view) {

        // Sends the latest selectedTime along with the clicked view before tracking the click.
        listener.onTextClick(view,selectedTime);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    public void setTimerDoneListenher(GNClickListener gnClickListener){
        binding.timerDone.setOnClickListener(view -> onDoneClick(gnClickListener,view));
    }
}
