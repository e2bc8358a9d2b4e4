/*
 * Shows a paged list of split books for one book id and lets the user open one or quit it. The
 * book id arrives as an intent extra, and initData builds the adapter and starts the first
 * refresh. Pull-to-refresh, load-more and the network-error retry all go through loadList, which
 * calls the view model. LiveData observers then update the pull indicator, the has-more flag, the
 * adapter rows and the status view. Quitting runs through a confirm dialog and a view-model
 * request, and a non-empty quitResult broadcasts a bus event and closes the screen.
 */
package com.cynonor.meganovel.ui.writer

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cpiz.android.bubbleview.BubblePopupWindow
import com.cpiz.android.bubbleview.BubbleTextView
import com.cpiz.android.bubbleview.RelativePos
import com.cynonor.meganovel.BR
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseActivity
import com.cynonor.meganovel.databinding.ActivitySplitBookListBinding
import com.cynonor.meganovel.listener.OnAuthorizationClickListener
import com.cynonor.meganovel.log.NRTrackLog
import com.cynonor.meganovel.net.GnSchedulers
import com.cynonor.meganovel.ui.dialog.SplitBookQuitConfirmDialog
import com.cynonor.meganovel.ui.writer.adapter.SplitBookListAdapter
import com.cynonor.meganovel.utils.BusEvent
import com.cynonor.meganovel.utils.DimensionPixelUtil
import com.cynonor.meganovel.utils.JumpPageUtils
import com.cynonor.meganovel.utils.NetworkUtils
import com.cynonor.meganovel.utils.ScreenUtils
import com.cynonor.meganovel.utils.rxbus.RxBus
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView
import com.cynonor.meganovel.view.toast.ToastAlone
import com.cynonor.meganovel.viewmodels.SplitBookListViewModel

