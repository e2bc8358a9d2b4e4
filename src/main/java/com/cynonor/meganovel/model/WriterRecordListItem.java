/*
 * Holds one book entry from an author's works list as a plain mutable bean. Fields are written
 * through setters and read back through getters, with no validation, conversion or derived values.
 * Raw numbers sit beside preformatted display strings, such as totalWords with totalWordsFromat,
 * likeNum with likeNumTips, and followCount with followCountTips. The class never computes one
 * from the other, so whoever fills the item must keep each pair consistent. Unset int fields read
 * as 0, booleans as false, and object and list fields as null.
 */
package com.cynonor.meganovel.model;

import java.util.List;

/**
 * 作者作品item主体详情
 */
public class WriterRecordListItem {
    /**
     * Identifiers and text are all kept as String, and nothing here checks their format or
     * presence, so any of them may be null.
     */
    private String authorId;

    private String bookId;

    private String bookName;
    private String introduction;
    private String status;
    private String writeStatus;
    private String writeStatusDisplay;
    private String closeReason;
    private String grade;//评级
    private String contractStatus;//合约状态
    private String contractType;//合约类型
    private String period;
    private String pseudonym;//笔名

    /**
     * lastChapterTime and lastChapterTimeFromat are independent strings, so updating one leaves
     * the other unchanged.
     */
    private String lastChapterTime;
    private String lastChapterTimeFromat;
    private String cover;
    /**
     * lastChapterId is an int while bookId and the other ids are strings, so an unset last chapter
     * reads as 0 rather than null.
     */
    private int lastChapterId;
    /**
     * chapterCount is a String whereas totalWords is an int, so a caller that compares or adds
     * chapter counts has to parse the string first.
     */
    private String chapterCount; //章节数量
    private int totalWords;//总字数
    private int genderType;
    private String totalWordsFromat; //字数文案
    private String language;//书籍语种
    private String novelType;//小说类型

    /**
     * None of this class's methods assign shareUrl, so it reads null unless it is set some other
     * way.
     */
    private String shareUrl;//分享h5地址
    private int likeNum;//点赞数
    private String likeNumTips;//点赞数展示
    private int followCount;
    private String followCountTips;
    /**
     * commentCount has no paired display string, unlike likeNum and followCount.
     */
    private int commentCount;

    /**
     * Only formatted strings are kept for the view count, with no raw number beside them, unlike
     * likes and follows.
     */
    private String viewCountDisplay;//阅读量（格式化后）
    private String viewCountDisplayTips;//阅读量展示

    private String protagonistGender;//主角性别
    private String targetAudience;
    private String ratings;



    /**
     * The type-one and type-two id and name lists are separate fields, and nothing ties their
     * sizes or order together. Code that pairs typeOneIds with typeOneNames by index must check
     * both lengths, because either list may be null or shorter than the other.
     */
    private List<String> labels; //标签
    private List<Integer> typeOneIds; //一级分类
    private List<String> typeOneNames;
    private List<Integer> typeTwoIds;
    private List<String> typeTwoNames;

    /**
     * mature, freeBook, free and degradeStatus are plain ints whose meanings are not defined here.
     * Because 0 is both the default and a possible value, an unset field cannot be told apart from
     * an explicit 0.
     */
    private int mature;
    private int freeBook;
    private int degradeStatus;//降级状态

    /**
     * haveSplitBook is not checked against splitBookId or sourceBookId, so a true flag together
     * with a null splitBookId can be stored.
     */
    private boolean haveSplitBook;
    private boolean expireFlag;
    private String splitBookId;//分支书bookId
    private String sourceBookId;//原书的bookId


    /**
     * checkInfo is null unless assigned, so callers must check it before reading its fields.
     */
    private WriterCheckInfo checkInfo;//审核信息
    private int free;
    /**
     * The exit button value, its text type and the exit time each have their own setter and are
     * not set together, so they are updated one at a time and can disagree.
     */
    private int exitOptimizationButton;//退出章节优化按钮
    private int chapterOptimizationButtonType;//章节优化的退出文案类型
    private String exitChapterOptimizationTime; //退出章节优化时间


