/*
 * A Switch whose touch handling can be turned off through canScroll.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GdSwtich extends Switch {
    public boolean canScroll = true;

    public GdSwtich(@NonNull Context context) {
        super(context);
    }

    public GdSwtich(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false without calling the superclass drops the touch, so the user can't tap or
        // drag the switch, while its checked state can still be changed from code.
        if (!canScroll){
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setCanScroll(boolean canScroll){
        this.canScroll = canScroll;
    }

}
