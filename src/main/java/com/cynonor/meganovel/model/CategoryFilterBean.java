/*
 * Read-only serializable record of an id, an image string and a name, exposed by getters only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class CategoryFilterBean implements Serializable {
    private String id;
    private String image;
    private String name;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
