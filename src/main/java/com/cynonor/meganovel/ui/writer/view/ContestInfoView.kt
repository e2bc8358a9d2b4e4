/*
 * Card view for one contest: it inflates its layout into itself, sizes the cover image from the
 * screen width, and opens the bound model's link in a web page when tapped. All three constructors
 * run init, which must inflate the binding before setCoverSize reads the cover view from it.
 */
package com.cynonor.meganovel.ui.writer.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseActivity
import com.cynonor.meganovel.databinding.ViewItemContestInfoBinding
import com.cynonor.meganovel.utils.DeviceUtils
import com.cynonor.meganovel.utils.DimensionPixelUtil
import com.cynonor.meganovel.utils.JumpPageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ContestInfoView : FrameLayout {
    lateinit var binding: ViewItemContestInfoBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Order matters here: binding is lateinit, so setCoverSize would throw if it ran before
     * inflateBinding.
     */
    fun init() {
        inflateBinding()
        setCoverSize()
        initExtra()
    }

    fun initExtra() {}
    /**
     * Besides sizing the cover, this registers the click handler. The click is reported to
     * tracking even when mlink is empty and no page opens.
     */
    fun setCoverSize() {
        setOnClickListener(OnClickListener { v ->
            if (!TextUtils.isEmpty(binding.model?.mlink)) {
                JumpPageUtils.launchWeb(
                    context as BaseActivity<*, *>,
                    binding.model?.mlink,
                    "bwzw"
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        // The cast requires the cover view's parent in the layout to be a ConstraintLayout.
        var layoutParams =
            binding.ivContestCover.getLayoutParams() as ConstraintLayout.LayoutParams
        // Cover fills the screen width minus a 12dp margin on each side, at a 20:9 ratio
        val width = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(
            context,
            12
        ) * 2
        layoutParams.width = width
        // Integer division truncates first: a 1008px width gives 1008 / 20 = 50, then 50 * 9 =
        // 450px height.
        layoutParams.height = width / 20 * 9
        binding.ivContestCover.setLayoutParams(layoutParams)
    }

    fun inflateBinding() {
        // Attaches to this FrameLayout (last argument true), so the inflated layout becomes its
        // child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_item_contest_info,
            this,
            true
        )
    }

    companion object
}
