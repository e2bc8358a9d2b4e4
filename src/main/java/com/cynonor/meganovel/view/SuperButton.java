/*
 * Builds a Button's background in code from custom XML attributes covering shape, solid color or
 * gradient, stroke, size and corner radii, and also sets the text gravity. The constructor reads
 * every attribute into public fields. applyStyle then sets either a single GradientDrawable or,
 * when the selector attribute is on, a StateListDrawable of three drawables for pressed, disabled
 * and normal. createDrawable shares the drawable field with the apply steps, each of which
 * configures the newest instance in a fixed order. Most setters only change fields, so
 * refreshBackground must rebuild the background before their changes show.
 */
package com.cynonor.meganovel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

import androidx.annotation.ColorInt;

import com.cynonor.meganovel.R;

@SuppressLint("AppCompatCustomView")
public class SuperButton extends Button {

    public Context context;

    public boolean clickable;
    public int gravityType;
    public int shapeType;
    public int solidColor;
    public int pressedColor;
    public int disabledColor;
    public int normalColor;

    public float cornerRadius;

    public float cornerRadiusTopLeft;
    public float cornerRadiusTopRight;

    public float cornerRadiusBottomLeft;

    public float cornerRadiusBottomRight;


    public int strokeWidth;
    public int strokeColor;
    public float dashWidth;
    public float dashGap;
    public int width;
    public int height;
    public int gradientOrientation;
    public boolean selectorEnabled;

    public int insetValue;

    public int gradientCenterX;
    public int gradientCenterY;
    public int gradientRadius;
    public int startColor;
    public int centerColor;
    public int endColor;
    public int gradientType;
    public boolean useLevel;

