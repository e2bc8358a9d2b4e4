/*
 * Inflates a data-bound layout into this RelativeLayout and styles its title with a gradient and
 * custom fonts. It also shows a discount label whose measured width decides which of two arrow
 * views is visible. setDiscountInfo fills the label and posts updateArrowVisibility so the width
 * check runs after layout. discountLabelType is only stored and returned here.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewMineSubscriptionv2LayoutBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.TextViewUtils;

public class SubscriptionV2 extends RelativeLayout {


    public Context context;

    public ViewMineSubscriptionv2LayoutBinding binding;

    public int discountLabelType = 0;

    public SubscriptionV2(Context context) {
        super(context);
        initView(context);
    }


    public SubscriptionV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SubscriptionV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        // Width fills the parent and height wraps the inflated content.
        setLayoutParams(new ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 标题文字渐变色
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_mine_subscriptionv2_layout, this, true);
        TextViewUtils.setTextViewColorGradient(binding.tvTitle, 0xFFEBCDBF, 0xFFFD9E76);
        TextViewUtils.setPopSemiBold(binding.tvTitle);
        TextViewUtils.setPopRegularStyle(binding.tvDesc);
    }


    /**
     * 根据折扣标签宽度切换箭头显示
     */
    public final void updateArrowVisibility(){
        // A label wider than 90dp shows the second arrow; otherwise the first arrow shows. Before
        // the label has been measured its width is 0, which picks the first arrow.
        if (binding.layoutDisc.getMeasuredWidth() > DimensionPixelUtil.dip2px(getContext(), 90)){
            binding.tvArrow1.setVisibility(GONE);
            binding.tvArrow2.setVisibility(VISIBLE);
        }else {
            binding.tvArrow1.setVisibility(VISIBLE);
            binding.tvArrow2.setVisibility(GONE);
        }
    }

    public int getDiscountLabelType() {
        return discountLabelType;
    }

    public void setDiscountInfo(String discountInfo) {
        if (!TextUtils.isEmpty(discountInfo)) {
            // A null or empty string hides the whole label, and the arrows are not re-evaluated.
            binding.layoutDisc.setVisibility(VISIBLE);
            binding.tvDisc.setText(discountInfo);
            // 布局之后再按宽度切换箭头
            binding.layoutDisc.post(() -> updateArrowVisibility());
        } else {
            binding.layoutDisc.setVisibility(GONE);
        }
    }

    public void setDiscountLabelType(int type) {
        this.discountLabelType = type;
    }
}
