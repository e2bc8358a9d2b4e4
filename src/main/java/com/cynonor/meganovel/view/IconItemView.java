/*
 * A row pairing an icon with a message. It is inflated from view_icon_item and has a minimum
 * height of 48 dp, converted to pixels for the screen density. setData fills the image and text,
 * and applyWhiteTextColor switches the message text to white.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewIconItemBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.TextViewUtils;

public class IconItemView extends RelativeLayout {
    public ViewIconItemBinding binding;

    public IconItemView(Context context) {
        this(context, null);
    }

    public IconItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_icon_item, this, true);

        // The minimum is given in dp and converted to pixels, so the row keeps the same physical
        // height at any density.
        setMinimumHeight(DimensionPixelUtil.dip2px(getContext(), 48));
    }


    /**
     * The icon must be a drawable resource id; the message goes through TextViewUtils.setText.
     */
    public void setData(@DrawableRes int icon, String msg, int type) {
        binding.imageView.setImageResource(icon);
        TextViewUtils.setText(binding.tvMsg, msg);
    }

    /**
     * The white color stays until something else sets the text color again.
     */
    public void applyWhiteTextColor() {
        TextViewUtils.setTextColor(binding.tvMsg, getResources().getColor(R.color.white));
    }


}
