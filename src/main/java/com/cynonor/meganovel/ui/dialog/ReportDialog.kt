/*
 * Shows a full-width menu anchored to the bottom of the screen, with report, cancel and a third
 * action row, and forwards each tap to a ReportListener. The style given at construction decides
 * two things: which rows updateViewsForStyle shows, and which listener method the third row calls.
 * Views are looked up in initListeners and clicks are wired in initData. Safe calls on the
 * nullable view fields make any step a no-op for a view that is still null.
 */
package com.cynonor.meganovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseDialog
import com.cynonor.meganovel.listener.ReportListener

class ReportDialog(
    private var style: Int,
    context: Activity,
    private val reportListener: ReportListener
) : BaseDialog(context) {
    private var tvReport: TextView? = null
    private var tvCancel: TextView? = null
    private var tvHideComments: TextView? = null
    private var imgLine: ImageView? = null

    init {
        setContentView(R.layout.dialog_report)
        updateViewsForStyle()
    }

    override fun initViews() {

    }

    override fun initListeners() {
        tvReport = findViewById(R.id.tv_report)
        tvCancel = findViewById(R.id.tv_cancel)
        imgLine = findViewById(R.id.img_line)
        tvHideComments = findViewById(R.id.tv_hide_comments)
    }

    override fun initData() {
        tvCancel?.setOnClickListener { v: View? ->
            reportListener.cancel()
        }
        tvReport?.setOnClickListener { v: View? -> reportListener.report() }
        // The third row's action follows style: 1 calls hideComments, 2 calls cancelHideComments
        // and 3 calls unBlack. Style 0, or any other value, matches no branch, so a tap does
        // nothing.
        tvHideComments?.setOnClickListener { v: View? ->
            when (style){
                1 -> reportListener.hideComments()
                2 -> reportListener.cancelHideComments()
                3 -> reportListener.unBlack()
            }
        }

    }

    override fun adjustWindowToScreen() {
        val window = getWindow()
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            // Setting the width to the display width makes the menu span the screen along the
            // bottom edge.
            val metrics = window.getWindowManager().getDefaultDisplay()
            val p = window.getAttributes()
            p.width = metrics.width
            window.setAttributes(p)
        }
    }

    /**
     * Style 0 hides the divider and third row. Style 1 shows all four views with the hide-comments
     * text. Styles 2 and 3 hide the report row and divider and relabel the third row. Any other
     * value leaves the layout's own visibility untouched.
     */
    private fun updateViewsForStyle() {
        if (style == 0) {
            tvReport?.setVisibility(View.VISIBLE)
            tvCancel?.setVisibility(View.VISIBLE)
            imgLine?.setVisibility(View.GONE)
            tvHideComments?.setVisibility(View.GONE)
        } else if (style == 1) {
            tvReport?.setVisibility(View.VISIBLE)
            tvCancel?.setVisibility(View.VISIBLE)
            imgLine?.setVisibility(View.VISIBLE)
            tvHideComments?.setVisibility(View.VISIBLE)
            tvHideComments?.setText(R.string.str_hide_comments)
        } else if (style == 2) {
            tvCancel?.setVisibility(View.VISIBLE)
            tvHideComments?.setVisibility(View.VISIBLE)
            tvHideComments?.setText(R.string.str_cancel_hide_comments)
            tvReport?.setVisibility(View.GONE)
            imgLine?.setVisibility(View.GONE)
        } else if (style == 3) {
            tvCancel?.setVisibility(View.VISIBLE)
            tvHideComments?.setVisibility(View.VISIBLE)
            tvHideComments?.setText(R.string.str_un_black)
            tvReport?.setVisibility(View.GONE)
            imgLine?.setVisibility(View.GONE)
        }
    }
}
