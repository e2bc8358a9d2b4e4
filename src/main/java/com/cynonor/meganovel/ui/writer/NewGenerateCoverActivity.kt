/*
 * Lets a writer pick a book cover from paged, category-grouped lists and hands a rendered preview
 * back to the caller. initData reads the intent extras, builds the tab list and a two-column cover
 * grid wrapped in a load-more wrapper, then requests the first page. Every request goes through
 * loadCovers, which stores in isRefresh whether it is a refresh, and the coverResult observer
 * reads that flag to choose between replacing and appending records. The chosen cover lives in
 * coverSourcePath and coverId until the generate button copies them into WriterBookInfoData,
 * captures rootCoverPreview as an image and posts its path on RxBus.
 */
package com.cynonor.meganovel.ui.writer

import android.animation.Animator
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.cynonor.meganovel.BR
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseActivity
import com.cynonor.meganovel.databinding.ActivityGenerateCoverNewBinding
import com.cynonor.meganovel.model.Record
import com.cynonor.meganovel.ui.writer.adapter.CategoryTabAdapter
import com.cynonor.meganovel.ui.writer.adapter.CourseSearchAdapterWrapper
import com.cynonor.meganovel.ui.writer.adapter.OriginalCoverAdapter
import com.cynonor.meganovel.ui.writer.adapter.SpacesItemDecoration
import com.cynonor.meganovel.utils.BusEvent
import com.cynonor.meganovel.utils.DimensionPixelUtil
import com.cynonor.meganovel.utils.GenerateCoverUtils
import com.cynonor.meganovel.utils.ListUtils
import com.cynonor.meganovel.utils.NetworkUtils
import com.cynonor.meganovel.utils.SpData
import com.cynonor.meganovel.utils.StringUtil
import com.cynonor.meganovel.utils.TextViewUtils
import com.cynonor.meganovel.utils.rxbus.RxBus
import com.cynonor.meganovel.model.WriterBookInfoData
import com.cynonor.meganovel.view.GnHorizontalRecyclerView
import com.cynonor.meganovel.viewmodels.NewGenerateCoverViewModel

class NewGenerateCoverActivity : BaseActivity<ActivityGenerateCoverNewBinding, NewGenerateCoverViewModel>() {

    private var originalCoverAdapter: OriginalCoverAdapter? = null
    private var categoryTabAdapter: CategoryTabAdapter? = null
    private var courseSearchWrapper: CourseSearchAdapterWrapper? = null
    private var keyLanguage: String? = null
    private var bookCoverId = 0
    private var coverSourcePath: String? = null
    private var coverId = 0
    /**
     * Starts non-null and is only cleared or appended to here, which is what the records!! calls
     * below depend on.
     */
    private var records: MutableList<Record>? = ArrayList()

    /**
     * One-based page counter: reset to 1 on refresh and pre-incremented before each load-more
     * request.
     */
    private var pageIndex = 1
    /**
     * Also given to the load-more wrapper, and compared with each returned page's size to decide
     * whether more pages exist.
     */
    private var pageSize = 30
    /**
     * -1 until a refresh response reports a currentGroupId found among its groups; it is sent with
     * every request.
     */
    private var groupId: Int = -1
    /**
     * Written by loadCovers before the request and read later by the coverResult observer, so it
     * reflects the most recent call.
     */
    private var isRefresh = false

    override fun getLayoutId(): Int {
        return R.layout.activity_generate_cover_new
    }

    override fun initEvents() {
        binding
            .titleGenerateCover
            .setLeftIv {
                finish()
            }
        binding
            .btnGenerateCover
            .setOnClickListener {
                // With no tapped cover, the first loaded record is used, so generating straight
                // after a refresh submits the cover shown in the preview.
                if (coverSourcePath == null && !ListUtils.isEmpty(records)) {
                    coverSourcePath = records!![0].bookCover
                    coverId = records!![0].id
                }
                WriterBookInfoData
                    .getInstance()
                    .bookCoverSourcePath = coverSourcePath
                WriterBookInfoData
                    .getInstance()
                    .bookCoverId = coverId
                // The preview view is captured as an image; if no URI comes back, a null path is
                // posted with event 10304.
                val coverUri = GenerateCoverUtils.getBitmapUriFromView(binding.rootCoverPreview)
                RxBus.getDefault().post(BusEvent(10304, coverUri?.path))
                finish()
            }
        // The ?. call attaches this listener only if initData has already created the adapter.
        categoryTabAdapter?.setOnItemClickListener(object : CategoryTabAdapter.OnItemClickListener {
            override fun onItemClick(categoryId: Int, position: Int, view: View) {
                // Tapping the already selected tab is ignored; any other tab becomes the group and
                // reloads page 1.
                if (groupId == categoryId) return
                groupId = categoryId
                scrollToCenter(view, position, binding.listCategoryTab)
                categoryTabAdapter?.notifyDataSetChanged()
                loadCovers(true)
            }
        })
        originalCoverAdapter?.setOnItemClickListener(object : OriginalCoverAdapter.OnItemClickListener {
            // A null id keeps the previous coverId while the path still changes.
            override fun onItemClick(dataUrl: String, id: Int?, position: Int, view: View) {
                coverSourcePath = dataUrl
                if (id != null) {
                    coverId = id
                }
                binding.rootCoverPreview.setBookCover(dataUrl)
                // The wrapper is notified rather than the inner adapter, so the whole wrapped list
                // is redrawn.
                courseSearchWrapper?.notifyDataSetChanged()
                scrollToCenter(view, position, binding.listOriginalCover)
            }
        })
        binding.statusView.setNetErrorClickListener {
            loadCovers(true)
        }
        binding.statusView.setClickSetListener {
            loadCovers(true)
        }
    }

