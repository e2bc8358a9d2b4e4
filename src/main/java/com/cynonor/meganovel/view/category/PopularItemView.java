/*
 * One popularity option row in the category filter menu, 36dp high. bind writes the option name
 * and uses the main colour when the option's id equals checkId, and a muted colour otherwise.
 * Selection itself is handled elsewhere; this view's own click listener only reports the tap to
 * the analytics hook.
 */
package com.cynonor.meganovel.view.category;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewPopularBinding;
import com.cynonor.meganovel.model.CategoryFilterBean;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PopularItemView extends FrameLayout {

    public ViewPopularBinding binding;

    public PopularItemView(Context context) {
        super(context);
        initView();
        bindClickListener();
    }

    public PopularItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        bindClickListener();
    }

    public PopularItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
        bindClickListener();
    }


    public CategoryFilterBean category;

    /**
     * TextUtils.equals tolerates null on either side, so a null checkId simply leaves the row
     * unhighlighted.
     */
    public void bind(CategoryFilterBean category, String checkId){
        this.category = category;


        if(TextUtils.equals(category.getId(),checkId)){
            binding.textview.setTextColor(CompatUtils.getColor(getContext(),R.color.color_main));
        } else {
            // Every bind sets a colour, so a recycled row never stays highlighted from an earlier
            // option.
            binding.textview.setTextColor(CompatUtils.getColor(getContext(),R.color.color_60_3a4a5a));
        }

        binding.textview.setText(category.getName());



    }

    /**
     * A tap with or without a bound category reaches only the analytics hook.
     */
    public final void bindClickListener(){
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(category == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }




    public final void initView() {
        // The row is 36dp high and spans the width of its parent.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 36)));

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_popular, this, true);
    }

}
