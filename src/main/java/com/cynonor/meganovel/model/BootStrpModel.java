/*
 * Serializable bundle of startup settings: a ClipInfo, a cdn string, a backup domain list with an
 * expiry in minutes, a recharge URL, a TaskPopupConfVo, a uiStyle int, the UserInfo and two flags.
 * Every field is read-only through getters, so the object is filled in as a whole from outside
 * these methods, and callers only read it.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class BootStrpModel implements Serializable {
    private ClipInfo bizInfo;
    /**
     * Declared as Object, so callers must check its runtime type before casting.
     */
    private Object bookCheckInfo;
    private String cdn;
    private List<String> domainBackup;
    /**
     * A plain int count of minutes, which is 0 when unset.
     */
    private int domainBackupExpireMins;
    private String innerH5RechargeUrl;
    private TaskPopupConfVo taskPopupConfVo;
    private int uiStyle;
    private UserInfo user;
    private boolean bindLogin;
    private boolean ratePopUp;

    public ClipInfo getBizInfo() {
        return bizInfo;
    }

    public Object getBookCheckInfo() {
        return bookCheckInfo;
    }

    public String getCdn() {
        return cdn;
    }

    public List<String> getDomainBackup() {
        return domainBackup;
    }

    public int getDomainBackupExpireMins() {
        return domainBackupExpireMins;
    }

    public String getInnerH5RechargeUrl() {
        return innerH5RechargeUrl;
    }

    public TaskPopupConfVo getTaskPopupConfVo() {
        return taskPopupConfVo;
    }

    public int getUiStyle() {
        return uiStyle;
    }

    public UserInfo getUser() {
        return user;
    }

    public boolean isBindLogin() {
        return bindLogin;
    }

    public boolean isRatePopUp() {
        return ratePopUp;
    }

    /**
     * Static nested, so it serializes on its own. count and status are plain ints that are 0 when
     * absent.
     */
    public static class TaskPopupConfVo implements Serializable {
        private int count;
        private int status;

        public int getCount() {
            return count;
        }

        public int getStatus() {
            return status;
        }
    }
}
