/*
 * App bar that inflates the home app bar layout into itself, whichever constructor is used. It
 * logs the vertical offset each time the bar scrolls.
 */
package com.cynonor.meganovel.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.LayoutHomeAppbarBinding;
import com.cynonor.meganovel.utils.LogUtils;

import org.jetbrains.annotations.NotNull;

public class NRAppBarLayout extends AppBarLayout {
    /**
     * Bindings for the inflated home app bar content, set by initView().
     */
    public LayoutHomeAppbarBinding binding;

    public NRAppBarLayout(@NonNull @NotNull Context context) {
        super(context);
        initView();
    }

    public NRAppBarLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NRAppBarLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // The layout is attached as this bar's child, so the binding's views are part of the app
        // bar.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_home_appbar, this, true);
        // AppBarLayout calls this on each offset change. The offset is 0 when fully expanded and
        // goes negative as the bar collapses.
        addOnOffsetChangedListener(((appBarLayout, verticalOffset) -> {
            LogUtils.d("difY: " + verticalOffset);
            appBarLayout.getTotalScrollRange();
        }));
    }

    public void setCustomContent(String name) {

    }
}
