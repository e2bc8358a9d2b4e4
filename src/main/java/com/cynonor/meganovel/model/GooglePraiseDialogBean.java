/*
 * Holds two strings, gender and showStatus, both kept as text and read through getters only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class GooglePraiseDialogBean implements Serializable {
    private String gender;
    private String showStatus;

    public String getGender() {
        return gender;
    }

    public String getShowStatus() {
        return showStatus;
    }
}
