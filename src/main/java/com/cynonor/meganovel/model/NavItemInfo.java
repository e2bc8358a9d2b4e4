/*
 * A navigation item with an id and a name, both read-only strings.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class NavItemInfo implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
