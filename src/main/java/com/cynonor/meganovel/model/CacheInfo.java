/*
 * Serializable pairing of any cached object with a long timeOutTemp, both fixed by the constructor
 * and read through getters.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class CacheInfo implements Serializable {
    /**
     * Typed Object, so readers must cast it to the stored type.
     */
    private Object cacheObj;
    private long timeOutTemp;

    public CacheInfo(Object cacheObj, long timeOutTemp) {
        this.cacheObj = cacheObj;
        this.timeOutTemp = timeOutTemp;
    }

    public Object getCacheObj() {
        return cacheObj;
    }

    public long getTimeOutTemp() {
        return timeOutTemp;
    }
}
