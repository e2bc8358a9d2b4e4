/*
 * Entry card that leads to a follow-up task page. Construction inflates the layout, sets
 * full-width, wrap-content layout params and wires the Go button. updateTaskInfo takes task info
 * to toggle a red-dot badge and show the ongoing-task count in a colored hint, logging an exposure
 * event on each call. Tapping Go opens the follow-up web page, reports the click to the server
 * without handling the reply, hides the red dot and logs a click event.
 */
package com.cynonor.meganovel.ui.writer.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseActivity
import com.cynonor.meganovel.config.Global
import com.cynonor.meganovel.databinding.LayoutFollowUpBinding
import com.cynonor.meganovel.log.NRTrackLog
import com.cynonor.meganovel.model.FollowUpTaskInfo
import com.cynonor.meganovel.net.BaseObserver
import com.cynonor.meganovel.net.RequestApiLib
import com.cynonor.meganovel.utils.JumpPageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FollowUpEntranceView(val mContext: Context) : ConstraintLayout(mContext) {
    var binding: LayoutFollowUpBinding? = null

    init {
        initView(mContext)
    }

    /**
     * A null info changes nothing on screen, but the exposure log still runs. When ongoingTask is
     * zero or less, the hint keeps whatever text it had.
     */
    fun updateTaskInfo(followUpTaskInfo: FollowUpTaskInfo?) {
        if (followUpTaskInfo != null) {
            // Only the value 1 shows the red dot, and any other value hides it.
            if (followUpTaskInfo.showRedDit == 1) {
                binding?.pointTips?.visibility = VISIBLE
            } else {
                binding?.pointTips?.visibility = GONE
            }
            if (followUpTaskInfo.ongoingTask > 0) {
                showTaskHint(followUpTaskInfo.ongoingTask.toString())
            }
        }
        NRTrackLog.logFollowUpEntrance("1", "2")
    }

    fun showTaskHint(taskNum: String?) {
        var taskNum = taskNum
        if (taskNum == null) {
            taskNum = ""
        }
        val info = String.format(
            context.getString(R.string.str_follow_up_hint2),
            taskNum
        )
        // Colors the last occurrence of the count in the formatted hint; with a count of 12, the
        // two characters of the last "12" get the color span. For an empty count, lastIndexOf
        // returns the text length, so the span is empty and nothing is colored.
        val startIndex = info.lastIndexOf(taskNum)
        val endIndex = startIndex + taskNum.length
        val colorSpan = SpannableString(info)
        colorSpan.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color_100_FF000)),
            startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.hint2?.setText(colorSpan)
    }

    fun initView(mContext: Context) {
        // Set here so the view fills its parent's width even when it is added from code without
        // params.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.layout_follow_up, this, true
        )
        bindClick()
    }

    fun bindClick() {
        if (binding != null && binding!!.btnGo != null) {
            binding!!.btnGo.setOnClickListener(OnClickListener { v ->
                JumpPageUtils.launchWeb(
                    mContext as BaseActivity<*, *>,
                    Global.getFollowUpUrl(),
                    "xzzx"
                )
                // Success and failure of this server call are both ignored, and the red dot is
                // hidden locally right away rather than after a reply.
                RequestApiLib.getInstance().clickKeybookTask(object :
                    BaseObserver<Any>() {
                    override fun onSuccess(t: Any?) {}
                    override fun onFailure(code: Int, msg: String) {}
                })
                binding?.pointTips?.visibility = GONE
                NRTrackLog.logFollowUpEntrance("2", "2")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
        }
    }
}
