/*
 * Drives a reader's comment panel: it loads comment pages into commentsLive, posts new comments,
 * and praises, votes on and reports comments, exposing each outcome through LiveData fields the
 * view observes. Paging state lives in pageIndex, which loadComments advances or resets through
 * updatePageIndex before each request and steps back when a later page fails. voteComment and
 * reportComment share commentIdLive, writing the comment id just before their result flag in every
 * branch so an observer of the flag can tell which comment it concerns. Most requests also hand
 * their Disposable to rxManager from BaseViewModel.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.model.CommentsInfo;
import com.cynonor.meganovel.model.hideUserCommentModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReaderCommentViewModel extends BaseViewModel {
    /**
     * Each successful load posts only the records of the page it fetched, not an accumulated list,
     * so the observer receives every page on its own.
     */
    public MutableLiveData<List<CommentItemBean>> commentsLive = new MutableLiveData<>();
    /**
     * Starts at 0; updatePageIndex either sets it to 1 or increments it, so even a first load-more
     * asks for page 1.
     */
    public int pageIndex = 0;

    /**
     * primaryStateLive carries the result of votes sent with status 1 and secondaryStateLive the
     * result for any other status: true on success, false on failure or error.
     */
    public MutableLiveData<Boolean> primaryStateLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> secondaryStateLive = new MutableLiveData<>();

    /**
     * Because setValue notifies observers at once, a result-flag observer that reads this field
     * during its callback sees the id written just before the flag.
     */
    public MutableLiveData<String> commentIdLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> reportResultLive = new MutableLiveData<>();

    public ReaderCommentViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Sends the comment text for the given book and chapter; on success the callback calls
     * setError(true) and on failure setError(false), and that value is how a caller tells the two
     * outcomes apart.
     */
    public void postComment(String bookId, long chapterId, String userId, int bookSource, String content) {
        RequestApiLib.getInstance().postComment(bookId, chapterId, content, 0, bookSource, 0, userId, new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                setError(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                setError(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }


        });
    }

    public MutableLiveData<List<CommentItemBean>> getCommentList() {
        return commentsLive;
    }


    /**
     * Sends the status for a comment and reports the outcome on primaryStateLive when status is 1,
     * otherwise on secondaryStateLive; a server failure and a thrown error both post false, so
     * each branch yields exactly one result per call.
     */
    public void voteComment(int status, String userId, String commentId) {
        RequestApiLib.getInstance().hideUserCommentStatus(status, userId, commentId, new BaseObserver<hideUserCommentModel>() {
            @Override
            public void onSuccess(hideUserCommentModel data) {
                if (status == 1) {
                    commentIdLive.setValue(commentId);
                    primaryStateLive.setValue(true);
                } else {
                    commentIdLive.setValue(commentId);
                    secondaryStateLive.setValue(true);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (status == 1) {
                    commentIdLive.setValue(commentId);
                    primaryStateLive.setValue(false);
                } else {
                    commentIdLive.setValue(commentId);
                    secondaryStateLive.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (status == 1) {
                    commentIdLive.setValue(commentId);
                    primaryStateLive.setValue(false);
                } else {
                    commentIdLive.setValue(commentId);
                    secondaryStateLive.setValue(false);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

        });
    }

    /**
     * Advances or resets pageIndex, then requests ten comments for that page; requestPage
     * remembers the page this call asked for, so the failure handler can tell whether another load
     * has since moved pageIndex.
     */
    public void loadComments(String bookId, long chapterId, String parentId, boolean isRefresh) {
        updatePageIndex(isRefresh);
        final int requestPage = pageIndex;
        // TextUtils.isEmpty treats null and "" alike, so a null parentId gets the same sort code
        // as an empty one.
        String sortType = !TextUtils.isEmpty(parentId) ? "5" : "3";

        RequestApiLib.getInstance().getCommentsList(bookId, pageIndex, "10", sortType, chapterId, "0", parentId, new BaseObserver<CommentsInfo>() {
            @Override
            public void onSuccess(final CommentsInfo info) {
                if (info != null && info.getRecords() != null) {
                    setRefresh(false);
                    // Example: pages 3 and current 2 gives setFinish(true); pages 2 and current 2
                    // gives setFinish(false).
                    if (info.getPages() > info.getCurrent()) {
                        setFinish(true);
                    } else {
                        setFinish(false);
                    }
                    // A refresh posts its records synchronously from this callback, with no delay.
                    if (!isRefresh) {
                        // Further pages are delivered on the main thread after a short delay
                        GnSchedulers.childDelay(new Runnable() {
                            @Override
                            public void run() {
                                GnSchedulers.main(new Runnable() {
                                    @Override
                                    public void run() {
                                        commentsLive.setValue(info.getRecords());
                                    }
                                });
                            }
                        }, 500);
                    } else {
                        commentsLive.setValue(info.getRecords());
                    }
                } else {
                    // A missing body on page 1 sets refresh to true; on a later page it clears
                    // refresh and shows a toast, and pageIndex keeps its advanced value.
                    if (pageIndex == 1) {
                        setRefresh(true);
                    } else {
                        setRefresh(false);
                        ToastAlone.showShort(R.string.str_load_more_fail);
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (pageIndex == 1) {
                    setRefresh(true);
                } else {
                    setRefresh(false);
                    // Steps back only if no other load has changed pageIndex since this request: a
                    // failed page 3 with pageIndex still 3 leaves 2, so the next load-more asks
                    // for 3 again, but if a refresh has reset it to 1 meanwhile, it stays 1.
                    if (pageIndex == requestPage) {
                        pageIndex--;
                    }
                    ErrorUtils.errorToast(code, msg, R.string.str_load_more_fail);
                }
            }
        });
    }


    /**
     * Sends a praise for the comment; neither callback posts anything, so no LiveData changes on
     * either outcome.
     */
    public void praiseComment(String bookId, long chapterId, int commentId) {
        RequestApiLib.getInstance().praiseBookComment(bookId, chapterId, commentId, new BaseObserver() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }


        });
    }


    /**
     * A refresh sets page 1; otherwise the page increments, for example 0 to 1 on a first
     * load-more or 2 to 3 after two pages.
     */
    public void updatePageIndex(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
    }


    /**
     * Sends a report for the comment with the chosen reason id through pullBlackFan; success posts
     * true to reportResultLive, and onError or onFailureWithData post false, each after writing
     * commentId to commentIdLive.
     */
    public void reportComment(final String commentId, int describeId) {

        RequestApiLib.getInstance().pullBlackFan(commentId, describeId, new BaseObserver() {

            @Override
            public void onSuccess(Object data) {
                commentIdLive.setValue(commentId);
                reportResultLive.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                commentIdLive.setValue(commentId);
                reportResultLive.setValue(false);
            }

            @Override
            public void onFailureWithData(int code, String msg, Object data) {
                super.onFailureWithData(code, msg, data);
                commentIdLive.setValue(commentId);
                reportResultLive.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }


        });


    }

}
