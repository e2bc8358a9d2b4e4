/*
 * Binds one recharge option into an inflated data-binding layout: coin amount, bonus text, price,
 * selection styling, countdown strip and corner marker. init inflates the layout, records the
 * bottom area's original width, applies fonts and routes clicks to the listener. bindItem is then
 * called per item and may be called again on the same view, so each branch sets the views it
 * touches. The countdown timer is cancelled and possibly restarted on each bind and stopped on
 * detach; when it finishes, the strip is hidden and the listener notified. The listener also gets
 * one exposure callback per data item.
 */
package com.cynonor.meganovel.view.recharge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewComponentRechargeNewStyleBinding;
import com.cynonor.meganovel.model.PayTypeVo;
import com.cynonor.meganovel.model.RechargeMoneyInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.MessageFormat;

public class NewRechargeItemViewStyle extends FrameLayout {

    public ViewComponentRechargeNewStyleBinding binding;
    public RechargeMoneyInfo rechargeInfo;
    public Context context;
    /**
     * Width of layoutBottom as inflated. It is captured in init before any bind widens it, so that
     * binds with narrow prices can restore it.
     */
    private int defaultBottomWidth;

    /**
     * Also hooks the countdown finish callback, so no finish event reaches onCountdownFinish
     * before this is called.
     */
    public void setListener(ItemListener listener) {
        this.listener = listener;
        binding.rechargeCountdownTips.setCountFinishListener(() -> onCountdownFinish());
    }

    public ItemListener listener;

