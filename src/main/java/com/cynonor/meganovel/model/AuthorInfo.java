/*
 * Serializable profile of a user: int counts, identity strings and boolean flags, all read through
 * getters. pullBlack is the only field with a setter, so it is the one value callers can change on
 * an instance after it is filled in.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class AuthorInfo implements Serializable {
    private boolean pullBlack;
    private String avatar;
    private boolean avatarPicStatus;
    private int bookCount;
    private int followers;
    private int following;
    private String id;
    private String nickname;
    private String pseudonym;
    private String role;
    private boolean author;
    private boolean follow;

    public String getAvatar() {
        return avatar;
    }

    /**
     * This boolean getter uses the get prefix, unlike isAuthor and isFollow, so a name-based
     * accessor lookup sees it as the property avatarPicStatus.
     */
    public boolean getAvatarPicStatus() {
        return avatarPicStatus;
    }

    public int getBookCount() {
        return bookCount;
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollowing() {
        return following;
    }

    public String getId() {
        return id;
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

    public boolean isAuthor() {
        return author;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isPullBlack() {
        return pullBlack;
    }

    /**
     * The only mutator in this class; it changes just this in-memory instance.
     */
    public void setPullBlack(boolean pullBlack) {
        this.pullBlack = pullBlack;
    }
}
