/*
 * Wraps the app's server calls as one method per request, and each method turns its arguments into
 * the body the matching RequestService call expects. Nearly every method follows the same path:
 * put the arguments into a fresh HashMap under the server's key names, build a RequestApi from
 * HttpGlobal.getApi(), create a RequestService from it, wrap the chosen Observable with withRetry
 * and subscribe the caller's BaseObserver. The methods return nothing, so results and errors reach
 * the caller only through that observer. The one object is reached through getInstance, and the
 * only shared state is the singleton reference itself, plus the stored preferences and app-wide
 * statics that a few methods read or write. No method depends on another having been called first.
 */
package com.cynonor.meganovel.net;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.http.model.BaseEntity;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.helper.AuthorizationHelper;
import com.cynonor.meganovel.model.ActivityCheckModel;
import com.cynonor.meganovel.model.AuthorModel;
import com.cynonor.meganovel.model.AuthorNewInfo;
import com.cynonor.meganovel.model.AuthorizationModel;
import com.cynonor.meganovel.model.BasicUserInfo;
import com.cynonor.meganovel.model.BizInfo;
import com.cynonor.meganovel.model.BookDetailInfo;
import com.cynonor.meganovel.model.BookEndRecommendModel;
import com.cynonor.meganovel.model.BookGenresModel;
import com.cynonor.meganovel.model.BookStoreModel;
import com.cynonor.meganovel.model.BootStrpModel;
import com.cynonor.meganovel.model.BulkOrderInfo;
import com.cynonor.meganovel.model.CategoryModel;
import com.cynonor.meganovel.model.CategorySecondListModel;
import com.cynonor.meganovel.model.ChapterListInfo;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.model.ChapterVo;
import com.cynonor.meganovel.model.ChapterWaitModel;
import com.cynonor.meganovel.model.CommentsInfo;
import com.cynonor.meganovel.model.DialogActivityModel;
import com.cynonor.meganovel.model.EmailModel;
import com.cynonor.meganovel.model.ExpenseModel;
import com.cynonor.meganovel.model.FontDownloadModel;
import com.cynonor.meganovel.model.GemsHistoryModel;
import com.cynonor.meganovel.model.GenresModel;
import com.cynonor.meganovel.model.InnerModel;
import com.cynonor.meganovel.model.MoreAwardedBooksModel;
import com.cynonor.meganovel.model.MoreContestModel;
import com.cynonor.meganovel.model.NewOriginalCoverModel;
import com.cynonor.meganovel.model.NewShelfOperation;
import com.cynonor.meganovel.model.NotifyMessageModel;
import com.cynonor.meganovel.model.OtherResultInfo;
import com.cynonor.meganovel.model.ParagraphInfo;
import com.cynonor.meganovel.model.QuickBookModel;
import com.cynonor.meganovel.model.RankHistoryModel;
import com.cynonor.meganovel.model.RankModel;
import com.cynonor.meganovel.model.ReadRecordsModel;
import com.cynonor.meganovel.model.ReaderGlobalConfig;
import com.cynonor.meganovel.model.ReaderRecommendModel;
import com.cynonor.meganovel.model.RechargeInfo;
import com.cynonor.meganovel.model.RecordModel;
import com.cynonor.meganovel.model.SearchRecommends;
import com.cynonor.meganovel.model.SearchResultModel;
import com.cynonor.meganovel.model.ShareUrlModel;
import com.cynonor.meganovel.model.ShelfAdded;
import com.cynonor.meganovel.model.SimpleBook;
import com.cynonor.meganovel.model.SkusModel;
import com.cynonor.meganovel.model.StoreNavModel;
import com.cynonor.meganovel.model.StoreSecondaryInfo;
import com.cynonor.meganovel.model.StoreWriteDeleteBook;
import com.cynonor.meganovel.model.StoreWriterBookList;
import com.cynonor.meganovel.model.SyncBookShelf;
import com.cynonor.meganovel.model.TagGatherBean;
import com.cynonor.meganovel.model.TagSearchBean;
import com.cynonor.meganovel.model.TopFansModel;
import com.cynonor.meganovel.model.UpDataBookModel;
import com.cynonor.meganovel.model.UpdateUserInfo;
import com.cynonor.meganovel.model.UserInfo;
import com.cynonor.meganovel.model.WaitModel;
import com.cynonor.meganovel.model.WebContestModel;
import com.cynonor.meganovel.model.WebNotifyAuthorizeVo;
import com.cynonor.meganovel.model.WritCalendarModel;
import com.cynonor.meganovel.model.WriterActivitiesInfo;
import com.cynonor.meganovel.model.WriterBookDetail;
import com.cynonor.meganovel.model.WriterBookRestoreModel;
import com.cynonor.meganovel.model.WriterGenreInfo;
import com.cynonor.meganovel.model.WriterInfoTotalModel;
import com.cynonor.meganovel.model.WriterSkipModel;
import com.cynonor.meganovel.model.WriterTagsInfo;
import com.cynonor.meganovel.model.WriterWordLimitModel;
import com.cynonor.meganovel.model.WritingChapterModel;
import com.cynonor.meganovel.model.hideUserCommentModel;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Every request method builds its own RequestApi and RequestService, so two calls never share a
 * request object or a parameter map, and calls may overlap freely. HashMap accepts null values, so
 * a null argument is put into the map as a null entry rather than being dropped; only the methods
 * that check with TextUtils.isEmpty or ListUtils.isEmpty leave keys out.
 */
public class RequestApiLib {


    /**
     * Holds the application-level context taken in the constructor, so a passed Activity or other
     * short-lived Context is not kept alive by this object.
     */
    public Context appContext;

    /**
     * Stays null until the first getInstance call; after that it points to one shared
     * RequestApiLib for the rest of the process.
     */
    public static RequestApiLib instance = null;

