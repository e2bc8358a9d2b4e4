/*
 * Pairs a paragraph id string with its comment count, both read through getters only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class ParagraphInfo implements Serializable {
    private int commentCount;
    private String paragraphId;

    public int getCommentCount() {
        return commentCount;
    }

    public String getParagraphId() {
        return paragraphId;
    }
}
