package com.cynonor.meganovel.view.photopicker.models.album.entity;

import java.io.Serializable;

/**
 * A picked picture: its file path, pixel size once known, and whether it is selected.
 */
public class Photo implements Serializable {
    public String name;
    public String path;
    public int width;
    public int height;
    public boolean selected;

    public Photo(String name, String path, int width, int height) {
        this.name = name;
        this.path = path;
        this.width = width;
        this.height = height;
    }
}