    /**
     * Calls getApplicationContext on the given context, so it must be non-null; the object does
     * not keep the context it was handed.
     */
    public RequestApiLib(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Shortcut that supplies AppConst.getApp() as the context, so callers without a Context still
     * reach the same single instance.
     */
    public static RequestApiLib getInstance() {
        return RequestApiLib.getInstance(AppConst.getApp());
    }

    /**
     * Lazily creates the single instance. Only the context passed on the very first call is used;
     * later calls with another context get the existing object back unchanged.
     */
    public static RequestApiLib getInstance(Context context) {
        // The unsynchronized first check lets every call after creation return without taking the
        // class lock.
        if (instance == null) {
            synchronized (RequestApiLib.class) {
                // Second check inside the lock: if two threads both saw null above, the first to
                // enter creates the object and the second finds it already set, so only one
                // instance is built.
                if (instance == null) {
                    instance = new RequestApiLib(context);
                }
            }
        }
        return instance;
    }

    /**
     * Fetches one page of books for a category filter through searchGenreBooks; type, dataId,
     * bookWords and popular are sent unchanged, including nulls.
     */
    public void getCategorySecondList(String type, String dataId, String bookWords, String popular, int page, BaseObserver<CategorySecondListModel> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("dataId", dataId);
        map.put("bookWords", bookWords);
        map.put("popular", popular);
        map.put("pageNo", page);
        // The page size goes out as the string "12" while pageNo is an int, so the two paging
        // values differ in type within the same body.
        map.put("pageSize", "12");
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.searchGenreBooks(map)).subscribe(observer);
    }

