/*
 * Keeps a process-wide in-memory cache of objects by string key, each with an absolute expiry time
 * in milliseconds. keyList orders keys by recency, with the most recently read or written key
 * first, and cacheCount tracks how many keys cacheInfos holds. Adding a new key first makes room
 * by dropping timed-out entries, then the least recent one if the cache is still full. Reads drop
 * an expired entry on the spot and otherwise move its key to the front.
 */
package com.cynonor.meganovel.cache;

import android.text.TextUtils;

import com.cynonor.meganovel.model.CacheInfo;
import com.cynonor.meganovel.utils.LogUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class MMCache {


    /**
     * Eviction starts once cacheCount reaches this value plus one, so the cache holds at most four
     * entries after a put.
     */
    private static final int CACHE_NUM_TEMP = 3;

    public static AtomicInteger cacheCount = new AtomicInteger(0);

    public static Map<String, CacheInfo> cacheInfos = new ConcurrentHashMap<>();

    public final static List<String> keyList = new LinkedList<>();

    public static void clear() {
        cacheInfos.clear();
        keyList.clear();
        cacheCount.set(0);
    }

    /**
     * Example: with four keys held and a fifth new key arriving, expired keys go first. If none
     * have expired, the last key in keyList is removed, leaving three, and the caller's increment
     * brings the count back to four.
     */
    private static void dealOutSize() {
        if (cacheCount.get() >= CACHE_NUM_TEMP + 1) {
            deleteTimeOutCacheInfo();
        }
        if (cacheCount.get() >= CACHE_NUM_TEMP + 1) {
            deleteOldestCacheInfo();
        }
    }

    public static void deleteCache(String key) {
        if (TextUtils.isEmpty(key)) {
            LogUtils.d("delete cache fail, key=null");
            return;
        }
        // The counter moves only when the key was present, so deleting the same key twice does not
        // push it below the map size.
        if (cacheInfos.containsKey(key)) {
            cacheInfos.remove(key);
            keyList.remove(key);
            cacheCount.getAndDecrement();
            LogUtils.d("delete cache which key=" + key);
        }
    }

    private static void deleteOldestCacheInfo() {
        LogUtils.d("start delete eldest cache");
        String key = "";
        synchronized (keyList) {
            if (keyList.size() >= CACHE_NUM_TEMP) {
                // The last position holds the least recently touched key, because setKeyList
                // always inserts at index zero.
                key = keyList.remove(keyList.size() - 1);
            }
        }
        deleteCache(key);

    }

    private static void deleteTimeOutCacheInfo() {
        LogUtils.d("start delete timeout cache");
        List<String> removeKeyList = new ArrayList<>();
        for (Map.Entry<String, CacheInfo> entry : cacheInfos.entrySet()) {
            if (entry.getValue().getTimeOutTemp() < System.currentTimeMillis()) {
                removeKeyList.add(entry.getKey());
            }
        }
        for (String key : removeKeyList) {
            deleteCache(key);
        }
    }

    /**
     * get cache by key from runtime memory.
     */
    public static Object getCache(String key) {
        if (TextUtils.isEmpty(key))
            return null;
        CacheInfo cacheInfo = cacheInfos.get(key);
        if (cacheInfo == null) {
            LogUtils.d("cache is null");
            return null;
        }
        // An expired entry is removed on read, so the same key also misses on later calls.
        if (cacheInfo.getTimeOutTemp() < System.currentTimeMillis()) {
            LogUtils.d("cache timeout");
            deleteCache(key);
            return null;
        }
        setKeyList(key);
        return cacheInfo.getCacheObj();
    }

    /**
     * @param validPeriod 存储内存缓存时间 单位：ms
     */
    public static void putCache(String key, Object value, long validPeriod) {

        // A non-positive period falls back to 30 minutes, which is 1,800,000 ms.
        if (validPeriod <= 0) {
            validPeriod = 1000 * 60 * 30;
        }
        // Only a new key triggers eviction and an increment. Overwriting an existing key replaces
        // its value and expiry and leaves the count unchanged.
        if (!cacheInfos.containsKey(key)) {
            dealOutSize();
            cacheCount.getAndIncrement();
        }
        long timeout = System.currentTimeMillis() + validPeriod;
        CacheInfo cacheInfo = new CacheInfo(value, timeout);
        cacheInfos.put(key, cacheInfo);
        setKeyList(key);
        LogUtils.d("add cache which key=" + key + " and valid period=" + validPeriod / 60 / 1000L + "m, total size=" + cacheInfos.size());
    }


    /**
     * This is a static synchronized method, so it locks on the class. Removing the key before
     * inserting it at index zero keeps each key in the list once.
     */
    private static synchronized void setKeyList(String key) {
        keyList.remove(key);
        keyList.add(0, key);
        LogUtils.d("insert or move the cache with key=" + key + " to the first position");
    }

    /**
     * save cache to runtime memory with the default valid period.
     */
    public static void putCache(String key, Object obj) {
        putCache(key, obj, 0L);
    }


}
