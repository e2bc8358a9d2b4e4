/*
 * A chapter value whose eight fields are set only by the constructor and only read afterwards,
 * since no setters exist.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class ChapterVo implements Serializable {
    private String chapterName;
    private String content;
    private String id;
    private String language;
    private String note;
    private long publishTime;
    private int status;
    private int type;

    /**
     * Five String parameters come first, and the compiler cannot catch them being passed in the
     * wrong order. publishTime is the only long, followed by status and then type.
     */
    public ChapterVo(String chapterName, String content, String id, String language, String note, long publishTime,
                     int status, int type) {
        this.chapterName = chapterName;
        this.content = content;
        this.id = id;
        this.language = language;
        this.note = note;
        this.publishTime = publishTime;
        this.status = status;
        this.type = type;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getNote() {
        return note;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
