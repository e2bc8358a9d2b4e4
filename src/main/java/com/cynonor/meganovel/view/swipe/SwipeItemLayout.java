/*
 * Lays out a row whose first child is a menu pinned to the right edge and whose other children are
 * content. It slides the content by a shared offset, kept between minus the menu width and 0.
 * setOffset applies that offset to every content child as translationX, and onLayout reapplies it,
 * so a relayout keeps an open row open. Touches follow the finger from the offset at touch-down;
 * on release, and through open and close, the same animation takes the row fully open or shut.
 */
package com.cynonor.meganovel.view.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row with a menu behind it. The first child is the menu (for example a delete button),
 * laid out at the right edge; the other children are the row's content, stacked over the full
 * width. Dragging the content left uncovers the menu; releasing snaps it open or shut.
 */
public class SwipeItemLayout extends ViewGroup {

    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    private float offset;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * With fewer than two children there is no menu, so the width is 0 and the offset is pinned at
     * 0.
     */
    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(0).getMeasuredWidth() : 0;
    }

    public boolean isOpen() {
        // True whenever the content is moved at all, including part way through a drag or an
        // animation.
        return offset != 0;
    }

    public void open() {
        animateTo(-menuWidth());
    }

    public void close() {
        animateTo(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Content children are measured first, so the menu can take the height of the tallest one.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        if (getChildCount() > 0) {
            View menu = getChildAt(0);
            int menuHeight = height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec;
            // A positive layout width is used exactly. MATCH_PARENT and WRAP_CONTENT are negative,
            // so either lets the menu take up to the full row width.
            int menuWidthSpec = menu.getLayoutParams().width > 0
                    ? MeasureSpec.makeMeasureSpec(menu.getLayoutParams().width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            menu.measure(menuWidthSpec, menuHeight);
            // A lone child counts as content in onLayout, but its height comes from this measure
            // call.
            if (getChildCount() == 1) height = menu.getMeasuredHeight();
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i == 0 && getChildCount() > 1) {
                child.layout(width - child.getMeasuredWidth(), top, width, top + child.getMeasuredHeight());
            } else {
                child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
                child.setTranslationX(offset);
            }
        }
    }

    private void setOffset(float value) {
        // With a 200 px menu, a value of -260 becomes -200 and a value of 40 becomes 0.
        offset = Math.max(-menuWidth(), Math.min(0, value));
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(offset);
        }
    }

    private void animateTo(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A drag is claimed only when the horizontal move beats both the slop and the
                // vertical move, and only if a menu exists. The parent is then told not to
                // intercept, so a scrolling list cannot take the gesture back.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY) && menuWidth() > 0) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                // Measured from the offset at touch-down, so dragging an open row right closes it.
                // A row open at -200 that moves 150 px right ends at -50.
                setOffset(startOffset + ev.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Snaps at the halfway point. With a 200 px menu, a release at -120 opens to -200
                // and a release at -80 closes to 0.
                animateTo(offset < -menuWidth() / 2f ? -menuWidth() : 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
