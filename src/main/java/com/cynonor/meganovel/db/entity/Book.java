/*
 * Holds one book's catalogue, reading and display state as a Serializable object with public
 * fields and mostly one-line getters and setters. Only getRecommendSource, isLocalBook and
 * isCanShow derive anything; they translate or test the stored recommendSource, bookfrom and
 * marketStatus. The no-argument constructor keeps the field initializers, while the long
 * constructor assigns a fixed subset of fields and leaves the rest at their defaults. Getters
 * return the stored lists and objects themselves, so changing a returned list changes this book.
 */
package com.cynonor.meganovel.db.entity;

import android.text.TextUtils;

import com.cynonor.meganovel.model.LabelsBean;
import com.cynonor.meganovel.model.PromotionInfo;

import java.io.Serializable;
import java.util.List;

public class Book implements Serializable {
    /**
     * A fixed version ID keeps serialized Books readable across compatible class changes; changing
     * it makes Java reject data written with the old ID with an InvalidClassException.
     */
    private static final long serialVersionUID = -7389507574338437554L;

    /**
     * moduleId, sessionId, shareUrl and experimentId have neither accessors nor constructor
     * parameters, so they are only read and written as public fields.
     */
    public String moduleId;

    public String sessionId;

    public String shareUrl;

    public String experimentId;

    public String bookId;
    public String bookName;
    /**
     * Serializing a Book also writes these lists and nested objects, so any LabelsBean, Chapter or
     * PromotionInfo instance they hold must be Serializable, or writing fails with
     * NotSerializableException.
     */
    public List<String> typeTwoNames;
    public boolean isSetTop;
    public int bookType;
    public String cover;
    public String bookDetailCover;
    public String pseudonym;
    public String introduction;
    public boolean autoPay;
    public int bookStatus;
    /**
     * Starts at 1, which isCanShow treats as visible; only 2 and 3 hide the book.
     */
    public int marketStatus = 1;
    public List<String> labels;
    public List<LabelsBean> labelObjects;
    /**
     * ctime and lastReadTime are kept as strings, so this class does no date parsing or checking.
     */
    public String ctime;
    public String language;
    public boolean read;
    /**
     * hasRead is an int kept apart from the boolean read; they are set independently, and nothing
     * here keeps them consistent.
     */
    public int hasRead;
    public boolean inLibrary;
    public String lastReadTime;
    public int bookfrom = 1;
    /**
     * format and initStatus start at 1 and 2 with the no-argument constructor; the long
     * constructor overwrites both with its arguments.
     */
    public int format = 1;
    public int initStatus = 2;
    public String readerFrom;
    public long currentCatalogId;
    public int chapterIndex;
    public String bookMark;
    public int recommendedIndex;
    /**
     * Set by neither constructor nor any method here, so it stays 0 unless assigned directly.
     */
    public long latestChapterId = 0;
    public int chapterCount;
    public int chapterListVersion;
    public int chapterContentVersion;
    public long totalWords;
    public String recommendSource;
    public String authorId;
    public int totalCatalog;

    public boolean shelfIsChecked;
    public String ext;
    public String viewCountDisplay;
    public String bookGemCountDisplay;
    public String contractStatus;
    public String authorAvatar;
    public String writeStatus;
    public String status;
    public String lastUpdateTimeDisplay;
    public String languageDisplay;
    public int commentCount;
    public String ratings;
    public int free = 0;
    public boolean hasNewChapter;
    /**
     * Has no accessor and no constructor parameter, so it is null until assigned directly.
     */
    public List<Chapter> chapters;
    public boolean isAddButton;
    public String noteStatus;
    public String unit;
    public int isAddBook;
    public String grade;
    /**
     * This is the only private field, reached through isHaveSplitBook and setHaveSplitBook, which
     * is also the only is-style boolean accessor.
     */
    private boolean haveSplitBook;
    public int tts;
    public List<String> voices;
    public PromotionInfo promotionInfo;
    public String publisher;

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public boolean getAutoPay() {
        return autoPay;
    }

