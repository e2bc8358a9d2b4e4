/*
 * Plain mutable bean holding a book id, a scheme type string and two int values, with one getter
 * and setter per field and no checks on any value.
 */
package com.cynonor.meganovel.model;

/**
 * @ClassName WebSchemeBook
 */
public class WebSchemeBook {

    private int bonusCount;
    private String bookId;
    /**
     * Kept as an int rather than a boolean, so it reads 0 when unset and no value range is
     * enforced.
     */
    private int isSeriesBook;
    private String schemeType;

    public int getBonusCount() {
        return bonusCount;
    }

    public String getBookId() {
        return bookId;
    }

    public int getIsSeriesBook() {
        return isSeriesBook;
    }

    public String getSchemeType() {
        return schemeType;
    }

    public void setBonusCount(int bonusCount) {
        this.bonusCount = bonusCount;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setIsSeriesBook(int isSeriesBook) {
        this.isSeriesBook = isSeriesBook;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }
}
