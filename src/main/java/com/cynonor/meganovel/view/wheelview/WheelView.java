/*
 * Draws adapter items around a fixed centre slot and turns touches into totalScrollY, a distance
 * measured from initPosition. Drags change it directly on the main thread. A fling runs
 * InertiaTimerTask on a shared background executor, which signals through the main-looper handler
 * with MSG_INVALIDATE and MSG_FLING_END. settle then animates to the nearest whole item, and
 * notifySelected reports that item if it differs from the last one reported. stopScroll cancels
 * any fling or settle before a new fling, touch or setCurrentItem, so only one thing moves the
 * wheel at a time.
 */
package com.cynonor.meganovel.view.wheelview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.view.wheelview.adapter.WheelAdapter;
import com.cynonor.meganovel.view.wheelview.listener.LoopViewGestureListener;
import com.cynonor.meganovel.view.wheelview.listener.OnItemSelectedListener;
import com.cynonor.meganovel.view.wheelview.timer.InertiaTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical picker wheel. The item under the two divider lines is the current one; dragging moves
 * the items, a fling keeps them moving (InertiaTimerTask) and the wheel then settles on the
 * nearest item and reports it to the OnItemSelectedListener.
 *
 * totalScrollY is the distance in pixels scrolled away from initPosition, the item set last by
 * setCurrentItem: positive values move towards later items.
 */
public class WheelView extends View {

    /** Message from InertiaTimerTask: redraw at the new position. */
    public static final int MSG_INVALIDATE = 1000;
    /** Message from InertiaTimerTask: the fling is over, settle on an item. */
    public static final int MSG_FLING_END = 2000;

