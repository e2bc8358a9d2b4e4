/*
 * Builds the shelf tile whose label reads "show N more books". On construction it gives itself 8dp
 * side margins and inflates view_all_book into itself, keeping the binding public. Callers then
 * set the count label and size the cover to a 3:4 portrait box.
 */
package com.cynonor.meganovel.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewAllBookBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;

public class ALLBookView extends RelativeLayout {
    public ViewAllBookBinding binding;

    public ALLBookView(Context context) {
        this(context, null);
    }

    public ALLBookView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ALLBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs){
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins go through dip2px so the 8dp gap scales with screen density.
        layoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(),8);
        layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(),8);
        setLayoutParams(layoutParams);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_all_book, this, true);
    }

    public void setShowMoreText(int count){
        // A count of zero or less leaves whatever label the layout already holds.
        if (count > 0){
            binding.tvMoreBook.setText("show " + count + " more books");
        }
    }

    public void setViewSize(int width){
        // A zero width would collapse the cover, so the existing size is kept instead.
        if (width == 0){
            return;
        }
        // Height keeps a 3:4 width-to-height ratio with integer division, so width 90 gives 120
        // and width 100 gives 133.
        int height = width * 4 / 3;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.bookViewCover.getLayoutParams();
        lp.height = height;
        lp.width = width;
        binding.bookViewCover.setLayoutParams(lp);
    }

}
