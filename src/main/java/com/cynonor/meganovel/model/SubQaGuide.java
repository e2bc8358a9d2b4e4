/*
 * Holds one guide entry with its text, an int jump type and a URL, all read-only. jumpType has no
 * named values here.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class SubQaGuide implements Serializable {
    private String content;
    private int jumpType;
    private String url;

    public String getContent() {
        return content;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getUrl() {
        return url;
    }
}
