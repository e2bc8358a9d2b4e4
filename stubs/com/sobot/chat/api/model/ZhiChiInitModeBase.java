// Stand-in for the Sobot customer service SDK: the session a chat was opened with.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class ZhiChiInitModeBase implements Serializable {
    private String companyId;
    private String uid;

    public String getCompanyId() { return companyId; }

    public String getUid() { return uid; }
}
