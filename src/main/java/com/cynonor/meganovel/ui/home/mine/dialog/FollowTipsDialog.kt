/*
 * A centered tip dialog that shows a description with one button that closes it. The views are
 * looked up in initListeners and the button is wired in initData. setDesc does nothing while
 * descText is still null, which is the case before initListeners has found the view.
 */
package com.cynonor.meganovel.ui.home.mine.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseDialog

class FollowTipsDialog(context: Context?) : BaseDialog(context) {

    var descText: TextView? = null
    var confirmButton: TextView? = null

    init {
        setContentView(R.layout.dialog_follow_tip_center)
    }

    override fun initViews() {
    }

    override fun initListeners() {
        descText = findViewById(R.id.tvDesc)
        confirmButton = findViewById(R.id.tvBtn)

    }

    override fun initData() {
        confirmButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun adjustWindowToScreen() {
        window?.setGravity(Gravity.CENTER)
        val lp = window?.attributes
        val windowManager = window?.getWindowManager()
        val display = windowManager?.defaultDisplay
        // Stretches the dialog to the full display width; the !! throws if there is no window to
        // read the display from.
        lp?.width = display!!.width
        window?.setAttributes(lp)
    }

    fun setDesc(desc: String) {
        descText?.text = desc
    }
}
