/*
 * Holds a book's shelf and reading fields. All are public and there are no methods, so callers
 * read and write them directly.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class SimpleBook implements Serializable {
    public int addShelfType;
    public String bookId;
    public String bookName;
    public long chapterId;
    public String lastReadTime;
    public boolean read;
}
