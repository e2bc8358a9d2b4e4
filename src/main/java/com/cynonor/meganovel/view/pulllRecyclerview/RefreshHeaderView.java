/*
 * Shows a 28dp indeterminate ProgressBar centred in a frame at least 60dp tall, as the header of
 * SmartRefreshLayout. The bar stays invisible until the layout reports a positive pull offset
 * through onPulling or onReleasing. While the finger pulls, it turns in step with the pull.
 * onStartAnimator shows it for the whole refresh, including one started by autoRefresh with no
 * drag. It hides again once the layout's state returns to None.
 */
package com.cynonor.meganovel.view.pulllRecyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshHeader;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshKernel;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshLayout;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.constant.RefreshState;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.constant.SpinnerStyle;

/**
 * Plain refresh header: a spinner that turns with the pull and keeps turning while refreshing.
 */
public class RefreshHeaderView extends FrameLayout implements RefreshHeader {

    private final ProgressBar progressBar;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels with truncation; on a density of 2.0 this gives a 56px bar and a
        // 120px minimum height.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        int height = (int) (60 * getResources().getDisplayMetrics().density);
        setMinimumHeight(height);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
        // Starts hidden so nothing shows at rest; the first positive offset makes it visible.
        progressBar.setVisibility(INVISIBLE);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Per SpinnerStyle, Translate means the header slides in with the content rather than
        // growing in place.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // A null or empty argument is ignored, and only the first colour is used, as the tint of
        // the indeterminate drawable.
        if (colors != null && colors.length > 0) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public boolean isDragSupported() {
        return false;
    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {
        progressBar.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        // Percent is offset over the trigger height, clamped to 1: at 0.5 the bar is at 180
        // degrees, and at 1.4 it is at 360.
        progressBar.setRotation(360 * Math.min(percent, 1f));
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
        // While springing back only visibility follows the offset, so the bar hides when the
        // content reaches 0.
        progressBar.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onOffsetChanged(float percent, int offset, int headHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int headHeight, int extendHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headHeight, int extendHeight) {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returning 0 lets finishRefresh start moving the content back without an extra wait.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (newState == RefreshState.None) {
            progressBar.setVisibility(INVISIBLE);
        }
    }
}
