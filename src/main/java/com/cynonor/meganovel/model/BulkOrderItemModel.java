/*
 * Serializable option row with public fields. isSelect is mutable, so a list of these rows can
 * track selection.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class BulkOrderItemModel implements Serializable {
    public boolean all;
    public int chapterCount;
    public int coins;
    public boolean isSelect;
}
