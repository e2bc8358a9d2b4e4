/*
 * Supplies a pull-to-refresh header that shows a Lottie animation in place of a spinner. While the
 * user pulls or the layout springs back, the animation's progress tracks the pull fraction, so it
 * plays forward and backward by finger position. When refreshing starts it loops, and on finish it
 * stops, with the loop count reset. The RefreshLayout passed in when refreshing starts is kept so
 * that pull callbacks arriving during a refresh do not scrub the looping animation.
 */
package com.cynonor.meganovel.view.pulllRecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.meganovel.AppContext;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshHeader;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshKernel;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshLayout;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.constant.RefreshState;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.constant.SpinnerStyle;

public class MyHeadView extends FrameLayout implements RefreshHeader {
    /**
     * The animation view from the inflated lottie_view layout; progress and playback are driven
     * through it.
     */
    private LottieAnimationView lottieView;
    /**
     * Kept from onStartAnimator and null until the first refresh starts, so progress always
     * follows the pull before then.
     */
    private RefreshLayout refreshLayout;

    public MyHeadView(Context context) {
        this(context, null);
    }

    public MyHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * The layout is inflated with the application instance from AppContext and added to fill this
     * header in both dimensions.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(AppContext.getInstance());
        View view = inflater.inflate(R.layout.lottie_view, null);
        lottieView = view.findViewById(R.id.ivRefresh);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }


    @Override
    public boolean isDragSupported() {
        return false;
    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {
        // Pulling and releasing share one path, so the animation follows the pull fraction in both
        // directions.
        onReleasing(percent, offset, height, extendHeight);
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int headHeight, int extendHeight) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;  //不能null
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onOffsetChanged(float percent, int offset, int headHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
        // Once refreshing, the looping animation is left running and pull fractions are ignored.
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
            return;
        }
        // The pull fraction is passed straight to setProgress; Lottie progress runs from 0 to 1.
        lottieView.setProgress(percent);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headHeight, int extendHeight) {
        this.refreshLayout = refreshLayout;
        // Repeat count -1 loops the animation until onFinish changes it.
        lottieView.setRepeatCount(-1);//设置动画循环
        lottieView.playAnimation();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Loop count is reset first, so the next pull scrubs a single run instead of a looping
        // one.
        lottieView.setRepeatCount(0);//停止时重置动画
        lottieView.cancelAnimation();//结束动画
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }
}
