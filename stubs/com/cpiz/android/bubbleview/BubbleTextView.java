// Stand-in for BubbleView (com.cpiz): a TextView drawn on a rounded bubble with an arrow toward
// its anchor (set by BubblePopupWindow). A background given in XML replaces the drawn bubble.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleTextView extends TextView {
    static final int ARROW_NONE = 0, ARROW_UP = 1, ARROW_DOWN = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float arrowSize;
    private float cornerRadius;
    private int arrow = ARROW_NONE;
    private float arrowX = -1;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arrowSize = 6 * density;
        cornerRadius = 4 * density;
        paint.setColor(0xE6333333);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor") == null) {
            setTextColor(0xFFFFFFFF);
        }
        int pad = Math.round(8 * density);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) setPadding(pad, pad, pad, pad);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    /** direction is ARROW_UP or ARROW_DOWN; x is where the arrow points, in this view. */
    void setArrow(int direction, float x) {
        int top = getPaddingTop() - (arrow == ARROW_UP ? (int) arrowSize : 0);
        int bottom = getPaddingBottom() - (arrow == ARROW_DOWN ? (int) arrowSize : 0);
        arrow = direction;
        arrowX = x;
        setPadding(getPaddingLeft(), top + (direction == ARROW_UP ? (int) arrowSize : 0),
                getPaddingRight(), bottom + (direction == ARROW_DOWN ? (int) arrowSize : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getBackground() == null) {
            float top = arrow == ARROW_UP ? arrowSize : 0;
            float bottom = getHeight() - (arrow == ARROW_DOWN ? arrowSize : 0);
            rect.set(0, top, getWidth(), bottom);
            path.reset();
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            float x = arrowX < 0 ? getWidth() / 2f : Math.max(cornerRadius + arrowSize, Math.min(arrowX, getWidth() - cornerRadius - arrowSize));
            if (arrow == ARROW_UP) {
                path.moveTo(x - arrowSize, top);
                path.lineTo(x, 0);
                path.lineTo(x + arrowSize, top);
                path.close();
            } else if (arrow == ARROW_DOWN) {
                path.moveTo(x - arrowSize, bottom);
                path.lineTo(x, getHeight());
                path.lineTo(x + arrowSize, bottom);
                path.close();
            }
            canvas.drawPath(path, paint);
        }
        super.onDraw(canvas);
    }
}
