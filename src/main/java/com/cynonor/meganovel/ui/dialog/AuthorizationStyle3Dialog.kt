/*
 * Shows the authorization prompt as a bottom-anchored, full-width panel, with an optional award
 * row and per-view typefaces. initViews fills the award row or hides its container. initListeners
 * applies bold, medium, regular and semi-bold styles to the text views through TextViewUtils.
 * initData and onKeyDown send each confirm, cancel, dialog-cancel and back action to the listener,
 * then dismiss the dialog while the activity is alive. showDialog shows the dialog and also
 * reports onShow.
 */
package com.cynonor.meganovel.ui.dialog

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseAuthorizationDialog
import com.cynonor.meganovel.databinding.DialogAuthorizationStyle3Binding
import com.cynonor.meganovel.listener.OnAuthorizationClickListener
import com.cynonor.meganovel.utils.TextViewUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AuthorizationStyle3Dialog constructor(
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
    private var binding: DialogAuthorizationStyle3Binding? = null

    init {
        binding = DialogAuthorizationStyle3Binding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }

    override fun initViews() {
        // The award row is shown only for showAward equal to 1 with a positive awardNum. Any other
        // combination hides it.
        if (showAward == 1 && awardNum != null && awardNum > 0) {
            // An awardStyle of 2 uses the points unit. Every other value, including null, uses the
            // bonus unit.
            val awardUnit: String? = if (awardStyle == 2) {
                activity?.resources?.getString(R.string.str_points_h)

            } else {
                activity?.resources?.getString(R.string.str_bonus)
            }
            // Builds text such as "+50 " followed by the unit for an awardNum of 50.
            var spannableString = SpannableStringBuilder("+")
                .append("$awardNum")
                .append(" $awardUnit")
            binding?.awardHint?.text = spannableString
            binding?.awardRoot?.visibility = View.VISIBLE
        } else {
            // Hides the whole awardRoot container, not just the hint text, so nothing from the
            // award row stays on screen.
            binding?.awardRoot?.visibility = View.GONE
        }

    }


    override fun initListeners() {

        // Despite the method's name, it registers no listeners and only sets typefaces on the
        // title, tips, buttons and labels.
        TextViewUtils.setPopBoldStyle(binding?.dialogTitle)
        TextViewUtils.setPopRegularStyle(binding?.dialogTip1)
        TextViewUtils.setPopMediumStyle(binding?.dialogTip2)
        TextViewUtils.setPopMediumStyle(binding?.dialogTip3)
        TextViewUtils.setPopMediumStyle(binding?.confirmText)
        TextViewUtils.setPopRegularStyle(binding?.cancel)
        TextViewUtils.setPopSemiBold(binding?.notification)
        TextViewUtils.setPopRegularStyle(binding?.favorite)
        TextViewUtils.setPopRegularStyle(binding?.time)
    }

    override fun initData() {

        binding?.cancel?.setOnClickListener {
            listener?.onCancel()
            // dismiss runs only while the activity exists and is not destroyed, after the listener
            // has been notified.
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
            // Sends the tap to Sensors Data auto-tracking once the dialog has been handled.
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
            // 设置窗口显示在底部
            this.setGravity(Gravity.BOTTOM)
            val layoutParams = this.attributes
            val windowManager = this.windowManager
            // Sets the window to the default display's full pixel width.
            val width = windowManager.defaultDisplay.width
            layoutParams.width = width
            this.attributes = layoutParams

        }
    }


    fun showDialog() {
        show()
        listener?.onShow()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Reacts only to the first back-press event and ignores repeats. It returns true to mark
        // the event as handled, and false for every other key.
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
