/*
 * Holds one bookmark entry as plain fields: a chapter id, its content text, a mark time and a
 * start position.
 */
package com.cynonor.meganovel.model;

public class BookMarkItem {
    private String chapterId;
    private String content;
    private long markTime;
    private long startPos;


    /**
     * Leaves markTime and startPos at 0. Callers that need them must use the four-argument form or
     * the setters.
     */
    public BookMarkItem(String chapterId, String content) {
        this.chapterId = chapterId;
        this.content = content;
    }

    /**
     * The two longs come last, markTime before startPos; both are long, so the compiler cannot
     * catch them being swapped.
     */
    public BookMarkItem(String chapterId, String content, long markTime, long startPos) {
        this.chapterId = chapterId;
        this.content = content;
        this.markTime = markTime;
        this.startPos = startPos;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getContent() {
        return content;
    }

    public long getMarkTime() {
        return markTime;
    }

    public long getStartPos() {
        return startPos;
    }


    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMarkTime(long markTime) {
        this.markTime = markTime;
    }

    public void setStartPos(long startPos) {
        this.startPos = startPos;
    }
}
