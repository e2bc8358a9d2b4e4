/*
 * Renders one subscription plan row from a SubPaymentListModel and reports its exposure and taps
 * through SubscriptionAdapter.ItemClick. init inflates the layout and keeps the params object that
 * bindData later adjusts for spacing. bindData first hides every discount-related view, then shows
 * one of three layouts: a free-trial discount, a price discount, or a plain plan with an optional
 * gift-rate badge. Exposure is reported at most once per model object, because bindData sets a
 * flag on the model after reporting it.
 */
package com.cynonor.meganovel.view.recharge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.SubscriptionAdapter;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ViewItemSubscriptionLayoutBinding;
import com.cynonor.meganovel.model.SubPaymentListModel;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SubscViewItemStyle extends ConstraintLayout {
    public Context context;
    public ViewItemSubscriptionLayoutBinding binding;
    public ViewGroup.MarginLayoutParams layoutParams;

    /**
     * 12dp is converted once per instance, using the application context.
     */
    public int itemSpacing = DimensionPixelUtil.dip2px(Global.getApplication(), 12);


    /**
     * Units 1 through 5 each select their own period string; any other value, such as 0, falls
     * back to the same string as 1.
     */
    public final String getCycleLabel(SubPaymentListModel model) {
        if (model.getSubscriptionCycleUnit() == 1) {
            return getResources().getString(R.string.str_subscription_month);
        } else if (model.getSubscriptionCycleUnit() == 2) {
            return getResources().getString(R.string.str_subscription_week);
        } else if (model.getSubscriptionCycleUnit() == 3) {
            return getResources().getString(R.string.str_subscription_3_month);
        } else if (model.getSubscriptionCycleUnit() == 4) {
            return getResources().getString(R.string.str_subscription_6_month);
        } else if (model.getSubscriptionCycleUnit() == 5) {
            return getResources().getString(R.string.str_subscription_year);
        } else {
            return getResources().getString(R.string.str_subscription_month);
        }
    }

    public SubscViewItemStyle(Context context) {
        super(context);
        init(context);
    }

    public SubscViewItemStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubscViewItemStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_subscription_layout, this, true
        );
    }


    @SuppressLint("SetTextI18n")
    public void bindData(SubPaymentListModel model, int position, int itemCount, SubscriptionAdapter.ItemClick itemClick) {

        // Only rows after the first get a 12dp gap above them, so the list starts flush.
        if (position == 0) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = itemSpacing;
        }


        // Prepending an empty string turns the count into text; an int passed to setText would be
        // read as a resource id.
        binding.tvCoins.setText("" + model.getCoins());
        binding.tvPrice.setText(model.getMoney());
        String str_period = getCycleLabel(model);
        binding.tvTime.setText(str_period);
        binding.tvTime.setVisibility(VISIBLE);

        if (model.getBonus() == 0) {
            binding.tvBonus.setVisibility(GONE);
        } else {
            binding.tvBonus1.setText("+" + model.getBonus() + " ");
            binding.tvBonus.setVisibility(VISIBLE);
        }

        // Resetting these views first means a rebind with a different model leaves none of the
        // previous model's discount views showing.
        binding.tvFreeTrialMBDesc.setVisibility(GONE);
        binding.rechargeMoneyOriginal.setVisibility(GONE);
        binding.tvDiscount.setVisibility(GONE);
        binding.llGiveBonus.setVisibility(GONE);
        binding.tvPrice.setAllCaps(false);

        // No localization info, or localization info with a real formatted price
        boolean discountApplicable = (model.getLocalizationInfo() == null || !TextUtils.isEmpty(model.getLocalizationInfo().getFormattedPriceReal()));
        // A discount applies only when there is no localization info or the info carries a real
        // formatted price. Otherwise the row falls through to the gift-rate branches.
        if ((model.getDiscountType() == 1 && discountApplicable)) {
            if (!TextUtils.isEmpty(model.getDiscountTypeMsg())) {
                if (model.isLocalization() && model.getLocalizationInfo() != null) {
                    // The message is a format pattern with the period appended. For example, the
                    // pattern "%s then %s" with period "/month" gives "<free name> then <real
                    // price>/month".
                    binding.tvFreeTrialMBDesc.setText(String.format(model.getDiscountTypeMsg() + str_period, model.getFreeName(), model.getLocalizationInfo().getFormattedPriceReal()));
                } else {
                    binding.tvFreeTrialMBDesc.setText(String.format(model.getDiscountTypeMsg() + str_period, model.getFreeName(), model.getMoney()));
                }
                binding.tvFreeTrialMBDesc.setVisibility(VISIBLE);
            }
            // For a free trial, the price slot shows the free name in caps and the period label is
            // hidden. The period then appears in the struck-through original price instead.
            binding.tvPrice.setText(model.getFreeName());
            binding.tvPrice.setAllCaps(true);
            binding.tvTime.setVisibility(GONE);
            if (model.isLocalization() && model.getLocalizationInfo() != null) {
                showOriginalPrice(model.getLocalizationInfo().getFormattedPriceReal() + str_period);
            } else {
                showOriginalPrice(model.getMoney() + str_period);
            }
            showDiscountLabel(model.getDiscountSubscriptMsg());
        } else if ((model.getDiscountType() == 2 && discountApplicable)) {
            if (!TextUtils.isEmpty(model.getDiscountTypeMsg())) {
                if (model.isLocalization() && model.getLocalizationInfo() != null) {
                    binding.tvFreeTrialMBDesc.setText(String.format(model.getDiscountTypeMsg() + str_period, model.getMoney(), model.getLocalizationInfo().getFormattedPriceReal()));
                } else {
                    binding.tvFreeTrialMBDesc.setText(String.format(model.getDiscountTypeMsg() + str_period, model.getDiscountMoney(), model.getMoney()));
                }
                binding.tvFreeTrialMBDesc.setVisibility(VISIBLE);
            }
            // With localization, the row shows getMoney and strikes through the real localized
            // price. Without it, the row shows the discount money and strikes through getMoney.
            if (model.isLocalization() && model.getLocalizationInfo() != null) {
                binding.tvPrice.setText(model.getMoney());
                showOriginalPrice(model.getLocalizationInfo().getFormattedPriceReal());
            } else {
                binding.tvPrice.setText(model.getDiscountMoney());
                showOriginalPrice(model.getMoney());
            }

            // A rate of 20 fills the label format with "20%"; zero or less leaves the label
            // INVISIBLE.
            showDiscountRate(model.getDiscountMoneyRate());

        } else if (model.getGiftRate().equals("0")) {
            // This is reached only when no discount branch applied. A gift rate of exactly "0"
            // hides the badge, and "15" would show "+15% ".
            binding.llGiveBonus.setVisibility(GONE);
        } else {
            binding.tvPercent.setText("+" + model.getGiftRate() + "% ");
            binding.llGiveBonus.setVisibility(VISIBLE);
        }

        //Select Logo
        if (model.getMyselected()) {
            binding.itemSelect.setBackgroundResource(R.drawable.subscription_item_select_border);
        } else {
            binding.itemSelect.setBackgroundResource(R.drawable.subscription_item_border);
        }

        // A new listener is set on each bind so that the captured position and itemClick match the
        // current model.
        binding.clRoot.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {

                if (itemClick != null) {
                    itemClick.onSecondaryClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        //Exposure logic
        if (itemClick != null && !model.getHaveExposure()) {
            // Exposure goes through onPrimaryClick. The flag set next makes later binds of the
            // same model object skip it.
            itemClick.onPrimaryClick(position);
            model.setHaveExposure(true);
        }

    }

    /**
     * Empty or null content leaves the label INVISIBLE, which keeps its space, whereas bindData's
     * reset uses GONE.
     */
    public final void showDiscountLabel(String content) {
        if (!TextUtils.isEmpty(content)) {
            binding.tvDiscount.setText(String.format("%s", content));
            binding.tvDiscount.setVisibility(View.VISIBLE);
        } else {
            binding.tvDiscount.setVisibility(View.INVISIBLE);
        }
    }

    public final void showDiscountRate(int discountRate) {
        if (discountRate > 0) {
            showDiscountLabel(String.format(getContext().getString(R.string.str_discount_label), discountRate + "%"));
        } else {
            showDiscountLabel(null);
        }
    }

    /**
     * An empty price hides the view. Otherwise the text is drawn with a 1dp strike-through line in
     * a fixed color.
     */
    public final void showOriginalPrice(String originPrice) {
        if (!TextUtils.isEmpty(originPrice)) {
            binding.rechargeMoneyOriginal.setVisibility(View.VISIBLE);
            TextViewUtils.setStrikeThroughLine(binding.rechargeMoneyOriginal, originPrice, 0xFF82523C, DimensionPixelUtil.dip2px(getContext(), 1));
        } else {
            binding.rechargeMoneyOriginal.setVisibility(View.GONE);
        }
    }
}
