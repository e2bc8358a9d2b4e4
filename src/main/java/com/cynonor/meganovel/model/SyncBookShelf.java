/*
 * Holds a list of Book entities with a tips string, both public and read or written directly.
 */
package com.cynonor.meganovel.model;

import com.cynonor.meganovel.db.entity.Book;

import java.io.Serializable;
import java.util.List;

public class SyncBookShelf implements Serializable {
    public String bonusExpireTips;
    public List<Book> list;
}
