/*
 * Renders one payment-method tile from a PayTypeVo and reports taps on it. The constructors
 * inflate the tile layout into this frame and install a click handler. A caller then fills the
 * tile through bindData, which stores the model and position that handleClick later passes to the
 * ItemListener. bindData also logs a change event when the tile matches the chosen method, and an
 * exposure event on each non-null bind.
 */
package com.cynonor.meganovel.view.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewPaytypeBinding;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.PayTypeVo;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 支付方式单类型选择
 *
 */
public class PayTypeItemView extends FrameLayout {
    public ItemListener listener;
    public ViewPaytypeBinding binding;
    /**
     * Set only by bindData; it stays null until a bind with a non-null model, and while null, taps
     * never reach the listener.
     */
    public PayTypeVo payType;
    public int position;

    public PayTypeItemView(Context context) {
        super(context);
        initView();
        initClickListener();
    }

    public PayTypeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initClickListener();
    }


    public PayTypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initClickListener();
    }


    public final void initClickListener() {
        setOnClickListener(v -> {
            handleClick(v);
        });
    }


    public final void initView() {
        ViewGroup.LayoutParams rootLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(rootLayoutParams);

        // attachToRoot is true, so the inflated views become children of this frame.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_paytype, this, true);
    }

    public void bindData(PayTypeVo payType, int position, String payWay, int leftPos, int rightPos) {


        binding.tvTip.setBackgroundResource(R.drawable.ic_payway_tip);

        // A null model returns early, leaving position, payType and the previous margins as they
        // were.
        if (payType == null) return;


        LayoutParams layoutParams = (LayoutParams) binding.relAll.getLayoutParams();

        // The first tile gets a 16dp left and a 12dp right margin. Later tiles keep their left
        // margin and get 16dp on the right only when position + 1 equals rightPos (position 3 with
        // rightPos 4), otherwise 12dp.
        if (position == 0) {
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_16);
            layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        } else {
            if (position + 1 == rightPos) {
                layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_16);
            } else {
                layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_12);
            }
        }

        binding.relAll.setLayoutParams(layoutParams);

        this.position = position;
        this.payType = payType;

        // payWay is the id of the currently chosen method; the matching tile is highlighted and
        // logs a change event.
        if (TextUtils.equals(payWay, payType.getId())) {
            binding.selectBg.setBackgroundResource(R.drawable.shape_recharge_item_bg);
            trackPayWayChange(payWay);
        } else {
            binding.selectBg.setBackgroundResource(R.drawable.shape_recharge_item_line_bg);
        }


        // This runs after the selection background is set, so an unsupported method shows the
        // disabled background even when it is selected.
        if (payType.isSupport()) {
            setEnabled(true);
        } else {
            setEnabled(false);
            binding.selectBg.setBackgroundResource(R.drawable.shape_pay_select);
        }

        //addition数字大于0，显示对应的百分比标签tip
        if (payType.getAddition() > 0) {

            // An addition of 10 yields "+10%"; %% is the escaped literal percent sign.
            binding.tvTip.setText(String.format("+%d%%", payType.getAddition()));

            binding.tvTip.setVisibility(VISIBLE);

        } else {
            binding.tvTip.setVisibility(INVISIBLE);
        }

        TextViewUtils.setEucBoldTextStyle(binding.tvTip);
        int margin = getResources().getDimensionPixelOffset(R.dimen.dp_4);

        //icon
        ImageLoaderUtils.with(getContext()).loadRoundImage(payType.getImg(), binding.imgIcon, margin, R.drawable.ic_default_pay);
        // Runs on every bind past the null check, so rebinding the same tile logs exposure again.
        trackPayWayExposure(payWay);
    }

    /**
     * Maps the id to a fixed label by exact string match. Any unmatched id, including null, falls
     * to the final default label, which is then logged as an exposure.
     */
    public final void trackPayWayExposure(String payWay) {

        String payWayStr;
        if (TextUtils.equals(payWay, "4")) {
            payWayStr = "Ebanx";
        } else if (TextUtils.equals(payWay, "7")) {
            payWayStr = "Aptoide";
        } else if (TextUtils.equals(payWay, "8")) {
            payWayStr = "Strip";
        } else if (TextUtils.equals(payWay, "1")) {
            payWayStr = "Paypal";
        } else if (TextUtils.equals(payWay, "5_")) {
            payWayStr = "PayerMax";
        } else {
            payWayStr = "Google Pay";
        }
        SensorLog.getInstance().expoPayWay(payWayStr);
    }

    /**
     * Uses the same id-to-label mapping as trackPayWayExposure, so the two must be edited
     * together.
     */
    public final void trackPayWayChange(String payWay) {

        String payWayStr;
        if (TextUtils.equals(payWay, "4")) {
            payWayStr = "Ebanx";
        } else if (TextUtils.equals(payWay, "7")) {
            payWayStr = "Aptoide";
        } else if (TextUtils.equals(payWay, "8")) {
            payWayStr = "Strip";
        } else if (TextUtils.equals(payWay, "1")) {
            payWayStr = "Paypal";
        } else if (TextUtils.equals(payWay, "5_")) {
            payWayStr = "PayerMax";
        } else {
            payWayStr = "Google Pay";
        }
        SensorLog.getInstance().changePayWay(payWayStr);
    }

    @SensorsDataInstrumented
    public final void handleClick(View v) {

        // A too-fast repeat tap is still reported to analytics but is not passed to the listener.
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (listener != null && payType != null) {

            listener.onItemClick(v, payType, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public interface ItemListener {
        void onItemClick(View v, PayTypeVo info, int position);
    }

}
