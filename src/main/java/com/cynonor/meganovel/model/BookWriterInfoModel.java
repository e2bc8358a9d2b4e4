/*
 * Serializable holder for one list of strings. setInfo stores the list by reference, so later
 * changes to it show through getInfo.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class BookWriterInfoModel implements Serializable {
    private List<String> info;

    public List<String> getInfo() {
        return info;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }
}
