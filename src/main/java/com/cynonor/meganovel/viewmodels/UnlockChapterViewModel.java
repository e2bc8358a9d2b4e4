/*
 * Decides how a reader chapter gets unlocked and reopens the reader once it is readable.
 * unlockChapter either reopens an already available chapter or hands it to BookLoader. Its
 * listener then handles the outcome: loading state, result logging, shelf updates, an ad-unlock
 * handoff through adUnlockOrderInfo, and a reader relaunch that finishes the calling activity.
 * payForChapter reports the book source and publishes unlockSuccess, while the recharge methods
 * open the recharge page, start a money recharge, or keep a five-minute RechargeInfo cache filled.
 * bookId, chapterId, unit, style and reductionRatio are shared fields that both log helpers read
 * at call time, so they must be set before an entry or result is logged.
 */
package com.cynonor.meganovel.viewmodels;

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
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.model.RechargeInfo;
import com.cynonor.meganovel.model.RechargeMoneyInfo;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.ui.reader.book.ReaderActivity;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.JsonUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.ReaderUtils;
import com.cynonor.meganovel.utils.RechargeUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class UnlockChapterViewModel extends BaseViewModel {

    /**
     * Published only by payForChapter: true after the book source report succeeds, false after it
     * fails.
     */
    public MutableLiveData<Boolean> unlockSuccess;

    /**
     * Set only from onNeedOrder, when an ad unlock is possible, in place of the slide fallback.
     */
    public MutableLiveData<ChapterOrderInfo> adUnlockOrderInfo;
    /**
     * Logged as a percent string, so 20 is sent as "20%".
     */
    public int reductionRatio = 0;
    public String bookId;
    public long chapterId;

    /**
     * Written only by setBookAndUnit and sent with every entry and result log.
     */
    public String unit;
    public int style;

    public UnlockChapterViewModel(@NonNull Application application) {
        super(application);
        unlockSuccess = new MutableLiveData<>();
        adUnlockOrderInfo = new MutableLiveData<>();
    }

    /**
     * Wraps setRefresh(true) in GnSchedulers.main. Every listener callback that ends a loader
     * request calls the matching hideLoading.
     */
    private void showLoading() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                setRefresh(true);
            }
        });

    }

    private void hideLoading() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                setRefresh(false);
            }
        });
    }

    /**
     * The type records the entry point: 1 from unlockChapter, 2 from openRechargePage and 3 from
     * rechargeByMoney. bookId, chapterId, unit and style are read from the shared fields as they
     * stand at the moment of the call.
     */
    private void logUnlockEntry(int type, String from) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("bid", bookId);
        data.put("cid", chapterId);
        data.put("type", type);
        data.put("unit", unit);
        data.put("style",  style);
        data.put("from", from);
        GnLog.getInstance().logClick("dgdz", "dgdj", null, data);
    }

    /**
     * By the callers, a result of 1 is success and 2 is failure, and a type of 1 is a loader
     * unlock while 2 is payForChapter. "autopay" is read from the database when the call is made,
     * while "confirm" is the passed flag, which every caller sets to true.
     */
    private void logUnlockResult(int result, int type, boolean autoPay, String from) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("result", result);
        data.put("prepage", GnLog.getInstance().getCurrentPage());
        data.put("autopay", DBUtils.getBookInstance().isAutoPayByBookId(bookId));
        data.put("confirm", autoPay);
        data.put("bid", bookId);
        data.put("cid", chapterId);
        data.put("unit", unit);
        data.put("reductionRatio", reductionRatio+"%");
        data.put("sourceType", type);
        data.put("from", from);
        GnLog.getInstance().logEvent("dzdgjg", data);
    }

    /**
     * Stores style, reductionRatio, bookId and chapterId before anything else, so later logs
     * describe this chapter. isJumpAd is passed to the loader both negated and as is, and it also
     * enables the ad-unlock branch in onNeedOrder.
     */
    public void unlockChapter(Chapter chapter, boolean forward, boolean isAutoPay,String from,int style, boolean isShowSlide, BaseActivity baseActivity, boolean isJumpAd,int reductionRatio, int type) {
        if (chapter == null)
            return;
        this.style = style;
        this.reductionRatio = reductionRatio;
        bookId = chapter.bookId;
        chapterId = chapter.id;
        // Without a local book record nothing happens, not even for a chapter that is already
        // available.
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null)
            return;

        // An available chapter skips ordering and reopens the reader at once. bookType 2 opens the
        // comic reader and every other type opens the text reader, and either launch finishes
        // baseActivity.
        if (chapter.isAvailable()) {
            if (TextUtils.isEmpty(chapter.bookId))
                return;
            AppConst.bookEnterWay = "changeChapter";
            if (book.bookType == 2) {
                launchComicReader(baseActivity, chapter.bookId, chapter.id);
            } else {
                launchBookReader(baseActivity, chapter.bookId, chapter.id);
            }
            return;
        }

        // The entry is logged with type 1 before the loader is called, whatever the outcome turns
        // out to be.
        logUnlockEntry(1, "READER");

        BookLoader.getInstance().loadChapterWithOrder(book, chapter, isAutoPay, !isJumpAd, "READER", isJumpAd, new BookLoader.LoadSingleChapterListener() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onStop() {
                hideLoading();
            }

            @Override
            public void onNeedLogin(ChapterOrderInfo orderInfo) {
                hideLoading();
                JumpPageUtils.lunchLogin(baseActivity);
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                logUnlockResult(2, 1, true, "READER");
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onNeedOrder(ChapterOrderInfo orderInfo) {
                hideLoading();
                // The ad path needs an order that offers ad unlock, an ad config, a non-empty ad
                // unit id and ads still to watch. For example, 3 ads needed with 1 viewed gives
                // adNum 2, so the order is published and the method returns; with 3 viewed, adNum
                // is 0 and the code falls through.
                if (isJumpAd&&orderInfo.orderInfo!=null&&orderInfo.orderInfo.adUnlock&&orderInfo.orderInfo.adConfResponse!=null){
                    int adNum=orderInfo.orderInfo.adConfResponse.getAdNumUnlock()-orderInfo.orderInfo.adConfResponse.getViewedAdNum();
                    if (!TextUtils.isEmpty(orderInfo.orderInfo.adConfResponse.getAdUnitId())&&adNum>0){
                        adUnlockOrderInfo.setValue(orderInfo);
                        return;
                    }
                }

                // Only with isShowSlide does the fallback show a toast and close the activity;
                // otherwise a needed order ends here with no further action.
                if (isShowSlide) {
                    ToastAlone.showShort(R.string.str_wait_fail);
                    baseActivity.finish();
                }
            }

            @Override
            public void onChapterLoaded(ChapterOrderInfo orderInfo) {
                // Steps run in this order: save the returned chapters, persist auto pay, track an
                // ad unlock, update the shelf, log, relaunch the reader, and post the bus event
                // last.
                hideLoading();
                if (orderInfo != null) {
                    List<Chapter> list = orderInfo.list;
                    BookLoader.getInstance().saveChaptersForBook(list, bookId, false);
                }

                // Choosing auto pay during the unlock turns it on for the whole book and clears
                // the book's cancel-auto-order tag.
                if (isAutoPay) {
                    DBUtils.getBookInstance().setAutoPay(bookId, true);
                    SpData.setCancelAutoOrderTag(bookId, false);
                }

                if (isJumpAd && book != null && chapter != null) {
                    NRTrackLog.adUnLockSuccess(book.bookId, chapter.id);
                }


                // The book is added to the shelf in the database and through ReaderUtils only when
                // it is not already there, but both AdjustLog calls run either way.
                if (!ReaderUtils.isInShelf(bookId)) {
                    DBUtils.getBookInstance().addBookShelf(bookId);
                    ReaderUtils.addBookToShelf(bookId);
                }
                AdjustLog.logAddShelf();
                AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());

                logUnlockResult(1, 1, true, "READER");

                AppConst.bookEnterWay = "changeChapter";

                if (book.bookType == 2) {
                    launchComicReader(baseActivity, chapter.bookId, chapter.id);
                } else {
                    launchBookReader(baseActivity, chapter.bookId, chapter.id);
                }

                // TextUtils.equals accepts a null from, so BusEvent 10035 is posted only for the
                // exact value "BOOK".
                if (TextUtils.equals(from,"BOOK")) {
                    RxBus.getDefault().post(new BusEvent(10035));
                }
            }
        });
    }

    /**
     * An empty bookId means no request. payForChapter passes 0 as the chapterId.
     */
    public void downloadChapters(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId))
            return;
        BookLoader.getInstance().loadChapterList(bookId, 0, chapterId);
    }

    /**
     * Reads the shared bookId field rather than any parameter. When it is set, the params come
     * from GHUtils.getReaderFrom for that book; otherwise the generic GHUtils.getGhInfo is used.
     */
    public HashMap<String, Object> buildGhParams(Context context) {
        HashMap<String, Object> extraParams = new HashMap<>();
        if (!TextUtils.isEmpty(bookId)) {
            return GHUtils.getReaderFrom(context, extraParams, bookId);
        } else {
            return GHUtils.getGhInfo(extraParams);
        }
    }

    /**
     * A failed request shows a toast with an empty default text. A response is cached only if its
     * recharge money list is non-empty, so an empty list leaves any earlier cache in place.
     */
    public void preloadRechargeInfo(String from) {
        RequestApiLib.getInstance().getRechargeInfo(from, new BaseObserver<RechargeInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(RechargeInfo rechargeInfo) {
                if (rechargeInfo == null || ListUtils.isEmpty(rechargeInfo.getRechargeMoneyList()))
                    return;
                LogUtils.d("rechargeInfo preloading success");
                // 300000 ms means the cached recharge info expires after five minutes.
                long cacheTime = 300000L;
                MnCache.getInstance().saveWithExpire("recharge", rechargeInfo, cacheTime);
            }


        });
    }

    /**
     * Does nothing for a null activity; otherwise it starts the reader and then finishes the
     * calling activity.
     */
    public void launchComicReader(BaseActivity baseActivity, String bookId, long chapterId) {
        if (baseActivity != null) {
            ComicReaderActivity.launch(baseActivity, bookId, chapterId);
            baseActivity.finish();
        }
    }

    public void launchBookReader(BaseActivity baseActivity, String bookId, long chapterId) {
        if (baseActivity != null) {
            ReaderActivity.launch(baseActivity, bookId, chapterId);
             baseActivity.finish();
        }
    }

    /**
     * Shows loading, builds the params with from set to "READER", serialises them to JSON and
     * reports the book source. On success it reloads the chapter list before publishing true and
     * logging a type 2 result.
     */
    public void payForChapter(Context context,final String bookId,int style) {
        showLoading();
        HashMap<String, Object> map = buildGhParams(context);
        map.put("from", "READER");
        String param = JsonUtils.getJSONObjectFromMap(map);
        RequestApiLib.getInstance().reportBookSource(bookId, param, new BaseObserver<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                downloadChapters(bookId, 0);
                hideLoading();
                unlockSuccess.setValue(true);
                logUnlockResult(1, 2, true, "READER");
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                unlockSuccess.setValue(false);
                ErrorUtils.errorToast(code, msg, R.string.str_unlock_fail);
                logUnlockResult(2, 2, true, "READER");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // The subscription joins rxManager, like the other requests in these view models.
                rxManager.add(disposable);
            }
        });
    }

    /**
     * Falls back to a network fetch when the cache load fails, returns no entry, or holds data
     * that does not parse into RechargeInfo. A cache that parses is left as it is, and nothing is
     * published.
     */
    public void loadCachedRecharge(String from) {
        MnCache.getInstance().loadCache("recharge", new CacheObserver() {


            @Override
            public void onFailure(int code, String msg) {
                preloadRechargeInfo(from);
                LogUtils.d("rechargeInfo preload from db cache fail. load new data");
            }


            @Override
            public void onSuccess(Cache cache) {
                if (cache == null) {
                    preloadRechargeInfo(from);
                    LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                    return;
                } else {
                    LogUtils.d("rechargeInfo preload from db cache success");
                }

                RechargeInfo rechargeInfo = GsonUtils.fromJson(cache.getData(), RechargeInfo.class);
                if (rechargeInfo == null) {
                    LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                    preloadRechargeInfo(from);
                }
            }
        });
    }

    /**
     * Records style before logging entry type 2 after the recharge page is launched.
     */
    public void openRechargePage(Activity activity,String from,int style, int inType) {
        this.style = style;
        JumpPageUtils.launchRecharge(activity, from, true, "READER", "ydq");
        logUnlockEntry(2, "READER");
    }

    public  void setBookAndChapter(String bookId,long chapterId){
        this.bookId=bookId;
        this.chapterId=chapterId;
    }

    public  void setBookAndUnit(String bookId,String unit){
        this.bookId=bookId;
        this.unit=unit;
    }

    /**
     * Packs the three ids into a RechargeMoneyInfo, starts the recharge and logs entry type 3;
     * only style is kept in the shared state.
     */
    public void rechargeByMoney(Activity activity,String id,String consumeRefId,String productId, int style, int inType) {
        this.style = style;
        RechargeMoneyInfo rechargeMoneyInfo = new RechargeMoneyInfo();
        rechargeMoneyInfo.setId(id);
        rechargeMoneyInfo.setConsumeRefId(consumeRefId);
        rechargeMoneyInfo.setProductId(productId);
        RechargeUtils.recharge(activity, rechargeMoneyInfo, true, "READER", "jszj", "2", null, 1);

        logUnlockEntry(3, "READER");
    }
}
