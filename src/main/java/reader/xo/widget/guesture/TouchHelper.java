/*
 * Turns the raw touch events of one view into single-tap, move and long-press callbacks on a
 * TouchListener. handleTouch receives each MotionEvent. ACTION_DOWN records the start point and
 * posts LongPressTask on the view; a move beyond the system touch slop cancels that post and
 * switches to move reporting; ACTION_UP or ACTION_CANCEL ends the gesture with a tap, move-end or
 * long-press-up callback. The pressed and longPressed flags, shared between handleTouch and the
 * posted task, decide which callback each event produces. Every callback receives the last event
 * copy and the down point, not the current point.
 */
package reader.xo.widget.guesture;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import reader.xo.XoLog;
import reader.xo.widget.slide.TouchListener;

public class TouchHelper {

    public View view;
    public int downX = 0;
    public int downY = 0;
    public int moveX = 0;
    public int moveY = 0;
    /**
     * Distance in pixels, scaled for the view's display, that a finger must exceed on either axis
     * before a gesture counts as a move.
     */
    public int touchSlop = 0;
    public int longPressTimeout = 0;
    /**
     * True from ACTION_DOWN until the first move beyond touchSlop or the end of the gesture; at
     * ACTION_UP it decides between a single tap and a move end.
     */
    public boolean pressed = false;
    public boolean longPressed = false;
    /**
     * Private copy of the latest event, recycled here before each replacement, so callbacks and
     * the delayed long-press task can still read it after handleTouch returns.
     */
    public MotionEvent lastEvent;
    public TouchListener listener;

    /**
     * Created once and reused across gestures; handleTouch and startLongPressTimer post it on the
     * view and remove it again.
     */
    public LongPressTask longPressTask;

    public TouchHelper(View view, TouchListener listener) {
        this.view = view;
        this.listener = listener;
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
    }

    public class LongPressTask implements Runnable {

        @Override
        public void run() {
            // Reported through notifyLongPress, which reaches the listener's onLongPress;
            // longPressed becomes true only after that call returns.
            notifyLongPress(lastEvent, downX, downY);
            longPressed = true;
        }
    }

    /**
     * Each notify method forwards to the listener callback of the same name. A null listener drops
     * the event.
     */
    public void notifyLongPress(MotionEvent ev, int x, int y) {
        if (listener != null) {
            listener.onLongPress(ev, x, y);
        }
    }

    public void notifyMove(MotionEvent ev, int x, int y) {
        if (listener != null) {
            listener.onMove(ev, x, y);
        }
    }

    public void notifyLongPressMove(MotionEvent ev, int x, int y) {
        if (listener != null) {
            listener.onLongPressMove(ev, x, y);
        }
    }

    public void notifyMoveStart(MotionEvent ev, int x, int y) {
        if (listener != null) {
            listener.onMoveStart(ev, x, y);
        }
    }

    public void notifyMoveEnd(MotionEvent ev, int x, int y) {
        if (listener != null) {
            listener.onMoveEnd(ev, x, y);
        }
    }

    public void notifyLongPressUp(MotionEvent ev, int x, int y) {
        if (listener != null) {
            listener.onLongPressUp(ev, x, y);
        }
    }

    public void notifySingleTap(MotionEvent ev, int x, int y) {
        if (listener != null) {
            listener.onSingleTap(ev, x, y);
        }
    }

    public boolean handleTouch(MotionEvent event) {
        if (view == null) {
            return false;
        }
        // Masking drops the pointer index bits, so secondary-pointer actions match no case below
        // and only refresh lastEvent and the move coordinates.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (lastEvent != null) {
            lastEvent.recycle();
        }
        lastEvent = MotionEvent.obtain(event);
        moveX = (int) event.getX();
        moveY = (int) event.getY();

        boolean isMove = false;

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = moveX;
                downY = moveY;
                startLongPressTimer();
                pressed = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                // 判断手指移动的距离是否大于系统识别为正常移动的位移；是，被判别为Move操作；否，不操作；
                int disX = Math.abs(moveX - downX);
                int disY = Math.abs(moveY - downY);
                // Example: with touchSlop 8 and a down at (100, 200), a move to (105, 209) gives
                // disX 5 and disY 9, which counts as a move because 9 > 8.
                isMove = disX > touchSlop || disY > touchSlop;

                XoLog.logVerbose("onTouchEvent isMove:" + isMove + ",disX:" + disX + ",disY:" + disY);

                // Once the long press has fired, moves within touchSlop of the down point produce
                // nothing and ordinary move callbacks are never sent.
                if (longPressed) {
                    if (isMove) {
                        notifyLongPressMove(lastEvent, downX, downY);
                    }
                } else {
                    //第一次发现是移动手势时，long press开关释放
                    if (pressed && isMove) {
                        //停止长按定时器
                        if (longPressTask != null) {
                            view.removeCallbacks(longPressTask);
                        }

                        notifyMoveStart(lastEvent, downX, downY);

                        //重置longpress标记
                        pressed = false;
                    }

                    // Also runs on the event that just started the move, so onMoveStart is
                    // followed at once by onMove.
                    if (!pressed) {
                        notifyMove(lastEvent, downX, downY);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                XoLog.logVerbose("onTouchEvent " + (action == MotionEvent.ACTION_UP ? "ACTION_UP" : "ACTION_CANCEL"));

                if (longPressed) {
                    notifyLongPressUp(lastEvent, downX, downY);
                } else {
                    // Removing the posted task stops a long press from firing after the finger has
                    // lifted.
                    if (longPressTask != null) {
                        view.removeCallbacks(longPressTask);
                        longPressTask = null;
                    }

                    if (pressed) {
                        notifySingleTap(lastEvent, downX, downY);
                    } else {
                        notifyMoveEnd(lastEvent, downX, downY);
                    }
                }

                pressed = false;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Unlike ACTION_UP, a cancelled gesture never counts as a tap, even without any
                // movement.
                if (longPressed) {
                    notifyLongPressUp(lastEvent, downX, downY);
                } else {
                    if (longPressTask != null) {
                        view.removeCallbacks(longPressTask);
                        longPressTask = null;
                    }

                    notifyMoveEnd(lastEvent, downX, downY);
                }

                pressed = false;
                break;
            }
        }
        // Every action is reported as consumed while a view exists, so the view keeps receiving
        // the rest of the gesture.
        return true;
    }

    public void startLongPressTimer() {
        // Clearing longPressed here ends the previous gesture's long-press mode; after ACTION_UP
        // it stays true until the next down.
        longPressed = false;
        if (longPressTask == null) {
            longPressTask = new LongPressTask();
        }
        // The long press fires after the system long-press timeout unless a move beyond touchSlop,
        // ACTION_UP or ACTION_CANCEL removes it first.
        view.postDelayed(longPressTask, longPressTimeout);
    }

}
