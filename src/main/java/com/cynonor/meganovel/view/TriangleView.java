/*
 * A view that draws a white, filled right triangle. Its right angle sits at bottom-right, its
 * vertical side lies at x = triangle_width, and its base lies at y = dp_45. Both sizes come from
 * dimension resources on every draw, not from the view's measured size.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.cynonor.meganovel.R;

public class TriangleView extends View {
    public Paint paint;
    public Context context;

    public TriangleView(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initPaint();
    }

    /**
     * Every constructor calls this, so paint is ready before the first onDraw. With FILL style the
     * stroke width plays no part in the filled shape.
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.TRANSPARENT);

        // Sizes come from resources in pixels, so any part of the triangle beyond the view's
        // bounds is clipped.
        float triangleWidth = getResources().getDimension(R.dimen.triangle_width);
        float triangleHeight = getResources().getDimension(R.dimen.dp_45);

        Path path = new Path();

        // Vertices (w,0), (w,h), (0,h) make the slanted side run from top-right to bottom-left;
        // close joins the last point back to the first.
        path.moveTo(triangleWidth, 0);
        path.lineTo(triangleWidth, triangleHeight);
        path.lineTo(0, triangleHeight);
        path.close();

        canvas.drawPath(path, paint);
    }


}
