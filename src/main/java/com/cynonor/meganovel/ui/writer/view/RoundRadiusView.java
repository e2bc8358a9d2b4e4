/*
 * An image view that clips its drawing to a rectangle with four separately sized corners. Corner
 * sizes come from the RoundCornerImageView attributes, and any corner left at zero takes the
 * shared radius. onLayout records the view's size, and onDraw builds the clip path from that size
 * and the corner values before the image view draws. The setters change the stored corners but do
 * not trigger a redraw themselves.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.utils.LogUtils;

public class RoundRadiusView extends AppCompatImageView {

    public int leftTopRadius;
    public int rightTopRadius;
    public int rightBottomRadius;
    public int leftBottomRadius;
    public int radius;

    /**
     * Marks a corner as unset: a corner read as exactly this value falls back to radius.
     */
    public int defaultRadius = 0;
    /**
     * Size in pixels captured in onLayout; both stay 0 until the first layout, which keeps onDraw
     * from clipping.
     */
    public float width;
    public float height;

    public RoundRadiusView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundRadiusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RoundRadiusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public int getLeftBottomRadius() {
        return leftBottomRadius;
    }

    public int getLeftTopRadius() {
        return leftTopRadius;
    }

    public int getRadius() {
        return radius;
    }

    public int getRightBottomRadius() {
        return rightBottomRadius;
    }

    public int getRightTopRadius() {
        return rightTopRadius;
    }

    public final void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        radius = array.getDimensionPixelOffset(2, defaultRadius);
        leftTopRadius = array.getDimensionPixelOffset(1, defaultRadius);
        rightTopRadius = array.getDimensionPixelOffset(4, defaultRadius);
        rightBottomRadius = array.getDimensionPixelOffset(3, defaultRadius);
        leftBottomRadius = array.getDimensionPixelOffset(0, defaultRadius);

        //If a corner is not set, use the global radius
        if (defaultRadius == leftTopRadius) {
            leftTopRadius = radius;
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius;
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius;
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius;
        }

        // The TypedArray is recycled once all five values have been read.
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            // The clip needs room for the larger corner on each side: corners of 10 top-left, 20
            // top-right, 20 bottom-right and 10 bottom-left need 30 across and 40 down, so a 100
            // by 50 view is clipped.
            int spaceWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
            int spaceHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);

            //Only clip the image when the width and height are sufficient
            if (width >= spaceWidth && height > spaceHeight) {
                Path path = new Path();
                // Each corner is a quadratic curve whose control point is the rectangle's own
                // corner, and the path runs clockwise from the top-left.
                path.moveTo(leftTopRadius, 0);
                path.lineTo(width - rightTopRadius, 0);
                path.quadTo(width, 0, width, rightTopRadius);
                path.lineTo(width, height - rightBottomRadius);
                path.quadTo(width, height, width - rightBottomRadius, height);
                path.lineTo(leftBottomRadius, height);
                path.quadTo(0, height, 0, height - leftBottomRadius);
                path.lineTo(0, leftTopRadius);
                path.quadTo(0, 0, leftTopRadius, 0);
                // The clip must be set before super.onDraw so that the image is painted only
                // inside the path.
                canvas.clipPath(path);
            }
            super.onDraw(canvas);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // getWidth and getHeight hold real values only after layout, so the size is cached here
        // rather than in init.
        width = getWidth();
        LogUtils.d("width_ra: " + width);
        height = getHeight();
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    /**
     * Changing radius after construction does not refill corners that were left unset; they keep
     * the values chosen in init.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }
}
