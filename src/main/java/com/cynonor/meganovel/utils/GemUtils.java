package com.cynonor.meganovel.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows a gem count (0..999) in three image views, one digit each, leading zeros hidden.
 * The digits are drawn in bold white with a dark outline.
 */
public class GemUtils {

    private static final int SIZE_DP = 24;
    private static final Bitmap[] CACHE = new Bitmap[10];

    public static void refreshImageUi(int num, ImageView hundreds, ImageView tens, ImageView ones) {
        int n = Math.max(0, Math.min(999, num));
        setDigit(hundreds, n / 100, n >= 100);
        setDigit(tens, n / 10 % 10, n >= 10);
        setDigit(ones, n % 10, true);
    }

    private static void setDigit(ImageView view, int digit, boolean shown) {
        if (view == null) return;
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) view.setImageBitmap(digitBitmap(view, digit));
    }

    private static synchronized Bitmap digitBitmap(View view, int digit) {
        if (CACHE[digit] != null) return CACHE[digit];
        int size = DimensionPixelUtil.dip2px(view.getContext(), SIZE_DP);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(size * 0.9f);
        paint.setTextAlign(Paint.Align.CENTER);
        float y = size / 2f - (paint.descent() + paint.ascent()) / 2f;
        String text = String.valueOf(digit);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 10f);
        paint.setColor(Color.parseColor("#FF7A2E00"));
        canvas.drawText(text, size / 2f, y, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, size / 2f, y, paint);
        CACHE[digit] = bitmap;
        return bitmap;
    }
}
