/*
 * Holds the data of a recharge page as a Serializable value: flags and texts, lists of payment
 * ways, money options, subscription payments and question guides, and a nested RechargeListBean
 * with two TracksBean values. Every field is private and is read only through getters. The class
 * declares no setter or constructor, so nothing in it assigns the fields, and each keeps its Java
 * default (0, false or null) unless it is filled from outside these methods.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class RechargeInfo implements Serializable {
    private int appRechargePageGuide;
    private int emailGuideBonus;
    private String extraBonusRateText;
    private String logExtStr;
    /**
     * Each list getter returns the stored reference itself, so a caller that changes the returned
     * list changes this object. An unset list comes back as null, not as an empty list.
     */
    private List<PayTypeVo> payWayList;
    private String qaGuide;
    private String qaMark;
    private RechargeListBean rechargeList;
    private List<RechargeMoneyInfo> rechargeMoneyList;
    private rechargeStyleBean rechargeStyle;
    private int showType;
    private List<SubPaymentListModel> subCoinsPaymentList;
    private String subGuide;
    private List<SubQaGuide> subQaGuideV2List;
    private String subTitle;
    private String topUpDec;
    /**
     * identical has no setter here, so isIdentical returns false unless the field is filled from
     * outside this class.
     */
    private boolean identical;

    public int getAppRechargePageGuide() {
        return appRechargePageGuide;
    }

    public int getEmailGuideBonus() {
        return emailGuideBonus;
    }

    public String getExtraBonusRateText() {
        return extraBonusRateText;
    }

    public String getLogExtStr() {
        return logExtStr;
    }

    public List<PayTypeVo> getPayWayList() {
        return payWayList;
    }

    public String getQaGuide() {
        return qaGuide;
    }

    public String getQaMark() {
        return qaMark;
    }

    public RechargeListBean getRechargeList() {
        return rechargeList;
    }

    public List<RechargeMoneyInfo> getRechargeMoneyList() {
        return rechargeMoneyList;
    }

    public rechargeStyleBean getRechargeStyle() {
        return rechargeStyle;
    }

    public int getShowType() {
        return showType;
    }

    public List<SubPaymentListModel> getSubCoinsPaymentList() {
        return subCoinsPaymentList;
    }

    public String getSubGuide() {
        return subGuide;
    }

    public List<SubQaGuide> getSubQaGuideV2List() {
        return subQaGuideV2List;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTopUpDec() {
        return topUpDec;
    }

    public boolean isIdentical() {
        return identical;
    }

    /**
     * Groups two TracksBean values, coinsTracks and tracks, both read-only here and null when
     * absent.
     */
    public static class RechargeListBean implements Serializable {
        private TracksBean coinsTracks;
        private TracksBean tracks;

        public TracksBean getCoinsTracks() {
            return coinsTracks;
        }

        public TracksBean getTracks() {
            return tracks;
        }
    }
}