    /**
     * The drawable most recently made by createDrawable. With a selector, this is the normal-state
     * drawable, since it is created last.
     */
    public GradientDrawable drawable;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Attributes are read before applyStyle because every apply step reads the fields they
        // fill.
        readAttributes(attrs);
        applyStyle();
    }

    /**
     * Converts dp to pixels but does not redraw; call refreshBackground to apply it.
     */
    public SuperButton setCornerRadius(float cornerRadius) {
        this.cornerRadius = dpToPx(context, cornerRadius);
        return this;
    }

    /**
     * Only solid fills (gradientOrientation -1) get a state color, which replaces the solidColor
     * set by applyGradient. The case values are state attribute ids, with the negated enabled id
     * meaning disabled. The 0 passed for the plain background matches no case, so solidColor
     * stays.
     */
    private void setSelectorColor(int state) {
        if (gradientOrientation == -1) {
            switch (state) {
                case android.R.attr.state_enabled:
                    drawable.setColor(normalColor);
                    break;
                case -android.R.attr.state_enabled:
                    drawable.setColor(disabledColor);
                    break;
                case android.R.attr.state_pressed:
                    drawable.setColor(pressedColor);
                    break;
            }
        }
    }
    public int defaultColor = 0xf2f2f2;
    public int defaultStateColor = 0xf2f2f2;

    /**
     * Rounds to the nearest pixel. For example, at density 2.75, 10dp gives 27.5 + 0.5 = 28.
     */
    public final int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    public SuperButton setEndColor(@ColorInt int endColor) {
        this.endColor = endColor;
        return this;
    }

    public SuperButton setStartColor(@ColorInt int startColor) {
        this.startColor = startColor;
        return this;
    }

    /**
     * Recolors the current drawable at once when the fill is solid. With a gradient, applyGradient
     * re-applies the gradient stops instead, and solidColor is not used.
     */
    public SuperButton setSolidColor(@ColorInt int solidColor) {
        this.solidColor = solidColor;
        applyGradient();
        return this;
    }

    public SuperButton setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public SuperButton setStrokeWidth(int strokeWidth) {
        this.strokeWidth = dpToPx(context, strokeWidth);
        return this;
    }


    /**
     * Unset sizes default to 0 pixels and unset gradient colors to white. gradientOrientation
     * defaults to -1, which selects a solid fill, and clickable defaults to true. The TypedArray
     * is recycled once all values are copied.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SuperButton);
        gravityType = typedArray.getInt(R.styleable.SuperButton_sGravity, 0);
        shapeType = typedArray.getInt(R.styleable.SuperButton_sShapeType, 0);
        solidColor = typedArray.getColor(R.styleable.SuperButton_sSolidColor, defaultColor);
        pressedColor = typedArray.getColor(R.styleable.SuperButton_sSelectorPressedColor, defaultStateColor);
        disabledColor = typedArray.getColor(R.styleable.SuperButton_sSelectorDisableColor, defaultStateColor);
        normalColor = typedArray.getColor(R.styleable.SuperButton_sSelectorNormalColor, defaultStateColor);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sCornersRadius, 0);
        cornerRadiusTopLeft = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sCornersTopLeftRadius, 0);
        cornerRadiusTopRight = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sCornersTopRightRadius, 0);
        cornerRadiusBottomLeft = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sCornersBottomLeftRadius, 0);
        cornerRadiusBottomRight = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sCornersBottomRightRadius, 0);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sStrokeWidth, 0);
        dashWidth = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sStrokeDashWidth, 0);
        dashGap = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sStrokeDashGap, 0);
        strokeColor = typedArray.getColor(R.styleable.SuperButton_sStrokeColor, defaultColor);
        width = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sSizeWidth, 0);
        height = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sSizeHeight, dpToPx(context, 0));
        gradientOrientation = typedArray.getInt(R.styleable.SuperButton_sGradientOrientation, -1);
        insetValue = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sInset, 0);
        gradientCenterX = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sGradientCenterX, 0);
        gradientCenterY = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sGradientCenterY, 0);
        gradientRadius = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sGradientRadius, 0);
        startColor = typedArray.getColor(R.styleable.SuperButton_sGradientStartColor, Color.WHITE);
        centerColor = typedArray.getColor(R.styleable.SuperButton_sGradientCenterColor, Color.WHITE);
        endColor = typedArray.getColor(R.styleable.SuperButton_sGradientEndColor, Color.WHITE);
        gradientType = typedArray.getInt(R.styleable.SuperButton_sGradientType, 0);
        useLevel = typedArray.getBoolean(R.styleable.SuperButton_sGradientUseLevel, false);
        clickable = typedArray.getBoolean(R.styleable.SuperButton_sClickable, true);
        selectorEnabled = typedArray.getBoolean(R.styleable.SuperButton_sUseSelector, false);
        typedArray.recycle();

    }

    /**
     * Replaces the shared drawable field and configures it step by step. The state color is set
     * last so that it overrides the solid color from applyGradient.
     */
    public GradientDrawable createDrawable(int state) {
        drawable = new GradientDrawable();

        applyShape();
        applyGradient();
        applySize();
        applyStroke();
        applyCornerRadius();

        setSelectorColor(state);

        return drawable;
    }

    /**
     * Maps 0 to 7 to the eight gradient directions in 45-degree steps. The start point moves
     * clockwise from the top: top-to-bottom, then through right-to-left, bottom-to-top and
     * left-to-right. Any other value yields null.
     */
    public final GradientDrawable.Orientation toOrientation(int value) {
        GradientDrawable.Orientation orientation = null;
        switch (value) {
            case 0:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 1:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 2:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 3:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 4:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 5:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 6:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 7:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
        }
        return orientation;
    }

    public final void applyStyle() {
        setClickable(clickable);
        // With the selector off, createDrawable(0) gives one drawable whose color comes from
        // applyGradient alone.
        setBackground(selectorEnabled ? getSelector() : createDrawable(0));
        applyGravity();
    }



    public final void applyStroke() {
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    public final void applyGradient() {
        if (gradientOrientation == -1) {
            drawable.setColor(solidColor);
            return;
        }

        drawable.setOrientation(toOrientation(gradientOrientation));
        // Color.WHITE is 0xFFFFFFFF, which equals -1 as an int. So a center color left at its
        // white default yields a two-stop start-to-end gradient, and any other center color adds a
        // middle stop.
        if (centerColor == -1) {
            drawable.setColors(new int[] { startColor, endColor });
        } else {
            drawable.setColors(new int[] { startColor, centerColor, endColor });
        }

        // Only the radial type uses gradientRadius. An unknown type keeps the drawable's default.
        switch (gradientType) {
            case 0:
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                break;
            case 1:
                drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                drawable.setGradientRadius(gradientRadius);
                break;
            case 2:
                drawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                break;
        }

        drawable.setUseLevel(useLevel);

        // A zero in either coordinate skips setting the center, leaving the drawable's default.
        if (gradientCenterX == 0 || gradientCenterY == 0) {
            return;
        }
        drawable.setGradientCenter(gradientCenterX, gradientCenterY);
    }

    public StateListDrawable getSelector() {

        // StateListDrawable uses the first entry whose states match. So pressed-and-enabled is
        // checked before disabled, and the empty set added last acts as the fallback for the
        // normal state.
        StateListDrawable selector = new StateListDrawable();

        // 各种状态
        // 1 按下
        selector.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, createDrawable(android.R.attr.state_pressed));
        // 2 不可用
        selector.addState(new int[] { -android.R.attr.state_enabled }, createDrawable(-android.R.attr.state_enabled));

        // 3 默认普通
        selector.addState(new int[]{}, createDrawable(android.R.attr.state_enabled));

        return selector;
    }



    /**
     * Radii apply to rectangles only. A non-zero cornerRadius rounds all corners equally.
     * Otherwise each corner gets its own value, given as x and y pairs in the order top-left,
     * top-right, bottom-right, bottom-left.
     */
    public final void applyCornerRadius() {
        if (shapeType != 0) {
            return;
        }

        if (cornerRadius != 0) {
            drawable.setCornerRadius(cornerRadius);
        } else {
            drawable.setCornerRadii(new float[] {
                    cornerRadiusTopLeft, cornerRadiusTopLeft,
                    cornerRadiusTopRight, cornerRadiusTopRight,
                    cornerRadiusBottomRight, cornerRadiusBottomRight,
                    cornerRadiusBottomLeft, cornerRadiusBottomLeft
            });
        }
    }

    /**
     * 0 centers the text both ways. 1 and 2 align it left or right and center it vertically, and 3
     * and 4 center it horizontally at the top or bottom. Other values leave the gravity unchanged.
     */
    public final void applyGravity() {
        switch (gravityType) {
            case 0:
                setGravity(Gravity.CENTER);
                break;
            case 1:
                setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
            case 2:
                setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
            case 3:
                setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                break;
            case 4:
                setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                break;
        }
    }

    /**
     * Unknown shape values keep the GradientDrawable default shape.
     */
    public final void applyShape() {
        switch (shapeType) {
            case 0:
                drawable.setShape(GradientDrawable.RECTANGLE);
                break;
            case 1:
                drawable.setShape(GradientDrawable.OVAL);
                break;
            case 2:
                drawable.setShape(GradientDrawable.LINE);
                break;
            case 3:
                drawable.setShape(GradientDrawable.RING);
                break;
        }
    }

    /**
     * Explicit width and height are applied only to rectangles.
     */
    public final void applySize() {
        if (shapeType != 0) {
            return;
        }
        drawable.setSize(width, height);
    }

    /**
     * Rebuilds the whole background from the current fields, which is how setter changes become
     * visible.
     */
    public void refreshBackground() {
        applyStyle();
    }
}
