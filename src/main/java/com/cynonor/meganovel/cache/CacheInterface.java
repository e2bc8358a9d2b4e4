package com.cynonor.meganovel.cache;

/**
 * Upkeep of the stored cache rows.
 */
public interface CacheInterface {

    /** Drops every channel-page row. */
    void dealAllChannel();

    /** At start-up, drops the expired rows and those that must not outlive a session. */
    void dealCacheAtBegin();

    /** Drops every row. */
    void deleteAll();
}
