/*
 * Manages a paged list of writer books tied to one book, and the request that takes a split book
 * out of chapter optimization. loadBookList moves pageNo through updatePaging before each request,
 * so a reload restarts at page 1 and any other call asks for the next page. Its results go to
 * bookListData and to the finish and refresh flags. getQuitSplitBook turns the server's exit time
 * into a map on quitResult and publishes an empty map when the call or its parsing fails.
 */
package com.cynonor.meganovel.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseViewModel
import com.cynonor.meganovel.model.StoreWriterBookList
import com.cynonor.meganovel.net.BaseObserver
import com.cynonor.meganovel.net.RequestApiLib
import com.cynonor.meganovel.utils.ErrorUtils
import com.cynonor.meganovel.utils.ListUtils

import io.reactivex.disposables.Disposable

class SplitBookListViewModel(application: Application) : BaseViewModel(application) {

    val bookListData = MutableLiveData<StoreWriterBookList>()
    /**
     * Starts at 0. A reload sets it to 1 and each other call adds one, so a reload followed by two
     * more calls requests pages 1, 2 and 3.
     */
    private var pageNo = 0
    var refreshing = false
        private set
    val quitResult = MutableLiveData<HashMap<String, Any>>()

    private fun updatePaging(refresh: Boolean) {
        refreshing = refresh
        if (refresh) {
            pageNo = 1
        } else {
            pageNo++
        }
    }

    /**
     * When splitBookId is null no request is made and quitResult is left unchanged.
     */
    fun getQuitSplitBook(splitBookId: String?, bookId: String?) {
        if (splitBookId != null) {
            RequestApiLib.getInstance().exitChapterOptimization(splitBookId, object : BaseObserver<HashMap<String, Any?>?>() {
                override fun onFailure(code: Int, msg: String?) {
                    quitResult.value = HashMap()
                }

                override fun onSuccess(model: HashMap<String, Any?>?) {
                    // A null response body publishes nothing on quitResult.
                    model?.let {
                        try {
                            val exitTime = it["exitChapterOptimizationTime"] as String

                            val data = HashMap<String, Any>()
                            // On success observers receive from, book_id and exit_time; book_id is
                            // empty when bookId is null. An empty map means the quit failed.
                            data["from"] = "quit"
                            data["book_id"] = bookId ?: ""
                            data["exit_time"] = exitTime
                            quitResult.value = data
                        } catch (e: Exception) {
                            // missing or non-string exit time: publish an empty result
                            quitResult.value = HashMap()
                        }
                    }
                }
            })
        }
    }

    fun loadBookList(reload: Boolean, bookId: String?) {
        updatePaging(reload)
        // The page size is fixed at 12, which is the same count the full-page check below compares
        // against.
        RequestApiLib.getInstance().getWriterBookListByBook(pageNo, 12, bookId, object : BaseObserver<StoreWriterBookList>() {
            override fun onFailure(code: Int, msg: String?) {
                setFinish(false)
                setLoading(false)
                ErrorUtils.errorToast(code, msg, R.string.str_fail)
            }

            override fun onSuccess(model: StoreWriterBookList?) {
                if (model != null) {
                    setRefresh(false)
                    bookListData.value = model
                    // a full page of 12 means more pages may follow
                    if (model.bookList != null && !ListUtils.isEmpty(model.bookList.records)) {
                        if (model.bookList.records.size == 12) {
                            setFinish(true)
                        } else {
                            setFinish(false)
                        }
                    } else {
                        setFinish(false)
                    }
                } else {
                    // A null model on the first page sets refresh and clears finish. On later
                    // pages it only clears refresh.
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
}
