/*
 * Holds a single share URL string, read-only and null when unset.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class ShareUrlModel implements Serializable {
    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }
}
