/*
 * Runs third-party sign-in and a separate fan-bonus request. startLogin opens the external login
 * flow for a provider code. On success, the profile fields go to bindThirdParty, which posts them
 * as JSON to the login endpoint and stores the returned user. Each outcome, including
 * cancellation, auth error and a null user, is published on loginResult as 1 or 2 and recorded
 * through logLoginResult. grantFansBonus is independent of login and sends only while a stored
 * flag is unset.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.abroad.MainLogin;
import com.lib.abroad.login.LoginResultListener;
import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.UserInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.net.RequestService;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginViewModel extends BaseViewModel {
    /**
     * Holds 1 for a successful login and 2 for any failure, cancellation, auth error or empty
     * response.
     */
    public MutableLiveData<Integer> loginResult = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }


    //***************************************************************************//
    // 粉丝活动
//***************************************************************************//
    public void grantFansBonus() {
        // The flag is set before the request goes out, so a failed request is not sent again by
        // later calls while the stored flag stays true.
        if (SpData.isGetFansBonus()) {
            return;
        }
        SpData.setFansBonus(true);
        // Sends a share record of type 5, with an empty second argument and the stored share code.
        RequestApiLib.getInstance().sendShareRecord(5, "",
                SpData.getshareCode(), new BaseObserver() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure toast appears only for a positive error code while a share
                        // code is stored; any other failure is silent.
                        if (code > 0 && !TextUtils.isEmpty(SpData.getshareCode())) {
                            ToastAlone.showShort(R.string.str_fans_fail);
                        }
                    }

                    @Override
                    public void onSuccess(Object is) {
                        // On success, an event with code 10065 is posted on the default RxBus, but
                        // only when a share code is stored.
                        if (!TextUtils.isEmpty(SpData.getshareCode())) {
                            RxBus.getDefault().post(new BusEvent(10065));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });

    }

    public MutableLiveData<Integer> getLoginResult() {
        return loginResult;
    }

    /**
     * Maps the provider code to the name sent to the server and the logs: 1 gives facebook, 2
     * google, 3 twitter, and any other value an empty string.
     */
    public final String loginTypeName(int loginType) {
        return loginType == 1 ? "facebook"   : loginType == 2 ? "google" : loginType == 3 ? "twitter" : "";
    }

    public void bindThirdParty(String elementId, String name, String imgUrl, int loginType, String email, String sex) {
        RequestBody body;
        String loginTypeName = loginTypeName(loginType);

        JSONObject jsonObject = new JSONObject();
        // If a JSONException is thrown, it is printed and the remaining fields are skipped, so the
        // body is still sent with whatever was added before it.
        try {
            jsonObject.put("bindId", elementId);
            jsonObject.put("loginType", loginTypeName);
            jsonObject.put("avatar", imgUrl);
            jsonObject.put("name", name);
            jsonObject.put("email", email);
            jsonObject.put("gender", sex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // The login request is built with build2() and wrapped by withRetry before subscribing.
        RequestApi requestApi = HttpGlobal.getApi().build2();
        requestApi.withRetry(requestApi.createService(RequestService.class).loginUser(body)).subscribe(new BaseObserver<UserInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                loginResult.setValue(2);
                logLoginResult(loginTypeName, 2, msg);
                ErrorUtils.errorToast(code, msg, R.string.str_des_login_fail);
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                // A null user counts as a failure and is logged as "return null". A non-null user
                // is stored through AppUtils.storeUserInfo before loginResult is set to 1.
                if (userInfo != null) {
                    AppUtils.storeUserInfo(userInfo, true, false);
                    loginResult.setValue(1);
                    logLoginResult(loginTypeName, 1, "Success");
                } else {
                    loginResult.setValue(2);
                    logLoginResult(loginTypeName, 2, "return null");
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });


    }

    public void startLogin(Activity activity, final int loginType) {
        // loginType is passed to MainLogin.login and also captured by the listener, so
        // bindThirdParty and the logs use the same provider that was opened.
        MainLogin.login(activity, new LoginResultListener() {
            @Override
            public void onSuccess(String elementId, String name, String imgUrl, String email, String sex) {
                bindThirdParty(elementId, name, imgUrl, loginType, email, sex);
            }

            @Override
            public void onCancel() {
                // postValue is used because LiveData accepts it from any thread. Cancellation and
                // error both publish 2 and log "auth Fail", so observers cannot tell them apart.
                loginResult.postValue(2);
                String loginTypeName = loginTypeName(loginType);
                logLoginResult(loginTypeName, 2, "auth Fail");
            }

            @Override
            public void onError(String message) {
                loginResult.postValue(2);
                String loginTypeName = loginTypeName(loginType);
                logLoginResult(loginTypeName, 2, "auth Fail");
            }
        }, loginType);
    }

    /**
     * Logs event "dljg" with the provider name, the 1 or 2 result and a description. The Adjust
     * login and registration calls fire on every result, failures included.
     */
    public final void logLoginResult(String type, int login, String msg) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("type", type);
        values.put("result", login);
        values.put("des", msg);
        GnLog.getInstance().logEvent("dljg", values);
        AdjustLog.logLogin();
        AdjustLog.logRegistration(type);
    }


}
