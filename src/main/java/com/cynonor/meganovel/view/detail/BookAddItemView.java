/*
 * Inflates the add-book item layout into this view, gives it the float-layout background and sets
 * its own layout params to full width and wrap-content height with 30dp left and right margins.
 * Both constructors run the same setup.
 */
package com.cynonor.meganovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.utils.DimensionPixelUtil;

public class BookAddItemView extends LinearLayout {

    public BookAddItemView(Context context) {
        super(context);
        initView(context);
    }

    public BookAddItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBindingUtil.inflate(inflater, R.layout.item_add_book, this, true);
        setBackground(getResources().getDrawable(R.drawable.shape_float_layout_bg));

        // Because the params are set on the view itself, a parent that calls addView without
        // params keeps the full width and 30dp side margins. A parent that passes its own params
        // replaces them.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int dp = DimensionPixelUtil.dip2px(getContext(), 30);
        layoutParams.setMargins(dp, 0, dp, 0);
        setLayoutParams(layoutParams);
    }

}
