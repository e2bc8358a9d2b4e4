/*
 * Builds GradientDrawable backgrounds: a two-color linear gradient, a plain filled rounded shape,
 * and a filled shape with a one-pixel border.
 */
package com.cynonor.meganovel.utils;

import android.graphics.drawable.GradientDrawable;

public class ShapeUtils {

    /**
     * Corner values of 0 or less leave square corners; colors run from startColor to endColor in
     * the drawable's default orientation.
     */
    public static GradientDrawable getGradientDrawable(int corner, int startColor, int endColor) {

        GradientDrawable gradientDrawable = new GradientDrawable();
        if (corner > 0) {
            gradientDrawable.setCornerRadius(corner);
        }
        gradientDrawable.setColors(new int[]{startColor, endColor});
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        return gradientDrawable;
    }

    /**
     *
     * @param corner 基础背景圆角
     * @param strokeColor 填充色
     */
    public static GradientDrawable getStokeGradientDrawable(int corner, int strokeColor) {
        // strokeColor is used as the solid fill color and no border is set; a negative corner
        // returns an empty drawable with no color.
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (corner < 0) {
            return gradientDrawable;
        }

        if (corner > 0) {
            gradientDrawable.setCornerRadius(corner);
        }

        gradientDrawable.setColor(strokeColor);
        return gradientDrawable;
    }




    /**
     *
     * @param strokeColor 边框色
     * @param corner 圆角
     * @param stroke 填充色
     */
    public static GradientDrawable getStokeGradientDrawable(int strokeColor,int corner,int stroke) {
        // Border color comes first here, unlike the two-int overload. Draws a 1-pixel border and
        // fills with the third argument; a negative corner returns a blank drawable.
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (corner < 0) {
            return gradientDrawable;
        }
        gradientDrawable.setStroke(1, strokeColor);
        gradientDrawable.setCornerRadius(corner);
        gradientDrawable.setColor(stroke);
        return gradientDrawable;
    }



}
