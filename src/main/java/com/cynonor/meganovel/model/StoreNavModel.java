/*
 * Holds a book store name and its list of NavItemInfo entries, both read-only, with the list
 * returned as stored.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class StoreNavModel implements Serializable {
    private String bookStoreName;
    private List<NavItemInfo> navList;

    public String getBookStoreName() {
        return bookStoreName;
    }

    public List<NavItemInfo> getNavList() {
        return navList;
    }
}
