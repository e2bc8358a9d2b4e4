/*
 * Holds one entry of a record list: book details, coin, bonus and money amounts, times, a state
 * and flags. Every field is read-only except arrowShow, whose setter lets code flip it after the
 * object is built.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class RecordInfo implements Serializable {
    private String awardAmountDisplay;
    private int bonus;
    private String bookId;
    private String bookName;
    private String bookStatus;
    private int bookType;
    /**
     * coins and money are Strings, while bonus, consume and remain are ints, so coins must be
     * parsed before doing arithmetic with the other amounts.
     */
    private String coins;
    private int consume;
    private String cover;
    private String des;
    /**
     * The spelling expriedTime is shared with its getter getExpriedTime, so renaming one means
     * renaming the other.
     */
    private long expriedTime;
    private long id;
    private String money;
    private int remain;
    private int state;
    private long time;
    /**
     * arrowShow starts false and changes only through setArrowShow.
     */
    private boolean arrowShow;
    private boolean expired;

    public String getAwardAmountDisplay() {
        return awardAmountDisplay;
    }

    public int getBonus() {
        return bonus;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public int getBookType() {
        return bookType;
    }

    public String getCoins() {
        return coins;
    }

    public int getConsume() {
        return consume;
    }

    public String getCover() {
        return cover;
    }

    public String getDes() {
        return des;
    }

    public long getExpriedTime() {
        return expriedTime;
    }

    public long getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public int getRemain() {
        return remain;
    }

    public int getState() {
        return state;
    }

    public long getTime() {
        return time;
    }

    public boolean isArrowShow() {
        return arrowShow;
    }

    public void setArrowShow(boolean arrowShow) {
        this.arrowShow = arrowShow;
    }

    public boolean isExpired() {
        return expired;
    }
}
