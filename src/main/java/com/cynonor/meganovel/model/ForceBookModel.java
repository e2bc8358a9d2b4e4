/*
 * Holds a public list of Info entries, each grouping Book objects with an int gender and a list of
 * strings, all readable through getters.
 */
package com.cynonor.meganovel.model;

import com.cynonor.meganovel.db.entity.Book;

import java.io.Serializable;
import java.util.List;

public class ForceBookModel implements Serializable {
    /**
     * This field is public and mutable, unlike the fields of Info.
     */
    public List<Info> forcePullUpBooks;

    public static class Info implements Serializable {
        private List<Book> books;
        private int gender;
        private List<String> integerList;

        public List<Book> getBooks() {
            return books;
        }

        public int getGender() {
            return gender;
        }

        public List<String> getIntegerList() {
            return integerList;
        }
    }
}
