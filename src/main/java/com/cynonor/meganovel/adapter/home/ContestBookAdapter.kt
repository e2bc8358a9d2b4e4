/*
 * Binds contest book covers into list rows and logs an exposure event each time a row is bound.
 * The owning view passes column context through setColumn. That context is kept in adapter fields
 * and attached to every tracking call, so it should be set before items are bound. Until then the
 * fields stay 0 and empty strings.
 */
package com.cynonor.meganovel.adapter.home

import android.content.Context
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.adapter.BaseBindingAdapter
import com.cynonor.meganovel.databinding.ViewItemContestBookBinding
import com.cynonor.meganovel.log.GnLog
import com.cynonor.meganovel.model.ContestActivityItemBean
import com.cynonor.meganovel.utils.DimensionPixelUtil
import com.cynonor.meganovel.utils.ImageLoaderUtils
import com.cynonor.meganovel.utils.TimeUtils

class ContestBookAdapter(context: Context?) : BaseBindingAdapter<ContestActivityItemBean, ViewItemContestBookBinding>(context) {
    var columnType = 0
    var columnId: String = ""
    var columnName: String = ""
    var columnPos: String = ""

    override fun getLayoutId(viewType: Int): Int = R.layout.view_item_contest_book

    fun trackAction(action: String, item: ContestActivityItemBean, position: Int) {
        // Column type 0 is reported as "2", and any other value as "1".
        val type = if (columnType == 0) "2" else "1"
        var promotionType = 0
        // Books without promotion info report promotion type 0.
        if (item.promotionInfo != null) {
            promotionType = item.promotionInfo!!.promotionType
        }
        GnLog.getInstance().logExposureFull("zwhd", action, "contest", "contest", "0", columnId, columnName, columnPos,
                item.bookId, item.bookName, position.toString(), "BOOK", type, TimeUtils.getFormatDate(),
                null, null, null, null, null, null, promotionType.toString(), null)
    }

    override fun bindItem(binding: ViewItemContestBookBinding, item: ContestActivityItemBean, position: Int) {
        binding.model = item
        ImageLoaderUtils.with(context).displayRoundImage(item.cover, binding.bookViewCover, DimensionPixelUtil.dip2px(context, 8), R.drawable.default_cover)
        // This runs on every bind, so a row that is bound again is logged again.
        trackAction("1", item, position)
    }

    fun setColumn(type: Int, column_id: String, column_name: String, column_pos: String) {
        columnType = type
        columnId = column_id
        columnName = column_name
        columnPos = column_pos
    }
}
