/*
 * The outer class has no fields and only scopes NoticesBean, which in turn scopes RecordsBean.
 * RecordsBean alone holds data: an avatar, a follow flag, an id and a nickname, all read-only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class FollowingListModel implements Serializable {
    public static class NoticesBean implements Serializable {
        public static class RecordsBean implements Serializable {
            private String avatar;
            private boolean follow;
            private String id;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            /**
             * This boolean getter is named getFollow rather than isFollow.
             */
            public boolean getFollow() {
                return follow;
            }

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
