/*
 * Draws a tappable tip card whose text toggles between a short and a full form. initView sets
 * layout params and background, inflates the layout attached to this view and then installs the
 * toggle. setTopViewData may later replace the layout params to add a bottom margin.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewStoreBookItemLayoutOneBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;

public class StoreBookItemViewTips extends RelativeLayout {
    public ViewStoreBookItemLayoutOneBinding binding;
    /**
     * Assigned only by the one-argument constructor, after the constructor chain has already
     * inflated the layout; the other constructors leave it null.
     */
    public Context context;
    public boolean isTop = false;
    /**
     * True while tvTips and imgBookTips are visible; each tap flips it and swaps those two views
     * for tvTipsAll.
     */
    public boolean expanded = true;

    public StoreBookItemViewTips(Context context) {
        this(context, null);
        this.context = context;
    }

    public StoreBookItemViewTips(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreBookItemViewTips(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setBackground(getResources().getDrawable(R.drawable.shape_stores_tips_layout_bg));

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_store_book_item_layout_one, this, true);

        initListeners();
    }

    public final void initListeners() {
        // Both text views get the same string; which one the user sees is decided only by
        // visibility.
        binding.tvTips.setText(getResources().getString(R.string.str_writer_book_list_top_tips));
        binding.tvTipsAll.setText(getResources().getString(R.string.str_writer_book_list_top_tips));
        setOnClickListener(v -> {
            if (expanded) {
                expanded = false;
                binding.tvTipsAll.setVisibility(VISIBLE);
                binding.tvTips.setVisibility(GONE);
                binding.imgBookTips.setVisibility(GONE);
            } else {
                expanded = true;
                binding.tvTipsAll.setVisibility(GONE);
                binding.tvTips.setVisibility(VISIBLE);
                binding.imgBookTips.setVisibility(VISIBLE);
            }
        });
    }

    public void setTopViewData(boolean isTop) {
        // Only a false argument changes anything: it swaps in new params with a bottom margin,
        // while true keeps the margin-free params from initView. The isTop field is not changed.
        if(!isTop){
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(),16);
            setLayoutParams(layoutParams);
        }
    }
}
