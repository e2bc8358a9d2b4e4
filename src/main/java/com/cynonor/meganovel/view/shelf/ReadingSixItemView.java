/*
 * Shows one store book as a vertical cell with a cover, a title and a promotion badge. The
 * constructor inflates the data-bound layout into this LinearLayout. bindStoreItem then copies a
 * StoreItemInfo onto the cell, using the caller's color when the item has no title color.
 */
package com.cynonor.meganovel.view.shelf;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ViewReadingSixItemBinding;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.utils.ImageLoaderUtils;

public class ReadingSixItemView extends LinearLayout {

    public ViewReadingSixItemBinding binding;

    public ReadingSixItemView(Context context) {
        this(context, null);
    }

    public ReadingSixItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadingSixItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        // The inflated layout's children stack top to bottom.
        setOrientation(LinearLayout.VERTICAL);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_reading_six_item, this, true);
    }

    public void bindStoreItem(StoreItemInfo storeItemInfo, BaseActivity mActivity, String tagColor) {
        // A null item leaves the cell exactly as it was.
        if (storeItemInfo == null) return;
        String bookName = storeItemInfo.getBookName();
        storeItemInfo.getBookId();
        String titleColor = storeItemInfo.getTitleColor();
        String cover = storeItemInfo.getCover();

        // An empty name or cover skips the update, so the text or image from an earlier bind stays
        // visible.
        if (!TextUtils.isEmpty(bookName)) {
            binding.tvBookName.setText(bookName);
        }

        // Color.parseColor throws IllegalArgumentException for text it cannot parse. Whichever of
        // titleColor or tagColor is used must therefore be a valid color string; tagColor is used
        // only when titleColor is empty.
        if (!TextUtils.isEmpty(titleColor)) {
            binding.tvBookName.setTextColor(Color.parseColor(titleColor));
        } else {
            binding.tvBookName.setTextColor(Color.parseColor(tagColor));

        }

        if (!TextUtils.isEmpty(cover)) {
            ImageLoaderUtils.with(getContext())
                    .displayCover(cover, binding.bookViewCover);
        }

        // Unlike the name and cover, the badge is always reset. Without promotion info it gets
        // type 0 and "0% OFF".
        int tag = 0;
        int reductionRatio = 0;
        PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
        if (promotionInfo != null) {
            tag = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }
        binding.bookViewCover.setPromotionMark(tag, reductionRatio + "% OFF", 1);
    }

}
