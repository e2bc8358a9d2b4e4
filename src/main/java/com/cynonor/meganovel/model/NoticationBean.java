/*
 * Carries one notification: title, content, action fields, ids, message type, push time, user type
 * and two boolean flags. Five fields (action, actionType, content, notiTitle, parentId) can be
 * replaced through setters; the rest are read-only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class NoticationBean implements Serializable {
    private String action;
    private String actionType;
    private String content;
    private String notiTitle;
    private String parentId;
    private String actionParam;
    private String messageId;
    private String msgType;
    /**
     * Kept as text; nothing in this class parses it into a time value.
     */
    private String pushTime;
    private String userType;
    /**
     * The boolean getters for this field and zGType use the is prefix, giving isYYType and
     * isZGType.
     */
    private boolean yYType;
    private boolean zGType;

    public String getAction() {
        return action;
    }

    public String getActionParam() {
        return actionParam;
    }

    public String getActionType() {
        return actionType;
    }

    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getNotiTitle() {
        return notiTitle;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isYYType() {
        return yYType;
    }

    public boolean isZGType() {
        return zGType;
    }

    /**
     * Each setter assigns its argument as given, with no null or empty check.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNotiTitle(String notiTitle) {
        this.notiTitle = notiTitle;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
