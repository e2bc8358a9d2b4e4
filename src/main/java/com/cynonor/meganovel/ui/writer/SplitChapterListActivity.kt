/*
 * Shows a paged list of one book's split chapters, loaded over the network through
 * SplitChapterListViewModel. The book id and name come in through intent extras set by launch.
 * Pull-to-refresh, load-more and the error retry all go through loadChapters. The view model's
 * LiveData then drives the pull state, the status view and the adapter's rows. Tapping a row opens
 * the chapter editor, and restoring a chapter asks for confirmation before sending a status update
 * that triggers a reload.
 */
package com.cynonor.meganovel.ui.writer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.cynonor.meganovel.BR
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseActivity
import com.cynonor.meganovel.databinding.ActivitySplitChapterListBinding
import com.cynonor.meganovel.db.entity.Book
import com.cynonor.meganovel.model.WritingChapterModel
import com.cynonor.meganovel.ui.dialog.CenterCommonDialog
import com.cynonor.meganovel.ui.writer.adapter.SplitChapterListAdapter
import com.cynonor.meganovel.utils.BusEvent
import com.cynonor.meganovel.utils.DimensionPixelUtil
import com.cynonor.meganovel.utils.JumpPageUtils
import com.cynonor.meganovel.utils.ListUtils
import com.cynonor.meganovel.utils.NetworkUtils
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView
import com.cynonor.meganovel.view.toast.ToastAlone
import com.cynonor.meganovel.viewmodels.SplitChapterListViewModel

class SplitChapterListActivity : BaseActivity<ActivitySplitChapterListBinding,SplitChapterListViewModel>() {

    /**
     * Read from the "book_id" extra in initData and sent with every chapter-list request; empty
     * when the extra is missing.
     */
    private var bookId = ""
    private var bookName = ""
    /**
     * Taken from the latest chapter-list response and passed to the chapter editor; it stays null
     * until the first response that carries a book.
     */
    private var book:Book?=null

    private var adapter: SplitChapterListAdapter? = null

    /**
     * Filled from the view model's wordCountMsg and passed as the last argument when opening the
     * chapter editor.
     */
    private var sourcePage = ""

    override fun onBusEvent(event: BusEvent?) {
    }

    override fun getLayoutId(): Int = R.layout.activity_split_chapter_list

    override fun initEvents() {
        binding.back.setOnClickListener {
            finish()
        }

        // Pull-down reloads from the first page, while reaching the bottom asks for the next page.
        binding.recyclerView.setOnPullLoadMoreListener(object :PullLoadMoreRecyclerView.PullLoadMoreListener{
            override fun onRefresh() {
                loadChapters(true)
            }

            override fun onLoadMore() {
                loadChapters(false)
            }

        })

        binding.statusView.setNetErrorClickListener {
            showLoading()
            loadChapters(true)
        }

        // Both the item tap and the edit tap open the same editor with identical arguments.
        adapter?.setOnSplitChapterItemClickListener(object :SplitChapterListAdapter.OnSplitChapterItemClickListener{
            override fun onItemClick(chapter: WritingChapterModel.ChaptersBean.RecordsBean?) {

                JumpPageUtils.lunchCreateChapterActivity(this@SplitChapterListActivity,chapter,book,1,
                    false,book?.writeStatus ?: "","cfzj","",sourcePage)
            }

            override fun onEditClick(chapter: WritingChapterModel.ChaptersBean.RecordsBean?) {
                JumpPageUtils.lunchCreateChapterActivity(this@SplitChapterListActivity,chapter,book,1,
                    false,book?.writeStatus ?: "","cfzj","",sourcePage)
            }

            // This listener method handles restoring a chapter after a confirmation dialog; it is
            // separate from the activity's own onResume.
            override fun onResume(chapter: WritingChapterModel.ChaptersBean.RecordsBean?) {
                chapter?.run {
                    val dialog = CenterCommonDialog(this@SplitChapterListActivity,activityName,1)

                    dialog.setPageName(activityName)

                    dialog.setOnCheckListener(object : CenterCommonDialog.OnCheckListener {
                        override fun onConfirm() {
                            toggleLoading()
                            // Sends the chapter's current status. The result arrives through
                            // errorState, which hides this loading state and reloads the list when
                            // the value is true.
                            viewModel?.updateChapterStatus(chapter.bookId,chapter.id,chapter.status)
                            dialog.dismiss()
                        }

                        override fun cancel() {

                        }
                    })

                    dialog.showContent("",getString(R.string.str_dialog_restoring_tips),
                        getString(R.string.str_writer_yes),
                        getString(R.string.str_writer_no)
                    )
                    dialog.setConfirmTextColor(Color.parseColor("#007AFF"))
                    dialog.setCancelTextColor(Color.parseColor("#007AFF"))
                }

            }

        })
    }

