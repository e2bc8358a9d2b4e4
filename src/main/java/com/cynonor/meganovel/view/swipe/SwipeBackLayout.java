/*
 * Lets the user pull the first child down to dismiss it. onInterceptTouchEvent claims a gesture
 * once it becomes a mainly downward drag that the content cannot absorb by scrolling. onTouchEvent
 * then moves the child with translationY and reports progress through onScroll. On release the
 * child is animated either off by its full height, with onFinish called, or back to zero. Both
 * handlers share downY, so the drag is measured from the original touch-down point.
 */
package com.cynonor.meganovel.view.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A sheet that can be dragged down. Released past a third of its height it reports a finished
 * swipe (the host then closes); otherwise it springs back. The content must not be scrolled up.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * xScrollRatio is always 0 here, and yScrollRatio is the pulled distance over the child's
     * height.
     */
    public interface OnSwipeBackListener {
        void onScroll(View view, float xScrollRatio, float yScrollRatio);

        /**
         * Called only for a finished swipe, with isBrowserUp true. It runs as the slide-out
         * animation starts, not after it ends.
         */
        void onFinish(View view, boolean isBrowserUp);
    }

    private OnSwipeBackListener swipeBackListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeBackListener(OnSwipeBackListener listener) {
        swipeBackListener = listener;
    }

    private View target() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // The drag starts only when the finger has moved down past the touch slop, more
                // vertically than horizontally, and nothing in the child can still scroll toward
                // its top.
                if (dy > touchSlop && dy > Math.abs(ev.getX() - downX) && !canChildScrollUp(target())) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    /**
     * Searches the whole subtree, so any descendant able to scroll up, such as a nested list not
     * at its top, blocks the swipe.
     */
    private boolean canChildScrollUp(View view) {
        if (view == null) return false;
        if (view.canScrollVertically(-1)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canChildScrollUp(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View target = target();
        if (target == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Upward distances become 0, so the sheet never rises above its rest position.
                // With a 900 px child, a 450 px pull gives translation 450 and a ratio of 0.5.
                float dy = Math.max(0, ev.getY() - downY);
                target.setTranslationY(dy);
                if (swipeBackListener != null) {
                    swipeBackListener.onScroll(this, 0, target.getHeight() == 0 ? 0 : dy / target.getHeight());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // For a 900 px child, a release at 301 px slides it to 900, while a release at 300
                // px springs back to 0. A child of height 0 never finishes.
                boolean finish = target.getHeight() > 0 && target.getTranslationY() > target.getHeight() / 3f;
                float end = finish ? target.getHeight() : 0;
                ValueAnimator animator = ValueAnimator.ofFloat(target.getTranslationY(), end);
                animator.setDuration(200);
                animator.addUpdateListener(a -> target.setTranslationY((float) a.getAnimatedValue()));
                animator.start();
                if (finish && swipeBackListener != null) {
                    swipeBackListener.onFinish(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
