/*
 * Submits a code through RequestApiLib.verifyCode and publishes the outcome as a Boolean on
 * exchangeResult: false from onFailure, true from onSuccess. The subscription is registered with
 * rxManager as soon as it starts.
 */
package com.cynonor.meganovel.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cynonor.meganovel.base.BaseViewModel
import com.cynonor.meganovel.net.BaseObserver
import com.cynonor.meganovel.net.RequestApiLib

import io.reactivex.disposables.Disposable

class ExchangeViewModel(application: Application) : BaseViewModel(application) {

    val exchangeResult = MutableLiveData<Boolean>()

    fun exchange(code: String) {
        RequestApiLib.getInstance().verifyCode(code, object : BaseObserver<String>() {
            override fun onFailure(code: Int, msg: String) {
                exchangeResult.value = false
            }

            // The string returned on success is ignored, so observers learn only whether the call
            // succeeded.
            override fun onSuccess(t: String?) {
                exchangeResult.value = true
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxManager.add(d)
            }
        })
    }
}
