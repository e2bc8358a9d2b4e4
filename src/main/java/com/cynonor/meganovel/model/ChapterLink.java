/*
 * Read-only serializable record of six strings: an action with its actionType, button text,
 * content, an item id and a logExtStr, each exposed through a getter with no setter.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class ChapterLink implements Serializable {
    private String action;
    private String actionType;
    private String btnText;
    private String content;
    private String itemId;
    private String logExtStr;

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getContent() {
        return content;
    }

    public String getItemId() {
        return itemId;
    }

    public String getLogExtStr() {
        return logExtStr;
    }
}
