/*
 * Shows a centered, full-width hint dialog whose message embeds an optimization time and whose
 * only button is cancel. The time passed to the constructor is kept, and initViews formats it into
 * the str_split_hint6 text. Cancel taps, dialog cancellation and the first back press each report
 * to the OnAuthorizationClickListener before closing. The dialog is dismissed only when an
 * activity was given and is not destroyed. showDialog calls show before reporting onShow, so the
 * listener hears of it once the dialog has been shown.
 */
package com.cynonor.meganovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseAuthorizationDialog
import com.cynonor.meganovel.databinding.DialogSplitBookQuitHintBinding
import com.cynonor.meganovel.listener.OnAuthorizationClickListener

class SplitBookQuitHintDialog(private val activity: Activity?, exitChapterOptimizationTime: String?, listener: OnAuthorizationClickListener?) : BaseAuthorizationDialog(activity) {

    private val listener: OnAuthorizationClickListener?
    private var optimizationTime: String? = null
    private var binding: DialogSplitBookQuitHintBinding? = null

    init {
        this.optimizationTime = exitChapterOptimizationTime
        this.listener = listener
        binding = DialogSplitBookQuitHintBinding.inflate(layoutInflater)
        if (binding != null) {
            val root = binding!!.root
            if (root != null) {
                setContentView(root)
            }
        }
    }

    override fun initViews() {
        // A null time is formatted as an empty string, so the message never contains the word
        // null.
        val content = String.format(context.getString(R.string.str_split_hint6), optimizationTime?:  "")
        binding?.dialogContent?.setText(content)
    }

    override fun initListeners() {

    }

    override fun initData() {
        if (binding != null) {
            if (binding!!.cancel != null) {
                binding!!.cancel.setOnClickListener {
                    listener?.onCancel()
                    if (activity != null && !activity.isDestroyed) {
                        dismiss()
                    }
                }
            }
        }

        // Reports onDialogCancel rather than onCancel, so the listener can separate a cancelled
        // dialog from the cancel button.
        setOnCancelListener{
            listener?.onDialogCancel()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
        }
    }

    override fun adjustWindowToScreen() {
        val window = getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val metrics = window.windowManager.defaultDisplay
            val p = window.attributes
            p.width = metrics.width
            window.attributes = p
        }
    }

    fun showDialog() {
        show()
        this.listener?.onShow()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The first back press is consumed with true after onBackPressed. Held-key repeats and
        // other keys return false and are not passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onBackPressed()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
            return true
        }

        return false
    }
}
