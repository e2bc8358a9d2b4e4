/*
 * Serializable set of strings for book and chapter ids, campaign, channel code, media, pixel id,
 * token, fbc, fbp, gclid, ip, share code, ua and url, plus an int index and a boolean. Only
 * bookId, campaign, channelCode, media, pixelId and token can be set here. The rest are read-only,
 * so they come only through Java serialization or reflection.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class ClipInfo implements Serializable {
    private String bookId;
    private String campaign;
    private String channelCode;
    private String media;
    private String pixelId;
    private String token;
    private String chapterId;
    private String fbc;
    private String fbp;
    private String gclid;
    private String ip;
    private String shareCode;
    private String ua;
    private String url;
    /**
     * The getter is getcIndex, with a lower-case c, so bean-style introspection sees the property
     * as cIndex.
     */
    private int cIndex;
    /**
     * Read through isAndRef, following the boolean is-prefix convention. It is false when unset.
     */
    private boolean andRef;

    public String getBookId() {
        return bookId;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getFbc() {
        return fbc;
    }

    public String getFbp() {
        return fbp;
    }

    public String getGclid() {
        return gclid;
    }

    public String getIp() {
        return ip;
    }

    public String getMedia() {
        return media;
    }

    public String getPixelId() {
        return pixelId;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getToken() {
        return token;
    }

    public String getUa() {
        return ua;
    }

    public String getUrl() {
        return url;
    }

    public int getcIndex() {
        return cIndex;
    }

    public boolean isAndRef() {
        return andRef;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setPixelId(String pixelId) {
        this.pixelId = pixelId;
    }

    /**
     * Replaces only the stored token string; no other field changes with it.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
