/*
 * Extends AppBarLayout's default behavior so that each touch-down first uses reflection to set the
 * header behavior's private scroller field to null, then lets normal touch interception run.
 */
package com.cynonor.meganovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * AppBarLayout behavior that clears the header scroller on touch down
 */
public class FlingBehavior extends AppBarLayout.Behavior {

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            try{
                // The class and field are looked up by name. If either is missing or inaccessible,
                // the exception is printed and the touch still reaches super unchanged.
                Class<?> headerBehaviorClazz = Class.forName("com.google.android.material.appbar.HeaderBehavior");
                // Setting the field on this works because AppBarLayout.Behavior descends from
                // HeaderBehavior.
                Field flingRunnableField = headerBehaviorClazz.getDeclaredField("scroller");
                flingRunnableField.setAccessible(true);
                // Just set null to scroller field
                flingRunnableField.set(this, null);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        return super.onInterceptTouchEvent(parent, child, ev);
    }
}
