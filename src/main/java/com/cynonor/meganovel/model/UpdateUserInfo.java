/*
 * Serializable profile record of a user that holds about text, avatar, email, nickname and uid as
 * strings read through getters, with no setters or constructor that fills them.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class UpdateUserInfo implements Serializable {
    private String about;
    private String avatar;
    private String email;
    private String nickname;
    private String uid;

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

    public String getUid() {
        return uid;
    }
}
