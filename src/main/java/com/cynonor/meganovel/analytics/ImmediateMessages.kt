/*
 * Sends the message as a form post with a single json field through a dedicated OkHttp client with
 * a 15 second connect timeout and 30 second read and write timeouts.
 */
package com.cynonor.meganovel.analytics

import com.cynonor.meganovel.log.GnLog
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Posts one log message at once, outside GnLog's queue, to the same log endpoint, and reports the
 * outcome to the listener.
 */
object ImmediateMessages {
    interface NetworkListener {
        fun onSuccess(data: String)
        fun onFailure(code: Int, msg: String)
    }

    private val client = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build()

    fun sendMessage(json: String?, listener: NetworkListener?) {
        // A null json is sent as an empty field rather than skipped.
        val body = FormBody.Builder().add("json", json ?: "").build()
        val request = Request.Builder().url(GnLog.logUrl).post(body).build()
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, so listeners
        // must switch threads before touching views.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Network errors report code -1, which no HTTP status uses, so listeners can tell
                // them apart from server replies.
                listener?.onFailure(-1, e.message ?: "")
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response. The body is read before the status check, so failed
                // replies are consumed too.
                response.use {
                    val text = it.body()?.string() ?: ""
                    if (it.isSuccessful) listener?.onSuccess(text) else listener?.onFailure(it.code(), it.message())
                }
            }
        })
    }
}
