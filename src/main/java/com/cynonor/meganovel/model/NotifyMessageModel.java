/*
 * Nested list of notifications: NotificationsBean holds RecordsBean items, each with an int id, a
 * title, content and a ctime string. The items are reached through
 * getNotifications().getRecords().
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class NotifyMessageModel implements Serializable {
    private NotificationsBean notifications;

    public NotificationsBean getNotifications() {
        return notifications;
    }

    public static class NotificationsBean implements Serializable {
        private List<NotificationsBean.RecordsBean> records;

        public List<NotificationsBean.RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Serializable {
            /**
             * The id here is an int, while NoticationBean keeps its ids as strings.
             */
            private int id;
            private String title;
            private String content;
            /**
             * The creation time is kept as a string; this class does no parsing.
             */
            private String ctime;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCtime() {
                return ctime;
            }
        }
    }
}
