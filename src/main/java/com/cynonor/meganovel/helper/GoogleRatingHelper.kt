package com.cynonor.meganovel.helper

import android.app.Activity
import android.text.TextUtils

import com.google.gson.Gson
import com.cynonor.meganovel.model.WebGradingStrategyVoX
import com.cynonor.meganovel.utils.CheckUtils
import com.cynonor.meganovel.utils.LogUtils
import com.cynonor.meganovel.utils.SpData
import com.cynonor.meganovel.utils.TimeUtils

/**
 * When the reader may show its rate-us card, from the server's grading strategy kept in SpData
 * (getRatingInfo): not once rated, chapter-end card switched on, under the total and daily
 * limits, and intervalTime minutes after the last showing. Counts of showings are kept in SpData.
 */
class GoogleRatingHelper private constructor(tag: String) {

    var gradingStrategy: WebGradingStrategyVoX? = null
        private set

    init {
        refresh()
    }

    /**
     * 单例入口，通过 holder.getInstance(tag) 获取
     */
    companion object holder : SingletonHolder<GoogleRatingHelper, String>(::GoogleRatingHelper) {
        private const val KEY_TOTAL = "sp.rating.shown.total"
        private const val KEY_DAY = "sp.rating.shown.day"
        private const val KEY_LAST = "sp.rating.shown.last"
    }

    /** Reads the strategy again (after the server sent a new one). */
    fun refresh() {
        val json = SpData.getRatingInfo()
        gradingStrategy = if (TextUtils.isEmpty(json)) null else try {
            Gson().fromJson(json, WebGradingStrategyVoX::class.java)
        } catch (e: Exception) {
            LogUtils.e("GoogleRatingHelper refresh: " + e.message)
            null
        }
    }

    /** Chapters to read before the card; -1 without a strategy. */
    fun getRatingChapterCount(): Int {
        return gradingStrategy?.readChapters?.toInt() ?: -1
    }

    fun canShowRating(scenes: String?, position: String?, activity: Activity?): Boolean {
        if (activity == null || CheckUtils.activityIsDestroy(activity)) return false
        val info = gradingStrategy ?: return false
        if (SpData.isGoogleRated()) return false
        if (info.chapterEndShow.toInt() != 1) return false
        val total = SpData.getInt(KEY_TOTAL, 0)
        if (info.totalLimit.toInt() in 1..total) return false
        val last = SpData.getLong(KEY_LAST, 0)
        val today = if (TimeUtils.isSameDay(last, System.currentTimeMillis())) SpData.getInt(KEY_DAY, 0) else 0
        if (info.dayLimit.toInt() in 1..today) return false
        if (info.chapterEndShowLimit.toInt() in 1..today) return false
        val interval = info.intervalTime.toLong() * 60_000L
        if (last > 0 && System.currentTimeMillis() - last < interval) return false
        LogUtils.d("GoogleRatingHelper canShowRating $scenes $position total=$total today=$today")
        return true
    }

    /** Counts one showing of the card. */
    fun recordCardShown() {
        val now = System.currentTimeMillis()
        val last = SpData.getLong(KEY_LAST, 0)
        val today = if (TimeUtils.isSameDay(last, now)) SpData.getInt(KEY_DAY, 0) else 0
        SpData.putInt(KEY_DAY, today + 1)
        SpData.putInt(KEY_TOTAL, SpData.getInt(KEY_TOTAL, 0) + 1)
        SpData.putLong(KEY_LAST, now)
    }

    open class SingletonHolder<out T, in A>(creator: ((A) -> T)) {
        private var creator: ((A) -> T)? = creator
        @Volatile
        private var instance: T? = null

        fun getInstance(arg: A): T {
            instance?.let { return it }
            return synchronized(this) {
                instance ?: creator!!(arg).also {
                    instance = it
                    creator = null
                }
            }
        }
    }
}
