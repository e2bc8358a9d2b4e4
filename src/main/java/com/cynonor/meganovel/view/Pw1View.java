/*
 * A vertical LinearLayout, full width and 48 dp tall, with its content centered. It inflates
 * view_pw1 into itself and exposes that layout's textview as textView for callers to fill. Its two
 * hooks run after initView and have empty bodies.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.utils.DimensionPixelUtil;

public class Pw1View extends LinearLayout {

    public TextView textView;

    public Pw1View(Context context) {
        this(context, null);
    }

    public Pw1View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
        onPostCreate();

        onPostInit();

    }

    public final void onPostCreate() {
    }

    public final void onPostInit() {
    }


    public final void initView() {
        setOrientation(VERTICAL);

        // These params are used only when a parent adds the view without supplying its own.
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 48)));
        setGravity(Gravity.CENTER);
        // Inflating with this view as root attaches the layout, so the findViewById call below
        // finds textview inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_pw1, this);
        textView = findViewById(R.id.textview);
    }

}
