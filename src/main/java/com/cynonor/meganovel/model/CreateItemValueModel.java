/*
 * Read-only pair of key and value strings, each returned unchanged by its getter.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class CreateItemValueModel implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
