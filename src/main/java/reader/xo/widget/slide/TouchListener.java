package reader.xo.widget.slide;

import android.view.MotionEvent;

/**
 * Touch callbacks with integer coordinates. The vertical panel implements them and hands itself to
 * TouchHelper.
 */
public interface TouchListener {
    void onTouchDown(MotionEvent ev, int x, int y);

    void onTouchMove(MotionEvent ev, int x, int y);

    void onTouchUp(MotionEvent ev, int x, int y);

    void onTouchCancel(MotionEvent ev, int x, int y);

    void onSingleTap(MotionEvent e, int x, int y);

    void onDoubleTap(MotionEvent e, int x, int y);

    void onLongPress(MotionEvent e, int x, int y);
}
