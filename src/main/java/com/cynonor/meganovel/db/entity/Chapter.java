/*
 * Holds one chapter of a book as a plain data record with public fields plus getters and setters,
 * and adds a few checks derived from those fields. The download state string isDownload drives the
 * file checks: isFileCanUse and isAvailable both require it to be "0" and the file at filePath to
 * exist, while isContentEmptyDeleted looks for three other codes. isCharge combines price and
 * charged into one yes-or-no answer. A record can be filled through the all-fields constructor or
 * built empty and filled with the setters.
 */
package com.cynonor.meganovel.db.entity;

import android.text.TextUtils;

import java.io.File;
import java.util.List;

public class Chapter {
    public List<String> backupUrls;
    public String bookId;
    public String buyWay;
    public String cdn;
    public String chapterName;
    public boolean charged;
    public int consumeType;
    public String filePath;
    public Long id;
    public int index;
    /**
     * Defaults to "1", which matches none of the codes checked by isContentEmptyDeleted,
     * isFileCanUse or isAvailable, so a chapter made with the no-argument constructor reports
     * false from all three until this is changed.
     */
    public String isDownload = "1";
    /**
     * Starts as an empty string rather than null, so string comparisons on a fresh record see ""
     * instead of null.
     */
    public String isRead = "";
    public int nextChapterId;
    public String note;
    public long notePraiseCount;
    public String payWay;
    public long playDuration;
    public boolean praise;
    public int prevChapterId;
    public String previewContent;
    public int price;
    public int progress = 0;
    public long readTime = 0;
    public int status;
    public int wordNum;
    public long waitTime;
    public String type = "0";
    public String formatType = "";
    /**
     * Neither constructor sets content or isPlaying and neither has an accessor, so callers assign
     * these public fields directly.
     */
    public String content;

    public boolean isPlaying;

    /**
     * True only when isDownload is exactly "2", "3" or "4"; TextUtils.equals also accepts a null
     * isDownload, which simply yields false.
     */
    public boolean isContentEmptyDeleted() {
        return TextUtils.equals(isDownload, "2") ||
                TextUtils.equals(isDownload, "3") ||
                TextUtils.equals(isDownload, "4");
    }

    /**
     * Stricter than isAvailable: besides isDownload being "0" and the file existing, the file must
     * be longer than 10 bytes, so an existing file of 0 to 10 bytes still returns false. Each call
     * touches the file system.
     */
    public boolean isFileCanUse() {
        boolean isFileCanUse = false;
        // The literal comes first so a null isDownload returns false instead of throwing, and a
        // null or empty filePath skips the disk check entirely.
        if ("0".equals(isDownload) && !TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists() && file.length() > 10) {
                isFileCanUse = true;
            }
        }
        return isFileCanUse;
    }

    public List<String> getBackupUrls() {
        return backupUrls;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBuyWay() {
        return buyWay;
    }

    public String getCdn() {
        return cdn;
    }

    public String getChapterName() {
        return chapterName;
    }

    public boolean getCharged() {
        return charged;
    }

    public int getConsumeType() {
        return consumeType;
    }

    /**
     * Same download-state and path checks as isFileCanUse, but any existing file counts, including
     * a zero-byte one.
     */
    public boolean isAvailable() {
        return "0".equals(this.isDownload) && !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFormatType() {
        return formatType;
    }

    public Long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getIsDownload() {
        return isDownload;
    }

    public String getIsRead() {
        return isRead;
    }

    public int getNextChapterId() {
        return nextChapterId;
    }

    public String getNote() {
        return note;
    }

    public long getNotePraiseCount() {
        return notePraiseCount;
    }

    public String getPayWay() {
        return payWay;
    }

    public long getPlayDuration() {
        return playDuration;
    }

    public boolean getPraise() {
        return praise;
    }

    public int getPrevChapterId() {
        return prevChapterId;
    }

    public String getPreviewContent() {
        return previewContent;
    }

    public int getPrice() {
        return price;
    }

    /**
     * A price of 0 returns true whatever charged says; a positive price returns charged; a
     * negative price returns false. Example: price 5 with charged false gives false, price 0 with
     * charged false gives true.
     */
    public boolean isCharge() {
        if (price == 0) {
            return true;
        } else {
            return (price > 0) && charged;
        }
    }

    public int getProgress() {
        return progress;
    }

    public long getReadTime() {
        return readTime;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public int getWordNum() {
        return wordNum;
    }

    public void setBackupUrls(List<String> backupUrls) {
        this.backupUrls = backupUrls;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBuyWay(String buyWay) {
        this.buyWay = buyWay;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCharged(boolean charged) {
        this.charged = charged;
    }

    public void setConsumeType(int consumeType) {
        this.consumeType = consumeType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsDownload(String isDownload) {
        this.isDownload = isDownload;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setNextChapterId(int nextChapterId) {
        this.nextChapterId = nextChapterId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNotePraiseCount(long notePraiseCount) {
        this.notePraiseCount = notePraiseCount;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public void setPrevChapterId(int prevChapterId) {
        this.prevChapterId = prevChapterId;
    }

    public void setPreviewContent(String previewContent) {
        this.previewContent = previewContent;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }

    /**
     * Assigns every argument straight to its field, so a null passed here replaces defaults such
     * as isDownload "1" or isRead ""; content and isPlaying keep the Java defaults.
     */
    public Chapter(Long id, String bookId, int index, String chapterName, int wordNum, String filePath, String previewContent, int price,
                   boolean charged, int prevChapterId, int nextChapterId, int status, List<String> backupUrls, String cdn, long playDuration,
                   String isDownload, String isRead, int progress, long readTime, String payWay, String buyWay, long waitTime, int consumeType,
                   String note, boolean praise, long notePraiseCount, String type, String formatType) {
        this.id = id;
        this.bookId = bookId;
        this.index = index;
        this.chapterName = chapterName;
        this.wordNum = wordNum;
        this.filePath = filePath;
        this.previewContent = previewContent;
        this.price = price;
        this.charged = charged;
        this.prevChapterId = prevChapterId;
        this.nextChapterId = nextChapterId;
        this.status = status;
        this.backupUrls = backupUrls;
        this.cdn = cdn;
        this.playDuration = playDuration;
        this.isDownload = isDownload;
        this.isRead = isRead;
        this.progress = progress;
        this.readTime = readTime;
        this.payWay = payWay;
        this.buyWay = buyWay;
        this.waitTime = waitTime;
        this.consumeType = consumeType;
        this.note = note;
        this.praise = praise;
        this.notePraiseCount = notePraiseCount;
        this.type = type;
        this.formatType = formatType;
    }

    /**
     * Leaves every field at its declared default, ready to be filled through the setters.
     */
    public Chapter() {
    }

}
