/*
 * Holds the app's store product data as LiveData. fetchProductList loads the recharge and
 * subscription SKU lists from the server and caches them under "sku_model" for seven days
 * (604800000 ms). If the request fails, it falls back to that cache through checkProductListCache,
 * which raises productErrorLiveData when nothing usable is found. checkLocalData and saveLocalData
 * restore and store the localized product details under "sku_detail_inapp" and "sku_detail_subs"
 * with the same expiry. getPriceCurrencyCode reads the first in-app detail, and resolvePayChannel
 * builds on it.
 */
package com.cynonor.meganovel.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lib.recharge.bean.LocalizationInfo;
import com.cynonor.meganovel.cache.CacheObserver;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.model.SkusModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 应用整体ViewModel
 */
public class AppViewModel extends AndroidViewModel {

    /**
     * Localized in-app product details; the first element supplies the currency code read by
     * getPriceCurrencyCode.
     */
    public MutableLiveData<List<LocalizationInfo>> inappDetailsLiveData = new MutableLiveData<>();

    public MutableLiveData<List<LocalizationInfo>> subsDetailsLiveData = new MutableLiveData<>();

    /**
     * Filled from the server or from the "sku_model" cache; a non-empty recharge list makes
     * fetchProductList skip the network.
     */
    public MutableLiveData<List<String>> rechargeListLiveData = new MutableLiveData<>();

    public MutableLiveData<List<String>> subscribeListLiveData = new MutableLiveData<>();

    /**
     * Set to true when neither the network nor the cache gives a usable SKU model.
     */
    public MutableLiveData<Boolean> productErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> productLoadedLiveData = new MutableLiveData<>();


    public AppViewModel() {
        // The application comes from Global, so this view model can be built without an
        // Application argument.
        super(Global.getApplication());
    }

