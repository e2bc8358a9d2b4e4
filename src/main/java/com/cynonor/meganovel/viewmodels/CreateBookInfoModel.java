/*
 * Loads three pieces of data for one writer's book, each into its own LiveData: the totals for the
 * book and author, the book detail, and the skip info. All three requests follow one pattern and
 * write the same base-class flags. A failure turns finish and loading off and shows a toast from
 * ErrorUtils with the code, message and str_fail. A success turns refresh and loading off, and
 * only with a non-null body publishes it and sets finish true. Since the flags are shared, when
 * several requests run at once the last response decides them.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.WriterBookDetail;
import com.cynonor.meganovel.model.WriterInfoTotalModel;
import com.cynonor.meganovel.model.WriterSkipModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CreateBookInfoModel extends BaseViewModel {
    public MutableLiveData<WriterInfoTotalModel> writerInfo = new MutableLiveData<>();
    public MutableLiveData<WriterBookDetail> bookDetail = new MutableLiveData<>();
    public MutableLiveData<WriterSkipModel> skipInfo = new MutableLiveData<>();
    public CreateBookInfoModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Does not turn loading on itself, unlike loadSkipInfo, so a caller that needs the loading
     * state must set it.
     */
    public void loadWriterInfo(String bookId,String authorId) {
        RequestApiLib.getInstance().getWriterInfoTotal(bookId, authorId,new BaseObserver<WriterInfoTotalModel>() {
            @Override
            public void onFailure(int code, String msg) {
                setFinish(false);
                setLoading(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(WriterInfoTotalModel info) {
                setRefresh(false);
                setLoading(false);
                // A null body ends the call with no data and finish left unchanged, so observers
                // of finish see no result for this call.
                if (info == null) {
                    return;
                }
                writerInfo.setValue(info);
                setFinish(true);

            }
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    public void loadBookDetail(String bookId) {
        RequestApiLib.getInstance().getWriterBookDetail(bookId,new BaseObserver<WriterBookDetail>() {
            @Override
            public void onFailure(int code, String msg) {
                setFinish(false);
                setLoading(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(WriterBookDetail info) {
                setRefresh(false);
                setLoading(false);
                // A null body, as in loadWriterInfo, gives no value and leaves finish unchanged.
                if (info == null) {
                    return;
                }
                bookDetail.setValue(info);
                setFinish(true);

            }
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * The only loader here that turns loading on before its request; both callbacks turn it off.
     */
    public void loadSkipInfo(String bookId) {
        setLoading(true);
        RequestApiLib.getInstance().getWriterSkip(bookId,new BaseObserver<WriterSkipModel>() {
            @Override
            public void onFailure(int code, String msg) {
                setFinish(false);
                setLoading(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(WriterSkipModel info) {
                setRefresh(false);
                setLoading(false);
                if (info == null) {
                    return;
                }
                skipInfo.setValue(info);
                setFinish(true);

            }
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

}
