/*
 * Holds a resource id, a message and a new flag, all set in one constructor call and read-only
 * afterwards.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class TagIconModel implements Serializable {
    private String msg;
    private int resId;
    private boolean isNew;

    /**
     * The parameters come in the order resId, msg, isNew, which differs from the field order.
     */
    public TagIconModel(int resId, String msg, boolean isNew) {
        this.resId = resId;
        this.msg = msg;
        this.isNew = isNew;
    }

    public String getMsg() {
        return msg;
    }

    public int getResId() {
        return resId;
    }

    public boolean isNew() {
        return isNew;
    }
}
