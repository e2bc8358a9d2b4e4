/*
 * Draws a 270-degree stroked arc whose start angle a repeating ValueAnimator turns through a full
 * circle each second, redrawing on every frame; the angle field is the state shared between the
 * animator and onDraw.
 */
package com.cynonor.meganovel.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * A spinning arc shown while something loads. startLoading turns it, stopLoading stops it.
 */
public class CommonLoading extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float angle;

    public CommonLoading(Context context) {
        this(context, null);
    }

    public CommonLoading(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLoading(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF3B66F5);
    }

    public void setBarColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void startLoading() {
        // Does nothing while already spinning, so repeat calls do not stack animators.
        if (animator != null && animator.isRunning()) return;
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopLoading() {
        if (animator != null) {
            animator.cancel();
            // Dropped so the next startLoading builds a fresh animator; angle keeps its last
            // value, so the arc stays where it stopped.
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless animator, which would otherwise keep invalidating a view no longer in
        // a window.
        stopLoading();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // Inset by the stroke width so the round-capped stroke stays inside the view. Example: 3
        // dp at density 2 gives a 6 px inset, so a 48 px view draws in 6..42.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, angle, 270f, false, paint);
    }
}
