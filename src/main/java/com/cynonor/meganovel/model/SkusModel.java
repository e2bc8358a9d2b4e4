/*
 * Holds two lists of string ids, one for recharge and one for subscription, each returned as
 * stored and null when absent.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class SkusModel implements Serializable {
    private List<String> rechargeList;
    private List<String> subscribeList;

    public List<String> getRechargeList() {
        return rechargeList;
    }

    public List<String> getSubscribeList() {
        return subscribeList;
    }
}
