/*
 * Serializable user record of profile strings, a role, a token and a member flag, all read through
 * getters with no setters.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String about;
    private String avatar;
    private String email;
    private String nickname;
    private String role;
    private String token;
    private String uid;
    /**
     * member is a primitive boolean, so it reads false when never set, unlike the string fields,
     * which stay null.
     */
    private boolean member;

    public String getAbout() {
        return about;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole() {
        return role;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public boolean isMember() {
        return member;
    }
}
