/*
 * A card that shows one pinned book. It builds a `SplitBookItemView` for that book and adds it
 * under `pinnedRoot`. The card has 12dp start, end and top margins and no bottom margin.
 */
package com.cynonor.meganovel.ui.writer.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.meganovel.R
import com.cynonor.meganovel.databinding.ViewSplitPinnedBookBinding
import com.cynonor.meganovel.model.WriterRecordListItem
import com.cynonor.meganovel.ui.writer.adapter.SplitBookListAdapter
import com.cynonor.meganovel.utils.DimensionPixelUtil

class SplitPinnedBookView(context: Context) : ConstraintLayout(context) {

    private var binding: ViewSplitPinnedBookBinding? = null
    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val layoutParams = MarginLayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginStart = DimensionPixelUtil.dip2px(context, 12)
        layoutParams.marginEnd = DimensionPixelUtil.dip2px(context, 12)
        layoutParams.topMargin = DimensionPixelUtil.dip2px(context, 12)

        this.layoutParams = layoutParams
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_split_pinned_book,
            this,
            true
        )
    }

    /**
     * Each call with a non-null book adds another child and never removes earlier ones, so calling
     * this twice shows two book items. A null book does nothing.
     */
    fun setPinnedBook(
        pinnedBook: WriterRecordListItem?,
        splitBookWordDesc: String?,
        listener: SplitBookListAdapter.OnSplitBookItemClickListener?
    ) {
        pinnedBook?.let {

            val bookItemView = SplitBookItemView(context)

            // The book's fields are passed positionally, so this argument order must match the
            // order of `bindData`'s parameters.
            bookItemView.bindData(
                0,
                splitBookWordDesc,
                it.bookId,
                it.cover,
                it.bookName,
                it.totalWordsFromat,
                it.lastChapterTimeFromat,
                it.contractStatus,
                it.sourceBookId,
                it.language,
                it.exitOptimizationButton
            )

            binding?.pinnedRoot?.addView(bookItemView)
            // The listener is attached after the view is added.
            bookItemView.setOnSplitBookItemClickListener(listener)
        }
    }
}
