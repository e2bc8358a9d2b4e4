/*
 * Sends chapter requests through RequestApiLib: saving a draft, uploading chapter info, changing a
 * chapter's status and saving a chapter. Every request sets refresh to true on failure and false
 * on success. Each pushes its outcome to a LiveData field: saveResult, publishResult or
 * updateResult. submitChapterDraft and updateChapter both post to updateResult, so an observer
 * sees both on one channel.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.ChapterVo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CreateChapterViewModel extends BaseViewModel {

    public MutableLiveData<Object> publishResult = new MutableLiveData<>();

    public MutableLiveData<Object> updateResult = new MutableLiveData<>();

    public MutableLiveData<Object> saveResult = new MutableLiveData<>();

    public CreateChapterViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * bookId may be null and is passed straight to saveChapterDraft. Success posts the response to
     * saveResult, whatever its value.
     */
    public void saveChapter(@Nullable String bookId, @NotNull ChapterVo info) {
        RequestApiLib.getInstance().saveChapterDraft(bookId, info, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                // Refresh is set to true when a request fails and false when it succeeds, in every
                // method of this class.
                setRefresh(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
                // Error code 7000 is broadcast on the bus as event 410031
                if (code == 7000) {
                    RxBus.getDefault().post(new BusEvent(410031));
                }
            }

            @Override
            public void onSuccess(Object data) {
                setRefresh(false);
                saveResult.setValue(data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


    /**
     * Despite its name, this method calls uploadChapterFile with title and author. Its failure
     * handler only sets refresh, with no toast and no bus event.
     */
    public void editChapterInfo(String bookId, String title, String author) {
        RequestApiLib.getInstance().uploadChapterFile(bookId, title, author, new BaseObserver<Object>() {
            @Override
            public void onFailure(int code, String msg) {
                setRefresh(true);
            }

            @Override
            public void onSuccess(Object data) {
                setRefresh(false);
                // The raw response goes to publishResult, so observers must handle whatever type
                // the server returns, including null.
                publishResult.setValue(data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


    /**
     * Sends the chapter's new status string for the given book and chapter.
     */
    public void submitChapterDraft(String bookId, String chapterId, String status) {
        RequestApiLib.getInstance().updateChapterStatus(bookId, chapterId, status, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                setRefresh(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(Object data) {
                setRefresh(false);
                // updateResult always receives null here, whatever the server returned. An
                // observer that gets null on updateResult may therefore be seeing this status
                // change.
                updateResult.setValue(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


    /**
     * Saves the full ChapterVo through saveChapter. Its failure handling matches saveChapter's in
     * this class, including the bus event for code 7000.
     */
    public void updateChapter(String bookId, ChapterVo chapterVo) {
        RequestApiLib.getInstance().saveChapter(bookId, chapterVo, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                setRefresh(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
                // Error code 7000 is broadcast on the bus as event 410031
                if (code == 7000) {
                    RxBus.getDefault().post(new BusEvent(410031));
                }
            }

            @Override
            public void onSuccess(Object data) {
                setRefresh(false);
                // Unlike submitChapterDraft, this method posts the actual response to
                // updateResult.
                updateResult.setValue(data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
