/*
 * Serializable holder of a single int type, fixed by the constructor because no setter exists.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class BottomBannerBean implements Serializable {
    private int type;

    public BottomBannerBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
