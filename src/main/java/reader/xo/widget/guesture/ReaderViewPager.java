/*
 * ViewPager that also passes touch events to an optional TouchHelper set through setTouchHelper.
 */
package reader.xo.widget.guesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ReaderViewPager extends ViewPager implements TouchAble {

    private TouchHelper touchHelper;

    public ReaderViewPager(Context context) {
        super(context);
    }

    public ReaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchHelper(TouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    /**
     * Returns false when no helper has been set.
     */
    public boolean handleTouch(MotionEvent ev) {
        if (touchHelper != null) {
            return touchHelper.handleTouch(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            // The && short-circuits, so touchHelper only sees events the pager itself handled; an
            // exception leaves result false, so the event is reported as not handled.
            result = super.onTouchEvent(ev) && handleTouch(ev);
        } catch (Exception e) {
            // touch exceptions are ignored
        }
        return result;
    }

}
