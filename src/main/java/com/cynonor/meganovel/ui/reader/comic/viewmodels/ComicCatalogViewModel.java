/*
 * Supplies a comic's chapter catalogue to observers through LiveData. loadChapters reads every
 * chapter of a book from the local database on the io scheduler and publishes the list on the main
 * thread. preloadChapterWait asks the server for chapter wait data and hands a non-empty list to
 * BookLoader together with waitTimesUpdated.
 */
package com.cynonor.meganovel.ui.reader.comic.viewmodels;

import android.app.Application;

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
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ComicCatalogViewModel extends BaseViewModel {
    /**
     * chapter
     */
    public MutableLiveData<List<Chapter>> chapterList = new MutableLiveData<>();
    /**
     * Not set in this class; it is passed to BookLoader.updateWaitTimes instead.
     */
    public MutableLiveData<Boolean> waitTimesUpdated = new MutableLiveData<>();

    public ComicCatalogViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadChapters(final String bookId) {
        // onError is empty, so a failed read posts nothing and chapterList keeps its previous
        // value.
        Single.create((SingleOnSubscribe<List<Chapter>>) e ->
                e.onSuccess(DBUtils.getChapterInstance().findAllByBookId(bookId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Chapter> chapters) {
                        // setValue is allowed here because observeOn moved delivery to the main
                        // thread.
                        chapterList.setValue(chapters);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void preloadChapterWait(final String bookId) {
        RequestApiLib.getInstance().getChapterWait(bookId,
                new BaseObserver<ChapterWaitModel>() {

                    @Override
                    public void onSuccess(ChapterWaitModel response) {
                        // A null response or an empty list returns without calling BookLoader, so
                        // waitTimesUpdated is not touched.
                        if (response == null || ListUtils.isEmpty(response.getList())) {
                            return;
                        }
                            BookLoader.getInstance().updateWaitTimes(bookId,response.getList(),waitTimesUpdated);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
