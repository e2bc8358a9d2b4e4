/*
 * Describes one rank category: name, titles, icons, remark, rule text, a type, a history flag and
 * a list of CategoryFilterBean filters. selecteFilterId is the only mutable field, so a caller can
 * store a filter id on an existing item without rebuilding it.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class RankItemBean implements Serializable {
    private String name;
    private List<CategoryFilterBean> rankFilterList;
    private String rankId;
    private String rankItemIcon;
    private String rankSelectedIcon;
    private String rankUnSelectedIcon;
    private String remark;
    private String ruleDescr;
    /**
     * Holds a filter id as a string; nothing here checks that it matches an entry in
     * rankFilterList.
     */
    private String selecteFilterId;
    private String subTitle;
    private String title;
    private int type;
    private boolean hasHistory;

    public String getName() {
        return name;
    }

    public List<CategoryFilterBean> getRankFilterList() {
        return rankFilterList;
    }

    public String getRankId() {
        return rankId;
    }

    public String getRankItemIcon() {
        return rankItemIcon;
    }

    public String getRankSelectedIcon() {
        return rankSelectedIcon;
    }

    public String getRankUnSelectedIcon() {
        return rankUnSelectedIcon;
    }

    public String getRemark() {
        return remark;
    }

    public String getRuleDescr() {
        return ruleDescr;
    }

    public String getSelecteFilterId() {
        return selecteFilterId;
    }

    /**
     * Assigns the value as given, so null or an id missing from rankFilterList is accepted.
     */
    public void setSelecteFilterId(String selecteFilterId) {
        this.selecteFilterId = selecteFilterId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isHasHistory() {
        return hasHistory;
    }
}
