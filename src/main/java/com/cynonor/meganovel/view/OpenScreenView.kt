/*
 * Builds an open-screen panel: a background image, a book cover with a spine strip beside it, an
 * intro text and an optional button. The constructor inflates the layout and sizes the cover and
 * spine from the screen width, so bindData can only run once the view exists. bindData sets the
 * intro text and button visibility at once, then starts two separate Glide loads. Their callbacks
 * fill in the images and apply colors when each load finishes or fails, so the background callback
 * can overwrite the earlier button visibility.
 */
package com.cynonor.meganovel.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.cynonor.meganovel.R
import com.cynonor.meganovel.databinding.ViewOpenScreenBinding
import com.cynonor.meganovel.utils.DeviceUtils
import com.cynonor.meganovel.utils.StringUtil
import com.cynonor.meganovel.utils.TextViewUtils

class OpenScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * Assigned once in init and then only read, always through safe calls so a null binding skips
     * each update.
     */
    var binding: ViewOpenScreenBinding? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_open_screen, this, true
        )
        // Cover is half the screen width with a 3:4 aspect ratio
        val width = DeviceUtils.getWidthReturnInt() / 2
        // For example, a screen width of 1081 gives 540 after integer division, and 540 * 4 / 3
        // gives a height of 720.
        val height = width * 4 / 3
        var layoutParams = binding?.openScreenCover?.layoutParams
        layoutParams?.width = width
        layoutParams?.height = height
        binding?.openScreenCover?.setLayoutParams(layoutParams)
        // The spine takes the same height as the cover so the two images line up. Its width stays
        // whatever the layout defines.
        layoutParams = binding?.openScreenSpine?.layoutParams
        layoutParams?.height = height
        binding?.openScreenSpine?.setLayoutParams(layoutParams)
    }

    /**
     * openCoverStyle 1 means the button is shown and any other value hides it. The colors are hex
     * strings for Color.parseColor, which throws IllegalArgumentException when it cannot parse a
     * non-empty value.
     */
    fun bindData(
        cover: String,
        bg: String,
        intro: String,
        introColor: String,
        btnBgColor: String,
        btnTextColor: String,
        openCoverStyle: Int
    ) {
        TextViewUtils.setText(binding?.openScreenIntro, intro)
        // This sets the button visibility right away, before either image arrives. The background
        // callbacks below set it again.
        if (openCoverStyle == 1) {
            binding?.openScreenBtn?.visibility = VISIBLE
            TextViewUtils.setText(
                binding?.openScreenBtnHint,
                resources.getString(R.string.str_view_more)
            )
        } else {
            binding?.openScreenBtn?.visibility = GONE
        }
        // The spine drawable depends on this load: a cover that loads gets the normal spine, and a
        // failed load gets the bundled cover with the default spine.
        Glide.with(this)
            .load(cover)
            .into(object : SimpleTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    binding?.openScreenCover?.setImageDrawable(resource)
                    binding?.openScreenSpine?.setImageResource(
                        R.drawable.ic_open_screen_spine_normal
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding?.openScreenCover?.setImageResource(
                        R.drawable.ic_open_screen_cover
                    )
                    binding?.openScreenSpine?.setImageResource(
                        R.drawable.ic_open_screen_spine_default
                    )
                }
            })

        // Intro and button colors are applied only after the background load settles, so they are
        // chosen together with the final background.
        Glide.with(this)
            .load(bg)
            .into(object : SimpleTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    binding?.openScreenBg?.setImageDrawable(resource)
                    // An empty introColor falls back to white text on the loaded background.
                    if (StringUtil.isEmpty(introColor)) {
                        binding?.openScreenIntro?.setTextColor(resources.getColor(R.color.white))
                    } else {
                        binding?.openScreenIntro?.setTextColor(Color.parseColor(introColor))
                    }
                    if (openCoverStyle == 1) {
                        binding?.openScreenBtn?.visibility = VISIBLE
                        // An empty btnBgColor restores the bundled button shape. Otherwise the
                        // button's current background drawable is tinted in place.
                        if (StringUtil.isEmpty(btnBgColor)) {
                            binding?.openScreenBtn?.setBackgroundResource(
                                R.drawable.shape_open_screen_btn
                            )
                        } else {
                            val btnBackground = binding?.openScreenBtn?.getBackground()
                            (btnBackground as GradientDrawable).setColor(Color.parseColor(btnBgColor))
                        }
                        if (StringUtil.isEmpty(btnTextColor)) {
                            binding?.openScreenBtnHint?.setTextColor(
                                resources.getColor(R.color.white)
                            )
                        } else {
                            binding?.openScreenBtnHint?.setTextColor(Color.parseColor(btnTextColor))
                        }
                    } else {
                        binding?.openScreenBtn?.visibility = GONE
                    }
                }

                // When the background fails, the bundled background is used with a fixed intro
                // color, the default button shape and white button text, whatever colors were
                // passed in.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding?.openScreenBg?.setImageResource(R.drawable.ic_open_screen_bg)
                    binding?.openScreenIntro?.setTextColor(
                        resources.getColor(R.color.color_100_222222)
                    )
                    binding?.openScreenBtn?.setBackgroundResource(
                        R.drawable.shape_open_screen_btn
                    )
                    binding?.openScreenBtnHint?.setTextColor(
                        resources.getColor(R.color.white)
                    )
                    if (openCoverStyle == 0) {
                        binding?.openScreenBtn?.visibility = VISIBLE
                        TextViewUtils.setText(
                            binding?.openScreenBtnHint,
                            resources.getString(R.string.str_view_more)
                        )
                    }
                }
            })
    }


}
