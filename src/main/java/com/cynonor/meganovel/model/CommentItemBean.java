/*
 * Serializable comment entry: ids, user display strings, a timestamp, counts and flags. Most
 * values are read-only. hide, likeNum, praise, pullBlack and replyNum have setters, so client code
 * can update a shown comment's state on the instance without replacing it.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class CommentItemBean implements Serializable {
    private boolean hide;
    private int likeNum;
    private boolean praise;
    private boolean pullBlack;
    private int replyNum;
    private String bookId;
    /**
     * chapterId is a long, bookId is a String and id is an int, so these keys cannot be compared
     * with each other without conversion.
     */
    private long chapterId;
    private String content;
    /**
     * ctime is a raw long; no unit conversion happens here.
     */
    private long ctime;
    private int fansRanking;
    private String headwear;
    private int id;
    private String paragraphId;
    private String rate;
    private String userAvatar;
    private String userId;
    private String userNickname;
    private boolean author;
    private boolean top;

    public String getBookId() {
        return bookId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public String getContent() {
        return content;
    }

    public long getCtime() {
        return ctime;
    }

    public int getFansRanking() {
        return fansRanking;
    }

    public String getHeadwear() {
        return headwear;
    }

    public int getId() {
        return id;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getParagraphId() {
        return paragraphId;
    }

    /**
     * This boolean getter uses the get prefix, unlike isHide and isPraise, so bean-style lookup
     * names the property pullBlack.
     */
    public boolean getPullBlack() {
        return pullBlack;
    }

    public String getRate() {
        return rate;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public boolean isAuthor() {
        return author;
    }

    public boolean isHide() {
        return hide;
    }

    public boolean isPraise() {
        return praise;
    }

    public boolean isTop() {
        return top;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    /**
     * Stores the value as given. Callers that change it by one together with setPraise must keep
     * the count and the flag consistent themselves, for example praise true with likeNum going
     * from 4 to 5.
     */
    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public void setPullBlack(boolean pullBlack) {
        this.pullBlack = pullBlack;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }
}
