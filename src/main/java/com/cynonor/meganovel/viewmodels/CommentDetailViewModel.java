/*
 * Loads the replies under one main comment a page at a time and runs the actions a reply screen
 * offers: posting, liking, hiding a user or a reply, and reporting. Each request goes through
 * RequestApiLib with a BaseObserver whose subscription is handed to rxManager. Results come back
 * on public LiveData fields or on the base-class flags. loadComments moves page with updatePage
 * before it asks, and moves page back when a later page fails. targetId is shared by the hide and
 * report actions, so it holds whichever id was handled last.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.model.CommentsInfo;
import com.cynonor.meganovel.model.hideUserCommentModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CommentDetailViewModel extends BaseViewModel {

    /**
     * Holds only the records of the latest loaded page, not a running total. On page 1 the main
     * comment is put in front, so a page-1 value marks a fresh list.
     */
    public MutableLiveData<List<CommentItemBean>> comments = new MutableLiveData<>();

    /**
     * Starts at 0 so that the first loadComments call lands on page 1 whether or not it is a
     * refresh: 0 becomes 1 either way. After that it holds the last requested page.
     */
    public int page = 0;

    public MutableLiveData<Boolean> praiseSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> hideUserSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> hideReplySuccess = new MutableLiveData<>();
    /**
     * Set just before the matching result flag, so an observer of that flag reads the id the
     * result belongs to.
     */
    public MutableLiveData<String> targetId = new MutableLiveData<>();

    public MutableLiveData<Boolean> reportSuccess = new MutableLiveData<>();



    public CommentDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A refresh goes back to page 1, and anything else moves one page on, e.g. 2 becomes 3. The
     * failure paths in loadComments undo the step by subtracting 1.
     */
    private void updatePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page = page + 1;
        }
    }
    /**
     * The outcome goes only to the base-class setError flag, false on failure and true on success,
     * and a failure also shows a toast. No list is reloaded here.
     */
    public void sendComment(String bookId, long chapterId, int chapterSort, String text, String paragraphId, int type) {
        RequestApiLib.getInstance().postComment(bookId, chapterId, paragraphId, chapterSort, type, 0, text, new BaseObserver() {

            @Override
            public void onFailure(int code, String msg) {
                setError(false);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(Object data) {
                setError(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    public MutableLiveData<List<CommentItemBean>> getComments() {
        return comments;
    }

    /**
     * type 1 reports on hideUserSuccess and any other type on hideReplySuccess. Success reports
     * true, and onFailure and onError both report false, each after targetId is set to userId.
     */
    public void hideUserComment(int type, String comid,String userId) {
        RequestApiLib.getInstance().hideUserCommentStatus(type, comid,userId, new BaseObserver<hideUserCommentModel>() {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (type == 1) {

                    targetId.setValue(userId);
                    hideUserSuccess.setValue(false);

                } else {

                    targetId.setValue(userId);
                    hideReplySuccess.setValue(false);

                }

            }

            @Override
            public void onSuccess(hideUserCommentModel readingTimeModel) {
                if (type == 1) {

                    targetId.setValue(userId);
                    hideUserSuccess.setValue(true);

                } else {

                    targetId.setValue(userId);
                    hideReplySuccess.setValue(true);

                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (type == 1) {

                    targetId.setValue(userId);
                    hideUserSuccess.setValue(false);

                } else {

                    targetId.setValue(userId);
                    hideReplySuccess.setValue(false);

                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Asks for 10 records of the given sort for the main comment's book, id and paragraph.
     * Example: a refresh sets page to 1 and puts the main comment first. A later load-more asks
     * for page 2, and if that fails page drops back to 1, so the next try asks for page 2 again.
     */
    public void loadComments(CommentItemBean mainComment, String sortType, boolean isRefresh) {
        updatePage(isRefresh);
        RequestApiLib.getInstance().getCommentsList(mainComment.getBookId(), page, "10", sortType, 0
                , String.valueOf(mainComment.getId())
                ,String.valueOf(mainComment.getParagraphId())
                , new BaseObserver<CommentsInfo>() {


            @Override
            public void onFailure(int code, String msg) {
                // A failed first page only flags a refresh. Later pages also roll page back and
                // show a toast built from the code and message.
                if (page == 1) {
                    setRefresh(true);
                } else {
                    setRefresh(false);
                    page = page - 1;
                    ErrorUtils.errorToast(code, msg, R.string.str_load_more_fail);
                }
            }

            @Override
            public void onSuccess(CommentsInfo commentsInfo) {

            if(commentsInfo==null) {
                commentsInfo = new CommentsInfo();
            }
                // The main comment heads the first page
                if (page == 1 && commentsInfo.getRecords() != null) {
                    commentsInfo.getRecords().add(0, mainComment);
                }

                if (commentsInfo.getRecords() != null) {
                    comments.setValue(commentsInfo.getRecords());
                    setRefresh(false);

                    // true means more pages remain: pages 3 with current 1 gives true, while pages
                    // 3 with current 3 gives false.
                    if (commentsInfo.getPages() > commentsInfo.getCurrent()) {
                        setFinish(true);
                    } else {
                        setFinish(false);
                    }

                } else {
                    // A response with no record list is handled like a failure, but the toast here
                    // is always str_load_more_fail.
                    if (page == 1) {
                        setRefresh(true);
                    } else {
                        setRefresh(false);
                        page = page - 1;
                        ToastAlone.showShort(R.string.str_load_more_fail);
                    }
                }


            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * postValue hands the value to the main thread later rather than setting it at once. Failure
     * only shows a toast, so praiseSuccess is never set false here.
     */
    public void praiseComment(String bookId, long chapterId, int commentId) {
        RequestApiLib.getInstance().praiseBookComment(bookId, chapterId, commentId, new BaseObserver() {

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(Object data) {
                praiseSuccess.postValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Success reports true, and failures delivered through onFailureWithData or onError report
     * false, each after targetId is set to comid.
     */
    public void reportComment(String comid, int type) {
        RequestApiLib.getInstance().pullBlackFan(comid, type, new BaseObserver() {


            @Override
            public void onFailureWithData(int code, String msg, Object data) {
                super.onFailureWithData(code, msg, data);

                    targetId.setValue(comid);
                    reportSuccess.setValue(false);


            }

            @Override
            public void onSuccess(Object data) {

                    targetId.setValue(comid);
                    reportSuccess.setValue(true);


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                    targetId.setValue(comid);
                    reportSuccess.setValue(false);


            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
