/*
 * A relative-layout cover tile that inflates its data-bound layout into itself, then lets callers
 * toggle a selection marker and load a cover image into the inflated views.
 */
package com.cynonor.meganovel.ui.writer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.cynonor.meganovel.R
import com.cynonor.meganovel.databinding.ItemOriginalCoverViewBinding
import com.cynonor.meganovel.utils.ImageLoaderUtils

class OriginalCoverView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defstyle: Int = 0
) : RelativeLayout(
    mContext,
    attrs,
    defstyle
) {
    private var binding: ItemOriginalCoverViewBinding? = null

    init {
        // This runs during construction, so the binding is set before any other method can be
        // called on the tile.
        initView(attrs)
    }

    fun initView(attrs: AttributeSet?) {
        // Passing this view with attach set to true makes the inflated layout a direct child of
        // the tile itself.
        val itemView = DataBindingUtil.inflate<ItemOriginalCoverViewBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_original_cover_view,
            this, true
        )
        binding = itemView
    }

    fun showSelected(){
        // The null-safe calls make both toggles do nothing if the binding was never assigned.
        binding?.itemSelected?.visibility = View.VISIBLE
    }
    fun hideSelected(){
        binding?.itemSelected?.visibility = View.GONE
    }

    fun setCover(mCover:String){
        ImageLoaderUtils.with()
            .loadImage(mCover,binding?.itemCover)
    }


}
