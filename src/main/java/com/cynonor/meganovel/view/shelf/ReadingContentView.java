/*
 * Builds a shadowed card on the com.lihang ShadowLayout library. Construction gives it 14dp side
 * margins, 14dp rounded corners and a shadow offset 12dp down with no sideways shift, using the
 * color_3_000000 color. It then inflates view_reading_limit_one_book inside the card. The listener
 * setter only stores the listener in the public field.
 */
package com.cynonor.meganovel.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewReadingLimitOneBookBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;

public class ReadingContentView extends ShadowLayout {

    public ViewReadingLimitOneBookBinding binding;
    public ReadContentViewListener listener;

    public ReadingContentView(Context context) {
        this(context, null);
    }

    public ReadingContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadingContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = DimensionPixelUtil.dip2px(getContext(), 14);
        lp.leftMargin = DimensionPixelUtil.dip2px(getContext(), 14);
        setLayoutParams(lp);

        // Each size goes through dip2px, so the corner radius and the shadow offset scale with
        // screen density.
        setmCornerRadius(DimensionPixelUtil.dip2px(getContext(), 14));
        setMDx(DimensionPixelUtil.dip2px(getContext(), 0));
        setMDy(DimensionPixelUtil.dip2px(getContext(), 12));
        setmShadowColor(getResources().getColor(R.color.color_3_000000));

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_reading_limit_one_book, this, true);
    }

    public void setOnReadContentViewListener(ReadContentViewListener listener) {
        this.listener = listener;
    }

    public interface ReadContentViewListener {
    }

}
