/*
 * Holds the id of one book as a read-only string, null when unset.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class ShelfAdded implements Serializable {
    private String bookId;

    public String getBookId() {
        return bookId;
    }
}
