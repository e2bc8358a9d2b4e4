/*
 * Records one reader bookmark: the book and chapter, the line of text shown for it, when it was
 * made, and a start position together with a total length. convertFromGnFile builds one from the
 * reader's current XoFile; otherwise a bookmark is filled through the full constructor or the
 * setters.
 */
package com.cynonor.meganovel.db.entity;

import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.ReaderUtils;

import reader.xo.model.XoFile;

public class BookMark {

    /**
     * Boxed, so it can be null, unlike the other numeric fields; convertFromGnFile leaves it null.
     */
    public Long id;

    public String bookName;
    public String bookId;
    public long chapterId;
    public String chapterName;
    public String showText;
    public long markTime;
    public long startPos;
    public long totalPos;

    public BookMark(Long id, String bookName, String bookId, long chapterId, String chapterName, String showText, long markTime, long startPos, long totalPos) {
        this.id = id;
        this.bookName = bookName;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.showText = showText;
        this.markTime = markTime;
        this.startPos = startPos;
        this.totalPos = totalPos;
    }

    public BookMark() {

    }

    /**
     * Copies the names and line text from the file, stamps markTime with the current wall-clock
     * milliseconds and takes startPos from ReaderUtils.getCurrentStart. file.chapterId is a
     * string; if Long.parseLong rejects it (for example "abc" or null), the message is logged,
     * chapterId stays 0 and the bookmark is still returned.
     */
    public static BookMark convertFromGnFile(XoFile file){
        BookMark bookMark = new BookMark();
        bookMark.setBookId(file.bookId);
        bookMark.setBookName(file.bookName);
        bookMark.setChapterName(file.chapterName);
        bookMark.setShowText(file.lineText);
        bookMark.setMarkTime(System.currentTimeMillis());
        bookMark.setStartPos(ReaderUtils.getCurrentStart(file));
        bookMark.setTotalPos(file.totalLength);
        try {
            bookMark.setChapterId(Long.parseLong(file.chapterId));
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }

        return bookMark;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getMarkTime() {
        return markTime;
    }

    public void setMarkTime(long markTime) {
        this.markTime = markTime;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public long getStartPos() {
        return startPos;
    }

    public void setStartPos(long startPos) {
        this.startPos = startPos;
    }

    public long getTotalPos() {
        return totalPos;
    }

    public void setTotalPos(long totalPos) {
        this.totalPos = totalPos;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }
}
