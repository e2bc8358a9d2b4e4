/*
 * Draws its own text with a horizontal LinearGradient that spans the measured width, centred in
 * the view. onDraw does not call the superclass, so TextView's own rendering, including its
 * gravity, padding and line layout, is not applied.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientColorTextView extends AppCompatTextView {
    public Paint paint;
    public LinearGradient gradient;
    public int viewWidth = 0;
    public Rect textBounds = new Rect();

    public GradientColorTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.viewWidth = getMeasuredWidth();
        this.paint = getPaint();
        String text = getText().toString();
        this.paint.getTextBounds(text, 0, text.length(), this.textBounds);
        // Rebuilt on every draw so it follows the current width; REPEAT tiles the colours past
        // that width.
        this.gradient = new LinearGradient(0.0F, 0.0F, this.viewWidth, 0.0F, new int[]{-22978, -48629}, null, Shader.TileMode.REPEAT);
        this.paint.setShader(this.gradient);
        // Integer halves centre the bounds box: for width 300, height 100 and text bounds 120 by
        // 40, x = 150 - 60 = 90 and baseline y = 50 + 20 = 70.
        canvas.drawText(text, (getMeasuredWidth() / 2) - this.textBounds.width() / 2, (getMeasuredHeight() / 2) + this.textBounds.height() / 2, this.paint);
    }
}
