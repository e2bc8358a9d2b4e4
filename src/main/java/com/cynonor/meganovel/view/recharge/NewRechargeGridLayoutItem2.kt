/*
 * Renders one recharge option tile: coin amount, an optional bonus line, a corner marker, the
 * price, selection backgrounds and an optional countdown banner. The host registers an
 * ItemListener with setListener and then calls bindData for each item. bindData keeps the
 * RechargeMoneyInfo so taps can report it, and marks it exposed so exposure is reported once per
 * data object. The bonus text gets a width budget derived from half the screen width, and
 * fitGiveAwayText shrinks the text to fit that budget. The countdown timer is cancelled on every
 * rebind and on detach, so a reused tile never keeps an old timer running.
 */
package com.cynonor.meganovel.view.recharge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.cynonor.meganovel.R
import com.cynonor.meganovel.config.Global
import com.cynonor.meganovel.databinding.Rechargegridlayoutitem2ViewBinding
import com.cynonor.meganovel.model.PayTypeVo
import com.cynonor.meganovel.model.RechargeMoneyInfo
import com.cynonor.meganovel.utils.DimensionPixelUtil
import com.cynonor.meganovel.utils.LogUtils
import com.cynonor.meganovel.utils.ScreenUtils
import com.cynonor.meganovel.utils.TextViewUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NewRechargeGridLayoutItem2 : RelativeLayout {
    private var context: Context? = null
    /**
     * Last item passed to bindData and handed to onItemClick; it stays null until the first bind,
     * so an earlier tap reports null.
     */
    private var moneyInfo: RechargeMoneyInfo? = null
    private var itemListener: ItemListener? = null
    private var binding: Rechargegridlayoutitem2ViewBinding? = null


    /**
     * A null context fails here at the `!!`. bindData later casts this context to Activity, so the
     * view must be built with an Activity.
     */
    constructor(context: Context?) : super(context!!) {
        this.context = context
        initView()
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        // Inflating with attachToRoot true adds the layout as a child of this view, and binding is
        // set before any bindData call can use it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.rechargegridlayoutitem2_view, this, true
        )

        gravity = Gravity.BOTTOM

        bindClickListener()
    }


    fun bindClickListener() {
        // The listener is notified before the analytics tracking call, and it receives whatever
        // item is bound at tap time.
        setOnClickListener { v ->
            itemListener?.onItemClick(v, moneyInfo)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(data: RechargeMoneyInfo, payTypeVo: PayTypeVo?, position: Int, scene: Int) {


        // Items at positions 0 and 1 get no top margin; every later position gets 19dp.
        val layoutParams = binding?.relAll?.layoutParams as LayoutParams
        if (position == 0 || position == 1) {
            layoutParams.topMargin = DimensionPixelUtil.dip2px(context, 0)
        } else {
            layoutParams.topMargin = DimensionPixelUtil.dip2px(context, 19)
        }
        binding?.relAll?.setLayoutParams(layoutParams)


        moneyInfo = data
        binding?.rechargeCoins?.text = "" + data.buyCoins
        binding?.unitCoins?.visibility = View.VISIBLE

        // This is a local copy, so adding the pay-type addition leaves the data object unchanged.
        // For example, baseDiscount 10 with addition 5 on a pay type whose id is not "2" gives 15.
        var baseDiscount = data.baseDiscount

        if (payTypeVo != null && !TextUtils.equals(payTypeVo.id, "2")) {
            baseDiscount += payTypeVo.addition
        }
 
        when (data.moneyMarker) {
            1 -> {
                binding?.imgCornerMarker?.setBackgroundResource(R.drawable.recharge_corner_marker_fire)
                binding?.relCornerMarker?.visibility = View.VISIBLE
            }

            2 -> {
                binding?.imgCornerMarker?.setBackgroundResource(R.drawable.recharge_corner_marker_recommend)
                binding?.relCornerMarker?.visibility = View.VISIBLE
            }

            else -> {
                binding?.relCornerMarker?.visibility = View.GONE
            }
        }


        // Default bonus-text budget of 65dp. It is kept only when the bonus layout below measures
        // a width of zero or less.
        var maxSpaceSize = DimensionPixelUtil.dip2px(context, 65)
        var screenWidth: Int = ScreenUtils.getScreenWidth(context as Activity)
        // A reported screen width under 10px is treated as 1080px so the width budgets below stay
        // positive.
        if (screenWidth < 10) {
            screenWidth = 1080
        }


        // With no bonus percentage, the bonus units are hidden and only the marker text can show.
        // Its budget is half the screen minus 40dp, with a floor of 55dp. At 1080px and density 3
        // that is 540 - 120 = 420px.
        if (baseDiscount == 0) {
            binding?.unitBonus?.visibility = View.GONE
            binding?.unitBonusAdd?.visibility = View.GONE
            binding?.unitBonusAddNumber?.visibility = View.GONE

            if (TextUtils.isEmpty(data.palaceStyleMarker)) {
                binding?.rechargeGiveAway?.visibility = View.GONE
            } else {
                binding?.rechargeGiveAway?.visibility = View.VISIBLE
                val semiBoldFont = ResourcesCompat.getFont(
                    Global.getApplication(), R.font.pop_semi_bold
                )
                binding?.rechargeGiveAway?.typeface = semiBoldFont
                val spannableStr = SpannableStringBuilder(data.palaceStyleMarker)
                var giveAwayMaxWidth = screenWidth / 2 - DimensionPixelUtil.dip2px(
                    context, 40
                )
                if (giveAwayMaxWidth < DimensionPixelUtil.dip2px(
                        context, 55
                    )
                ) {
                    giveAwayMaxWidth = DimensionPixelUtil.dip2px(context, 55)
                }
                fitGiveAwayText(spannableStr, binding?.rechargeGiveAway!!, 0, giveAwayMaxWidth)
            }
        } else {
            // Integer division truncates. For example, 333 coins at 15% gives 4995 / 100 = 49.
            val giveAwayCoin = data.buyCoins * baseDiscount / 100
            binding?.unitBonus?.visibility = View.VISIBLE
            binding?.unitBonusAdd?.visibility = View.VISIBLE
            binding?.unitBonusAddNumber?.visibility = View.VISIBLE
            binding?.rechargeGiveAway?.visibility = View.VISIBLE

            binding?.unitBonusAddNumber?.text = "" + giveAwayCoin

            // Measures the bonus layout unconstrained after its number is set to get its natural
            // width. That width is subtracted from the half-screen budget, and the result is
            // floored at 55dp.
            val w = MeasureSpec.makeMeasureSpec(
                0, MeasureSpec.UNSPECIFIED
            )
            binding?.layoutFreeBonus?.measure(w, w)
            val width: Int? = binding?.layoutFreeBonus?.measuredWidth
            if (width != null && width > 0) {
                val giveAwayMaxWidth = screenWidth / 2 - DimensionPixelUtil.dip2px(
                    context, 40
                ) - width
                if (giveAwayMaxWidth < DimensionPixelUtil.dip2px(
                        context, 55
                    )
                ) {
                    maxSpaceSize = DimensionPixelUtil.dip2px(context, 55)
                } else {
                    maxSpaceSize = giveAwayMaxWidth
                }
            }
            // With no marker text, the percentage bonus string is shown at 12sp in a single line.
            if (TextUtils.isEmpty(data.palaceStyleMarker)) {
                val semiBoldFont = ResourcesCompat.getFont(
                    Global.getApplication(), R.font.euc_semibold
                )
                binding?.rechargeGiveAway?.typeface = semiBoldFont
                binding?.rechargeGiveAway?.setTextSize(12f)
                binding?.rechargeGiveAway?.isSingleLine = true
                TextViewUtils.setEucSemiBoldTextStyle(
                    binding?.rechargeGiveAway,
                    String.format(
                        resources.getString(R.string.str_proportion_bonus2), baseDiscount
                    )
                )
            } else {
                val semiBoldFont = ResourcesCompat.getFont(
                    Global.getApplication(), R.font.pop_semi_bold
                )
                binding?.rechargeGiveAway?.typeface = semiBoldFont
                val spannableStr = SpannableStringBuilder(data.palaceStyleMarker)

                // baseDiscount is positive in this branch, so fitGiveAwayText falls back to the
                // percentage text instead of hiding the view.
                fitGiveAwayText(spannableStr, binding?.rechargeGiveAway!!, baseDiscount, maxSpaceSize)
            }
        }


        binding?.rechargeMoney?.text = data.discountPrice

        // Selected tiles get the select backgrounds and no imgBg3. Unselected tiles switch imgBg2
        // and imgBg3 depending on whether a countdown is still running.
        if (data.isSelect) {
            binding?.imgBg?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_select_bg)
            binding?.imgBg2?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg3)
            binding?.rechargeMoney?.setBackgroundResource(R.drawable.shape_recharge_money_bg2)
            binding?.relItem?.setBackgroundColor(Color.WHITE)
            binding?.imgBg3?.visibility = View.GONE
        } else {
            binding?.relItem?.setBackgroundColor(Color.WHITE)
            binding?.imgBg?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg3)
            binding?.rechargeMoney?.setBackgroundResource(R.drawable.shape_recharge_money_bg1)

            // A promotion counts as running only if endTime is set and more than one second ahead
            // of now. The same test drives the countdown banner below.
            if (data.endTime > 0 && data.endTime - System.currentTimeMillis() > 1000) {
                binding?.imgBg2?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg2)
                binding?.imgBg3?.visibility = View.VISIBLE
            } else {
                binding?.imgBg2?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg)
                binding?.imgBg3?.visibility = View.GONE
            }
        }

        binding?.rechargeCountdownTips?.setStyle(5)

        val layoutParams2 = binding?.relAll?.layoutParams as LayoutParams
        // The previous timer is cancelled first, so a reused tile does not keep counting down for
        // an earlier item.
        binding?.rechargeCountdownTips?.cancelTimer()
        if (data.endTime > 0 && data.endTime - System.currentTimeMillis() > 1000) {
            // A running countdown makes the tile 120dp tall instead of 100dp to fit the banner.
            layoutParams2.width = LayoutParams.MATCH_PARENT
            layoutParams2.height = DimensionPixelUtil.dip2px(context, 120)

            binding?.layoutCountdown?.visibility = VISIBLE
            // The remaining time is recomputed from the current clock, not reused from the check
            // above.
            binding?.rechargeCountdownTips?.startTimer(data.endTime - System.currentTimeMillis())
        } else {
            layoutParams2.width = LayoutParams.MATCH_PARENT
            layoutParams2.height = DimensionPixelUtil.dip2px(context, 100)

            binding?.layoutCountdown?.visibility = GONE
        }
        binding?.relAll?.setLayoutParams(layoutParams2)


        // The coin row moves down to 28dp when neither the bonus line nor the marker text is
        // shown, filling the space they would use; otherwise it sits at 12dp.
        val layoutParams3 = binding?.layoutRechargeCoins?.layoutParams as LayoutParams
        if (baseDiscount == 0 && TextUtils.isEmpty(data.palaceStyleMarker)) {
            layoutParams3.topMargin = DimensionPixelUtil.dip2px(context, 28)
        } else {
            layoutParams3.topMargin = DimensionPixelUtil.dip2px(context, 12)
        }
        binding?.layoutRechargeCoins?.setLayoutParams(layoutParams3)


        // The haveExposure flag is stored on the data object, so rebinding the same object does
        // not report again. If no listener is set yet, the flag stays false and a later bind still
        // reports.
        if (itemListener != null && !(data.haveExposure)) {
            itemListener!!.onExposure(position)
            data.haveExposure = true
        }

    }


    // Shrinks the text step by step to fit maxSpaceSize; falls back to the bonus text or hides the view.
    fun fitGiveAwayText(
        spannableStr: SpannableStringBuilder,
        txtView: TextView,
        baseDiscount: Int,
        maxSpaceSize: Int
    ) {
        // The text stays transparent while candidate sizes are measured, and the visible color is
        // restored at the end.
        txtView.setTextColor(resources.getColor(R.color.transparent))
        txtView.setTextSize(12f)
        txtView.setText(spannableStr)
        val w = MeasureSpec.makeMeasureSpec(
            0, MeasureSpec.UNSPECIFIED
        )
        txtView.measure(w, w)
        var needHide = false
        // Tries 12sp, then 11sp, then 10sp, measuring unconstrained each time. If the text is
        // still at least maxSpaceSize wide at 10sp, it is replaced by the percentage text at 12sp
        // when baseDiscount is positive; otherwise the view is hidden. For example, a 300px budget
        // with the text at 320px, 305px and 290px settles at 10sp.
        if (txtView.getMeasuredWidth() >= maxSpaceSize) {
            txtView.setTextSize(11f)
            txtView.measure(w, w)

            if (txtView.getMeasuredWidth() >= maxSpaceSize) {
                txtView.setTextSize(10f)
                txtView.measure(w, w)

                if (txtView.getMeasuredWidth() >= maxSpaceSize) {
                    if (baseDiscount > 0) {
                        txtView.setTextSize(12f)
                        TextViewUtils.setEucSemiBoldTextStyle(
                            txtView,
                            String.format(
                                resources.getString(R.string.str_proportion_bonus2),
                                baseDiscount
                            )
                        )
                    } else {
                        needHide = true
                    }
                }
            }
        }
        txtView.setSingleLine(true)
        txtView.visibility = if (needHide) View.GONE else VISIBLE
        txtView.setTextColor(resources.getColor(R.color.color_100_ffffff))
    }


    /**
     * Also installs the countdown-finish callback, which hides the banner and notifies the
     * listener. Calling this again replaces both the listener and the callback.
     */
    fun setListener(listener: ItemListener) {
        itemListener = listener
        binding?.rechargeCountdownTips?.setCountFinishListener {
            binding?.layoutCountdown?.visibility = GONE
            itemListener?.onCountdownFinish()
        }
    }

    /**
     * Stops the countdown without hiding the banner, so onCountdownFinish is not part of this
     * path.
     */
    fun stopCountdown() {
        binding?.rechargeCountdownTips?.cancelTimer()
    }

    /**
     * Callbacks for first-time exposure by position, taps with the bound item, and the end of the
     * countdown.
     */
    interface ItemListener {
        fun onExposure(position: Int)
        fun onItemClick(v: View?, data: RechargeMoneyInfo?)
        fun onCountdownFinish()
    }

    /**
     * Cancels the timer when the view leaves the window, so the countdown does not keep running
     * for a detached tile.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("onDetachedFromWindow")
        stopCountdown()
    }

}
