/*
 * ImageView that clips its drawing to a rectangle with four separately rounded corners. Every
 * corner radius starts at gn_dp_10 from initRadius. onLayout records the view's size, and onDraw
 * builds the clip path from those values, so a setter takes effect on the next draw.
 */
package com.lib.ads.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lib.ads.R;

public class AdRoundRadiusView extends ImageView {
    public int radiusOffset;
    public float viewWidth;
    public float viewHeight;
    public int leftTopRadius;
    public int rightTopRadius;
    public int leftBottomRadius;
    public int rightBottomRadius;
    /**
     * Only initRadius copies this into the four corner fields; a later setRadius changes just this
     * field.
     */
    public int radius;

    public AdRoundRadiusView(Context context) {
        this(context, null);
        this.initRadius(context, null);
    }

    public AdRoundRadiusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.initRadius(context, attrs);
    }

    public AdRoundRadiusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.radiusOffset = 0;
        this.initRadius(context, attrs);
    }

    public final void initRadius(Context context, AttributeSet attrs) {
        this.radius = (int)context.getResources().getDimension(R.dimen.gn_dp_10);
        this.leftTopRadius = this.radius;
        this.rightTopRadius = this.radius;
        this.rightBottomRadius = this.radius;
        this.leftBottomRadius = this.radius;
    }

    public int getLeftBottomRadius() {
        return this.leftBottomRadius;
    }

    public int getLeftTopRadius() {
        return this.leftTopRadius;
    }

    public int getRadius() {
        return this.radius;
    }

    public int getRightBottomRadius() {
        return this.rightBottomRadius;
    }

    public int getRightTopRadius() {
        return this.rightTopRadius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            // The wider corner on each side must fit across and the taller corner at top and
            // bottom must fit down; e.g. all radii 20 in a 200x100 view give 40 and 40, so the
            // clip is applied.
            int wLimit = Math.max(this.leftTopRadius, this.leftBottomRadius) + Math.max(this.rightTopRadius, this.rightBottomRadius);
            int hLimit = Math.max(this.leftTopRadius, this.rightTopRadius) + Math.max(this.leftBottomRadius, this.rightBottomRadius);
            // Before the first layout both sizes are 0, so hLimit < 0 fails and the image draws
            // unclipped; the same happens when the corners are too large.
            if (wLimit <= this.viewWidth && hLimit < this.viewHeight) {
                Path path = new Path();
                // The path runs clockwise from the end of the top-left curve, and each corner is a
                // quadratic curve whose control point is the view's own corner.
                path.moveTo(this.leftTopRadius, 0.0F);
                path.lineTo(this.viewWidth - this.rightTopRadius, 0.0F);
                path.quadTo(this.viewWidth, 0.0F, this.viewWidth, this.rightTopRadius);
                path.lineTo(this.viewWidth, this.viewHeight - this.rightBottomRadius);
                path.quadTo(this.viewWidth, this.viewHeight, this.viewWidth - this.rightBottomRadius, this.viewHeight);
                path.lineTo(this.leftBottomRadius, this.viewHeight);
                path.quadTo(0.0F, this.viewHeight, 0.0F, this.viewHeight - this.leftBottomRadius);
                path.lineTo(0.0F, this.leftTopRadius);
                path.quadTo(0.0F, 0.0F, this.leftTopRadius, 0.0F);
                canvas.clipPath(path);
            }

            super.onDraw(canvas);
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached here for onDraw, which runs after layout.
        this.viewWidth = this.getWidth();
        this.viewHeight = this.getHeight();
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    /**
     * Does not change the four corner radii that onDraw uses.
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
