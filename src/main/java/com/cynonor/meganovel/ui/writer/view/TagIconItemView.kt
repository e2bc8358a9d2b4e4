/*
 * Tag row view that inflates item_tag_icon into itself at construction. setTagInfo then fills in
 * the icon, the styled text and the new badge.
 */
package com.cynonor.meganovel.ui.writer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.meganovel.R
import com.cynonor.meganovel.databinding.ItemTagIconBinding
import com.cynonor.meganovel.utils.TextViewUtils

class TagIconItemView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {
    var binding: ItemTagIconBinding? = null

    init {
        inflateLayout(attrs)
    }

    fun inflateLayout(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tag_icon, this, true)
    }

    fun setTagInfo(resId: Int, msg: String, isNew: Boolean) {
        binding?.ivIcon?.setImageResource(resId)
        TextViewUtils.setPopRegularStyle(binding?.tvContent)
        binding?.tvContent?.text = msg
        // INVISIBLE rather than GONE keeps the badge's space in the layout, so the row does not
        // shift when isNew changes.
        binding?.ivNew?.visibility = if (isNew) VISIBLE else INVISIBLE
    }
}
