/*
 * Serializable bookmark group: a book id, chapter id and chapter name, each with a getter and
 * setter, plus a public list of BookMarkItem.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookMarkInfo implements Serializable {
    private String bookId;
    private String chapterId;
    private String chapterName;
    /**
     * Starts as an empty ArrayList rather than null, so callers can add items at once. Because it
     * is public, it can still be replaced or set to null.
     */
    public List<BookMarkItem> list = new ArrayList<>();

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }
}
