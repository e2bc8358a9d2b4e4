/*
 * Describes one social entry: a default URL, an id, an image, an int type, and six tips strings
 * with the suffixes En, Fil, Fr, In, Ru and Th. All fields are read-only. No method here picks a
 * tips field for the caller, so the caller must choose which getter to use.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class SocialInfo implements Serializable {
    private String socialDefUrl;
    private String socialId;
    private String socialImg;
    private String socialTipsEn;
    private String socialTipsFil;
    private String socialTipsFr;
    private String socialTipsIn;
    private String socialTipsRu;
    private String socialTipsTh;
    /**
     * socialType is a plain int with no named values defined in this class.
     */
    private int socialType;

    public String getSocialDefUrl() {
        return socialDefUrl;
    }

    public String getSocialId() {
        return socialId;
    }

    public String getSocialImg() {
        return socialImg;
    }

    public String getSocialTipsEn() {
        return socialTipsEn;
    }

    public String getSocialTipsFil() {
        return socialTipsFil;
    }

    public String getSocialTipsFr() {
        return socialTipsFr;
    }

    public String getSocialTipsIn() {
        return socialTipsIn;
    }

    public String getSocialTipsRu() {
        return socialTipsRu;
    }

    public String getSocialTipsTh() {
        return socialTipsTh;
    }

    public int getSocialType() {
        return socialType;
    }
}
