/*
 * Shows a tips row whose tap opens the split-book QA web page and sends tracking events through
 * NRTrackLog. setTipsInfo stores the page source, book id and language, makes qaRoot visible and
 * logs with "1". The click listener set up at construction reads those same fields at tap time and
 * logs with "2". Only the page sources "czsjlb" and "czsjzjlb" produce log calls, and each has its
 * own log method.
 */
package com.cynonor.meganovel.ui.writer.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseActivity
import com.cynonor.meganovel.config.Global
import com.cynonor.meganovel.databinding.ViewSplitTipsBinding
import com.cynonor.meganovel.log.NRTrackLog
import com.cynonor.meganovel.utils.JumpPageUtils

class SplitTipsBookView(mContext: Context) : ConstraintLayout(mContext) {
    var binding: ViewSplitTipsBinding? = null

    /**
     * The click listener reads these when tapped, so it reports the values from the latest
     * setTipsInfo call. Until that call, pageSource is empty and a tap logs nothing.
     */
    private var pageSource: String? = ""
    private var bookId: String? = ""
    private var language: String? = ""

    init {
        setupView(mContext)
    }

    private fun setupView(mContext : Context){
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_split_tips, this, true)
        binding?.qaRoot?.setOnClickListener {
            // The Context must be a BaseActivity, or this cast throws ClassCastException on tap. A
            // null pageSource is passed on as an empty string.
            JumpPageUtils.launchWeb(mContext as BaseActivity<*, *>, Global.getSplitBookQAUrl(), pageSource ?: "")
            pageSource?.let{
                if(it == "czsjlb"){
                    NRTrackLog.logXZCZSJLB("2","view_now", bookId ?: "", language ?: "")
                }else if(it == "czsjzjlb"){
                    NRTrackLog.logXZCZZJLB("2","view_now",  bookId ?: "", language ?: "")
                }
            }

        }
    }

    fun setTipsInfo(pageSource : String?, bookId: String?, language: String?) {
        this.pageSource = pageSource
        this.bookId = bookId
        this.language = language
        binding?.qaRoot?.visibility = VISIBLE
        pageSource?.let{
            if(it == "czsjlb"){
                NRTrackLog.logXZCZSJLB("1","view_now", bookId ?: "", language ?: "")
            }else if(it == "czsjzjlb"){
                NRTrackLog.logXZCZZJLB("1","view_now",  bookId ?: "", language ?: "")
            }
        }
    }
}
