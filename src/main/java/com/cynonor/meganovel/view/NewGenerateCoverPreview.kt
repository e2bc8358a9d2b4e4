/*
 * Cover preview view that inflates view_generate_cover_preview_new into itself and shows a book
 * cover and title. The cover can come from a URL loaded through ImageLoaderUtils or from a ready
 * Bitmap. Each overload replaces whatever ivBookCover showed before.
 */
package com.cynonor.meganovel.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.meganovel.R
import com.cynonor.meganovel.databinding.ViewGenerateCoverPreviewNewBinding
import com.cynonor.meganovel.utils.ImageLoaderUtils
import com.cynonor.meganovel.utils.StringUtil
import com.cynonor.meganovel.utils.TextViewUtils

open class NewGenerateCoverPreview @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {
    var binding: ViewGenerateCoverPreviewNewBinding? = null

    init {
        inflateLayout(attrs)
    }

    fun inflateLayout(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_generate_cover_preview_new, this, true)
    }

    /**
     * An empty URL skips loading, so the previous cover stays visible.
     */
    fun setBookCover(bookCover: String) {
        if (!StringUtil.isEmpty(bookCover)) {
            ImageLoaderUtils.with().load(bookCover, binding?.ivBookCover)
        }
    }

    fun setBookName(bookName: String) {
        // The STIX style is applied on every call, before the text is set.
        TextViewUtils.setSTIXStyle(binding?.tvBookName)
        binding?.tvBookName?.text = bookName
    }

    fun setBookCover(mBitmap: Bitmap) {
        binding?.ivBookCover?.setImageBitmap(mBitmap)
    }
}
