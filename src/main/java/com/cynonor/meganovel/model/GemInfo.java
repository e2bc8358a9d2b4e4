/*
 * Holds a book's gem statistics: gem count in int and display-string forms, a bookGemCount string,
 * fan count in both forms, fan avatars and userGemCount.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class GemInfo implements Serializable {

    private String bookId;

    /**
     * 书籍宝石总数
     */
    private int gemCount;
    /**
     * 书籍宝石信息
     */
    private String bookGemCountDisplay;
    /**
     * Separate from gemCount and bookGemCountDisplay; nothing keeps the three in step.
     */
    private String bookGemCount;
    /**
     * 粉丝数量
     */
    private String gemFansCountDisplay;
    /**
     * Independent of gemFansCountDisplay; the int and the text form are stored separately.
     */
    private int gemFansCount;
    private List<String> gemFansAvatarList;
    private int userGemCount;

    public String getBookId() {
        return bookId;
    }

    public String getBookGemCount() {
        return bookGemCount;
    }

    public int getGemCount() {
        return gemCount;
    }

    public String getBookGemCountDisplay() {
        return bookGemCountDisplay;
    }

    public String getGemFansCountDisplay() {
        return gemFansCountDisplay;
    }

    public int getUserGemCount() {
        return userGemCount;
    }


    /**
     * Null unless the list was filled from outside this class.
     */
    public List<String> getGemFansAvatarList() {
        return gemFansAvatarList;
    }

    public int getGemFansCount() {
        return gemFansCount;
    }


    public void setBookGemCountDisplay(String bookGemCountDisplay) {
        this.bookGemCountDisplay = bookGemCountDisplay;
    }

    public void setGemCount(int gemCount) {
        this.gemCount = gemCount;
    }

    public void setUserGemCount(int userGemCount) {
        this.userGemCount = userGemCount;
    }
}
