/*
 * Drives the email account screens: sending an email for password retrieval, checking whether an
 * email is registered, and resetting a password. Each request reports through its own LiveData.
 * sendResetEmail and resetPassword publish true on success and only toast on failure, while
 * checkRegisterStatus publishes a string in every case. The caller builds the request bodies for
 * the check and the reset.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.EmailModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.net.RequestService;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class PasswordViewModel extends BaseViewModel {
    /**
     * Receives the server's register status on success, "false" when the response model is null,
     * or the error message on failure, so observers compare strings.
     */
    public MutableLiveData<String> registerStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> passwordReset = new MutableLiveData<>();
    public MutableLiveData<Boolean> emailSent = new MutableLiveData<>();


    public PasswordViewModel(@NonNull Application application) {
        super(application);
    }

    //***************************************************************************//
    // ====================================== retrieve password ===============//
    //***************************************************************************//
    public void sendResetEmail(String email) {
        // The email is sent through the bindEmail request. emailSent becomes true on success, and
        // nothing is published on failure.
        RequestApiLib.getInstance().bindEmail(email, new BaseObserver<EmailModel>() {
            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(EmailModel data) {
               emailSent.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    public void checkRegisterStatus(RequestBody requestBody) {
        // Built with build2() and wrapped by withRetry, the same way as resetPassword below.
        RequestApi requestApi = HttpGlobal.getApi().build2();
        requestApi.withRetry(requestApi.createService(RequestService.class).verifyEmailRegister(requestBody)).subscribe(new BaseObserver<EmailModel>() {
            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("error： " + msg);

                // The raw error message is published in the same field as a normal status, before
                // the account-not-exist fallback toast.
                registerStatus.setValue(msg);
                ErrorUtils.errorToast(code, msg, R.string.str_des_account_not_exist);
            }

            @Override
            public void onSuccess(EmailModel emailModel) {
                if (emailModel != null)
                    registerStatus.setValue(emailModel.getRegisterStatus());
                else
                    registerStatus.setValue("false");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Both getters return the same objects as the public fields, so observing either gives the
     * same updates.
     */
    public MutableLiveData<String> getRegisterStatus() {
        return registerStatus;
    }

    public MutableLiveData<Boolean> getPasswordReset() {
        return passwordReset;
    }


    public void resetPassword(RequestBody body) {
        // The caller supplies the reset body as is; this method adds nothing to it.
        RequestApi requestApi = HttpGlobal.getApi().build2();
        requestApi.withRetry(requestApi.createService(RequestService.class).resetEmailPassword(body)).subscribe(new BaseObserver<EmailModel>() {
            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("error： " + msg);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(EmailModel emailModel) {
                // The response content is ignored and any success publishes true. A failure only
                // logs and toasts, so passwordReset is never set to false here.
                passwordReset.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


}
