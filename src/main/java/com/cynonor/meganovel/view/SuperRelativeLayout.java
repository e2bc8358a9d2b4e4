/*
 * Builds a RelativeLayout whose background is generated from the SuperButton styleable rather than
 * taken from a drawable resource. The constructor copies every attribute into public fields
 * through init, then applyBackground picks one of three backgrounds. It uses the supplied
 * backgroundDrawable when no gradient orientation is set, a pressed/disabled/default
 * StateListDrawable when sUseSelector is on, or otherwise a single GradientDrawable. Each
 * GradientDrawable comes from createStateDrawable, which stores it in the shared drawable field
 * and then runs the apply methods on it in a fixed order, so those methods only work after that
 * field is assigned.
 */
package com.cynonor.meganovel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cynonor.meganovel.R;

@SuppressLint("AppCompatCustomView")
public class SuperRelativeLayout extends RelativeLayout {

    public int defaultColor = 0xF2F2F2;
    public int defaultStateColor = 0xF2F2F2;

    /**
     * 默认样式
     *
     * @value {@link #shapeType}
     */
    private final int rectangle = 0;

    /**
     * 圆形样式
     *
     * @value {@link #shapeType}
     */
    private final int oval = 1;

    /**
     * 横线样式
     *
     * @value {@link #shapeType}
     */
    private final int line = 2;

    /**
     * 圆环样式
     *
     * @value {@link #shapeType}
     */
    private final int ring = 3;

    /**
     * 禁用状态
     *
     * @value {@link #setSelectorColor(int)}
     */
    private final int disabled = -android.R.attr.state_enabled;

    /**
     * 默认状态
     *
     * @value {@link #setSelectorColor(int)}
     */
    private final int backDefault = android.R.attr.state_enabled;

    /**
     * 选中状态
     *
     * @value {@link #setSelectorColor(int)}
     */
    private final int pressed = android.R.attr.state_pressed;


    /**
     * 矩形左上角的半径
     */
    public float topLeftRadius;

    /**
     * 矩形右上角的半径
     */
    public float topRightRadius;

    /**
     * 矩形左下角的半径
     */
    public float bottomLeftRadius;

    /**
     * 矩形右下角的半径
     */
    public float bottomRightRadius;

    /**
     * 组件的宽度
     */
    public int width;

    /**
     * 组件的高度
     */
    public int height;

    /**
     * 形状背景色
     */
    public int solidColor;

    /**
     * 背景
     */
    public Drawable backgroundDrawable;

    /**
     * The sGravity attribute. It is read but not used by this layout.
     */
    public int gravityType;

    /**
     * 虚线的单个线段长度
     */
    public float dashWidth;

    /**
     * 虚线间的间隔长度
     */
    public float dashGap;

    /**
     * 描边颜色
     */
    public int strokeColor;

    /**
     * 描边宽度
     */
    public int strokeWidth;

    /**
     * 形状
     *
     * @value {@link #rectangle} or {@link #oval} or{@link #line} or{@link #ring}
     */
    public int shapeType;

    /**
     * 矩形 统一圆角
     */
    public float cornerRadius;

    public int minSize;

    /**
     * 渐变方向
     */
    public int gradientOrientation;


    /**
     * Passed to GradientDrawable.setUseLevel only on the gradient path of applyFill; with false
     * the gradient is drawn regardless of the drawable's level.
     */
    public boolean useLevel;

    /**
     * Held so init can resolve styled attributes; it is assigned before init runs in the
     * three-argument constructor.
     */
    public Context context;

    public SuperRelativeLayout(Context context) {
        this(context, null);
    }

