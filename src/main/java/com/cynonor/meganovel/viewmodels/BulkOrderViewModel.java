/*
 * Holds the state of a bulk chapter purchase screen. startBulkDownload schedules a
 * BulkOrderLoadTask, which fills chapterId and nextCidNumb; its observer then stores orderInfo and
 * publishes it through orderLiveData. buyBulkChapters depends on that orderInfo: it compares the
 * coin balance with the chosen item and either loads the paid chapters through BookLoader or opens
 * recharge. After a successful load it refreshes the chapter list, posts an RxBus event, opens the
 * matching reader and finishes the activity, logging click and result events along the way.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.bookload.BookLoader;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.BulkOrderInfo;
import com.cynonor.meganovel.model.BulkOrderItemModel;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;

import java.util.HashMap;

public class BulkOrderViewModel extends BaseViewModel {

    /**
     * Set by BulkOrderLoadObserver only when the order info response is non-null.
     */
    public MutableLiveData<BulkOrderInfo> orderLiveData = new MutableLiveData<>();

    public BulkOrderInfo orderInfo;
    public String bookId;
    public String nextCidNumb;

    public long chapterId;
    public boolean rechargeEnabled = true;

    /**
     * Copied from orderInfo right before a purchase so that loadNextChapters can request the list
     * from that chapter; it stays -1 until a purchase gets past the balance check.
     */
    public long firstFeeChapterId = -1;

    /**
     * Chapter count of the last chosen purchase item; loadNextChapters requests this many plus 10.
     */
    public int chapterCount;

    public BulkOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * info must be non-null; unlike the observer's direct assignment, this also takes nextCidNumb
     * from the response.
     */
    public void setOrderInfo(BulkOrderInfo info) {
        this.orderInfo = info;
        this.nextCidNumb = info.nextCidNumb;
    }

    public void setRechargeEnabled(boolean rechargeEnabled) {
        this.rechargeEnabled = rechargeEnabled;
    }

    /**
     * Finishing activities are skipped, so the loading dialog is only dismissed on an activity
     * that is still alive.
     */
    public final void dismissLoading(BaseActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.dismissLoading();
        }
    }

    public long getChapterId() {
        return chapterId;
    }

    public String getNextCidNumb() {
        return nextCidNumb;
    }

    /**
     * An empty bookId shows a toast and starts nothing. Otherwise refresh is raised before the
     * task is scheduled, and the task or its observer lowers it again.
     */
    public void startBulkDownload(String bookId, long chapterId, BaseActivity activity) {
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_bookid_empty);
            return;
        }
        setRefresh(true);
        GnSchedulers.child(new BulkOrderLoadTask(this, chapterId, bookId, activity));
    }


    public final void logBulkOrderClick(boolean isAll, int count, int price) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("all", isAll);
        map.put("count", count);
        map.put("coins", price);
        GnLog.getInstance().logClick("dgpl", "pldj", null, map);
    }

    public final void logBulkOrderResult(int result, boolean isAll, int count, String consumptionSource) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);// 1成功，  2失败
        map.put("prepage", GnLog.getInstance().getCurrentPage());
        map.put("all", isAll);
        map.put("count", count);
        map.put("bid", bookId);
        map.put("consumptionSource", consumptionSource);
        GnLog.getInstance().logEvent("pldgjg", map);
    }

    /**
     * Posts to the main scheduler so the background task can call it. Whenever an activity is
     * passed, that activity is finished, so a no-chapter case closes the screen.
     */
    public void showNoChapterToast(final BaseActivity baseActivity) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                ToastAlone.showShort(R.string.str_no_chapter_to_download);
                if (baseActivity != null) {
                    baseActivity.finish();
                }
            }
        });
    }

    public void buyBulkChapters(final BulkOrderItemModel item, final String bookId, final BaseActivity baseActivity,
                                long chapterId, final String source) {
        this.bookId = bookId;
        // Without loaded order info, a balance or an item there is nothing to price, so the screen
        // reports no chapters and closes.
        if (orderInfo == null || orderInfo.balance == null || item == null) {
            showNoChapterToast(baseActivity);
            return;
        }
        logBulkOrderClick(item.all, item.chapterCount, item.coins);
        this.chapterCount = item.chapterCount;
        // Example: a sumAll of 500 against item.coins 300 goes on to load. With coins 600 the user
        // is sent to recharge only if rechargeEnabled is set; otherwise the call ends with nothing
        // shown.
        if (orderInfo.balance.sumAll >= item.coins) {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            firstFeeChapterId = orderInfo.firstFeeChapterId;
            this.chapterCount = item.chapterCount;
            // Loads item.chapterCount chapters starting at the first paid chapter from orderInfo,
            // not at the chapterId argument; chapterId only chooses which reader variant opens
            // afterwards.
            BookLoader.getInstance().loadSingleChapter(book, orderInfo.firstFeeChapterId, item.chapterCount, source, new BookLoader.LoadSingleChapterListener() {

                @Override
                public void onStart() {
                    setRefresh(true);
                }

                @Override
                public void onChapterLoaded(ChapterOrderInfo chapterOrderInfo) {
                    // A null result returns here without dismissing loading or logging any result.
                    if (chapterOrderInfo == null) {
                        return;
                    }
                    // 获取章节成功
                    dismissLoading(baseActivity);
                    RxBus.getDefault().post(new BusEvent(10011));
                    // Uses the bookId field assigned at the top of buyBulkChapters, so the list
                    // refresh targets the book just bought.
                    loadNextChapters();

                    if (baseActivity != null) {
                        // When an activity is present, missing inner order info returns before the
                        // reader opens and before the success result is logged; with no activity
                        // the success result is still logged.
                        if (chapterOrderInfo.orderInfo == null) {
                            return;
                        }

                        // bookType 2 opens the comic reader and any other type opens the text
                        // reader. A chapterId above -1 picks the variant that keeps the GH info,
                        // and -1 picks the one that changes it.
                        if (chapterOrderInfo.orderInfo.bookType == 2) {
                            // 章节返回成功后，打开漫画阅读页
                            if (chapterId > -1) {
                                JumpPageUtils.openReaderComicAndKeepGHInfo(baseActivity, bookId);
                            } else {
                                JumpPageUtils.openReaderComicAndChangeGHInfo(baseActivity, bookId);
                            }
                        } else {
                            if (chapterId > -1) {
                                JumpPageUtils.openReaderAndKeepGHInfo(baseActivity, bookId);
                            } else {
                                JumpPageUtils.openReaderAndChangeGHInfo(baseActivity, bookId);
                            }
                        }
                        baseActivity.finish();
                    }
                    logBulkOrderResult(1, item.all, item.chapterCount, source);
                }

                @Override
                public void onNeedLogin(ChapterOrderInfo chapterOrderInfo) {
                    setRefresh(false);
                    dismissLoading(baseActivity);
                    if (baseActivity != null) {
                        JumpPageUtils.lunchLogin(baseActivity);
                        baseActivity.finish();
                    }
                }

                @Override
                public void onNeedOrder(ChapterOrderInfo chapterOrderInfo) {
                    setRefresh(false);
                    dismissLoading(baseActivity);
                    ToastAlone.showShort(R.string.str_fail);
                }

                @Override
                public void onError(int code, String msg) {
                    // Clears refresh, dismisses loading and shows the error toast, then logs
                    // result 2 against the success path's 1.
                    getRefreshState().postValue(false);
                    dismissLoading(baseActivity);
                    // 获取章节失败
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                    logBulkOrderResult(2, item.all, item.chapterCount, source);
                }

                @Override
                public void onStop() {
                    setRefresh(false);
                    dismissLoading(baseActivity);
                }
            });
        } else if (rechargeEnabled) {
            // Reached only when the balance is below item.coins.
            JumpPageUtils.launchRecharge(baseActivity, bookId, true, "READER", "pldg");
        }
    }

    /**
     * Does nothing while bookId is empty, and bookId is only set by buyBulkChapters. Example: a
     * chapterCount of 20 requests 30 chapters from firstFeeChapterId.
     */
    public final void loadNextChapters() {
        if (!TextUtils.isEmpty(bookId)) {
            BookLoader.getInstance().loadChapterList(bookId, this.chapterCount + 10, firstFeeChapterId);
        }
    }
}
