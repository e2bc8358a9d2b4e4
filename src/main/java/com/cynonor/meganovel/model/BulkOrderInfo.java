/*
 * Serializable result of a bulk chapter order: a Balance, a consume flag, order info, a first fee
 * chapter id, a list of BulkOrderItemModel options and next-chapter values. All of these are
 * public fields.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;
import java.util.List;

public class BulkOrderInfo implements Serializable {
    public Balance balance;
    public boolean bookConsumeFlag;
    public BookOrderInfo bookLoadOrderInfo;
    public long firstFeeChapterId;
    public List<BulkOrderItemModel> list;
    public String nextCidNumb;
    public long nextNoDownLoadId;
    public String unit;

    /**
     * Three public ints. sumAll is stored on its own and is not computed from bonus and coins.
     */
    public static class Balance implements Serializable {
        public int bonus;
        public int coins;
        public int sumAll;
    }
}
