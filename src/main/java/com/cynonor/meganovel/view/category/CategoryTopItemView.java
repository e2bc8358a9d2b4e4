/*
 * A tab-like label for one category in the top row. It shows the category name and uses the main
 * colour and the selected background when its position equals the selected position, and a dark
 * colour with the plain background otherwise.
 */
package com.cynonor.meganovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewCategoryFilterBinding;
import com.cynonor.meganovel.model.CategoryFilterBean;
import com.cynonor.meganovel.utils.CompatUtils;

public class CategoryTopItemView extends FrameLayout {

    public ViewCategoryFilterBinding binding;

    public CategoryTopItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public CategoryTopItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CategoryTopItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Both colour and background are set in each branch, so a recycled view never keeps the style
     * from its previous position.
     */
    public void bind(CategoryFilterBean category, int position, int selectPosition){

        binding.tvCategory.setText(category.getName());
        if (position == selectPosition) {
            binding.tvCategory.setTextColor(CompatUtils.getColor(getContext(),R.color.color_main));
            binding.tvCategory.setBackgroundResource(R.drawable.shape_category_selected_top_bg);
        } else {
            binding.tvCategory.setTextColor(CompatUtils.getColor(getContext(),R.color.color_100_2E3B48));
            binding.tvCategory.setBackgroundResource(R.drawable.shape_category_top_bg);
        }
    }

    /**
     * The binding is inflated before onInitView runs, so an override of that hook can already use
     * the child views.
     */
    public void init() {
        initBinding();
        onInitView();
    }

    public void onInitView() {

    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_category_filter,
            this, true);

    }
}
