/*
 * A single tag chip. bind takes either a word-count option or a popular sort option, shows its
 * name, and swaps five known English names for localized strings. The chip is styled selected when
 * its position matches the selected position (white text on a gradient fill) and unselected
 * otherwise (main-colour text with a main-colour outline). A click passes the position and index
 * saved by the last bind to the listener.
 */
package com.cynonor.meganovel.view.category.secondary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewItemCategoryTagBinding;
import com.cynonor.meganovel.listener.GNClickListener;
import com.cynonor.meganovel.model.CategorySecondListModel;
import com.cynonor.meganovel.utils.CompatUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CategoryTagItemView extends FrameLayout {

    public ViewItemCategoryTagBinding binding;

    /**
     * Position from the most recent bind, read when the chip is clicked.
     */
    public int position;

    /**
     * Extra value stored unchanged from bind and passed as the third listener argument.
     */
    public int index;

    public CategoryTagItemView(@NonNull Context context) {
        super(context);
        init();

    }

    public CategoryTagItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public CategoryTagItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    /**
     * Any other object type, including null, leaves content empty, so the chip shows no text.
     * Matching is exact and case-sensitive: "Popular" becomes str_popular, while "popular" or
     * "Latest" is shown as is.
     */
    public void bind( Object object,int position,int selectPosition,int index) {

        this.index = index;
        String content = "";
        if (object instanceof CategorySecondListModel.AttributeBean.BookWordsOptionsBean) {
            CategorySecondListModel.AttributeBean.BookWordsOptionsBean bookWordsOptionsBean = (CategorySecondListModel.AttributeBean.BookWordsOptionsBean) object;
            content = bookWordsOptionsBean.getName();
        } else if ( object instanceof CategorySecondListModel.AttributeBean.PopularsBean) {
            CategorySecondListModel.AttributeBean.PopularsBean popularsBean = (CategorySecondListModel.AttributeBean.PopularsBean) object;
            content = popularsBean.getName();
        }

        this.position = position;

        if("All".equals(content)){
            content = getResources().getString(R.string.str_all);
        }else if("Popular".equals(content)){
            content = getResources().getString(R.string.str_popular);
        }else if("Recommendation".equals(content)){
            content = getResources().getString(R.string.str_recommendation);
        }else if("Rates".equals(content)){
            content = getResources().getString(R.string.str_rates);
        }else if("Updated".equals(content)){
            content = getResources().getString(R.string.str_updated);
        }
        binding.categoryTvTag.setText(content);
        // Only an exact match is highlighted; a selectPosition that matches no item, such as -1,
        // leaves every chip unselected.
        if (position == selectPosition) {
            binding.categoryTvTag.setTextColor(CompatUtils.getColor(getContext(), R.color.white));
            // No stroke width is set here, so a width from an earlier unselected bind carries
            // over, but the stroke colour is transparent.
            binding.categoryTvTag.setStartColor(getResources().getColor(R.color.color_main)).
                    setEndColor(getResources().getColor(R.color.color_100_163BCD)).
                    setStrokeColor(getResources().getColor(R.color.transparent)).
                    applyStyle();
        } else {
            // A transparent fill with a width-1 outline in the main colour, matching the text
            // colour.
            binding.categoryTvTag.setTextColor(CompatUtils.getColor(getContext(), R.color.color_main));
            binding.categoryTvTag.setStartColor(getResources().getColor(R.color.transparent)).
                    setEndColor(getResources().getColor(R.color.transparent)).
                    setStrokeColor(getResources().getColor(R.color.color_main)).
                    setStrokeWidth(1).
                    applyStyle();
        }
    }

    public void init() {
        inflateBinding();
        initExtras();
    }

    public void initExtras() {
    }

    /**
     * Attached to the text view rather than the whole frame; each call replaces the previous
     * listener, and a null listener leaves clicks doing only the tracking.
     */
    public void setOnItemSelectListener(GNClickListener onItemSelectListener) {
        binding.categoryTvTag.setOnClickListener(v -> onItemClick(onItemSelectListener,v));
    }

    @SensorsDataInstrumented
    public final void onItemClick(GNClickListener onItemSelectListener,View v) {
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemClick(v, position, index);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_category_tag, this, true);
    }

}
