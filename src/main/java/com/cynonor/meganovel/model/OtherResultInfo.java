/*
 * Public mutable coin and bonus amounts and a state code, with the discount price kept as a
 * string.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class OtherResultInfo implements Serializable {
    public int allBonus;
    public int allCoins;
    public int bonus;
    public int coins;
    public String discountPrice;
    public int state;
}
