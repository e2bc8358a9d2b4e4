/*
 * Shows one type option as a row with a title and a check icon and reports taps on the whole row
 * to a TypeItemViewListener. It keeps the title and position last given to setItem and passes both
 * back on click. setSelectItem switches the title colour and the icon between selected and
 * unselected styles. Nothing here tracks which row is selected, so keeping a single selection is
 * left to the caller.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewTypeItemLayoutBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

//类型item
public class TypeItemView extends RelativeLayout {

    /**
     * Together with title, this is the value reported if a tap arrives before setItem.
     */
    public int position = 0;
    public String title = "";
    public ViewTypeItemLayoutBinding binding;
    public TypeItemViewListener listener;

    public TypeItemView(Context context) {
        this(context,null);
    }

    public TypeItemView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public TypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.view_type_item_layout,this,true);
        // Sets a minimum height of 44dp, converted to pixels for the device density.
        setMinimumHeight(DimensionPixelUtil.dip2px(getContext(),44));
        // The handler sits on the row itself, so a tap anywhere in it counts.
        setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if(null!=listener){
                    listener.onItemClick(title,position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setItem(String title,int position){
        this.position = position;
        // An empty or null title is ignored while the position still updates. For example,
        // setItem("", 3) followed by a tap reports the previous title with position 3.
        if(!TextUtils.isEmpty(title)){
            this.title = title;
            binding.tvTitle.setText(title);
        }
    }


    public void setOnTypeItemViewListener(final TypeItemViewListener listener) {
        this.listener = listener;
    }

    //设置item显示样式
    public void setSelectItem(boolean isShow){
        if(isShow){
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_3B66F5));
            binding.imgSelect.setBackgroundResource(R.drawable.icon_type_select);
        } else {
            binding.imgSelect.setBackgroundResource(R.drawable.icon_type_un_select);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_121A37));
        }
    }

    public interface TypeItemViewListener{
        void onItemClick(String titleContent,int position);
    }

}
