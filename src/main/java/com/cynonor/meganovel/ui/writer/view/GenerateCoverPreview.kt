/*
 * Preview of a generated book cover, showing a cover image and a styled title from its inflated
 * layout. The cover can be set either from an image address loaded through ImageLoaderUtils or
 * from a Bitmap already in memory.
 */
package com.cynonor.meganovel.ui.writer.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.meganovel.R
import com.cynonor.meganovel.databinding.ViewGenerateCoverPreviewBinding
import com.cynonor.meganovel.utils.ImageLoaderUtils
import com.cynonor.meganovel.utils.StringUtil
import com.cynonor.meganovel.utils.TextViewUtils

open class GenerateCoverPreview @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    mContext, attrs, defStyleAttr
) {
    var binding: ViewGenerateCoverPreviewBinding? = null

    init {
        initView(attrs)
    }

    fun initView(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.view_generate_cover_preview,
            this, true
        )
    }

    fun setBookCover(bookCover: String) {
        // An empty address leaves the current image in place instead of clearing it.
        if (!StringUtil.isEmpty(bookCover)) {
            ImageLoaderUtils.with().displayImage(bookCover, binding?.ivBookCover)
        }
    }

    fun setBookName(bookName: String) {
        // The STIX style is applied before the text is set, on every name change.
        TextViewUtils.setSTIXStyle(binding?.tvBookName)
        binding?.tvBookName?.text = bookName
    }

    /**
     * Sets the bitmap directly with no empty check, replacing whatever the address overload
     * loaded.
     */
    fun setBookCover(mBitmap: Bitmap) {
        binding?.ivBookCover?.setImageBitmap(mBitmap)
    }
}
