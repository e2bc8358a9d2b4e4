/*
 * Draws a book cover in three layers each frame: the image clipped to a rounded box inside the
 * padding, then a promotion badge at the top-left, then a triangular mark at the top-right. The
 * setters only store values and invalidate (or set padding), and onDraw reads them. The clip path
 * and rect are scratch objects shared by all three layers, and each layer resets them before use.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A book cover: the image clipped to rounded corners, with an optional promotion badge (such as
 * "20% OFF") in the top-left corner and an optional mark in the top-right corner.
 */
public class BookImageView extends AppCompatImageView {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    /**
     * Corner radius in pixels, 4 dp by default; the badge corners use it too.
     */
    private float radius;
    private boolean needPadding;
    private int promotionType;
    private String promotionText;
    private int promotionStyle;
    /**
     * -1 by default, so no mark shows until setRightMark(1).
     */
    private int rightMark = -1;

    public BookImageView(@NonNull Context context) {
        this(context, null);
    }

    public BookImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 4 * getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.CENTER_CROP);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);
    }

    public void setBookRadius(int radius) {
        setDrawableRadius(radius);
    }

    public void setDrawableRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    /** Leaves a thin inner margin around the image, for covers drawn over a shadow. */
    public void setNeedPadding(boolean needPadding) {
        this.needPadding = needPadding;
        // 2 dp on every side; onDraw's clip box follows the padding, so the rounded corners move
        // inward with it.
        int pad = needPadding ? (int) (2 * getResources().getDisplayMetrics().density) : 0;
        setPadding(pad, pad, pad, pad);
    }

    /**
     * Shows the promotion badge: type 0 hides it, any other type shows text. The style picks the
     * badge size: 0 normal, 1 small, 2 large.
     */
    public void setPromotionMark(int promotionType, String text, int style) {
        this.promotionType = promotionType;
        this.promotionText = text;
        this.promotionStyle = style;
        invalidate();
    }

    public void setPromotionMark(int promotionType, String text) {
        setPromotionMark(promotionType, text, 0);
    }

    /** 1 shows the corner mark (used for comics), anything else hides it. */
    public void setRightMark(int mark) {
        this.rightMark = mark;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (radius > 0 && w > 0 && h > 0) {
            clipPath.reset();
            // The clip box is the content area inside the padding.
            rect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            // Restored before the badge and mark are drawn, so they are not cut by the rounded
            // clip.
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
        drawPromotion(canvas);
        drawRightMark(canvas, w);
    }

    private void drawPromotion(Canvas canvas) {
        // A type of zero or below, or an empty text, draws no badge.
        if (promotionType <= 0 || TextUtils.isEmpty(promotionText)) return;
        float density = getResources().getDisplayMetrics().density;
        // Text size is 8 dp for style 1, 12 dp for style 2 and 10 dp for any other style. Example:
        // density 3 and style 0 give 30 px text, 12 px side padding and a badge 42 px tall.
        float textSize = (promotionStyle == 1 ? 8 : promotionStyle == 2 ? 12 : 10) * density;
        textPaint.setTextSize(textSize);
        float padH = 4 * density;
        float padV = 2 * density;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        rect.set(left, top, left + textPaint.measureText(promotionText) + 2 * padH, top + textSize + 2 * padV);
        // Type 1 takes one fill color; every other positive type takes the second.
        badgePaint.setColor(promotionType == 1 ? 0xFFFF3D5A : 0xFFFF8A00);
        canvas.drawRoundRect(rect, radius, radius, badgePaint);
        // The baseline sits the descent above the bottom padding, so descenders stay inside the
        // badge.
        canvas.drawText(promotionText, rect.left + padH, rect.bottom - padV - textPaint.descent(), textPaint);
    }

    private void drawRightMark(Canvas canvas, int w) {
        if (rightMark != 1) return;
        float size = 14 * getResources().getDisplayMetrics().density;
        float right = w - getPaddingRight();
        float top = getPaddingTop();
        clipPath.reset();
        // A right triangle with 14 dp legs along the top and right edges of the content area.
        clipPath.moveTo(right - size, top);
        clipPath.lineTo(right, top);
        clipPath.lineTo(right, top + size);
        clipPath.close();
        badgePaint.setColor(0xFF3B66F5);
        canvas.drawPath(clipPath, badgePaint);
    }
}
