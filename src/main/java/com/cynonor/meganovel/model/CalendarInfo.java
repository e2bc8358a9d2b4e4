/*
 * Holds one day's word counts, with the day stored as a dash-separated string, and derives the
 * last number of that string.
 */
package com.cynonor.meganovel.model;

public class CalendarInfo {
    private String day;
    private int invalidTotalWords;
    private int totalWords;

    public String getDay() {
        return day;
    }

    /**
     * Parses the third dash-separated part, so "x-y-07" gives 7. A null day, a non-number or any
     * part count other than three yields 0.
     */
    public int getDayInteger() {
        int i = 0;
        try {
            String[] split = this.day.split("-");
            if (split.length == 3) {
                i = Integer.parseInt(split[2]);
            }
        } catch (Exception e) {
        }
        return i;
    }

    public int getInvalidTotalWords() {
        return this.invalidTotalWords;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }
}
