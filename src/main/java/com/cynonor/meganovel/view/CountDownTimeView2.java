/*
 * Displays a countdown toward an absolute end time in a data-bound layout, styled by a page type.
 * setEndTime and startCountDown both apply the style and start the timer, but only when the view
 * is already visible and endTime is positive; startCountDown also installs the listener first.
 * startTimer computes the duration fresh from endTime and the current clock, so endTime stays an
 * absolute timestamp. Ticks write formatted parts and report false to the listener; finishing
 * reports true and zeroes the digits without hiding the view.
 */
package com.cynonor.meganovel.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewCountDownTimeBinding;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;

public class CountDownTimeView2 extends LinearLayout {
    /**
     * Inflated layout attached to this view; all text, colour and gravity changes go through it.
     */
    public ViewCountDownTimeBinding binding;

    /**
     * The single active timer, cancelled before any replacement.
     */
    public CountDownTimer countDownTimer;

    /*结束时间*/
    public long endTime;

    /**
     * Gets false on every tick and true at finish; it may stay null.
     */
    public OnCountDownTimeListener listener;

    public CountDownTimeView2(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public CountDownTimeView2(Context context, AttributeSet attrs) {
        super(context,attrs);
        initBinding(context);
    }

    /**
     * Visibility gates everything: a hidden or gone view keeps its old endTime and styling.
     * endTime is epoch milliseconds; zero or negative still applies the style but starts no timer.
     */
    public void setEndTime(long endTime,int pageType){
        if(getVisibility()==VISIBLE) {
            setLayoutParams(pageType);
            this.endTime = endTime;
            if(endTime > 0) {
              startTimer();
            }
        }
    }

    /**
     * Like setEndTime, but the listener is stored before the visibility check, so it is kept even
     * when nothing starts.
     */
    public void startCountDown(long endTime,int pageType,OnCountDownTimeListener listener) {
        this.listener = listener;
        if (getVisibility() == VISIBLE) {
            setLayoutParams(pageType);
            this.endTime = endTime;
            if (endTime > 0) {
                startTimer();
            }
        }
    }

    /**
     * Does nothing when no timer exists yet.
     */
    public void cancelTimer() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void initBinding(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_count_down_time, this, true);
    }