    /**
     * Reports the device's notification authorization state to the server through notifyAuthorize.
     * The body may carry a stored web authorization object and always carries a 0 or 1 push flag.
     */
    public void getAuthorization(BaseObserver<AuthorizationModel> observer) {
        HashMap<String, Object> map = new HashMap<>();
        String json = SpData.getAuthorizationInfo();
        // A null or empty stored string skips parsing entirely. Non-empty text is parsed with
        // Gson, and malformed JSON makes Gson throw, which leaves this method before any request
        // is built.
        if (!TextUtils.isEmpty(json)) {
            WebNotifyAuthorizeVo webNotifyAuthorizeVo = new Gson().fromJson(json, WebNotifyAuthorizeVo.class);
            // Gson can return null, for example for the JSON literal null; in that case the
            // webNotifyAuthorizeVo key is left out instead of being sent as null.
            if (webNotifyAuthorizeVo != null) map.put("webNotifyAuthorizeVo", webNotifyAuthorizeVo);
        }
        // pushAuthorization is 1 when AuthorizationHelper reports notification permission granted
        // and 0 otherwise, so the key is present in every request.
        if (AuthorizationHelper.holder.getInstance("").isNotificationPermissionGranted()) {
            map.put("pushAuthorization", 1);
        } else {
            map.put("pushAuthorization", 0);
        }
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.notifyAuthorize(map)).subscribe(observer);
    }

    /** Marks the writer's follow-up tasks as seen (clears their red dot). */
    public void clickKeybookTask(BaseObserver observer) {
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        // The body is an empty map; the call carries no identifiers of its own.
        request.withRetry(service.clickKeybookTask(new HashMap<>())).subscribe(observer);
    }

    /**
     * Sends a single taskId through completeNotifyAuthorize; the map is built after the service is
     * created, which makes no difference since nothing is sent until the Observable is passed to
     * withRetry and subscribed.
     */
    public void completeTask(int taskId, BaseObserver observer) {
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        request.withRetry(service.completeNotifyAuthorize(map)).subscribe(observer);
    }

    public void getChapterWait(String bookId, BaseObserver<ChapterWaitModel> observer) {


        // Records the current time in the shared static AppConst.lastResumeTime before the request
        // is made, so any code reading that field sees the moment this method ran, whether or not
        // the request later succeeds.
        AppConst.lastResumeTime = System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        // Only bookId is sent; the wait-chapter list comes back to the observer through
        // getWaitChapterList.
        request.withRetry(service.getWaitChapterList(params)).subscribe(observer);
    }

    /**
     * Pages notifications with a fixed size of 12, sent as an int; pageNo is passed through as
     * given by the caller.
     */
    public void getNotifyMessages(int pageNo, BaseObserver<NotifyMessageModel> observer) {
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 12);
        request.withRetry(service.getNotifications(params)).subscribe(observer);
    }

    /**
     * Sends the raw referrer URL string under referrerUrl to getGoogleReferrer and hands the
     * decoded result, a plain string-keyed map, to the observer.
     */
    public void getReferrerParams(String referrerUrl, BaseObserver<HashMap<String, Object>> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("referrerUrl", referrerUrl);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getGoogleReferrer(map)).subscribe(observer);
    }

    /**
     * Sends the whole list of ids in one deleteRecentlyBatch request; the list object itself is
     * put into the map as the bookIds value.
     */
    public void removeBooks(List<String> bookIds, BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookIds", bookIds);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.deleteRecentlyBatch(map)).subscribe(observer);
    }

    /**
     * Pages the books linked to one book through getSplitBooks; unlike most paged calls here the
     * caller chooses pageSize.
     */
    public void getWriterBookListByBook(int pageNo, int pageSize, String bookId, BaseObserver<StoreWriterBookList> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("bookId", bookId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getSplitBooks(map)).subscribe(observer);
    }

    /**
     * Both id lists travel in one deleteShelfBatch request, under bookIds and recommendBookIds, so
     * one call can remove plain and recommended shelf entries together.
     */
    public void deleteShelfBatch(List<String> bookIds, List<String> recommendBookIds, BaseObserver<Object> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookIds", bookIds);
        map.put("recommendBookIds", recommendBookIds);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.deleteShelfBatch(map)).subscribe(observer);
    }

    /**
     * Sends the same bookId and chapterVo body as saveChapter, but through checkSourcesChapter
     * rather than saveChapter, so the two methods differ only in the service call chosen.
     */
    public void saveChapterDraft(String bookId, ChapterVo chapterVo, BaseObserver observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterVo", chapterVo);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.checkSourcesChapter(map)).subscribe(observer);
    }

    /**
     * Sends only bookId to deleteBook; the observer receives a StoreWriteDeleteBook result.
     */
    public void deleteWriterBook(String bookId, BaseObserver<StoreWriteDeleteBook> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.deleteBook(map)).subscribe(observer);
    }

    /**
     * Sends bookId and an int type to checkChapterOptimization; exitChapterOptimization below
     * takes the same bookId and no type.
     */
    public void checkChapterOptimization(String bookId, int type, BaseObserver<HashMap<String, Object>> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("type", type);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.checkChapterOptimization(map)).subscribe(observer);
    }

    /**
     * The caller's string goes out under the key code to redeemCode, and the observer receives a
     * String result.
     */
    public void verifyCode(String code, BaseObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.redeemCode(map)).subscribe(observer);
    }

    /**
     * Sends an empty map, so the request carries no user id of its own.
     */
    public void unregisterUser(BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.unregisterUser(params)).subscribe(observer);
    }

    /**
     * Loads a page of the store home index through getHomeIndex with a fixed page size of 12.
     * getBookStore further down builds the identical body but calls getResourceIndex instead.
     */
    public void getBookStoreByIndex(int pageNo, String channelId, String index, BaseObserver<BookStoreModel> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 12);
        map.put("channelId", channelId);
        // The index key is sent only when the argument is non-null and non-empty; for a first page
        // the caller can pass null or "" and the key is simply absent.
        if (!TextUtils.isEmpty(index)) map.put("index", index);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getHomeIndex(map)).subscribe(observer);
    }

    /**
     * Renames the arguments for the server: message goes out as content and rate as ratings, then
     * submitFeedback is called.
     */
    public void submitReview(String message, int rate, BaseObserver observer) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("content", message);
        param.put("ratings", rate);
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.submitFeedback(param)).subscribe(observer);
    }

    /**
     * Takes no parameters; getUserInfo is called without a body map.
     */
    public void getBasicUserInfo(BaseObserver<BasicUserInfo> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getUserInfo()).subscribe(observer);
    }

    /**
     * queryBook is sent as a boolean alongside authorId, so one getAuthorDetail call can ask for
     * the author with or without their books.
     */
    public void getAuthor(String authorId, boolean queryBook, BaseObserver<AuthorModel> observer) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("authorId", authorId);
        param.put("queryBook", queryBook);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getAuthorDetail(param)).subscribe(observer);
    }

    /**
     * No parameters; compare getStoreNav, which sends an id and calls a different navigation
     * service method.
     */
    public void getStoreNavs(BaseObserver<StoreNavModel> observer) {
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getHomeNavList()).subscribe(observer);
    }

    /**
     * No parameters; the result arrives as a WaitModel through getBookWait.
     */
    public void getWaitModel(BaseObserver<WaitModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getBookWait()).subscribe(observer);
    }

    /**
     * Pages an author's works ten at a time; the page size is the string "10", while pageNo is an
     * int.
     */
    public void getAuthorInfo(String userId, int pageNo, BaseObserver<AuthorNewInfo> observer) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        param.put("pageNo", pageNo);
        param.put("pageSize", "10");
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getAuthorWorks(param)).subscribe(observer);
    }

    /**
     * Pages contest books ten per page, passing activityId and orderType through to
     * getContestBooks.
     */
    public void getContestList(String activityId, int orderType, int pageNo, BaseObserver<MoreContestModel> observer) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("activityId", activityId);
        param.put("orderType", orderType);
        param.put("pageNo", pageNo);
        param.put("pageSize", 10);
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getContestBooks(param)).subscribe(observer);
    }

    /**
     * Builds the same four keys as getContestList, in a different order, but calls getAwardBooks,
     * so the two lists share paging and sort parameters.
     */
    public void getAwardedBooks(String activityId, int orderType, int pageNo, BaseObserver<MoreAwardedBooksModel> observer) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", 10);
        param.put("activityId", activityId);
        param.put("orderType", orderType);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getAwardBooks(param)).subscribe(observer);
    }

    /**
     * Renames arguments for the server: rankingId is sent as itemId and rankingMonth as timeRange,
     * with a fixed page size of 20.
     */
    public void getRankList(int pageNo, String rankingId, String rankingMonth, BaseObserver<RankModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("itemId", rankingId);
        params.put("timeRange", rankingMonth);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.searchRank(params)).subscribe(observer);
    }

    /**
     * userId is sent under the key rid; pageSize comes from the caller rather than being fixed.
     */
    public void getTopFans(String bookId, int pageNumber, int pageSize, String userId, BaseObserver<TopFansModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        params.put("rid", userId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getGemFansRank(params)).subscribe(observer);
    }

    /**
     * Uses the opposite renaming from getRankList: here itemId becomes rankId and timeRange
     * becomes rankMonth, again with 20 per page.
     */
    public void getRankHistory(int pageNo, String itemId, String timeRange, BaseObserver<RankHistoryModel> observer) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("rankId", itemId);
        param.put("rankMonth", timeRange);
        param.put("pageNo", pageNo);
        param.put("pageSize", 20);
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getRankHistory(param)).subscribe(observer);
    }

    /**
     * The genderEnum argument is sent under the key type, not under a gender key.
     */
    public void getBookEndRecommend(String bookId, String genderEnum, BaseObserver<BookEndRecommendModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("type", genderEnum);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getRecommendScheme(params)).subscribe(observer);
    }

    /**
     * Sends only adid to getAttributionInfo; compare getAdBizInfo, which adds device details and
     * calls getBizInfo.
     */
    public void getBizInfo(String adid, BaseObserver<BizInfo> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> map = new HashMap<>();
        map.put("adid", adid);
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getAttributionInfo(map)).subscribe(observer);
    }

    /**
     * Gathers app version, Android OS version and user agent from AppUtils at call time, so every
     * request reflects the running device rather than cached values.
     */
    public void getAdBizInfo(String rdid, String lat, BaseObserver<BizInfo> observer) {
        String appVersion = AppUtils.getAppVersion(Global.getApplication());
        String androidOsVersion = AppUtils.getAndroidOsVersion();
        String userAgent = AppUtils.getUa();
        HashMap<String, Object> map = new HashMap<>();
        map.put("rdid", rdid);
        map.put("lat", lat);
        // idType is always the fixed string advertisingid; only rdid and lat vary with the
        // arguments.
        map.put("idType", "advertisingid");
        map.put("appVersion", appVersion);
        map.put("osVersion", androidOsVersion);
        map.put("userAgent", userAgent);
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getBizInfo(map)).subscribe(observer);
    }

    /**
     * All three arguments are strings, so pageNo and pageSize go out as text here, unlike most
     * paged calls in this class.
     */
    public void searchBooks(String key, String pageNumber, String pageSize, BaseObserver<SearchResultModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", key);
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.searchBooks(params)).subscribe(observer);
    }

    /**
     * userId goes out under rid and the int types under typeIds, so a single int is sent where the
     * key name is plural.
     */
    public void getWriterActivities(String bookId, String language,
                                    String userId, int types, BaseObserver<WriterActivitiesInfo> observer) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("bookId", bookId);
        param.put("language", language);
        param.put("rid", userId);
        param.put("typeIds", types);
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getEssayActivities(param)).subscribe(observer);
    }

    /**
     * No parameters; getInnerShelf is called without a body map.
     */
    public void getInnerModel(BaseObserver<InnerModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getInnerShelf()).subscribe(observer);
    }

    /**
     * Sends both a single bookId and a list bookIds in one getBookDetail request; either may be
     * null and is then sent as a null entry.
     */
    public void getBookDetail(String bookId, List<String> bookIds, BaseObserver<BookDetailInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("bookIds", bookIds);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getBookDetail(params)).subscribe(observer);
    }

    /**
     * Sends bookId and a free-form source string to reportBookSource; the observer is untyped.
     */
    public void reportBookSource(String bookId, String source, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("source", source);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.reportBookSource(params)).subscribe(observer);
    }

    /**
     * gender and platform are sent under genderEnum and platformEnum.
     */
    public void getSearchRecommends(String gender, String platform, BaseObserver<SearchRecommends> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("genderEnum", gender);
        params.put("platformEnum", platform);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.searchRecommend(params)).subscribe(observer);
    }

    /**
     * userId is sent under rid, as in getTopFans; paging comes from the caller.
     */
    public void getGemsHistory(String userId, int pageNumber, int pageSize, BaseObserver<GemsHistoryModel> observer) {
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        params.put("rid", userId);
        request.withRetry(service.getGemHistory(params)).subscribe(observer);
    }

    /**
     * Searches books by tag through searchLabels. isHot goes out under hot and showLabel under
     * showLabels, with a fixed page size of 20; labelId is a long while the ids for channel and
     * column are strings.
     */
    public void getTagSearchList(String channelId, String columnId, long labelId, String labelName, boolean isHot,
                                 int pageNo, boolean showLabel, BaseObserver<TagSearchBean> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("labelId", labelId);
        params.put("labelName", labelName);
        params.put("channelId", channelId);
        params.put("columnId", columnId);
        params.put("hot", isHot);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        params.put("showLabels", showLabel);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.searchLabels(params)).subscribe(observer);
    }

    /**
     * No parameters; getLabelGroups returns the tag groups.
     */
    public void getTagGather(BaseObserver<TagGatherBean> observer) {
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getLabelGroups()).subscribe(observer);
    }

    /**
     * Fetches one custom configuration entry selected by type; the observer receives its value as
     * a String.
     */
    public void getConfigValue(String type, BaseObserver<String> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getCustomConfig(params)).subscribe(observer);
    }

    /**
     * Reports the reader's position in a book through updateReadStatus. bookId, chapterId and
     * chapterIndex are always sent; a duration is added only when there is one.
     */
    public void reportReadProgress(String bookId, String chapterId, int chapterIndex, long duration, BaseObserver observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        map.put("chapterIndex", chapterIndex);
        // Only positive durations are sent: 1500 adds readDuration=1500, while 0 or -1 leaves the
        // key out, so position-only updates carry no duration at all.
        if (duration > 0) map.put("readDuration", duration);

        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.updateReadStatus(map)).subscribe(observer);
    }

    /**
     * resourceStyle is sent as multiBookStyle, layoutStyle as multiBookStyleIndex and bookIds as
     * shelfBookIds.
     */
    public void getNewShelfOperation(int resourceStyle, int layoutStyle, List<String> bookIds,
                                     BaseObserver<NewShelfOperation> observer) {

        HashMap<String, Object> param = new HashMap<>();
        param.put("multiBookStyle", resourceStyle);
        param.put("multiBookStyleIndex", layoutStyle);
        param.put("shelfBookIds", bookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getShelfOperation(param)).subscribe(observer);
    }

    /**
     * Sends type, commentId and userId to hideUserComment; the RequestApi is built before the map,
     * which has no effect on the request.
     */
    public void hideUserCommentStatus(int type, String commentId, String userId, BaseObserver<hideUserCommentModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("commentId", commentId);
        map.put("userId", userId);

        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.hideUserComment(map)).subscribe(observer);
    }

    /**
     * service.logout() takes no arguments, so the request carries no body from this class.
     */
    public void logout(BaseObserver<UserInfo> observer) {
        new HashMap<>();
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.logout()).subscribe(observer);
    }

    /**
     * The observer receives a plain List of ParagraphInfo rather than a wrapper model.
     */
    public void getParagraphs(String bookId, String chapterId, BaseObserver<List<ParagraphInfo>> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getParagraphComments(params)).subscribe(observer);
    }

    /**
     * Posts a comment through addComment with seven keys, including rate. chapterId is a long and
     * referId an int; postReply below reuses the same service call.
     */
    public void postComment(String bookId, long chapterId, String content,
                            int referId, int type, int rate, String paragraphId, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("content", content);
        params.put("referId", referId);
        params.put("chapterId", chapterId);
        params.put("paragraphId", paragraphId);
        params.put("type", type);
        params.put("rate", rate);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.addComment(params)).subscribe(observer);
    }

    /**
     * Sends a reply through the same addComment call as postComment, with no rate key, and the
     * reply target's id goes out as referId.
     */
    public void postReply(String bookId, String chapterId, String content, int replyId,
                          String paragraphId, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("content", content);
        params.put("referId", replyId);
        params.put("chapterId", chapterId);
        // type is fixed at 4 for every reply, so callers cannot choose another comment type
        // through this method.
        params.put("type", 4);
        params.put("paragraphId", paragraphId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.addComment(params)).subscribe(observer);
    }

    /**
     * Sends userId and an int type to attentionFan; pullBlackFan below builds the identical body
     * for a different service call.
     */
    public void attentionFan(String userId, int type, BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", type);
        requestApi.withRetry(service.attentionFan(params)).subscribe(observer);
    }

    /**
     * Sends the address under email to bindEmail; sendEmailCode sends the same key to
     * submitEmailGuide.
     */
    public void bindEmail(String email, BaseObserver<EmailModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.bindEmail(params)).subscribe(observer);
    }

    /**
     * No parameters; markSatisfaction is called without a body.
     */
    public void markSatisfaction(BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.markSatisfaction()).subscribe(observer);
    }

    /**
     * Same userId and type body as attentionFan, sent to pullBlackFan.
     */
    public void pullBlackFan(String userId, int type, BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", type);
        requestApi.withRetry(service.pullBlackFan(params)).subscribe(observer);
    }

    /**
     * Takes only bookId, unlike checkChapterOptimization, which also sends a type.
     */
    public void exitChapterOptimization(String bookId, BaseObserver<HashMap<String, Object>> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.exitChapterOptimization(params)).subscribe(observer);
    }

    /**
     * Filters genre results by typeId, popular, bookStatus and bookChapter with a fixed page size
     * of 20; all filters are strings and are sent even when null.
     */
    public void getGenres(int pageNo, String typeId, String popular, String bookStatus, String bookChapter,
                          BaseObserver<GenresModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("popular", popular);
        params.put("bookStatus", bookStatus);
        params.put("bookChapter", bookChapter);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.searchGenres(params)).subscribe(observer);
    }

    /**
     * Sends a chapter purchase through loadChapter. The chapter ids go as one list, and the
     * autoPay, confirmPay and viewAd flags plus the int offset and source string travel together
     * in the same body.
     */
    public void payChapters(String bookId, List<Long> chapterIds, boolean autoPay, boolean confirmPay, int offset, String source,
                            boolean viewAd, BaseObserver<ChapterOrderInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterIds", chapterIds);
        params.put("autoPay", autoPay);
        params.put("confirmPay", confirmPay);
        params.put("offset", offset);
        params.put("source", source);
        params.put("viewAd", viewAd);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.loadChapter(params)).subscribe(observer);
    }


    /**
     * Sends one bookId to addToShelf; the observer receives a ShelfAdded result.
     */
    public void addToShelf(String bookId, BaseObserver<ShelfAdded> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.addToShelf(map)).subscribe(observer);
    }

    /**
     * lang is sent under language; every other argument keeps its own name as the key.
     */
    public void getBookCoverList(String lang, int bookCoverId, int groupId, int pageNo, int pageSize, BaseObserver<NewOriginalCoverModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("language", lang);
        param.put("bookCoverId", bookCoverId);
        param.put("groupId", groupId);
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        requestApi.withRetry(service.getTypeCover(param)).subscribe(observer);
    }

    /**
     * Sends an empty map to getOpenPayList.
     */
    public void getOpenPayList(BaseObserver observer) {
        HashMap<String, Object> param = new HashMap<>();
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getOpenPayList(param)).subscribe(observer);
    }

    /**
     * Renames arguments for downloadChapterBatch: batchNumber goes out as offset and fromSource as
     * source, while consumptionSource keeps its name.
     */
    public void getChapterOrder(String bookId, long startChapterId, int batchNumber, String fromSource, String consumptionSource,
                                BaseObserver<ChapterOrderInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("startChapterId", startChapterId);
        params.put("offset", batchNumber);
        params.put("source", fromSource);
        params.put("consumptionSource", consumptionSource);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.downloadChapterBatch(params)).subscribe(observer);
    }

    /**
     * startChapterId in getChapterOrder and chapterId here are both longs; this call sends the
     * pair to openQuickBook.
     */
    public void getQuickBook(String bookId, long chapterId, BaseObserver<QuickBookModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.openQuickBook(params)).subscribe(observer);
    }

    /**
     * Asks for activity dialogs while telling the server which ones to skip and what the app last
     * showed. Every value comes from SpData at call time, so the request reflects whatever was
     * last stored.
     */
    public void getDialogActivities(BaseObserver<DialogActivityModel> observer) {
        String activityIds = SpData.getDialogIds();
        String screenId = SpData.getSpScreenId();
        // The stored ids are joined by underscores and split back into a list: a stored value of
        // 12_34 becomes the list [12, 34] sent as excludeActivityIds.
        List<String> excludeActivityIds = Arrays.asList(activityIds.split("_"));
        HashMap<String, Object> params = new HashMap<>();
        params.put("excludeActivityIds", excludeActivityIds);
        params.put("latestScreenId", screenId);
        // The ids of the last store pendant and the last shelf pendant are sent under
        // latestPendantBooksId and latestPendantLibraryId.
        params.put("latestPendantBooksId", SpData.getLastStorePendantId());
        params.put("latestPendantLibraryId",  SpData.getLastShelfPendantId());
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getAppActivity(params)).subscribe(observer);
    }

    /**
     * No parameters; getActivityBonus returns the Info nested in DialogActivityModel rather than
     * the full model.
     */
    public void getDialogInfo(BaseObserver<DialogActivityModel.Info> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getActivityBonus()).subscribe(observer);
    }

    /**
     * No parameters; getSkuList returns the SKU list as a SkusModel.
     */
    public void getSkus(BaseObserver<SkusModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getSkuList()).subscribe(observer);
    }

    /**
     * The userId argument is sent under the key id to getResourceNavList.
     */
    public void getStoreNav(String userId, BaseObserver<StoreNavModel> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getResourceNavList(map)).subscribe(observer);
    }

    // 同步书架
    public void syncBookShelf(Boolean isFirst, List<SimpleBook> shelf, BaseObserver<SyncBookShelf> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("shelfs", shelf);
        // isFirst is sent under queryExpireBonus; as a boxed Boolean a null value goes into the
        // map as a null entry.
        params.put("queryExpireBonus", isFirst);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.syncShelf(params)).subscribe(observer);
    }

    /**
     * shareType goes out as type alongside bookId and shareCode, and the request is made through
     * addChapterBonus.
     */
    public void sendShareRecord(int shareType, String bookId, String shareCode, BaseObserver observer) {
        RequestApi request = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", shareType);
        params.put("bookId", bookId);
        params.put("shareCode", shareCode);
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.addChapterBonus(params)).subscribe(observer);
    }

    /**
     * updateExtendInfo is shared by three methods, and each sends only its own keys. Here only
     * language.
     */
    public void updateLanguage(String language, BaseObserver observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("language", language);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.updateExtendInfo(map)).subscribe(observer);
    }

    /**
     * Shares updateExtendInfo with updateLanguage but sends the value under userLanguage instead
     * of language.
     */
    public void updateUserLanguage(String language, BaseObserver observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userLanguage", language);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.updateExtendInfo(map)).subscribe(observer);
    }

    /**
     * Third user of updateExtendInfo; sends only the two channel keys, so language settings are
     * not part of this body.
     */
    public void updateVariableChannel(String variableChannelCode, String variableBid, BaseObserver observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("variableChannelCode", variableChannelCode);
        map.put("variableBid", variableBid);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.updateExtendInfo(map)).subscribe(observer);
    }

    /**
     * Pages the recently read list through getRecentlyReadList, with the page size chosen by the
     * caller.
     */
    public void getRecentlyRead(int pageNo, int pageSize, List<String> shelfBookIds, BaseObserver<ReadRecordsModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // shelfBookIds is added only when ListUtils.isEmpty reports false; otherwise the key is
        // absent from the body.
        if (!ListUtils.isEmpty(shelfBookIds)) {
            params.put("shelfBookIds",shelfBookIds);
        }
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getRecentlyReadList(params)).subscribe(observer);
    }

    public void getBookStore(int pageNo, String channelId, String index, BaseObserver<BookStoreModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // pageSize is fixed at 12.
        params.put("pageNo", pageNo);
        params.put("pageSize", 12);
        params.put("channelId", channelId);
        // Same rule as in getBookStoreByIndex: index goes out only when non-empty.
        if (!TextUtils.isEmpty(index))
            params.put("index", index);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        // Calls getResourceIndex, whereas getBookStoreByIndex sends the identical keys to
        // getHomeIndex.
        request.withRetry(service.getResourceIndex(params)).subscribe(observer);
    }

    /**
     * The second argument goes out under the key month; the call is made through
     * updateWriteCalendar.
     */
    public void getWritCalendar(String bookId, String genderEnum, BaseObserver<WritCalendarModel> observer) {
        RequestApi request = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("month", genderEnum);
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.updateWriteCalendar(params)).subscribe(observer);
    }

    /**
     * Sends paging, channelId, columnId, itemId and jumpType, the last under the key type, to
     * getResourceShowMore. bookId and labelIds are accepted but not put into the map.
     */
    public void getStoreSecondary(int pageNo, int pageSize, String channelId, String columnId,
                                  String bookId, String itemId, String labelIds, int
                                          jumpType, BaseObserver<StoreSecondaryInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("channelId", channelId);
        params.put("columnId", columnId);
        params.put("itemId", itemId);
        params.put("type", jumpType);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getResourceShowMore(params)).subscribe(observer);
    }

    /**
     * Sends an empty map to getFontDownloadList.
     */
    public void getFontDownloads(BaseObserver<FontDownloadModel> observer) {
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        HashMap<String, Object> params = new HashMap<>();
        request.withRetry(service.getFontDownloadList(params)).subscribe(observer);
    }

    /**
     * Reports a channel event through updateChannel; reportAdEvent below calls the same service
     * method with more keys.
     */
    public void reportChannelEvent(String channelCode, String event, String shareCode, BaseObserver observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelCode", channelCode);
        map.put("event", event);
        map.put("shareCode", shareCode);
        // userAgent is read from AppUtils on every call, not passed in by the caller.
        map.put("userAgent", AppUtils.getUa());
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.updateChannel(map)).subscribe(observer);
    }
    /**
     * Sends ad attribution fields through updateChannel. channel goes out as channelCode and gCLID
     * as gclid, and every other argument keeps its name as the key.
     */
    public void reportAdEvent(String channel, String event, String shareCode, String fbp,
                              String fbc, String fbUrl, String campaign, String ua, String ip, String gCLID,
                              String pixelId, String media, BaseObserver observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelCode", channel);
        map.put("event", event);
        map.put("shareCode", shareCode);
        map.put("fbp", fbp);
        map.put("fbc", fbc);
        map.put("fbUrl", fbUrl);
        map.put("campaign", campaign);
        map.put("ua", ua);
        map.put("ip", ip);
        map.put("gclid", gCLID);
        map.put("pixelId", pixelId);
        map.put("media", media);
        // The body carries two agents: the caller's ua argument under ua and the device's own
        // value from AppUtils.getUa() under userAgent.
        map.put("userAgent", AppUtils.getUa());
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.updateChannel(map)).subscribe(observer);
    }

    /**
     * Sends shareCode to getInviteFansWindow; the observer receives an ActivityCheckModel.
     */
    public void getActivityCheck(String shareCode, BaseObserver<ActivityCheckModel> baseObserver) {
        RequestApi request = HttpGlobal.getApi().build();
        HashMap<String, Object> map = new HashMap<>();
        map.put("shareCode", shareCode);
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getInviteFansWindow(map)).subscribe(baseObserver);
    }

    /**
     * Sends the host string to checkAppHealth and passes the result to an untyped observer.
     */
    public void checkAppHealth(String host, BaseObserver observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("host", host);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.checkAppHealth(map)).subscribe(observer);
    }

    /**
     * Picks one of three list endpoints from the arguments. A bookId means book recommendations, a
     * non-empty labelIds means the label book list, and otherwise the home secondary list is used;
     * keyBookRecommend and paging go out in every case.
     */
    public void getStoreSecondaryList(int pageNo, int pageSize, String channelId, String columnId,
                                      String bookId, String itemId,
                                      String labelIds, boolean keyBookRecommend, BaseObserver<StoreSecondaryInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("keyBookRecommend", keyBookRecommend);
        // A non-empty bookId is sent alone; channelId, columnId and itemId are sent only when
        // bookId is null or empty, so a body never holds both groups.
        if (!TextUtils.isEmpty(bookId)) {
            params.put("bookId", bookId);
        } else {
            params.put("channelId", channelId);
            params.put("columnId", columnId);
            params.put("itemId", itemId);
        }
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        // Chooses the endpoint from bookId with the same emptiness test used to fill the map, so
        // the keys always match the endpoint picked here.
        Observable<BaseEntity<StoreSecondaryInfo>> serviceList = TextUtils.isEmpty(bookId) ?
                service.getHomeSecondList(params) : service.getBookRecommendList(params);
        // A non-empty labelIds overrides the choice above. For example, bookId empty and labelIds
        // 3,5 sends channelId, columnId, itemId, labelIds, paging and keyBookRecommend to
        // getLabelBookList.
        if (!TextUtils.isEmpty(labelIds)) {
            params.put("labelIds", labelIds);
            serviceList = service.getLabelBookList(params);
        }
        request.withRetry(serviceList).subscribe(observer);
    }

    /**
     * Sends bookId and a long chapterId to praiseComment; compare praiseComment in this class,
     * which uses other service calls.
     */
    public void praiseBookComment(String bookId, long chapterId, int commentId, BaseObserver observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        // commentId is sent as referId.
        map.put("referId", commentId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.praiseComment(map)).subscribe(observer);
    }


    /**
     * Sends bookId to getBookShareUrl; the observer receives a ShareUrlModel.
     */
    public void getBookShareUrl(String bookId, BaseObserver<ShareUrlModel> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getBookShareUrl(map)).subscribe(observer);
    }

    /**
     * The address goes out under email to submitEmailGuide, the same key that bindEmail uses.
     */
    public void sendEmailCode(String email, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.submitEmailGuide(params)).subscribe(observer);
    }

    /**
     * chapterCount is sent alongside the latest chapter id, letting the server compare the
     * client's chapter list with its own.
     */
    public void getChapterList(String bookId, int chapterCount, long chapterId, BaseObserver<ChapterListInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // chapterId is sent as latestChapterId.
        params.put("chapterCount", chapterCount);
        params.put("latestChapterId", chapterId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getChapterList(params)).subscribe(observer);
    }

    /**
     * Pages comments through getBookComments. pageSize, level and referId are strings here while
     * pageNo is an int and chapterId a long, so the body mixes value types.
     */
    public void getCommentsList(String bookId, int pageNo, String pageSize, String level, long chapterId,
                                String referId, String paragraphId, BaseObserver<CommentsInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("chapterId", chapterId);
        params.put("level", level);
        params.put("referId", referId);
        params.put("paragraphId", paragraphId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getBookComments(params)).subscribe(observer);
    }

    /**
     * status is sent under praise. The type string chooses the service call: only "1" uses
     * praiseChapterComment; any other value, null included, uses praiseNote.
     */
    public void praiseComment(String bookId, String chapterId, boolean status, String type,
                              BaseObserver observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        map.put("praise", status);
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        // TextUtils.equals accepts null, so a null type compares unequal to "1" and falls to
        // praiseNote without throwing.
        Observable serviceObservable = TextUtils.equals("1", type) ? service.praiseChapterComment(map) :
                service.praiseNote(map);
        requestApi.withRetry(serviceObservable).subscribe(observer);
    }

    /**
     * prepareOrder is sent under orderId to getOrderDetail.
     */
    public void getOrderResult(String prepareOrder, BaseObserver<OtherResultInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", prepareOrder);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getOrderDetail(params)).subscribe(observer);
    }

    /**
     * Pages a user's fan list twenty at a time, with type choosing the list, through getFansList.
     */
    public void getUserRecords(int type, int pageNo,String userId,BaseObserver observer) {
        RequestApi request = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        params.put("userId", userId);
        RequestService service=request.createService(RequestService.class);
        request.withRetry(service.getFansList(params)).subscribe(observer);
    }

    /**
     * The list of books is sent under bookChapters to getShelfStatus.
     */
    public void getUpDataBook(List<SimpleBook> books, BaseObserver<UpDataBookModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookChapters", books);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getShelfStatus(params)).subscribe(observer);
    }


    /**
     * Sends bookId and chapterId to initReader; the observer receives a ReaderGlobalConfig.
     */
    public void getReaderConfig(String bookId, String chapterId, BaseObserver<ReaderGlobalConfig> readerConfigObserver) {

        RequestApi request = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.initReader(params)).subscribe(readerConfigObserver);
    }

    /**
     * Sends chapterContentVersion and the needChapterEndLink flag along with the ids to
     * getEndRecommend.
     */
    public void getReaderRecommend(String bookId, String chapterId, int chapterContentVersion, boolean needChapterEndLink,
                                   BaseObserver<ReaderRecommendModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("chapterContentVersion", chapterContentVersion);
        params.put("needChapterEndLink", needChapterEndLink);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getEndRecommend(params)).subscribe(observer);
    }

    /**
     * Sends install and device details to bootstrapApp. Model, OS and user agent are read from
     * AppUtils at call time, while firstInstall and both ids come from the caller.
     */
    public void bootstrapApp(String anonymousId, String distinctId, boolean firstInstall, BaseObserver<BootStrpModel> observer) {
        String phoneModel = AppUtils.getModel();
        String phoneSystem = AppUtils.getOSInfo();
        HashMap<String, Object> params = new HashMap<>();
        params.put("firstInstall", firstInstall);
        params.put("anonymousId", anonymousId);
        params.put("distinctId", distinctId);
        params.put("os", phoneSystem);
        params.put("sysModel", phoneModel);
        params.put("userAgent", AppUtils.getUa());
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.bootstrapApp(params)).subscribe(observer);
    }

    /**
     * status is a String here and goes to updateChapterStatus; updateChapterStatusByCode takes an
     * int status and calls restoreChapterEdit.
     */
    public void updateChapterStatus(String bookId, String chapterId, String status, BaseObserver
            observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("status", status);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.updateChapterStatus(params)).subscribe(observer);
    }

    /**
     * Same keys as saveChapterDraft, sent to saveChapter.
     */
    public void saveChapter(String bookId, ChapterVo chapterVo, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterVo", chapterVo);
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.saveChapter(params)).subscribe(observer);
    }

    /**
     * Changes the draft status of one chapter; state goes out under chapterDraftStatusEnum.
     */
    public void updateChapterDraftStatus(String bookId, String id, String state,
                                         BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // The single id is wrapped in a new one-element list because the body field chapterIds
        // holds a list.
        List<String> chapterIds = new ArrayList<>();
        chapterIds.add(id);
        params.put("chapterIds", chapterIds);
        params.put("chapterDraftStatusEnum", state);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.updateChapterDraftStatus(params)).subscribe(observer);
    }


    /**
     * Sends an empty map to getPrivacySwitch.
     */
    public void getSettingsConfig(BaseObserver observer) {
        RequestApi request = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getPrivacySwitch(params)).subscribe(observer);
    }

    /**
     * Sends all three profile fields in every call; a null argument is put in as a null entry
     * rather than left out.
     */
    public void updateUserInfo(String about, String nickname, String email, BaseObserver<UpdateUserInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("about", about);
        params.put("nickname", nickname);
        params.put("email", email);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.editUserProfile(params)).subscribe(observer);
    }

    /**
     * The tags arrive as one string and are sent as such to updateProfileTag.
     */
    public void updateUserTags(String tags, BaseObserver observer) {
        RequestApi request = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("tags", tags);
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.updateProfileTag(params)).subscribe(observer);
    }

    public void getExpenseList(int pageNo, BaseObserver<ExpenseModel> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // pageSize is fixed at 20.
        map.put("pageSize", 20);
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getConsumeHistory(map)).subscribe(observer);
    }

    /**
     * Sends pushId and gender to updateDevice; the observer receives a BootStrpModel, the same
     * type as bootstrapApp.
     */
    public void updateDevice(String pushId, String gender,
                             BaseObserver<BootStrpModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pushId", pushId);
        params.put("gender", gender);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.updateDevice(params)).subscribe(observer);
    }

    /**
     * No parameters; getBookGenresPage returns a BookGenresModel.
     */
    public void getBookGenres(BaseObserver<BookGenresModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.getBookGenresPage()).subscribe(observer);
    }

    /**
     * Pages one of several record lists, fifteen per page; recordType decides which service call
     * is used, and the paging map is the same for all.
     */
    public void getRecords(int recordType, int pageNum, BaseObserver<RecordModel> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNum);
        map.put("pageSize", 15);
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService service = requestApi.createService(RequestService.class);
        Observable<BaseEntity<RecordModel>> serviceMethod = null;
        // 1 selects recharge records, 2 and 4 both select the reward list, and 3 selects purchase
        // history.
        switch (recordType) {
            case 1:
                serviceMethod = service.getRechargeRecords(map);
                break;
            case 2:
            case 4:
                serviceMethod = service.getRewardList(map);
                break;
            case 3:
                serviceMethod = service.getPurchaseHistory(map);
                break;
            default:
                break;
        }

        // For any other recordType, such as 0 or 5, serviceMethod stays null, no request is made
        // and the observer is never subscribed, so it receives no callback at all.
        if (serviceMethod != null) {
            requestApi.withRetry(serviceMethod).subscribe(observer);
        }
    }

    /**
     * Sends an empty map to initFilter.
     */
    public void getProfileConfig(BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> param = new HashMap<>();
        RequestService service = requestApi.createService(RequestService.class);
        requestApi.withRetry(service.initFilter(param)).subscribe(observer);
    }

    /**
     * Sends bookId, chapterType and pageNo to getEditChapterList; no pageSize key is sent.
     */
    public void getWritingChapters(String bookId, int chapterType, int pageNo, BaseObserver<WritingChapterModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterType", chapterType);
        params.put("pageNo", pageNo);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getEditChapterList(params)).subscribe(observer);
    }

    /**
     * Sends the filePath string in the body along with the ids to editChapterContent; no file
     * content is read here.
     */
    public void uploadChapterFile(String bookId, String chapterId, String filePath, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("filePath", filePath);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.editChapterContent(params)).subscribe(observer);
    }

    /**
     * chapterId is sent under the key rid.
     */
    public void getWriterInfoTotal(String bookId, String chapterId, BaseObserver<WriterInfoTotalModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("rid", chapterId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getBookElements(params)).subscribe(observer);
    }

    /**
     * status is an int here; the call goes to restoreChapterEdit.
     */
    public void updateChapterStatusByCode(String bookId, String chapterId, int status, BaseObserver
            observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("status", status);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.restoreChapterEdit(params)).subscribe(observer);
    }

    /**
     * Sends an empty map to getChapterWordLimit.
     */
    public void getWriterWordLimit(BaseObserver<WriterWordLimitModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getChapterWordLimit(params)).subscribe(observer);
    }

    /**
     * Sends only language to skipCreateBook.
     */
    public void getWriterSkip(String language, BaseObserver<WriterSkipModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("language", language);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.skipCreateBook(params)).subscribe(observer);
    }

    /**
     * Both paging values come from the caller.
     */
    public void getWebContests(int pageNo, int pageSize, BaseObserver<WebContestModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getContestActivities(params)).subscribe(observer);
    }

    /**
     * bookId is sent under rid to getMyBooks; compare getWriterBookListByBook, which sends bookId
     * under its own name to getSplitBooks.
     */
    public void getWriterBookList(int pageNo, int pageSize, String bookId, BaseObserver<StoreWriterBookList> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("rid", bookId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getMyBooks(params)).subscribe(observer);
    }

    /**
     * chapterId goes out under rid together with bookId and language.
     */
    public void getWriterGenreInfo(String bookId, String language, String chapterId, BaseObserver<WriterGenreInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("language", language);
        params.put("rid", chapterId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getBookTypes(params)).subscribe(observer);
    }

    /**
     * Same keys as getWriterGenreInfo plus locationDomain sent under typeTwoId.
     */
    public void getWriterTags(String bookId, String language, String chapterId, int locationDomain, BaseObserver<WriterTagsInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("language", language);
        params.put("rid", chapterId);
        params.put("typeTwoId", locationDomain);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getBookLabels(params)).subscribe(observer);
    }

    /**
     * Sends bookId to restoreBookEdit.
     */
    public void getWriterBookRestore(String bookId, BaseObserver<WriterBookRestoreModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.restoreBookEdit(params)).subscribe(observer);
    }

    /**
     * Sends bookId to getBookEditDetail.
     */
    public void getWriterBookDetail(String bookId, BaseObserver<WriterBookDetail> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getBookEditDetail(params)).subscribe(observer);
    }

    /**
     * chapterId is a long; both values are sent to getDownloadOrders.
     */
    public void getBulkOrderInfo(String bookId, long chapterId, BaseObserver<BulkOrderInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getDownloadOrders(params)).subscribe(observer);
    }

    /**
     * Sends type and dataId to getGenresPage; getCategorySecondList sends the same two keys plus
     * filters and paging.
     */
    public void getCategory(String type, String dataId, BaseObserver<CategoryModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("dataId", dataId);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getGenresPage(params)).subscribe(observer);
    }

    /**
     * The body holds only priceCurrencyCode, read from SpData when the method runs.
     */
    public void getRechargeInfo(String bookId, BaseObserver<RechargeInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("priceCurrencyCode", SpData.getCurrencyCode());
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.getRechargeList(params)).subscribe(observer);
    }

    /**
     * type is sent under paramType.
     */
    public void pullSingleBook(String bookId, String type, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("paramType", type);
        RequestApi request = HttpGlobal.getApi().build();
        RequestService service = request.createService(RequestService.class);
        request.withRetry(service.pullSingleBook(params)).subscribe(observer);
    }

}
