/*
 * Represents one spending record for display: the book's id, name, cover and status, coins and
 * bonus spent, a ctime, a unit, promotion info and a wait-unlock flag.
 */
package com.cynonor.meganovel.model;

public class ExpenseRecordInfo {

    private int bonus;
    private String bookCover;
    private String bookId;
    private String bookName;
    private String bookStatus;
    private String chapterName;
    /**
     * bonus and coins are kept as separate ints; nothing here sums them.
     */
    private int coins;
    /**
     * Kept as a raw long, with no unit conversion applied here.
     */
    private long ctime;
    private String unit;
    private PromotionInfo promotionInfo;
    private boolean waitUnlock;


    public int getBonus() {
        return bonus;
    }

    public String getBookCover() {
        return bookCover;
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

    public int getCoins() {
        return coins;
    }

    public long getCtime() {
        return ctime;
    }

    /**
     * The expense description is backed by the chapterName field; getExpenseDes and setExpenseDes
     * are its only accessors.
     */
    public String getExpenseDes() {
        return chapterName;
    }

    /**
     * Returns null until setPromotionInfo stores a value.
     */
    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isWaitUnlock() {
        return waitUnlock;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setExpenseDes(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWaitUnlock(boolean waitUnlock) {
    }

}
