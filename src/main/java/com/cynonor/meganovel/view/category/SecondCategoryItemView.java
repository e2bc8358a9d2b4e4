/*
 * Shows one second-level category tile with its name and first image, sized to fill half of the
 * screen width. The image size is fixed once at inflation from the device width, and bindData only
 * sets the text and image. Constructors run init, which inflates the binding and then calls the
 * empty onInit hook.
 */
package com.cynonor.meganovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewSecondCategoryBinding;
import com.cynonor.meganovel.model.CategoryModel;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;

public class SecondCategoryItemView extends FrameLayout {
    public ViewSecondCategoryBinding binding;

    public SecondCategoryItemView(@NonNull Context context) {
        super(context);
        init();
    }


    public void bindData(CategoryModel.TwoLevelListBean data, int selectedPos, int pos) {

        binding.tagCategory.setText(data.getName());
        String imgUrl = null;
        // Only the first image is used; with a null or empty list, imgUrl stays null and is passed
        // along with the ic_category_default drawable.
        if (!ListUtils.isEmpty(data.getImgs())) {
            imgUrl = data.getImgs().get(0);
        }

        ImageLoaderUtils.with(getContext()).loadImageWithDefault(imgUrl, binding.tagImg, R.drawable.ic_category_default);

    }


    public void init() {
        inflateBinding();
        onInit();
    }

    public void onInit() {
    }

    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_second_category, this, true);
        // Width is half of the screen width minus the dp_44 offset, and height is width / 1.26.
        // For example, a 1080 px screen with a 132 px offset gives (1080 - 132) / 2 = 474, and 474
        // / 1.26 = 376.19, truncated to 376.
        int tagWidth = (DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelOffset(R.dimen.dp_44)) / 2;
        ViewGroup.LayoutParams layoutParams = binding.tagImg.getLayoutParams();
        layoutParams.width = tagWidth;
        layoutParams.height = (int) (tagWidth / 1.26);
        // Applies the shared medium text style to the category name.
        TextViewUtils.setPopMediumStyle(binding.tagCategory);
    }

    public SecondCategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SecondCategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