class SplitBookListActivity :
    BaseActivity<ActivitySplitBookListBinding, SplitBookListViewModel>() {

    /**
     * Filled from the "book_id" extra in initData; a missing extra leaves it "".
     */
    private var bookId = ""
    private var adapter: SplitBookListAdapter? = null

    companion object {
        @JvmStatic
        fun launch(activity: Activity?, bookId: String?) {
            val intent = Intent(activity, SplitBookListActivity::class.java)
            intent.putExtra("book_id", bookId)
            activity?.startActivity(intent)
        }
    }

    override fun onBusEvent(e: BusEvent?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_split_book_list
    }

    override fun initEvents() {
        binding?.back?.setOnClickListener {
            finish()
        }

        binding.list.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
            override fun onRefresh() {
                loadList(true)
            }

            override fun onLoadMore() {
                loadList(false)
            }
        })


        binding.statusView.setNetErrorClickListener {
            showContent()
            loadList(true)
        }

        // The listener is attached only if the adapter already exists at this point, because the
        // call goes through a safe call on a nullable field.
        adapter?.setOnItemClickListener(object : SplitBookListAdapter.OnSplitBookItemClickListener {
            override fun onQuitItem(splitBookId: String?, bookId: String?, language: String?) {
                // Each dialog callback logs a track event with the bookId and the language, using
                // "" for a null language; only onConfirm sends a request.
                SplitBookQuitConfirmDialog(this@SplitBookListActivity, object : OnAuthorizationClickListener {
                    override fun onShow() {
                        NRTrackLog.logTCJHQRTC("1", "show", bookId, language ?: "")
                    }

                    override fun onDialogCancel() {
                        NRTrackLog.logTCJHQRTC("2", "out", bookId, language ?: "")
                    }

                    override fun onBackPressed() {
                        NRTrackLog.logTCJHQRTC("2", "back", bookId, language ?: "")
                    }

                    override fun onCancel() {
                        NRTrackLog.logTCJHQRTC("2", "cancel", bookId, language ?: "")
                    }

                    override fun onConfirm() {
                        // The loading shown here is dismissed by the quitResult observer when the
                        // view model answers.
                        toggleLoading()
                        viewModel.getQuitSplitBook(splitBookId, bookId)
                        NRTrackLog.logTCJHQRTC("2", "confirm", bookId, language ?: "")
                    }
                }).showDialog()
            }

            override fun onShowBubble(v: View?, content: String?, position: Int) {
                // A null anchor or an empty text shows no bubble.
                if (v != null && !TextUtils.isEmpty(content)) {
                    val popView = LayoutInflater.from(this@SplitBookListActivity)
                        .inflate(R.layout.view_text_bubble, null)
                    val bubbleTextView = popView.findViewById<BubbleTextView>(R.id.pop_bubble)
                    bubbleTextView.text = content
                    val pos = RelativePos(0, 0)
                    pos.setXRelativePos(0)
                    // Only the vertical side depends on the anchor, taken from getBubblePosition;
                    // x stays 0.
                    pos.setYRelativePos(getBubblePosition(v))
                    val window = BubblePopupWindow(popView, bubbleTextView)
                    // The bubble closes itself after 3000 ms, so the user does not have to tap it
                    // away.
                    window.setCancelOnLater(3000)
                    window.showArrowTo(v, pos, 0, 0)
                }
            }

            override fun onItemClick(splitBookId: String?, splitBookName: String?) {
                JumpPageUtils.launchSplitChapterListActivity(
                    this@SplitBookListActivity,
                    splitBookId,
                    splitBookName
                )
            }

        })
    }

    private fun loadList(isRefresh: Boolean) {
        // Without a network the error view is shown, the pull indicator is completed and no
        // request is made, for both refresh and load-more.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            // The indicator is completed first so a spinner started by a pull gesture does not
            // keep running.
            binding?.list?.setPullLoadMoreCompleted()
            showNetError()
            return
        }

        viewModel?.loadBookList(isRefresh, bookId)
    }

    override fun getBindingVariableId(): Int {
        return BR.splitBookListViewModel
    }

    override fun initObservers() {
        // Each refresh result stops the pull indicator; true calls showLoading (the status view's
        // showEmpty), and false calls showEmpty (which hides the status view).
        viewModel.refreshState.observe(this) {
            binding?.list?.setPullLoadMoreCompleted()
            if (it) {
                showLoading()
            } else {
                showEmpty()
            }
        }

        viewModel.finishState.observe(this) {
            // The flag decides whether the list still offers load-more.
            binding?.list?.setHasMore(it)
        }

        viewModel.bookListData.observe(this) {
            if (it == null) return@observe

            // The view model's current refreshing flag is passed with each page to setData; null
            // pages are ignored.
            adapter?.setData(viewModel.refreshing, it)
        }

        viewModel.quitResult.observe(this) {
            dismissLoading()
            if (it == null) {
                return@observe
            }
            // An empty result counts as failure, and the screen stays open.
            if (it.isEmpty()) {
                ToastAlone.showShort(
                    resources.getString(R.string.str_quit_fail)
                )
            } else {
                // The bus post is scheduled on the main thread with event code 410026 and the
                // result string, and finish is then called without waiting for it.
                GnSchedulers.main {
                    RxBus.getDefault().post(BusEvent(410026, it))
                }
                finish()
                ToastAlone.showShort(resources.getString(R.string.str_quit_success))
            }
        }
    }

    override fun initData() {
        intent?.let {
            bookId = it.getStringExtra("book_id") ?: ""
        }

        adapter = SplitBookListAdapter()
        // `activity` here comes from the base class; the list is laid out as a single vertical
        // column.
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.list.setLayoutManager(manager)
        binding.list.setAdapter(adapter)
        // The content view is restored before the first load, and loadList swaps it for the error
        // view when offline.
        showContent()
        loadList(true)
    }

    /**
     * Vertical placement of the bubble: 1 (above the anchor) when the anchor sits
     * within 200dp of the screen bottom, otherwise 2 (below the anchor).
     */
    fun getBubblePosition(view: View?): Int {
        // Stays 2 when the view is null, or when screen height, anchor center or status bar height
        // reads 0. For example, with a 2000 px screen and 3x density the 200dp threshold is 600
        // px, so an anchor centered at y=1500 (500 px from the bottom) gives 1. The status bar
        // height is used only in that zero check.
        var result = 2

        if (view != null) {
            var rect = Rect()
            // The global visible rect puts the anchor in screen coordinates, so its center can be
            // compared with the screen height.
            view.getGlobalVisibleRect(rect)

            val screenHeight = ScreenUtils.getScreenHeight(this)
            val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
            if (screenHeight != 0 && rect.centerY() != 0 && statusBarHeight != 0) {
                if (screenHeight - rect.centerY() <= DimensionPixelUtil.dip2px(this, 200)) {
                    result = 1
                }
            }
        }

        return result
    }


    override fun createViewModel(): SplitBookListViewModel? {
        return getActivityViewModel(SplitBookListViewModel::class.java)
    }

    private fun showLoading() {
        binding?.statusView?.showEmpty()
    }

    private fun showContent() {
        binding?.statusView?.showLoadingContent()
    }

    private fun showNetError() {
        binding?.statusView?.showNetworkStatus()
    }

    private fun showEmpty() {
        binding?.statusView?.hideStatus()
    }
}
