/*
 * A card of "other books": a title above a vertical `RecyclerView`. `initView` creates the
 * adapter, layout manager and item spacing once. `setOtherBooks` only passes a new list, a word
 * description and a listener to that same adapter. The title is revealed only when a non-empty
 * list arrives.
 */
package com.cynonor.meganovel.ui.writer.view

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynonor.meganovel.R
import com.cynonor.meganovel.databinding.ViewSplitOtherBookBinding
import com.cynonor.meganovel.model.WriterRecordListItem
import com.cynonor.meganovel.ui.writer.adapter.SplitBookListAdapter
import com.cynonor.meganovel.ui.writer.adapter.SplitOtherBooksAdapter
import com.cynonor.meganovel.utils.DimensionPixelUtil
import com.cynonor.meganovel.utils.ListUtils

class SplitOtherBooksView(context: Context) : ConstraintLayout(context) {

    private var binding: ViewSplitOtherBookBinding? = null
    private var adapter:SplitOtherBooksAdapter?=null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val layoutParams = MarginLayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Margins are given in dp and converted to pixels: 12 on the start and end, 10 on the top
        // and bottom.
        layoutParams.marginStart = DimensionPixelUtil.dip2px(context, 12)
        layoutParams.marginEnd = DimensionPixelUtil.dip2px(context, 12)
        layoutParams.topMargin = DimensionPixelUtil.dip2px(context, 10)
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(context, 10)

        this.layoutParams = layoutParams
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_split_other_book,
            this,
            true
        )
        adapter = SplitOtherBooksAdapter()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.otherList?.layoutManager = layoutManager
        // Every item, including the first, gets a 10dp gap above it and no other offset.
        binding?.otherList?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Uses the outer view's context because this code runs inside an anonymous
                // decoration object.
                outRect.set(
                    0, DimensionPixelUtil.dip2px(this@SplitOtherBooksView.context, 10), 0, 0
                )
            }
        })
        // The adapter is attached only once; later lists reach it through `setData`, not by
        // swapping adapters.
        binding?.otherList?.adapter=adapter
    }

    /**
     * A null or empty list changes nothing, so any earlier list and a visible title stay on
     * screen. Nothing here ever hides the title again.
     */
    fun setOtherBooks(
        bookList: MutableList<WriterRecordListItem>?,
        splitBookWordDesc: String?,
        listener: SplitBookListAdapter.OnSplitBookItemClickListener?
    ) {

        bookList?.let {

            if(!ListUtils.isEmpty(it)){
                binding?.otherTitle?.visibility = VISIBLE

                adapter?.setData(it,splitBookWordDesc)
                // The listener is passed after the data, so it applies to the adapter from this
                // call onward.
                adapter?.setOnSplitBookItemClickListener(listener)
            }

        }



    }

}
