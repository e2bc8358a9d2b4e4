/*
 * Footer row that shows a looping loading animation while more items load and hides it otherwise.
 */
package com.cynonor.meganovel.ui.writer.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.meganovel.R
import com.cynonor.meganovel.databinding.ItemOriginalLoadingViewBinding

class LoadMoreView @JvmOverloads constructor(
    val mContext: Context
) : LinearLayout(mContext) {
    var binding: ItemOriginalLoadingViewBinding? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
            R.layout.item_original_loading_view,
            this,
            true

        )
    }

    /**
     * True makes the animation view visible, loads more_loading.json, loops it and starts it, so
     * each such call reloads the animation. False hides the view and cancels playback, so no
     * hidden animation keeps running.
     */
    fun setLoadMore(isLoading:Boolean) {
        if (isLoading) {
            binding?.viewLoading?.visibility = VISIBLE
            binding?.viewLoading?.setAnimation("more_loading.json")
            binding?.viewLoading?.loop(true)
            binding?.viewLoading?.playAnimation()
        } else {
            binding?.viewLoading?.visibility = GONE
            binding?.viewLoading?.cancelAnimation()
        }
    }
}
