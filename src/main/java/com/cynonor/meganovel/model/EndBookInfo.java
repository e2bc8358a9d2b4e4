/*
 * Holds five values about a book end: bonus, bookId, status, currentChapterId and nextBid, given
 * together to the constructor.
 */
package com.cynonor.meganovel.model;

public class EndBookInfo {

    private int bonus;
    private String bookId;
    private String status;
    private String currentChapterId;
    private String nextBid;

    /**
     * currentChapterId and nextBid have no setters, so they keep the constructor values; bonus,
     * bookId and status can be replaced later.
     */
    public EndBookInfo(int bonus, String bookId, String status, String currentChapterId,String nextBid) {
        this.bonus = bonus;
        this.bookId = bookId;
        this.status = status;
        this.currentChapterId = currentChapterId;
        this.nextBid = nextBid;
    }

    public int getBonus() {
        return bonus;
    }

    public String getBookId() {
        return bookId;
    }

    public String getCurrentChapterId() {
        return currentChapterId;
    }

    public String getNextBid() {
        return nextBid;
    }

    public String getStatus() {
        return status;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
