/*
 * Shows a bottom dialog whose visible buttons and block-button label are set by an integer style.
 * Report and block taps go to an AuthorPageDialogListener; cancel only closes. Each click first
 * passes CheckDoubleClick, then dismisses only while the activity is not finishing.
 * updateViewsByStyle reads the view fields that initViews fills, and its null-safe calls do
 * nothing for any field still null.
 */
package com.cynonor.meganovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseDialog
import com.lib.ads.utils.CheckDoubleClick

/**
 * Styles 0 to 3 are handled in updateViewsByStyle, and any other value leaves the layout as
 * inflated.
 */
class AuthorPageDialog(
    private var style: Int,
    context: Activity,
    reportListener: AuthorPageDialogListener
) : BaseDialog(context) {
    private var reportButton: TextView? = null
    private var cancelButton: TextView? = null
    private var blackButton: TextView? = null
    private var divider: View? = null
    /**
     * This is non-null and is set in init, so the report and block callbacks always have a target.
     */
    private var reportListener: AuthorPageDialogListener
    private var activity: Activity? = null

    init {
        this.reportListener = reportListener
        setContentView(R.layout.dialog_author_page)
        activity = context
        // This runs after setContentView, so the buttons are part of the dialog's layout by this
        // point.
        updateViewsByStyle()
    }

    override fun initViews() {
        reportButton = findViewById(R.id.tv_report)
        cancelButton = findViewById(R.id.tv_cancel)
        divider = findViewById(R.id.v_line)
        blackButton = findViewById(R.id.tv_black)

    }

    override fun initListeners() {

    }

    override fun initData() {
        // A fast repeat tap returns early, so it neither calls the listener nor dismisses.
        cancelButton?.setOnClickListener { v: View? ->
            if (CheckDoubleClick.isFastDoubleClick()) return@setOnClickListener
            if (activity != null && !activity!!.isFinishing) {
                dismiss()
            }
        }

        reportButton?.setOnClickListener { v: View? ->
            if (CheckDoubleClick.isFastDoubleClick()) return@setOnClickListener
            // The listener is called before the activity check, so it still fires when the
            // activity is finishing; only the dismiss is skipped then.
            reportListener.onReport()

            if (activity != null && !activity!!.isFinishing) {
                dismiss()
            }
        }

        blackButton?.setOnClickListener { v: View? ->
            if (CheckDoubleClick.isFastDoubleClick()) return@setOnClickListener
            reportListener.onBlock()

            if (activity != null && !activity!!.isFinishing) {
                dismiss()
            }
        }
    }

    /**
     * Pins the dialog to the bottom and stretches it to the full display width.
     */
    override fun adjustWindowToScreen() {
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val layoutParams = window.attributes
            layoutParams.width = window.windowManager.defaultDisplay.width
            window.attributes = layoutParams
        }
    }


    /**
     * Styles 0 and 1 show only the block and cancel buttons, labelled str_un_black or
     * str_un_follow. Styles 2 and 3 also show report and the divider, labelled str_un_black or
     * str_black. For example, style 1 hides report and shows block reading str_un_follow.
     */
    fun updateViewsByStyle() {
        when (style) {
            0 -> run {
                blackButton?.visibility = View.VISIBLE
                cancelButton?.visibility = View.VISIBLE
                blackButton?.setText(R.string.str_un_black)
                reportButton?.visibility = View.GONE
                divider?.visibility = View.GONE

            }

            1 -> {
                blackButton?.visibility = View.VISIBLE
                cancelButton?.visibility = View.VISIBLE
                blackButton?.setText(R.string.str_un_follow)
                reportButton?.visibility = View.GONE
                divider?.visibility = View.GONE

            }

            2 -> run {

                blackButton?.visibility = View.VISIBLE
                cancelButton?.visibility = View.VISIBLE
                reportButton?.visibility = View.VISIBLE
                divider?.visibility = View.VISIBLE
                blackButton?.setText(R.string.str_un_black)
            }

            3 -> {
                blackButton?.visibility = View.VISIBLE
                cancelButton?.visibility = View.VISIBLE
                reportButton?.visibility = View.VISIBLE
                divider?.visibility = View.VISIBLE
                blackButton?.setText(R.string.str_black)
            }

            else -> {}
        }
    }

    /**
     * onBlock fires from the same button whatever label the style gave it.
     */
    interface AuthorPageDialogListener {
        fun onReport()

        fun onBlock()
    }
}
