/*
 * Serializable tag entry pairing an int id with a name string, read through getters only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class WriterTagItemInfo implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
