/*
 * Backs a book's catalogue screen from two sources. loadChapters reads every stored chapter of a
 * book on an IO thread and delivers the list to chaptersData on the main thread.
 * downloadWaitChapters asks the server for the book's wait list and passes a non-empty list to
 * BookLoader.updateWaitTimes together with downloadStatus. Errors on either path are dropped
 * without changing any state.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.bookload.BookLoader;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.model.ChapterWaitModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CatalogViewModel extends BaseViewModel {

    public MutableLiveData<List<Chapter>> chaptersData = new MutableLiveData<>();

    public MutableLiveData<Boolean> downloadStatus = new MutableLiveData<>();

    public CatalogViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadChapters(final String bookId) {
        // The database query runs inside subscribe, so subscribeOn(Schedulers.io()) keeps it off
        // the main thread. observeOn delivers onSuccess on the main thread, which setValue on a
        // MutableLiveData requires. Swapping the two operators would not change which thread each
        // step runs on.
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<Chapter>> emitter) throws Exception {
                emitter.onSuccess(DBUtils.getChapterInstance().findAllByBookId(bookId));
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Chapter> chapters) {
                        chaptersData.setValue(chapters);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void downloadWaitChapters(String bookId) {
        // An empty bookId sends no request.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        RequestApiLib.getInstance().
                getChapterWait(bookId, new BaseObserver<ChapterWaitModel>() {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(ChapterWaitModel model) {
                        // A null model or an empty list skips BookLoader entirely.
                        if (model != null && !ListUtils.isEmpty(model.getList())) {
                            BookLoader.getInstance().updateWaitTimes(bookId, model.getList(), downloadStatus);
                        }
                    }
                });
    }


}
