/*
 * Shows one recharge amount option with a struck-through original price and a countdown strip, and
 * forwards taps and countdown expiry to an ItemListener. Every constructor runs init, which sets
 * margin layout params, inflates the layout, strikes through the original price and installs the
 * click handler. The click handler calls the listener directly, so setListener must run before any
 * tap; setListener is also what registers the countdown-finish callback. Detaching from the window
 * cancels the countdown timer.
 */
package com.cynonor.meganovel.view.recharge;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewComponentRechargeBinding;
import com.cynonor.meganovel.model.RechargeMoneyInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.view.RechargeCountDownView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 充值：
 *
 */

public class RechargeItemView extends LinearLayout {

    public ItemListener listener;
    /**
     * The click handler reads this field, but nothing in this class assigns it, so callers set it
     * directly.
     */
    public RechargeMoneyInfo moneyInfo;
    public ViewComponentRechargeBinding binding;

    public RechargeItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public RechargeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RechargeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void stopCountdown() {
        binding.rechargeCountdownTips.cancelTimer();
    }

    public void init() {
        initLayout();

        // Must run after initLayout, because binding is created there.
        applyStrikeThrough();
        initClickListener();
    }

    public void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, moneyInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void applyStrikeThrough() {
        // setFlags replaces the whole flag set with the strike-through flag alone, so any other
        // paint flags are cleared.
        binding.rechargeOriginMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public final void initLayout() {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 12dp bottom margin separates stacked items, with 7dp on each side.
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        layoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 7);
        layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 7);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_recharge, this, true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d("onDetachedFromWindow");
        // Stops the countdown timer once the view is off screen.
        stopCountdown();
    }


    public void setListener(ItemListener listener) {
        this.listener = listener;
        // When the countdown ends, the strip is hidden and the item switches to its no-countdown
        // background before the owner is notified.
        binding.rechargeCountdownTips.setCountFinishListener(new RechargeCountDownView.CountFinishListener() {
            @Override
            public void finish() {
                binding.layoutCountdown.setVisibility(GONE);
                binding.layoutItem.setBackgroundResource(R.drawable.shape_recharge_nocount_bg);
                if (RechargeItemView.this.listener != null) {
                    RechargeItemView.this.listener.onCountdownFinish();
                }
            }
        });
    }

    public interface ItemListener {
        void onItemClick(View v, RechargeMoneyInfo info);

        void onCountdownFinish();
    }

}
