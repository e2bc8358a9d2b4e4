/*
 * Asks the user to confirm blocking someone whose name appears in the title and hint, and reports
 * only a confirmed block to BlackConfirmDialogListener. initListeners looks up the views and
 * initData attaches the two click handlers. Block calls confirm and then dismisses, while cancel
 * only dismisses. Both skip dismissal while the activity is finishing.
 */
package com.cynonor.meganovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseDialog
import com.lib.ads.utils.CheckDoubleClick

class BlackConfirmDialog(name: String,
                         context: Activity,
                         private val confirmListener: BlackConfirmDialogListener) : BaseDialog(context) {

    private val activity: Activity = context
    private var cancelView: TextView? = null
    private var blockView: TextView? = null
    private var titleView: TextView? = null
    private var hintView: TextView? = null
    private var userName = " "

    init {
        setContentView(R.layout.dialog_black_confirm)
        userName = name
        updateTexts()
    }

    /**
     * Fills the title template with one copy of the name and the hint template with two. Each text
     * is set only if its view reference has already been found.
     */
    private fun updateTexts() {
        titleView?.let {
            val title = context.getString(R.string.str_block_title)

            val endTitle = String.format(title, "$userName")
            titleView?.text = endTitle
        }

        hintView?.let {
            val hint = context.getString(R.string.str_block_hint)
            val endHint = String.format(hint, "$userName", "$userName")
            hintView?.text = endHint
        }
    }

    override fun initViews() {
    }


    override fun initListeners() {
        blockView = findViewById(R.id.block)
        cancelView = findViewById(R.id.cancel)
        titleView = findViewById(R.id.block_title)
        hintView = findViewById(R.id.block_hint)
    }

    override fun initData() {
        cancelView?.setOnClickListener { v ->
            if (CheckDoubleClick.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (!activity.isFinishing) {
                dismiss()
            }
        }
        blockView?.setOnClickListener { v ->
            if (CheckDoubleClick.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The listener runs before dismissal, even if the activity is finishing and the dialog
            // therefore stays open.
            confirmListener.confirm()
            if (!activity.isFinishing) {
                dismiss()
            }
        }
    }

    override fun adjustWindowToScreen() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            val attributes: WindowManager.LayoutParams = it.attributes
            val windowManager = it.windowManager
            // The width is set to the display width in pixels, so the dialog spans the screen
            // while gravity keeps it centered.
            attributes.width = windowManager.defaultDisplay.width
            it.attributes = attributes
        }
    }

    interface BlackConfirmDialogListener {
        fun confirm()
    }
}
