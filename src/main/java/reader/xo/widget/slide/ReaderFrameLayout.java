/*
 * FrameLayout that turns its own touch stream into nested-scroll and nested-fling calls to its
 * ancestors through a NestedScrollingChildHelper. Each event first goes to touchHelper when one is
 * set. DOWN resets the offsets and starts a nested scroll on both axes. MOVE offers the finger
 * delta to the parent, waits for the touch slop, then passes all remaining distance up as
 * unconsumed. UP measures velocity and may dispatch a fling, and UP and CANCEL end the drag, which
 * recycles the velocity tracker.
 */
package reader.xo.widget.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import reader.xo.widget.guesture.TouchHelper;

/**
 * <pre>
 *
 * 支持嵌套滚动的FrameLayout
 *
 * <i>内部持有{@link NestedScrollingChildHelper}和{@link TouchHelper}</i>
 * </pre>
 */
public class ReaderFrameLayout extends FrameLayout implements NestedScrollingChild {

    private int lastY; // 上次触摸点Y坐标
    private int lastX; // 上次触摸点X坐标

    /**
     * The one pointer whose position drives the deltas; only the first pointer of DOWN is tracked,
     * since pointer-down and pointer-up actions are not handled.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID; // 有效触摸点(Pointer)ID

    /**
     * How far nested scrolling has moved this view in its window during the current gesture,
     * summed per axis; it shifts the tracker's event copy so velocity is measured in a stable
     * frame.
     */
    private int scrollOffsetX; // 整体（整个Scroll过程中）的偏移量
    private int scrollOffsetY;

    private TouchHelper touchHelper; // 手势判断帮助类

    private VelocityTracker velocityTracker = null; // 速率追踪

    private boolean isDragging = false; // 是否正处于拖拽中

    private NestedScrollingChildHelper childHelper;

    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;

    /**
     * Reused output array that the helper fills with how far this view moved in its window during
     * one dispatch.
     */
    private final int[] offsetInWindow = new int[2];

    /**
     * Reused output array that receives how much of a pre-scroll delta the parent consumed.
     */
    private final int[] consumed = new int[2];

    public ReaderFrameLayout(Context context) {
        this(context, null);
    }

    public ReaderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // childHelper must exist before setNestedScrollingEnabled, because that override delegates
        // to it.
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        // Density-scaled values: the slop a move must exceed to start dragging, and the fling
        // velocity floor and cap.
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchHelper != null) {
            touchHelper.handleTouch(ev);
        }
        // The event is consumed whatever touchHelper returns.
        return handleTouchEvent(ev);
    }

    private boolean handleTouchEvent(MotionEvent ev) {
        // Created lazily on every event because endDrag recycles the tracker and nulls it.
        ensureVelocityTracker();
        int action = ev.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            scrollOffsetX = 0;
            scrollOffsetY = 0;
        }

        // A copy is offset for the velocity tracker, so the original event keeps raw coordinates
        // for lastX and lastY.
        MotionEvent vtev = MotionEvent.obtain(ev);

        // 根据整个滚动过程中的偏移状态，改变MotionEvent的坐标
        vtev.offsetLocation(scrollOffsetX, scrollOffsetY);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                activePointerId = ev.getPointerId(0);
                startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL | ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final int index = ev.findPointerIndex(activePointerId);
                // The tracked pointer is absent from this event, so the move is skipped.
                if (index == -1) {
                    break;
                }

                final int x = (int) ev.getX(index);
                final int y = (int) ev.getY(index);

                // Deltas follow scroll direction: lastY 500 and y 470 give dY = 30, a finger
                // moving up scrolls content up.
                int dX = lastX - x;
                int dY = lastY - y;

                // The parent may consume part of the delta first; the leftover continues, and any
                // shift of this view is added to the running offsets.
                if (dispatchNestedPreScroll(dX, dY, consumed, offsetInWindow)) {
                    dX -= consumed[0];
                    dY -= consumed[1];
                    scrollOffsetX += offsetInWindow[0];
                    scrollOffsetY += offsetInWindow[1];
                }

                // Dragging starts once either axis exceeds the slop, and the parent is told not to
                // intercept. The slop is then removed from each axis by sign: with touchSlop 16,
                // dX 20 becomes 4, while a zero or negative value gains 16.
                if (!isDragging && (Math.abs(dY) > touchSlop || Math.abs(dX) > touchSlop)) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    isDragging = true;
                    if (dX > 0) {
                        dX -= touchSlop;
                    } else {
                        dX += touchSlop;
                    }
                    if (dY > 0) {
                        dY -= touchSlop;
                    } else {
                        dY += touchSlop;
                    }
                }

                if (isDragging) {
                    // lastX and lastY track the finger minus this view's window shift, so the next
                    // delta is measured in the view's moved frame.
                    lastX = x - offsetInWindow[0];
                    lastY = y - offsetInWindow[1];

                    consumed[0] = 0;
                    consumed[1] = 0;

                    // This view scrolls nothing itself, so the whole remaining delta goes up as
                    // unconsumed distance.
                    dispatchNestedScroll(0, 0, dX, dY, offsetInWindow);

                    lastX -= offsetInWindow[0];
                    lastY -= offsetInWindow[1];

                    scrollOffsetX += offsetInWindow[0];
                    scrollOffsetY += offsetInWindow[1];
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;

            case MotionEvent.ACTION_UP: {
                final VelocityTracker velocityTracker = this.velocityTracker;
                // Velocity in pixels per second, capped at maxFlingVelocity. It is negated because
                // content flings opposite to finger motion, and the parent gets the pre-fling
                // first, with a fling dispatched as consumed only if it declines.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int xVel = (int) velocityTracker.getXVelocity(activePointerId);
                int yVel = (int) velocityTracker.getYVelocity(activePointerId);

                if ((Math.abs(xVel) > minFlingVelocity || Math.abs(yVel) > minFlingVelocity)) {
                    if (!dispatchNestedPreFling(-xVel, -yVel)) {
                        dispatchNestedFling(-xVel, -yVel, true);
                    }
                }
                // Cleared here, while CANCEL leaves the id as it was and relies on the next DOWN
                // to reset it.
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                endDrag();
                break;
            }
        }

        // UP and CANCEL have already recycled the tracker through endDrag, so their events are not
        // recorded.
        if (velocityTracker != null) {
            velocityTracker.addMovement(vtev);
        }
        // Returns the copy obtained above to the MotionEvent pool.
        vtev.recycle();
        // Always true, so after DOWN this view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Shared end of a gesture for UP and CANCEL: drops the drag flag, frees the tracker and stops
     * the nested scroll.
     */
    private void endDrag() {
        isDragging = false;
        recycleVelocityTracker();
        stopNestedScroll();
    }

    private void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }
}
