/*
 * Shows a centered, full-width dialog with cancel and confirm buttons and hands the user's answer
 * to an OnAuthorizationClickListener. init inflates its view binding and makes the root the
 * content view, and initData attaches the button and cancel listeners. Each listener call happens
 * before any dismiss. Dismissal needs an activity that is present and not destroyed, so a null
 * activity leaves the dialog showing after the callback. showDialog pairs show with an onShow
 * notification that follows it.
 */
package com.cynonor.meganovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import com.cynonor.meganovel.base.BaseAuthorizationDialog
import com.cynonor.meganovel.databinding.DialogSplitBookSaveChapterStyle1Binding
import com.cynonor.meganovel.listener.OnAuthorizationClickListener

class SplitBookSaveChapterStyle1Dialog(private val activity: Activity?, listener: OnAuthorizationClickListener?) : BaseAuthorizationDialog(activity) {

    private val listener: OnAuthorizationClickListener?
    private var binding: DialogSplitBookSaveChapterStyle1Binding? = null

    init {
        this.listener = listener
        binding = DialogSplitBookSaveChapterStyle1Binding.inflate(layoutInflater)
        if (binding != null) {
            val root = binding!!.root
            if (root != null) {
                setContentView(root)
            }
        }
    }

    override fun initViews() {

    }

    override fun initListeners() {

    }

    override fun initData() {
        if (binding != null) {
            if (binding!!.cancel != null) {
                binding!!.cancel.setOnClickListener {
                    listener?.onCancel()
                    // Skipping dismiss for a destroyed activity avoids touching a window whose
                    // host is gone.
                    if (activity != null && !activity.isDestroyed) {
                        dismiss()
                    }
                }
            }

            if (binding!!.confirm != null) {
                binding!!.confirm.setOnClickListener {
                    listener?.onConfirm()
                    if (activity != null && !activity.isDestroyed) {
                        dismiss()
                    }
                }
            }
        }

        // onDialogCancel is kept apart from onCancel, so the listener knows the dialog was
        // cancelled rather than answered.
        setOnCancelListener {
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
        // Only the initial back event calls onBackPressed and returns true to consume it. Repeats
        // and other keys return false and skip the superclass handler.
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
