/*
 * Loads a book's writing chapters page by page through getWritingChapters, and changes the status
 * of selected chapters through updateChapterStatusByCode. loadChapterList moves pageNo through
 * updatePaging first. It then publishes non-empty pages on chapterListData, passes any ideal word
 * count message to wordCountMsg, and sets the finish and refresh flags. Status updates report
 * their result only through setError.
 */
package com.cynonor.meganovel.viewmodels

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseViewModel
import com.cynonor.meganovel.model.WritingChapterModel
import com.cynonor.meganovel.net.BaseObserver
import com.cynonor.meganovel.net.RequestApiLib
import com.cynonor.meganovel.utils.ErrorUtils
import com.cynonor.meganovel.utils.ListUtils

import io.reactivex.disposables.Disposable

class SplitChapterListViewModel(application: Application) : BaseViewModel(application) {

    val chapterListData = MutableLiveData<WritingChapterModel?>()
    val wordCountMsg = MutableLiveData<String?>()
    /**
     * A reload sets this to 1, and every other call adds one to it, so a reload followed by one
     * more call requests page 2.
     */
    private var pageNo = 0
    var refreshing = false
        private set

    private fun updatePaging(refresh: Boolean) {
        refreshing = refresh
        if (refresh) {
            pageNo = 1
        } else {
            pageNo++
        }
    }

    fun loadChapterList(reload: Boolean, bookId: String?) {
        updatePaging(reload)
        RequestApiLib.getInstance().getWritingChapters(bookId, 0  , pageNo, object : BaseObserver<WritingChapterModel?>() {
            override fun onFailure(code: Int, msg: String) {
                setFinish(false)
                // Only a failure on the first page sets refresh. A failed later page just clears
                // the finish flag.
                if (pageNo == 1) setRefresh(true)
            }

            override fun onSuccess(model: WritingChapterModel?) {
                if (model != null && model.chapters != null && !ListUtils.isEmpty(model.chapters.records)) {
                    setRefresh(false)
                    chapterListData.value = model
                    // When the message is empty, wordCountMsg keeps its previous value.
                    if (!TextUtils.isEmpty(model.idealWordCountMsg)) wordCountMsg.value = model.idealWordCountMsg

                    // Finish is set only when records.size is at least chapters.size. For example,
                    // size 20 with 12 records sets finish false, while 20 records sets it true.
                    if (model.chapters.records.size < model.chapters.size) {
                        setFinish(false)
                    } else {
                        setFinish(true)
                    }
                } else {
                    if (pageNo == 1) {
                        setRefresh(true)
                        setFinish(false)
                    } else {
                        setRefresh(false)
                    }
                }
            }

            override fun onSubscribe(disposable: Disposable) {
                super.onSubscribe(disposable)
                rxManager.add(disposable)
            }
        })
    }

    fun updateChapterStatus(bookId: String?, chapterIds: String?, status: Int) {
        RequestApiLib.getInstance().updateChapterStatusByCode(bookId, chapterIds, status, object : BaseObserver<Any?>() {
            override fun onFailure(code: Int, msg: String) {
                // setError receives false here and true in onSuccess, so its argument follows
                // whether the update succeeded.
                setError(false)
                ErrorUtils.errorToast(code, msg, R.string.str_fail)
            }

            override fun onSuccess(model: Any?) {
                setError(true)
            }

            override fun onSubscribe(disposable: Disposable) {
                super.onSubscribe(disposable)
                rxManager.add(disposable)
            }
        })
    }
}
