/*
 * Wraps the grid-style book cell. Construction sets a vertical orientation and inflates
 * view_grid_item_book into the view, and it exposes the binding so callers fill in the book's
 * fields directly.
 */
package com.cynonor.meganovel.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewGridItemBookBinding;

public class BookGridItemView extends LinearLayout {

    public ViewGridItemBookBinding binding;

    public BookGridItemView(Context context) {
        this(context, null);
    }

    public BookGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        // Vertical orientation makes the children inflated from view_grid_item_book stack top to
        // bottom.
        setOrientation(VERTICAL);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_grid_item_book, this, true);
    }

}
