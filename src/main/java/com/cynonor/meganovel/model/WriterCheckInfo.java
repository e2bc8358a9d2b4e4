/*
 * Serializable check result made of a status string, a reject reason string and a restore flag
 * that reads false when unset.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class WriterCheckInfo implements Serializable {
    private String checkStatus;
    private String rejectReason;
    private boolean restore;

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public boolean isRestore() {
        return restore;
    }
}
