/*
 * Shows one 72dp-high row for a single expense record. bindData fills the time, book name, cover
 * and description, then shows either the coins and bonus spent or a waiting label. Construction
 * inflates item_record_expense through data binding and installs a click listener that only
 * reports to the analytics SDK. onMeasure pins the height to the value computed at construction.
 */
package com.cynonor.meganovel.view.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemRecordExpenseBinding;
import com.cynonor.meganovel.model.ExpenseRecordInfo;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ExpenseItemView extends RelativeLayout {

    public ItemRecordExpenseBinding binding;

    /**
     * Fixed row height in pixels, 72dp converted once at construction. onMeasure uses it whatever
     * the content needs.
     */
    public int itemHeight;

    public ExpenseRecordInfo recordInfo;

    public ExpenseItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public ExpenseItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpenseItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void bindData(ExpenseRecordInfo recordInfo) {
        this.recordInfo = recordInfo;

        String timeString = DeviceUtils.getUSFormatTime(recordInfo.getCtime());
        binding.time.setText(timeString);

        binding.bookName.setText(recordInfo.getBookName());

        ImageLoaderUtils.with(getContext()).displayCover(recordInfo.getBookCover(), binding.bookCover);

        // A unit of exactly "BOOK" marks a whole-book purchase and shows the fixed whole-book
        // label instead of the record's description.
        if(TextUtils.equals(recordInfo.getUnit(), "BOOK")) {
            binding.tvDesc.setText(R.string.str_whole_book);
        } else {
            binding.tvDesc.setText(recordInfo.getExpenseDes());
        }

        // Records waiting for unlock hide the whole coins area and show tvWait instead.
        if (!recordInfo.isWaitUnlock()) {
            binding.layoutCoins.setVisibility(View.VISIBLE);
            binding.tvWait.setVisibility(View.GONE);
            // coins
            if (recordInfo.getCoins() == 0) {
                binding.tvCoins.setVisibility(View.GONE);
                binding.coins.setVisibility(View.GONE);
            } else {
                binding.tvCoins.setVisibility(View.VISIBLE);
                binding.coins.setVisibility(View.VISIBLE);
                binding.tvCoins.setText(String.format("-%d", recordInfo.getCoins()));
            }

            // bonus
            if (recordInfo.getBonus() == 0) {
                binding.tvBonus.setVisibility(View.GONE);
                binding.bonus.setVisibility(View.GONE);
            } else {
                binding.tvBonus.setVisibility(View.VISIBLE);
                binding.bonus.setVisibility(View.VISIBLE);
                binding.tvBonus.setText(String.format("-%d", recordInfo.getBonus()));
            }

        } else {
            binding.layoutCoins.setVisibility(View.GONE);
            binding.tvWait.setVisibility(View.VISIBLE);
        }
    }

    public final void init() {
        initBinding();
        initListeners();
    }

    public final void initBinding() {
        itemHeight = DimensionPixelUtil.dip2px(getContext(), 72);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_record_expense, this, true);
    }

    public final void initListeners() {

        // The listener does nothing but report the click, but setting it also makes the row
        // clickable.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure measures the children with the incoming specs first. The final size is
        // then the spec's width and the fixed itemHeight, so a 1080px width spec gives 1080 by
        // 72dp in pixels.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int realWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(realWidth, itemHeight);
    }
}
