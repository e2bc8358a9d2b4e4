// Stand-in for the Sobot customer service SDK: who opens the chat and how it looks.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class Information implements Serializable {
    private String partnerid, remark, app_key, user_nick, user_name, face, user_tels, locale;
    private boolean showSatisfaction, artificialIntelligence, showLeftBackPop;
    private int artificialIntelligenceNum, service_mode;

    public String getPartnerid() { return partnerid; }

    public String getUser_nick() { return user_nick; }

    public void setPartnerid(String partnerid) { this.partnerid = partnerid; }

    public void setRemark(String remark) { this.remark = remark; }

    public void setApp_key(String appKey) { this.app_key = appKey; }

    public void setUser_nick(String nick) { this.user_nick = nick; }

    public void setUser_name(String name) { this.user_name = name; }

    public void setFace(String face) { this.face = face; }

    public void setUser_tels(String tels) { this.user_tels = tels; }

    public void setShowSatisfaction(boolean show) { this.showSatisfaction = show; }

    public void setArtificialIntelligence(boolean on) { this.artificialIntelligence = on; }

    public void setArtificialIntelligenceNum(int num) { this.artificialIntelligenceNum = num; }

    public void setShowLeftBackPop(boolean show) { this.showLeftBackPop = show; }

    public void setLocale(String locale) { this.locale = locale; }

    public void setService_mode(int mode) { this.service_mode = mode; }
}
