/*
 * Full-screen overlay that shows one of two tip bubbles with an arrow pointing at an anchor view,
 * then hides itself after a countdown. showTips reads the anchor's screen position and aligns the
 * arrow with its centre. It places the bubble below the anchor for type 2 or above it for type 3,
 * then calls startCountdown. The timer ending and a tap anywhere on the overlay both dispose the
 * shared countdownDisposable before calling hideTips, so at most one timer runs.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ShowPopViewLayoutBinding;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ShowPopWindowView extends LinearLayout {

    public ShowPopViewLayoutBinding binding;


    /**
     * Ticks left before the tips hide; reset to 3 whenever a countdown starts or the tips hide.
     */
    public int countdownSeconds = 3;
    /**
     * Set in onSubscribe so that cancelCountdown can stop the running interval.
     */
    public Disposable countdownDisposable;
    public int[] anchorLocation = new int[2];

    public int statusBarHeight;

    public ShowPopWindowView(Context context) {
        this(context, null);
    }

    public ShowPopWindowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowPopWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity, since it is cast here to read the status bar height
        // that showTips subtracts from screen coordinates.
        statusBarHeight = ScreenUtils.getStatusBarHeight((Activity) context);
        initView(attrs);
    }

    public final void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        // Fills its parent, so the whole overlay area receives taps, including taps outside the
        // bubble.
        setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.show_pop_view_layout, this, true);
        // A tap stops the timer before hiding, so a pending tick cannot call hideTips a second
        // time.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                cancelCountdown();
                hideTips();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Hides the tips after a countdown of one-second ticks.
     */
    public final void startCountdown() {
        // Disposes any earlier timer so that repeated showTips calls do not stack two intervals
        // that both decrement countdownSeconds.
        cancelCountdown();
        countdownSeconds = 3;
        // Ticks on the main thread once a second; from 3, the third tick brings the count to 0, so
        // the tips hide about three seconds after showTips.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                countdownDisposable = disposable;
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                countdownSeconds--;
                if (countdownSeconds <= 0) {
                    cancelCountdown();
                    hideTips();
                    countdownSeconds = 3;
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void showTips(View anchorView, String infoTips, int fromType) {
        if (anchorView == null) {
            return;
        }
        // Both bubbles start hidden and only the one for fromType is shown; any other fromType
        // leaves the overlay visible with no bubble and no countdown, so only a tap hides it.
        setVisibility(View.VISIBLE);
        binding.llViewsTipsLayout3.setVisibility(View.GONE);
        binding.llViewsTipsLayout4.setVisibility(View.GONE);

        anchorView.getLocationOnScreen(anchorLocation);
        int anchorMeasuredWidth = anchorView.getMeasuredWidth();
        int anchorMeasuredHeight = anchorView.getMeasuredHeight();

        int anchorX = anchorLocation[0];
        int anchorY = anchorLocation[1];
        int imageArrayWidth = DimensionPixelUtil.dip2px(getContext(), 36);
        // Centres the arrow on the anchor: an anchor at x=100, 200 wide, with a 36dp arrow of
        // 108px gives offsetLeft 100 - 54 = 46 and arrayLeft 146, so the arrow's centre is at 200.
        int offsetLeft = (anchorMeasuredWidth / 2) - imageArrayWidth / 2;
        int arrayLeft = anchorX + offsetLeft;
        int tipMin = DimensionPixelUtil.dip2px(getContext(), 44);

        if (fromType == 2) {
            int bias = DimensionPixelUtil.dip2px(getContext(), 5);
            // Bottom edge of the anchor measured from below the status bar; anchorY 500, status
            // bar 75 and height 120 give a top margin of 545.
            int layoutHeight = anchorY - statusBarHeight + anchorMeasuredHeight;
            binding.llViewsTipsLayout3.setVisibility(View.VISIBLE);
            MarginLayoutParams leftMarginParams = (MarginLayoutParams) binding.imgArrow3.getLayoutParams();
            leftMarginParams.leftMargin = arrayLeft;
            binding.imgArrow3.setLayoutParams(leftMarginParams);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llViewsTipsLayout3.getLayoutParams();
            layoutParams.topMargin = layoutHeight;
            binding.llViewsTipsLayout3.setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(infoTips)) {
                binding.tvViewsTipsText3.setText(infoTips);
            }
            startCountdown();
        } else if (fromType == 3) {
            int bias = DimensionPixelUtil.dip2px(getContext(), 35);

            binding.llViewsTipsLayout4.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(infoTips)) {
                binding.tvViewsTipsText4.setText(infoTips);
            }
            int width = DimensionPixelUtil.dip2px(getContext(), 320);
            // The minimum width is set before measuring, so the measured height reflects the width
            // the text will wrap at.
            binding.tvViewsTipsText4.setMinWidth(width);
            // (1 << 30) - 1 is the largest size a MeasureSpec can hold, so AT_MOST with it lets
            // the bubble take its natural size.
            int wSpecMeasure = MeasureSpec.makeMeasureSpec((1 << 30) - 1, MeasureSpec.AT_MOST);
            int hSpecMeasure = MeasureSpec.makeMeasureSpec((1 << 30) - 1, MeasureSpec.AT_MOST);
            binding.llViewsTipsLayout4.measure(wSpecMeasure, hSpecMeasure);
            int measuredHeight = binding.llViewsTipsLayout4.getMeasuredHeight();
            MarginLayoutParams leftMarginParams = (MarginLayoutParams) binding.imgArrow4.getLayoutParams();
            leftMarginParams.leftMargin = arrayLeft;
            binding.imgArrow4.setLayoutParams(leftMarginParams);
            MarginLayoutParams layoutParams = (MarginLayoutParams) binding.llViewsTipsLayout4.getLayoutParams();
            // Puts the bubble's bottom at the anchor's top edge, less the status bar height, so it
            // sits above the anchor.
            layoutParams.topMargin = anchorY - statusBarHeight - measuredHeight;

            binding.llViewsTipsLayout4.setLayoutParams(layoutParams);
            startCountdown();

        }
    }

    public final void hideTips() {
        // The visibility change is handed to GnSchedulers.main, while the counter reset below runs
        // at once on the calling thread.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.GONE);
            }
        });
        countdownSeconds = 3;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the interval so that it does not keep ticking and calling hideTips on this view
        // after it leaves the window.
        cancelCountdown();
    }
}
