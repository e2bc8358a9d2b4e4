/*
 * Persists objects as JSON in a database-backed cache through CacheManager, stamping each row with
 * a creation time and a lifetime in milliseconds. Saves run through GnSchedulers.child, and each
 * save is reported to GnLog as a cache event. loadCache looks the row up on an RxJava io thread
 * and treats missing, lifetime-less or expired rows as errors. It then delivers the result to a
 * CacheObserver on the Android main thread. Two cleanup passes prune stored rows in bulk.
 */
package com.cynonor.meganovel.cache;

import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.db.manager.CacheManager;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MnCache implements CacheInterface {

    public static MnCache instance;

    /**
     * The shared instance is created on the first call, and later calls return that same instance.
     */
    public static MnCache getInstance() {
        if (instance == null) {
            instance = new MnCache();
        }
        return instance;
    }

    @Override
    public void dealAllChannel() {
        GnSchedulers.child(() -> {
            LogUtils.d("dealAllChannel_start: " + System.currentTimeMillis());
            // 删除频道页缓存数据
            List<Cache> caches = CacheManager.getInstance().getChannelCache();
            // When there are no channel rows, neither the delete nor detachCache runs.
            if (ListUtils.isEmpty(caches))
                return;
            List<String> keyList = new ArrayList<>();
            for (Cache cache : caches) {
                keyList.add(cache.getKey());
                LogUtils.d("channel: " + cache.getKey());
            }
            CacheManager.getInstance().deleteCacheList(keyList);
            CacheManager.getInstance().detachCache();
            LogUtils.d("dealAllChannel_end: " + System.currentTimeMillis());
        });
    }

    @Override
    public void dealCacheAtBegin() {
        GnSchedulers.child(() -> {
            LogUtils.d("deleteExpiredCache_start: " + System.currentTimeMillis());
            List<Cache> caches = CacheManager.getInstance().getAllCache();
            if (ListUtils.isEmpty(caches))
                return;
            List<String> keyList = new ArrayList<>();
            for (Cache cache : caches) {
                // A row is expired when its creation time plus its lifetime lies before now. For
                // example, a row created at 1,000 with a lifetime of 500 expires after 1,500.
                if ((cache.getCreateTime() + cache.getExpireTime())
                        < System.currentTimeMillis()) {
                    keyList.add(cache.getKey());
                } else {
                    // 删除书籍及充值相关缓存
                    if (cache.getKey().startsWith("book_")) {
                        keyList.add(cache.getKey());
                    } else if (cache.getKey().startsWith("recharge")) {
                        keyList.add(cache.getKey());
                    }
                }
            }

            CacheManager.getInstance().deleteCacheList(keyList);
            CacheManager.getInstance().detachCache();
            LogUtils.d("deleteExpiredCache_end: " + System.currentTimeMillis());
        });
    }

    @Override
    public void deleteAll() {
        CacheManager.getInstance().deleteAll();
    }

    public void deleteCache(String key) {
        CacheManager.getInstance().deleteCache(key);
    }

    public void loadCache(String key, CacheObserver observer) {
        Observable.create((ObservableOnSubscribe<Cache>) emitter -> {
            emitCache(key, emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public final void emitCache(String key, ObservableEmitter<Cache> emitter) throws Exception {
        Cache cache = CacheManager.getInstance().getCache(key);
        // A missing row raises an error whose message is null, so CacheObserver gets code 1 with a
        // null msg. RxJava ignores the onComplete that follows a terminal onError.
        if (cache == null) {
            emitter.onError(new NullPointerException());
            emitter.onComplete();
            return;
        }
        LogUtils.d("insert cache, key=" + key + ", date=" + cache.getData());
        long createTime = cache.getCreateTime();
        long expireTime = cache.getExpireTime();

        // A stored lifetime of zero or less is treated as unusable, not as never expiring.
        if (expireTime <= 0) {
            emitter.onError(new NullPointerException());
        } else if ((createTime + expireTime) < System.currentTimeMillis()) {
            // An expired row is deleted before the error is sent, so the next lookup for this key
            // finds nothing.
            deleteCache(key);
            emitter.onError(new NullPointerException());
        } else {
            emitter.onNext(cache);
        }
        emitter.onComplete();
    }

    public void save(String key, Object obj) {
        saveWithExpire(key, obj, -1);
    }

    public void saveWithExpire(String key, Object obj, long expire) {
        long expireTime = expire;
        long timeFromRemote = SpData.getCacheTime();
        // A positive expire always wins. Otherwise the remote value decides: 0 means do not cache,
        // a negative value means 30 minutes, and any other value is used as is. For example,
        // expire -1 with a remote value of 600000 gives 600000 ms.
        if (timeFromRemote == 0 && expire <= 0) {
            LogUtils.d("remote configuration does not use cache");
            return;
        }
        if (expire <= 0) {
            if (timeFromRemote < 0) {
                expireTime = 1000 * 60 * 30;
            } else {
                expireTime = timeFromRemote;
            }
            LogUtils.d("set default expire time" +
                    ", key=" + key + ", expire time=" + expireTime);
        }
        long finalExpireTime = expireTime;
        GnSchedulers.child(() -> {
            String json = GsonUtils.toJson(obj);
            Cache cache = CacheManager.getInstance().getCache(key);
            int type;
            // An existing row gets new data and a new creation time but keeps its stored lifetime.
            // finalExpireTime is written only to new rows, even though both cases log it.
            if (cache != null) {
                cache.setData(json);
                cache.setCreateTime(System.currentTimeMillis());
                CacheManager.getInstance().updateCache(cache);
                LogUtils.d("update cache, key=" + key);
                type = 2;
            } else {
                cache = new Cache();
                cache.setCreateTime(System.currentTimeMillis());
                cache.setData(json);
                cache.setKey(key);
                cache.setExpireTime(finalExpireTime);
                CacheManager.getInstance().insertCache(cache);
                LogUtils.d("insert cache, key=" + key);
                type = 1;
            }
            // The event records type 1 for an insert and 2 for an update, along with the key, the
            // resolved lifetime and the write time.
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("key", key);
            map.put("expireTime", finalExpireTime);
            map.put("createTime", System.currentTimeMillis());
            GnLog.getInstance().logEvent("cache", map);

        });
    }

}
