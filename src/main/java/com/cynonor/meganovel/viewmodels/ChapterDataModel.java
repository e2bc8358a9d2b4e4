/*
 * Supplies a book's chapter list from the local database or from the server, with listLoading
 * tracking whether a load is underway. loadChapters reads stored chapters on an IO thread and
 * publishes them to chaptersData. requestChapterList fetches a list from the server and passes it
 * to BookLoader.saveChapters. getErrorState is overridden to return loadingData, so
 * requestChapterList reports its end state through that LiveData.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.bookload.BookLoader;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.model.ChapterListInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChapterDataModel extends BaseViewModel {


    public MutableLiveData<Boolean> loadingData = new MutableLiveData<>();

    public MutableLiveData<List<Chapter>> chaptersData = new MutableLiveData<>();

    public MutableLiveData<Boolean> listLoading = new MutableLiveData<>();

    public ChapterDataModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Every caller of getErrorState on this model, including requestChapterList, gets loadingData
     * instead of the base state.
     */
    @Override
    public MutableLiveData<Boolean> getErrorState() {
        return loadingData;
    }

    public void loadChapters(final String bookId, final long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // listLoading goes true before the query starts, and both onSuccess and onError below
        // reset it to false.
        listLoading.setValue(true);
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<Chapter>> emitter) throws Exception {
                // A chapterId of 0 or less loads every chapter of the book; a positive id is
                // passed to findOtherChapters.
                if (chapterId <= 0) {
                    emitter.onSuccess(DBUtils.getChapterInstance().findAllByBookId(bookId));
                } else {
                    emitter.onSuccess(DBUtils.getChapterInstance().findOtherChapters(bookId, chapterId));
                }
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
                        listLoading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listLoading.setValue(false);
                    }
                });
    }


    public void requestChapterList(final String bookId, int count, long chapterId) {
        LogUtils.d("DETAIL: 加载章节目录");
        RequestApiLib.getInstance().getChapterList(bookId, count, chapterId,
                new BaseObserver<ChapterListInfo>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure clears listLoading, shows the network toast and sets
                        // loadingData to false.
                        listLoading.setValue(false);
                        ToastAlone.showShort(R.string.hw_network_connection_no);
                        getErrorState().setValue(false);
                    }

                    @Override
                    public void onSuccess(ChapterListInfo chapterListInfo) {
                        // A null body sets loadingData to false but leaves listLoading as it was.
                        if (chapterListInfo == null) {
                            getErrorState().setValue(false);
                            return;
                        }
                        // Passes getErrorState(), which is loadingData, and the flag false to
                        // saveChapters; listLoading is cleared only after that call returns.
                        BookLoader.getInstance().saveChapters(chapterListInfo.list,
                                getErrorState(), bookId, false);
                        listLoading.setValue(false);
                    }
                });
    }
}
