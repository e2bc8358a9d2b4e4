/*
 * Runs the email account flows against the server and reports each outcome through LiveData fields
 * that the screen observes. login, verifyEmail and checkRegisterStatus each build a request from
 * HttpGlobal's API with build2(), wrap it with withRetry, subscribe a BaseObserver and register
 * the Disposable with the base class's rxManager. login also stores the returned user and logs the
 * result through logLoginResult. claimFansBonus is a one-time share-code claim guarded by a flag
 * in SpData.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.EmailModel;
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

import okhttp3.RequestBody;

/**
 * 登录
 */
public class EmailLoginViewModel extends BaseViewModel {

    /**
     * Becomes true only after a successful registerEmail call; a failure shows a toast and leaves
     * it untouched.
     */
    public MutableLiveData<Boolean> verifyResult = new MutableLiveData<>();
    /**
     * Login outcome codes: 1 means the server returned a user, 2 means the request failed, and 3
     * means it succeeded with no body.
     */
    public MutableLiveData<Integer> loginState = new MutableLiveData<>();
    /**
     * Carries whatever string the status check produced: the server's register status, the literal
     * "false" when the body is empty, or the error message on failure.
     */
    public MutableLiveData<String> registerStatus = new MutableLiveData<>();

    public EmailLoginViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getRegisterStatus() {
        return registerStatus;
    }

    public MutableLiveData<Integer> getLoginState() {
        return loginState;
    }

    public MutableLiveData<Boolean> getVerifyResult() {
        return verifyResult;
    }

    /**
     * 登录
     */
    public void login(RequestBody requestBody) {
        RequestApi api = HttpGlobal.getApi().build2();
        api.withRetry(api.createService(RequestService.class).loginUser(requestBody))
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                        loginState.setValue(2);
                        logLoginResult(2, msg);
                    }

                    @Override
                    public void onSuccess(UserInfo data) {
                        if (data != null) {
                            // 账号存储，数据缓存
                            AppUtils.storeUserInfo(data, true, false);
                            // The user is stored before loginState is set to 1, so observers are
                            // notified only after storeUserInfo has returned.
                            loginState.setValue(1);
                            logLoginResult(1,"成功");
                        } else {
                            loginState.setValue(3);
                            // An empty body is logged with result 2, the same code as a failure,
                            // while loginState reports 3, so the analytics event does not separate
                            // the two cases.
                            logLoginResult(2,"返回信息为空");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the Disposable with rxManager places this request among the
                        // view model's tracked subscriptions.
                        rxManager.add(d);
                    }
                });
    }


    /**
     * Sends a "dljg" event tagged with type "email", the numeric result and a description; a
     * successful login, for example, sends result 1. It then calls AdjustLog.logLogin and
     * AdjustLog.logRegistration("email") on every call, whatever result it was given.
     */
    public final void logLoginResult(int result,String des){
        HashMap<String, Object> map=new HashMap<>();
        map.put("type","email");
        map.put("result",result);
        map.put("des",des);
        GnLog.getInstance().logEvent("dljg",map);

        AdjustLog.logLogin();
        AdjustLog.logRegistration("email");
    }

    /**
     * 邮箱注册,验证
     */
    public void verifyEmail(RequestBody requestBody) {
        RequestApi api = HttpGlobal.getApi().build2();
        api.withRetry(api.createService(RequestService.class).registerEmail(requestBody))
                .subscribe(new BaseObserver<EmailModel>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                    }

                    @Override
                    public void onSuccess(EmailModel data) {
                        // The returned EmailModel is not read; any success sets verifyResult to
                        // true.
                        verifyResult.setValue(true);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
    }


    public void checkRegisterStatus(RequestBody requestBody) {
        RequestApi api = HttpGlobal.getApi().build2();
        api.withRetry(api.createService(RequestService.class).verifyEmailRegister(requestBody))
                .subscribe(new BaseObserver<EmailModel>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        registerStatus.setValue(msg);
                        // The error message was already published through registerStatus before
                        // this toast, and an empty string is passed as the fallback text here.
                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onSuccess(EmailModel data) {
                        if (data != null) {
                            registerStatus.setValue(data.getRegisterStatus());
                        } else {
                            registerStatus.setValue("false");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
    }


    /**
     * Claims the share-code bonus at most once per stored flag: the flag in SpData is set before
     * the request goes out, so later calls return early even if this request fails. The request is
     * sent with type 5 and the stored share code, and its Disposable is not added to rxManager.
     */
    public void claimFansBonus(){
        if(SpData.isGetFansBonus()){
            return;
        }
        SpData.setFansBonus(true);
        RequestApiLib.getInstance().sendShareRecord(5, "", SpData.getshareCode(), new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                // The failure toast is shown only for a positive error code and only when a share
                // code is actually stored.
                if(code>0&&!TextUtils.isEmpty(SpData.getshareCode())){
                    ToastAlone.showShort(R.string.str_fans_fail);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if(!TextUtils.isEmpty(SpData.getshareCode())){
                    // BusEvent 10065 is posted only when a share code exists, so subscribers are
                    // not notified for a claim sent with no code.
                    RxBus.getDefault().post(new BusEvent(10065));
                }
            }


            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }
}
