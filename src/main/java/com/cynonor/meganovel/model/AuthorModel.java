/*
 * Holds an author's profile, a list of their book records and a word total. Values are filled
 * through setters and read back unchanged; nothing here is computed.
 */
package com.cynonor.meganovel.model;

import java.util.List;

public class AuthorModel {
    private AuthorInfo author;
    private List<RecordsBean> books;
    /**
     * Stays 0 until setTotalWords is called.
     */
    private long totalWords;

    public AuthorInfo getAuthorInfo() {
        return author;
    }

    public List<RecordsBean> getBooks() {
        return books;
    }

    public long getTotalWords() {
        return totalWords;
    }

    public void setAuthorInfo(AuthorInfo author) {
        this.author = author;
    }

    public void setBooks(List<RecordsBean> books) {
        this.books = books;
    }

    public void setTotalWords(long totalWords) {
        this.totalWords = totalWords;
    }
}
