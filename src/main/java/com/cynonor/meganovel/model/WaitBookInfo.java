/*
 * Serializable record of a book entry: cover, name, type, introduction, one chapter's id and name,
 * an expire time and optional promotion details, exposed through getters only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class WaitBookInfo implements Serializable {
    private String bookCover;
    private String bookId;
    private String bookName;
    private int bookType;
    /**
     * chapterId and expireTime are longs and bookType is an int, so all three read 0 when never
     * set.
     */
    private long chapterId;
    private String chapterName;
    private long expireTime;
    private String introduction;
    /**
     * promotionInfo stays null when absent, so callers of getPromotionInfo must check it.
     */
    private PromotionInfo promotionInfo;

    public String getBookCover() {
        return bookCover;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public long getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getIntroduction() {
        return introduction;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }
}
