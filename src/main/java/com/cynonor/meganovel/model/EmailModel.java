/*
 * Wraps a single register status string that can only be read through its getter.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class EmailModel implements Serializable {
    private String registerStatus;

    public String getRegisterStatus() {
        return registerStatus;
    }
}
