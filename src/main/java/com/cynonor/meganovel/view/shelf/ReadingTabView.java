/*
 * Hosts the reading tab layout. The constructors inflate it through data binding into this
 * RelativeLayout and expose the binding for callers to fill.
 */
package com.cynonor.meganovel.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewReadingTabViewBinding;

public class ReadingTabView extends RelativeLayout {
    public ViewReadingTabViewBinding binding;


    public ReadingTabView(Context context) {
        this(context, null);
    }

    public ReadingTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadingTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }
    /**
     * The layout is attached to this view, so binding is set once construction ends.
     */
    public final void initView(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_reading_tab_view, this, true);
    }
}
