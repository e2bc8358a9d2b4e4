package com.cynonor.meganovel.helper;

import com.cynonor.meganovel.utils.SpData;

/**
 * Whether the user holds a membership (subscription), kept in SpData, and whether it changed
 * since the last user info came in.
 */
public class MemberManager {

    private static volatile MemberManager instance;

    private boolean member;
    private boolean subscribeChanged;

    public static MemberManager getInstance() {
        if (instance == null) {
            synchronized (MemberManager.class) {
                if (instance == null) instance = new MemberManager();
            }
        }
        return instance;
    }

    /** Loads the stored state. */
    public void init() {
        member = SpData.getUserMember();
        subscribeChanged = false;
    }

    public void setMember(boolean member) {
        if (this.member != member) subscribeChanged = true;
        this.member = member;
        SpData.setUserMember(member);
    }

    public boolean isMember() {
        return member;
    }

    /** "1" for a member, "0" otherwise, as analytics take it. */
    public String getMemberStatus() {
        return member ? "1" : "0";
    }

    public void setSubscribeChanged(boolean changed) {
        subscribeChanged = changed;
    }

    public boolean isSubscribeChanged() {
        return subscribeChanged;
    }
}