    public SuperRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        // init has to come first: applyBackground and the apply methods read the fields it fills
        // in, which otherwise still hold 0, null or false.
        init(attrs);
        applyBackground();


    }

    /**
     * 渐变起始色
     */
    public int startColor;

    /**
     * 渐变中间色
     */
    public int centerColor;
    /**
     * When true, and the backgroundDrawable case in applyBackground does not apply, the view gets
     * the three-entry StateListDrawable from getSelector.
     */
    public boolean useSelector;
    /**
     * 点击背景
     */
    public int pressedColor;

    /**
     * 不可用背景
     */
    public int disabledColor;

    /**
     * 可用状态背景色
     */
    public int enabledColor;

    /**
     * 渐变结束色
     */
    public int endColor;

    /**
     * The GradientDrawable currently being built. createStateDrawable replaces it on each call, so
     * after getSelector it refers to the last, default-state entry.
     */
    public GradientDrawable drawable;

    /**
     * Reads the SuperButton styleable. Unset colors fall back to defaultColor, defaultStateColor
     * or -1, and unset sizes fall back to 0.
     */
    public final void init(AttributeSet attrs) {

        // Every read below must happen before ta.recycle at the end, since a recycled TypedArray
        // may not be used again.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperButton);

        gravityType = ta.getInt(R.styleable.SuperButton_sGravity, 0);

        shapeType = ta.getInt(R.styleable.SuperButton_sShapeType, rectangle);

        solidColor = ta.getColor(R.styleable.SuperButton_sSolidColor, defaultColor);

        backgroundDrawable = ta.getDrawable(R.styleable.SuperButton_sBackgroundDrawable);
        pressedColor = ta.getColor(R.styleable.SuperButton_sSelectorPressedColor, defaultStateColor);
        disabledColor = ta.getColor(R.styleable.SuperButton_sSelectorDisableColor, defaultStateColor);
        enabledColor = ta.getColor(R.styleable.SuperButton_sSelectorNormalColor, defaultStateColor);

        // 圆角
        cornerRadius = ta.getDimensionPixelSize(R.styleable.SuperButton_sCornersRadius, 0);
        // 左上圆角
        topLeftRadius = ta.getDimensionPixelSize(R.styleable.SuperButton_sCornersTopLeftRadius, 0);
        // 右上圆角
        topRightRadius = ta.getDimensionPixelSize(R.styleable.SuperButton_sCornersTopRightRadius, 0);
        // 左下圆角
        bottomLeftRadius = ta.getDimensionPixelSize(R.styleable.SuperButton_sCornersBottomLeftRadius, 0);
        // 右下圆角
        bottomRightRadius = ta.getDimensionPixelSize(R.styleable.SuperButton_sCornersBottomRightRadius, 0);

        strokeWidth = ta.getDimensionPixelSize(R.styleable.SuperButton_sStrokeWidth, 0);

        dashWidth = ta.getDimensionPixelSize(R.styleable.SuperButton_sStrokeDashWidth, 0);

        dashGap = ta.getDimensionPixelSize(R.styleable.SuperButton_sStrokeDashGap, 0);

        strokeColor = ta.getColor(R.styleable.SuperButton_sStrokeColor, defaultColor);

        width = ta.getDimensionPixelSize(R.styleable.SuperButton_sSizeWidth, 0);

        // dpToPx(context, 0) rounds 0 * density + 0.5 down to 0, so the height fallback is 0 like
        // the width's.
        height = ta.getDimensionPixelSize(R.styleable.SuperButton_sSizeHeight, dpToPx(context, 0));

        // -1 marks "no gradient": applyBackground, applyFill and setSelectorColor all branch on
        // it, while 0 to 7 are mapped by toGradientOrientation.
        gradientOrientation = ta.getInt(R.styleable.SuperButton_sGradientOrientation, -1);

        minSize = ta.getDimensionPixelSize(R.styleable.SuperButton_sInset, 0);

        gradientCenterX = ta.getDimensionPixelSize(R.styleable.SuperButton_sGradientCenterX, 0);

        gradientCenterY = ta.getDimensionPixelSize(R.styleable.SuperButton_sGradientCenterY, 0);

        gradientRadius = ta.getDimensionPixelSize(R.styleable.SuperButton_sGradientRadius, 0);

        // -1 is the fallback for all three gradient colors, but applyFill compares only
        // centerColor against it to choose between two and three stops.
        startColor = ta.getColor(R.styleable.SuperButton_sGradientStartColor, -1);

        centerColor = ta.getColor(R.styleable.SuperButton_sGradientCenterColor, -1);

        endColor = ta.getColor(R.styleable.SuperButton_sGradientEndColor, -1);


        gradientType = ta.getInt(R.styleable.SuperButton_sGradientType, 0);

        useLevel = ta.getBoolean(R.styleable.SuperButton_sGradientUseLevel, false);

        useSelector = ta.getBoolean(R.styleable.SuperButton_sUseSelector, false);

        ta.recycle();
    }

    public final void applyBackground() {

        // Clickable views enter the pressed state on touch, which the selector's first entry
        // matches.
        setClickable(true);// 允许点击
        // A supplied backgroundDrawable wins only when no orientation is set; with an orientation
        // the gradient is built even if a drawable was given.
        if (gradientOrientation == -1 && backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        } else if (useSelector) {
            setBackground(getSelector());
        } else {
            // State 0 equals none of the disabled, backDefault or pressed constants, which are
            // nonzero framework attribute ids, so setSelectorColor keeps the fill from applyFill.
            setBackground(createStateDrawable(0));
        }
    }

    public Drawable createStateDrawable(int state) {
        // Each call starts a fresh drawable, so the entries of a StateListDrawable never share one
        // object.
        drawable = new GradientDrawable();
        applyShape();
        applyFill();
        applySize();
        applyStroke();
        applyCornerRadius();
        // Runs last so a state color overrides the solidColor applyFill set; it changes nothing
        // when a gradient orientation is set.
        setSelectorColor(state);
        return drawable;
    }

    /*渐变*/

    public int gradientCenterX;//渐变居中x

    public int gradientCenterY;//渐变居中y

    public int gradientRadius;//渐变半径

    public int gradientType;


    /**
     * 处理渐变
     */
    public final void applyFill() {
        if (gradientOrientation != -1) {
            drawable.setOrientation(toGradientOrientation(gradientOrientation));

            // centerColor still at -1 means its attribute was absent, giving a two-stop gradient
            // from startColor to endColor.
            if (centerColor == -1) {
                drawable.setColors(new int[]{startColor, endColor});
            } else {
                drawable.setColors(new int[]{startColor, centerColor, endColor});
            }

            // A gradientType other than 0, 1 or 2 keeps GradientDrawable's default type; only the
            // radial case uses gradientRadius.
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

            // Both center coordinates must be nonzero; if either is 0 the drawable keeps its
            // default center.
            if (gradientCenterX != 0 && gradientCenterY != 0) {
                drawable.setGradientCenter(gradientCenterX, gradientCenterY);
            }

        } else if (backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        } else {
            drawable.setColor(solidColor);
        }
    }

    /**
     * dp 转 px
     */
    public final int dpToPx(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * 渐变样式选择
     */
    public final GradientDrawable.Orientation toGradientOrientation(int gradientOrientationIndex) {
        // The index turns the gradient's start point clockwise in 45-degree steps, from top (0)
        // through right (2), bottom (4) and left (6); other values return null.
        switch (gradientOrientationIndex) {
            case 0:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 1:
                return GradientDrawable.Orientation.TR_BL;
            case 2:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 3:
                return GradientDrawable.Orientation.BR_TL;
            case 4:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 5:
                return GradientDrawable.Orientation.BL_TR;
            case 6:
                return GradientDrawable.Orientation.LEFT_RIGHT;
            case 7:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return null;
        }
    }

    /**
     * 设置状态选择器
     */
    public StateListDrawable getSelector() {
        // StateListDrawable uses the first entry whose state set matches, so order matters:
        // pressed while enabled, then not enabled (the negated id), then the empty set, which
        // matches any state as the fallback.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{pressed, backDefault}, createStateDrawable(pressed));
        stateListDrawable.addState(new int[]{disabled}, createStateDrawable(disabled));
        stateListDrawable.addState(new int[]{}, createStateDrawable(backDefault));
        return stateListDrawable;
    }

    /**
     * 加载自定义的场景属性[cornerRadius | bottomLeftRadius | bottomRightRadius | topLeftRadius | topRightRadius]
     */
    public final void applyCornerRadius() {
        if (shapeType == rectangle) {
            // A nonzero uniform radius overrides the four per-corner attributes.
            if (cornerRadius != 0) {
                drawable.setCornerRadius(cornerRadius);
            } else {
                // setCornerRadii takes x and y radius pairs clockwise from top-left: top-left,
                // top-right, bottom-right, bottom-left; with all four at 0 the corners are square.
                drawable.setCornerRadii(new float[]{
                        topLeftRadius,
                        topLeftRadius,
                        topRightRadius,
                        topRightRadius,
                        bottomRightRadius,
                        bottomRightRadius,
                        bottomLeftRadius,
                        bottomLeftRadius});
            }
        }
    }

    /**
     * 应用形状
     */
    public final void applyShape() {
        // shapeType values outside 0 to 3 set nothing, leaving GradientDrawable's default
        // rectangle.
        switch (shapeType) {
            case rectangle:
                drawable.setShape(GradientDrawable.RECTANGLE);
                break;
            case oval:
                drawable.setShape(GradientDrawable.OVAL);
                break;
            case line:
                drawable.setShape(GradientDrawable.LINE);
                break;
            case ring:
                drawable.setShape(GradientDrawable.RING);
                break;
        }
    }

    /**
     * 应用大小[若是矩形]
     */
    public final void applySize() {
        if (shapeType == rectangle) {
            // Only rectangles get a fixed intrinsic size; other shapes keep the drawable's own
            // sizing.
            drawable.setSize(width, height);
        }
    }

    /**
     * 加载描边
     */
    public final void applyStroke() {
        // A dashWidth of 0, the default, gives a solid stroke instead of dashes.
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    /**
     * 处理选中状态颜色
     */
    private void setSelectorColor(int state) {
        // Skipped whenever a gradient is set, so state colors never replace gradient colors.
        if (gradientOrientation == -1) {
            switch (state) {
                case disabled:
                    drawable.setColor(disabledColor);
                    break;
                case backDefault:
                    drawable.setColor(enabledColor);
                    break;
                case pressed:
                    drawable.setColor(pressedColor);
                    break;
            }
        }
    }

}
