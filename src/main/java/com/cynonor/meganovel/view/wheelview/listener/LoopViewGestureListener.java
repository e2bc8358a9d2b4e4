/*
 * Turns fling gestures into wheel scrolling: onFling passes only the vertical velocity to the
 * wheel's startFling and returns true to consume the event, while other gestures keep
 * SimpleOnGestureListener's defaults.
 */
package com.cynonor.meganovel.view.wheelview.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cynonor.meganovel.view.wheelview.WheelView;

/**
 * Loop view gesture listener
 *
 */
public final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public LoopViewGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.startFling( velocityY);
        return true;
    }
}
