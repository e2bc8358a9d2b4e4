/*
 * Bundles the data for an end-of-book recommendation: the book, its first chapter, the recommended
 * records, a scheme type string and a WebSchemeBook. Each value is set and read on its own.
 */
package com.cynonor.meganovel.model;

import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;

import java.util.List;

public class BookEndRecommendModel {
    private Book book;
    private Chapter firstChapter;
    private List<RecordsBean> recommendBooks;
    private String schemeType;
    private WebSchemeBook webSchemeBook;

    public Book getBook() {
        return book;
    }

    public Chapter getFirstChapter() {
        return firstChapter;
    }

    public List<RecordsBean> getRecommendBooks() {
        return recommendBooks;
    }

    /**
     * getType and setType read and write the schemeType field.
     */
    public String getType() {
        return schemeType;
    }

    public WebSchemeBook getWebSchemeBook() {
        return webSchemeBook;
    }

    /**
     * Looks only at recommendBooks. A null list or one with zero entries counts as empty, even
     * when book or firstChapter are set.
     */
    public boolean isEmpty() {
        return recommendBooks == null || recommendBooks.size() == 0;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public void setFirstChapter(Chapter chapter) {
        this.firstChapter = chapter;
    }

    public void setRecommendBooks(List<RecordsBean> recommendBooks) {
        this.recommendBooks = recommendBooks;
    }

    public void setType(String schemeType) {
        this.schemeType = schemeType;
    }

    public void setWebSchemeBook(WebSchemeBook webSchemeBook) {
        this.webSchemeBook = webSchemeBook;
    }
}
