package com.cynonor.meganovel.listener;

/**
 * The buttons of a prompt dialog: confirm (with where it came from) and cancel.
 */
public interface PraiseListener {

    void onConfirm(int from);

    void cancel();
}
