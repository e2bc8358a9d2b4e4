/*
 * A payment type with an int addition, an id, an image and a support flag.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class PayTypeVo implements Serializable {
    private int addition;
    private String id;
    private String img;
    private boolean support;

    public int getAddition() {
        return addition;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public boolean isSupport() {
        return support;
    }

    /**
     * support is the only settable field, so callers can mark an existing type as supported or
     * not.
     */
    public void setSupport(boolean support) {
        this.support = support;
    }
}
