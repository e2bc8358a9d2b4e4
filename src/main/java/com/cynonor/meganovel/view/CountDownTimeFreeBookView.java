/*
 * Shows a day, hour, minute and second countdown toward an end time, and hides itself when that
 * time is missing, already past or reached. setEndTime decides visibility and calls startTimer,
 * which turns endTime into a remaining duration and drives a platform CountDownTimer. Each tick
 * writes formatted parts into the bound text views and tells the listener false, and finishing
 * tells it true. setLayoutParams and setTextThemeColor only restyle the inflated binding, which
 * both constructors create first.
 */
package com.cynonor.meganovel.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewCountDownTimeFreeBookBinding;
import com.cynonor.meganovel.utils.TimeUtils;

/**
 * 倒计时控件
 */
public class CountDownTimeFreeBookView extends LinearLayout {
    /**
     * Inflated layout, attached to this view; every display and styling method writes through it.
     */
    public ViewCountDownTimeFreeBookBinding binding;

    /**
     * Holds the one timer this view drives; it is replaced on each start after the previous one is
     * cancelled.
     */
    public CountDownTimer countDownTimer;

    /*结束时间*/
    public long endTime;

    /**
     * Receives false on every tick and true once at finish; it may be null, and every call is
     * guarded.
     */
    public OnCountDownTimeListener listener;

    public CountDownTimeFreeBookView(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public CountDownTimeFreeBookView(Context context, AttributeSet attrs) {
        super(context,attrs);
        initBinding(context);
    }

    /**
     * Starts only for a positive end time still in the future: an end time 60 000 ms ahead shows
     * the view and counts down one minute. Zero, negative or past values hide the view and start
     * nothing.
     */
    public void setEndTime(long endTime, int type){
        this.endTime = endTime;
        if(endTime > 0 && endTime > System.currentTimeMillis()) {
            setVisibility(VISIBLE);
            startTimer();
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Does nothing when no timer has been created yet, so it can be called at any point.
     */
    public void cancelTimer() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void initBinding(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_count_down_time_free_book, this, true);
    }

    /**
     * Expects endTime to still hold an absolute epoch-millisecond timestamp on entry, because the
     * subtraction below consumes it.
     */
    public final void startTimer() {
        setVisibility(VISIBLE);
        // Cancelling before replacing the reference keeps an older timer from ticking on into the
        // same text views.
        cancelTimer();
        // Overwrites endTime with the milliseconds left: an end of 1 000 060 000 at a clock of 1
        // 000 000 000 leaves 60 000, the duration handed to the timer.
        endTime -= System.currentTimeMillis();
        countDownTimer = new CountDownTimer(endTime, 1000) {
            @Override
            public void onFinish() {
                cancelTimer();
                if (listener != null) {
                    listener.onCountDownStateChanged(true);
                }
                // The context must be an Activity. The view is hidden and zeroed only while that
                // Activity is not finishing.
                if (!((Activity) getContext()).isFinishing()) {
                    setVisibility(GONE);
                    binding.limiteDay.setText("0");
                    binding.limiteHours.setText("00");
                    binding.limiteMin.setText("00");
                    binding.limiteMils.setText("00");
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // TimeUtils returns day, hour, minute and second strings in that order. A null
                // result leaves the previous text in place, but the listener is still told.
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
     * pageType 1 switches to left alignment with one dark text colour, the default typeface and an
     * alternate cell background. Any other value only right-aligns and keeps the layout's own
     * styling.
     */
    public void setLayoutParams(int pageType) {
        if (pageType==1) {
            binding.parent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.limiteTip.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            binding.limiteDayTip.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            binding.limiteHoursTip.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            binding.limiteMilsTip.setTextColor(getResources().getColor(R.color.color_100_2E3B48));

            binding.limiteDay.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            binding.limiteHours.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            binding.limiteMin.setTextColor(getResources().getColor(R.color.color_100_2E3B48));
            binding.limiteMils.setTextColor(getResources().getColor(R.color.color_100_2E3B48));

            binding.limiteDayTip.getPaint().setTypeface(Typeface.DEFAULT);
            binding.limiteHoursTip.getPaint().setTypeface(Typeface.DEFAULT);
            binding.limiteMilsTip.getPaint().setTypeface(Typeface.DEFAULT);

            binding.limiteDay.getPaint().setTypeface(Typeface.DEFAULT);
            binding.limiteHours.getPaint().setTypeface(Typeface.DEFAULT);
            binding.limiteMin.getPaint().setTypeface(Typeface.DEFAULT);
            binding.limiteMils.getPaint().setTypeface(Typeface.DEFAULT);


            binding.limiteDay.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            binding.limiteHours.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            binding.limiteMin.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
            binding.limiteMils.setBackground(getResources().getDrawable(R.drawable.shape_detail_limite_bg02));
        } else {
            binding.parent.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Recolours only the caption labels; the digit cells keep their current colour.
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
