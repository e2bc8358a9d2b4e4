/*
 * Shows a second-level category tag with its name, a tinted background drawable and up to two
 * cover images. init inflates the binding, then loads a colour drawable array from resources into
 * colorArray, then calls the empty onInit hook. bindData relies on colorArray, so it can only run
 * after construction.
 */
package com.cynonor.meganovel.view.category;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewSecondTagCategoryBinding;
import com.cynonor.meganovel.model.CategoryModel;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;

public class SecondTagCategoryItemView extends FrameLayout {
    public ViewSecondTagCategoryBinding binding;
    /**
     * Read from R.array.category_color_arrays in init and indexed in bindData; it must hold at
     * least one entry, or the modulo in bindData divides by zero.
     */
    public TypedArray colorArray;

    public SecondTagCategoryItemView(@NonNull Context context) {
        super(context);
        init();
    }


    public void bindData(CategoryModel.TwoLevelListBean data, int selectedPos, int pos) {

        binding.tagCategory.setText(data.getName());
        if (!ListUtils.isEmpty(data.getImgs())) {

            // Index 0 fills the big cover and sets the tinted background, index 1 fills the small
            // cover, and any further images are ignored. With no images, neither cover nor the
            // background is touched.
            for (int i = 0; i < data.getImgs().size(); i++) {
                if (i == 0) {//bigBook
                    ImageLoaderUtils.with(getContext()).loadImage(data.getImgs().get(i), binding.bigBook);
                    // The drawable index is selectedPos modulo the array length; for example, with
                    // 5 entries and selectedPos 7, index 2 is used.
                    Drawable drawable = colorArray.getDrawable(selectedPos % colorArray.length());
                    binding.tagImg.setImageDrawable(drawable);
                }
                if (i == 1) {//smallBook
                    ImageLoaderUtils.with(getContext()).loadImage(data.getImgs().get(i), binding.smallBook);
                }

            }
        }

    }


    public void init() {
        inflateBinding();
        // Loaded after inflateBinding and before onInit, so an override of onInit can already use
        // it.
        colorArray = getResources().obtainTypedArray(R.array.category_color_arrays);
        onInit();
    }

    public void onInit() {
    }

    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_second_tag_category, this, true);
        TextViewUtils.setPopMediumStyle(binding.tagCategory);
    }

    public SecondTagCategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SecondTagCategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
