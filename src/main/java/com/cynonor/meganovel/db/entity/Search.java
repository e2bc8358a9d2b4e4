/*
 * Holds one search-history row: a row id, plus the book id, name, auther, cover, time and book
 * type of the book that was found. It has only public fields, two constructors, getters and
 * setters, with nothing checked or derived. Only the id is boxed. time and bookType are
 * primitives, so they read as 0 when unset rather than null.
 */
package com.cynonor.meganovel.db.entity;

/**
 * One entry of the search history.
 */
public class Search {

    public Long id;
    public String bookId;
    public String bookName;
    public String auther;
    public String cover;
    public long time;
    public int bookType;

    /**
     * The arguments follow the field order, so a call must pass bookId before bookName and auther
     * before cover.
     */
    public Search(Long id, String bookId, String bookName, String auther, String cover, long time, int bookType) {
        this.id = id;
        this.bookId = bookId;
        this.bookName = bookName;
        this.auther = auther;
        this.cover = cover;
        this.time = time;
        this.bookType = bookType;
    }

    /**
     * Leaves the four object fields null and time and bookType at 0.
     */
    public Search() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getAuther() {
        return auther;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }
}