    public NewRechargeItemViewStyle(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NewRechargeItemViewStyle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewRechargeItemViewStyle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    @SuppressLint("DefaultLocale")
    public void bindItem(RechargeMoneyInfo info, PayTypeVo payType, int position,float priceWidth) {
        // The first item gets no top padding; later items get dp_3, which spaces them apart.
        if (position == 0) {
            setPadding(0, 0, 0, 0);
        } else {
            setPadding(0, getResources().getDimensionPixelSize(R.dimen.dp_3), 0, 0);
        }

        int maxWidth =0;
        // A price wider than dip2px(110) widens the bottom area to priceWidth, and the marker text
        // may use priceWidth minus dip2px(12). Otherwise the inflated width is restored and the
        // text may use dip2px(98). For example, if dip2px(110) is 330 and dip2px(12) is 36, a
        // priceWidth of 400 gives a 400 px bottom and a maxWidth of 364.
        if(priceWidth>DimensionPixelUtil.dip2px(context,110)){
            //需要更新布局内容
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams();
            layoutParams.width = (int) priceWidth;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.layoutBottom.setLayoutParams(layoutParams);

            maxWidth =  ((int) priceWidth)-DimensionPixelUtil.dip2px(context,12);
            LogUtils.logLongMsg("sssprice",priceWidth+",,,"+maxWidth);
        }else{
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams();
            layoutParams.width = defaultBottomWidth;
            binding.layoutBottom.setLayoutParams(layoutParams);
            maxWidth = DimensionPixelUtil.dip2px(context,98);
        }

        rechargeInfo = info;
        binding.rechargeCoins.setText(info.getBuyCoins() + ""); // 充值的金币
        binding.unitCoins.setVisibility(View.VISIBLE);
        int discount = info.getBaseDiscount();
        // Pay type "2" keeps only the base discount; any other non-null pay type adds its addition
        // percent.
        if(payType!=null && !TextUtils.equals(payType.getId(),"2")){
            discount+=payType.getAddition();
        }
        if (discount == 0) { // 无额外奖励 tips 不展示
            binding.tvCoinsBonus.setVisibility(View.GONE);
            // Without a bonus, the tips row shows only the marker text. It is fitted with percent
            // 0, so a marker too wide for maxWidth is hidden instead of replaced.
            if (TextUtils.isEmpty(info.getPalaceStyleMarker())) {
                binding.rechargeTips.setVisibility(View.GONE);
                binding.rechargeTips2.setVisibility(View.GONE);
            } else {
                binding.rechargeTips.setVisibility(View.VISIBLE);
                binding.rechargeTips2.setVisibility(View.VISIBLE);
                SpannableStringBuilder builder = new SpannableStringBuilder(info.getPalaceStyleMarker());
                fitBonusText(builder,binding.rechargeTips,0,maxWidth);
            }
        } else {
            // 额外奖励 tips拼接实际奖励
            int addRecharge = info.getBuyCoins() * discount / 100;
            binding.tvCoinsBonus.setVisibility(View.VISIBLE);
            binding.rechargeTips.setVisibility(VISIBLE);
            binding.rechargeTips2.setVisibility(VISIBLE);
            binding.tvCoinsBonus.setText(MessageFormat.format("+{0}", String.format(getResources().getString(R.string.str_given_bonus), addRecharge)));
            if (TextUtils.isEmpty(info.getPalaceStyleMarker())) {
                binding.rechargeTips2.setText("+" + discount + "%");
                binding.rechargeTips.setText(R.string.str_bonus);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder(info.getPalaceStyleMarker());
                // With a bonus, a marker that does not fit falls back to the generic bonus label
                // plus "+discount%" inside fitBonusText.
                fitBonusText(builder,binding.rechargeTips,discount,maxWidth);
            }
        }

        binding.rechargeMoney.setText(info.getDiscountPrice());
        binding.rechargeCountdownTips.setStyle(4);
        // Selected and unselected states differ in the backgrounds, the text colours and the
        // bottom inset (dp_1 against dp_0_5). The item background also depends on whether a
        // countdown is active.
        if (info.isSelect()) {
            // More than one second left before the end time counts as an active countdown. The
            // same test is used again below for the strip.
            if (info.getEndTime() > 0 && info.getEndTime() - System.currentTimeMillis() > 1000) {
                binding.layoutItem.setBackgroundResource(R.drawable.shape_new_recharge_select_bg);
            } else {
                binding.layoutItem.setBackgroundResource(R.drawable.shape_new_recharge_nocount_select_bg);
            }

            binding.layoutBottom.setBackgroundResource(R.drawable.shape_recharge_select_bottom_bg);
            binding.tvCoinsBonus.setBackgroundResource(R.drawable.shape_new_recharge_tips_select);
            binding.tvCoinsBonus.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.rechargeMoney.setTextColor(getResources().getColor(R.color.color_main));
            ((RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams()).topMargin = getResources().getDimensionPixelSize(R.dimen.dp_1);
            ((RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams()).rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_1);
            ((RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams()).bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_1);
        } else {
            if (info.getEndTime() > 0 && info.getEndTime() - System.currentTimeMillis() > 1000) {
                binding.layoutItem.setBackgroundResource(R.drawable.shape_new_recharge_bg);
            } else {
                binding.layoutItem.setBackgroundResource(R.drawable.shape_new_recharge_nocount_bg);
            }

            binding.layoutBottom.setBackgroundResource(R.drawable.shape_recharge_bottom_bg);
            binding.tvCoinsBonus.setBackgroundResource(R.drawable.shape_new_recharge_tips_def);
            binding.tvCoinsBonus.setTextColor(getResources().getColor(R.color.color_main));
            binding.rechargeMoney.setTextColor(getResources().getColor(R.color.color_100_0D1114));
            ((RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams()).topMargin = getResources().getDimensionPixelSize(R.dimen.dp_0_5);
            ((RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams()).rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_0_5);
            ((RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams()).bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_0_5);
        }

        // Any timer from an earlier bind of this view is cancelled before a new one may start.
        binding.rechargeCountdownTips.cancelTimer();
        if (info.getEndTime() > 0 && info.getEndTime() - System.currentTimeMillis() > 1000) {
            // When active, the strip is shown, the timer receives the remaining milliseconds, and
            // the content is pushed down by dp_17 to make room. The layout params are edited in
            // place.
            binding.layoutCountdown.setVisibility(VISIBLE);
            binding.rechargeCountdownTips.startTimer(info.getEndTime() - System.currentTimeMillis());

             ((FrameLayout.LayoutParams) binding.layoutContent.getLayoutParams()).topMargin= getResources().getDimensionPixelSize(R.dimen.dp_17);
        } else {
            // Otherwise the strip is hidden and the content's top margin is reset to 0.
            binding.layoutCountdown.setVisibility(GONE);
            ((FrameLayout.LayoutParams) binding.layoutContent.getLayoutParams()).topMargin=0;
        }

        // Marker values 1 and 2 each pick a corner image; any other value hides the corner.
        if(info.getMoneyMarker()==1){
            binding.imgCornerMarker.setBackgroundResource(R.drawable.recharge_corner_marker_fire);
            binding.relCornerMarker.setVisibility(VISIBLE);
        }else if(info.getMoneyMarker()==2){
            binding.imgCornerMarker.setBackgroundResource(R.drawable.recharge_corner_marker_recommend);
            binding.relCornerMarker.setVisibility(VISIBLE);
        }else{
            binding.relCornerMarker.setVisibility(GONE);
        }

        if (listener != null && !info.getHaveExposure()) { //展示埋点一条数据只掉一次
            listener.onExpose(position);
            // The flag is stored on the data item, not on the view, so rebinding the same item
            // does not report it again, while a view reused for a new item still reports that
            // item.
            info.setHaveExposure(true);
        }

    }

    public void stopCountdown() {
        binding.rechargeCountdownTips.cancelTimer();
    }

    /**
     * Order matters: the binding must exist before defaultBottomWidth is read and before fonts and
     * clicks are set up.
     */
    public void init(Context context) {
        this.context = context;
        inflateLayout();
        defaultBottomWidth = binding.layoutBottom.getLayoutParams().width;
        applyFonts();
        bindClickListener();

    }


    public void bindClickListener() {
        setOnClickListener(this::onItemClick);
    }

    public void applyFonts() {
        TextViewUtils.setEucSemiBoldTextStyle(binding.rechargeTips);
        TextViewUtils.setEucSemiBoldTextStyle(binding.rechargeCoins);
        TextViewUtils.setEucRegularStyle(binding.rechargeMoney);
        TextViewUtils.setEucRegularStyle(binding.tvCoinsBonus);
    }




    /*
    点击事件
     */
    @SensorsDataInstrumented
    public final void onItemClick(View view) {
        // The listener is called without a null check, so setListener must run before the first
        // click. The click is then passed to SensorsData tracking.
        listener.onItemClicked(view, rechargeInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    public final void onCountdownFinish() {
        // Hides the countdown strip and gives rechargeTips six dip2px units of side padding before
        // telling the listener.
        int dp_6 = DimensionPixelUtil.dip2px(getContext(), 6);
        binding.layoutCountdown.setVisibility(GONE);
        binding.rechargeTips.setPadding(dp_6, 0, dp_6, 0);
        if (listener != null) {
            listener.onCountdownEnd();
        }
    }


    /**
     * Callbacks the host implements: exposure by item position, the end of a countdown, and clicks
     * with the bound data item.
     */
    public interface ItemListener {
        void onExpose(int position);

        void onCountdownEnd();

        void onItemClicked(View view, RechargeMoneyInfo info);
    }

    /**
     * The layout is inflated into this FrameLayout with attach set to true. The view itself is
     * given MATCH_PARENT width and WRAP_CONTENT height.
     */
    public final void inflateLayout() {
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_component_recharge_new_style, this, true);
    }

    /**
     * Shows the marker text in the given view, shrinking it from 15sp down to 13sp until it fits
     * containerWidth; if it still does not fit, falls back to the bonus percent or hides the view.
     */
    public void fitBonusText(SpannableStringBuilder builder, TextView textView, int percent, int containerWidth) {
        // measure with transparent text so the resizing is not visible
        textView.setTextColor(getResources().getColor(R.color.transparent));
        // Set only when the text fits at none of the sizes and there is no percent to fall back
        // to.
        boolean fitByGone = false;
        textView.setTextSize(15f);
        // rechargeTips2 is hidden up front and shown again only by the percent fallback below.
        binding.rechargeTips2.setVisibility(View.GONE);
        textView.setText(builder);
        // UNSPECIFIED specs measure the text's natural width, unconstrained by its parent.
        int widthMeasure = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightMeasure = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasure, heightMeasure);
        float originWidth = textView.getMeasuredWidth();
        // Sizes step down through 15, 14 and 13 sp, and each check uses >=, so text exactly
        // containerWidth wide still counts as too wide. For example, with containerWidth 294,
        // widths of 320, 300 and 280 stop at 13 sp.
        if(originWidth>=containerWidth){
            textView.setTextSize(14f);
            textView.measure(widthMeasure, heightMeasure);
            originWidth = textView.getMeasuredWidth();
            if(originWidth>=containerWidth){
                textView.setTextSize(13f);
                textView.measure(widthMeasure, heightMeasure);
                originWidth = textView.getMeasuredWidth();
                if(originWidth>=containerWidth){
                    if(percent<=0){
                        fitByGone = true;
                    }else{
                        // Fallback: size goes back to 15 sp, and the marker is replaced by the
                        // generic bonus label in binding.rechargeTips with "+percent%" in
                        // rechargeTips2. These writes go to binding.rechargeTips whatever textView
                        // was passed in.
                        textView.setTextSize(15f);
                        binding.rechargeTips.setVisibility(View.VISIBLE);
                        binding.rechargeTips2.setVisibility(View.VISIBLE);
                        binding.rechargeTips2.setText("+" + percent + "%");
                        binding.rechargeTips.setText(R.string.str_bonus);
                    }

                }
            }
        }
        textView.setSingleLine(true);

        if (fitByGone) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // The visible colour is restored only after all measuring, whichever branch was taken.
        textView.setTextColor(getResources().getColor(R.color.color_main));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d("onDetachedFromWindow");
        // Cancels the running timer once the view leaves the window, so it does not keep counting
        // for a detached item.
        stopCountdown();
    }
}
