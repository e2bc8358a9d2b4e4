package com.cynonor.meganovel.view.pulllRecyclerview.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.cynonor.meganovel.view.pulllRecyclerview.layout.constant.RefreshState;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.constant.SpinnerStyle;

/**
 * A view shown above the content while it is pulled down and while it refreshes.
 */
public interface RefreshHeader {

    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(@ColorInt int... colors);

    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    boolean isDragSupported();

    /** While the finger pulls down; percent is the offset over the header height. */
    void onPulling(float percent, int offset, int height, int extendHeight);

    /** While the content springs back after the finger is lifted. */
    void onReleasing(float percent, int offset, int height, int extendHeight);

    void onOffsetChanged(float percent, int offset, int headHeight);

    void onReleased(RefreshLayout refreshLayout, int headHeight, int extendHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int headHeight, int extendHeight);

    /** Returns how many milliseconds the header still needs before the content moves back. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
