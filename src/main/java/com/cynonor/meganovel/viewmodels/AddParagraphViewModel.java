/*
 * Sends paragraph replies and chapter read-progress reports through RequestApiLib. addParagraph
 * reports the outcome through setError, passing true on success and false on failure, where it
 * also shows an error toast. syncChapterParagraphs needs the chapter already stored in the local
 * database and ignores the server's answer.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.Md5Util;

import io.reactivex.disposables.Disposable;

public class AddParagraphViewModel extends BaseViewModel {


    public AddParagraphViewModel(@NonNull Application application) {
        super(application);
    }


    public void addParagraph(String bookId, String chapterId, String paragraphId, String content){
        // The fourth argument is fixed at 0, and the fifth is an id built by
        // Md5Util.getParagraphId from the book, the chapter and the content, not from paragraphId.
        RequestApiLib.getInstance().postReply(bookId, chapterId, paragraphId, 0, Md5Util.getParagraphId(bookId, chapterId, content), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                setError(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                setError(false);
                ErrorUtils.errorToast(code, msg, R.string.str_book_find_null);
            }
        });
    }

    public void syncChapterParagraphs(String bookId, String chapterId){
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
        // No request is sent for a chapter missing from the local database, because its index is
        // needed below.
        if (chapter == null) return;

        RequestApiLib.getInstance().reportReadProgress(bookId, chapterId, chapter.index, 0L, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is kept in rxManager together with this view model's other
                // requests.
                rxManager.add(d);
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
