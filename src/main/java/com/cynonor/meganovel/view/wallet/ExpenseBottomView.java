/*
 * Builds a full-width, 72dp-high footer that centers the vertically stacked contents of
 * view_expense and exposes its textview for callers to set text. initAttrs and initData are empty
 * hooks that run after the layout is inflated.
 */
package com.cynonor.meganovel.view.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.utils.DimensionPixelUtil;

public class ExpenseBottomView extends LinearLayout {

    public TextView textView;

    public ExpenseBottomView(Context context) {
        this(context, null);
    }

    public ExpenseBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttrs();
        initData();
    }

    public final void initAttrs() {

    }

    public final void initData() {

    }

    public final void initView() {
        setOrientation(VERTICAL);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 72));
        setLayoutParams(layoutParams);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(getContext()).inflate(R.layout.view_expense, this);
        // Assigned in the constructor through initView, so textView is ready as soon as the view
        // exists.
        textView = findViewById(R.id.textview);
    }
}
