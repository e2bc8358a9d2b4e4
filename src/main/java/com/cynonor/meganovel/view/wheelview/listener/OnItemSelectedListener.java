package com.cynonor.meganovel.view.wheelview.listener;

public interface OnItemSelectedListener {
    /** Called once the wheel has settled on an item. */
    void onItemSelected(int index);
}
