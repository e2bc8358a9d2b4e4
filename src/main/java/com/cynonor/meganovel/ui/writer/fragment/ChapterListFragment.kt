/*
 * Shows one channel's list of a book's writing chapters and turns taps on list items into
 * withdraw, edit, delete, restore or submit actions. afterInitView reads the arguments into
 * bookId, writeStatus and channelPos. initData builds the adapter, and initListener wires
 * pull-to-refresh, load-more and the network-error retry to loadChapters. initView observes
 * WritingChapterListViewModel's LiveData to fill the adapter, end refreshes, cache the book and
 * pass task and word-count info up to the host activity. onResume reloads the first page each time
 * the fragment comes back to the foreground, and a successful action reported through errorState
 * triggers another first-page reload.
 */
package com.cynonor.meganovel.ui.writer.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.cynonor.meganovel.BR
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseActivity
import com.cynonor.meganovel.base.BaseFragment
import com.cynonor.meganovel.config.ClickActionType
import com.cynonor.meganovel.databinding.FragmentChapterListBinding
import com.cynonor.meganovel.db.entity.Book
import com.cynonor.meganovel.model.FollowUpTaskListInfo
import com.cynonor.meganovel.model.WritingChapterModel
import com.cynonor.meganovel.ui.dialog.CenterCommonDialog
import com.cynonor.meganovel.ui.writer.WriterChapterListActivity
import com.cynonor.meganovel.ui.writer.adapter.ChapterListAdapter
import com.cynonor.meganovel.ui.writer.view.WritingSettingView
import com.cynonor.meganovel.utils.BusEvent
import com.cynonor.meganovel.utils.JsonUtils
import com.cynonor.meganovel.utils.JumpPageUtils
import com.cynonor.meganovel.utils.NetworkUtils
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView
import com.cynonor.meganovel.view.toast.ToastAlone
import com.cynonor.meganovel.viewmodels.WritingChapterListViewModel

/**
 * The fields below are shared between the LiveData observers, which write them, and the click
 * handlers, which read them when launching the editor or sending actions.
 */
class ChapterListFragment : BaseFragment<FragmentChapterListBinding, WritingChapterListViewModel?>() {
    private var bookId: String? = null
    private var writeStatus: String? = null
    private var adapter: ChapterListAdapter? = null
    /**
     * Cached from the view model's book LiveData, and only while the host is a
     * WriterChapterListActivity; it stays null until that arrives and is then passed to the
     * adapter and to the editor.
     */
    private var book: Book? = null
    /**
     * Last value from keyBookTask; it is serialized to JSON when the editor is opened.
     */
    private var followUpTaskListInfo: FollowUpTaskListInfo? = null
    /**
     * Last value from idealWordCountMsg; it starts as an empty string, so the editor receives ""
     * until a message arrives.
     */
    private var latestStatusText: String? = ""

    /**
     * Tab index taken from the arguments; it selects the status filter in loadChapters and is
     * handed to both the adapter and the editor.
     */
    private var channelPos = 0

    /**
     * isRefresh is true for pull-to-refresh, retry, resume and post-action reloads, and false only
     * for load-more. When offline, it stops the refresh spinner and shows the network status
     * instead of requesting.
     */
    private fun loadChapters(isRefresh: Boolean) {
        if (!NetworkUtils.getInstance().isNetworkAvailable) {
            binding?.recyclerView?.completeRefresh()
            showNetError()
            return
        }
        // 频道位置 1 对应状态 0，2 对应状态 2，其余为 1
        var status = 1
        // Any position other than 1 or 2 keeps the default, so channelPos 0 (also the value when
        // no arguments were given) and channelPos 3 both request status 1.
        when (channelPos) {
            1 -> {
                status = 0
            }

            2 -> {
                status = 2
            }
        }
        viewModel?.loadChapters(isRefresh, bookId, status)
    }

    /**
     * Called after a successful refresh; it switches the status view to its empty state through
     * showEmpty.
     */
    private fun hideStatus() {
        binding?.statusView?.showEmpty()
    }

    private fun showLoadingStatus() {
        binding?.statusView?.showLoadingContent()
    }

    /**
     * Shown when loadChapters finds no network; the status view's retry click leads back into
     * loadChapters(true).
     */
    private fun showNetError() {
        binding?.statusView?.showNetworkStatus()
    }

    /**
     * Called after a failed refresh; it delegates to the status view's hideStatus.
     */
    private fun showErrorStatus() {
        binding?.statusView?.hideStatus()
    }

