/*
 * Serializable settings record of int limits and counters plus one long date, with a getter and a
 * setter for every field, so code can build or adjust it after loading. Each setter stores its
 * value as given with no range check, so any caller that needs bounds must enforce them itself.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class WebGradingStrategyVoX implements Serializable {
    /**
     * cacheEndDate is the only long field; it and every int field below start at 0 until set.
     */
    private long cacheEndDate;
    private int cacheType;
    private int chapterEndShow;
    private int chapterEndShowLimit;
    private int chapterEndShowStyle;
    /**
     * dayLimit, totalLimit and chapterEndShowLimit are plain ints; nothing in this class compares
     * readChapters or any other counter against them.
     */
    private int dayLimit;
    private int id;
    private int intervalTime;
    private int readChapters;
    private int totalLimit;
    private int version;

    public long getCacheEndDate() {
        return cacheEndDate;
    }

    public int getCacheType() {
        return cacheType;
    }

    public int getChapterEndShow() {
        return chapterEndShow;
    }

    public int getChapterEndShowLimit() {
        return chapterEndShowLimit;
    }

    public int getChapterEndShowStyle() {
        return chapterEndShowStyle;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public int getId() {
        return id;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public int getReadChapters() {
        return readChapters;
    }

    public int getTotalLimit() {
        return totalLimit;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Each setter overwrites one field with no side effects, so changing one limit leaves the
     * others untouched.
     */
    public void setCacheEndDate(long cacheEndDate) {
        this.cacheEndDate = cacheEndDate;
    }

    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    public void setChapterEndShow(int chapterEndShow) {
        this.chapterEndShow = chapterEndShow;
    }

    public void setChapterEndShowLimit(int chapterEndShowLimit) {
        this.chapterEndShowLimit = chapterEndShowLimit;
    }

    public void setChapterEndShowStyle(int chapterEndShowStyle) {
        this.chapterEndShowStyle = chapterEndShowStyle;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setReadChapters(int readChapters) {
        this.readChapters = readChapters;
    }

    public void setTotalLimit(int totalLimit) {
        this.totalLimit = totalLimit;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