    public void checkLocalData(){
        // Loads from the cache only while the LiveData is still empty, so details that are already
        // present are left alone.
        if (inappDetailsLiveData != null && ListUtils.isEmpty(inappDetailsLiveData.getValue())) {
            MnCache.getInstance().loadCache("sku_detail_inapp", new CacheObserver() {

                @Override
                public void onSuccess(Cache cache) {
                    // Parsing is handed to GnSchedulers.child, and results are published with
                    // postValue, which LiveData accepts from any thread.
                    GnSchedulers.child(() -> parseCache(cache));
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.med("appViewModel-->checkLocalData, error");
                }

                public final void parseCache(Cache cache) {
                    if (cache == null) {
                        return;
                    }
                    LogUtils.med("appViewModel-->checkLocalData, start...");
                    try {
                        List<LocalizationInfo> data = GsonUtils.fromJson(cache.getData(), new TypeToken<List<LocalizationInfo>>(){}.getType());
                        // An empty cached list leaves the LiveData untouched; parse errors are
                        // only logged.
                        if (!ListUtils.isEmpty(data)){
                            inappDetailsLiveData.postValue(data);
                        }
                        LogUtils.med("appViewModel-->checkLocalData, end");
                    } catch (Exception e) {
                        LogUtils.med("appViewModel-->checkLocalData:" + e.getMessage());
                    }
                }
            });
        }

        // Same flow as above, for subscription details under their own cache key.
        if (subsDetailsLiveData != null && ListUtils.isEmpty(subsDetailsLiveData.getValue())) {
            MnCache.getInstance().loadCache("sku_detail_subs", new CacheObserver() {

                @Override
                public void onSuccess(Cache cache) {
                    GnSchedulers.child(() -> parseCache(cache));
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.med("appViewModel-->checkLocalData, error");
                }

                private void parseCache(Cache cache) {
                    if (cache == null) {
                        return;
                    }
                    LogUtils.med("appViewModel-->checkLocalData, start...");
                    try {
                        List<LocalizationInfo> data = GsonUtils.fromJson(cache.getData(), new TypeToken<List<LocalizationInfo>>(){}.getType());
                        if (!ListUtils.isEmpty(data)){
                            subsDetailsLiveData.postValue(data);
                        }
                        LogUtils.med("appViewModel-->checkLocalData, end");
                    } catch (Exception e) {
                        LogUtils.med("appViewModel-->checkLocalData: " + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Returns 1 only when 1 is requested and a currency code is known. Any other input, or "-1"
     * from getPriceCurrencyCode, gives 2.
     */
    public int resolvePayChannel(int originPayChannel){
        String priceCurrency = getPriceCurrencyCode();
        if (originPayChannel == 1 && !TextUtils.equals(priceCurrency, "-1")) {
            return 1;
        }
        return 2;
    }
    /**
     * 获取sku信息失败，获取缓存
     */
    public final void checkProductListCache() {
        MnCache.getInstance().loadCache("sku_model", new CacheObserver() {

            @Override
            public void onSuccess(Cache cache) {
                // A missing entry, a null parsed model and a load failure all end the same way:
                // the error flag is set and a "cache" failure is tracked.
                if (cache == null) {
                    LogUtils.med("appViewModel-->checkProductListCache--> cache == null");
                    productErrorLiveData.postValue(true);
                    NRTrackLog.checkProductFail("cache");
                    return;
                }
                SkusModel skusModel = GsonUtils.fromJson(cache.getData(), SkusModel.class);
                if (skusModel != null) {
                    // Each list is posted only when it is non-empty; a model with both lists empty
                    // posts nothing and raises no error.
                    if (!CheckUtils.isEmpty(skusModel.getRechargeList())) {
                        rechargeListLiveData.postValue(skusModel.getRechargeList());
                        LogUtils.med("appViewModel-->RechargeList");
                    }

                    if (!CheckUtils.isEmpty(skusModel.getSubscribeList())) {
                        subscribeListLiveData.postValue(skusModel.getSubscribeList());
                        LogUtils.med("appViewModel-->SubscribeList");
                    }
                } else {
                    LogUtils.med("appViewModel-->checkProductListCache--> cache is empty");
                    productErrorLiveData.postValue(true);
                    NRTrackLog.checkProductFail("cache");
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.med("appViewModel-->checkProductListCache--> error");
                productErrorLiveData.postValue(true);
                NRTrackLog.checkProductFail("cache");
            }
        });
    }

    /**
     * 入口获取sku信息
     *
     */
    public void fetchProductList() {
        // Returns at once when a recharge list is already loaded, so repeated calls send no
        // request.
        if (!CheckUtils.isEmpty(rechargeListLiveData.getValue())) {
            return;
        }
        RequestApiLib.getInstance().getSkus(new BaseObserver<SkusModel>() {
            @Override
            public void onSuccess(SkusModel skusModel) {
                if (skusModel != null) {
                    if (!CheckUtils.isEmpty(skusModel.getRechargeList())) {
                        rechargeListLiveData.postValue(skusModel.getRechargeList());
                        LogUtils.med("appViewModel-->RechargeList");
                    }
                    if (!CheckUtils.isEmpty(skusModel.getSubscribeList())) {
                        subscribeListLiveData.postValue(skusModel.getSubscribeList());
                        LogUtils.med("appViewModel-->SubscribeList");
                    }
                    // The whole model is cached for seven days even if one of its lists is empty;
                    // checkProductListCache reads it back.
                    MnCache.getInstance().saveWithExpire("sku_model", skusModel, 604800000L);
                }else {
                    // A null model counts as a network failure: the cache is tried and the failure
                    // is tracked as "network".
                    LogUtils.med("appViewModel-->onNetSuccess-checkProductListCache-start");
                    checkProductListCache();
                    NRTrackLog.checkProductFail("network");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                LogUtils.med("appViewModel-->onNetError-checkProductListCache-start, " + errorMessage);
                // Any request error takes the same cache fallback.
                checkProductListCache();
                NRTrackLog.checkProductFail("network");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    public MutableLiveData<List<LocalizationInfo>> getInappDetailsLiveData() {
        return inappDetailsLiveData;
    }
    public String getPriceCurrencyCode(){
        // Returns "-1" when there are no in-app details, when the first entry is null or when its
        // currency code is empty; resolvePayChannel treats "-1" as unknown.
        if (getInappDetailsLiveData() == null || ListUtils.isEmpty(getInappDetailsLiveData().getValue()))
            return "-1";
        if (ListUtils.isEmpty(getInappDetailsLiveData().getValue()) || getInappDetailsLiveData().getValue().get(0) == null)
            return "-1";
        if (!TextUtils.isEmpty(getInappDetailsLiveData().getValue().get(0).getPriceCurrencyCode()))
            return getInappDetailsLiveData().getValue().get(0).getPriceCurrencyCode();
        return "-1";
    }
    public MutableLiveData<List<LocalizationInfo>> getSubsDetailsLiveData() {
        return subsDetailsLiveData;
    }

    public void saveLocalData(){
        // Empty lists are not written, so a cached copy is never overwritten with nothing; the
        // keys and the expiry match what checkLocalData reads.
        if (!ListUtils.isEmpty(inappDetailsLiveData.getValue())){
            MnCache.getInstance().saveWithExpire("sku_detail_inapp", inappDetailsLiveData.getValue(), 604800000L);
        }
        if (!ListUtils.isEmpty(subsDetailsLiveData.getValue())){
            MnCache.getInstance().saveWithExpire("sku_detail_subs", subsDetailsLiveData.getValue(), 604800000L);
        }
    }
}
