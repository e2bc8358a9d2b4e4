/*
 * Static helpers that build property animations on a View. The shake, scale and slide-up-down
 * helpers start at once and return their animator so the caller can cancel it, rotateView returns
 * one that has not started, and openMenu returns nothing. Every helper except rotateView checks
 * for a null view first.
 */
package com.cynonor.meganovel.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Small view animations: shake, scale, slide and rotate.
 */
public class AnimatorUtils {

    /**
     * Shakes the view (a rotation wobble of shakeDegrees with a slight scale to scaleX/scaleY),
     * repeating forever with the given period.
     */
    public static ObjectAnimator setShakeAnimator(View view, float scaleX, float scaleY, float shakeDegrees, long duration) {
        // A null view gives null, so callers must check before cancelling.
        if (view == null) return null;
        // Over one period the scale swells to 1.1 times the target at a quarter, eases to the
        // target at half, and returns to 1 at the end; for example, scaleX 1.05 peaks at 1.155.
        PropertyValuesHolder sx = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                android.animation.Keyframe.ofFloat(0f, 1f),
                android.animation.Keyframe.ofFloat(0.25f, scaleX * 1.1f),
                android.animation.Keyframe.ofFloat(0.5f, scaleX),
                android.animation.Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder sy = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                android.animation.Keyframe.ofFloat(0f, 1f),
                android.animation.Keyframe.ofFloat(0.25f, scaleY * 1.1f),
                android.animation.Keyframe.ofFloat(0.5f, scaleY),
                android.animation.Keyframe.ofFloat(1f, 1f));
        // Four swings fill the first half of the period (at 0.1 to 0.4), and the view rests level
        // for the second half before the next repeat.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                android.animation.Keyframe.ofFloat(0f, 0f),
                android.animation.Keyframe.ofFloat(0.1f, -shakeDegrees),
                android.animation.Keyframe.ofFloat(0.2f, shakeDegrees),
                android.animation.Keyframe.ofFloat(0.3f, -shakeDegrees),
                android.animation.Keyframe.ofFloat(0.4f, shakeDegrees),
                android.animation.Keyframe.ofFloat(0.5f, 0f),
                android.animation.Keyframe.ofFloat(1f, 0f));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, sx, sy, rotate);
        animator.setDuration(duration);
        // An infinite repeat runs until someone cancels the returned animator, which keeps the
        // view moving until then.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }

    /** Grows the view to scaleX/scaleY and back, after delay. */
    public static AnimatorSet setScaleAnimator(View view, long duration, long delay, float scaleX, float scaleY) {
        if (view == null) return null;
        AnimatorSet set = new AnimatorSet();
        // Each property goes 1, then the target, then 1, so the view ends at its original size.
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scaleX, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scaleY, 1f));
        set.setDuration(duration);
        set.setStartDelay(delay);
        set.start();
        return set;
    }

    /** Moves the view up and down by a few pixels, forever. */
    public static ObjectAnimator setTransAnimator(View view, long duration) {
        if (view == null) return null;
        // 4 dp, converted to pixels.
        float offset = DimensionPixelUtil.dip2px(view.getContext(), 4);
        // One cycle rises by offset, returns, drops by offset and returns to rest.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -offset, 0f, offset, 0f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }

    /** A rotation from 0 to degrees over duration ms; the caller starts it. */
    public static Animator rotateView(View view, long duration, float degrees) {
        // There is no null check here, and the animator is only configured, not started.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, degrees);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Shows the view sliding in from (fromX, fromY) to (toX, toY), each in parts of its own size.
     */
    public static void openMenu(final View view, float fromX, float toX, float fromY, float toY) {
        if (view == null) return;
        // The view is made visible first so it gets laid out and has a real size when the posted
        // code runs.
        view.setVisibility(View.VISIBLE);
        // Posting waits for layout; a view that was GONE would report a width and height of 0 if
        // read now.
        view.post(() -> {
            int w = view.getWidth();
            int h = view.getHeight();
            AnimatorSet set = new AnimatorSet();
            // Fractions are multiplied by the view's own size, so fromX = -1 starts one full width
            // to the left.
            set.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, fromX * w, toX * w),
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY * h, toY * h));
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            // The slide always lasts 250 ms, whatever the distance.
            set.setDuration(250);
            set.start();
        });
    }
}
