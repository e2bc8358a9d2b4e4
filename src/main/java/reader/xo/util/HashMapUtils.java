/*
 * Static generic helpers that scan every entry of a HashMap: two return the largest or smallest
 * value by natural ordering, and one collects all keys mapped to a given value.
 */
package reader.xo.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HashMapUtils {

    /**
     * 查找HashMap中最大的Value值
     */

    public static <K, V extends Comparable<V>> V findMaxValue(HashMap<K, V> hashMap) {

        if (hashMap.isEmpty()){

            return null;

        }


        V maxValue = null;

        for (Map.Entry<K, V> kvEntry : hashMap.entrySet()) {

            // Strict comparison keeps the first maximum met in iteration order on ties; with
            // HashMap that order is unspecified, though the returned value is equal either way.
            if (maxValue == null || kvEntry.getValue().compareTo(maxValue)> 0) {

                maxValue = kvEntry.getValue();

            }

        }

        return maxValue;

    }


    /**
     * 查找HashMap中最小的Value值

     */


    public static <K, V extends Comparable<V> > V findMinValue(HashMap<K, V> hashMap) {
        if (hashMap.isEmpty()){
            return null;
        }

        V minValue = null;
        for (Map.Entry<K, V> kvEntry : hashMap.entrySet()) {
            if (minValue == null || kvEntry.getValue().compareTo(minValue) < 0) {
                minValue = kvEntry.getValue();
            }
        }
        return minValue;
    }

    /**
     * <p>通过 Value 查找 Key</p>
     * 由于存在多个Key对应同一个Value值的情况,返回所有匹配的Key.
     */
    public static <K, V> List<K> findKeysByValue(HashMap<K, V> hashMap, V value) {
        // An empty map yields null, while a non-empty map with no match yields an empty list, so
        // callers must handle both.
        if (hashMap.isEmpty()) {
            return null;
        }
        List<K> keys = new ArrayList<K>();
        for (Map.Entry<K, V> entry : hashMap.entrySet()) {
            if (entry.getValue().equals(value)) {
                keys.add(entry.getKey());
            }
        }
        return keys;
    }

}
