/*
 * Read-only serializable record of one book entry: identifier and display strings, an int bookType
 * and a list of labels. With no setters or constructor, values can arrive only through Java
 * serialization or reflection.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class AssociativeInfo implements Serializable {
    private String bookId;
    private String bookName;
    private int bookType;
    private String cover;
    private List<String> labels;
    private String pseudonym;
    private String viewCount;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public String getCover() {
        return cover;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public String getViewCount() {
        // viewCount is kept as a String, so callers get the text as stored rather than a number
        // they can add to.
        return viewCount;
    }
}
