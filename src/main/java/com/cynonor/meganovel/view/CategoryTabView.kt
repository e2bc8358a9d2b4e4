/*
 * Category tab cell that inflates item_category_tab_view into itself and restyles itself on each
 * updateTab call. The selection flag picks one of two parallel branches: a light or dark fallback
 * icon for the remote image loaded into a CustomTarget, and white or dark text on the selected or
 * unselected background. For example, updateTab(url, true, name) gives white text,
 * shape_category_selected_bg, and ic_category_light if the load fails.
 */
package com.cynonor.meganovel.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cynonor.meganovel.R
import com.cynonor.meganovel.databinding.ItemCategoryTabViewBinding
import com.cynonor.meganovel.utils.ImageLoaderUtils

class CategoryTabView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {
    var binding: ItemCategoryTabViewBinding? = null

    init {
        inflateLayout(attrs)
    }

    fun updateTab(url: String, isSelected: Boolean, name: String) {
        if(isSelected){
            //选中状态

            val options = RequestOptions().placeholder(R.drawable.ic_category_light).error(R.drawable.ic_category_light)
            // A CustomTarget receives the Bitmap instead of the ImageView, so onResourceReady must
            // set it on itemCategoryIcon by hand.
            ImageLoaderUtils.with(context).load(url,object :CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding?.itemCategoryIcon?.setImageBitmap(resource)
                }

                // Left empty, so the icon view keeps whatever image it last received.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                // The error drawable is handed to the target rather than shown, so the fallback
                // icon is set directly here to match the selected state.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    binding?.itemCategoryIcon?.setImageResource(R.drawable.ic_category_light)
                }

            },options)



        }else{
            val options = RequestOptions().placeholder(R.drawable.ic_category_dark).error(R.drawable.ic_category_dark)
            ImageLoaderUtils.with(context).load(url,object :CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding?.itemCategoryIcon?.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // Dark counterpart of the fallback icon, used for unselected tabs.
                    binding?.itemCategoryIcon?.setImageResource(R.drawable.ic_category_dark)
                }

            },options)

        }

        // Text colour and background are applied at once, without waiting for the image load above
        // to finish.
        if(isSelected){
            binding?.itemCategoryName?.setTextColor(resources.getColor(R.color.white))
            binding?.itemCategoryRoot?.setBackgroundResource(R.drawable.shape_category_selected_bg)
        }else{
            binding?.itemCategoryName?.setTextColor(resources.getColor(R.color.color_100_121A37))
            binding?.itemCategoryRoot?.setBackgroundResource(R.drawable.shape_category_unselected_bg)
        }
        binding?.itemCategoryName?.text = name
    }

    fun inflateLayout(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_category_tab_view, this,true)
    }
}
