/*
 * Refreshes app-wide session data from the bootstrap endpoint. loadBootstrap sends the analytics
 * ids, then saves the returned user id, token, role and several settings, and updates the HTTP
 * auth header and the analytics role. needRefresh allows this only when no user id is stored and
 * at most once a minute, using lastRefreshTime, which loadBootstrap sets. AppConst's refresh
 * status follows the request: 2 while it runs, 1 after a failure and 0 after a success.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.BootStrpModel;
import com.cynonor.meganovel.model.DialogActivityModel;
import com.cynonor.meganovel.model.UserInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

public class CommonViewModel extends BaseViewModel {
    public MutableLiveData<DialogActivityModel.Info> splashDialog = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> homeDialog = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> readerDialog = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> signInDialog = new MutableLiveData<>();



    public MutableLiveData<List<DialogActivityModel.Info>> splashDialogList = new MutableLiveData<List<DialogActivityModel.Info>>();
    public MutableLiveData<List<DialogActivityModel.Info>> homeDialogList = new MutableLiveData<List<DialogActivityModel.Info>>();
    public MutableLiveData<List<DialogActivityModel.Info>> readerDialogList = new MutableLiveData<List<DialogActivityModel.Info>>();

    public MutableLiveData<List<DialogActivityModel.Info>> signInDialogList = new MutableLiveData<List<DialogActivityModel.Info>>();

    /**
     * Milliseconds at the start of the last loadBootstrap call; 0 means it has not run in this
     * instance.
     */
    public long lastRefreshTime = 0;

    public CommonViewModel(@NonNull Application application) {
        super(application);
    }

    // Only without a user id, and at most once a minute
    public boolean needRefresh() {
        if (!TextUtils.isEmpty(SpData.getUserId())) {
            return false;
        }

        // Example: a run 30 000 ms ago gives 30 000 < 60 000, so false. After 60 000 ms, or with 0
        // stored, it is true. Once a bootstrap stores a user id, it stays false.
        return lastRefreshTime <= 0 || (System.currentTimeMillis() - lastRefreshTime) >= 60 * 1000;
    }

    public void loadBootstrap() {
        AppConst.setRefreshStatus(2);
        // Set before the request, so a failed or still-running bootstrap also blocks another one
        // for a minute.
        lastRefreshTime = System.currentTimeMillis();
        String distinctID = SensorsDataAPI.sharedInstance().getDistinctId();
        String anonymousID = SensorsDataAPI.sharedInstance().getAnonymousId();
        RequestApiLib.getInstance().bootstrapApp(anonymousID, distinctID, false,new BaseObserver<BootStrpModel>() {

            @Override
            public void onFailure(int code, String msg) {
                AppConst.setRefreshStatus(1);
            }

            @Override
            public void onSuccess(BootStrpModel bootStrpModel) {
                // Status becomes 0 even when the body is null, and in that case nothing is saved.
                AppConst.setRefreshStatus(0);
                if (bootStrpModel == null) return;



                /// SAVE STATUS
                if (bootStrpModel.getUser() != null) {
                    UserInfo user = bootStrpModel.getUser();
                    // Each field is stored only when non-empty, so an empty value leaves the saved
                    // one as it was.
                    if (!TextUtils.isEmpty(user.getUid())) {
                        SpData.setUserId(user.getUid());
                        Global.updateUserId(user.getUid());
                    }
                    if (!TextUtils.isEmpty(user.getToken())) {
                        SpData.setUserToken(user.getToken());
                        // Later requests through HttpGlobal carry an Authorization header of
                        // "Bearer " followed by the token.
                        String header = "Bearer " + user.getToken();
                        HttpGlobal.getInstance().updateHeader("Authorization", header);
                    }
                    if (!TextUtils.isEmpty(user.getRole())) {
                        SpData.setUserRole(user.getRole());
                        SensorLog.getInstance().updateRole(user.getRole());
                    }
                    RxBus.getDefault().post(new BusEvent(10003));

                    // These settings are saved only inside the user-not-null branch, so a response
                    // without a user leaves them as stored.
                    SpData.setStoreStyle(bootStrpModel.getUiStyle());

                    // BIND CODE
                    SpData.setLoginStatus(bootStrpModel.isBindLogin());


                    // VOICE CDN
                    SpData.saveVoiceCdn(bootStrpModel.getCdn());
                    SpData.setThirdPayUrl(bootStrpModel.getInnerH5RechargeUrl());
                }

            }
        });
    }

}
