package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class BookMarkInfo implements Serializable {
    private String bookId;
    private String chapterId;
    private String chapterName;
    public List<BookMarkItem> list;

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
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
