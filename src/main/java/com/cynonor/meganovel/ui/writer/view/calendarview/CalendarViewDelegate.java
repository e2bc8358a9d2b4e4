/*
 * Holds the marked days that the month view looks up by date, along with its fixed text sizes and
 * its colours. The list is stored as given and searched in order.
 */
package com.cynonor.meganovel.ui.writer.view.calendarview;

import android.content.Context;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings and data shared by the month view: the marked days and the text sizes and colours.
 */
public class CalendarViewDelegate {

    /**
     * Never null, because setCalendarList swaps null for an empty list.
     */
    private List<Calendar> calendarList = new ArrayList<>();
    private final float dayTextSize;
    private final float schemeTextSize;
    /**
     * Colours are ARGB ints with full alpha.
     */
    private int dayTextColor = 0xFF040B26;
    private int otherMonthTextColor = 0xFFB9BCC7;
    private int todayColor = 0xFF3B66F5;
    private int invalidColor = 0xFFFF3D5A;

    public CalendarViewDelegate(Context context) {
        // 14sp and 10sp are converted to pixels with the display metrics at construction; being
        // final, they do not follow later changes to those metrics.
        dayTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        schemeTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics());
    }

    public List<Calendar> getCalendarList() {
        return calendarList;
    }

    public void setCalendarList(List<Calendar> calendarList) {
        // The caller's list is kept, not copied, so later changes to it show in lookups.
        this.calendarList = calendarList == null ? new ArrayList<>() : calendarList;
    }

    /** The marked day for the date, or null. */
    public Calendar findCalendar(int year, int month, int day) {
        // A linear scan; when dates repeat, the first match in the list is returned.
        for (Calendar calendar : calendarList) {
            if (calendar.isSameDay(year, month, day)) return calendar;
        }
        return null;
    }

    public float getDayTextSize() {
        return dayTextSize;
    }

    public float getSchemeTextSize() {
        return schemeTextSize;
    }

    public int getDayTextColor() {
        return dayTextColor;
    }

    public void setDayTextColor(int dayTextColor) {
        this.dayTextColor = dayTextColor;
    }

    public int getOtherMonthTextColor() {
        return otherMonthTextColor;
    }

    public int getTodayColor() {
        return todayColor;
    }

    public int getInvalidColor() {
        return invalidColor;
    }
}
