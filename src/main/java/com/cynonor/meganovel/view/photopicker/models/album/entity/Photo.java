package com.cynonor.meganovel.view.photopicker.models.album.entity;

import java.io.Serializable;

/**
 * A picked picture: its file path, pixel size once known, and whether it is selected.
 */
public class Photo implements Serializable {
    public String path;
    public int width;
    public int height;
    public boolean selected;
}
