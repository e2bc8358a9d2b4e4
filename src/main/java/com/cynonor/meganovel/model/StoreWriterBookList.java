/*
 * Carries a book list together with a contract word limit, a follow count, task count info, one
 * pinned item and descriptive texts as a mutable bean. Each private field is reached through one
 * plain getter and one plain setter, with no validation, copying or derived values, so whatever a
 * caller or a deserializer stores is returned unchanged.
 */
package com.cynonor.meganovel.model;

public class StoreWriterBookList {

    private WriterRecordList bookList;
    /**
     * Primitive int, so it reads 0 until setContractWordsLimit is called; no range is enforced,
     * and negative values are kept too.
     */
    private int contractWordsLimit;
    private String contractWordsLimitTips;
    /**
     * Kept as a String rather than a number, so it can be null and any arithmetic on it needs
     * parsing by the caller.
     */
    private String followCount;
    /**
     * Defaults to false; its getter follows the is-prefix bean convention as isStartFreeBook.
     */
    private boolean startFreeBook;
    private FollowUpTaskInfo keyBookTaskCountInfo;
    /**
     * Holds a single WriterRecordListItem reference, not a collection.
     */
    private WriterRecordListItem pinnedBooks;
    private String splitBookWordDesc;

    public WriterRecordList getBookList() {
        return bookList;
    }

    public int getContractWordsLimit() {
        return contractWordsLimit;
    }

    public String getContractWordsLimitTips() {
        return contractWordsLimitTips;
    }

    public String getFollowCount() {
        return followCount;
    }

    public FollowUpTaskInfo getKeyBookTaskCountInfo() {
        return keyBookTaskCountInfo;
    }

    public WriterRecordListItem getPinnedBooks() {
        return pinnedBooks;
    }

    public String getSplitBookWordDesc() {
        return splitBookWordDesc;
    }

    public boolean isStartFreeBook() {
        return startFreeBook;
    }

    /**
     * Stores the given reference as it is, so later changes to that object show through
     * getBookList.
     */
    public void setBookList(WriterRecordList bookList) {
        this.bookList = bookList;
    }

    public void setContractWordsLimit(int contractWordsLimit) {
        this.contractWordsLimit = contractWordsLimit;
    }

    public void setContractWordsLimitTips(String contractWordsLimitTips) {
        this.contractWordsLimitTips = contractWordsLimitTips;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public void setKeyBookTaskCountInfo(FollowUpTaskInfo keyBookTaskCountInfo) {
        this.keyBookTaskCountInfo = keyBookTaskCountInfo;
    }

    public void setPinnedBooks(WriterRecordListItem pinnedBooks) {
        this.pinnedBooks = pinnedBooks;
    }

    public void setSplitBookWordDesc(String splitBookWordDesc) {
        this.splitBookWordDesc = splitBookWordDesc;
    }

    public void setStartFreeBook(boolean startFreeBook) {
        this.startFreeBook = startFreeBook;
    }
}
