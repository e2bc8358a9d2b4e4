/*
 * Routes every touch event on this frame layout through a TouchHelper, which reports gestures back
 * to the layout as a TouchListener. Only the single-tap callback acts: it passes the layout's
 * measured size and the tap position to the panel's listener, which decides what the tap means.
 * The panel supplies both the view context and that listener.
 */
package reader.xo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import reader.xo.widget.guesture.TouchHelper;
import reader.xo.widget.panel.ReaderPanel;
import reader.xo.widget.slide.TouchListener;

public class XoFrameLayout extends FrameLayout implements TouchListener {

    public ReaderPanel panel;

    public TouchHelper touchHelper;

    public XoFrameLayout(@NonNull final ReaderPanel panel) {
        this(panel, null);
    }

    public XoFrameLayout(@NonNull final ReaderPanel panel, @Nullable AttributeSet attrs) {
        super(panel.getViewContext(), attrs);
        this.panel = panel;
        initTouchHelper(panel.getViewContext());
    }


    @Override
    public void onLongPressMove(MotionEvent e, int x, int y) {

    }

    @Override
    public void onSingleTap(MotionEvent e, int x, int y) {

        // The measured size goes along so the listener can judge the tap by its position within
        // this view.
        panel.getPanelListener().onTap(getMeasuredWidth(), getMeasuredHeight(), x, y);
    }

    @Override
    public void onMove(MotionEvent e, int x, int y) {

    }

    @Override
    public void onMoveStart(MotionEvent e, int x, int y) {

    }

    @Override
    public void onLongPress(MotionEvent e, int x, int y) {

    }

    @Override
    public void onMoveEnd(MotionEvent e, int x, int y) {

    }

    @Override
    public void onLongPressUp(MotionEvent e, int x, int y) {

    }


    public final void initTouchHelper(Context context) {
        touchHelper = new TouchHelper(this, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper's return value tells the framework whether this view consumes the gesture.
        return touchHelper.handleTouch(event);
    }

}
