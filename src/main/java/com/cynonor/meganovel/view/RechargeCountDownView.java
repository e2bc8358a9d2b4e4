/*
 * Shows a remaining time as two-digit hour, minute and second fields that count down once per
 * second, and tells an optional listener when it ends. The constructors inflate the layout and
 * find the fields through initView. setStyle restyles those fields and stores the style that
 * setValue reads. startTimer drives setValue from a CountDownTimer and cancelTimer stops it;
 * neither runs on attach or detach.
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
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.TextViewUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class RechargeCountDownView extends FrameLayout {

    /**
     * Kept from initView so setStyle can convert dp paddings to pixels.
     */
    public Context context;
    public TextView dayText;
    public TextView hourText;
    public TextView minisText;
    /**
     * setValue writes the seconds part here; minisText gets the minutes.
     */
    public TextView milsText;
    public CountDownTimer countDownTimer;
    public CountFinishListener finishListener;
    /**
     * Last value given to setStyle and read by setValue; the default 0 counts as a non-5 style
     * there.
     */
    public int style;
    public TextView dayTipText;
    public TextView hourTipText;
    public TextView minisTipText;

    public interface CountFinishListener {
        void finish();
    }

    public RechargeCountDownView(@NonNull Context context) {
        super(context);
        initView(context);
    }


    public RechargeCountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RechargeCountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * Each call builds a new timer and overwrites countDownTimer, so cancelTimer only stops the
     * latest one. The timer runs 900 ms longer than millis, and the display follows its own
     * counter rather than millisUntilFinished.
     */
    public void startTimer(long millis) {
        countDownTimer = new CountDownTimer(millis + 900, 1000) {
            // Lowered by exactly 1000 per tick: for millis = 3000 the first ticks show 00:00:03,
            // 00:00:02 and 00:00:01, whatever the real tick timing.
            private long millisLeft = millis;

            @Override
            public void onTick(long millisUntilFinished) {
                setValue(millisLeft);
                millisLeft -= 1000;
                LogUtils.d("onTick: " + millisLeft);
            }

            @Override
            public void onFinish() {
                if (finishListener != null) {
                    setValue(0);
                    finishListener.finish();
                    LogUtils.d("onFinish: 0");
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Styles 1, 2, 4 and 5 have their own branches and any other value takes the final else.
     * Nothing is reset first, so properties from an earlier call stay unless the new branch
     * overwrites them.
     */
    public void setStyle(int style) {
        this.style = style;
        if (style == 1) {
            milsText.setBackground(null);
            minisText.setBackground(null);
            hourText.setBackground(null);

            milsText.setPadding(0, 0, 0, 0);
            minisText.setPadding(0, 0, 0, 0);
            hourText.setPadding(0, 0, 0, 0);

            hourTipText.setTextColor(getResources().getColor(R.color.color_100_F6D9C5));
            minisTipText.setTextColor(getResources().getColor(R.color.color_100_F6D9C5));
            milsText.setTextColor(getResources().getColor(R.color.color_100_F6D9C5));
            minisText.setTextColor(getResources().getColor(R.color.color_100_F6D9C5));
            hourText.setTextColor(getResources().getColor(R.color.color_100_F6D9C5));
        } else if (style == 2) {
            milsText.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            minisText.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            hourText.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
        } else if (style == 4) {
            milsText.setTextColor(getResources().getColor(R.color.color_main));
            minisText.setTextColor(getResources().getColor(R.color.color_main));
            hourText.setTextColor(getResources().getColor(R.color.color_main));

            hourTipText.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            minisTipText.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            TextViewUtils.setTextSize(milsText, 10);
            TextViewUtils.setTextSize(minisText, 10);
            TextViewUtils.setTextSize(hourText, 10);
        } else if (style == 5) {
            dayText.setTextColor(getResources().getColor(R.color.color_100_000000));
            milsText.setTextColor(getResources().getColor(R.color.color_100_000000));
            minisText.setTextColor(getResources().getColor(R.color.color_100_000000));
            hourText.setTextColor(getResources().getColor(R.color.color_100_000000));


            dayTipText.setTextColor(getResources().getColor(R.color.color_100_511a00));
            hourTipText.setTextColor(getResources().getColor(R.color.color_100_511a00));
            minisTipText.setTextColor(getResources().getColor(R.color.color_100_511a00));
            TextViewUtils.setTextSize(milsText, 10);
            TextViewUtils.setTextSize(minisText, 10);
            TextViewUtils.setTextSize(hourText, 10);
            TextViewUtils.setTextSize(dayText, 10);
            TextViewUtils.setTextSize(dayTipText, 10);

            dayText.setBackgroundResource(R.drawable.shape_recharge_limite_bg);
            dayText.setPadding(DimensionPixelUtil.dip2px(context, 2), 0, DimensionPixelUtil.dip2px(context, 2), 0);

            dayTipText.setPadding(DimensionPixelUtil.dip2px(context, 2), 0, DimensionPixelUtil.dip2px(context, 2), 0);
            hourTipText.setPadding(DimensionPixelUtil.dip2px(context, 1), 0, DimensionPixelUtil.dip2px(context, 1), 0);
            minisTipText.setPadding(DimensionPixelUtil.dip2px(context, 1), 0, DimensionPixelUtil.dip2px(context, 1), 0);

            dayTipText.setText("D");
        } else {
            milsText.setTextColor(getResources().getColor(R.color.color_100_F65A2F));
            minisText.setTextColor(getResources().getColor(R.color.color_100_F65A2F));
            hourText.setTextColor(getResources().getColor(R.color.color_100_F65A2F));

            hourTipText.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            minisTipText.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            TextViewUtils.setTextSize(milsText, 10);
            TextViewUtils.setTextSize(minisText, 10);
            TextViewUtils.setTextSize(hourText, 10);
        }
    }

    /**
     * Does nothing if no timer was started; a cancelled CountDownTimer does not deliver onFinish,
     * so the listener is not called.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The layout is inflated with this view as parent, so its contents become children of the
     * frame. Only the three number fields get the regular text style.
     */
    public final void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_countdown_view, this);
        dayText = view.findViewById(R.id.tvDay);
        hourText = view.findViewById(R.id.tvHour);
        minisText = view.findViewById(R.id.tvMinis);
        milsText = view.findViewById(R.id.tvMils);
        dayTipText = view.findViewById(R.id.tvDayTip);
        hourTipText = view.findViewById(R.id.tvHourTip);
        minisTipText = view.findViewById(R.id.tvMinisTip);

        TextViewUtils.setEucRegularStyle(hourText);
        TextViewUtils.setEucRegularStyle(minisText);
        TextViewUtils.setEucRegularStyle(milsText);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * Detaching leaves any running timer going; owners stop it with cancelTimer.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setCountFinishListener(CountFinishListener listener) {
        this.finishListener = listener;
    }


    /**
     * Negative input shows as 00:00:00, and any fraction of a second is dropped.
     */
    public void setValue(long diff) {
        if (diff < 0) {
            diff = 0;
        }
        long dayL = 0;
        // Hours are not capped at 24 because dayL stays 0: 90061000 ms gives 25 hours, the
        // remaining 61000 ms gives 1 minute and 1000 ms gives 1 second, shown as 25, 01, 01.
        long hourL = diff / 3600000;
        long minusL = (diff - hourL * 3600000) / (60 * 1000);
        long secondL = (diff - hourL * 3600000 - minusL * 60 * 1000) / 1000;
        NumberFormat numberFormat = new DecimalFormat("00");
        // Both branches hide the day fields. Only non-5 styles also force the seconds field
        // visible, so style 5 keeps the visibility the layout gives it.
        if (style != 5) {
            milsText.setVisibility(View.VISIBLE);
            dayText.setVisibility(GONE);
            dayTipText.setVisibility(GONE);
        } else {
            dayText.setVisibility(GONE);
            dayTipText.setVisibility(GONE);
        }
        dayText.setText(numberFormat.format(dayL));
        hourText.setText(numberFormat.format(hourL));
        minisText.setText(numberFormat.format(minusL));
        milsText.setText(numberFormat.format(secondL));

    }


}
