package com.cynonor.meganovel.listener;

/**
 * The rows of the report dialog.
 */
public interface ReportListener {

    void report();

    void cancel();

    /** Style 1: hide the comments. */
    void hideComments();

    /** Style 2: show the hidden comments again. */
    void cancelHideComments();

    /** Style 3: take the user off the black list. */
    void unBlack();
}
