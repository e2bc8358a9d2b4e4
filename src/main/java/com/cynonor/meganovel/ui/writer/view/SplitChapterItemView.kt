/*
 * A full-width row that shows one chapter record: its name, word count, update time, a note marker
 * and a review-status area. Click handlers are attached once, when the view is built. They read
 * the `record` and `listener` fields only at click time, so each later `bindRecord` call redirects
 * clicks without registering them again. The review area takes one of three looks: pending
 * (`UNCHECK` or `CHECKING`), refused (`REFUSE`), or hidden for any other status. Tapping the row
 * on a type 1 record shows a toast instead of calling the listener.
 */
package com.cynonor.meganovel.ui.writer.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.meganovel.R
import com.cynonor.meganovel.databinding.ViewSplitChapterItemBinding
import com.cynonor.meganovel.model.WritingChapterModel
import com.cynonor.meganovel.ui.writer.adapter.SplitChapterListAdapter
import com.cynonor.meganovel.utils.CompatUtils
import com.cynonor.meganovel.utils.StringUtil
import com.cynonor.meganovel.utils.TimeUtils
import com.cynonor.meganovel.view.toast.ToastAlone

class SplitChapterItemView(context: Context) : ConstraintLayout(context) {

    /**
     * Set once in `initView` and never cleared; every access still goes through `?.`, so a missing
     * view is skipped rather than crashing.
     */
    private var binding: ViewSplitChapterItemBinding? = null
    /**
     * Read lazily by the click handlers, so it must hold the listener of the record currently
     * shown.
     */
    private var listener: SplitChapterListAdapter.OnSplitChapterItemClickListener? = null
    private var record: WritingChapterModel.ChaptersBean.RecordsBean? = null

    init {
        initView(context)
    }

    /**
     * Width matches the parent and height wraps the content. Inflating with attach set to true
     * makes the layout's views children of this view.
     */
    private fun initView(context: Context) {
        val layoutParams = MarginLayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setLayoutParams(layoutParams)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_split_chapter_item,
            this,
            true
        )
        // Must run after `binding` is set; with a null binding the `?.` calls would register no
        // handlers at all.
        bindClickListeners()
    }

    /**
     * A null record clears both fields, which turns every click into a no-op, but the views keep
     * whatever the last non-null record put there.
     */
    fun bindRecord(
        record: WritingChapterModel.ChaptersBean.RecordsBean?,
        listener: SplitChapterListAdapter.OnSplitChapterItemClickListener?
    ) {
        this.record = record
        this.listener = listener
        record?.let {
            if (!TextUtils.isEmpty(it.chapterName)) {
                binding?.itemName?.text = it.chapterName
            } else {
                binding?.itemName?.text = ""
            }

            /**
             * Positive counts are formatted by `StringUtil.changeNumToKOrM`; zero or a negative
             * count shows the literal "0".
             */
            if (it.wordNum > 0) {
                binding?.itemWordsNum?.text = StringUtil.changeNumToKOrM(it.wordNum.toDouble())
            } else {
                binding?.itemWordsNum?.text = "0"
            }

            /**
             * A time of zero or less leaves the date blank; otherwise it is formatted with the
             * "HH:mm:ss" pattern.
             */
            if (it.utime > 0) {
                binding?.itemDate?.text = TimeUtils.getWritingDate(it.utime, "HH:mm:ss")
            } else {
                binding?.itemDate?.text = ""
            }

            /**
             * The same `type == 1` test is used again in the row click handler.
             */
            if (it.type == 1) {
                binding?.itemNote?.visibility = VISIBLE
            } else {
                binding?.itemNote?.visibility = GONE
            }

            // 新建章审核结果
            if (null != it.checkInfo && ("UNCHECK" == it.checkInfo.checkStatus || "CHECKING" == it.checkInfo.checkStatus)) {
                // Each review branch sets the visibility of all five review views (resume, modify,
                // space, tips, message), so a reused row never keeps another record's buttons.
                binding?.itemRoot?.setBackgroundColor(resources.getColor(R.color.white))
                binding?.resultTipsMsz?.setTextColor(CompatUtils.getColor(R.color.color_100_89929C))
                binding?.resultTips?.setTextColor(CompatUtils.getColor(R.color.color_ff000000))

                binding?.resume?.visibility = GONE
                binding?.modify?.visibility = GONE
                binding?.spaceLayout?.visibility = VISIBLE
                binding?.resultTips?.setText(R.string.str_in_review)
                binding?.resultTips?.visibility = VISIBLE
                binding?.resultTipsMsz?.setText(context.getString(R.string.str_chapter_checking))
                binding?.resultTipsMsz?.visibility = VISIBLE

            } else if (null != it.checkInfo && "REFUSE" == it.checkInfo.checkStatus) {
                binding?.itemRoot?.setBackgroundColor(resources.getColor(R.color.color_100_FFF5F5))
                binding?.resultTipsMsz?.setTextColor(CompatUtils.getColor(R.color.color_100_3B66F5))
                binding?.resultTips?.setTextColor(CompatUtils.getColor(R.color.color_100_3B66F5))

                binding?.spaceLayout?.visibility = VISIBLE
                // Resume is offered only when `checkInfo.restore` is true, while modify is always
                // shown for a refused chapter.
                if (it.checkInfo.restore) {
                    binding?.resume?.visibility = VISIBLE
                } else {
                    binding?.resume?.visibility = GONE
                }
                binding?.modify?.visibility = VISIBLE
                binding?.resultTips?.setText(R.string.str_refuse)
                binding?.resultTips?.visibility = VISIBLE
                // An empty or missing reject reason still leaves the message line visible, just
                // with empty text.
                if (null != it.checkInfo && !StringUtil.isEmpty(it.checkInfo.rejectReason)) {
                    binding?.resultTipsMsz?.setText(it.checkInfo.rejectReason)
                } else {
                    binding?.resultTipsMsz?.text = ""
                }
                binding?.resultTipsMsz?.visibility = VISIBLE

            } else {
                // Reached when `checkInfo` is null or has any other status. Text colors are left
                // as they were, which is harmless because the tip views are hidden.
                binding?.itemRoot?.setBackgroundColor(resources.getColor(R.color.white))
                binding?.resume?.visibility = GONE
                binding?.modify?.visibility = GONE
                binding?.spaceLayout?.visibility = GONE
                binding?.resultTips?.visibility = GONE
                binding?.resultTipsMsz?.visibility = GONE
            }
        }
    }

    /**
     * `setOnClickListener` replaces any earlier handler, so calling this again does not stack
     * handlers.
     */
    fun bindClickListeners() {

        binding?.resume?.setOnClickListener {
            listener?.let { listener ->
                record?.let {
                    listener.onResume(it)
                }
            }
        }

        binding?.modify?.setOnClickListener {
            listener?.let { listener ->
                record?.let {
                    listener.onEditClick(it)
                }
            }
        }

        // Whole-row tap.
        binding?.itemRoot?.setOnClickListener {
            listener?.let { listener ->
                record?.let {

                    // Type 1 rows never reach `onItemClick`; the user gets the note toast instead.
                    if(it.type == 1){

                       ToastAlone.showLong(resources.getString(R.string.str_split_chapter_note))
                    }else{

                        listener.onItemClick(it)
                    }
                }
            }
        }
    }

}
