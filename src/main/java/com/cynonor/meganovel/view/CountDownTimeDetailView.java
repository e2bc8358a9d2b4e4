/*
 * Inflates the countdown layout through data binding and runs one CountDownTimer at a time.
 * startCountDown cancels any running timer and converts the end time to milliseconds left. Each
 * second the timer fills the day, hour, minute and second fields and tells the listener, which
 * learns of the end through onCountDown(true). Detaching the view cancels the timer.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewCountDownTimeDetailBinding;
import com.cynonor.meganovel.utils.TimeUtils;

/**
 * The promotion countdown on the book detail page: the discount text and the days, hours, minutes
 * and seconds left until the promotion ends.
 */
public class CountDownTimeDetailView extends FrameLayout {

    public ViewCountDownTimeDetailBinding binding;
    public CountDownTimer countDownTimer;
    public OnCountDownTimeListener listener;

    public CountDownTimeDetailView(@NonNull Context context) {
        this(context, null);
    }

    public CountDownTimeDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_count_down_time_detail, this, true);
    }

    public void setPromotionText(int promotionType, String text) {
        binding.tvDiscountText.setText(text);
        // The discount text shows only for a type above zero.
        binding.tvDiscountText.setVisibility(promotionType > 0 ? VISIBLE : GONE);
    }

    /**
     * endTime is the promotion end in seconds: an epoch time, or, when smaller than a year's worth
     * of seconds, the seconds left.
     */
    public void startCountDown(long endTime, int pageType, OnCountDownTimeListener listener) {
        this.listener = listener;
        // Cancelled first so only one timer writes to the fields.
        cancelCountDown();
        // Example: endTime 3600 counts down 3,600,000 ms; an epoch time two hours ahead gives
        // about 7,200,000 ms.
        long left = endTime > 365L * 24 * 3600 ? endTime * 1000 - System.currentTimeMillis() : endTime * 1000;
        // An end already past clamps to zero, so the timer goes straight to onFinish.
        countDownTimer = new CountDownTimer(Math.max(0, left), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A null result leaves the fields as they were, but the listener is still told.
                String[] arrays = TimeUtils.getFormatTimeArrays(millisUntilFinished);
                if (arrays != null) {
                    binding.limiteDay.setText(arrays[0]);
                    binding.limiteHours.setText(arrays[1]);
                    binding.limiteMin.setText(arrays[2]);
                    binding.limiteMils.setText(arrays[3]);
                }
                // Null-checked because a null listener is accepted.
                if (CountDownTimeDetailView.this.listener != null) {
                    CountDownTimeDetailView.this.listener.onCountDown(false);
                }
            }

            @Override
            public void onFinish() {
                // Zeroes the fields directly rather than leaving the last tick's values.
                binding.limiteDay.setText("0");
                binding.limiteHours.setText("00");
                binding.limiteMin.setText("00");
                binding.limiteMils.setText("00");
                if (CountDownTimeDetailView.this.listener != null) {
                    CountDownTimeDetailView.this.listener.onCountDown(true);
                }
            }
        };
        countDownTimer.start();
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer from ticking into a view that has left the window.
        cancelCountDown();
    }

    public interface OnCountDownTimeListener {
        void onCountDown(boolean isEnd);
    }
}
