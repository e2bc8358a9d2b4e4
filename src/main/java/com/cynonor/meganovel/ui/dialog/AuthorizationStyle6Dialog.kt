/*
 * Shows a centered, full-width authorization prompt whose title has a colored reward unit and
 * whose optional "+N" line names the reward. Every outcome goes to an
 * OnAuthorizationClickListener. initViews works out from isShowAward, awardNum and awardStyle
 * whether a reward applies, and passes the matching unit, or an empty one, to
 * setTitleWithHighlight. Cancel, confirm, cancellation and the first back press each call their
 * listener method. They then dismiss only while the activity exists and is not destroyed.
 * showDialog shows the window and then calls onShow.
 */
package com.cynonor.meganovel.ui.dialog

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseAuthorizationDialog
import com.cynonor.meganovel.databinding.DialogAuthorizationStyle6Binding
import com.cynonor.meganovel.listener.OnAuthorizationClickListener

class AuthorizationStyle6Dialog(context: Activity?, private val isShowAward:Int?,
                                private val awardStyle:Int?, private val awardNum:Int?,
                                private val listener: OnAuthorizationClickListener?):
    BaseAuthorizationDialog(context) {

    private val activity: Activity? = context
    private var binding: DialogAuthorizationStyle6Binding? = null
    init {
        binding = DialogAuthorizationStyle6Binding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }

    }

    /**
     * Inserts the unit into the title template and colors its last occurrence. A null unit falls
     * back to the bonus string, or to "BONUS" when there is no activity. An empty unit is not
     * null, so no fallback applies: lastIndexOf("") returns the text length, start and end are
     * equal, and the span colors nothing.
     */
    private fun setTitleWithHighlight(awardUnit:String?) {
        val bonus = activity?.resources?.getString(R.string.str_bonus_hh) ?: "BONUS"
        val tmpAwardUnit = awardUnit ?: bonus

        val title = context.getString(R.string.str_turn_on_notifications_and)
        val textMarkdown = String.format(title, tmpAwardUnit)
        // For a formatted title of length 40 that ends in a 6-character unit, startIndex is 34 and
        // endIndex is 40, so exactly the unit is colored.
        val startIndex = textMarkdown.lastIndexOf(tmpAwardUnit)
        val endIndex = startIndex + tmpAwardUnit.length

        val spannableString = SpannableString(textMarkdown)
        spannableString.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.color_100_FF454B)),
            startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.dialogTitle?.text = spannableString
    }

    override fun initViews() {
        // The title uses the _hh unit strings while the reward line uses the _h or bonus strings.
        // In both places style 2 selects points and any other value selects bonus.
        if (isShowAward == 1 && awardNum!=null && awardNum>0){
            val awardUnit = if (awardStyle == 2) activity?.resources?.getString(R.string.str_points_hh) else activity?.resources?.getString(R.string.str_bonus_hh)
            setTitleWithHighlight(awardUnit)

            val bonus = if (awardStyle == 2) activity?.resources?.getString(R.string.str_points_h) else activity?.resources?.getString(R.string.str_bonus)
            val spannable = SpannableStringBuilder("+").append(awardNum.toString()).append(" $bonus")
            binding?.awardHint?.text = spannable
            binding?.awardHint?.visibility = View.VISIBLE
        } else {
            setTitleWithHighlight("")
            binding?.awardHint?.visibility = View.GONE
        }
    }

    override fun initListeners() {

    }

    override fun initData() {
        binding?.cancel?.setOnClickListener {
            listener?.onCancel()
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
        // Only the first key-down counts, and returning true consumes the back key, so the default
        // back handling that would cancel the dialog is skipped.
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
