/*
 * Wraps CoordinatorLayout's touch interception and touch handling in try/catch. An
 * IllegalArgumentException thrown by the superclass is swallowed, and the event is reported as not
 * intercepted or not consumed. The constructors only forward to the superclass.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A CoordinatorLayout that survives the pointer errors some devices raise while a nested child
 * flings, dropping that event instead of crashing.
 */
public class GdCoordinatorLayout extends CoordinatorLayout {

    public GdCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public GdCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GdCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false means this layout does not take the gesture from its children, so
        // dispatch goes on to the child as if nothing had been intercepted.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
