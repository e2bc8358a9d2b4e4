/*
 * Holds one cache row: an id, the lookup key, the stored text, a creation time and a lifetime. It
 * has only fields, two constructors, getters and setters, with no checks. The id and createTime
 * are boxed and may be null. expireTime is primitive and starts at 0.
 */
package com.cynonor.meganovel.db.entity;

/**
 * A cached JSON value stored under a key. A row is valid until createTime + expireTime (ms).
 */
public class Cache {

    public Long id;
    public String key;
    public String data;
    /**
     * Because this is boxed, a null value must be checked before it is added to expireTime, since
     * unboxing null throws.
     */
    public Long createTime;
    public long expireTime;

    /**
     * The arguments follow the field order: id, key, data, createTime, expireTime.
     */
    public Cache(Long id, String key, String data, Long createTime, long expireTime) {
        this.id = id;
        this.key = key;
        this.data = data;
        this.createTime = createTime;
        this.expireTime = expireTime;
    }

    /**
     * Leaves id, key, data and createTime null and expireTime at 0.
     */
    public Cache() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
