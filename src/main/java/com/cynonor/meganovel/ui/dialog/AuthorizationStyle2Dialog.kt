/*
 * Shows a centered authorization prompt and reports each user choice to the listener. The award
 * settings passed in decide the title and the award line. initViews shows the award line only for
 * a positive amount and picks points or bonus wording. showTitleWithAward puts the award word into
 * the title and colours it. initData and onKeyDown notify the listener, dismiss the dialog while
 * the activity is alive, and log button taps for analytics.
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
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseAuthorizationDialog
import com.cynonor.meganovel.databinding.DialogAuthorizationStyle2Binding
import com.cynonor.meganovel.listener.OnAuthorizationClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AuthorizationStyle2Dialog constructor(
    private val activity: Activity?,
    private val showAward: Int?,
    private val awardStyle: Int?,
    private val awardNum: Int?,
    private val listener: OnAuthorizationClickListener?,
) :
    BaseAuthorizationDialog(activity) {

    /**
     * Holds the inflated layout, and every access to it is null-safe.
     */
    private var binding: DialogAuthorizationStyle2Binding? = null

    init {
        binding = DialogAuthorizationStyle2Binding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }

    override fun initViews() {
        // The award appears only when showAward is exactly 1 and awardNum is above zero, so a
        // null, zero or negative amount hides the hint line.
        if (showAward == 1 && awardNum != null && awardNum > 0) {
            // An awardStyle of 2 selects the points wording. Any other value, including null,
            // selects the bonus wording.
            val awardName: String? = if (awardStyle == 2) {
                activity?.resources?.getString(R.string.str_points_all_caps)

            } else {
                activity?.resources?.getString(R.string.str_authorization_hint66)
            }
            showTitleWithAward(awardName)
            val awardUnit: String? = if (awardStyle == 2) {
                activity?.resources?.getString(R.string.str_points_h)

            } else {
                activity?.resources?.getString(R.string.str_bonus)
            }
            // The hint is "+", then the amount, a space and the unit, so an awardNum of 30
            // produces "+30 " followed by the unit text.
            var spannableString = SpannableStringBuilder("+")
                .append("$awardNum")
                .append(" $awardUnit")
            binding?.awardHint?.text = spannableString
            binding?.awardHint?.visibility = View.VISIBLE
        } else {

            // This passes an empty string rather than null, so showTitleWithAward does not fall
            // back to its default award text.
            showTitleWithAward("")
            binding?.awardHint?.visibility = View.GONE
        }

    }


    override fun initListeners() {


    }

    override fun initData() {

        binding?.cancel?.setOnClickListener {
            listener?.onCancel()
            // The listener is told first. dismiss is then skipped when the activity is null or
            // already destroyed.
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
            // Reports the tap to the Sensors Data auto-tracking helper after the dialog has been
            // handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding?.confirm?.setOnClickListener {
            listener?.onConfirm()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        setOnCancelListener {
            listener?.onDialogCancel()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
        }
    }

    override fun adjustWindowToScreen() {
        window?.apply {
            this.setGravity(Gravity.CENTER)
            val layoutParams = this.attributes
            val windowManager = this.windowManager
            // Reads the default display's width in pixels and applies it to the window, so the
            // dialog spans the full screen width.
            val width = windowManager.defaultDisplay.width
            layoutParams.width = width
            this.attributes = layoutParams

        }
    }

    /**
     * 修改标题展示，其中添加了某些高亮颜色
     */
    fun showTitleWithAward(awardUnit: String?) {

        // Supplies the fallback for a null awardUnit: the hint66 resource, or the literal text
        // when there is no activity.
        val defaultString = activity?.resources?.getString(R.string.str_authorization_hint66)
            ?: "FREE BONUS"

        val defaultAward = awardUnit ?: defaultString
        val hintText = context.getString(R.string.str_authorization_hint6)
        val hintWithAward = String.format(hintText, defaultAward)

        // Finds the award text by its last occurrence in the formatted title. For example, a
        // 6-character award found at index 12 is coloured over the range 12 to 18, end exclusive.
        val start = hintWithAward.lastIndexOf(defaultAward)
        val end = start + defaultAward.length
        val ssb = SpannableString(hintWithAward)

        ssb.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color_100_FF454B)), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.dialogTitle?.text = ssb
    }


    /**
     * Calls show first and only then notifies onShow.
     */
    fun showDialog() {
        show()
        listener?.onShow()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Handles only the first down event of a back press, so a held key does not notify the
        // listener again. It returns true to mark the event as handled.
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
