/*
 * Sizes the view to its drawable's aspect ratio and can clip its drawing to a rounded rectangle;
 * onMeasure keeps the width the parent gives and derives the height, while setAdapterRadius only
 * changes what onDraw clips.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that keeps its picture's aspect ratio: given a width, its height follows the loaded
 * drawable (for comment pictures and banners of any shape).
 */
public class AdapterImageView extends AppCompatImageView {
    private int adapterRadius;

    public AdapterImageView(@NonNull Context context) {
        super(context);
    }

    public AdapterImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdapterImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Falls back to normal ImageView measuring with no drawable, an unbounded width, or a
        // drawable without an intrinsic size (such as a color, which reports -1).
        if (drawable != null && widthMode != MeasureSpec.UNSPECIFIED
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height spec is ignored. Example: width 1080 and a 600x400 drawable give
            // ceil(1080 x 400 / 600) = 720.
            int height = (int) Math.ceil(width * (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** Rounds all four corners by radius pixels when drawn. */
    public void setAdapterRadius(int radius) {
        adapterRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip covers the whole view, padding included, and uses the same radius on both axes.
        if (adapterRadius > 0 && getWidth() > 0 && getHeight() > 0) {
            Path path = new Path();
            path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), adapterRadius, adapterRadius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
