/*
 * Mutable promotion data: a long end time, an int promotion type and an int reduction ratio, each
 * with a plain getter and setter.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class PromotionInfo implements Serializable {
    private long endTime;
    private int promotionType;
    private int reductionRatio;

    public long getEndTime() {
        return endTime;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getReductionRatio() {
        return reductionRatio;
    }

    /**
     * The setters store values without checks, so zero or negative numbers are kept as given.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setReductionRatio(int reductionRatio) {
        this.reductionRatio = reductionRatio;
    }
}