    /**
     * An endTime 90 000 ms ahead gives a 90 000 ms timer ticking about once a second. A positive
     * endTime already passed gives a non-positive duration, and the platform timer then calls
     * onFinish at once, so the listener gets true without any tick.
     */
    public final void startTimer() {
        cancelTimer();
        // endTime is only read here, not overwritten, so calling startTimer again resumes toward
        // the same deadline.
        countDownTimer = new CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
            @Override
            public void onFinish() {
                cancelTimer();
                if (listener != null) {
                    listener.onCountDownStateChanged(true);
                }
                // Requires an Activity context. The digits are reset only while that Activity is
                // not finishing.
                if (!((Activity) getContext()).isFinishing()) {
                    binding.limiteDay.setText("0");
                    binding.limiteHours.setText("00");
                    binding.limiteMin.setText("00");
                    binding.limiteMils.setText("00");
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // TimeUtils returns day, hour, minute and second strings in that order. A null
                // result keeps the old text, but the listener is still told.
                String[] arrays = TimeUtils.getFormatTimeArrays(millisUntilFinished);
                if (arrays != null) {
                    binding.limiteDay.setText(arrays[0]);
                    binding.limiteHours.setText(arrays[1]);
                    binding.limiteMin.setText(arrays[2]);
                    binding.limiteMils.setText(arrays[3]);
                }
                if (listener != null) {
                    listener.onCountDownStateChanged(false);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Takes an int, so it overloads rather than overrides View.setLayoutParams. pageType 1 and 2
     * left-align and recolour captions and digits with one dark colour over the alternate cell
     * background, and they differ in fonts and size. Any other value only right-aligns.
     */
    public void setLayoutParams(int pageType) {
        if (pageType==1) {
            binding.parent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            // Sets the caption text and its regular style in one call.
            TextViewUtils.setPopRegularStyle(binding.limiteTip, getResources().getString(R.string.str_remain));
            binding.limiteTip.setTextColor(getResources().getColor(R.color.color_100_040B26));
            binding.limiteDayTip.setTextColor(getResources().getColor(R.color.color_100_040B26));
            binding.limiteHoursTip.setTextColor(getResources().getColor(R.color.color_100_040B26));
            binding.limiteMilsTip.setTextColor(getResources().getColor(R.color.color_100_040B26));

            binding.limiteDay.setTextColor(getResources().getColor(R.color.color_100_040B26));
            binding.limiteHours.setTextColor(getResources().getColor(R.color.color_100_040B26));
            binding.limiteMin.setTextColor(getResources().getColor(R.color.color_100_040B26));
            binding.limiteMils.setTextColor(getResources().getColor(R.color.color_100_040B26));

            TextViewUtils.setPopRegularStyle(binding.limiteDayTip);
            TextViewUtils.setPopRegularStyle(binding.limiteHoursTip);
            TextViewUtils.setPopRegularStyle(binding.limiteMilsTip);

            TextViewUtils.setPopRegularStyle(binding.limiteDay);
            TextViewUtils.setPopRegularStyle(binding.limiteHours);
            TextViewUtils.setPopRegularStyle(binding.limiteMin);
            TextViewUtils.setPopRegularStyle(binding.limiteMils);

            binding.limiteDay.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            binding.limiteHours.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            binding.limiteMin.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            binding.limiteMils.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
        } else if(pageType == 2){
            binding.parent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            // Sets only the text here; the medium style for this caption is applied a few steps
            // later.
            TextViewUtils.setText(binding.limiteTip, getResources().getString(R.string.str_remain));
            binding.limiteTip.setTextColor(getResources().getColor(R.color.color_100_040B26));
            binding.limiteDayTip.setTextColor(getResources().getColor(R.color.color_100_040B26));
            binding.limiteHoursTip.setTextColor(getResources().getColor(R.color.color_100_040B26));
            binding.limiteMilsTip.setTextColor(getResources().getColor(R.color.color_100_040B26));

            binding.limiteDay.setTextColor(getResources().getColor(R.color.color_100_040B26));
            binding.limiteHours.setTextColor(getResources().getColor(R.color.color_100_040B26));
            binding.limiteMin.setTextColor(getResources().getColor(R.color.color_100_040B26));
            binding.limiteMils.setTextColor(getResources().getColor(R.color.color_100_040B26));

            TextViewUtils.setPopMediumStyle(binding.limiteTip);

            TextViewUtils.setPopMediumStyle(binding.limiteDayTip);
            TextViewUtils.setPopMediumStyle(binding.limiteHoursTip);
            TextViewUtils.setPopMediumStyle(binding.limiteMilsTip);

            // Digits use a different font family from their captions in this page type.
            TextViewUtils.setEucRegularStyle(binding.limiteDay);
            TextViewUtils.setEucRegularStyle(binding.limiteHours);
            TextViewUtils.setEucRegularStyle(binding.limiteMin);
            TextViewUtils.setEucRegularStyle(binding.limiteMils);

            // Sizes are in dip, so they follow screen density but not the user's font scale.
            binding.limiteDayTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            binding.limiteHoursTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            binding.limiteMilsTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);

            binding.limiteDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            binding.limiteHours.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            binding.limiteMin.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            binding.limiteMils.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);

            binding.limiteDay.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            binding.limiteHours.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            binding.limiteMin.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            binding.limiteMils.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
        } else {
            // Leaves fonts, colours and backgrounds as the layout or an earlier call set them.
            binding.parent.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Recolours captions only; digit colours stay as set by setLayoutParams.
     */
    public void setTextThemeColor(int color){
        binding.limiteTip.setTextColor(color);
        binding.limiteDayTip.setTextColor(color);
        binding.limiteHoursTip.setTextColor(color);
        binding.limiteMilsTip.setTextColor(color);
    }

    public interface OnCountDownTimeListener {
        void onCountDownStateChanged(boolean isFinish);
    }
}
