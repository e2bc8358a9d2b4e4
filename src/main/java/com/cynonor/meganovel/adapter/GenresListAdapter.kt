/*
 * Binds one genre entry into a list row. It sets the row's binding model and paints the background
 * and shadow from the item's colours, with fixed fallbacks. It loads the cover image or a default
 * drawable, and starts a rotation animation on the shadow view each time the row is bound.
 */
package com.cynonor.meganovel.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.adapter.BaseBindingAdapter
import com.cynonor.meganovel.databinding.ViewListItemGenresBinding
import com.cynonor.meganovel.model.GenresListInfo
import com.cynonor.meganovel.utils.AnimatorUtils
import com.cynonor.meganovel.utils.ImageLoaderUtils

class GenresListAdapter(context: Context?) : BaseBindingAdapter<GenresListInfo, ViewListItemGenresBinding>(context) {
    override fun getLayoutId(viewType: Int): Int = R.layout.view_list_item_genres

    override fun bindItem(binding: ViewListItemGenresBinding, item: GenresListInfo, position: Int) {
        binding.model = item
        if (!TextUtils.isEmpty(item.color)) {
            binding.itemBg.setBackgroundColor(Color.parseColor(item.color))
        } else {
            binding.itemBg.setBackgroundColor(Color.parseColor("#14FFFFFF"))
        }
        // shadowColor is taken as #RRGGBB, so #1A2B3C becomes #991A2B3C.
        if (!TextUtils.isEmpty(item.shadowColor)) {
            // Replace the leading '#' with a 0x99 alpha prefix
            binding.shadowContest.setmShadowColor(Color.parseColor("#99" + item.shadowColor!!.substring(1)))
        } else {
            binding.shadowContest.setmShadowColor(Color.parseColor("#990F0131"))
        }
        binding.tvGenresName.setText(item.name)
        if (!TextUtils.isEmpty(item.img)) {
            ImageLoaderUtils.with(context).displayImage(item.img, binding.image)
        } else {
            binding.image.setImageResource(R.drawable.default_cover)
            // This runs after the shadow branch above, so a missing image overrides whatever
            // shadow colour was set there.
            binding.shadowContest.setmShadowColor(Color.parseColor("#14FFFFFF"))
        }
        AnimatorUtils.rotateView(binding.shadowContest, 100, 30f).start()
    }
}
