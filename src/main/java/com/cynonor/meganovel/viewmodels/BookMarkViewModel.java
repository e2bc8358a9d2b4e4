/*
 * Reads and deletes a book's bookmarks in the local database. loadBookMarks queries all marks of a
 * book on the io scheduler and publishes them to bookMarksLiveData on the main thread.
 * deleteBookMark removes one mark without touching that LiveData, so the shown list changes only
 * after another loadBookMarks call.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.BookMark;
import com.cynonor.meganovel.model.BookMarkInfo;
import com.cynonor.meganovel.model.BookMarkItem;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.ALog;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BookMarkViewModel extends BaseViewModel {

    public MutableLiveData<List<BookMark>> bookMarksLiveData = new MutableLiveData<>();


    public BookMarkViewModel(@NonNull Application application) {
        super(application);
    }

    public void deleteBookMark(BookMarkInfo bookMarkInfo, BookMarkItem bookMarkItem){
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // A mark is matched by book, chapter, start position, mark time and content
                // together, all taken from the two arguments.
                DBUtils.getBookMarkInstance().deleteMark(bookMarkInfo.getBookId(), bookMarkInfo.getChapterId(), bookMarkItem.getStartPos(), bookMarkItem.getMarkTime(), bookMarkItem.getContent());
            }
        });
    }

    public void loadBookMarks(String bookId){

        Single.create(new SingleOnSubscribe<List<BookMark>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<BookMark>> emitter) throws Exception {
                // Any exception thrown while querying or logging reaches onError, which only
                // prints it, so bookMarksLiveData keeps its previous list.
                List<BookMark>  bookMarkList = DBUtils.getBookMarkInstance().getMarksbyBookID(bookId);
                ALog.e(bookMarkList.toString());
                emitter.onSuccess(bookMarkList);
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new SingleObserver<List<BookMark>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(List<BookMark> bookMarks) {
                // setValue is allowed here because observeOn moved delivery to the main thread.
                bookMarksLiveData.setValue(bookMarks);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }
        });
    }
}
