/*
 * Builds a horizontal section header with a title, an optional subtitle, an optional left icon and
 * a "more" control. The one- and two-argument constructors chain to the three-argument one. That
 * constructor inflates the layout and wires the more control to forward taps to whatever listener
 * setOnMoreClickListener stored, then reports them to analytics.
 */
package com.cynonor.meganovel.ui.writer.view;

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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommonItemTitleView extends LinearLayout {
    public ViewCommonItemTitleBinding binding;
    public View.OnClickListener moreClickListener;

    public CommonItemTitleView(Context context) {
        this(context, null);
    }

    public CommonItemTitleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CommonItemTitleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(attributeSet);
        initMoreClick();

    }

    public final void initView(AttributeSet attributeSet) {
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // attachToRoot true makes the inflated views children of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_common_item_title, this, true);

    }

    public final void initMoreClick(){
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is looked up when the tap happens. It can be set after construction
                // but must be set before the more control is tapped.
                moreClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setHasMore(boolean hasMore){
        if(hasMore){
            binding.tvMore.setVisibility(View.VISIBLE);
        }else {
            binding.tvMore.setVisibility(View.GONE);
        }
    }

    /**
     * A resId of 0 or less leaves the icon as it was; it does not hide an icon shown earlier.
     */
    public void setLeftImage(int resId) {
        if (resId > 0) {
            binding.ivLeft.setVisibility(VISIBLE);
            binding.ivLeft.setImageResource(resId);
        }
    }

    /**
     * Takes a colour resource id, not a colour value, and also makes the more control visible.
     */
    public void setMoreTextColor(int color) {
        binding.tvMore.setTextColor(getContext().getResources().getColor(color));
        setHasMore(true);
    }

    public void setOnMoreClickListener(OnClickListener clickListenerr) {
        moreClickListener = clickListenerr;
    }

    /**
     * Null or empty text hides the subtitle; any other text is styled, set and made visible.
     */
    public void setSubTitle(String text) {
        if (TextUtils.isEmpty(text)) {
            binding.tvSubTitle.setVisibility(GONE);
        } else {
            TextViewUtils.setPopLightStyle(binding.tvSubTitle);
            TextViewUtils.setText(binding.tvSubTitle,text);
            binding.tvSubTitle.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String title) {
        TextViewUtils.setPoppinsExtraBoldItalic(binding.tvTitle);
        TextViewUtils.setText(binding.tvTitle,title);
    }

    public void setTitleTextColor(int color) {
        // Like setMoreTextColor, this expects a colour resource id.
        binding.tvTitle.setTextColor(getContext().getResources().getColor(color));
    }


}
