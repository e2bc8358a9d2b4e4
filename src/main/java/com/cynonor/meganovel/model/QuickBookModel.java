/*
 * Public fields pairing a Book with its Chapter list and two int version numbers, one for contents
 * and one for the list.
 */
package com.cynonor.meganovel.model;

import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;

import java.io.Serializable;
import java.util.List;

public class QuickBookModel implements Serializable {
    public Book book;
    public int chapterContentVersion;
    public int chapterListVersion;
    public List<Chapter> list;
}
