/*
 * A vertical LinearLayout, full width and 115 dp tall. It inflates reader_toast into itself and
 * exposes toast_tv as toastView so callers can set the message text. Two hooks with empty bodies
 * run after initView.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.utils.DimensionPixelUtil;

public class ReaderHelpView extends LinearLayout {

    public TextView toastView;

    public ReaderHelpView(Context context) {
        this(context, null);
    }

    public ReaderHelpView(Context context, @Nullable AttributeSet attrs) {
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

        // These params are used only when a parent adds this view without its own params; 115 dp
        // is converted to pixels for the screen density.
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 115)));
        // Attaching to this view lets the findViewById call below locate toast_tv inside the
        // inflated layout.
        LayoutInflater.from(getContext()).inflate(R.layout.reader_toast, this);
        toastView = findViewById(R.id.toast_tv);
    }

}
