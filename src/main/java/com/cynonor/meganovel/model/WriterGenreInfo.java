/*
 * Holds a list of book genre entries, exposed as bookType with plain get and set access.
 */
package com.cynonor.meganovel.model;

import java.util.List;

public class WriterGenreInfo {
    private List<WriterBookGenreInfo> bookType;

    public List<WriterBookGenreInfo> getBookType() {
        return bookType;
    }

    public void setBookType(List<WriterBookGenreInfo> bookType) {
        this.bookType = bookType;
    }
}
