/*
 * Callbacks for single taps, long presses and moves, each given the MotionEvent plus integer x and
 * y coordinates.
 */
package reader.xo.widget.slide;

import android.view.MotionEvent;

public interface TouchListener {
    void onLongPressMove(MotionEvent ev, int x, int y);

    void onLongPressUp(MotionEvent ev, int x, int y);

    void onLongPress(MotionEvent ev, int x, int y);

    void onMoveEnd(MotionEvent ev, int x, int y);

    void onSingleTap(MotionEvent e, int x, int y);

    void onMoveStart(MotionEvent e, int x, int y);

    void onMove(MotionEvent e, int x, int y);
}
