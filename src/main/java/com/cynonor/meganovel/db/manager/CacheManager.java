/*
 * Stores and looks up key-value Cache rows through the greenDAO CacheDao, which is fetched from
 * DaoManager on every call. Lookups match on the key column and take at most one row. insertCache,
 * updateCache and deleteCacheList detach all cached entities after writing, so later reads rebuild
 * objects from the database. The "book_" and "channel_" key prefixes group rows for the two prefix
 * queries.
 */
package com.cynonor.meganovel.db.manager;

import android.text.TextUtils;

import com.cynonor.meganovel.db.dao.CacheDao;
import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存相关的工具类
 */

public class CacheManager extends BaseDaoManager<CacheDao> {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile CacheManager instance;

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    public boolean containsKey(String key) {
        if (TextUtils.isEmpty(key)) return false;
        CacheDao dao = getEntityDao();
        Cache cache = dao.queryBuilder().where(CacheDao.Properties.Key.eq(key)).limit(1).unique();
        return cache != null;
    }

    public void deleteAll() {
        getEntityDao().deleteAll();
    }

    public void deleteCache(String key) {
        if (TextUtils.isEmpty(key)) return;
        CacheDao dao = getEntityDao();
        Cache cache = dao.queryBuilder().where(CacheDao.Properties.Key.eq(key)).limit(1).unique();
        if (null == cache) {
            return;
        }
        getEntityDao().delete(cache);
    }

    public void deleteCacheList(List<String> keys) {
        // Each key is resolved through getCache, so empty keys and keys with no row are skipped.
        // Only the ids of rows that were found are deleted, in one transaction.
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            Cache cache = getCache(keys.get(i));
            if (null != cache) {
                ids.add(cache.getId());
            }
        }
        if (!ListUtils.isEmpty(keys)) {
            getEntityDao().deleteByKeyInTx(ids);
        }
        detachCache();
    }

    public void detachCache() {
        getEntityDao().detachAll();
    }

    public List<Cache> getAllCache() {
        return getEntityDao().queryBuilder().orderDesc(CacheDao.Properties.CreateTime).list();
    }

    public List<Cache> getBooksCache() {
        CacheDao dao = getEntityDao();
        // The appended % turns the LIKE into a prefix match on the key column. getChannelCache
        // below works the same way with its own prefix.
        return dao.queryRaw("where key like ? ", "book_" + "%");
    }

    public Cache getCache(String key) {
        if (TextUtils.isEmpty(key)) return null;
        CacheDao dao = getEntityDao();
        return dao.queryBuilder().where(CacheDao.Properties.Key.eq(key)).limit(1).unique();
    }

    public int getCacheSize() {
        // Counts rows by loading all of them into a list, so the cost grows with the size of the
        // table.
        return getEntityDao().queryBuilder().list().size();
    }

    public List<Cache> getChannelCache() {
        CacheDao dao = getEntityDao();
        return dao.queryRaw("where key like ? ", "channel_" + "%");
    }

    public boolean insertCache(Cache cache) {
        // A cache is accepted only if its data is non-empty and its createTime is positive. That
        // createTime is then replaced by the current clock, and insertOrReplace overwrites any row
        // that has the same primary key.
        if (cache == null || TextUtils.isEmpty(cache.getData()) || cache.getCreateTime() == null || cache.getCreateTime() <= 0) {
            return false;
        }
        cache.setCreateTime(System.currentTimeMillis());
        getEntityDao().insertOrReplace(cache);
        detachCache();
        return true;
    }

    public void updateCache(Cache cache) {
        // Applies the same validity check as insertCache but keeps the given createTime.
        // updateInTx changes only the existing row matched by primary key.
        if (cache == null || TextUtils.isEmpty(cache.getData()) || cache.getCreateTime() == null || cache.getCreateTime() <= 0) {
            return;
        }
        getEntityDao().updateInTx(cache);
        detachCache();
    }

    @Override
    public CacheDao getEntityDao() {
        // Looked up on every call rather than stored, so it follows whatever session AppContext
        // currently holds.
        return DaoManager.getInstance().getCacheDao();
    }
}
