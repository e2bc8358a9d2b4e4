/*
 * Shows a centered, full-width dialog with cancel and confirm buttons. The listener is notified on
 * show and on each way the dialog can close: the cancel button, the confirm button, a dialog
 * cancel, or the back key. After each close event the dialog dismisses itself, but only while the
 * owning activity is still alive. The content view is set from the binding in init, and initData
 * attaches the click handlers.
 */
package com.cynonor.meganovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.cynonor.meganovel.base.BaseAuthorizationDialog
import com.cynonor.meganovel.databinding.DialogSplitBookSaveChapterStyle2Binding
import com.cynonor.meganovel.listener.OnAuthorizationClickListener

class SplitBookSaveChapterStyle2Dialog(context: Activity?, listener: OnAuthorizationClickListener?) : BaseAuthorizationDialog(context) {

    val activity: Activity?
    var binding: DialogSplitBookSaveChapterStyle2Binding? = null
    val listener: OnAuthorizationClickListener?

    init {
        this.activity = context
        this.listener = listener
        // The binding is inflated here so its views exist before the init hooks touch them;
        // binding stays null only if inflation never ran.
        binding = DialogSplitBookSaveChapterStyle2Binding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }

    override fun initViews() {
    }

    override fun initListeners() {
    }

    override fun initData() {
        binding?.cancel?.setOnClickListener(View.OnClickListener {
            listener?.onCancel()
            // The listener is always notified, but dismiss is skipped once the activity is null or
            // destroyed, because its window may already be gone.
            if (activity != null && !activity!!.isDestroyed) {
                dismiss()
            }
        })
        binding?.confirm?.setOnClickListener(View.OnClickListener {
            listener?.onConfirm()
            if (activity != null && !activity!!.isDestroyed) {
                dismiss()
            }
        })
        setOnCancelListener {
            listener?.onDialogCancel()
            if (activity != null && !activity!!.isDestroyed) {
                dismiss()
            }
        }
    }

    override fun adjustWindowToScreen() {
        window?.run {
            setGravity(Gravity.CENTER)
            val params = attributes
            // The width is taken from the display's full width, so the dialog spans the screen
            // edge to edge.
            params.width = windowManager.defaultDisplay.width //窗口宽度为屏宽
            attributes = params
        }
    }

    fun showDialog() {
        // The dialog is shown before onShow is sent, so the listener sees a visible dialog.
        this.show()
        listener?.onShow()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A repeatCount of 0 means only the first press counts, and held-key repeats fall through
        // to false. Returning true consumes the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onBackPressed()
            if (activity != null && !activity!!.isDestroyed) {
                dismiss()
            }
            return true
        }
        return false
    }

}
