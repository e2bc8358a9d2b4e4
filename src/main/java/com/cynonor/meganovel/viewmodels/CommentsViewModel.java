/*
 * Loads one book's comment list page by page and offers liking, hiding a user or a reply, and
 * reporting. setBookId stores the book and starts the first load when the network is up. For
 * load-more, callers move page with updatePage and then call loadComments, which only reads page.
 * Results reach the UI through public LiveData fields and base-class flags, and each subscription
 * is handed to rxManager. targetId is shared by the hide and report actions and holds the id
 * handled last.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.CommentsInfo;
import com.cynonor.meganovel.model.hideUserCommentModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class CommentsViewModel extends BaseViewModel {

    /**
     * Holds the whole response of the latest successful page, not the records of all pages
     * together.
     */
    public MutableLiveData<CommentsInfo> commentsInfo = new MutableLiveData<>();

    /**
     * Set true only when setBookId starts a load. Any loadComments response sets it false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public String bookId;

    public MutableLiveData<Boolean> praiseSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> hideUserSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> hideReplySuccess = new MutableLiveData<>();
    public MutableLiveData<String> targetId = new MutableLiveData<>();
    public MutableLiveData<Boolean> reportSuccess = new MutableLiveData<>();

    /**
     * Starts at 1, the page that setBookId's first load asks for. loadComments never changes it.
     */
    public int page = 1;

    public CommentsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Without network no request is made and setFirstLoad(false) is called. With network, the
     * loading flag goes on before the request.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setFirstLoad(false);
        } else {
            loading.setValue(true);
            loadComments();
        }
    }

    /**
     * type 1 reports on hideUserSuccess and any other type on hideReplySuccess. Success gives true
     * and onFailure or onError gives false, with targetId set to userId first.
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
     * Asks for 10 records of the current page with sort "1" and fixed values for the other
     * filters. A failure turns loading off, calls setFirstLoad(true), shows a toast and leaves
     * page where updatePage put it.
     */
    public void loadComments() {
        RequestApiLib.getInstance().getCommentsList(bookId, page, "10", "1", 0, "0", "", new BaseObserver<CommentsInfo>() {

            @Override
            public void onFailure(int code, String msg) {
                loading.setValue(false);
                setFirstLoad(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(CommentsInfo recommendedChapterInfo) {
                loading.setValue(false);
                // A non-empty page is published, and the finish flag is true while pages exceeds
                // current: pages 4 with current 2 gives true. An empty first page or a null body
                // flags a refresh, while an empty later page does not.
                if (recommendedChapterInfo != null) {
                    if (recommendedChapterInfo.getRecords() != null && recommendedChapterInfo.getRecords().size() > 0) {
                        commentsInfo.setValue(recommendedChapterInfo);
                        setRefresh(false);

                        if (recommendedChapterInfo.getPages() > recommendedChapterInfo.getCurrent()) {
                            setFinish(true);
                        } else {
                            setFinish(false);
                        }

                    } else {
                        if (page == 1) {
                            setRefresh(true);
                        } else {
                            setRefresh(false);
                        }
                    }
                } else {
                    setRefresh(true);
                }

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    // 评论点赞
    public void praiseComment(String bookId, long chapterId, int commentId) {
        RequestApiLib.getInstance().praiseBookComment(bookId, chapterId, commentId, new BaseObserver() {

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(Object data) {
                // postValue queues the value for the main thread. Failures only show a toast, so
                // praiseSuccess is only ever set true.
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
     * Call this before loadComments when paging: true returns to 1, and false moves one on, e.g. 1
     * to 2.
     */
    public void updatePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page = page + 1;
        }
    }
    /**
     * Success reports true, and failures through onFailureWithData or onError report false, after
     * targetId is set to comid.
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
