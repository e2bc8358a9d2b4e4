/*
 * Holds a fans ranking: a GemRank list of entries with nickname, avatar and vote count, plus the
 * current user's ranking and vote count. The nested RecordsBean is a different class from
 * com.cynonor.meganovel.model.RecordsBean. Inside this file the simple name refers to the nested
 * one.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class TopFansModel implements Serializable {
    private GemRank gemRank;
    private int userRanking;
    private int userVoteCount;

    public GemRank getGemRank() {
        return gemRank;
    }

    public int getUserRanking() {
        return userRanking;
    }

    public int getUserVoteCount() {
        return userVoteCount;
    }

    public static class GemRank implements Serializable {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    public static class RecordsBean implements Serializable {
        private String nickname;
        private String avatar;
        private int voteCount;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getVoteCount() {
            return voteCount;
        }

        /**
         * nickname is the only entry field with a setter, so avatar and voteCount stay as
         * received.
         */
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
