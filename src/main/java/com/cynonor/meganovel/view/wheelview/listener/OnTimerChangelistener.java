package com.cynonor.meganovel.view.wheelview.listener;

public interface OnTimerChangelistener {
    /** Called after any wheel of a time picker has settled on a new value. */
    void onTimeChanged();
}