    /**
     * One daemon thread serves every wheel, so fling tasks from several wheels take turns and the
     * thread never keeps the process alive.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "WheelView-fling");
        t.setDaemon(true);
        return t;
    });

    /**
     * Bound to the main looper, so settle and invalidate run on the UI thread even when a message
     * comes from the fling thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_FLING_END) {
                settle();
            }
        }
    };

    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private ScheduledFuture<?> flingFuture;
    private ValueAnimator settleAnimator;

    /**
     * volatile because the fling task, which runs on the executor thread, is given this view,
     * while onDraw and touch handling read the value on the main thread.
     */
    private volatile float totalScrollY;
    private int initPosition;
    /**
     * -1 means nothing has been reported yet, so the first settle reports whatever item it lands
     * on unless setCurrentItem has set this.
     */
    private int selectedItem = -1;
    private boolean loop;
    private boolean alphaGradient;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 2.0f;
    private int gravity = Gravity.CENTER;
    private float lastY;
    /**
     * Set once a fling starts in this gesture, so the lift that follows does not also call settle.
     */
    private boolean flung;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        // Keeps the start item inside the new list. With 5 items, a stored position of 9 becomes
        // 4, and an empty adapter gives 0.
        if (initPosition >= count) initPosition = Math.max(0, count - 1);
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public boolean isLoop() {
        return loop;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // A 40 px ascent-to-descent span with the default multiplier of 2.0 gives 80 px.
        return Math.max(fm.descent - fm.ascent, paintCenter.getTextSize()) * lineSpacingMultiplier;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public void setCurrentItem(int item) {
        stopScroll();
        initPosition = item;
        selectedItem = item;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        // With initPosition 3, item height 80 and scroll 170, the result is 3 + round(2.125) = 5.
        // A scroll of -400 gives -2, which a looping wheel of 6 items maps to 4 and a fixed wheel
        // clamps to 0.
        int position = initPosition + Math.round(totalScrollY / getItemHeight());
        if (loop) {
            position %= count;
            return position < 0 ? position + count : position;
        }
        return Math.max(0, Math.min(count - 1, position));
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    /** Odd counts keep the current item in the middle; even counts are raised by one. */
    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void startFling(float velocityY) {
        stopScroll();
        // The task runs at once and then every 5 ms until stopScroll cancels it with an interrupt.
        flung = true;
        flingFuture = EXECUTOR.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    public void stopScroll() {
        if (flingFuture != null) {
            flingFuture.cancel(true);
            flingFuture = null;
        }
        if (settleAnimator != null) {
            // Cancelling makes the animator call onAnimationCancel and then onAnimationEnd, which
            // is why the settle listener tracks cancellation.
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    /** Slides to the nearest item, then reports it if it changed. */
    private void settle() {
        stopScroll();
        float itemHeight = getItemHeight();
        // A fixed wheel is also kept between its first and last item. With initPosition 2, 5 items
        // and height 80, the target is limited to -160..160, so a scroll of 230 rounds to 240 and
        // is pulled back to 160.
        float target = Math.round(totalScrollY / itemHeight) * itemHeight;
        if (!loop) {
            float min = -initPosition * itemHeight;
            float max = (getItemsCount() - 1 - initPosition) * itemHeight;
            target = Math.max(min, Math.min(max, target));
        }
        settleAnimator = ValueAnimator.ofFloat(totalScrollY, target);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(a -> {
            totalScrollY = (float) a.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A settle cancelled by a new touch or fling reports nothing; only a settle that
                // runs to its end reaches the listener.
                if (!cancelled) notifySelected();
            }
        });
        settleAnimator.start();
    }

    private void notifySelected() {
        int current = getCurrentItem();
        if (current != selectedItem) {
            selectedItem = current;
            if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(current);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the shared executor from running a fling for a view that is no longer shown.
        stopScroll();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for itemsVisibleCount slots plus padding. When the parent gives no width,
        // the view is as wide as the text "0000".
        int height = (int) Math.ceil(getItemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) paintCenter.measureText("0000") + getPaddingLeft() + getPaddingRight();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        // The two dividers frame the centre slot and are drawn even when the list is empty.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        if (count == 0 || itemHeight <= 0) return;
        float scroll = totalScrollY;
        // steps counts the whole items scrolled, and offset is the remainder, from 0 up to one
        // item height. A scroll of 100 with height 80 gives steps 1 and offset 20, so the item
        // after initPosition is drawn 20 px above the centre.
        int steps = (int) Math.floor(scroll / itemHeight);
        float offset = scroll - steps * itemHeight;
        // One extra item is drawn past each edge so items sliding in are visible. Seven visible
        // slots draw 9 items, with i from -4 to 4.
        int half = itemsVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + steps + i;
            if (loop) {
                index %= count;
                if (index < 0) index += count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            Paint paint = distance < itemHeight / 2 ? paintCenter : paintOuter;
            int oldAlpha = paint.getAlpha();
            if (alphaGradient) {
                // Alpha falls linearly from full at the centre to zero at half slots away, which
                // is 4 slots for 7 visible items.
                float fade = 1f - Math.min(1f, distance / (half * itemHeight));
                paint.setAlpha((int) (oldAlpha * fade));
            }
            Object item = adapter.getItem(index);
            String text = item == null ? "" : item.toString();
            float textWidth = paint.measureText(text);
            float x;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifts the baseline so the glyphs are vertically centred on y.
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2f, paint);
            // The paints are shared by all items, so the alpha is restored before the next item.
            paint.setAlpha(oldAlpha);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) return super.onTouchEvent(event);
        // Every event goes to the gesture detector first. On the lift, its result is read as a
        // fling having been handled.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling or settle, so the finger catches a moving wheel. The
                // parent is told not to intercept, so vertical drags inside a scrolling container
                // stay here.
                stopScroll();
                flung = false;
                lastY = event.getRawY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Uses raw screen coordinates. Moving the finger up gives a positive dy, which
                // moves toward later items.
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                float next = totalScrollY + dy;
                if (!loop) {
                    float itemHeight = getItemHeight();
                    // A fixed wheel may be dragged half an item past either end, and settle pulls
                    // it back later. With initPosition 0, 5 items and height 80, the range is -40
                    // to 360.
                    float min = (-initPosition - 0.5f) * itemHeight;
                    float max = (getItemsCount() - 1 - initPosition + 0.5f) * itemHeight;
                    next = Math.max(min, Math.min(max, next));
                }
                totalScrollY = next;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Without a fling, the lift settles at once. After a fling, MSG_FLING_END triggers
                // the settle instead.
                if (!fling && !flung) settle();
                break;
            default:
                break;
        }
        return true;
    }
}
