/*
 * Drives the comic unlock screen: it unlocks a chapter with coins through BookLoader, starts
 * recharge flows, reports a book source for whole-book unlocks and keeps a recharge info cache
 * filled. unlockChapter and the setters fill bookId, chapterId, unit, style and reductionRatio,
 * and both logging helpers read those fields, so they must be set before anything is logged.
 * Loading state goes through setRefresh on GnSchedulers.main, payChapter publishes its outcome
 * through unlockResult, and a successful coin unlock opens the reader and closes the current
 * activity.
 */
package com.cynonor.meganovel.ui.reader.comic.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.model.BaseEntity;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.bookload.BookLoader;
import com.cynonor.meganovel.cache.CacheObserver;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.model.RechargeInfo;
import com.cynonor.meganovel.model.RechargeMoneyInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.JsonUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.RechargeUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class ComicUnlockChapterViewModel extends BaseViewModel {

    /**
     * Shared by both logging helpers; set by unlockChapter, setBookAndChapter or setBookAndUnit.
     */
    public String bookId;
    public long chapterId;
    /**
     * Only set through setBookAndUnit and sent as-is in both logs.
     */
    public String unit;
    public int style;
    /**
     * Logged with a percent sign appended, so 20 becomes "20%".
     */
    public int reductionRatio = 0;//减免比率
    /**
     * Set only by payChapter: true after the book source report succeeds, false on failure.
     */
    public MutableLiveData<Boolean> unlockResult = new MutableLiveData<>();

    public ComicUnlockChapterViewModel(@NonNull Application application) {
        super(application);
    }



    /**
     * Like showLoading, this hands the setRefresh change to GnSchedulers.main in a Runnable
     * instead of calling it directly.
     */
    private void hideLoading() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                setRefresh(false);
            }
        });
    }

    /**
     * Keeps style for the order log, which records type 3 for this direct-payment path; the view
     * id becomes the consume reference of the payment info.
     */
    public void rechargeByMoney(Activity activity, String id, String viewid, String productId, int style,int index) {//直接充值
        this.style = style;
        RechargeMoneyInfo customerRechargeMoneyInfo = new RechargeMoneyInfo();
        customerRechargeMoneyInfo.setId(id);
        customerRechargeMoneyInfo.setConsumeRefId(viewid);
        customerRechargeMoneyInfo.setProductId(productId);
        RechargeUtils.recharge(activity, customerRechargeMoneyInfo, true, "READER", "ydq", "2",null,1);
        logOrderEvent(3, "READER");
    }

    public void   unlockChapter(final Chapter chapter, final boolean backToRead, final boolean isAutoOrder, String bookKind, int style, boolean isQuit,BaseActivity activity,int reductionRatio,int index) {
        // Returns without logging when the chapter is null or its book is not in the local
        // database.
        if (chapter == null) return;
        this.style = style;
        this.reductionRatio = reductionRatio;
        bookId = chapter.bookId;
        chapterId = chapter.id;
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null) return;
        //是否下载
        if (chapter.isAvailable()) {
            if (TextUtils.isEmpty(chapter.bookId)) {
                return;
            }
            AppConst.bookEnterWay = "changeChapter";
            openReader(activity, chapter.bookId, chapter.id);
            return;
        }
        // Type 1 marks a coin unlock attempt; launchRecharge logs 2 and rechargeByMoney logs 3.
        logOrderEvent(1, "READER");
        // Progress arrives through the callbacks below: onStart shows loading and every other
        // callback hides it.
        BookLoader.getInstance().loadChapterWithOrder(book, chapter, isAutoOrder, true, "READER", false, new BookLoader.LoadSingleChapterListener() {

            @Override
            public void onNeedLogin(ChapterOrderInfo chapterOrderInfo) {
                hideLoading();
                JumpPageUtils.lunchLogin(activity);
            }

            @Override
            public void onChapterLoaded(ChapterOrderInfo chapterOrderInfo) {
                hideLoading();
                // Stores the chapter list returned with the order for this book.
                if (chapterOrderInfo != null) {
                    List<Chapter> list = chapterOrderInfo.list;
                    BookLoader.getInstance().saveChaptersForBook(list, bookId, false);
                }
                // Turning on auto-pay also clears the book's cancel tag, which the unlock view
                // reads to preselect its auto-order toggle.
                if (isAutoOrder) {
                    DBUtils.getBookInstance().setAutoPay(bookId, true);
                    SpData.setCancelAutoOrderTag(bookId, false);
                }
                DBUtils.getBookInstance().addBookShelf(bookId);
                AdjustLog.logAddShelf();
                AdjustLog.logAddToWishlistEvent(book.getBookName(),book.getBookId());
                // Result 1 means success and source type 1 marks this coin unlock path; payChapter
                // logs source type 2.
                logUnlockResult(1, 1, true, "READER");
                AppConst.bookEnterWay = "changeChapter";
                openReader(activity, book.bookId, chapter.id);
                if(TextUtils.equals(bookKind,"BOOK")){
                    RxBus.getDefault().post(new BusEvent(10035));
                }
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                logUnlockResult(2, 1, true, "READER");
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onNeedOrder(ChapterOrderInfo chapterOrderInfo) {
                hideLoading();
                // With isQuit set, an order that is still needed counts as a failure: a toast is
                // shown and the host activity closes; otherwise only the loading state is cleared.
                if (isQuit) {
                    ToastAlone.showShort(R.string.str_wait_fail);
                    activity.finish();
                }
            }

            @Override
            public void onStop() {
                hideLoading();
            }

        });


    }


    /**
     * payChapter passes chapter id 0; an empty book id skips the load.
     */
    public void downloadChapter(String bookId, long chapterId) {
        // 下载
        if (!TextUtils.isEmpty(bookId)) {
            BookLoader.getInstance().loadChapterList(bookId, 0, chapterId);
        }
    }




    /**
     * 通用参数
     */
    public HashMap<String, Object> buildReaderParams(Context context) {
        // A fresh map is filled and returned: with a book id it gets the reader source data for
        // that book, and without one only the generic data.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(bookId)) {
            return GHUtils.getReaderFrom(context, map, bookId);
        } else {
            return GHUtils.getGhInfo(map);
        }
    }

    public void preloadRecharge(String rechargeId) {
        RequestApiLib.getInstance().getRechargeInfo(rechargeId, new BaseObserver<RechargeInfo>() {

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(RechargeInfo rechargeInfo) {
                // Responses without recharge amounts are not saved, so an older cached entry stays
                // in place.
                if (rechargeInfo == null || ListUtils.isEmpty(rechargeInfo.getRechargeMoneyList()))
                    return;
                LogUtils.d("rechargeInfo preloading success");
                // Stores the whole RechargeInfo under the "recharge" key, which
                // preloadRechargeCache reads back.
                MnCache.getInstance().saveWithExpire(
                        "recharge", rechargeInfo, 300000L);
            }
        });

    }




    public void openReader(BaseActivity activity, String bookId, long chapterId) {
        // A null activity does nothing; otherwise the reader is launched and the caller is
        // finished, so the unlock screen leaves the back stack.
        if (activity != null) {
            ComicReaderActivity.launch(activity, bookId, chapterId);
            activity.finish();
        }
    }


    public final void logOrderEvent(int type, String from) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("cid", chapterId);
        map.put("type", type);
        map.put("unit", unit);
        map.put("style", style);
        map.put("from", from);
        GnLog.getInstance().logClick("dgdz", "dgdj", null, map);
    }

    /**
     * result is 1 for success and 2 for failure; autopay is read from the stored book at log time,
     * so an auto-pay flag set just before logging is included.
     */
    public final void logUnlockResult(int result, int sourceType, boolean isOpen, String from) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        String currentPage = GnLog.getInstance().getCurrentPage();
        map.put("prepage", currentPage);
        boolean isAutoOrder = DBUtils.getBookInstance().isAutoPayByBookId(bookId);
        map.put("autopay", isAutoOrder);
        map.put("confirm", isOpen);
        map.put("bid", bookId);
        map.put("cid", chapterId);
        map.put("unit", unit);
        map.put("reductionRatio",reductionRatio +"%");
        map.put("sourceType", sourceType);
        map.put("from", from);
        GnLog.getInstance().logEvent("dzdgjg", map);
    }

    /**
     * Reports the book source with the reader parameters plus from=READER; a successful report
     * counts as unlocking the book.
     */
    public void payChapter(Context context, final String bookId, int discountType) {
        showLoading();
        HashMap<String, Object> map = buildReaderParams(context);
        map.put("from", "READER");
        String params = JsonUtils.getJSONObjectFromMap(map);
        RequestApiLib.getInstance().reportBookSource(bookId, params, new BaseObserver<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // Reloads the book's chapter list from chapter id 0 before success is published.
                downloadChapter(bookId, 0L);
                hideLoading();
                unlockResult.setValue(true);
                logUnlockResult(1, 2, true, "READER");
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                unlockResult.setValue(false);
                ErrorUtils.errorToast(code, msg, R.string.str_unlock_fail);
                logUnlockResult(2, 2, true, "READER");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registers the subscription with rxManager so it is tracked with the view model's
                // other requests.
                rxManager.add(d);
            }
        });

    }

    /**
     * Fresh recharge info is fetched only when the cached entry is missing, fails to load or
     * cannot be parsed; a readable cached entry is left as it is, and nothing else is done with
     * it.
     */
    public void preloadRechargeCache(String rechargeId) {
        MnCache.getInstance().loadCache("recharge", new CacheObserver() {

            @Override
            public void onFailure(int code, String msg) {
                preloadRecharge(rechargeId);
                LogUtils.d("rechargeInfo preload from db cache fail. load new data");
            }

            @Override
            public void onSuccess(Cache cache) {
                if (cache == null) {
                    preloadRecharge(rechargeId);
                    LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                    return;
                }

                LogUtils.d("rechargeInfo preload from db cache success");
                RechargeInfo rechargeInfo = GsonUtils.fromJson(cache.getData(), RechargeInfo.class);
                if (rechargeInfo == null) {
                    LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                    preloadRecharge(rechargeId);
                }
            }
        });
    }


    /**
     * Opens the recharge page and logs order type 2 with the given style.
     */
    public void launchRecharge(Activity activity, String rechargeId, int style, int index) {
        this.style = style;
        JumpPageUtils.launchRecharge(activity, rechargeId, true, "READER", "ydq");
        logOrderEvent(2,"READER");
    }

    public void setBookAndChapter(String bookId, long chapterId) {
        this.bookId = bookId;
        this.chapterId = chapterId;
    }

    public void setBookAndUnit(String bookId, String unit) {
        this.bookId = bookId;
        this.unit = unit;
    }
    /**
     * Counterpart of hideLoading: it sets the refresh state to true through GnSchedulers.main.
     */
    public final void showLoading() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                setRefresh(true);

            }
        });
    }
}
