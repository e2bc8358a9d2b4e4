/*
 * Pairs an int resource id with a message; both fields are public and mutable.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class IconModel implements Serializable {
    public String msg;
    public int resId;

    public IconModel(int resId, String msg) {
        this.resId = resId;
        this.msg = msg;
    }
}
