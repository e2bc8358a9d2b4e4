package com.cynonor.meganovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; pages then change only through setCurrentItem.
 */
public class GdViewpager extends ViewPager {

    private boolean canScroll = true;

    public GdViewpager(@NonNull Context context) {
        super(context);
    }

    public GdViewpager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }

    /** Without swiping, a jump to another page is made without the sliding animation. */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, canScroll);
    }
}
