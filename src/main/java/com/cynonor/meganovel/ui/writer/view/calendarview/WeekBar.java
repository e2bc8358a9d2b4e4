/*
 * Builds a horizontal row of seven equal-width labels with the locale's short weekday names,
 * Sunday first, to line up with the columns of GNMonthView.
 */
package com.cynonor.meganovel.ui.writer.view.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * The row of weekday names above the month view, Sunday first, in the device language.
 */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        this(context, null);
    }

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // getShortWeekdays is indexed by the Calendar day constants and leaves index 0 empty, so
        // names[day] for SUNDAY (1) to SATURDAY (7) gives the seven names.
        String[] names = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
        // 8 dp of vertical padding, converted to pixels.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int day = java.util.Calendar.SUNDAY; day <= java.util.Calendar.SATURDAY; day++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(12);
            tv.setTextColor(0xFF8F92A1);
            tv.setPadding(0, pad, 0, pad);
            tv.setText(names[day]);
            // A width of 0 with weight 1 gives each label one seventh of the row.
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
