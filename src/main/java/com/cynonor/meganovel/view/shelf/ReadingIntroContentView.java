/*
 * Builds a rounded, shadowed card for the single-book intro layout. The constructors end in
 * initView, which gives the card margin parameters and shadow settings and then inflates the
 * data-bound layout into the card. Callers fill the binding's views directly and may store a
 * listener.
 */
package com.cynonor.meganovel.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lihang.ShadowLayout;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewReadingLimitOneIntroBookBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;

public class ReadingIntroContentView extends ShadowLayout {

    public ViewReadingLimitOneIntroBookBinding binding;
    public ReadContentViewListener listener;

    public ReadingIntroContentView(Context context) {
        this(context, null);
    }

    public ReadingIntroContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadingIntroContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // The card wraps its content and has 14dp side margins, converted to pixels. A later
        // setLayoutParams call, including one made by a parent, replaces these params.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 14);
        layoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 14);
        setLayoutParams(layoutParams);

        // 设置配置信息
        setmCornerRadius(DimensionPixelUtil.dip2px(getContext(), 14));
        // The shadow has no horizontal offset, falls 12dp downward and sits under the 14dp corner
        // radius set just above.
        setMDx(DimensionPixelUtil.dip2px(getContext(), 0));
        setMDy(DimensionPixelUtil.dip2px(getContext(), 12));
        setmShadowColor(getResources().getColor(R.color.color_3_000000));

        // The layout is attached to this card, so binding is non-null once construction ends.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_reading_limit_one_intro_book, this, true);


    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnReadContentViewListener(ReadContentViewListener listener) {
        this.listener = listener;
    }


    public interface ReadContentViewListener {
    }
}
