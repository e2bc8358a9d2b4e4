/*
 * Holds recharge display options as three int settings and a TracksBean, with plain getters and
 * setters and no checks. Unset ints read as 0 and tracks reads as null.
 */
package com.cynonor.meganovel.model;

public class rechargeStyleBean {

    private int defaultSelectedEnable;
    private int displayStyle;
    private int paymentButtonDisplay;
    /**
     * tracks may be null, so check it before use; the setter keeps the given reference without
     * copying it.
     */
    private TracksBean tracks;

    public int getDefaultSelectedEnable() {
        return defaultSelectedEnable;
    }

    public int getDisplayStyle() {
        return displayStyle;
    }

    public int getPaymentButtonDisplay() {
        return paymentButtonDisplay;
    }

    public TracksBean getTracks() {
        return tracks;
    }

    public void setDefaultSelectedEnable(int defaultSelectedEnable) {
        this.defaultSelectedEnable = defaultSelectedEnable;
    }

    public void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
    }

    public void setPaymentButtonDisplay(int paymentButtonDisplay) {
        this.paymentButtonDisplay = paymentButtonDisplay;
    }

    public void setTracks(TracksBean tracks) {
        this.tracks = tracks;
    }


}
