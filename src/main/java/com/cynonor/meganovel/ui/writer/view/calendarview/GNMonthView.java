/*
 * Draws one month as a seven-column grid of days and reports which day was tapped. buildDays fills
 * the days list, and each day's grid cell comes from firstColumn plus its index, so onMeasure,
 * onDraw and onTouchEvent all share the same layout through rows, cellOf and rowHeight. onDraw
 * writes each day's drawn rectangle onto its Calendar, and a tap refreshes that rectangle before
 * the day goes to the listener. A delegate must be in place before any month is built; the
 * constructor sets one, and setCurrentMonth or updateMonth rebuild the list.
 */
package com.cynonor.meganovel.ui.writer.view.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One month as a grid of weeks (Sunday first). Each day shows its number and, when marked, the
 * scheme text below it in the scheme colour, with a dot when some words did not count. Tapping a
 * day reports it, with the cell it was drawn in, to the OnMonthClickListener.
 */
public class GNMonthView extends View {

    /**
     * Receives the tapped day, whose Calendar already holds the rectangle of the cell it was drawn
     * in.
     */
    public interface OnMonthClickListener {
        void onMonthClick(Calendar calendar);
    }

    /**
     * Supplies text sizes, colours and the marked days; setup replaces it and rebuilds the days.
     */
    private CalendarViewDelegate delegate;
    private OnMonthClickListener onMonthClickListener;
    private int year;
    private int month;
    /**
     * One entry per day of the shown month in date order, index 0 being the 1st; only buildDays
     * refills it.
     */
    private final List<Calendar> days = new ArrayList<>();
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint schemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A single scratch rectangle, overwritten for each cell during drawing and hit-testing.
     */
    private final RectF cell = new RectF();
    /**
     * Where the finger went down; a tap counts only if the down point and the up point fall in the
     * same cell.
     */
    private float downX;
    private float downY;

    public GNMonthView(Context context) {
        this(context, null);
    }

    public GNMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        // java.util.Calendar numbers months from 0, while this view uses 1 to 12.
        month = now.get(java.util.Calendar.MONTH) + 1;
        // year and month are set before this call because setup runs buildDays, which reads them.
        setup(new CalendarViewDelegate(context));
    }

    public void setup(CalendarViewDelegate delegate) {
        this.delegate = delegate;
        dayPaint.setTextSize(delegate.getDayTextSize());
        schemePaint.setTextSize(delegate.getSchemeTextSize());
        // Rebuilt so the days pick up the marks held by the new delegate.
        buildDays();
    }

    public void setOnMonthClickListener(OnMonthClickListener listener) {
        onMonthClickListener = listener;
    }

    /** Shows the month (1-12) with the marks already in the delegate. */
    public void setCurrentMonth(int year, int month) {
        this.year = year;
        this.month = month;
        buildDays();
    }

    /** Shows the month with a new set of marked days. */
    public void updateMonth(int year, int month, List<Calendar> calendarList) {
        // The marks are replaced before the rebuild, so findCalendar sees the new list.
        delegate.setCalendarList(calendarList);
        setCurrentMonth(year, month);
    }

    private void buildDays() {
        days.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        // clear drops the current time of day, so only the date set next counts.
        c.clear();
        c.set(year, month - 1, 1);
        // The number of days in the month, for example 29 in a leap-year February.
        int count = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= count; d++) {
            // A day the delegate knows is kept as it is, with its scheme and word counts; any
            // other day gets a plain Calendar that holds only the date.
            Calendar day = delegate.findCalendar(year, month, d);
            if (day == null) {
                day = new Calendar();
                day.setYear(year);
                day.setMonth(month);
                day.setDay(d);
            }
            days.add(day);
        }
        // The number of rows can change between months, so layout is requested as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Gives 0 for Sunday through 6 for Saturday, because DAY_OF_WEEK runs from SUNDAY = 1 to
        // SATURDAY = 7.
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int rows() {
        // Rounds the used cells up to whole weeks: 31 days starting in column 6 give (6 + 31 + 6)
        // / 7 = 6 rows, and 28 days starting on Sunday give 4.
        return (firstColumn() + days.size() + 6) / 7;
    }

    private float rowHeight() {
        // Each row is 52 dp, converted to pixels.
        return 52 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is whatever the parent offers; the height comes from the row count, and
        // resolveSize fits it to an exact or at-most spec.
        int height = (int) (rowHeight() * rows()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private void cellOf(int index, RectF out) {
        // The width inside the padding is split into seven equal columns.
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        // Counts from the first cell of row 0: with a first column of 3, index 9 is position 12,
        // which is column 5 of row 1.
        int position = firstColumn() + index;
        float left = getPaddingLeft() + (position % 7) * cellWidth;
        float top = getPaddingTop() + (position / 7) * rowHeight();
        out.set(left, top, left + cellWidth, top + rowHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            cellOf(i, cell);
            // Records where this day is drawn, so whoever later gets the Calendar knows its cell.
            day.setViewRectF(cell);
            // Marks today only while the shown month is the current one.
            boolean today = now.get(java.util.Calendar.YEAR) == year
                    && now.get(java.util.Calendar.MONTH) + 1 == month
                    && now.get(java.util.Calendar.DAY_OF_MONTH) == day.getDay();
            dayPaint.setColor(today ? delegate.getTodayColor() : delegate.getDayTextColor());
            float centerX = cell.centerX();
            // The day number's baseline sits at 45% of the cell height, leaving the lower part for
            // the scheme text.
            float dayBaseline = cell.top + cell.height() * 0.45f;
            canvas.drawText(String.valueOf(day.getDay()), centerX, dayBaseline, dayPaint);
            if (day.hasScheme()) {
                schemePaint.setColor(day.getSchemeColor());
                // The scheme line is one scheme text size plus 4 px below the day's baseline.
                canvas.drawText(day.getScheme(), centerX, dayBaseline + schemePaint.getTextSize() + 4, schemePaint);
            }
            if (day.getInvalidTotalWords() > 0) {
                dotPaint.setColor(delegate.getInvalidColor());
                float r = 2 * getResources().getDisplayMetrics().density;
                // The dot has a radius of 2 dp, and its centre is three radii in from the cell's
                // top and right edges.
                canvas.drawCircle(cell.right - 3 * r, cell.top + 3 * r, r, dotPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on the down event makes the view receive the matching up event.
                return true;
            case MotionEvent.ACTION_UP:
                for (int i = 0; i < days.size(); i++) {
                    cellOf(i, cell);
                    // Both points must lie in one cell, so a drag between cells, or a tap outside
                    // the grid, reports nothing.
                    if (cell.contains(downX, downY) && cell.contains(event.getX(), event.getY())) {
                        Calendar day = days.get(i);
                        // The rectangle is refreshed from the current layout, so the listener gets
                        // the cell as it is now.
                        day.setViewRectF(cell);
                        // performClick raises the click and its accessibility event before the
                        // listener runs.
                        performClick();
                        if (onMonthClickListener != null) onMonthClickListener.onMonthClick(day);
                        break;
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