    public String getAuthorId() {
        return authorId;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public int getChapterOptimizationButtonType() {
        return chapterOptimizationButtonType;
    }

    public WriterCheckInfo getCheckInfo() {
        return checkInfo;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getContractType() {
        return contractType;
    }

    public String getCover() {
        return cover;
    }

    public int getDegradeStatus() {
        return degradeStatus;
    }

    public String getExitChapterOptimizationTime() {
        return exitChapterOptimizationTime;
    }

    public int getExitOptimizationButton() {
        return exitOptimizationButton;
    }

    public int getFollowCount() {
        return followCount;
    }

    public String getFollowCountTips() {
        return followCountTips;
    }

    public int getFree() {
        return free;
    }

    public int getFreeBook() {
        return freeBook;
    }

    public int getGenderType() {
        return genderType;
    }

    public String getGrade() {
        return grade;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes to it show up
     * in this item. It is null if never assigned.
     */
    public List<String> getLabels() {
        return labels;
    }

    public String getLanguage() {
        return language;
    }

    public int getLastChapterId() {
        return lastChapterId;
    }

    public String getLastChapterTime() {
        return lastChapterTime;
    }

    public String getLastChapterTimeFromat() {
        return lastChapterTimeFromat;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getLikeNumTips() {
        return likeNumTips;
    }

    public int getMature() {
        return mature;
    }

    public String getNovelType() {
        return novelType;
    }

    public String getPeriod() {
        return period;
    }

    public String getProtagonistGender() {
        return protagonistGender;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public String getRatings() {
        return ratings;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSourceBookId() {
        return sourceBookId;
    }

    public String getSplitBookId() {
        return splitBookId;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetAudience() {
        return targetAudience;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public String getTotalWordsFromat() {
        return totalWordsFromat;
    }

    /**
     * Returns the stored list reference, so edits by the caller change this item's data. The same
     * holds for the other three type lists.
     */
    public List<Integer> getTypeOneIds() {
        return typeOneIds;
    }

    public List<String> getTypeOneNames() {
        return typeOneNames;
    }

    public List<Integer> getTypeTwoIds() {
        return typeTwoIds;
    }

    public List<String> getTypeTwoNames() {
        return typeTwoNames;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }

    public String getViewCountDisplayTips() {
        return viewCountDisplayTips;
    }

    public String getWriteStatus() {
        return writeStatus;
    }

    public String getWriteStatusDisplay() {
        return writeStatusDisplay;
    }

    /**
     * The boolean getters use the is prefix, so bean-style tools see the properties as expireFlag
     * and haveSplitBook.
     */
    public boolean isExpireFlag() {
        return expireFlag;
    }

    public boolean isHaveSplitBook() {
        return haveSplitBook;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setChapterOptimizationButtonType(int chapterOptimizationButtonType) {
        this.chapterOptimizationButtonType = chapterOptimizationButtonType;
    }

    public void setCheckInfo(WriterCheckInfo checkInfo) {
        this.checkInfo = checkInfo;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDegradeStatus(int degradeStatus) {
        this.degradeStatus = degradeStatus;
    }

    public void setExitChapterOptimizationTime(String exitChapterOptimizationTime) {
        this.exitChapterOptimizationTime = exitChapterOptimizationTime;
    }

    public void setExitOptimizationButton(int exitOptimizationButton) {
        this.exitOptimizationButton = exitOptimizationButton;
    }

    public void setExpireFlag(boolean expireFlag) {
        this.expireFlag = expireFlag;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFollowCountTips(String followCountTips) {
        this.followCountTips = followCountTips;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setFreeBook(int freeBook) {
        this.freeBook = freeBook;
    }

    public void setGenderType(int genderType) {
        this.genderType = genderType;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setHaveSplitBook(boolean haveSplitBook) {
        this.haveSplitBook = haveSplitBook;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Keeps the given list reference without copying it, so later changes the caller makes to that
     * list show up through getLabels.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public void setLastChapterTime(String lastChapterTime) {
        this.lastChapterTime = lastChapterTime;
    }

    public void setLastChapterTimeFromat(String lastChapterTimeFromat) {
        this.lastChapterTimeFromat = lastChapterTimeFromat;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeNumTips(String likeNumTips) {
        this.likeNumTips = likeNumTips;
    }

    public void setMature(int mature) {
        this.mature = mature;
    }

    public void setNovelType(String novelType) {
        this.novelType = novelType;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setProtagonistGender(String protagonistGender) {
        this.protagonistGender = protagonistGender;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public void setSourceBookId(String sourceBookId) {
        this.sourceBookId = sourceBookId;
    }

    public void setSplitBookId(String splitBookId) {
        this.splitBookId = splitBookId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetAudience(String targetAudience) {
        this.targetAudience = targetAudience;
    }

    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }

    public void setTotalWordsFromat(String totalWordsFromat) {
        this.totalWordsFromat = totalWordsFromat;
    }

    /**
     * Stores the reference as given; nothing checks that it lines up with typeOneNames.
     */
    public void setTypeOneIds(List<Integer> typeOneIds) {
        this.typeOneIds = typeOneIds;
    }

    public void setTypeOneNames(List<String> typeOneNames) {
        this.typeOneNames = typeOneNames;
    }

    public void setTypeTwoIds(List<Integer> typeTwoIds) {
        this.typeTwoIds = typeTwoIds;
    }

    public void setTypeTwoNames(List<String> typeTwoNames) {
        this.typeTwoNames = typeTwoNames;
    }

    public void setViewCountDisplay(String viewCountDisplay) {
        this.viewCountDisplay = viewCountDisplay;
    }

    public void setViewCountDisplayTips(String viewCountDisplayTips) {
        this.viewCountDisplayTips = viewCountDisplayTips;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

    public void setWriteStatusDisplay(String writeStatusDisplay) {
        this.writeStatusDisplay = writeStatusDisplay;
    }
}
