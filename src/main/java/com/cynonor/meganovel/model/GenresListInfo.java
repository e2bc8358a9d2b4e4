/*
 * Describes a genre entry with color, shadow color, id, image and name strings, all read-only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class GenresListInfo implements Serializable {
    private String color;
    private String id;
    private String img;
    private String name;
    private String shadowColor;
    /**
     * This field is public and has no getter, so callers read and assign type directly.
     */
    public int type;

    public String getColor() {
        return color;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getShadowColor() {
        return shadowColor;
    }
}
