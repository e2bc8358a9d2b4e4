/*
 * Counts down a number of seconds and shows it as days, hours, minutes and seconds in views
 * inflated from a layout. startCountDown drives a CountDownTimer whose ticks pass a separately
 * kept remaining value to setValue. At finish, setValue(0) and the finish listener run only when a
 * listener is set. release stops the timer and disposes the held Disposable.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;

public class CountDownTimeView extends FrameLayout {

    /**
     * Digit views for day, hour, minute and second, plus caption views for day, hour and minute.
     */
    public TextView tvDay,tvHour, tvMinis, tvMils, tvDayTip,tvHourTip,tvMinisTip;
    public CountDownTimer countDownTimer;
    public Disposable disposable;
    public CountFinishListener finishListener;
    public CountDownTimeView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CountDownTimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CountDownTimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void setTimeViewStatus(int status){
        tvDay.setVisibility(status);
        tvMils.setVisibility(status);
        tvMinis.setVisibility(status);
        tvHour.setVisibility(status);
    }


    /**
     * time is in seconds. The timer runs 900 ms longer than time, but the shown value comes from
     * remaining, not millisUntilFinished. For example, time 5 gives a 5 900 ms timer whose first
     * tick shows 00:00:05.
     */
    public void startCountDown(final long time) {
        // Cancels a previous countdown so a restart never has two timers writing the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time * 1000+900, 1000) {
            // 剩余时间单独计数，不使用millisUntilFinished
            private long remaining = time*1000;

            @Override
            public void onTick(long millisUntilFinished) {

              // Displays before decrementing, so the first tick shows the full starting value and
              // each later tick shows one second less.
              setValue(remaining);
              remaining -= 1000;
              LogUtils.d("onTick: "+remaining);
            }

            @Override
            public void onFinish() {
                // Without a listener, the final zero is not written and the display keeps its last
                // tick value.
                if(finishListener!=null){
                    setValue(0);
                    finishListener.finish();
                    LogUtils.d("onFinish: "+ 0);
                }

            }
        };
        countDownTimer.start();
    }

    /**
     * Both null checks let this run before any countdown started or more than once.
     */
    public void release() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void initViews() {
        // Forces full width and wrap-content height on this view before its children are inflated.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        // The children are attached to this FrameLayout, so the lookups below search the returned
        // root.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_count_time, this);

        tvDay = view.findViewById(R.id.tvDay);
        tvHour = view.findViewById(R.id.tvHour);
        tvMinis = view.findViewById(R.id.tvMinis);
        tvMils = view.findViewById(R.id.tvMils);

        tvDayTip = view.findViewById(R.id.tvDayTip);
        tvHourTip = view.findViewById(R.id.tvHourTip);
        tvMinisTip = view.findViewById(R.id.tvMinisTip);

        // For Russian, the hour and minute captions are replaced with Cyrillic single letters
        // instead of the layout's text.
        if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
            tvHourTip.setText("Ч");
            tvMinisTip.setText("М");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public void setCountFinishListener(CountFinishListener listener) {
        this.finishListener = listener;
    }

    public interface CountFinishListener {
        void finish();
    }

    /**
     * Negative input clamps to zero. For example, 90 061 000 ms gives 1 day, 1 hour, 1 minute and
     * 1 second. When a day is present, the seconds view hides and the day view and caption show,
     * so it reads 01 01 01. Under a day, the day views hide and the seconds show.
     */
    public void setValue(long countTimes) {

        if (countTimes <= 0) {
            countTimes = 0;
        }

        long day = countTimes / (24 * 60 * 60 * 1000);
        long hour = (countTimes - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minis = (countTimes - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (countTimes - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minis * (60 * 1000)) / (1000);

        // Pads to at least two digits, so 5 prints as "05", while 100 days prints all three
        // digits.
        DecimalFormat df = new DecimalFormat("00");
        if(day>0){
            tvMils.setVisibility(View.GONE);
            tvDay.setVisibility(View.VISIBLE);
            tvDayTip.setVisibility(View.VISIBLE);
        }else{
            tvMils.setVisibility(View.VISIBLE);
            tvDay.setVisibility(View.GONE);
            tvDayTip.setVisibility(View.GONE);
        }

        tvDay.setText(df.format(day));
        tvHour.setText(df.format(hour));
        tvMinis.setText(df.format(minis) );
        tvMils.setText(df.format(seconds));
    }

}
