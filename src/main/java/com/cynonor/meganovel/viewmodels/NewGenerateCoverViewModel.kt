/*
 * Fetches one page of book covers for a language, cover id and group through
 * RequestApiLib.getBookCoverList and publishes the returned model on coverResult. Both outcomes
 * clear the loading state. A failure also shows an error toast and sets the refresh flag from the
 * reload argument. Each subscription is added to rxManager when it starts.
 */
package com.cynonor.meganovel.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseViewModel
import com.cynonor.meganovel.model.NewOriginalCoverModel
import com.cynonor.meganovel.net.BaseObserver
import com.cynonor.meganovel.net.RequestApiLib
import com.cynonor.meganovel.utils.ErrorUtils

import io.reactivex.disposables.Disposable

class NewGenerateCoverViewModel(application: Application) : BaseViewModel(application) {
    var coverResult: MutableLiveData<NewOriginalCoverModel> = MutableLiveData()

    fun loadCovers(reload: Boolean, language: String, bookCoverId: Int, groupId: Int, pageNo: Int, pageSize: Int) {
        RequestApiLib.getInstance()
                .getBookCoverList(language,bookCoverId,groupId,pageNo,pageSize,object : BaseObserver<NewOriginalCoverModel>() {
                    override fun onFailure(code: Int, msg: String?) {
                       setLoading(false)
                        ErrorUtils.errorToast(code, msg, R.string.str_fail)
                        // The refresh flag takes the value of reload itself: true when a reload
                        // failed, false when a request for a later page failed.
                        if (reload) {
                            setRefresh(true)
                        } else {
                            setRefresh(false)
                        }
                    }

                    override fun onSuccess(model: NewOriginalCoverModel?) {
                        setLoading(false)
                        // The model is posted as received, including null, so observers of
                        // coverResult must handle a null page.
                        coverResult.value = model
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        rxManager.add(disposable)
                    }
                })
    }
}
