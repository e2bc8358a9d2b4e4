package com.cynonor.meganovel.view.wheelview.adapter;

import com.cynonor.meganovel.utils.TimeUtils;

/**
 * Numeric wheel adapter
 *
 */
public class NumericWheelAdapter implements WheelAdapter {

    // Values
    public int endValue;
    public int startValue;
    public int monthFormat;

    public NumericWheelAdapter(int startValue, int endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /**
     * Constructor
     * @param startValue the wheel min value
     * @param endValue the wheel max value
     * @param monthFormat 1 to show the values as month labels
     */
    public NumericWheelAdapter(int startValue, int endValue,int monthFormat) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.monthFormat = monthFormat;
    }


    @Override
    public Object getItem(int index) {
        // An index inside 0..count-1 maps to startValue + index, so start 1 and end 12 give 1 at
        // index 0 and 12 at index 11. Any other index falls back to 0, or to the month label for
        // 0.
        if (index >= 0 && index < getItemsCount()) {
            int tmpValue = startValue + index;

            return monthFormat == 1 ? getMonthLabel(tmpValue) : tmpValue;
        }
        return monthFormat == 1 ? getMonthLabel(0) :  0;
    }

    public String getMonthLabel(int month){
        // Single digits are padded to two characters before the lookup, so 3 becomes "03" and 11
        // stays "11".
        return TimeUtils.getMoreLanguageMonth(month < 10 ? "0"+month : "" + month);
    }

    @Override
    public int getItemsCount() {
        // Both bounds are inclusive: start 1 and end 12 give 12 items. If end is below start, the
        // count is zero or negative and getItem always returns the fallback.
        return endValue - startValue + 1;
    }
}
