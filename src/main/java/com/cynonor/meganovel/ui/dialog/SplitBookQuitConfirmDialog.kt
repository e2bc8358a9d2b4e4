/*
 * Shows a centered, full-width dialog with cancel and confirm buttons that relays the user's
 * choice to an OnAuthorizationClickListener and then closes itself. init inflates the view binding
 * and sets it as content. initData wires both buttons and a cancel listener, and showDialog
 * reports onShow after calling show. Each path calls its listener method first. It dismisses only
 * when an activity was passed in and is not destroyed, so with a null activity the dialog stays
 * open after the callback.
 */
package com.cynonor.meganovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import com.cynonor.meganovel.base.BaseAuthorizationDialog
import com.cynonor.meganovel.databinding.DialogSplitBookQuitConfirmBinding
import com.cynonor.meganovel.listener.OnAuthorizationClickListener

class SplitBookQuitConfirmDialog(private val activity: Activity?, listener: OnAuthorizationClickListener?) : BaseAuthorizationDialog(activity) {

    private val listener: OnAuthorizationClickListener?
    private var binding: DialogSplitBookQuitConfirmBinding? = null

    init {
        this.listener = listener
        binding = DialogSplitBookQuitConfirmBinding.inflate(layoutInflater)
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
                    // The isDestroyed check keeps dismiss from running against a host activity
                    // that has already been torn down.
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

        // Reports onDialogCancel rather than onCancel, so the listener can tell a cancelled dialog
        // from a tap on the cancel button.
        setOnCancelListener{ dialogInterface ->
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
        // Only the first back event is handled, and returning true consumes it. Key repeats and
        // all other keys return false without reaching the superclass handler.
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