    public void setAutoPay(boolean autoPay) {
        this.autoPay = autoPay;
    }

    public String getBookDetailCover() {
        return bookDetailCover;
    }

    public void setBookDetailCover(String bookDetailCover) {
        this.bookDetailCover = bookDetailCover;
    }

    public String getBookGemCountDisplay() {
        return bookGemCountDisplay;
    }

    public void setBookGemCountDisplay(String bookGemCountDisplay) {
        this.bookGemCountDisplay = bookGemCountDisplay;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookMark() {
        return bookMark;
    }

    public void setBookMark(String bookMark) {
        this.bookMark = bookMark;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public int getBookfrom() {
        return bookfrom;
    }

    public void setBookfrom(int bookfrom) {
        this.bookfrom = bookfrom;
    }

    public int getChapterContentVersion() {
        return chapterContentVersion;
    }

    public void setChapterContentVersion(int chapterContentVersion) {
        this.chapterContentVersion = chapterContentVersion;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public int getChapterListVersion() {
        return chapterListVersion;
    }

    public void setChapterListVersion(int chapterListVersion) {
        this.chapterListVersion = chapterListVersion;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public long getCurrentCatalogId() {
        return currentCatalogId;
    }

    public void setCurrentCatalogId(long currentCatalogId) {
        this.currentCatalogId = currentCatalogId;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public boolean getHasNewChapter() {
        return hasNewChapter;
    }

    public void setHasNewChapter(boolean hasNewChapter) {
        this.hasNewChapter = hasNewChapter;
    }

    public int getHasRead() {
        return hasRead;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public boolean isHaveSplitBook() {
        return haveSplitBook;
    }

    public void setHaveSplitBook(boolean haveSplitBook) {
        this.haveSplitBook = haveSplitBook;
    }

    public boolean getInLibrary() {
        return inLibrary;
    }

    public void setInLibrary(boolean inLibrary) {
        this.inLibrary = inLibrary;
    }

    public int getInitStatus() {
        return initStatus;
    }

    public void setInitStatus(int initStatus) {
        this.initStatus = initStatus;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getIsAddBook() {
        return isAddBook;
    }

    public void setIsAddBook(int isAddBook) {
        this.isAddBook = isAddBook;
    }

    public boolean getIsSetTop() {
        return isSetTop;
    }

    public void setIsSetTop(boolean isSetTop) {
        this.isSetTop = isSetTop;
    }

    /**
     * Returns the stored list itself, not a copy, and gives null when no labels were set.
     */
    public List<String> getLabels() {
        return labels;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through this book.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(String lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public int getMarketStatus() {
        return marketStatus;
    }

    public void setMarketStatus(int marketStatus) {
        this.marketStatus = marketStatus;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getReaderFrom() {
        return readerFrom;
    }

    public void setReaderFrom(String readerFrom) {
        this.readerFrom = readerFrom;
    }

    public int getRecommendedIndex() {
        return recommendedIndex;
    }

    public void setRecommendedIndex(int recommendedIndex) {
        this.recommendedIndex = recommendedIndex;
    }

    public int getTotalCatalog() {
        return totalCatalog;
    }

    public void setTotalCatalog(int totalCatalog) {
        this.totalCatalog = totalCatalog;
    }

    public List<String> getTypeTwoNames() {
        return typeTwoNames;
    }

    public void setTypeTwoNames(List<String> typeTwoNames) {
        this.typeTwoNames = typeTwoNames;
    }

    public String getWriteStatus() {
        return writeStatus;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

    public int getTts() {
        return tts;
    }

    public void setTts(int tts) {
        this.tts = tts;
    }

    public List<String> getVoices() {
        return voices;
    }

    public void setVoices(List<String> voices) {
        this.voices = voices;
    }

    /**
     * Maps the two known raw sources to shorter tags: "ADMIN" gives "app_rec" and "BIGDATA" gives
     * "bi_rec". Any other value is returned unchanged. TextUtils.equals does not throw on null, so
     * a null recommendSource fails both checks and null is returned.
     */
    public String getRecommendSource() {
        if (TextUtils.equals(recommendSource, "ADMIN")) {
            return "app_rec";
        }
        if (TextUtils.equals(recommendSource, "BIGDATA")) {
            return "bi_rec";
        }

        return recommendSource;
    }

    /**
     * bookfrom starts at 1, so a Book made with the no-argument constructor is not local; only the
     * value 2 counts.
     */
    public boolean isLocalBook() {
        return bookfrom == 2;
    }

    // Market status 2 and 3 are not shown
    public boolean isCanShow() {
        // Every other value counts as showable, including the initial 1 and a 0 passed to the long
        // constructor; for example, 4 returns true.
        return marketStatus != 2 && marketStatus != 3;
    }

    /**
     * Leaves every field at its initializer: marketStatus, bookfrom and format are 1, initStatus
     * is 2, and the rest are null, false or 0.
     */
    public Book() {

    }

    /**
     * Assigns the 41 arguments in order. Fields outside the list, such as moduleId, labelObjects,
     * chapters, ext, ratings, haveSplitBook and publisher, keep their defaults. marketStatus,
     * bookfrom, format and initStatus take the arguments instead of their initializers. Many
     * neighbouring parameters share a type, so swapped arguments still compile, and lists and
     * promotionInfo are stored by reference.
     */
    public Book(String bookId, String bookName, List<String> typeTwoNames, boolean isSetTop, int bookType, String cover, String bookDetailCover, String pseudonym, String introduction, boolean autoPay, int bookStatus, int marketStatus, List<String> labels, String ctime, String language, boolean read, int hasRead, boolean inLibrary, String lastReadTime, int bookfrom, int format, int initStatus, String readerFrom, long currentCatalogId, boolean hasNewChapter, int isAddBook, int totalCatalog, int chapterIndex, String bookMark, int recommendedIndex, String writeStatus, int chapterCount, int chapterListVersion, int chapterContentVersion, String authorId, String authorAvatar, String bookGemCountDisplay, String contractStatus, int tts, List<String> voices, PromotionInfo promotionInfo) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.typeTwoNames = typeTwoNames;
        this.isSetTop = isSetTop;
        this.bookType = bookType;
        this.cover = cover;
        this.bookDetailCover = bookDetailCover;
        this.pseudonym = pseudonym;
        this.introduction = introduction;
        this.autoPay = autoPay;
        this.bookStatus = bookStatus;
        this.marketStatus = marketStatus;
        this.labels = labels;
        this.ctime = ctime;
        this.language = language;
        this.read = read;
        this.hasRead = hasRead;
        this.inLibrary = inLibrary;
        this.lastReadTime = lastReadTime;
        this.bookfrom = bookfrom;
        this.format = format;
        this.initStatus = initStatus;
        this.readerFrom = readerFrom;
        this.currentCatalogId = currentCatalogId;
        this.hasNewChapter = hasNewChapter;
        this.isAddBook = isAddBook;
        this.totalCatalog = totalCatalog;
        this.chapterIndex = chapterIndex;
        this.bookMark = bookMark;
        this.recommendedIndex = recommendedIndex;
        this.writeStatus = writeStatus;
        this.chapterCount = chapterCount;
        this.chapterListVersion = chapterListVersion;
        this.chapterContentVersion = chapterContentVersion;
        this.authorId = authorId;
        this.authorAvatar = authorAvatar;
        this.bookGemCountDisplay = bookGemCountDisplay;
        this.contractStatus = contractStatus;
        this.tts = tts;
        this.voices = voices;
        this.promotionInfo = promotionInfo;
    }
}
