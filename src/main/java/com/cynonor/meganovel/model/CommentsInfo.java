/*
 * Serializable holder of CommentItemBean records with int current, pages and total fields, all
 * read-only. records may be null.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class CommentsInfo implements Serializable {
    private int current;
    private int pages;
    private List<CommentItemBean> records;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<CommentItemBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
