/*
 * Both public methods share tint, which scales the picture to a 16 by 16 sample, averages the red,
 * green and blue of its 256 pixels and scales each average by 0.6. One method sets that colour as
 * a flat background, the other as a GradientDrawable with rounded corners.
 */
package com.cynonor.meganovel.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Backgrounds tinted after a picture: its average colour, darkened so white text stays readable.
 */
public class PaletteHelper {

    private static final int SAMPLE = 16;
    private static final float DARKEN = 0.6f;

    public static void setPaletteColor(Bitmap bitmap, View view) {
        if (bitmap == null || view == null) return;
        view.setBackgroundColor(tint(bitmap));
    }

    public static void setPaletteColorWithRadius(Bitmap bitmap, View view, int radiusDp) {
        if (bitmap == null || view == null) return;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(tint(bitmap));
        // The radius arrives in dp and is converted to pixels for the current screen density.
        drawable.setCornerRadius(DimensionPixelUtil.dip2px(view.getContext(), radiusDp));
        view.setBackground(drawable);
    }

    private static int tint(Bitmap bitmap) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, SAMPLE, SAMPLE, true);
        long r = 0, g = 0, b = 0;
        for (int x = 0; x < SAMPLE; x++) {
            for (int y = 0; y < SAMPLE; y++) {
                int c = small.getPixel(x, y);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
            }
        }
        int n = SAMPLE * SAMPLE;
        // Integer division runs before the darkening: a red total of 51,430 gives 51,430 / 256 =
        // 200, then 200 * 0.6 = 120.
        return Color.rgb((int) (r / n * DARKEN), (int) (g / n * DARKEN), (int) (b / n * DARKEN));
    }
}
