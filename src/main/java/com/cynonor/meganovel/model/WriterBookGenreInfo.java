/*
 * Serializable genre entry holding an int id and a list of WriterBookGenreSubTypes, which is null
 * while unset.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class WriterBookGenreInfo implements Serializable {
    private int id;
    private List<WriterBookGenreSubTypes> subTypes;

    public int getId() {
        return id;
    }

    public List<WriterBookGenreSubTypes> getSubTypes() {
        return subTypes;
    }
}
