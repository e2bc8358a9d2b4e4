/*
 * Shows a centered, full-width authorization prompt with an optional "+N" reward line, and passes
 * every user outcome to an OnAuthorizationClickListener. The constructor inflates the view binding
 * and sets it as content. The base-class hooks then fill the reward line, attach the button and
 * cancel handlers, and size the window. Each outcome calls its listener method first and then
 * dismisses only while the owning activity exists and is not destroyed. Call showDialog rather
 * than show so that the listener also receives onShow.
 */
package com.cynonor.meganovel.ui.dialog

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseAuthorizationDialog
import com.cynonor.meganovel.databinding.DialogAuthorizationStyle5Binding
import com.cynonor.meganovel.listener.OnAuthorizationClickListener

class AuthorizationStyle5Dialog(context: Activity?, private val isShowAward:Int?,
                                private val awardStyle:Int?, private val awardNum:Int?,
                                private val listener: OnAuthorizationClickListener?):
    BaseAuthorizationDialog(context) {

    private val activity: Activity? = context
    private var binding: DialogAuthorizationStyle5Binding? = null
    init {
        binding = DialogAuthorizationStyle5Binding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }


    override fun initViews() {
        // The reward line appears only when isShowAward is exactly 1 and awardNum is positive; a
        // null flag or count, or a count of 0, hides it.
        if (isShowAward == 1 && awardNum!=null && awardNum>0){
            // When awardStyle is 2 the points label is used, and any other value, including null,
            // uses the bonus label. For example, awardNum 50 with style 2 gives "+50 " followed by
            // the points string.
            val bonus = if (awardStyle == 2) activity?.resources?.getString(R.string.str_points_h) else activity?.resources?.getString(R.string.str_bonus)
            val spannable = SpannableStringBuilder("+").append(awardNum.toString()).append(" $bonus")
            binding?.awardHint?.text = spannable
            binding?.awardHint?.visibility = View.VISIBLE
        } else {
            binding?.awardHint?.visibility = View.GONE
        }

    }

    override fun initListeners() {

    }

    override fun initData() {
        binding?.cancel?.setOnClickListener {
            listener?.onCancel()
            // When there is no activity, or it is already destroyed, the listener is still called
            // but the dialog is not dismissed here.
            if (activity!=null && !activity.isDestroyed) {
                dismiss()
            }
        }
        binding?.confirm?.setOnClickListener {
            listener?.onConfirm()
            if (activity!=null && !activity.isDestroyed) {
                dismiss()
            }
        }
        setOnCancelListener {
            listener?.onDialogCancel()
            if (activity!=null && !activity.isDestroyed) {
                dismiss()
            }
        }
    }

    override fun adjustWindowToScreen() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            val attributes: WindowManager.LayoutParams = it.attributes
            val windowManager = it.windowManager
            attributes.width = windowManager.defaultDisplay.width
            it.attributes = attributes
        }
    }

    fun showDialog() {
        super.show()
        listener?.onShow()
    }

    // 处理系统返回上一页按钮的点击事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first key-down of a back press counts, so holding the key does not fire
        // onBackPressed again and again. Returning true consumes the key, so the dialog's default
        // back handling, which would cancel it, does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0){
            listener?.onBackPressed()
            if (activity!=null && !activity.isDestroyed) {
                dismiss()
            }
            return true
        }
        return false
    }

}
