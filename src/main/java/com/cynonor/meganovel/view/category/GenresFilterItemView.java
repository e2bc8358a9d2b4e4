/*
 * A grid item for one genre that shows an image and a name from a CategoryFilterBean. bind stores
 * the bean and fills the views. Its click listener does nothing except report the tap to the
 * analytics hook.
 */
package com.cynonor.meganovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemGenresFilterViewBinding;
import com.cynonor.meganovel.model.CategoryFilterBean;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GenresFilterItemView extends LinearLayout {

    public ItemGenresFilterViewBinding binding;

    public GenresFilterItemView(Context context) {
        super(context);
        initView();
        bindClickListener();
    }

    public GenresFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        bindClickListener();
    }

    public GenresFilterItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
        bindClickListener();
    }


    /**
     * Null until bind is first called, and the click handler checks for that case.
     */
    public CategoryFilterBean category;

    public void bind(CategoryFilterBean category){
        this.category = category;
        // The image request passes 45dp in pixels as the size and default_filter as the drawable
        // resource given to the loader.
        ImageLoaderUtils.with(getContext()).loadSized(this.category.getImage(),binding.image,
                DimensionPixelUtil.dip2px(getContext(),45),R.drawable.default_filter);
        binding.tvName.setText(category.getName());
    }


    public final void bindClickListener(){
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both branches end with the same analytics call, so the tap has no other effect
                // whether or not a category is bound.
                if(category == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }




    public final void initView() {
        // Full width and content height are set before inflating, so the item fills the width of
        // its parent.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_genres_filter_view, this, true);
    }

}
