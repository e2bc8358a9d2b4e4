/*
 * Renders one recharge option in a grid. bindData fills the coin count, price and bonus label from
 * a RechargeMoneyInfo and an optional PayTypeVo, picks backgrounds for the selected, countdown and
 * plain states, and places the corner marker. The bonus label's width budget comes from half the
 * screen width minus the measured price. applyBonusText shrinks the font or swaps in a percentage
 * text to fit that budget. The countdown restarts on every bind. Its finish callback exists only
 * after setListener and hides the countdown row, re-places the marker and notifies the listener.
 * The timer stops on detach.
 */
package com.cynonor.meganovel.view.recharge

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
import com.cynonor.meganovel.databinding.Rechargegridlayoutitem1ViewBinding
import com.cynonor.meganovel.model.PayTypeVo
import com.cynonor.meganovel.model.RechargeMoneyInfo
import com.cynonor.meganovel.utils.DimensionPixelUtil
import com.cynonor.meganovel.utils.LogUtils
import com.cynonor.meganovel.utils.ScreenUtils
import com.cynonor.meganovel.utils.TextViewUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 充值金额网格布局条目
 */
class NewRechargeGridLayoutItem1(val mContext: Context) : RelativeLayout(mContext) {
    /**
     * Assigned during init, so the `!!` dereferences in the other methods rely on construction
     * having finished.
     */
    private var binding: Rechargegridlayoutitem1ViewBinding? = null
    /**
     * Null until the first bindData. The click handler and updateCornerMarker read it, so a click
     * before binding passes null.
     */
    private var info: RechargeMoneyInfo? = null
    private var listener: ItemListener? = null

    /**
     * Callbacks for a tap, for the end of the countdown and for the first time a given info is
     * bound with a listener present.
     */
    interface ItemListener {
        fun onItemClick(view: View?, info: RechargeMoneyInfo?)
        fun onCountDownFinish()
        fun onExposure(position: Int)
    }

    /**
     * Inflation must come first because every later step reads binding.
     */
    init {
        inflateBinding()
        initClickListener()
    }

