/*
 * Describes one item shown in a store section: book identity and cover, an ext log string,
 * promotion info, action, colours, ids, labels, rank items, ratings and recommendation data, plus
 * four public text fields. Most fields are read-only. bookId, bookName, cover, ext and
 * promotionInfo have setters. SectionInfo.setExtInfo uses getExt and setExt to give an item the
 * section's log extension when its own ext is null or empty.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class StoreItemInfo implements Serializable {
    private String bookId;
    private String bookName;
    private String cover;
    /**
     * ext stays as received unless it is null or empty, in which case SectionInfo.setExtInfo may
     * overwrite it. Setting a non-empty ext beforehand keeps it from being replaced.
     */
    private String ext;
    private PromotionInfo promotionInfo;
    private String action;
    private String actionType;
    private String bannerBackgroundColor;
    private int bookType;
    private int channelId;
    private int columnId;
    private String experimentId;
    /**
     * id is an int here, whereas RecordsBean keeps id as a String, so ids from the two classes
     * cannot be compared without conversion.
     */
    private int id;
    private String image;
    private String introduction;
    private List<String> labels;
    private String linkedActivityId;
    private String moduleId;
    private String name;
    private String pseudonym;
    private List<RankItemsInfo> rankItems;
    /**
     * ratings is a double that defaults to 0.0 when unset, so a zero rating and an absent one look
     * the same through getRatings.
     */
    private double ratings;
    private String recommendSource;
    private String sessionId;
    private String titleColor;
    private String viewCountDisplay;
    /**
     * These four text fields are public and have no getters, so they are read and written
     * directly.
     */
    public String butContent;
    public String descTxt;
    public String subDescTxt;
    public String subTitle;

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBannerBackgroundColor() {
        return bannerBackgroundColor;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getColumnId() {
        return columnId;
    }

    public String getCover() {
        return cover;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getExt() {
        return ext;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getLinkedActivityId() {
        return linkedActivityId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getName() {
        return name;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public List<RankItemsInfo> getRankItems() {
        return rankItems;
    }

    public double getRatings() {
        return ratings;
    }

    public String getRecommendSource() {
        return recommendSource;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * The value is stored as given, including null or an empty string. Either of those lets a
     * later setExtInfo call fill ext in.
     */
    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }
}