    override fun getBindingVariableId(): Int = BR.splitChapterListViewModel

    override fun initObservers() {
        viewModel.refreshState.observe(this, Observer {
            // Stops the pull indicator whether or not the request produced content.
            binding?.recyclerView?.setPullLoadMoreCompleted()
            if (it) {
                showContent()
            } else {
                showEmpty()
            }
        })

        viewModel.finishState.observe(this, Observer {
            // Enables or disables further load-more requests based on the view model's flag.
            binding?.recyclerView?.setHasMore(it)
        })

        viewModel.chapterListData.observe(this ,  Observer {
            if(it == null) return@Observer
            var language = "";
            if(it.book != null){
                book = it.book
                // The language is passed to the adapter with the rows; it stays empty when the
                // response has no book.
                language = it.book.language
            }
            // A page with no records leaves the adapter untouched. The refreshing flag passed with
            // the rows comes from the last loadChapterList call.
            if(it.chapters != null && !ListUtils.isEmpty(it.chapters.records)){
                it?.apply {
                    adapter?.addItems(viewModel.refreshing,chapters.records,language)
                }
            }

        })

        viewModel.errorState.observe(this, Observer {
            dismissLoading()
            ToastAlone.showShort(0, getString(R.string.str_writing_action_success))
            it?.let {
                if (it) {
                    loadChapters(true)
                }
            }

        })
        viewModel.wordCountMsg.observe(this, Observer {
            it?.let {
                sourcePage = it
            }
        })
    }

    override fun initData() {
        intent?.apply {
            bookId = getStringExtra("book_id") ?: ""
            bookName = getStringExtra("book_name") ?: ""
        }

        // Builds the list and its adapter; the extra keys read above must match those written in
        // launch.
        binding?.title?.text = bookName
        val recyclerView = binding.recyclerView
        recyclerView.setLinearLayout()
        adapter = SplitChapterListAdapter(this)
        recyclerView.addItemDecoration(object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Adds an 8dp gap below every row.
                outRect.set(0,0,0,DimensionPixelUtil.dip2px(this@SplitChapterListActivity,8))
            }
        })

        recyclerView.setAdapter(adapter)
    }

    private fun loadChapters(isRefresh:Boolean){
        // When offline, the pull indicator is stopped so it does not keep spinning, and the
        // net-error view is shown; its retry click calls back here.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding?.recyclerView?.setPullLoadMoreCompleted()
            showNetError()
            return
        }

        viewModel?.loadChapterList(isRefresh,bookId)
    }

    /**
     * Reloads from the first page every time the screen returns to the foreground, so changes made
     * in the editor or by a restore appear.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        loadChapters(true)
    }

    private fun showContent() {
        binding?.statusView?.showEmpty()
    }

    private fun showLoading() {
        binding?.statusView?.showLoadingContent()
    }

    private fun showNetError() {
        binding?.statusView?.showNetworkStatus()
    }

    private fun showEmpty() {
        binding?.statusView?.hideStatus()
    }

    override fun createViewModel(): SplitChapterListViewModel = getActivityViewModel(SplitChapterListViewModel::class.java)


    companion object {
        @JvmStatic
        fun launch(activity: Activity?, bookId: String ?, bookName: String?) {
            val intent = Intent(activity, SplitChapterListActivity::class.java)
            intent.putExtra("book_id", bookId)
            intent.putExtra("book_name", bookName)
            activity?.startActivity(intent)
        }
    }
}
