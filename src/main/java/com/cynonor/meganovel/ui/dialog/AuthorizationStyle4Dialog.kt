/*
 * Shows a centered, full-width authorization prompt with an optional award hint line. The award
 * settings decide whether the line appears and whether it names points or a bonus. initData and
 * onKeyDown pass confirm, cancel, dialog-cancel and back actions to the listener, then dismiss the
 * dialog while the activity is alive. Button taps are also logged through Sensors Data. showDialog
 * shows the dialog and notifies onShow.
 */
package com.cynonor.meganovel.ui.dialog

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseAuthorizationDialog
import com.cynonor.meganovel.databinding.DialogAuthorizationStyle4Binding
import com.cynonor.meganovel.listener.OnAuthorizationClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AuthorizationStyle4Dialog constructor(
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
    private var binding: DialogAuthorizationStyle4Binding? = null

    init {
        binding = DialogAuthorizationStyle4Binding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }

    override fun initViews() {
        // The hint line is shown only when showAward is 1 and awardNum is positive. Otherwise it
        // is set to GONE.
        if (showAward == 1 && awardNum != null && awardNum > 0) {
            // An awardStyle of 2 picks the points unit. Any other value, null included, picks the
            // bonus unit.
            val awardUnit: String? = if (awardStyle == 2) {
                activity?.resources?.getString(R.string.str_points_h)

            } else {
                activity?.resources?.getString(R.string.str_bonus)
            }
            // Formats the hint as a plus sign, the amount, a space and the unit, so an amount of
            // 20 becomes "+20 " followed by the unit.
            var spannableString = SpannableStringBuilder("+")
                .append("$awardNum")
                .append(" $awardUnit")
            binding?.awardHint?.text = spannableString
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
            // The listener is notified before dismiss, and dismiss is skipped when the activity is
            // missing or destroyed.
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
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
            // The window takes the default display's pixel width and stays vertically centered.
            val width = windowManager.defaultDisplay.width
            layoutParams.width = width
            this.attributes = layoutParams

        }
    }


    fun showDialog() {
        // Calls show before onShow, so the listener hears about the dialog only after show has
        // been called.
        show()
        listener?.onShow()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back-key down event is handled, and repeats are ignored. It returns true
        // to mark the key as handled, and false for other keys.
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
