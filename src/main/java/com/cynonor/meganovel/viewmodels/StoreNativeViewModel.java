/*
 * Loads one store channel's book records from the server or from a local cache, and hands them to
 * observers through LiveData. loadWithCache starts a first-page fetch with isFirst true.
 * onDataLoaded does not show that result: it keeps it in cachedData and saves it under
 * cacheKeyPrefix plus the channel id. A later loadData shows the kept model if there is one, or
 * else the stored cache entry, as if it were a fresh page one. pageNo and supportResult are shared
 * by every request: updatePage resets them or advances pageNo, and each response is judged by the
 * pageNo current when it arrives.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.cache.CacheObserver;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.BookStoreModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.ui.home.store.StoreResourceActivity;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class StoreNativeViewModel extends BaseViewModel {

    /**
     * Joined with the channel id to form the cache key, for example "channel_" and "12" give
     * "channel_12". It switches to "resource_channel_" when the source is the resource screen.
     */
    public String cacheKeyPrefix = "channel_";
    /**
     * Receives each model meant for display, but only from loads that are not first loads.
     */
    public MutableLiveData<BookStoreModel> storeData = new MutableLiveData<>();
    /**
     * Holds the first page kept by a first load until loadData uses it once and resets it to null.
     */
    public MutableLiveData<BookStoreModel> cachedData = new MutableLiveData<>();
    public String supportResult;
    /**
     * Stays 0 until the first updatePage call. Requests send the value that updatePage leaves
     * here.
     */
    public int pageNo = 0;
    /**
     * Set to false once a non-first page one has been shown.
     */
    public MutableLiveData<Boolean> loadMoreState = new MutableLiveData<>();

    /**
     * Read from page one only, so later pages cannot change it.
     */
    public boolean bannerEnabled;

    /**
     * Set by loadWithCache and compared with StoreResourceActivity's simple name to pick the
     * resource path.
     */
    public String sourceClassName;

    public StoreNativeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A null model, a null list or an empty record list posts nothing. On a first load it also
     * changes no state. Otherwise page one calls setRefresh(true), and later pages call
     * setRefresh(false) and setFinish(false). A first load with records only keeps and caches the
     * model. Any other load stores checkSupport's result for the next request, then posts the
     * model and sets refresh and finish.
     */
    public final void onDataLoaded(String channelId, String screenTag, boolean fromCache, BookStoreModel bookStoreModel, boolean isFirst) {
        if (bookStoreModel == null || bookStoreModel.getRecords() == null || bookStoreModel.getRecords().size() <= 0) {
            if (pageNo == 1) {
                if (isFirst) {
                    return;
                }
                setRefresh(true);
            } else {
                if (isFirst) {
                    return;
                }
                setRefresh(false);
                setFinish(false);
            }

            return;
        }

        if (isFirst) {
            // 预加载的数据，先保存起来并写入缓存
            cachedData.setValue(bookStoreModel);
            MnCache.getInstance().save(cacheKeyPrefix + channelId, bookStoreModel);
        } else {
            // Computed before posting so that the next page request carries it as supportResult.
            supportResult = bookStoreModel.checkSupport(screenTag, pageNo, sourceClassName);

            if (pageNo == 1) {
                bannerEnabled = bookStoreModel.isEnableBanner();
            }

            storeData.setValue(bookStoreModel);
            setRefresh(false);
            LogUtils.d("load data success from net,pageNo=" + pageNo);
            // 无cache，存cache数据
            if (!fromCache) {
                // Only page one is cached, so each key holds at most one page and later pages
                // never overwrite it.
                if (pageNo == 1) {
                    LogUtils.d("get net date success, start save cache");
                    MnCache.getInstance().save(cacheKeyPrefix + channelId, bookStoreModel);
                }
            }
            setFinish(true);
            if (pageNo == 1) {
                LogUtils.d("lode more store data");
                loadMoreState.setValue(false);
            }
        }

    }

    /**
     * On the resource source, only the key prefix is set and nothing loads. Otherwise the kept
     * model is preferred, then the stored cache. A cache failure falls back to a page-one server
     * fetch that is shown at once.
     */
    public void loadData(String channelId, String screenTag) {
        if(!TextUtils.isEmpty(sourceClassName) && TextUtils.equals(StoreResourceActivity.class.getSimpleName(),sourceClassName)){
            cacheKeyPrefix = "resource_channel_";
            return;
        }
        // Resets to page one and clears supportResult, so the model delivered below is handled as
        // page one.
        updatePage(true);
        if(null == cachedData.getValue()) {
            MnCache.getInstance().loadCache(cacheKeyPrefix + channelId, new CacheObserver() {
                @Override
                public void onSuccess(Cache cache) {
                    // A missing entry returns without loading, logging or falling back to the
                    // server.
                    if (null == cache) {
                        return;
                    }
                    // The entry's stored JSON is parsed back into a model. Passing fromCache as
                    // true keeps onDataLoaded from saving it again.
                    BookStoreModel bookStoreModel = GsonUtils.fromJson(cache.getData(), BookStoreModel.class);
                    LogUtils.d("get value from cache");
                    onDataLoaded(channelId, screenTag, true, bookStoreModel,
                            false);

                    // Reports the cache hit as event type 4, with the entry's expire and create
                    // times.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("type", 4);
                    map.put("key", "channel_" + channelId);
                    map.put("expireTime", cache.getExpireTime());
                    map.put("createTime", cache.getCreateTime());
                    GnLog.getInstance().logEvent("cache", map);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // isFirst is false here, so the fetched page is shown rather than kept.
                    loadFromServer(true, channelId, screenTag, false);
                }
            });


        } else {
            BookStoreModel data = cachedData.getValue();
            LogUtils.d("get value from live data");
            onDataLoaded(channelId, screenTag, true, data, false);
            // Cleared after delivery, so the next loadData reads the stored cache instead of
            // reusing this model.
            cachedData.setValue(null);
        }
    }

    public MutableLiveData<BookStoreModel> getStoreData() {
        return storeData;
    }


    /**
     * Fetches through getBookStore, and passes fromCache as true to onDataLoaded. On non-first
     * loads this keeps its pages out of the cache.
     */
    public void loadFromNet(boolean isRefresh, String channelId, String screenTag, boolean isFirst) {
        // With no user id, nothing is requested and no refresh or finish state changes.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        // The page is updated before the request so that it sends the new pageNo.
        updatePage(isRefresh);
        RequestApiLib.getInstance().getBookStore(pageNo, channelId, supportResult, new BaseObserver<BookStoreModel>() {
            @Override
            public void onSuccess(BookStoreModel bookStoreModel) {
                onDataLoaded(channelId, screenTag, true, bookStoreModel, isFirst);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is handed to rxManager, as in every request of this class.
                rxManager.add(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                // First-load failures are silent because nothing has been shown yet.
                if (isFirst) {
                    return;
                }
                // A page-one failure sets refresh and shows an error toast. A later page only sets
                // finish and refresh to false.
                if (pageNo == 1) {
                    setRefresh(true);
                    ErrorUtils.errorToast(code,msg,R.string.str_fail);
                } else {
                    setFinish(false);
                    setRefresh(false);
                }
            }
        });
    }

    /**
     * Fetches through getBookStoreByIndex with fromCache false, so a shown page one is saved to
     * the cache. The resource source goes through loadFromNet instead.
     */
    public void loadFromServer(boolean isRefresh, String channelId, String screenTag, boolean isFirst) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        if(!TextUtils.isEmpty(sourceClassName) && TextUtils.equals(StoreResourceActivity.class.getSimpleName(),sourceClassName)){
            cacheKeyPrefix = "resource_channel_";
            // isFirst is forced to false, so even a preload from loadWithCache shows the resource
            // page directly.
            loadFromNet(isRefresh, channelId, screenTag, false);
            return;
        }

        updatePage(isRefresh);
        RequestApiLib.getInstance().getBookStoreByIndex(pageNo, channelId, supportResult, new BaseObserver<BookStoreModel>() {
            @Override
            public void onSuccess(BookStoreModel bookStoreModel) {
                    onDataLoaded(channelId, screenTag, false, bookStoreModel, isFirst);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isFirst) {
                    return;
                }
                if (pageNo == 1) {
                    setRefresh(true);
                    ErrorUtils.errorToast(code,msg,R.string.str_fail);
                } else {
                    setFinish(false);
                    setRefresh(false);
                }
            }
        });
    }


    //加载第一页数据，根据缓存状态请求web接口
    public void loadWithCache(String channelId, String screenTag, int retryCount, String source) {
        // Kept for the source checks in loadData and loadFromServer.
        this.sourceClassName = source;
        if(!TextUtils.isEmpty(sourceClassName) && TextUtils.equals(StoreResourceActivity.class.getSimpleName(),sourceClassName)){
            cacheKeyPrefix = "resource_channel_";
            loadFromServer(true, channelId, screenTag, true);
            return;
        }

        // A retryCount above 3 returns without loading anything.
        if (retryCount > 3) {
            return;
        }

        // A cache time of 0 skips the cache lookup and preloads page one from the server.
        if (SpData.getCacheTime() == 0) {
            loadFromServer(true, channelId, screenTag, true);
        } else {
            // Only a failed cache read starts the preload. A hit leaves the entry for loadData to
            // deliver.
            MnCache.getInstance().loadCache(cacheKeyPrefix + channelId, new CacheObserver() {
                @Override
                public void onSuccess(Cache cache) {
                }

                @Override
                public void onFailure(int code, String msg) {
                    loadFromServer(true, channelId, screenTag, true);
                }
            });
        }
    }

    /**
     * A refresh sets page 1 and clears supportResult. Otherwise pageNo grows by one, so page 2
     * becomes 3.
     */
    public void updatePage(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
            supportResult = "";
        } else {
            pageNo += 1;
        }
    }

}
