package com.cynonor.meganovel.ui.writer.view.calendarview;

import android.graphics.RectF;

import java.io.Serializable;

/**
 * One day of the writer's calendar: the date, the mark drawn under it (scheme text in
 * schemeColor, for example the words written that day), the words that did not count, and where
 * the month view last drew it.
 */
public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private int invalidTotalWords;
    private transient RectF viewRectF = new RectF();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public boolean hasScheme() {
        return scheme != null && scheme.length() > 0;
    }

    public int getInvalidTotalWords() {
        return invalidTotalWords;
    }

    public void setInvalidTotalWords(int invalidTotalWords) {
        this.invalidTotalWords = invalidTotalWords;
    }

    /** The day's cell in the month view's coordinates, as last drawn. */
    public RectF getViewRectF() {
        if (viewRectF == null) viewRectF = new RectF();
        return viewRectF;
    }

    public void setViewRectF(RectF rectF) {
        getViewRectF().set(rectF);
    }

    public boolean isSameDay(int year, int month, int day) {
        return this.year == year && this.month == month && this.day == day;
    }
}
