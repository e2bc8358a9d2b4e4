/*
 * Serializable comic image entry holding a url and the int fields h, i and w, each with a setter.
 */
package com.cynonor.meganovel.model.comic;

import java.io.Serializable;

public class ComicChapterModel implements Serializable {
    private int h;
    /**
     * i has no getter, so once set it is only carried along, for example through serialization.
     */
    private int i;
    private String url;
    private int w;

    public int getH() {
        return h;
    }

    public String getUrl() {
        return url;
    }

    public int getW() {
        return w;
    }

    public void setH(int h) {
        this.h = h;
    }

    public void setI(int i) {
        this.i = i;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setW(int w) {
        this.w = w;
    }
}
