/*
 * Read-only serializable record of three strings, campaign, campaignName and groupName, exposed by
 * getters only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class BizInfo implements Serializable {
    private String campaign;
    private String campaignName;
    private String groupName;

    public String getCampaign() {
        return campaign;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getGroupName() {
        return groupName;
    }
}
