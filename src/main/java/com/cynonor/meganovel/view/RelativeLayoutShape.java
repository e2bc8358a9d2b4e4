/*
 * A RelativeLayout whose background can be replaced by a stroked GradientDrawable built by
 * ShapeUtils. setShapeType applies a fixed stroke width and colour whatever type string it gets.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ShapeUtils;

/**
 * @ClassName RelativeLayoutShape
 */
public class RelativeLayoutShape extends RelativeLayout {

    /**
     * Has no members, so it only marks the type parameter.
     */
    public @interface ShapeType {

    }

    public RelativeLayoutShape(Context context) {
        this(context, null);
    }

    public RelativeLayoutShape(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeLayoutShape(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public final void init(Context context,AttributeSet attrs){
    }


    /**
     * apply stroke background
     *
     * @param strokeWidth
     * @param strokeColor
     */
    public void applyStrokeBackground(int strokeWidth, int strokeColor) {
        // The current background is kept when ShapeUtils returns null.
        GradientDrawable stokeGradientDrawable = ShapeUtils.getStokeGradientDrawable(strokeWidth, strokeColor);
        if(stokeGradientDrawable !=null)
            setBackground(stokeGradientDrawable);
    }



    /**
     * 设置shape 类型
     * @param type
     */
    public void setShapeType(@ShapeType String type){
        // The only case, "default", does nothing, so every non-null type reaches the same call
        // below; a null type throws NullPointerException from the string switch.
        switch (type){
            case "default":
                break;
        }
        applyStrokeBackground(DimensionPixelUtil.dip2px(getContext(),14),getResources().getColor(R.color.color_100_F4F6F8));
    }

}
