/*
 * A bottom sheet that asks the user to confirm an unfollow or cancel, and reports the choice
 * through an optional listener. Everything is built at construction: the layout is inflated and
 * set, both buttons are wired, and then the sheet's behavior is configured on the container that
 * setContentView wraps the layout in. Each button dismisses the dialog before calling the
 * listener, so with no listener set a tap only closes it.
 */
package com.cynonor.meganovel.ui.home.mine.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cynonor.meganovel.R

class FollowDialog(context: Context): BottomSheetDialog(context) {
    @JvmField
    var itemListener: FollowBottomItemListener? = null

    init {
        initView()
    }

    // Three quarters of the screen height
    private fun computePeekHeight(): Int {
        val screenHeight = context.resources.displayMetrics.heightPixels
        // Integer division, so for a 2000 px screen this gives 2000 - 500 = 1500 px.
        return screenHeight - (screenHeight / 4)
    }
    fun initView() {
        setCanceledOnTouchOutside(true)
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.dialog_un_follow_layout, null)
        setContentView(contentView)
        bindClickListeners(contentView)
        // The parent exists only after setContentView, because that call wraps the layout in the
        // sheet container that BottomSheetBehavior is attached to.
        val parent: View = contentView.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.peekHeight = computePeekHeight()

        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiped away: close the dialog and reset the sheet for the next show
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Clears the container's default background so only the inflated layout's own background
        // is visible.
        window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
    }

    fun bindClickListeners(contentView: View) {
        contentView.findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
            itemListener?.onCancelClick()
        }
        contentView.findViewById<View>(R.id.tvUnFollow).setOnClickListener {
            dismiss()
            itemListener?.onUnFollowClick()
        }
    }

    fun setItemListener(itemListener: FollowBottomItemListener) {
        this.itemListener = itemListener
    }

    interface FollowBottomItemListener {
        fun onUnFollowClick()
        fun onCancelClick()
    }
}
