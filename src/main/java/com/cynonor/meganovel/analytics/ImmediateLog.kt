/*
 * Sends one analytics event at once. The common parameters are extended with a fixed tag, a
 * timestamp in seconds, the event name and its map. The result is serialized to JSON and handed to
 * ImmediateMessages.
 */
package com.cynonor.meganovel.analytics

import android.text.TextUtils
import com.cynonor.meganovel.log.GnLog
import com.cynonor.meganovel.utils.JsonUtils
import com.cynonor.meganovel.utils.LogUtils

object ImmediateLog {
    fun logImmediate(event: String?, map: HashMap<String, Any?>?, listener: ImmediateMessages.NetworkListener) {
        // An empty event or map returns without sending, so the listener is never called.
        if (TextUtils.isEmpty(event) || map == null || map.isEmpty()) {
            return
        }
        LogUtils.e("ImmediateLog event:$event map:$map")
        val params = GnLog.getCommonParams()
        params["tag"] = 103
        params["ltime"] = System.currentTimeMillis() / 1000
        params["event"] = event
        params["map"] = map
        ImmediateMessages.sendMessage(JsonUtils.toString(params), listener)
    }
}