    override fun getBindingVariableId(): Int {
        return BR.mNewGenerateCoverViewModel
    }

    override fun initObservers() {
        viewModel.coverResult.observe(this ) {
            // Refresh branch: clears the list and selection, then rebuilds from this response.
            if (isRefresh) {
                binding.statusView.hideStatus()
                records?.clear()
                // Clearing the selection makes the generate button fall back to the first record
                // of the new list.
                coverSourcePath = null
                coverId = 0
                if (!ListUtils.isEmpty(it.groups)) {
                    val len = it.groups.size
                    // Looks up the index of currentGroupId in the returned groups; if none
                    // matches, the tabs are not updated and groupId keeps its previous value.
                    for (i in 0..<len) {
                        if (it.currentGroupId == it.groups[i].id) {
                            categoryTabAdapter?.setData(i, it.groups)
                            groupId = it.currentGroupId
                        }
                    }
                }
                // The generate button is enabled only when the refreshed page has covers;
                // otherwise it is disabled and greyed.
                if (it.bookCovers != null && !ListUtils.isEmpty(it.bookCovers.records)) {
                    binding.btnGenerateCover.setEnabled(true)
                    binding.btnGenerateCover.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                    binding.btnGenerateCover.setBackgroundResource(R.drawable.shape_generate_cover_bg)

                    records!!.addAll(it.bookCovers.records)
                    originalCoverAdapter?.setData(records!!, true)
                    binding.listOriginalCover.scrollToPosition(0)
                    binding.rootContent.setVisibility(View.VISIBLE)
                    binding.rootCoverPreview.setBookCover(records!![0].bookCover)

                    // The gesture guide shows at most once: the SpData flag is set before the
                    // animation plays.
                    if (!SpData.isSpTagGesture()) {
                        SpData.setSpTagGesture(true)
                        val preview = binding.lottieOriginalView
                        preview.setVisibility(View.VISIBLE)
                        binding.maskView.setVisibility(View.VISIBLE)
                        // Swallow clicks while the gesture guide is shown
                        binding.maskView.setOnClickListener {
                            return@setOnClickListener
                        }
                        preview.setAnimation("mn_gesture.json")
                        preview.setRepeatMode(LottieDrawable.RESTART)
                        // A repeat count of 2 with RESTART plays the animation three times in
                        // total before onAnimationEnd hides it and the mask.
                        preview.setRepeatCount(2)
                        preview.setScale(0.4f)
                        preview.playAnimation()
                        preview.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                preview.cancelAnimation()
                                preview.setVisibility(View.GONE)
                                binding.maskView.setVisibility(View.GONE)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }

                        })
                    }
                    // With pageSize 30, a page of 30 records means more may follow; a page of 12
                    // marks the end.
                    if (it.bookCovers.records.size < pageSize) courseSearchWrapper?.setNoMore(
                        records!!.size,
                        false
                    )
                    else courseSearchWrapper?.setHasMore(records!!.size)
                } else {
                    binding.btnGenerateCover.setEnabled(false)
                    binding.btnGenerateCover
                        .setTextColor(resources.getColor(R.color.color_060_FFF5FA))
                    binding.btnGenerateCover.setBackgroundResource(R.drawable.shape_generate_cover_grey_bg)
                }
            } else {
                // Load-more branch: appends to the existing records without moving the list or
                // touching the selection.
                if (it.bookCovers != null && !ListUtils.isEmpty(it.bookCovers.records)) {
                    records!!.addAll(it.bookCovers.records)
                    originalCoverAdapter?.setData(records!!, false)
                    if (it.bookCovers.records.size < pageSize) courseSearchWrapper?.setNoMore(
                        records!!.size,
                        false
                    )
                    else courseSearchWrapper?.setHasMore(records!!.size)
                } else {
                    // An empty load-more page marks the end with true, unlike the false passed
                    // when a short page ends the list.
                    courseSearchWrapper?.setNoMore(records!!.size, true)
                }
            }
        }
        viewModel.loadingState.observe(this ) {
            // The loading dialog follows the view model's loadingState, so it is shown and
            // dismissed there.
            if (it) toggleLoading()
            else dismissLoading()
        }
        viewModel.refreshState.observe(this ) {
            // A true refreshState shows the empty state with a retry label, and its click listener
            // set in initEvents reloads page 1.
            if (it) {
                binding.statusView.showEmptyState(
                    getString(R.string.str_store_empty),
                    resources.getString(R.string.str_retry)
                )
            } else {
                binding.statusView.hideStatus()
            }
        }
    }

    override fun initData() {
        val intent = getIntent()
        if (intent != null) {
            val bookName = intent.getStringExtra("bookName")
            // The book name is passed to the preview only when the extra is non-empty.
            if (!StringUtil.isEmpty(bookName)) {
                binding.rootCoverPreview.setBookName(bookName!!)
            }
            keyLanguage = intent.getStringExtra("keyLanguage")
            // Defaults to 0 when the extra is missing; it is sent unchanged with every request.
            bookCoverId = intent.getIntExtra("bookCoverId", 0)
        }
        categoryTabAdapter = CategoryTabAdapter()
        binding.listCategoryTab.setupLayoutManager()
        // Both lists use 16dp spacing; the boolean differs between the tab row and the grid.
        binding.listCategoryTab.addItemDecoration(SpacesItemDecoration(DimensionPixelUtil.dip2px(this, 16), false))
        binding.listCategoryTab.setAdapter(categoryTabAdapter)

        originalCoverAdapter = OriginalCoverAdapter()
        binding.listOriginalCover.setGridManager(2)
        binding.listOriginalCover.addItemDecoration(SpacesItemDecoration(DimensionPixelUtil.dip2px(this, 16), true))
        // The wrapper owns load-more: its listener asks for the next page, and it is told how many
        // records exist after each response.
        courseSearchWrapper = CourseSearchAdapterWrapper(
            this,
            originalCoverAdapter!!, pageSize, binding.listOriginalCover
        ).setOnLoadMoreListener(object : CourseSearchAdapterWrapper.OnLoadMoreListener {
            override fun onLoadMore() {
                loadCovers(false)
            }
        })
        binding.listOriginalCover.setAdapter(courseSearchWrapper)

        // The first load goes out with groupId still -1.
        loadCovers(true)
        TextViewUtils.setPopSemiBold(binding.btnGenerateCover)
        TextViewUtils.setPopSemiBold(binding.titleGenerateCover.centerTv)
        binding.titleGenerateCover.setCenterTextColor(R.color.color_100_121A37)
        binding.titleGenerateCover.centerTv.text = resources.getString(R.string.str_writer_novel_information)
        binding.titleGenerateCover.setLineVisibility(View.VISIBLE)
        binding.titleGenerateCover.setLeftIcon(R.drawable.icon_back_black)
    }

    override fun onBusEvent(busEvent: BusEvent?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // A running gesture animation is cancelled when the screen is destroyed.
        if (binding != null && binding.lottieOriginalView != null) {
            if (binding.lottieOriginalView.isAnimating()) {
                binding.lottieOriginalView.cancelAnimation()
            }
        }
    }

    override fun createViewModel(): NewGenerateCoverViewModel {
        return getActivityViewModel(NewGenerateCoverViewModel::class.java)
    }

    // Scrolls the list so that the clicked item ends up in the middle of the visible area
    fun scrollToCenter(view: View, position: Int, listView: GnHorizontalRecyclerView) {
        // Example: visible bounds 0–1080 and item width 200 give recycledViewWidth 880; a child
        // left edge at 700 gives dx 700 − 440 = 260, moving the item to start at 440 so its centre
        // sits at 540.
        val itemWidth = view.width
        val recycledViewListRect = Rect()
        listView.getGlobalVisibleRect(recycledViewListRect)
        val recycledViewWidth =
            recycledViewListRect.right - recycledViewListRect.left - itemWidth
        val layoutManager =
            listView.getLayoutManager()
        // The child index is the adapter position minus the first visible position, so the item
        // must be on screen and the layout manager a LinearLayoutManager.
        val dx = (listView.getChildAt(position - (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()).left
                - recycledViewWidth / 2)
        listView.smoothScrollBy(dx, 0)
    }

    private fun loadCovers(isRefresh: Boolean) {
        // Without network the status view shows and the method returns before isRefresh or
        // pageIndex change.
        if (!NetworkUtils.getInstance().isNetworkAvailable) {
            binding.statusView.showNetworkStatus()
            return
        }
        if (isRefresh) {
            this.isRefresh = true
            // Only refreshes turn on the loading state; load-more relies on the wrapper.
            viewModel.setLoading(true)
            // The request passes 1 directly; resetting pageIndex makes the next load-more ask for
            // page 2.
            pageIndex = 1
            viewModel.loadCovers(
                true,
                if (keyLanguage == null) "" else keyLanguage!!,
                bookCoverId,
                groupId,
                1,
                pageSize
            )
        } else {
            this.isRefresh = false
            // The pre-increment sends the next page number: after a refresh, pageIndex goes from 1
            // to 2. A null keyLanguage is sent as an empty string.
            viewModel.loadCovers(false, if (keyLanguage == null) "" else keyLanguage!!, bookCoverId, groupId, ++pageIndex, pageSize)
        }
    }
}
