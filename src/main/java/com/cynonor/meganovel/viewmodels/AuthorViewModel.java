/*
 * Drives an author page: it loads an author's info for a book page by page and toggles following
 * and blocking of an author. Results go to LiveData, refresh state goes through setRefresh, and
 * every request is added to rxManager. Follow and block take action 1 to turn the state on and 0
 * to turn it off. On failure they post the state from before the action, so the UI can roll back.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.AuthorNewInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class AuthorViewModel extends BaseViewModel {

    public MutableLiveData<AuthorNewInfo> authorInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> followStateLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> blackStateLiveData = new MutableLiveData<>();

    /**
     * Whether the latest load was a refresh; updatePage sets it before each request.
     */
    public boolean refresh;

    /**
     * Page number sent with the author-info request: 1 after a refresh, then one higher for each
     * further load.
     */
    public int page;


    public AuthorViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 翻页，刷新
     */
    private void updatePage(boolean refresh){
        this.refresh = refresh;
        if (refresh){
            page = 1;
        } else{
            page++;
        }
    }

    /**
     * @param bookId           书籍Id
     * @param refresh          是否为刷新
     */
    public void loadAuthorInfo(String bookId,boolean refresh) {
        // Empty or "0" book ids return before updatePage runs, so page and refresh keep their
        // values.
        if(TextUtils.isEmpty(bookId) || TextUtils.equals(bookId,"0")){
            return;
        }

        updatePage(refresh);
        RequestApiLib.getInstance().getAuthorInfo(bookId, page, new BaseObserver<AuthorNewInfo>() {
            @Override
            public void onSuccess(AuthorNewInfo authorNewInfo) {
                if (authorNewInfo != null && authorNewInfo.getAuthorInfo() != null) {
                    authorInfoLiveData.setValue(authorNewInfo);
                    // Good data leads to setRefresh(false); a null result, missing author info or
                    // a failed request leads to setRefresh(true).
                    setRefresh(false);
                } else {
                    //数据错误
                    setRefresh(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                setRefresh(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    // 关注作者、取消关注作者
    public void followAuthor(String nid, int action){
        // When offline, no request is sent: only setFirstLoad(false) runs, and followStateLiveData
        // is not changed.
        if(!NetworkUtils.getInstance().isNetworkAvailable()){
            setFirstLoad(false);
            return;
        }

        RequestApiLib.getInstance().attentionFan(nid, action, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                //关注成功
                if (action == 0){
                    // Action values other than 0 and 1 post nothing and show no success toast.
                    followStateLiveData.setValue(false);
                    ToastAlone.showShort(R.string.str_operation_successfully);
                } else if (action == 1){
                    followStateLiveData.setValue(true);
                    ToastAlone.showShort(R.string.str_follow_successfully);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure posts the state held before the request: still followed after a failed
                // unfollow, and not followed after a failed follow. The error toast shows for any
                // action value.
                if (action == 0){
                    followStateLiveData.setValue(true);
                } else if (action == 1){
                    followStateLiveData.setValue(false);
                }

                ErrorUtils.errorToast(code,msg,R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    // 屏蔽作者
    public void blockAuthor(String nid, int action){
        if(!NetworkUtils.getInstance().isNetworkAvailable()){
            setFirstLoad(false);
            return;
        }

        RequestApiLib.getInstance().pullBlackFan(nid, action, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // Unlike follow, the success toast below shows for every action value, including
                // values other than 0 and 1.
                if (action == 0){
                    blackStateLiveData.setValue(false);
                } else if (action == 1){
                    blackStateLiveData.setValue(true);
                }
                ToastAlone.showShort(R.string.str_operation_successfully);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed change posts the opposite of the requested state, which restores the
                // previous one.
                if (action == 0){
                    blackStateLiveData.setValue(true);
                } else if (action == 1){
                    blackStateLiveData.setValue(false);
                }

                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
