/*
 * Rounded tag label built on AppCompatTextView. Every constructor ends in initFromAttributes,
 * which sets a stroked background from the TextViewShape styleable and centers single-line text.
 * It then picks padding from the horizontalPadding and verticalPadding fields and applies the
 * default look through setShapeType. Callers restyle the view afterwards with setShapeType,
 * applyTagStyle or the two background setters, and each later call replaces what an earlier one
 * set.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.annotation.StringDef;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ShapeUtils;
import com.cynonor.meganovel.utils.TextViewUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TextViewShape extends AppCompatTextView {

    /**
     * Read only inside initFromAttributes; changing them afterwards does not re-pad the view.
     */
    public int horizontalPadding;
    public int verticalPadding;

    public TextViewShape(Context context) {
        this(context,null);
    }

    public TextViewShape(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TextViewShape(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initFromAttributes(context, attrs);
    }


    /**
     * The fields are assigned before initFromAttributes so its padding choice sees them; the other
     * constructors reach it with both still 0.
     */
    public TextViewShape(Context context, int horizontalPadding,int verticalPadding) {
        super(context);

        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;

        initFromAttributes(context, null);
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewShape, 0, 0);
        if (a != null) {
            // Radius falls back to 20dp and stroke color to 0. setShapeType at the end of this
            // method replaces this background whenever ShapeUtils returns a drawable.
            setStrokeBackground(a.getDimensionPixelSize(R.styleable.TextViewShape_shape_radius, DimensionPixelUtil.dip2px(context,20)), a.getColor(R.styleable.TextViewShape_shape_stroke_color, 0));
            a.recycle();
        }
        int normalVerticalPadding = DimensionPixelUtil.dip2px(context,3);
        int smallVerticalPadding = DimensionPixelUtil.dip2px(context,2);
        int normalHorizontalPadding = DimensionPixelUtil.dip2px(context,12);

        setGravity(Gravity.CENTER);

        // When both fields are positive, as with 12dp and 1 px from TagGroupView, they are used as
        // given. When only the horizontal one is positive, top and bottom get 2dp. Otherwise the
        // sides get 12dp and top and bottom 3dp.
        if (horizontalPadding > 0 && verticalPadding > 0){
            setPadding(horizontalPadding, verticalPadding,
                    horizontalPadding, verticalPadding);
        } else if (horizontalPadding > 0){
            setPadding(horizontalPadding, smallVerticalPadding,
                    horizontalPadding, smallVerticalPadding);
        } else{
            setPadding(normalHorizontalPadding, normalVerticalPadding,
                    normalHorizontalPadding, normalVerticalPadding);
        }

        setMaxLines(1);
        // TAG is not one of setShapeType's case labels, so this applies its default branch.
        setShapeType(BookType.TAG);

    }

    public void setStrokeBackgroundWithWidth(@ColorInt int color, int width, int backgroundColor) {
        GradientDrawable gradientDrawable = ShapeUtils.getStokeGradientDrawable(color, width,backgroundColor);
        // A null from ShapeUtils leaves the current background unchanged; setStrokeBackground
        // behaves the same way.
        if (gradientDrawable != null) {
            setBackground(gradientDrawable);
        }
    }

    public void setStrokeBackground(int radius, @ColorInt int color) {
        GradientDrawable gradientDrawable = ShapeUtils.getStokeGradientDrawable(radius, color);
        if (gradientDrawable != null) {
            setBackground(gradientDrawable);
        }
    }

    /**
     * averageType 0 picks ic_hotword; any other value picks ic_hotword_style2.
     */
    public void applyTagStyle(boolean isHot, int averageType) {
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
        TextViewUtils.setTextSize(this,11);
        setGravity(Gravity.CENTER);
        if (isHot) {
            Drawable hotDrawable;
            int imageDrawablePadding = DimensionPixelUtil.dip2px(getContext(), 4);
            int imageDrawableRight = DimensionPixelUtil.dip2px(getContext(), 9);
            // Hot tags get 4dp padding except 9dp on the right, replacing earlier padding; non-hot
            // tags keep whatever padding they had.
            setPadding(imageDrawablePadding, imageDrawablePadding, imageDrawableRight, imageDrawablePadding);
            if (averageType == 0) {
                hotDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_hotword);
            } else {
                hotDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_hotword_style2);
            }

            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            hotDrawable.setBounds(0, 0,
                    hotDrawable.getMinimumWidth(), hotDrawable.getMinimumHeight());
            setCompoundDrawables(hotDrawable, null, null, null);
            setCompoundDrawablePadding(DimensionPixelUtil.dip2px(getContext(),4));
            TextViewUtils.setTextColor(this,getResources().getColor(R.color.color_main));
        } else {
            TextViewUtils.setTextColor(this,getResources().getColor(R.color.color_100_3B66F5));
            // Clearing the drawables removes a hot icon left by an earlier call on the same view.
            setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Source retention means only lint checks the constraint; at run time any String can reach
     * setShapeType.
     */
    @StringDef({BookType.BOOKS, BookType.FREE, BookType.DETAIL, BookType.TAG})
    @Retention(RetentionPolicy.SOURCE)
            public @interface BookType{
                String BOOKS = "books";
                String FREE = "free";

                String DETAIL = "book_detail";

                String TAG = "default";
            }
    public void setShapeType(@BookType String type) {
        // Only BOOKS and FREE set text; DETAIL and the default branch keep the current text. Any
        // string other than books, free or book_detail, TAG included, takes the default branch.
        switch (type) {
            case BookType.BOOKS:
                setTextColor(getResources().getColor(R.color.color_4062fd));
                setText(getResources().getString(R.string.str_books));
                setStrokeBackground(DimensionPixelUtil.dip2px(getContext(), 20),getResources().getColor(R.color.color_d3dcfe));
                break;
            case BookType.FREE:
                setTextColor(getResources().getColor(R.color.color_57d283));
                setText(getResources().getString(R.string.str_free));
                setStrokeBackground(DimensionPixelUtil.dip2px(getContext(), 20),getResources().getColor(R.color.color_d6f4e1));
                break;
            case BookType.DETAIL:
                // DETAIL caps the height at 26dp and the default branch at 24dp; BOOKS and FREE
                // leave the max height unchanged.
                setMaxHeight(DimensionPixelUtil.dip2px(getContext(),26));
                setTextColor(getResources().getColor(R.color.white));
                setStrokeBackground(DimensionPixelUtil.dip2px(getContext(),13),getResources().getColor(R.color.color_14_ffffff));
                break;
            default:
                setMaxHeight(DimensionPixelUtil.dip2px(getContext(),24));
                setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                setStrokeBackground(DimensionPixelUtil.dip2px(getContext(),14),getResources().getColor(R.color.color_100_F4F6F8));
                break;

        }
    }

    public void setTagLabelType(boolean isHot) {
        // Uses averageType 0, which selects the ic_hotword icon.
        applyTagStyle(isHot,0);
    }
}
