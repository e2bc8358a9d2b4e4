/*
 * Serializable wrapper that pairs an AuthorInfo with a nested BookListBean holding a list of
 * RecordsBean. It has no setters.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class AuthorNewInfo implements Serializable {
    private AuthorInfo authorInfo;
    private BookListBean bookListBean;

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public BookListBean getBookListBean() {
        return bookListBean;
    }

    /**
     * Static nested, so it serializes without an enclosing AuthorNewInfo. getBooks may return
     * null.
     */
    public static class BookListBean implements Serializable {
        private List<RecordsBean> books;

        public List<RecordsBean> getBooks() {
            return books;
        }
    }
}
