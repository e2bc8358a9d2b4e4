/*
 * Shows a card listing contest books, either entry books or awarded books, in a RecyclerView under
 * a header styled to match. Construction inflates the layout before it creates and attaches the
 * adapter. The host should call setHasMore before bindBooks, because bindBooks reads hasMore once
 * for the header, while activityId is read only when "more" is tapped. bindBooks replaces the
 * adapter items, styles the header by type and sets the click handlers. An item click navigates
 * and then logs an event through reportEvent, using the column values stored by bindBooks.
 */
package com.cynonor.meganovel.view.contest

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.meganovel.R
import com.cynonor.meganovel.adapter.home.ContestBookAdapter
import com.cynonor.meganovel.base.BaseActivity
import com.cynonor.meganovel.base.adapter.OnItemClickListener
import com.cynonor.meganovel.databinding.ViewItemContestBookListBinding
import com.cynonor.meganovel.log.GnLog
import com.cynonor.meganovel.model.ContestActivityItemBean
import com.cynonor.meganovel.utils.DimensionPixelUtil
import com.cynonor.meganovel.utils.JumpPageUtils
import com.cynonor.meganovel.utils.TimeUtils
import com.cynonor.meganovel.view.itemdecoration.StoreItemDecoration

class ContestBookListView : FrameLayout {

    companion object {
        /**
         * Only this value selects the awarded styling and navigation; bindBooks treats any other
         * type as entry books.
         */
        private const val TYPE_AWARDED = 1 // 获奖作品

    }

    private lateinit var binding: ViewItemContestBookListBinding
    private lateinit var adapter: ContestBookAdapter
    private var contestType = 0
    /**
     * Starts as true, so the header shows its more link unless setHasMore(false) is called before
     * bindBooks.
     */
    private var hasMore = true
    /**
     * Stays empty until setActivityId is called; while it is empty, tapping "more" does nothing.
     */
    private var activityId = ""
    private var columnId: String = ""
    private var columnName: String = ""
    private var columnPos: String = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * The order matters: binding must be inflated before setupRecyclerView touches
     * binding.recyclerView, or the lateinit access throws.
     */
    fun init() {
        inflateBinding()
        setupRecyclerView()
        setupListeners()
    }

    fun setupListeners() {

    }

    fun setupRecyclerView() {
        adapter = ContestBookAdapter(context)
        binding.recyclerView.addItemDecoration(StoreItemDecoration(DimensionPixelUtil.dip2px(context, 0)))
        binding.recyclerView.initLayoutManager()
        binding.recyclerView.adapter = adapter
    }

    fun inflateBinding() {
        // 使用DataBinding inflate布局
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_item_contest_book_list,
            this,
            true
        )
    }

    /**
     * type 视图类型 0：参赛作品 1:获奖作品
     */
    @SuppressLint("CheckResult")
    fun bindBooks(bookList: List<ContestActivityItemBean>, type: Int, columnId: String, columnName: String, columnPos: String) {
        this.contestType = type
        this.columnId = columnId
        this.columnName = columnName
        this.columnPos = columnPos

        // Clearing before adding replaces any earlier list instead of appending to it; an empty
        // bookList leaves the adapter with no items.
        adapter.items.clear()
        adapter.items.addAll(bookList)
        //获奖类型 默认参赛类型
        adapter.setColumn(type, columnId, columnName, columnPos)

        if (contestType == TYPE_AWARDED) {
            binding.clItem.setBackgroundResource(R.drawable.shape_contest_awarded_bg)
            binding.title.setTitle(context.getString(R.string.str_awarded_books_title))
            binding.title.setTitleTextColor(R.color.color_100_FDA93B)
            binding.title.setMoreTextColor(R.color.color_100_FDA93B)
            binding.title.setLeftImage(R.drawable.ic_contest_awarded)
        } else {
            binding.clItem.setBackgroundResource(R.drawable.shape_contest_entry_bg)
            binding.title.setTitle(context.getString(R.string.str_entry_books_title))
            binding.title.setTitleTextColor(R.color.color_100_0974FF)
            binding.title.setMoreTextColor(R.color.color_100_0974FF)
            binding.title.setLeftImage(R.drawable.ic_contest_entry)
        }
        // hasMore is read only here, so a later setHasMore call changes the header only when
        // bindBooks runs again.
        binding.title.setHasMore(hasMore)
        // The lambda reads activityId and contestType when tapped, not when bound; the tap is
        // ignored if the context is not a BaseActivity or activityId is empty.
        binding.title.setOnMoreClickListener {
            if (context is BaseActivity<*, *>) {
                if (!TextUtils.isEmpty(activityId)) {
                    if (contestType == TYPE_AWARDED) {
                        //goto 获奖作品更多
                        JumpPageUtils.lunchMoreAwardedBooksActivity(context as BaseActivity<*, *>, activityId, columnName, columnPos)
                    } else {
                        //goto 参赛作更多
                        JumpPageUtils.lunchMoreContestActivity(context as BaseActivity<*, *>, activityId, columnName, columnPos)
                    }
                }

            }
        }
        adapter.setItemClickListener(object : OnItemClickListener<ContestActivityItemBean> {
            // Navigates using the item's actionType and action, then logs the click with action
            // type "2" and the tapped adapter position.
            override fun onItemClick(v: View, position: Int, item: ContestActivityItemBean) {
                //clickView
                JumpPageUtils.storeCommonClick(
                    context as BaseActivity<*, *>,
                    item.actionType,
                    item.action,
                    item.action,
                    null,
                    null,
                    null
                )
                //埋点
                reportEvent("2", item, position)
            }

        })
    }

    /**
     * The type sent to the log is derived from contestType: 0 becomes "2" (entry), and any other
     * value, TYPE_AWARDED included, becomes "1" (awarded).
     */
    fun reportEvent(actionType: String, item: ContestActivityItemBean, position: Int) {
        //type 1：获奖作品 2：参赛作品
        val type = if (contestType == 0) "2" else "1"
        // When promotionInfo is null, promotionType is sent as "0".
        GnLog.getInstance().logExposureFull(
            "zwhd", actionType, "contest", "contest", "0",
            columnId, columnName, columnPos, item.bookId, item.bookName, position.toString(),
            item.actionType, type, TimeUtils.getFormatDate(), null, null,
            null, null, null, null, (item.promotionInfo?.promotionType ?: 0).toString(), null
        )
    }

    fun setHasMore(isMore: Boolean) {
        hasMore = isMore
    }

    fun setActivityId(activityId: String) {
        this.activityId = activityId
    }
}
