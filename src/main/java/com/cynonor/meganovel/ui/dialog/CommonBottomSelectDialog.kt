/*
 * Shows a full-width list dialog as a bottom sheet pinned to the bottom edge of the screen, with a
 * title and a vertical NRRecyclerView. onCreate sets the dialog_common_select layout, and
 * initListeners then binds the views, starts the sheet behavior on clDialog and gives the list its
 * layout manager. The sheet opens fully expanded. Any drag that leaves it collapsed or
 * half-expanded is pushed on to hidden, which dismisses the dialog, so the sheet never rests
 * partly open.
 */
package com.cynonor.meganovel.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseDialog
import com.cynonor.meganovel.view.common.NRRecyclerView

class CommonBottomSelectDialog protected constructor() : BaseDialog(null) {

    private lateinit var clDialog: ConstraintLayout
    private lateinit var rcSelect: NRRecyclerView
    private lateinit var viewBar: View
    private lateinit  var title: TextView
    private lateinit var titleText: String


    override fun initViews() {

    }

    /**
     * Views are bound here, and setupBottomSheet needs clDialog first. titleText is lateinit, so
     * it is only applied to the title once it has been assigned.
     */
    override fun initListeners() {
        clDialog = findViewById(R.id.cl_dialog)
        title = findViewById(R.id.title)
        viewBar = findViewById(R.id.viewBar)
        rcSelect = findViewById(R.id.rcSelect)
        setupBottomSheet()
        if (::titleText.isInitialized) title.text = titleText

        rcSelect.setLayoutManager(LinearLayoutManager(context))
    }

    override fun initData() {

    }

    override fun adjustWindowToScreen() {
        val window = getWindow()
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val decorView = window.getDecorView()
            // Clearing the decor view's padding lets the sheet touch both side edges and the
            // bottom; the width below is then set to the full display width.
            decorView.setPadding(0, 0, 0, 0)
            val metrics = window.getWindowManager().getDefaultDisplay()
            val p = window.getAttributes()
            p.width = metrics.width
            window.setAttributes(p)
        }
    }


    private fun setupBottomSheet() {
        val behavior = BottomSheetBehavior.from(clDialog)
        // Starting in STATE_EXPANDED shows the whole sheet at once instead of only its peek
        // height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsing or half-expanding hides the sheet; once hidden, the dialog closes
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> behavior.setState(
                        BottomSheetBehavior.STATE_HIDDEN
                    )

                    // Dismissing on STATE_HIDDEN ends the dialog for every drag-down, because the
                    // branch above turns collapsed and half-expanded into hidden.
                    BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The findViewById calls in initListeners depend on this layout already being the content
        // view when they run.
        setContentView(R.layout.dialog_common_select)
    }

    override fun show() {
        super.show()
    }
}
