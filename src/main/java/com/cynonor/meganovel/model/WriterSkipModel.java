/*
 * Serializable pair of a book id and a book name, read through getters only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class WriterSkipModel implements Serializable {
    private String bookId;
    private String bookName;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }
}
