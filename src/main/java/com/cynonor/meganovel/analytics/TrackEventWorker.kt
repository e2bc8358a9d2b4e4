/*
 * WorkManager job that reports a received push notification. doWork parses the push_data JSON
 * input into a notification bean and logs it through NRTrackLog. It then sends the bean as an
 * immediate event, and the job returns success whatever happens to that send.
 */
package com.cynonor.meganovel.analytics

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cynonor.meganovel.log.NRTrackLog
import com.cynonor.meganovel.model.NoticationBean
import com.cynonor.meganovel.utils.GsonUtils
import com.cynonor.meganovel.utils.LogUtils

class TrackEventWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    val logTag = "TrackEventWorker"
    /**
     * Counts send attempts for this worker instance, and reportPushReceive increments it before
     * each send.
     */
    var retryCount = 0
    fun reportPushReceive(bean: NoticationBean?) {
        if (bean == null) return
        retryCount++
        val map = HashMap<String, Any?>()
        map["push_user_type"] = bean.userType
        map["push_id"] = bean.messageId
        map["push_actionType"] = bean.actionType
        map["push_title"] = bean.notiTitle
        map["push_time"] = bean.pushTime
        map["push_action"] = bean.action
        map["push_msg_type"] = bean.msgType
        map["push_parent_id"] = bean.parentId
        map["push_param"] = bean.actionParam
        ImmediateLog.logImmediate("event_push_receive_variants", map, object : ImmediateMessages.NetworkListener {
            override fun onSuccess(data: String) {
                LogUtils.e("$logTag onSuccess=$data")
            }

            override fun onFailure(code: Int, msg: String) {
                // The first call makes retryCount 1. A failure retries with it at 2, and a second
                // failure stops, so at most two sends are made.
                if (retryCount < 2) {
                    reportPushReceive(bean)
                }
                LogUtils.e("$logTag onFailure code=$code msg=$msg")
            }
        })
    }

    override fun doWork(): ListenableWorker.Result {
        val dataStr = inputData.getString("push_data")
        val bean = GsonUtils.fromJson(dataStr, NoticationBean::class.java)
        NRTrackLog.logPushReceiveVariantsEvent(bean)
        reportPushReceive(bean)
        return ListenableWorker.Result.success()
    }
}
