/*
 * Shows a centered authorization dialog with an optional award line and a point-tip view that bobs
 * while it is shown. Cancel, confirm, dialog cancel and the back key each tell the listener first.
 * Then, if the activity is not destroyed, each stops the animation and dismisses.
 * showWithAnimation is the entry point that starts the animation, shows the dialog and then
 * reports onShow.
 */
package com.cynonor.meganovel.ui.dialog

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseAuthorizationDialog
import com.cynonor.meganovel.databinding.DialogAuthorizationStyle1Binding
import com.cynonor.meganovel.listener.OnAuthorizationClickListener

/**
 * The award line appears only when isShowAward is 1 and awardNum is above zero, and awardStyle 2
 * selects the points unit.
 */
class AuthorizationStyle1Dialog(context: Activity?, private val isShowAward: Int?, private val awardStyle: Int?, private val awardNum: Int?, private val listener: OnAuthorizationClickListener?) : BaseAuthorizationDialog(context) {

    private val activity: Activity? = context
    /**
     * The binding is inflated when the dialog is constructed and its root becomes the content view
     * in init.
     */
    private var binding: DialogAuthorizationStyle1Binding? = DialogAuthorizationStyle1Binding.inflate(layoutInflater)

    init {
        binding?.root?.let { setContentView(it) }
    }

    /**
     * Example: isShowAward 1, awardStyle 2 and awardNum 50 show "+50 " followed by str_points_h.
     * Any other awardStyle, null included, uses str_bonus. A null or zero awardNum hides the row.
     */
    override fun initViews() {
       if (isShowAward == 1) {
           if(awardNum != null && awardNum > 0){
               var unit: String? = null
               unit = if (awardStyle == 2) {
                   activity?.resources?.getString(R.string.str_points_h)
               } else {
                   activity?.resources?.getString(R.string.str_bonus)
               }

               val str = SpannableStringBuilder("+").append(awardNum.toString()).append(" $unit")
               binding?.awardHint?.text = str
               binding?.awardRoot?.visibility = View.VISIBLE
           }else{
               binding?.awardRoot?.visibility = View.GONE
           }
       } else {
           binding?.awardRoot?.visibility = View.GONE
       }
    }

    override fun initListeners() {
    }

    /**
     * The listener is called whatever the activity state. Dismissal is guarded by isDestroyed, and
     * the animation is cleared first so it does not keep running on a closed dialog.
     */
    override fun initData() {
        binding?.cancel?.setOnClickListener {
            listener?.onCancel()
            if (activity != null && !activity.isDestroyed) {
                hidePointTips()
                dismiss()
            }
        }
        binding?.confirm?.setOnClickListener {
            listener?.onConfirm()
            if (activity != null && !activity.isDestroyed) {
                hidePointTips()
                dismiss()
            }
        }
        // This runs when the dialog is cancelled rather than dismissed, and it reports
        // onDialogCancel instead of onCancel.
        setOnCancelListener {
            listener?.onDialogCancel()
            if (activity != null && !activity.isDestroyed) {
                hidePointTips()
                dismiss()
            }
        }
    }

    override fun adjustWindowToScreen() {
        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val layoutParams = window.attributes
            layoutParams.width = window.windowManager.defaultDisplay.width
            window.attributes = layoutParams
        }
    }

    /**
     * clearAnimation is what ends the infinite animation, so this is the only thing that stops it.
     */
    fun hidePointTips() {
        if (binding?.pointTips == null) {
            return
        }
        binding?.pointTips?.clearAnimation()
    }

    fun startPointTipAnimation() {
        if (activity == null || activity.isDestroyed) {
            return
        }
        if (binding?.pointTips == null) {
            return
        }
        // The view moves on Y from its place to 0.2 of its own height upward. Over 500 ms and
        // reversing without end, one full up-and-down cycle takes 1000 ms.
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                -0.2f
        )
        animation.duration = 500
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        binding?.pointTips?.startAnimation(animation)
    }

    /**
     * The animation is started before show, and onShow is reported only after show returns.
     */
    fun showWithAnimation() {
        startPointTipAnimation()
        show()
        listener?.onShow()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back press is handled, with repeats falling through to false. It returns
        // true even when the activity is destroyed, so the key is consumed without a dismiss.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onBackPressed()
            if (activity != null && !activity.isDestroyed) {
                hidePointTips()
                dismiss()
            }
            return true
        }
        return false
    }
}
