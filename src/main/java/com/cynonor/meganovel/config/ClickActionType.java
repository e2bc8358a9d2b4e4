package com.cynonor.meganovel.config;

/**
 * A click on an item of a list: the item's position and the kind of action.
 */
public class ClickActionType {

    public int position;
    public int type;

    public ClickActionType(int position, int type) {
        this.position = position;
        this.type = type;
    }
}
