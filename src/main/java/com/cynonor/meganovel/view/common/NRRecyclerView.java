/*
 * RecyclerView that can attach a fast scroller, set up through XML attributes, with a separate
 * thumb for night mode. It also overrides touch interception so that a move is taken from child
 * views only after it passes touchSlop along an axis the layout manager can scroll. The
 * ACTION_DOWN, POINTER_DOWN and POINTER_UP cases keep activePointerId, downX and downY up to date,
 * and the MOVE case measures distances from them. touchSlop is set only through
 * setScrollingTouchSlop().
 */
package com.cynonor.meganovel.view.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.GnFastScroller;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;

public class NRRecyclerView extends RecyclerView {
    /**
     * -1 means no pointer is tracked yet; a move then fails the pointer lookup and is not
     * intercepted.
     */
    public int activePointerId = -1;

    public boolean fastScrollEnabled;

    public boolean fastScrollNightMode;

    public int touchSlop;

    //Base x coordinate offset of the down event.
    public int downX;

    //Base y coordinate offset of the down event.
    public int downY;

    public NRRecyclerView(@NonNull Context context) {
        super(context);
        readAttributes(context, null);
    }

    public NRRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public NRRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Uses no default style attribute and no default style resource, so only the XML
        // attributes and the theme apply.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RecyclerViewModel, 0, 0);
        if (a != null) {
            fastScrollEnabled = a.getBoolean(R.styleable.RecyclerViewModel_rv_fast_scroll_enabled, false);
            fastScrollNightMode = a.getBoolean(R.styleable.RecyclerViewModel_rv_night_mode, false);
            a.recycle();
        }
        // Without rv_fast_scroll_enabled no scroller is built. The vertical thumb follows the
        // night-mode flag, while the horizontal thumb is always the day drawable and both tracks
        // use the same line drawable.
        if (fastScrollEnabled) {
            Resources res = getContext().getResources();
            StateListDrawable verticalThumbDrawable =
                    fastScrollNightMode ? (StateListDrawable) res.getDrawable(R.drawable.thumb_drawable_night) : (StateListDrawable) res.getDrawable(R.drawable.thumb_drawable);
            StateListDrawable horizontalThumbDrawable =
                    (StateListDrawable) res.getDrawable(R.drawable.thumb_drawable);
            Drawable verticalTrackDrawable =
                    res.getDrawable(R.drawable.line_drawable);
            Drawable horizontalTrackDrawable =
                    res.getDrawable(R.drawable.line_drawable);
            initFastScroller(verticalThumbDrawable, verticalTrackDrawable,
                    horizontalThumbDrawable, horizontalTrackDrawable);
        }
    }

    /**
     * Attaches a fast scroller using the given thumb and track drawables.
     */
    @SuppressLint("VisibleForTests")
    public void initFastScroller(StateListDrawable verticalThumbDrawable,
                           Drawable verticalTrackDrawable, StateListDrawable horizontalThumbDrawable,
                           Drawable horizontalTrackDrawable) {
        Resources res = getContext().getResources();
        // Thickness, minimum range and margin come from dimension resources. The scroller object
        // is created with this view but not kept in a field.
        new GnFastScroller(this, verticalThumbDrawable, verticalTrackDrawable,
                horizontalThumbDrawable, horizontalTrackDrawable,
                res.getDimensionPixelSize(R.dimen.fastscroll_default_thickness),
                res.getDimensionPixelSize(R.dimen.fastscroll_minimum_range),
                res.getDimensionPixelOffset(R.dimen.fastscroll_margin));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);
        int actionIndex = MotionEventCompat.getActionIndex(ev);

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                if (pointerIndex < 0) {
                    return false;
                }

                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel; for example, 10.6 becomes 11.1 and then 11.
                final int x = (int) (MotionEventCompat.getX(ev, pointerIndex) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(ev, pointerIndex) + 0.5f);

                // Once a drag is already under way, the superclass decides alone.
                if (getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    final int dx = x - downX;
                    final int dy = y - downY;

                    boolean startScroll = false;

                    // Example with touchSlop 8 and a horizontal-only manager: dx 12 and dy 20 pass
                    // the slop, but 12 is less than 20 and vertical scrolling is not possible. No
                    // horizontal scroll starts, so a mostly vertical swipe stays with the child.
                    if (getLayoutManager().canScrollHorizontally() &&
                            Math.abs(dx) > touchSlop && (Math.abs(dx) >= Math.abs(dy) || getLayoutManager().canScrollVertically())) {
                        startScroll = true;
                    }

                    if (getLayoutManager().canScrollVertically() &&
                            Math.abs(dy) > touchSlop && (Math.abs(dy) >= Math.abs(dx) || getLayoutManager().canScrollHorizontally())) {
                        startScroll = true;
                    }

                    // The move is intercepted only when a threshold was crossed and the superclass
                    // also agrees; otherwise the child keeps the gesture.
                    return startScroll && super.onInterceptTouchEvent(ev);
                }

                return super.onInterceptTouchEvent(ev);
            }

            // The first finger becomes the tracked pointer, and its position is the base for later
            // dx and dy.
            case MotionEvent.ACTION_DOWN: {
                // Round rather than truncate
                activePointerId = MotionEventCompat.getPointerId(ev, 0);

                downX = (int) (ev.getX() + 0.5f);
                downY = (int) (ev.getY() + 0.5f);

                return super.onInterceptTouchEvent(ev);
            }

            case MotionEvent.ACTION_POINTER_DOWN: {
                // A finger that lands later takes over, and the base is reset to where it landed.
                activePointerId = MotionEventCompat.getPointerId(ev, actionIndex);

                downX = (int) (MotionEventCompat.getX(ev, actionIndex) + 0.5f);
                downY = (int) (MotionEventCompat.getY(ev, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(ev);
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // When the tracked finger lifts, tracking moves to index 1 if it was index 0, or
                // to index 0 otherwise. The base is moved to that finger's position so dx does not
                // jump.
                if (MotionEventCompat.getPointerId(ev, actionIndex) == activePointerId) {
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = MotionEventCompat.getPointerId(ev, newIndex);
                    downX = (int) (MotionEventCompat.getX(ev, newIndex) + 0.5f);
                    downY = (int) (MotionEventCompat.getY(ev, newIndex) + 0.5f);
                }
                return super.onInterceptTouchEvent(ev);
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Builds a vertical grid with the given number of columns and replaces any current layout
     * manager.
     */
    public void setGridLayout(int numColumns) {
        LinearLayoutManager numColumnslayoutManager = new GridLayoutManager(getContext(), numColumns);
        numColumnslayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(numColumnslayoutManager);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
            default:
                break;
        }
    }
}
