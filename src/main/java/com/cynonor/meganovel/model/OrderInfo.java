/*
 * Order details held in public mutable fields: amounts, bonus, coins, book type, promotion values,
 * wait timing, an ad unlock flag and an AdConfResponse. AdConfResponse carries an ad unlock count,
 * an ad unit id, a tracking bean and a viewed ad count, all read-only.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    public AdConfResponse adConfResponse;
    public boolean adUnlock;
    public int amountTotal;
    public int bonus;
    public int bookType;
    public int coins;
    public int originalAmountTotal;
    public int promotionType;
    public int reductionRatio;
    public long waitCountdown;
    public int waitTime;

    public static class AdConfResponse implements Serializable {
        private int adNumUnlock;
        private String adUnitId;
        private TracksBean tracks;
        private int viewedAdNum;

        public int getAdNumUnlock() {
            return adNumUnlock;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public TracksBean getTracks() {
            return tracks;
        }

        public int getViewedAdNum() {
            return viewedAdNum;
        }
    }
}