    private fun inflateBinding() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.rechargegridlayoutitem1_view, this, true
        )
        gravity=Gravity.BOTTOM
    }

    fun initClickListener() {
        // The listener gets the current info. The analytics helper records the click whether or
        // not a listener is set.
        this.setOnClickListener {
            if (null != listener) {
                listener!!.onItemClick(it, info)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    fun bindData(
        info: RechargeMoneyInfo,
        payVo: PayTypeVo?,
        position: Int,
        activityType: Int
    ) {
        // Positions 0 and 1 get no top margin and every other position gets 19dp.
        var topMarginDp = 19
        if (position == 0 || position == 1) {
            topMarginDp = 0
        }
        val layoutParams = binding!!.relAll.layoutParams as LayoutParams
        layoutParams.topMargin = DimensionPixelUtil.dip2px(context, topMarginDp)
        binding!!.relAll.layoutParams = layoutParams
        this.info = info
        binding!!.rechargeCoins.text = "" + info.buyCoins

        binding!!.unitCoins.visibility = VISIBLE

        // Worked example: baseDiscount 10 with payVo.addition 5 gives 15. With payVo id "2" or a
        // null payVo it stays 10.
        var addPercent = info.baseDiscount
        //支付方式 id 为 2 时不叠加额外赠送比例
        if(payVo!=null&&!TextUtils.equals(payVo.id,"2")){
            addPercent = info.baseDiscount + payVo.addition
        }

        binding!!.rechargeMoney.text = info.discountPrice
        //控制赠送比例和商标的间距，避免被压缩
        var screenWidth = ScreenUtils.getScreenWidth(getContext() as Activity)
        // A width below 10 px is replaced by 1080 so the arithmetic below still yields a usable
        // budget.
        if (screenWidth < 10) {
            screenWidth = 1080
        }
        val maxWidth = 65
        // The 65dp default survives only if the price measures zero width.
        var rechargeGiveAwayWidth = DimensionPixelUtil.dip2px(getContext(), maxWidth)
        val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        // Measured unconstrained so the price's natural text width is known before sizing the
        // bonus label.
        binding!!.rechargeMoney.measure(widthSpec, heightSpec)

        val measuredWidth = binding!!.rechargeMoney.measuredWidth
        if (measuredWidth > 0) {
            // At density 3 with a 1080 px screen and a 300 px price: 540 - 69 - 300 = 171 px,
            // which is above the 165 px floor, so 171 px is used. A 400 px price would give 71 px,
            // which is raised to 165 px.
            rechargeGiveAwayWidth = screenWidth / 2 - DimensionPixelUtil.dip2px(
                getContext(),
                23
            ) - measuredWidth
            if (rechargeGiveAwayWidth < DimensionPixelUtil.dip2px(getContext(), 55)) {
                rechargeGiveAwayWidth = DimensionPixelUtil.dip2px(getContext(), 55)
            }
        }

        // With no bonus percent, the bonus-unit views hide and the label shows only the marker
        // text, if there is one.
        if (addPercent == 0) {
            binding!!.unitBonus.visibility = GONE
            binding!!.unitBonusAdd.visibility = GONE
            binding!!.unitBonusAddNumber.visibility = GONE
            if (TextUtils.isEmpty(info.palaceStyleMarker)) {
                binding!!.rechargeGiveAway.visibility = View.GONE
            } else {
                binding!!.rechargeGiveAway.visibility = VISIBLE
                val typeface = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold)
                binding!!.rechargeGiveAway.setTypeface(typeface)
                val sb = SpannableStringBuilder(info.palaceStyleMarker)
                applyBonusText(sb, binding!!.rechargeGiveAway, 0, rechargeGiveAwayWidth)
            }
        } else {
            // Integer division truncates. For example, 499 coins at 15% gives 7485 / 100 = 74.
            val bonusCoins = info.buyCoins * addPercent / 100
            binding!!.unitBonus.visibility = VISIBLE
            binding!!.unitBonusAdd.visibility = VISIBLE
            binding!!.unitBonusAddNumber.visibility = VISIBLE
            binding!!.rechargeGiveAway.visibility = VISIBLE
            binding!!.unitBonusAddNumber.text = "" + bonusCoins
            // Without a marker, the label shows the formatted percentage string at 12sp on one
            // line, with no width fitting.
            if (TextUtils.isEmpty(info.palaceStyleMarker)) {
                val typeface = ResourcesCompat.getFont(Global.getApplication(), R.font.euc_semibold)
                binding!!.rechargeGiveAway.setTypeface(typeface)
                binding!!.rechargeGiveAway.setSingleLine(true)
                binding!!.rechargeGiveAway.setTextSize(12f)
                TextViewUtils.setEucSemiBoldTextStyle(
                    binding!!.rechargeGiveAway,
                    String.format(resources.getString(R.string.str_proportion_bonus2), addPercent)
                )
            } else {
                val typeface = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold)
                binding!!.rechargeGiveAway.setTypeface(typeface)
                val sb = SpannableStringBuilder(info.palaceStyleMarker)
                applyBonusText(sb, binding!!.rechargeGiveAway, addPercent, rechargeGiveAwayWidth)
            }
        }

        //选中背景
        if (info.isSelect) {
            // Selection takes precedence over an active countdown when choosing backgrounds.
            binding!!.imgBg.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_select_bg)
            binding!!.imgBg2.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg3)
            binding!!.relItem.setBackgroundColor(-0x50401)
            binding!!.imgBg3.visibility = GONE
        } else if (info.endTime > 0 && info.endTime - System.currentTimeMillis() > 1000) {
            //归因倒计时
            binding!!.relItem.setBackgroundColor(Color.WHITE)
            // This branch applies only when more than one second remains, the same threshold used
            // for the countdown row below.
            binding!!.imgBg.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg3)
            binding!!.imgBg2.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg2)
            binding!!.imgBg3.visibility = VISIBLE
        } else {
            binding!!.relItem.setBackgroundColor(Color.WHITE)
            binding!!.imgBg.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg3)
            binding!!.imgBg2.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg)
            binding!!.imgBg3.visibility = GONE
        }

        //倒计时显示统一用Style5
        val rechargeTipsStyle = 5
        binding!!.rechargeCountdownTips.setStyle(rechargeTipsStyle)

        //赠送上面的折扣倒计时
        val layoutBg =
            binding!!.relAll.layoutParams as LayoutParams
        val layoutReward =
            binding!!.rechargeGiveAway.layoutParams as LayoutParams
        // A recycled cell may still be counting for its previous info, so the old timer is
        // cancelled before any restart.
        binding!!.rechargeCountdownTips.cancelTimer()
        // Remaining time is read from the clock again here. It can differ by a few milliseconds
        // from the background check above.
        if (info.endTime > 0 && info.endTime - System.currentTimeMillis() > 1000) {
            layoutBg.width = LayoutParams.MATCH_PARENT
            // The countdown state makes the cell 20dp taller and pushes the bonus label 20dp
            // lower.
            layoutBg.height = DimensionPixelUtil.dip2px(context, 106)
            layoutReward.topMargin = DimensionPixelUtil.dip2px(context, 38)
            binding!!.layoutCountdown.visibility = VISIBLE
            binding!!.rechargeCountdownTips.startTimer(info.endTime - System.currentTimeMillis())
        } else {
            layoutBg.width = LayoutParams.MATCH_PARENT
            layoutBg.height = DimensionPixelUtil.dip2px(context, 86)
            layoutReward.topMargin = DimensionPixelUtil.dip2px(context, 18)
            binding!!.layoutCountdown.visibility = GONE
        }
        // The mutated params are assigned back so the new sizes take effect.
        binding!!.relAll.layoutParams = layoutBg
        binding!!.rechargeGiveAway.layoutParams = layoutReward
        //角标营销
        updateCornerMarker()

        //埋点
        if (null != listener && !info.haveExposure) {
            // haveExposure lives on the model, so rebinding the same info does not report again.
            // If no listener is set yet, reporting waits for a later bind.
            listener!!.onExposure(position)
            info.haveExposure = true
        }
    }

    /**
     * moneyMarker 1 shows the fire badge, 2 shows the recommend badge and anything else hides the
     * marker. It reads layoutCountdown's visibility, so callers must set that first.
     */
    fun updateCornerMarker() {
        if (info?.moneyMarker == 1) {
            binding!!.imgCornerMarker.setBackgroundResource(R.drawable.recharge_corner_marker_fire)
            binding!!.relCornerMarker.visibility = VISIBLE
        } else if (info?.moneyMarker == 2) {
            binding!!.imgCornerMarker.setBackgroundResource(R.drawable.recharge_corner_marker_recommend)
            binding!!.relCornerMarker.visibility = VISIBLE

        } else {
            binding!!.relCornerMarker.visibility = GONE
        }
        val lp = binding!!.relCornerMarker.layoutParams as LayoutParams
        // A visible countdown row occupies the top, so the marker drops 22dp below it.
        if (binding!!.layoutCountdown.visibility == VISIBLE) {
            lp.topMargin = DimensionPixelUtil.dip2px(context, 22)
        } else {
            lp.topMargin = DimensionPixelUtil.dip2px(context, 0)
        }
        binding!!.relCornerMarker.layoutParams = lp
    }

    /**
     * 赠送文案Debug超长截断优化
     */
    fun applyBonusText(sb: SpannableStringBuilder, tv: TextView, addPercent: Int, maxWidth: Int) {
        // The text stays transparent while trial sizes are measured. The final color is applied at
        // the end.
        tv.setTextColor(resources.getColor(R.color.transparent))
        tv.setTextSize(12f)
        tv.setText(sb)
        val widthSpec2: Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val heightSpec2: Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        tv.measure(widthSpec2, heightSpec2)
        var hide = false
        if (tv.measuredWidth >= maxWidth) {
            tv.setTextSize(11f)
            tv.measure(widthSpec2, heightSpec2)
            if (tv.measuredWidth >= maxWidth) {
                tv.setTextSize(10f)
                tv.measure(widthSpec2, heightSpec2)
                if (tv.measuredWidth >= maxWidth) {
                    // For example, a long marker with addPercent 0 hides the label, while
                    // addPercent 15 replaces the marker with the 15% bonus text.
                    if (addPercent <= 0) {
                        hide = true
                    } else {
                        tv.setTextSize(12f)
                        TextViewUtils.setEucSemiBoldTextStyle(tv, String.format(resources.getString(R.string.str_proportion_bonus2), addPercent))
                    }
                }
            }
        }
        // Single-line is forced after sizing, whichever text ended up in the view.
        tv.setSingleLine(true)
        if (hide) {
            tv.visibility = GONE
        } else {
            tv.visibility = VISIBLE
        }
        tv.setTextColor(resources.getColor(R.color.color_100_ffffff))
    }


    /**
     * The finish callback is registered here rather than in bindData, so a cell without a listener
     * never hides its countdown row when the timer ends.
     */
    fun setListener(listener: ItemListener) {
        this.listener = listener
        binding?.rechargeCountdownTips?.setCountFinishListener {
            binding?.layoutCountdown?.visibility = GONE
            // Runs after the row is hidden so the marker's top margin falls back to 0.
            updateCornerMarker()
            this.listener?.onCountDownFinish()
        }

    }

    fun stopCountDown() {
        binding?.rechargeCountdownTips?.cancelTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("onDetachedFromWindow")
        // Cancelling on detach keeps the timer from firing finish callbacks for a view that is off
        // screen.
        stopCountDown()
    }
}
