package com.cynonor.meganovel.view.reader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The blank block the reader puts at a page's top or a chapter's end, with a thin divider across
 * its middle.
 */
public class ReaderTopLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ReaderTopLineView(Context context) {
        this(context, null);
    }

    public ReaderTopLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x1A000000);
        paint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density / 2));
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, paint);
    }
}
