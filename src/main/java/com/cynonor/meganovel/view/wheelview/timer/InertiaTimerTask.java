/*
 * Runs a fling as repeated timer ticks. The first run limits the start velocity to ±2000. Each run
 * then moves the wheel's total scroll by velocity/100, slows the velocity by 20 and asks the
 * wheel's handler to redraw. Once the speed is 20 or less, the run stops the scroll and reports
 * the end of the fling instead. When the wheel does not loop, reaching either end of the list
 * stops the motion.
 */
package com.cynonor.meganovel.view.wheelview.timer;

import com.cynonor.meganovel.view.wheelview.WheelView;

import java.util.TimerTask;

/**
 * Smooth inertial sliding task
 *
 */

public final class InertiaTimerTask extends TimerTask {
    public float velocity;

    public final float initialVelocity;

    public final WheelView wheelView;

    public InertiaTimerTask(WheelView wheelView, float velocity) {
        super();
        this.wheelView = wheelView;
        this.initialVelocity = velocity;
        // Integer.MAX_VALUE marks that run() has not yet picked the starting speed.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            if (Math.abs(initialVelocity) > 2000F) {
                // Example: 5000 becomes 2000, so steps start at 20 px, and 99 moving runs pass
                // before the speed falls to 20.
                velocity = initialVelocity > 0.0F ? 2000F : -2000F;
            } else {
                velocity = initialVelocity;
            }
        }
        // Once speed is 20 or less in either direction, scrolling stops and MSG_FLING_END is sent
        // instead of MSG_INVALIDATE.
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            wheelView.stopScroll();
            wheelView.getHandler().sendEmptyMessage(WheelView.MSG_FLING_END);
            return;
        }
        int step = (int) (velocity / 100F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

            // Within a quarter item of an end and still heading toward it (or with a zero step),
            // the bound becomes the position before this run's step, so the clamp below undoes the
            // step.
            if (wheelView.getTotalScrollY() - (itemHeight * 0.25D) < top) {
                top = wheelView.getTotalScrollY()  + step;
            } else if (wheelView.getTotalScrollY() + (itemHeight * 0.25D) > bottom) {
                bottom = wheelView.getTotalScrollY() + step;
            }

            if (wheelView.getTotalScrollY() <= top) {
                // Hitting an end sets the speed to ±40; the decrement below leaves ±20, so the
                // next run ends the fling.
                velocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                velocity = -40F;
            }
        }
        if (velocity < 0.0F) {
            velocity += 20F;
        } else {
            velocity -= 20F;
        }
        wheelView.getHandler().sendEmptyMessage(WheelView.MSG_INVALIDATE);
    }
}
