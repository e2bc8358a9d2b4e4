/*
 * Mutable bean carrying a list of books, a list of calendar entries, a running word total and
 * several display text fields, each reached through a plain getter. The lists are stored and
 * returned by reference, so a caller that changes a returned list also changes this model's state.
 */
package com.cynonor.meganovel.model;

import java.util.List;

/**
 * @ClassName WritCalendarModel
 */
public class WritCalendarModel {

    private List<SimpleBook> bookList;
    private String calendarTips;
    /**
     * Both current values are plain strings; no date or id format is parsed or checked here.
     */
    private String currentBook;
    private String currentDay;
    private String fullTimeRewardsTips;
    /**
     * Long rather than int, which leaves room for totals past the int maximum of 2,147,483,647; it
     * reads 0 until set.
     */
    private long totalWords;
    private String totalWordsTips;
    private List<CalendarInfo> updateList;

    public List<SimpleBook> getBookList() {
        return bookList;
    }

    public String getCalendarTips() {
        return calendarTips;
    }

    public String getCurrentBook() {
        return currentBook;
    }

    public String getCurrentDay() {
        return currentDay;
    }

    public String getFullTimeRewardsTips() {
        return fullTimeRewardsTips;
    }

    public long getTotalWords() {
        return totalWords;
    }

    public String getTotalWordsTips() {
        return totalWordsTips;
    }

    public List<CalendarInfo> getUpdateList() {
        return updateList;
    }

    public void setBookList(List<SimpleBook> bookList) {
        this.bookList = bookList;
    }

    public void setCalendarTips(String calendarTips) {
        this.calendarTips = calendarTips;
    }

    public void setCurrentBook(String currentBook) {
        this.currentBook = currentBook;
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public void setTotalWords(long totalWords) {
        this.totalWords = totalWords;
    }

    public void setTotalWordsTips(String totalWordsTips) {
        this.totalWordsTips = totalWordsTips;
    }

    public void setUpdateList(List<CalendarInfo> updateList) {
        this.updateList = updateList;
    }
}
