/*
 * Nested holder for a followers response: the model wraps a FollowersBean, which wraps a list of
 * RecordsBean entries. Each entry holds one user's avatar, id, nickname, pseudonym, role and two
 * flags. Reaching a record takes getFollowers().getRecords() and then an index, and either step
 * may return null if that level was never filled.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class FollowersListModel implements Serializable {
    private FollowersBean followers;

    public FollowersBean getFollowers() {
        return followers;
    }

    public static class FollowersBean implements Serializable {
        private List<FollowersBean.RecordsBean> records;

        public List<FollowersBean.RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Serializable {
            private String avatar;
            private boolean follow;
            private String id;
            private String nickname;
            private String pseudonym;
            private String role;
            private boolean pullBlack;

            public String getAvatar() {
                return avatar;
            }

            /**
             * This boolean getter uses the get prefix, unlike isPullBlack below, so callers must
             * call getFollow.
             */
            public boolean getFollow() {
                return follow;
            }

            /**
             * follow is the only mutable field of a record, so a caller can flip it on the shared
             * record object without rebuilding the list.
             */
            public void setFollow(boolean follow) {
                this.follow = follow;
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

            public boolean isPullBlack() {
                return pullBlack;
            }
        }
    }
}
