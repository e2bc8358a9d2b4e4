/*
 * Shows a pill-shaped countdown, 24dp high and at least 144dp wide, inflated from
 * view_reading_count_down. setCountDownControl turns a deadline in epoch milliseconds into whole
 * seconds left and starts a one-second RxJava interval on the main thread. Each tick lowers
 * remainSeconds and rewrites the text through formatTime. The subscription handle is kept in
 * timerDisposable, so both a new deadline and onDetachedFromWindow can stop the running timer.
 */
package com.cynonor.meganovel.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewReadingCountDownBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CountDownView extends RelativeLayout {

    public ViewReadingCountDownBinding binding;
    /**
     * Whole seconds left; setCountDownControl seeds it and each tick counts it down.
     */
    public int remainSeconds;
    public Disposable timerDisposable;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.height = DimensionPixelUtil.dip2px(getContext(), 24);
        setLayoutParams(lp);

        setMinimumWidth(DimensionPixelUtil.dip2px(getContext(), 144));
        setBackground(getResources().getDrawable(R.drawable.shape_reading_count_down_white_bg));

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_reading_count_down, this, true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks once the view leaves the window, so they no longer update a view that is
        // not shown.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Red selects shape_reading_count_down_bg; otherwise the white background set at construction
     * is restored.
     */
    public void setCountDownBackground(boolean isRed) {
        if (isRed) {
            setBackground(getResources().getDrawable(R.drawable.shape_reading_count_down_bg));
        } else {
            setBackground(getResources().getDrawable(R.drawable.shape_reading_count_down_white_bg));
        }
    }

    public void setCountDownControl(long deadLine) {
        long now = System.currentTimeMillis();
        // A deadline at or before now does nothing, leaving any earlier timer and text in place.
        if (deadLine > now) {
            // The gap is truncated to whole seconds, so 90,500 ms left gives 90.
            remainSeconds = (int) ((deadLine - now) / 1000L);

            // Disposing the old subscription first keeps a single timer running when the deadline
            // is reset.
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }

            Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(@NonNull Disposable disposable) {
                    timerDisposable = disposable;
                }

                @Override
                public void onNext(@NonNull Long aLong) {
                    // The text is first written on the first tick, one second after the call, so
                    // with 90 seconds seeded the first text shows 89.
                    remainSeconds = remainSeconds - 1;
                    // At zero or below the timer is disposed, but this tick still writes the final
                    // text, such as "0D 0:0:0".
                    if (remainSeconds <= 0) {
                        if (timerDisposable != null && !timerDisposable.isDisposed()) {
                            timerDisposable.dispose();
                        }
                    }
                    binding.tvCountText.setText(getResources().getString(R.string.str_remain) + " " + formatTime(remainSeconds));
                }


                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });


        }
    }

    /**
     * Splits seconds into days, hours, minutes and seconds with no zero padding: 90061 is 1 day
     * (86400) plus 3661, then 1 hour plus 61, then 1 minute plus 1, giving "1D 1:1:1".
     */
    public final String formatTime(int totalSeconds) {
        int day = 0, hour = 0, min = 0, second = 0;

        day = totalSeconds >= 3600 * 24 ? totalSeconds / (3600 * 24) : day;

        totalSeconds = totalSeconds % (3600 * 24);
        hour = totalSeconds >= 3600 ? totalSeconds / 3600 : hour;

        totalSeconds = totalSeconds % 3600;
        min = totalSeconds >= 60 ? totalSeconds / 60 : min;

        totalSeconds = totalSeconds % 60;
        second = totalSeconds;
        return day + "D " + hour + ":" + min + ":" + second;
    }
}
