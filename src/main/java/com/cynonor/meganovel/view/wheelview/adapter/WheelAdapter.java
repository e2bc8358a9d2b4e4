package com.cynonor.meganovel.view.wheelview.adapter;

/**
 * Items shown by a WheelView.
 */
public interface WheelAdapter {

    int getItemsCount();

    /** The item at index; its toString() is what the wheel draws. */
    Object getItem(int index);
}
