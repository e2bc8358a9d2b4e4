/*
 * Per-book reader data: the Book, a chapter-end link and refresh info, a list version, a native
 * AdConf, a praise count and flag, promotion end time, type and ratio, a status string, a task
 * prompt and a web scheme book. Only cid can be changed after creation; every other field is read
 * through a getter. TaskPrompt nests an award number, an award type and a status.
 */
package com.cynonor.meganovel.model;

import com.cynonor.meganovel.db.entity.Book;

import java.io.Serializable;

public class ReaderRecommendModel implements Serializable {
    private String cid;
    private Book book;
    private String bookGemCountDisplay;
    private ChapterLink chapterEndLink;
    private int chapterListVersion;
    private ChapterRefreshInfo chapterRefreshInfo;
    /**
     * Reuses ReaderGlobalConfig.AdConf, so the per-book native ad settings have the same shape as
     * the global ones.
     */
    private ReaderGlobalConfig.AdConf nativeAdConf;
    private long notePraiseCount;
    /**
     * Promotion end time, type and ratio are kept as flat fields here rather than in a
     * PromotionInfo object.
     */
    private long promotionEndTime;
    private int promotionType;
    private int reductionRatio;
    private String status;
    private TaskPrompt taskPrompt;
    private WebSchemeBook webSchemeBook;
    private boolean praise;

    public Book getBook() {
        return book;
    }

    public String getBookGemCountDisplay() {
        return bookGemCountDisplay;
    }

    public ChapterLink getChapterEndLink() {
        return chapterEndLink;
    }

    public int getChapterListVersion() {
        return chapterListVersion;
    }

    public ChapterRefreshInfo getChapterRefreshInfo() {
        return chapterRefreshInfo;
    }

    public String getCid() {
        return cid;
    }

    public ReaderGlobalConfig.AdConf getNativeAdConf() {
        return nativeAdConf;
    }

    public long getNotePraiseCount() {
        return notePraiseCount;
    }

    public long getPromotionEndTime() {
        return promotionEndTime;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getReductionRatio() {
        return reductionRatio;
    }

    public String getStatus() {
        return status;
    }

    public TaskPrompt getTaskPrompt() {
        return taskPrompt;
    }

    public WebSchemeBook getWebSchemeBook() {
        return webSchemeBook;
    }

    public boolean isPraise() {
        return praise;
    }

    /**
     * Plain assignment; null is accepted.
     */
    public void setCid(String cid) {
        this.cid = cid;
    }

    public static class TaskPrompt implements Serializable {
        private int awardNum;
        private int awardType;
        private int status;

        public int getAwardNum() {
            return awardNum;
        }

        public int getAwardType() {
            return awardType;
        }

        public int getStatus() {
            return status;
        }
    }
}
