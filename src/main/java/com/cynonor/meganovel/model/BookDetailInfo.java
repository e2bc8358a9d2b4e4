/*
 * Serializable aggregate of a book's detail data: the Book entity, its AuthorInfo, order info,
 * comments, first chapter, a recommendation section and several numeric settings. Every field is
 * public and mutable with no accessors, so any caller can read or replace them directly.
 */
package com.cynonor.meganovel.model;

import com.cynonor.meganovel.db.entity.Book;

import java.io.Serializable;
import java.util.List;

public class BookDetailInfo implements Serializable {
    public AuthorInfo author;
    public Book book;
    public BookOrderInfo bookOrderInfo;
    public CommentsInfo comments;
    public DetailFirstChapter firstChapter;
    public List<String> gemFansAvatarList;
    public String gemFansCountDisplay;
    public boolean joinChristmas;
    public SectionInfo recommendColumn;
    public int showStyle;
    public int trafficId;
    public int voiceSample;
    /**
     * A long, unlike the int fields around it.
     */
    public long waitExpireTimestamp;
    public int waitModel;
    public int waitTime;
}
