/*
 * Serializable snapshot of a user account: profile strings, balances, counters, a subscription
 * product list and display flags. Every field except lastNotificationsId is read-only, so that is
 * the one value client code can overwrite on an existing instance.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class BasicUserInfo implements Serializable {
    /**
     * The only field with a setter. The others are assigned outside these methods, through Java
     * serialization or reflection.
     */
    private int lastNotificationsId;
    private String about;
    private String avatar;
    private boolean avatarPicStatus;
    /**
     * bonus and coins are Strings, while gemCount and the coinsV2 values are ints. Arithmetic on
     * these balances needs parsing first, and parsing throws on non-numeric text.
     */
    private String bonus;
    private String coins;
    private int coinsV2Discount;
    private int coinsV2MaxBonus;
    private String email;
    /**
     * followers and following are Strings here, unlike the int counts in AuthorInfo.
     */
    private String followers;
    private String following;
    private int gemCount;
    private String headwear;
    private String headwearPopImg;
    private int newNoticeNewsCount;
    private String nickname;
    private String pseudonym;
    private String role;
    /**
     * Returned by reference and may be null.
     */
    private List<SubPaymentListModel> subscriptionProductInfo;
    /**
     * uId and uid are two separate fields with separate getters, getUId and getUid. Neither reads
     * the other, so each can hold a different value.
     */
    private String uId;
    private String uid;
    private boolean author;
    private boolean member;
    private boolean showCoinsV2;
    private boolean showDestroyAccount;

    public String getAbout() {
        return about;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * This boolean getter uses the get prefix, so bean-style lookup names the property
     * avatarPicStatus.
     */
    public boolean getAvatarPicStatus() {
        return avatarPicStatus;
    }

    public String getBonus() {
        return bonus;
    }

    public String getCoins() {
        return coins;
    }

    public int getCoinsV2Discount() {
        return coinsV2Discount;
    }

    public int getCoinsV2MaxBonus() {
        return coinsV2MaxBonus;
    }

    public String getEmail() {
        return email;
    }

    public String getFollowers() {
        return followers;
    }

    public String getFollowing() {
        return following;
    }

    public int getGemCount() {
        return gemCount;
    }

    public String getHeadwear() {
        return headwear;
    }

    public String getHeadwearPopImg() {
        return headwearPopImg;
    }

    public int getLastNotificationsId() {
        return lastNotificationsId;
    }

    public int getNewNoticeNewsCount() {
        return newNoticeNewsCount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public String getRole() {
        return role;
    }

    public List<SubPaymentListModel> getSubscriptionProductInfo() {
        return subscriptionProductInfo;
    }

    public String getUId() {
        return uId;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAuthor() {
        return author;
    }

    public boolean isMember() {
        return member;
    }

    public boolean isShowCoinsV2() {
        return showCoinsV2;
    }

    public boolean isShowDestroyAccount() {
        return showDestroyAccount;
    }

    public void setLastNotificationsId(int lastNotificationsId) {
        this.lastNotificationsId = lastNotificationsId;
    }
}