    fun getBook(): Book? {
        return book
    }

    /**
     * The bundle keys, including the spelling "channalPos", must match the ones read back in
     * afterInitView, or the new fragment gets null ids and channelPos 0.
     */
    fun newInstance(channalPos: Int, bookId: String?, writeStatus: String?): ChapterListFragment {
        val fragment = ChapterListFragment()
        val bundle = Bundle()
        bundle.putInt("channalPos", channalPos)
        bundle.putString("bookId", bookId)
        bundle.putString("writeStatus", writeStatus)
        fragment.setArguments(bundle)
        return fragment
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chapter_list
    }

    override fun getVariableId(): Int {
        return BR.chapterListViewModel
    }

    /**
     * Without arguments, bookId and writeStatus stay null and channelPos stays 0, which
     * loadChapters maps to status 1.
     */
    override fun afterInitView() {
        super.afterInitView()

        val bundle: Bundle? = getArguments()
        if (bundle != null) {
            bookId = bundle.getString("bookId")
            writeStatus = bundle.getString("writeStatus")
            channelPos = bundle.getInt("channalPos")
        }
    }

    override fun initView() {
        // Ends the pull spinner and dismisses the host's loading dialog whether the load succeeded
        // or failed, then picks the status view by outcome.
        viewModel!!.refreshState.observe(
            this,
            Observer { isSuccess ->
                binding?.recyclerView?.completeRefresh()
                if (context is BaseActivity<*, *>) {
                    (context as BaseActivity<*, *>).dismissLoading()
                }
                if (isSuccess) {
                    hideStatus()
                } else {
                    showErrorStatus()
                }
            })

        // The view model's flag decides whether the list still offers load-more.
        viewModel!!.finishState.observe(
            this,
            Observer { hasMore -> binding?.recyclerView?.setHasMore(hasMore) }
        )

        // Contract status is pushed to the adapter before the records so rows are bound with it.
        // The view model's refreshing flag travels with the records, so the adapter can tell a
        // first page from a following one.
        viewModel!!.chapters.observe(
            this, Observer { chapters ->
                if (chapters != null) {
                    book?.let {
                        adapter?.setContractStatus(it.contractStatus)
                    }
                    viewModel?.let {
                        adapter?.setData(it.refreshing, chapters.chapters.records)
                    }
                }
            }
        )

        // Only caches the book when the fragment sits in WriterChapterListActivity; in any other
        // host, book stays null and the editor is launched without it.
        viewModel!!.book.observe(
            this, Observer { book ->
                if (context != null && context is WriterChapterListActivity) {
                    this.book = book
                }
            }
        )

        // Dismisses the host loading dialog for both values, which closes the loading started by
        // the delete, restore and submit confirmations.
        viewModel!!.errorState.observe(
            this, Observer { isSuccess ->
                if (context is BaseActivity<*, *>) {
                    (context as BaseActivity<*, *>).dismissLoading()
                }
                // Only a true flag shows the action-success text and triggers a fresh first-page
                // reload.
                if (isSuccess) {
                    ToastAlone.showShort(
                        0,
                        getString(R.string.str_writing_action_success)
                    )
                    loadChapters(true)
                }
            }
        )
        // Forwards the task info to the host activity and keeps a copy for the editor launch in
        // case 4.
        viewModel!!.keyBookTask.observe(
            this,
            Observer { followUpTaskListInfo ->
                if (activity != null) {
                    if (activity is WriterChapterListActivity) {
                        (activity as WriterChapterListActivity).updateFollowUpTaskListInfo(followUpTaskListInfo)
                        this.followUpTaskListInfo = followUpTaskListInfo
                    }
                }
            })
        // Forwards the word-count message to the host and keeps it as latestStatusText for the
        // editor.
        viewModel!!.idealWordCountMsg.observe(
            this,
            Observer { idealWordCountMsg ->
                if (activity != null) {
                    if (activity is WriterChapterListActivity) {
                        (activity as WriterChapterListActivity).updateIdealWordCountMsg(idealWordCountMsg)
                        this.latestStatusText = idealWordCountMsg
                    }
                }
            })
    }

    /**
     * Intentionally empty here; the first load comes from onResume.
     */
    override fun loadData() {
    }

