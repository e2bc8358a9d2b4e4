/*
 * Title row for a content section: a title, an optional subtitle, an optional left icon and an
 * optional "more" control. All constructors lead to the three-argument one, which inflates the
 * layout before attaching the "more" click handler. Clicks on "more" go to whatever listener
 * setOnMoreClickListener() stored.
 */
package com.cynonor.meganovel.view.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewCommonItemTitleBinding;
import com.cynonor.meganovel.utils.TextViewUtils;

public class CommonItemTitleView extends LinearLayout {
    public ViewCommonItemTitleBinding binding;
    public View.OnClickListener moreClickListener;

    public CommonItemTitleView(Context context) {
        this(context, null);
    }

    public CommonItemTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItemTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
        initListeners();
    }

    /**
     * Lays children out horizontally, with the row filling the parent's width and wrapping its
     * content height.
     */
    public final void init(AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_common_item_title, this, true);
    }

    public final void initListeners() {
        // The stored listener is called without a null check, so it must be set before "more" can
        // be tapped.
        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moreClickListener.onClick(v);
            }
        });
    }

    public void setHasMore(boolean more) {
        if (more) {
            binding.tvMore.setVisibility(VISIBLE);
        } else {
            binding.tvMore.setVisibility(GONE);
        }
    }

    /**
     * A resource id of zero or less leaves the icon exactly as it was; it does not hide it.
     */
    public void setLeftImage(int resId) {
        if (resId > 0) {
            binding.ivLeft.setVisibility(VISIBLE);
            binding.ivLeft.setImageResource(resId);
        }
    }

    /**
     * Setting the color also makes "more" visible, as setHasMore(true) would.
     */
    public void setMoreTextColor(int resId) {
        binding.tvMore.setTextColor(getContext().getResources().getColor(resId));
        setHasMore(true);
    }

    public void setOnMoreClickListener(OnClickListener listener) {
        this.moreClickListener = listener;
    }

    /**
     * A null or empty subtitle hides the view. Otherwise the style is applied before the text and
     * the view is shown.
     */
    public void setSubTitle(String subTitle) {
        if (TextUtils.isEmpty(subTitle)) {
            binding.tvSubTitle.setVisibility(GONE);
        } else {
            TextViewUtils.setPopLightStyle(binding.tvSubTitle);
            TextViewUtils.setText(binding.tvSubTitle, subTitle);
            binding.tvSubTitle.setVisibility(VISIBLE);
        }
    }

    /**
     * Each call applies the title font again before setting the text.
     */
    public void setTitle(String title) {
        TextViewUtils.setPoppinsExtraBoldItalic(binding.tvTitle);
        TextViewUtils.setText(binding.tvTitle, title);
    }

    public void setTitleTextColor(int resId) {
        binding.tvTitle.setTextColor(getContext().getResources().getColor(resId));
    }
}
