/*
 * Loads a book's chapter list page by page and sends chapter status changes. Results come back
 * through the LiveData fields and through the refresh, finish and error flags inherited from
 * BaseViewModel. loadChapters moves pageIndex through checkRefresh before sending the request. Its
 * callbacks then publish the book, the key task, the word-count message and the chapter page, and
 * they step pageIndex back when a later page fails. The three update methods differ only in the
 * API call and argument they send; each reports true or false through setError and hands its
 * Disposable to the inherited rxManager.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.model.FollowUpTaskListInfo;
import com.cynonor.meganovel.model.WritingChapterModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class WritingChapterListViewModel extends BaseViewModel {

    /**
     * refreshing records whether the latest loadChapters call was a refresh; pageIndex is the
     * 1-based page most recently requested.
     */
    public boolean refreshing;
    public int pageIndex;
    /**
     * Set only when a page has records, so an empty page leaves the last posted chapter page in
     * place.
     */
    public MutableLiveData<WritingChapterModel> chapters = new MutableLiveData<>();
    public MutableLiveData<Book> book = new MutableLiveData<>();
    public MutableLiveData<FollowUpTaskListInfo> keyBookTask = new MutableLiveData<>();
    public MutableLiveData<String> idealWordCountMsg = new MutableLiveData<>();


    public WritingChapterListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A refresh always restarts at page 1, and any other call moves on one page. pageIndex changes
     * before the request is sent, and onFailure on a later page steps it back.
     */
    private void checkRefresh(boolean isRefresh){
        refreshing = isRefresh;
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
    }

    public void loadChapters(boolean isRefresh,String bookId,int type){
        checkRefresh(isRefresh);

        RequestApiLib.getInstance().getWritingChapters(bookId, type, pageIndex, new BaseObserver<WritingChapterModel>() {
            @Override
            public void onSuccess(WritingChapterModel model) {
                setRefresh(false);
                // book, keyBookTask and idealWordCountMsg are each posted on their own whenever
                // present, even when the page carries no chapter records.
                if(model != null && model.getBook() != null){
                    book.setValue(model.getBook());
                }
                if(model != null && model.getKeyBookTask() != null){
                    keyBookTask.setValue(model.getKeyBookTask());
                }
                if(model != null && !TextUtils.isEmpty(model.getIdealWordCountMsg())){
                    idealWordCountMsg.setValue(model.getIdealWordCountMsg());
                }
                // No records: on page 1 the list counts as empty (refresh true, finish false). On
                // a later page only refresh is cleared and pageIndex keeps its advanced number;
                // for example, an empty page 2 leaves pageIndex at 2.
                if(model == null || model.getChapters() == null || ListUtils.isEmpty(model.getChapters().getRecords())){
                    if (pageIndex == 1) {
                        setRefresh(true);
                        setFinish(false);
                    } else {
                        setRefresh(false);
                    }
                    return;
                }

                chapters.setValue(model);
                setFinish(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                setFinish(false);
                // Example: a load-more from page 3 has already moved pageIndex to 4, so
                // decrementing back to 3 makes the next load-more request page 4 again. A failed
                // first page keeps pageIndex at 1 and sets refresh.
                if (pageIndex == 1) {
                    setRefresh(true);
                } else {
                    pageIndex--;
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is handed to the rxManager inherited from BaseViewModel, the
                // same as in the three update methods below.
                rxManager.add(d);
            }
        });
    }

    /**
     * Sends a status change with a string type. Success sets the error flag to true; failure sets
     * it to false and shows a toast that ErrorUtils builds from the code, the message and
     * str_fail.
     */
    public void submitChapter(String bookId, String chapterId, String type) {
        RequestApiLib.getInstance().updateChapterStatus(bookId, chapterId, type, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object content) {
                setError(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                setError(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Same flow as submitChapter, but sends an integer draft code through
     * updateChapterStatusByCode.
     */
    public void setChapterStatus(String bookId, String chapterId, int draft) {
        RequestApiLib.getInstance().updateChapterStatusByCode(bookId, chapterId, draft, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object content) {
                setError(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                setError(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Sends a draft action; unlike the other two update methods, success also shows a short
     * success toast.
     */
    public void performWritingAction(String bookId, String chapterId, String action) {
        RequestApiLib.getInstance().updateChapterDraftStatus(bookId, chapterId, action, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object content) {
                setError(true);
                ToastAlone.showShort(R.string.str_writing_action_success);
            }

            @Override
            public void onFailure(int code, String msg) {
                setError(false);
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
