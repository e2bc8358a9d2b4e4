/*
 * A LinearLayout whose own drawing is clipped to a rectangle with a separate radius for each
 * corner, using the same attribute set as the rounded image view. initAttributes resolves the
 * radii, with a corner at 0 taking the shared radius, and creates clipPath only when XML
 * attributes exist. onLayout stores the current size for onDraw. onDraw traces the rounded
 * outline, clips to it, then calls super. Since a ViewGroup normally skips onDraw unless it draws
 * something itself, such as a background, the clip applies only when such drawing happens.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.utils.LogUtils;

public class RadiusLinearLayout extends LinearLayout {

    // Path类可以绘制直线及曲线，可以实现各种封闭图形，直线组成的、曲线组成的，各种各样的图形。
    public Path clipPath;
    // 圆角半径
    public int radius;
    public int leftTopRadius;
    public int rightTopRadius;
    public int rightBottomRadius;
    public int leftBottomRadius;
    /**
     * Zero is both the attribute default and the "unset" marker, so an explicit 0 corner also
     * takes radius.
     */
    public int defaultValue = 0;
    // 宽 高
    public float viewWidth, viewHeight;

    public RadiusLinearLayout(Context context) {
        this(context, null);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
            // getDimensionPixelOffset converts the dimension to whole pixels, dropping any
            // fraction.
            radius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_round_radius, defaultValue);

            leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_round_left_top_radius, defaultValue);
            rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_round_right_top_radius, defaultValue);
            rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_round_right_bottom_radius, defaultValue);
            leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_round_left_bottom_radius, defaultValue);
            // Fallback example: with radius 12 px, only right-bottom set to 6 px, and the rest
            // unset, the corners become 12, 12, 6, 12.
            if (defaultValue == leftTopRadius) {
                leftTopRadius = radius;
            }
            if (defaultValue == rightTopRadius) {
                rightTopRadius = radius;
            }
            if (defaultValue == rightBottomRadius) {
                rightBottomRadius = radius;
            }
            if (defaultValue == leftBottomRadius) {
                leftBottomRadius = radius;
            }
            typedArray.recycle();
            // Without attributes clipPath stays null, and onDraw then never clips.
            clipPath = new Path();
        }
    }

    public int getLeftBottomRadius() {
        return leftBottomRadius;
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }

    public int getLeftTopRadius() {
        return leftTopRadius;
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Corners were already filled from radius during initAttributes, so a later change here only
     * affects the on/off check in onDraw.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRightBottomRadius() {
        return rightBottomRadius;
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
    }

    public int getRightTopRadius() {
        return rightTopRadius;
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }

    /**
     * 按四个圆角裁剪后再绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        int mRadiusShowWidth;
        int mRadiusShowHeight;
        // 先裁剪
        if (null != clipPath && (radius > 0 || leftTopRadius > 0 || rightTopRadius > 0 || rightBottomRadius > 0 || leftBottomRadius > 0)) {

            try {
                // Needed width is the widest left corner plus the widest right corner; for
                // example, 8 and 8 on every corner need 16 px of width and 16 px of height.
                mRadiusShowWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
                mRadiusShowHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);

                // 宽高放得下圆角时才裁剪
                if (viewWidth >= mRadiusShowWidth && viewHeight > mRadiusShowHeight) {

                    // Reset clears the previous outline so curves do not accumulate across draws.
                    clipPath.reset();
                    // Traced clockwise from the top edge. Each corner is a quadratic curve with
                    // its control point at the rectangle's corner.
                    clipPath.moveTo(leftTopRadius, 0);
                    clipPath.lineTo(viewWidth - rightTopRadius, 0);
                    clipPath.quadTo(viewWidth, 0, viewWidth, rightTopRadius);

                    clipPath.lineTo(viewWidth, viewHeight - rightBottomRadius);
                    clipPath.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);

                    clipPath.lineTo(leftBottomRadius, viewHeight);
                    clipPath.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);

                    clipPath.lineTo(0, leftTopRadius);
                    clipPath.quadTo(0, 0, leftTopRadius, 0);

                    canvas.clipPath(clipPath);
                }
            } catch (Exception e) {
                // A failure is logged, and drawing continues without the clip.
                LogUtils.e(e.getMessage());
            }
        }

        // Called on every path, so the layout's own drawing happens whether or not a clip was set.
        super.onDraw(canvas);

    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size is 0 before the first layout, so onDraw's size check fails and no clip is applied
        // until layout has run.
        viewWidth = getWidth();
        LogUtils.d("width_ra: " + viewWidth);
        viewHeight = getHeight();
    }

}
