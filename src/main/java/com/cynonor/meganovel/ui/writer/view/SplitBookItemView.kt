/*
 * A list row for a split book that inflates its data-bound layout, wires its click handlers once,
 * and is then refilled by bindData for each item. bindData stores the ids, name, language and word
 * description in fields, so the click lambdas created at init read the current item's values when
 * tapped. Clicks go to the adapter's listener, which is set through
 * setOnSplitBookItemClickListener. Each bind and click also sends a tracking event.
 */
package com.cynonor.meganovel.ui.writer.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.cynonor.meganovel.R
import com.cynonor.meganovel.databinding.ViewSplitBookItemBinding
import com.cynonor.meganovel.log.NRTrackLog
import com.cynonor.meganovel.ui.writer.adapter.SplitBookListAdapter
import com.cynonor.meganovel.utils.ImageLoaderUtils

class SplitBookItemView(mContext: Context) : ConstraintLayout(mContext) {
    private var binding: ViewSplitBookItemBinding? = null
    private var clickListener: SplitBookListAdapter.OnSplitBookItemClickListener? = null

    /**
     * These hold the most recently bound item's values; they start empty and are overwritten on
     * every bindData call.
     */
    private var splitBookId: String? = ""
    private var bookName: String? = ""
    private var wordDesc: String? = ""
    private var bookId: String? = ""
    private var language: String? = ""

    init {
        initView(mContext)
    }


    private fun initView(mContext: Context) {
        // The width matches the parent and the height wraps the content; these params are set
        // before the layout is inflated into the row.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val itemView = DataBindingUtil.inflate<ViewSplitBookItemBinding>(
            LayoutInflater.from(mContext),
            R.layout.view_split_book_item,
            this, true
        )
        binding = itemView
        bindClickListeners();
    }

    /**
     * The listeners read the fields at click time, not when they are wired, so a reused row
     * reports whichever item was bound last; with no listener set, taps only send the tracking
     * calls.
     */
    private fun bindClickListeners() {
        binding?.imgWordsTips?.setOnClickListener {
            clickListener?.onShowBubble(binding?.imgWordsTips,wordDesc,2)
        }
        binding?.itemRoot?.setOnClickListener {
            clickListener?.onItemClick(splitBookId,bookName)
            NRTrackLog.logXZCZSJLB("2","edit_the_chapter",splitBookId,language)
        }
        binding?.itemQuitBtn?.setOnClickListener {
            clickListener?.onQuitItem(splitBookId,bookId,language)
            NRTrackLog.logXZCZSJLB("2","quit_optimization",splitBookId,language)
        }
    }

    fun bindData(
        position: Int,
        splitBookWordDesc: String?,
        splitBookId: String?,
        cover: String?,
        bookName: String?,
        totalWordsFormat: String?,
        lastUpdateTimeDisplay: String?,
        contractStatus: String?,
        bookId: String?,
        language: String?,
        exitOptimizationButton: Int
    ) {
        this.bookId = bookId
        this.language = language
        this.splitBookId = splitBookId
        this.bookName = bookName
        this.wordDesc = splitBookWordDesc
        ImageLoaderUtils.with(context)
            .loadImage(cover, binding?.itemCover)

        // Null or empty values clear the text, so a reused row does not keep the previous item's
        // content.
        if (!TextUtils.isEmpty(bookName)) {
            binding?.itemName?.text = bookName
        } else {
            binding?.itemName?.text = ""
        }

        if (!TextUtils.isEmpty(totalWordsFormat)) {
            binding?.itemWords?.text = totalWordsFormat
        } else {
            binding?.itemWords?.text = ""
        }

        if (!TextUtils.isEmpty(lastUpdateTimeDisplay)) {

            binding?.itemTime?.text = "${context.resources.getString(R.string.str_writer_last_update)}${lastUpdateTimeDisplay}"

        } else {
            binding?.itemTime?.text = ""
        }

        // The label is shown only for exactly SIGNED or ARCHIVED; for example, null, empty or any
        // other status hides it.
        if (!TextUtils.isEmpty(contractStatus)&&
            (contractStatus=="SIGNED"||contractStatus=="ARCHIVED")) {
            binding?.itemLabel?.visibility = View.VISIBLE
        } else {
            binding?.itemLabel?.visibility = View.GONE
        }

        // Only a value of 1 shows the quit button and logs its display event, while the
        // chapter-edit display event is logged on every bind.
        if (exitOptimizationButton == 1) {
            binding?.itemQuitBtn?.visibility = View.VISIBLE
            NRTrackLog.logXZCZSJLB("1","quit_optimization",splitBookId,language)
        } else {
            binding?.itemQuitBtn?.visibility = View.GONE
        }
        NRTrackLog.logXZCZSJLB("1","edit_the_chapter",splitBookId,language)

    }

    fun setOnSplitBookItemClickListener(listener: SplitBookListAdapter.OnSplitBookItemClickListener?) {
        this.clickListener = listener
    }

}
