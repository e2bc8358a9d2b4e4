/*
 * Holds the display and tracking data of one book record: identity and names, cover and image,
 * introduction and labels, counts, rank numbers, promotion info and recommendation details. Every
 * field is private with a getter and no setter, so the class's own methods never change an
 * instance. viewCount is kept both as an int and as the separate String viewCountDisplay.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class RecordsBean implements Serializable {
    private String action;
    private String actionType;
    private String awardName;
    /**
     * bookId and id are separate fields with no link between them here, so code that keys records
     * must pick one of them.
     */
    private String bookId;
    private String bookName;
    private String bookSource;
    private int bookType;
    private int commentCount;
    private String contractStatus;
    private String cover;
    private String experimentId;
    private String ext;
    private String gemCountDisplay;
    private String id;
    private String image;
    private String introduction;
    /**
     * labels is returned as the stored list, so changes made through the result affect this
     * record. It is null when absent.
     */
    private List<String> labels;
    private String moduleId;
    private String name;
    private PromotionInfo promotionInfo;
    private String pseudonym;
    private int rankNum;
    private int rankWaveCount;
    /**
     * ratings is a String here, while StoreItemInfo keeps ratings as a double, so converting
     * between the two needs parsing.
     */
    private String ratings;
    private String recommendSource;
    private String recommendTip;
    private String sessionId;
    /**
     * viewCount and viewCountDisplay are stored independently, and neither is derived from the
     * other in this class.
     */
    private int viewCount;
    private String viewCountDisplay;

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public String getAwardName() {
        return awardName;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookSource() {
        return bookSource;
    }

    public int getBookType() {
        return bookType;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContractStatus() {
        return contractStatus;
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

    public String getGemCountDisplay() {
        return gemCountDisplay;
    }

    public String getId() {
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

    public int getRankNum() {
        return rankNum;
    }

    public int getRankWaveCount() {
        return rankWaveCount;
    }

    public String getRatings() {
        return ratings;
    }

    public String getRecommendSource() {
        return recommendSource;
    }

    public String getRecommendTip() {
        return recommendTip;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }
}
