/*
 * Saves a profile edit in a fixed order. saveAndUpload buffers the text fields, the avatar is
 * compressed on the io scheduler and uploaded as the multipart part "avatarFile" with retries, and
 * only then are the buffered fields sent through updateProfile. The text fields are sent whether
 * compression or upload succeeds or fails, and userInfoLive receives the upload reply, or null
 * when either step fails. updateProfile reports its outcome through setError: true on success or
 * when nothing is sent, false on a failed request.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.http.model.BaseEntity;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.UpdateUserInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.net.RequestService;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CompressHelper;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfileViewModel extends BaseViewModel {

    public MutableLiveData<UpdateUserInfo> userInfoLive = new MutableLiveData<>();

    public EditProfileViewModel(@NonNull Application application) {
        super(application);

    }

    // Buffered reference to the final profile payload
    public String pendingNickname, pendingAbout, pendingEmail;

    /**
     * The Single is the only link between compression and upload. A compressed file goes to
     * uploadAvatarFile, while any compression error skips the upload and sends the text fields
     * alone.
     */
    public void compressAndUpload(File file) {

        Single.create(new SingleOnSubscribe<File>() {
                    @Override
                    public void subscribe(SingleEmitter<File> emitter) throws Exception {
                        compressAvatar(file, emitter);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadAvatarFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        userInfoLive.setValue(null);
                        updateProfile(pendingAbout, pendingNickname, pendingEmail);
                    }
                });
    }

    /**
     * Any exception thrown by compressToFile escapes subscribe, and Single.create turns it into
     * onError in compressAndUpload.
     */
    public final void compressAvatar(File file, SingleEmitter emitter) throws Exception {
        CompressHelper compressHelper = CompressHelper.getDefault(getApplication());
        File compress = compressHelper.compressToFile(file);
        emitter.onSuccess(compress);
    }

    public void saveAndUpload(final File file, String nickName, String about, String email) {
        this.pendingNickname = nickName;
        this.pendingAbout = about;
        this.pendingEmail = email;
        // Compress the avatar before uploading
        compressAndUpload(file);
    }

    public void updateProfile(String about, String nickName, String email) {
        // The request is skipped only when about and nickname are both empty; a non-empty email on
        // its own is not enough to send it.
        if (!(TextUtils.isEmpty(about) && TextUtils.isEmpty(nickName))) {
            RequestApiLib.getInstance().updateUserInfo(about, nickName, email, new BaseObserver<UpdateUserInfo>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    super.onSubscribe(disposable);
                    rxManager.add(disposable);
                }

                @Override
                public void onFailure(int code, String msgInfo) {
                    setError(false);
                }

                @Override
                public void onSuccess(UpdateUserInfo data) {
                    if (data != null) {
                        SpData.setUserName(data.getNickname());
                        SpData.setUserPfp(data.getAvatar());
                        SpData.setUserDes(data.getAbout());
                        SpData.setUserEmail(data.getEmail());
                        SpData.setUserUid(String.valueOf(data.getUid()));
                    }

                    // Profile fields from the reply are stored in SpData before the bus event is
                    // posted.
                    RxBus.getDefault().post(new BusEvent(10301));
                    setError(true);
                    pendingAbout = null;
                    pendingNickname = null;
                }
            });
        } else {
            setError(true);
        }

    }

    /**
     * Called from compressAndUpload's success callback. Both outcomes start updateProfile with the
     * buffered fields. Success passes the reply to userInfoLive, while failure sets null and shows
     * an error toast.
     */
    public final void uploadAvatarFile(File file) {
        RequestApi api = HttpGlobal.getApi().build2();
        // The whole file becomes the body of one form-data part named "avatarFile", keeping the
        // file's own name.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("avatarFile", file.getName(), body);
        Observable<BaseEntity<UpdateUserInfo>> observable = api.withRetry(api.createService(RequestService.class).uploadAvatar(part));
        observable.subscribe(new BaseObserver<UpdateUserInfo>() {
            @Override
            public void onFailure(int code, String msgInfo) {
                // Still submit the other profile fields when the avatar upload fails
                updateProfile(pendingAbout, pendingNickname, pendingEmail);
                userInfoLive.setValue(null);
                ErrorUtils.errorToast(code,msgInfo,"upload profile picture failure");
            }

            @Override
            public void onSuccess(UpdateUserInfo data) {
                updateProfile(pendingAbout, pendingNickname, pendingEmail);
                userInfoLive.setValue(data);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxManager.add(disposable);
            }
        });

    }
}