    /**
     * Dispatches adapter clicks by clickActionType.type; each branch looks the record up by
     * clickActionType.position in the adapter's current data.
     */
    override fun onViewClick(v: View?, clickActionType: ClickActionType) {
        super.onViewClick(v, clickActionType)

        // Drops taps whose position is beyond the current list; with 3 records, any position of 3
        // or more returns.
        if (clickActionType.position >= (adapter?.getData()?.size)!!) {
            return
        }

        when (clickActionType.type) {
            // 作品撤回
            1 -> {
                if (adapter != null) {
                    val chaptersBeans: MutableList<WritingChapterModel.ChaptersBean.RecordsBean?>? =
                        adapter?.getData() as MutableList<WritingChapterModel.ChaptersBean.RecordsBean?>?
                    if (chaptersBeans != null) {
                        val item = chaptersBeans.get(clickActionType.position)
                        if (item != null) {
                            // Withdrawal runs at once, with no confirmation dialog and no loading
                            // indicator. The chapter id is sent with its "draft_" prefix removed,
                            // and the result comes back through errorState.
                            viewModel?.performWritingAction(
                                item.bookId,
                                item.id.replace("draft_", ""),
                                "UNPUBLISHED"
                            )
                        }
                    }
                }
            }

            // 编辑
            4 -> {
                if (adapter != null) {
                    val chaptersBeans: MutableList<WritingChapterModel.ChaptersBean.RecordsBean?>? =
                        adapter?.getData() as MutableList<WritingChapterModel.ChaptersBean.RecordsBean?>?
                    if (chaptersBeans != null) {
                        val item = chaptersBeans.get(clickActionType.position)
                        if (item != null) {
                            // Opens the chapter editor with the cached book, tab, write status,
                            // the "bjzj" tag, the task info as JSON and the last word-count
                            // message. Book and task info may still be null if their LiveData has
                            // not delivered.
                            JumpPageUtils.lunchCreateChapterActivity(
                                context,
                                item,
                                book,
                                channelPos,
                                false,
                                writeStatus,
                                "bjzj",
                                JsonUtils.toString(followUpTaskListInfo),
                                latestStatusText
                            )
                        }
                    }
                }
            }

            // 删除
            2 -> {
                if (adapter != null) {
                    val chaptersBeans: MutableList<WritingChapterModel.ChaptersBean.RecordsBean?>? =
                        adapter?.getData() as MutableList<WritingChapterModel.ChaptersBean.RecordsBean?>?
                    if (chaptersBeans != null) {
                        val item: WritingChapterModel.ChaptersBean.RecordsBean? =
                            chaptersBeans.get(clickActionType.position)
                        if (item != null) {
                            // The dialog is null only when the fragment has no context; in that
                            // case nothing is shown and the tap does nothing.
                            val dialog = context?.let {
                                CenterCommonDialog(
                                    it, WritingSettingView::class.java.getSimpleName(), 1
                                )
                            }
                            if (dialog != null) {
                                dialog.setPageName(WritingSettingView::class.java.simpleName)
                            }
                            if (dialog != null) {
                                dialog.setOnCheckListener(object : CenterCommonDialog.OnCheckListener {
                                    // Shows the host loading dialog before sending DELETE with the
                                    // "draft_"-stripped id. The errorState observer later
                                    // dismisses it and reloads on success.
                                    override fun onConfirm() {
                                        if (context is BaseActivity<*, *>) {
                                            (context as BaseActivity<*, *>).toggleLoading()
                                        }
                                        viewModel?.performWritingAction(
                                            item.bookId,
                                            item.id.replace("draft_", ""),
                                            "DELETE"
                                        )
                                        dialog.dismiss()
                                    }

                                    override fun cancel() {
                                    }
                                })
                            }
                            if (dialog != null) {
                                dialog.showContent(
                                    "",
                                    context!!.getString(R.string.str_dialog_delete_tips),
                                    context!!.getString(R.string.str_delete),
                                    context!!.getString(R.string.str_cancel)
                                )
                            }
                        }
                    }
                }
            }

            // 恢复
            3 -> {
                if (adapter != null) {
                    val chaptersBeans: MutableList<WritingChapterModel.ChaptersBean.RecordsBean?>? =
                        adapter?.getData() as MutableList<WritingChapterModel.ChaptersBean.RecordsBean?>?
                    if (chaptersBeans != null) {
                        val item: WritingChapterModel.ChaptersBean.RecordsBean? =
                            chaptersBeans.get(clickActionType.position)
                        if (item != null) {
                            // Unlike the delete branches, this casts the context straight to
                            // WriterChapterListActivity and uses simpleClassName as the dialog's
                            // page name.
                            val dialog = CenterCommonDialog(
                                context as WriterChapterListActivity, simpleClassName, 1
                            )
                            dialog.setPageName(simpleClassName)
                            dialog.setOnCheckListener(object : CenterCommonDialog.OnCheckListener {
                                override fun onConfirm() {
                                    if (context is BaseActivity<*, *>) {
                                        (context as BaseActivity<*, *>).toggleLoading()
                                    }
                                    // Restore sends the raw id, with no "draft_" stripping,
                                    // together with the record's current status.
                                    viewModel?.setChapterStatus(item.bookId, item.id, item.status!!)
                                    dialog.dismiss()
                                }

                                override fun cancel() {
                                }
                            })

                            dialog.showContent(
                                "",
                                getString(R.string.str_dialog_restoring_tips),
                                getString(R.string.str_writer_yes),
                                getString(R.string.str_writer_no)
                            )
                            // Both button colours are set after showContent, on the dialog that is
                            // already showing.
                            dialog.setConfirmTextColor(Color.parseColor("#007AFF"))
                            dialog.setCancelTextColor(Color.parseColor("#007AFF"))
                        }
                    }
                }
            }

            // 删除章节
            5 -> {
                if (adapter != null) {
                    val chaptersBeans: MutableList<WritingChapterModel.ChaptersBean.RecordsBean?>? =
                        adapter?.getData() as MutableList<WritingChapterModel.ChaptersBean.RecordsBean?>?
                    if (chaptersBeans != null) {
                        val item: WritingChapterModel.ChaptersBean.RecordsBean? =
                            chaptersBeans.get(clickActionType.position)
                        if (item != null) {
                            val dialog = context?.let {
                                CenterCommonDialog(
                                    it, WritingSettingView::class.java.getSimpleName(), 1
                                )
                            }
                            if (dialog != null) {
                                dialog.setPageName(WritingSettingView::class.java.simpleName)
                            }
                            if (dialog != null) {
                                dialog.setOnCheckListener(object : CenterCommonDialog.OnCheckListener {
                                    // Though it reuses the delete wording, this confirmation calls
                                    // submitChapter with the raw id and the status converted to a
                                    // string; the context is cast directly to
                                    // WriterChapterListActivity for the loading toggle.
                                    override fun onConfirm() {
                                        (context as WriterChapterListActivity).toggleLoading()
                                        viewModel?.submitChapter(
                                            item.bookId,
                                            item.id,
                                            item.status.toString()
                                        )

                                        dialog.dismiss()
                                    }

                                    override fun cancel() {
                                    }
                                })
                            }
                            if (dialog != null) {
                                dialog.showContent(
                                    "",
                                    context!!.getString(R.string.str_dialog_delete_tips),
                                    context!!.getString(R.string.str_delete),
                                    context!!.getString(R.string.str_cancel)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createViewModel(): WritingChapterListViewModel {
        return getViewModel(WritingChapterListViewModel::class.java)
    }

    /**
     * The adapter starts with no data and receives channelPos and writeStatus before it is
     * attached. The loading status remains until refreshState reports the first result.
     */
    override fun initData() {
        val recyclerView = binding!!.recyclerView
        recyclerView.reset()
        adapter = ChapterListAdapter(context, null).apply {
            setChannelPos(channelPos)
        }
        adapter?.setWriteStatus(writeStatus)
        recyclerView.setAdapter(adapter)
        showLoadingStatus()
    }

    override fun initListener() {
        // A retry from the network-error view reloads the first page; a second listener registered
        // below also shows the loading state first.
        binding!!.statusView.setNetErrorClickListener { v -> loadChapters(true) }

        binding!!.recyclerView.setOnPullLoadMoreListener(
            object : PullLoadMoreRecyclerView.PullLoadMoreListener {
                // Pull-to-refresh requests the first page again through loadChapters(true).
                override fun onRefresh() {
                    loadChapters(true)
                }

                // Load-more asks for the next page through loadChapters(false); finishState then
                // decides whether more remain.
                override fun onLoadMore() {
                    loadChapters(false)
                }
            }
        )

        binding!!.statusView.setNetErrorClickListener { v ->
            showLoadingStatus()
            loadChapters(true)
        }

    }

    /**
     * Bus events are ignored; the list is refreshed through onResume and errorState instead.
     */
    override fun onBusEvent(busEvent: BusEvent?) {
    }


    /**
     * Reloading on every resume keeps the list current after returning from the editor or another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        loadChapters(true)
    }
}
