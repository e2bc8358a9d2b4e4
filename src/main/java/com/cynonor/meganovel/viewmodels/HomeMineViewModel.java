/*
 * Backs the personal center: it loads the user's basic info, the activity dialog and the recharge
 * options. loadUserInfo writes the gem count and member flag into SpData and MemberManager before
 * it publishes userInfo and posts BusEvent 10066. Recharge data is preloaded into MnCache under
 * the key "recharge". preloadRechargeFromCache reads that entry first and falls back to
 * preloadRecharge on a miss, a failed read or unparseable data. loadUserInfo and preloadRecharge
 * do nothing when no user ID is stored, and none of these calls registers a Disposable with
 * rxManager.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.cache.CacheObserver;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.helper.MemberManager;
import com.cynonor.meganovel.model.BasicUserInfo;
import com.cynonor.meganovel.model.DialogActivityModel;
import com.cynonor.meganovel.model.RechargeInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;

/**
 * 个人中心
 */
public class HomeMineViewModel extends BaseViewModel {

    public MutableLiveData<BasicUserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> dialogInfo = new MutableLiveData<>();

    public HomeMineViewModel(@NonNull Application application) {
        super(application);
    }

    public void preloadRecharge(final String source) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        // source is forwarded unchanged to getRechargeInfo.
        RequestApiLib.getInstance().getRechargeInfo(source, new BaseObserver<RechargeInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(RechargeInfo rechargeInfo) {
                // Only a response with at least one recharge amount is cached, so an empty
                // response is never saved.
                if (rechargeInfo != null && !ListUtils.isEmpty(rechargeInfo.getRechargeMoneyList())) {
                    LogUtils.d("rechargeInfo preloading success");
                    // Stored with an expiry of 300000 ms, which is five minutes.
                    MnCache.getInstance().saveWithExpire("recharge", rechargeInfo, 300000L);
                }
            }
        });
    }

    /**
     * 获取弹窗 活动信息
     */
    public void loadDialogActivity() {
        RequestApiLib.getInstance().getDialogInfo(new BaseObserver<DialogActivityModel.Info>() {
            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(DialogActivityModel.Info model) {
                // Only a dialog with a non-empty id is published; otherwise dialogInfo keeps its
                // previous value.
                if (model != null && (!TextUtils.isEmpty(model.getId()))) {
                    dialogInfo.setValue(model);
                }
            }
        });
    }

    /**
     * 加载基础个人中心信息
     */
    public void loadUserInfo() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getBasicUserInfo(new BaseObserver<BasicUserInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(BasicUserInfo userInfoModel) {
                // Gems and membership are written before userInfo is set, so observers see the
                // stored values already updated.
                if (userInfoModel != null) {
                    SpData.setUserGem(userInfoModel.getGemCount());
                    MemberManager.getInstance().setMember(userInfoModel.isMember());
                }
                // Posted even when the model is null, and BusEvent 10066 follows on every
                // successful response.
                userInfo.setValue(userInfoModel);

                RxBus.getDefault().post(new BusEvent(10066));
            }
        });
    }

    public void preloadRechargeFromCache(final String source) {
        MnCache.getInstance().loadCache("recharge", new CacheObserver() {
            @Override
            public void onFailure(int code, String msg) {
                preloadRecharge(source);

                LogUtils.d("rechargeInfo preload from db cache fail. load new data");
            }

            @Override
            public void onSuccess(Cache cache) {
                // A null cache entry is handled like a failed read: fresh data is requested.
                if (cache == null) {
                    preloadRecharge(source);

                    LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                    return;
                }
                LogUtils.d("rechargeInfo preload from db cache success");
                // The parsed object serves only as a validity check. An entry that parses ends the
                // method without a network request.
                RechargeInfo rechargeInfo = GsonUtils.fromJson(cache.getData(), RechargeInfo.class);
                if (rechargeInfo == null) {
                    LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                    preloadRecharge(source);
                }
            }
        });
    }
}
