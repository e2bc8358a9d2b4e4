/*
 * Shows one row for a coin top-up record. bindData fills the time, money, coin and bonus amounts,
 * an extra description for state 4, and a bottom spacer on the last row only. The layout is
 * inflated by data binding at construction, so bindData can be called right after.
 */
package com.cynonor.meganovel.view.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemRecordCoinsBinding;
import com.cynonor.meganovel.model.RecordInfo;
import com.cynonor.meganovel.utils.DeviceUtils;

public class RecordItemView extends RelativeLayout {

    public ItemRecordCoinsBinding binding;

    public RecordItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RecordItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecordItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void bindData(RecordInfo recordInfo, int position, int dataSize) {
        String time = DeviceUtils.getRealTime(recordInfo.getTime());
        binding.recordTime.setText(time);

        // An empty money value leaves recordMoney's current text unchanged.
        if(!TextUtils.isEmpty(recordInfo.getMoney())) {
            binding.recordMoney.setText(recordInfo.getMoney());
        }

        // With both coins and award, coins go in the main field and the award in recordBonus. With
        // only the award, the award moves into the main field. With neither, the main field keeps
        // its current text and only the bonus line is hidden.
        if(!TextUtils.isEmpty(recordInfo.getCoins()) && !TextUtils.isEmpty(recordInfo.getAwardAmountDisplay())) {
            binding.recordCoins.setText(recordInfo.getCoins());
            binding.recordBonus.setVisibility(VISIBLE);
            binding.recordBonus.setText(recordInfo.getAwardAmountDisplay());
        } else if(!TextUtils.isEmpty(recordInfo.getCoins()) && TextUtils.isEmpty(recordInfo.getAwardAmountDisplay())){
            binding.recordCoins.setText(recordInfo.getCoins());
            binding.recordBonus.setVisibility(GONE);
        } else if(TextUtils.isEmpty(recordInfo.getCoins()) && !TextUtils.isEmpty(recordInfo.getAwardAmountDisplay())){
            binding.recordCoins.setText(recordInfo.getAwardAmountDisplay());
            binding.recordBonus.setVisibility(GONE);
        } else {
            binding.recordBonus.setVisibility(GONE);
        }

        // State 4 shows the second description. An empty des leaves whatever text tvDesc2 already
        // had.
        if (recordInfo.getState() == 4) {
            binding.tvDesc2.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(recordInfo.getDes())) {
                binding.tvDesc2.setText(recordInfo.getDes());
            }
        } else {
            binding.tvDesc2.setVisibility(GONE);
        }

        // 仅最后一项显示底部间距
        if (position + 1 == dataSize) {
            binding.imgBottomMargin.setVisibility(VISIBLE);
        } else {
            binding.imgBottomMargin.setVisibility(GONE);
        }
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_record_coins, this, true);
    }
}
