/*
 * Keeps one stopwatch in static fields for the chapter last passed in, keyed as bookId_chapterId.
 * A call for a different chapter drops the earlier chapter's unreported time and starts fresh.
 * START, PAUSE and REPORT add elapsed spans into readTime, and REPORT logs the sum through GnLog
 * as chapter_read_time, then zeroes it.
 */
package com.cynonor.meganovel.utils;

import com.cynonor.meganovel.log.GnLog;

import java.util.HashMap;

/**
 * Time spent reading one chapter. Type 1 starts (or resumes) the clock for the chapter, type 2
 * pauses it, type 3 stops it and reports the chapter's total reading time.
 */
public class ChapterReadTimeUtil {

    public static final int START = 1;
    public static final int PAUSE = 2;
    public static final int REPORT = 3;

    private static String currentKey = "";
    /**
     * 0 means the clock is not running, so a repeated START keeps the first start time.
     */
    private static long startTime = 0;
    private static long readTime = 0;

    public static synchronized void setChapterTime(int type, String bookId, String chapterId) {
        String key = bookId + "_" + chapterId;
        long now = System.currentTimeMillis();
        if (!key.equals(currentKey)) {
            currentKey = key;
            startTime = 0;
            readTime = 0;
        }
        switch (type) {
            case START:
                if (startTime == 0) startTime = now;
                break;
            case PAUSE:
                // A span is the time since the last start: started at 1000 ms and paused at 61000
                // ms adds 60000.
                if (startTime > 0) readTime += now - startTime;
                startTime = 0;
                break;
            case REPORT:
                if (startTime > 0) readTime += now - startTime;
                startTime = 0;
                // Nothing is logged when no time was counted, for example a REPORT with no START
                // before it.
                if (readTime > 0) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("bid", bookId);
                    map.put("cid", chapterId);
                    map.put("readTime", readTime);
                    GnLog.getInstance().logEvent("chapter_read_time", map);
                }
                readTime = 0;
                break;
            default:
                break;
        }
    }
}
