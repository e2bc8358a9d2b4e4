/*
 * Static navigation helpers that turn clicks, store banners, splash items, push notifications,
 * shelf buttons and deep links into activity launches. Each helper either builds an Intent itself
 * or calls the target activity's own launch method. Most entries first ask
 * CheckDoubleClick.isFastDoubleClick and return early when it reports true, then check ids before
 * starting anything. Five dispatchers (storeCommonClick, splashJump, commonNotificationJump,
 * shelfOperationJump and dealDeepLink) switch on an action-type string such as BOOK, READER, URL
 * or PAGE_LIST and route to the smaller open and launch helpers here, so one tap can pass the
 * double-click check more than once. State shared across calls lives outside the class, in SpData
 * values, AppConst fields and RxBus events that several branches read or set before launching.
 */
package com.cynonor.meganovel.utils;

import android.app.Activity;
import com.lib.ads.utils.CheckDoubleClick;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.BookMark;
import com.cynonor.meganovel.helper.AttributeHelper;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.BasicUserInfo;
import com.cynonor.meganovel.model.BulkOrderInfo;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.model.DialogActivityModel;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.NoticationBean;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.model.TracksBean;
import com.cynonor.meganovel.model.WritingChapterModel;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.service.AdjustInternalService;
import com.cynonor.meganovel.ui.comment.AddParagraphActivity;
import com.cynonor.meganovel.ui.comment.CommentDetailActivity;
import com.cynonor.meganovel.ui.comment.CommentsListActivity;
import com.cynonor.meganovel.ui.comment.ReaderCommentActivity;
import com.cynonor.meganovel.ui.contest.MoreAwardedBooksActivity;
import com.cynonor.meganovel.ui.contest.MoreContestActivity;
import com.cynonor.meganovel.ui.detail.AuthorPageActivity;
import com.cynonor.meganovel.ui.detail.BookDetailActivity;
import com.cynonor.meganovel.ui.detail.ChapterListActivity;
import com.cynonor.meganovel.ui.detail.ComicDetailActivity;
import com.cynonor.meganovel.ui.detail.TopFansActivity;
import com.cynonor.meganovel.ui.gems.GemsDetailActivity;
import com.cynonor.meganovel.ui.h5.WebActivity;
import com.cynonor.meganovel.ui.home.ExchangeActivity;
import com.cynonor.meganovel.ui.home.MainActivity;
import com.cynonor.meganovel.ui.home.category.CategorySecondListActivity;
import com.cynonor.meganovel.ui.home.category.RankHistoryActivity;
import com.cynonor.meganovel.ui.home.mine.FansListActivity;
import com.cynonor.meganovel.ui.home.store.StoreResourceActivity;
import com.cynonor.meganovel.ui.login.EmailLoginActivity;
import com.cynonor.meganovel.ui.login.LoginActivity;
import com.cynonor.meganovel.ui.login.PasswordActivity;
import com.cynonor.meganovel.ui.message.NotifyMessageActivity;
import com.cynonor.meganovel.ui.order.BulkOrderActivity;
import com.cynonor.meganovel.ui.order.UnlockChapterActivity;
import com.cynonor.meganovel.ui.order.WaitUnlockListActivity;
import com.cynonor.meganovel.ui.reader.book.ReaderCatalogActivity;
import com.cynonor.meganovel.ui.reader.book.ReaderEndRecommendActivity;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicChapterListActivity;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicReaderCatalogActivity;
import com.cynonor.meganovel.ui.reader.comic.order.ComicUnlockChapterActivity;
import com.cynonor.meganovel.ui.reader.comic.utils.ComicReaderUtils;
import com.cynonor.meganovel.ui.recharge.RechargeActivity;
import com.cynonor.meganovel.ui.search.SearchActivity;
import com.cynonor.meganovel.ui.secondary.StoreResourceSecondaryActivity;
import com.cynonor.meganovel.ui.secondary.StoreSecondaryActivity;
import com.cynonor.meganovel.ui.setting.EditProfileActivity;
import com.cynonor.meganovel.ui.setting.LanguageActivity;
import com.cynonor.meganovel.ui.setting.PushManagerActivity;
import com.cynonor.meganovel.ui.setting.TermsPolicyActivity;
import com.cynonor.meganovel.ui.splash.GuideActivity;
import com.cynonor.meganovel.ui.tag.TagGatherActivity;
import com.cynonor.meganovel.ui.tag.TagSearchActivity;
import com.cynonor.meganovel.ui.wallet.WalletActivity;
import com.cynonor.meganovel.ui.writer.AuthorCenterActivity;
import com.cynonor.meganovel.ui.writer.CreateChapterActivity;
import com.cynonor.meganovel.ui.writer.NewGenerateCoverActivity;
import com.cynonor.meganovel.ui.writer.SplitBookListActivity;
import com.cynonor.meganovel.ui.writer.SplitChapterListActivity;
import com.cynonor.meganovel.ui.writer.WriterChapterListActivity;
import com.cynonor.meganovel.ui.writer.createbook.CreateBookInfoActivity;
import com.cynonor.meganovel.ui.writer.createbook.CreateBookInfoLastActivity;
import com.cynonor.meganovel.ui.writer.createbook.CreateBookInfoNextActivity;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;

import java.util.List;

public class JumpPageUtils {

    private static boolean checkLogin() {
        return true;
    }

    /**
     * 打开书籍详情页
     *
     * @param context
     * @param bookId
     */
    public static void openBookDetail(final Context context, final String bookId, final int type) {
        // When CheckDoubleClick.isFastDoubleClick reports true the call is dropped before
        // validation, so not even the not-found toast appears; most helpers below start with this
        // same guard.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // TextUtils.isEmpty treats both null and a zero-length id as missing, so either shows the
        // not-found toast instead of opening a detail page with a blank id.
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        // The launch is wrapped in a Runnable and handed to GnSchedulers.main rather than run
        // inline; context, bookId and type are final so the Runnable can capture them.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // Only type 2 selects the comic detail page; any other value, including 0 or a
                // negative, falls back to the novel detail page.
                if (type == 2) {
                    ComicDetailActivity.lunch(context, bookId);
                } else {
                    BookDetailActivity.lunch(context, bookId);
                }
            }
        });
    }

    /**
     * 打开书籍详情页
     *
     * @param context
     * @param bookId
     */
    public static void openBookDetail(final Context context, final String bookId, final List<StoreItemInfo> listItem, final int position, final LogInfo logInfo) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        // Unlike the other overloads this one launches directly, without GnSchedulers, and passes
        // the surrounding item list and the clicked position along with logInfo; storeCommonClick
        // picks it only for a non-empty list in SpData detail mode 1.
        BookDetailActivity.lunch(context, bookId, listItem, position, logInfo);
    }

    /**
     * 打开书籍详情页
     *
     * @param context
     * @param bookId
     */
    public static void openBookDetail(final Context context, final String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                BookDetailActivity.lunch(context, bookId);
            }
        });
    }

    /**
     * 打开漫画详情页
     *
     * @param context
     * @param bookId
     */
    public static void openComicDetail(final Context context, final String bookId) {
        // Same guard and scheduling as openBookDetail, but always aimed at the comic detail page,
        // whatever the book's type.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                ComicDetailActivity.lunch(context, bookId);
            }
        });
    }

    /**
     * 打开创建书籍页面
     */
    public static void openCreateBook(final Activity activity, final String bookId) {
        // No id check here: a null or empty bookId is forwarded to CreateBookInfoActivity as it
        // is, and the same holds for the next two create-book steps.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                CreateBookInfoActivity.lunch(activity, bookId);
            }
        });
    }

    /**
     * 打开创建书籍最后一步页面
     */
    public static void openCreateBookLast(final Activity activity, final String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                CreateBookInfoLastActivity.lunch(activity, bookId);
            }
        });
    }

    /**
     * 打开创建书籍下一步页面
     */
    public static void openCreateBookNext(final Activity activity, final String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                CreateBookInfoNextActivity.lunch(activity, bookId);
            }
        });
    }

    /**
     * 打开粉丝列表页
     */
    public static void openFansListPage(final Context context, final BasicUserInfo userInfo, final int type) {
        // userInfo and type are forwarded unchanged through GnSchedulers.main; there is no null
        // check on userInfo.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                FansListActivity.lunch(context, userInfo, type);
            }
        });
    }

    /**
     * 打开书籍阅读器
     */
    public static void openReader(final BaseActivity activity, final BookMark bookMark) {
        // This overload skips the double-click check and hands the bookmark straight to
        // ReaderUtils.
        ReaderUtils.openReader(activity, bookMark);
    }

    /**
     * 打开章节阅读器
     */
    public static void openReader(BaseActivity activity, String bookId, long chapterId, boolean skipUpdate, boolean pushRepo) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // The fixed 0 fills the fourth argument of ReaderUtils.openReader; skipUpdate and pushRepo
        // are forwarded unchanged.
        ReaderUtils.openReader(activity, bookId, chapterId, 0, skipUpdate, pushRepo);
    }

    //搜索页面
    public static void openSearch(Context context, String keyword) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // keyword is forwarded as it is, so an empty keyword still opens the search page.
        SearchActivity.lunch(context, keyword);
    }

    //搜索页面
    public static void openSearch(Context context, String keyword, View view) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        SearchActivity.lunch(context, keyword, view);
    }

    //点击签到
    public static void openSign(Context context) {
        if (checkLogin()) {
            // context is cast to BaseActivity before launchSignPage, so a plain Context here
            // throws ClassCastException; the source tag for this entry is h5hd.
            launchSignPage((BaseActivity) context, "h5hd");
        }
    }

    //打开作家中心
    public static void openWriterCenter(final Context context) {
        // The login check runs after the double-click check, and lunchLogin then runs that check
        // once more before opening the login page.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        //如果没有登录则跳转到登陆页面
        if (!SpData.getLoginStatus()) {
            lunchLogin((BaseActivity) context);
            return;
        }
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                AuthorCenterActivity.lunch(context);
            }
        });
    }


    /**
     * 专区按钮点击统一跳转
     *
     * @param type
     * @param url
     * @param target
     */
    public static void storeCommonClick(Context context, String type, String url, String target, String id, String columnPos, String columnName, LogInfo logInfo) {
        // Delegates with a null list and position 0, so the BOOK branch gets no list to hand on to
        // the detail page.
        storeCommonClick(context, type, url, target, id, columnPos, columnName, logInfo, null, 0);
    }


    /**
     * 专区按钮点击统一跳转
     *
     * @param type
     * @param url
     * @param target
     */
    public static void storeCommonClick(Context context, String type, String url, String target, String id, String columnPos, String columnName) {
        // Passes a null logInfo, which the RESOURCE_STORE and RESOURCE_CHANNEL branches turn into
        // an empty toolbar title.
        storeCommonClick(context, type, url, target, id, columnPos, columnName, null);
    }

    /**
     * Routes a store click by its type string: target carries the id the destination needs, id and
     * columnPos describe the clicked column, and url is read only by the URL and DEEPLINK cases. A
     * type that matches no case falls through the switch and does nothing.
     */
    public static void storeCommonClick(final Context context, final String type, String url, final String target, final String id, final String columnPos, String columnName, LogInfo logInfo, List<StoreItemInfo> listItem, int position) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // A null type is rejected up front because a switch on a null String throws
        // NullPointerException.
        if (type == null) return;
        String toolbarTitle;
        switch (type) {
            case "READER":
                // Many branches cast context to BaseActivity or Activity, so callers must pass an
                // activity of that kind; a plain application Context would throw
                // ClassCastException in those branches.
                openReaderAndChangeGHInfo((BaseActivity) context, target);
                break;
            case "CARTOON_BOOK":
                openComicDetail(context, target);
                break;
            case "CARTOON_READER":
                openReaderComicAndChangeGHInfo((BaseActivity) context, target);
                break;
            case "SIGN_TASK"://签到
                launchSignPage((BaseActivity) context, "sc");
                break;
            case "RECHARGE_LIST"://充值
                // An empty bookId with source scbanner; launchRecharge then chooses between the
                // web and native recharge pages.
                launchRecharge((Activity) context, "", "scbanner");
                break;
            case "BOOK": //书籍
                // Example: a non-empty list with SpData.getDetailMode() equal to 1 opens the
                // detail page with the list and position; mode 0, or an empty list, opens it with
                // the target id alone.
                if (!ListUtils.isEmpty(listItem) && SpData.getDetailMode() == 1) {
                    openBookDetail(context, target, listItem, position, logInfo);
                } else {
                    openBookDetail(context, target);
                }
                break;

            case "URL": //跳转H5
                launchWeb((BaseActivity) context, url, "scbanner");
                break;
            case "RESOURCE_PAGE_LIST":
                // This launch and the one in RESOURCE_SECOND_LIST differ in the third argument
                // (columnPos here, target there) and in the last argument, 1 here and 2 there.
                StoreResourceSecondaryActivity.lunch((BaseActivity) context, id, columnPos, columnName, logInfo, 1);
                break;
            case "RESOURCE_STORE": //打开资源二级页
                // A missing logInfo yields an empty title rather than a null dereference.
                toolbarTitle = logInfo != null ? logInfo.getToolbarTitle() : "";
                // true here and false in RESOURCE_CHANNEL become the isNeedNav extra of
                // StoreResourceActivity.
                lunchResourceStoreActivity((BaseActivity) context, target, true, toolbarTitle);
                break;
            case "RESOURCE_CHANNEL": //打开资源二级页
                toolbarTitle = logInfo != null ? logInfo.getToolbarTitle() : "";
                lunchResourceStoreActivity((BaseActivity) context, target, false, toolbarTitle);
                break;
            case "RESOURCE_SECOND_LIST":
                StoreResourceSecondaryActivity.lunch((BaseActivity) context, id, target, columnName, logInfo, 2);
                break;
            case "PAGE_LIST"://跳转专区
                // PAGE_LIST resolves in three ways. An empty target opens the column given by id
                // and columnPos. A target with an underscore is split: 12_34 opens with 12 and 34
                // and an empty name, while 1_2_3 (three parts) or 12_ (split drops the trailing
                // empty part, leaving one) opens nothing. Any other target is used whole as the
                // id.
                if (TextUtils.isEmpty(target)) {
                    //跳转到栏目
                    StoreSecondaryActivity.lunch(context, id, columnPos, columnName, logInfo);
                    return;
                }
                if (!TextUtils.isEmpty(target) && target.contains("_")) {
                    String[] parts = target.split("_");
                    if (parts.length == 2) {
                        //跳转到专区
                        StoreSecondaryActivity.lunch(context, parts[0], parts[1], "", logInfo);
                    }
                    // Returning here means an underscored target never reaches the plain-id launch
                    // below, even when it does not split into exactly two parts.
                    return;
                }
                StoreSecondaryActivity.lunch(context, target, logInfo);
                break;
            case "DEEPLINK":
                IntentUtils.openDeepLink((BaseActivity) context, url, false);
                break;
            case "CHANNEL":
                // 1 is passed as the mainPos tab index, and id becomes the columnId extra.
                launchMainCommonTabById((BaseActivity) context, 1, id);
                break;
            case "CLASSIFY_LIST":
                // 标签专区
                StoreSecondaryActivity.lunchLabelIds(context, target, logInfo);
                break;
            case "GENRES_PAGE":
                // Positions passed to jumpGenres: RANK_PAGE 0, GENRES_PAGE 1, ESSAY_AREA 2,
                // ESSAY_LIST 3.
                jumpGenres((BaseActivity) context, target, 1);
                break;
            case "RANK_PAGE":
                jumpGenres((BaseActivity) context, target, 0);
                break;
            case "ESSAY_AREA":
                jumpGenres((BaseActivity) context, target, 2);
                break;
            case "ESSAY_LIST":
                jumpGenres((BaseActivity) context, target, 3);
                break;

        }
    }

    /**
     * Shows the main screen at a given position and, for positions 0 and 1, posts target on RxBus.
     * It returns at once when CheckUtils.isSupportGenres is false or the activity is already
     * destroyed.
     */
    public static void jumpGenres(BaseActivity activity, String target, int position) {
        if (!CheckUtils.isSupportGenres()) return;
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (CheckUtils.activityIsDestroy(activity)) return;
        // Inside MainActivity the position is switched in place through selectMineTab. Elsewhere
        // MainActivity is started with mainPos 2 and columnPos equal to position, and
        // launchMainTab runs its own double-click check first.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).selectMineTab(position);
        } else {
            launchMainTab(activity, 2, position);
        }
        // The tab switch has already happened for an empty target; only the bus event is skipped.
        if (TextUtils.isEmpty(target)) return;
        // Position 0 posts event code 10053 and position 1 posts 10054, each carrying target;
        // positions 2 and 3 post nothing.
        if (position == 0) {
            RxBus.getDefault().post(new BusEvent(10053, target));
        } else if (position == 1) {
            RxBus.getDefault().post(new BusEvent(10054, target));
        }
    }

    /**
     * 打开书籍最新章节阅读器
     */
    public static void openReaderAndChangeGHInfo(BaseActivity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // false selects the change variant of ReaderUtils.openReader, while
        // openReaderAndKeepGHInfo passes true; commonNotificationJump picks between the two by
        // whether the book is already on the shelf.
        ReaderUtils.openReader(activity, bookId, false);
    }

    /**
     * 打开书籍缓存章节阅读器
     */
    public static void openReaderAndKeepGHInfo(BaseActivity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ReaderUtils.openReader(activity, bookId, true);
    }

    /**
     * 打开书籍缓存章节阅读器
     */
    public static void openReaderAndKeepGHInfo(BaseActivity activity, String bookId, long chapterId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Keep variant with an explicit chapter id, still passing true as the last flag.
        ReaderUtils.openReader(activity, bookId, chapterId, true);
    }


    /**
     * 打开漫画阅读器
     */
    public static void openComicReader(BaseActivity activity, String bookId, long chapterId, boolean isFromGh, boolean pushRepo) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Mirrors the novel openReader overload: the fixed 0 fills the fourth argument and
        // isFromGh and pushRepo are passed through.
        ComicReaderUtils.openReader(activity, bookId, chapterId, 0, isFromGh, pushRepo);
    }

    /**
     * 打开漫画最新章节阅读器
     */
    public static void openReaderComicAndChangeGHInfo(BaseActivity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Comic counterpart of openReaderAndChangeGHInfo; the false flag goes to
        // ComicReaderUtils.openReader.
        ComicReaderUtils.openReader(activity, bookId, false);
    }

    /**
     * 打开漫画缓存章节阅读器
     */
    public static void openReaderComicAndKeepGHInfo(BaseActivity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ComicReaderUtils.openReader(activity, bookId, true);
    }

    /**
     * 打开漫画缓存章节阅读器
     */
    public static void openReaderComicAndKeepGHInfo(BaseActivity activity, String bookId, long chapterId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ComicReaderUtils.openReader(activity, bookId, chapterId, true);

    }

    /**
     * 打开书目录
     */
    public static void openBookChapterList(BaseActivity context, String bookId, String bookName, int waitUnlockModel, boolean comeInUpdate, int promotionType, String percent, long lastAbleWaitUnlockId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // A missing bookName shows the not-found toast; bookId itself is passed through without a
        // check of its own.
        if (TextUtils.isEmpty(bookName)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        ChapterListActivity.launch(context, bookId, bookName, waitUnlockModel, comeInUpdate, promotionType, percent, lastAbleWaitUnlockId);
    }

    /**
     * 打开漫画章节列表
     */
    public static void openComicBookChapterList(BaseActivity context, String bookId, String bookName, int waitUnlockModel, boolean comeInUpdate, int promotionType, String percent, long lastAbleWaitUnlockId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(bookName)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        // Same guard as the novel chapter list, and all eight values are forwarded unchanged to
        // the comic chapter list.
        ComicChapterListActivity.launch(context, bookId, bookName, waitUnlockModel, comeInUpdate, promotionType, percent, lastAbleWaitUnlockId);
    }

    /**
     * 打开阅读器目录
     */
    public static void lunchCatalog(Activity activity, String bookId, String percent, int waitModel, long lastAbleWaitChapterId, int promotionType) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Extras are read back by these exact key strings, so renaming a key means renaming it
        // wherever it is read.
        Intent intent = new Intent(activity, ReaderCatalogActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("percent", percent);
        intent.putExtra("waitModel", waitModel);
        intent.putExtra("promotionType", promotionType);
        intent.putExtra("lastAbleWaitChapterId", lastAbleWaitChapterId);
        activity.startActivity(intent);
        // overridePendingTransition has to follow startActivity directly to apply the push-up
        // animations to this launch.
        activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    /**
     * 打开漫画阅读器目录
     */
    public static void lunchComicCatalog(Activity activity, String bookId, String percent, int waitModel, long lastAbleWaitChapterId, int promotionType) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Same extras and animation as lunchCatalog, aimed at the comic catalog.
        Intent intent = new Intent(activity, ComicReaderCatalogActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("percent", percent);
        intent.putExtra("waitModel", waitModel);
        intent.putExtra("promotionType", promotionType);
        intent.putExtra("lastAbleWaitChapterId", lastAbleWaitChapterId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    /**
     * 打开分类二级列表
     */
    public static void lunchCategorySecondList(Activity activity, LogInfo logInfo) {
        // No double-click check; logInfo travels as a Serializable in a Bundle under the key
        // logInfo.
        Intent intent = new Intent(activity, CategorySecondListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 打开充值界面
     *
     * @param activity
     */
    public static void launchRecharge(Activity activity, String bookId, boolean isMemberFlag, String memberId, String from) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // A null activity does nothing. When SpData holds a third-party pay URL the web recharge
        // page opens with from; otherwise RechargeActivity receives bookId, isMemberFlag and
        // memberId.
        if (activity != null) {
            if(!TextUtils.isEmpty(SpData.getThirdPayUrl())){
                // On this branch the Activity is cast to BaseActivity, so callers that reach the
                // web path need one.
                launchWebRechargePage((BaseActivity) activity, "recharge",from);
            }else{
                RechargeActivity.launchRecharge(activity, bookId, isMemberFlag, memberId);

            }
        }
    }
    /**
     * Short form with the same routing: membership off and an empty member id on the native path.
     */
    public static void launchRecharge(Activity activity, String bookId, String from) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            if(!TextUtils.isEmpty(SpData.getThirdPayUrl())){
                launchWebRechargePage((BaseActivity) activity, "recharge",from);
            }else{
                RechargeActivity.launchRecharge(activity, bookId, false,"");
            }
        }
    }

    /**
     * 打开钱包页面
     */
    public static void launchWallet(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            if (!checkLogin()) return;
            WalletActivity.launch(activity);
        }
    }


    /**
     * 打开作家主页（个人主页）
     * @param activity
     * @param authorId
     * @param isAuthor
     */
    public static void launchAuthorPage(Activity activity, String authorId, boolean isAuthor) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // An empty authorId returns silently after the double-click check.
        if(TextUtils.isEmpty(authorId)) return;
        AuthorPageActivity.launch(activity, authorId);
    }


    /*显示等待列表*/
    public static void launchWaitList(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        activity.startActivity(new Intent(activity, WaitUnlockListActivity.class));
    }

    /**
     * 批量购买
     */
    public static void openBulkOrder(Activity activity, String bookId, BulkOrderInfo bulkOrderInfo, String source) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Forwards the order info and source unchanged; the overload below adds a chapter id.
        BulkOrderActivity.launch(activity, bookId, bulkOrderInfo, source);
    }

    public static void openBulkOrder(Activity activity, String bookId, BulkOrderInfo bulkOrderInfo, long chapterId, String source) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        BulkOrderActivity.launch(activity, bookId, bulkOrderInfo, chapterId, source);
    }


    /**
     * 充值跳转H5页面
     * @param activity
     * @param type
     * @param from  入口
     */
    public static void launchWebRechargePage(BaseActivity activity,String type,String from) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if(activity!=null){
            // The parameters are built as a suffix starting with & and concatenated straight onto
            // SpData.getThirdPayUrl(), with no ? inserted; from becomes appLocation, so
            // launchRecharge(activity, "", "kp") ends the URL with &appLocation=kp.
            String url = "&id=" + SpData.getUserId() + "&l=" + LanguageUtils.getCurrentLanguage() + "&s=ANDROID"
                    + "&cc=" + AppUtils.getOriginalChannelCode() + "&apv=" + AppUtils.getAppVersionCode() + "&appLocation=" + from;
            // webRecharge fills the third argument of WebActivity.launch, which launchWeb fills
            // with the caller's activity name; type and cz take the fourth and fifth.
            WebActivity.launch(activity, SpData.getThirdPayUrl()+url, "webRecharge",type,"cz",null);
        }
    }

    /*点击只有常规消息列表*/
    public static void lunchNotifyMessage(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        activity.startActivity(new Intent(activity, NotifyMessageActivity.class));
    }


    /**
     * 跳转兑换界面
     *
     * @param activity
     */
    public static void launchExchangePage(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            // ExchangeActivity exposes its starter through a Companion object, which is how a
            // Kotlin companion is reached from Java.
            ExchangeActivity.Companion.start(activity);
        }
    }

    /**
     * <pre>
     *
     *     进入作者页
     *
     * </pre>
     */
    public static void launchAuthorPage(Activity context, String authorId) {
        // Delegates with isAuthor false, so it goes through the same double-click and empty-id
        // checks.
        launchAuthorPage(context, authorId, false);
    }


    public static void launchReaderComment(Activity context, String bookId, long chapterId, String chapterCode) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // An empty bookId and a chapterId of 0 both stop here silently, so chapter 0 never opens
        // the comment page.
        if (TextUtils.isEmpty(bookId) || chapterId == 0) return;
        ReaderCommentActivity.launch(context, bookId, chapterId, chapterCode);
    }

    public static void launchReaderComicComment(Activity context, String bookId, long chapterId) {
        // Comics pass an empty chapter code to the shared comment launcher.
        launchReaderComment(context, bookId, chapterId, "");
    }

    //小说评论区
    public static void launchReaderComment(Activity context, String bookId, String chapterId) {
        try {
            // The string id is parsed first: "12" becomes 12L, while null, empty or non-numeric
            // text throws NumberFormatException, which is caught and logged so nothing opens.
            launchReaderComment(context, bookId, Long.parseLong(chapterId), "");
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }


    /**
     * 打开解锁章节界面
     *
     * @param activity
     * @param isBatch
     * @param bookId
     * @param isMemberFlag
     * @param userBalance
     * @param bookType
     */
    public static void launchUnlockChapter(Activity activity, boolean isBatch, String bookId, int isMemberFlag, int userBalance, int bookType) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            // A null activity does nothing; the batch flag, book id and member flag go to
            // UnlockChapterActivity.
            UnlockChapterActivity.lunch(activity, isBatch, bookId, isMemberFlag);
        }
    }

    /**
     * 打开漫画解锁章节界面
     *
     * @param activity
     * @param isBatch
     * @param bookId
     * @param isMemberFlag
     * @param userBalance
     * @param bookType
     */
    public static void launchComicUnlockChapter(Activity activity, boolean isBatch, String bookId, int isMemberFlag, int userBalance, int bookType) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            // Comic counterpart with the same null check and forwarded values.
            ComicUnlockChapterActivity.lunch(activity, isBatch, bookId, isMemberFlag);
        }
    }

    /**
     * 进入写作页面
     */
    public static void launchWritePage(BaseActivity context) {
        // The write, DMCA, term and privacy pages differ only in the Global URL getter and the
        // source tag handed to launchWeb.
        launchWeb(context, Global.getWriteUrl(), "write");
    }


    /*进入dmca*/
    public static void launchDMCAPage(BaseActivity context) {
        launchWeb(context, Global.getDMCAUrl(), "dmca");
    }

    /*进入term*/
    public static void launchTermPage(BaseActivity context) {
        launchWeb(context, Global.getTermUrl(), "term");
    }


    /*进入privacy*/
    public static void launchPrivacyPage(BaseActivity context) {
        launchWeb(context, Global.getPrivacyUrl(), "privacy");
    }

    public static void launchWeb(BaseActivity context, String url, String from) {
        // A null TracksBean is passed for callers that have no tracking data.
        launchWeb(context, url, from, null);
    }

    public static void launchWeb(BaseActivity context, String url, String from, TracksBean tracksBean) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (context != null) {
            // The caller's activity name fills WebActivity's third argument, an empty string the
            // fourth and from the fifth; a null context does nothing.
            WebActivity.launch(context, url, context.getActivityName(), "", from, tracksBean);
        }
    }

    //系统浏览器
    public static void launchSystemBrowser(Activity activity, String url) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // url goes through Uri.parse unchanged, and ACTION_VIEW leaves the choice of handling app
        // to the system.
        Uri uri = Uri.parse(url);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * 跳转到修改密码页面
     *
     * @param activity
     * @param type
     */
    public static void launchPassWord(Activity activity, int type) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (activity != null) {
            PasswordActivity.launch(activity, type);
        }
    }

    /**
     * Moves from the current screen to MainActivity: at once when SpData.getStoreStyle() is 0 or
     * above, otherwise after an 800 ms delay.
     */
    public static void launchMain(BaseActivity activity, boolean needDelay) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Nothing happens if the activity is already finishing.
        if (!activity.isFinishing()) {
            if (SpData.getStoreStyle() >= 0) {
                LogUtils.d("GoMain===>now");
                Intent intent = new Intent();
                intent.setClass(activity, MainActivity.class);
                activity.startActivity(intent);
                // finish removes the launching screen from the back stack once MainActivity is
                // started.
                activity.finish();
            } else {
                if (needDelay) {
                    // needDelay only controls the loading indicator shown during the wait; the
                    // delay happens either way.
                    activity.toggleLoading();
                }

                // Example: store style -1 with needDelay true shows loading, waits 800 ms, hides
                // it, stores 0 and starts MainActivity. If the style became 0 or more during the
                // wait it is left as it is.
                GnSchedulers.mainDelay(() -> {
                    LogUtils.d("GoMain===>delay-1000");
                    // Both conditions are checked again inside the delayed task because the
                    // activity may finish during the 800 ms; a double-click report at that moment
                    // cancels the whole move.
                    if (CheckDoubleClick.isFastDoubleClick() || activity.isFinishing()) return;
                    if (needDelay) {
                        activity.dismissLoading();
                    }
                    if (SpData.getStoreStyle() < 0) {
                        // A still-negative store style is set to 0 before MainActivity starts, so
                        // later calls take the immediate branch.
                        SpData.setStoreStyle(0);
                    }
                    Intent intent = new Intent();
                    intent.setClass(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }, 800);
            }
        }
    }


    /**
     * 启动主页
     *
     * @param activity
     */
    public static void launchMainTab(Activity activity, int mainPos) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // A negative tab index is clamped, so -1 becomes 0 before it is stored as mainPos.
        if (mainPos < 0) {
            mainPos = 0;
        }
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            intent.putExtra("mainPos", mainPos);
            activity.startActivity(intent);
        }
    }

    /**
     * 启动主页
     *
     * @param activity
     */
    public static void launchMainCommonTabById(Activity activity, int mainPos, String channelId) {
        // No clamping here; mainPos and channelId go straight into the mainPos and columnId
        // extras.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            intent.putExtra("mainPos", mainPos);
            intent.putExtra("columnId", channelId);
            activity.startActivity(intent);
        }
    }

    /**
     * 启动主页
     *
     * @param activity
     */
    public static void launchMainTab(Activity activity, int mainPos, int columnPos) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (mainPos < 0) {
            mainPos = 0;
        }
        // columnPos is clamped the same way, for example -2 becomes 0, before both extras are set.
        if (columnPos < 0) {
            columnPos = 0;
        }
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            intent.putExtra("mainPos", mainPos);
            intent.putExtra("columnPos", columnPos);
            activity.startActivity(intent);
        }
    }


    /**
     * 推送管理页
     */
    public static void lunchPushManagement(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            activity.startActivity(new Intent(activity, PushManagerActivity.class));
        }
    }

    //邮箱登录
    public static void launchEmail(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        EmailLoginActivity.launch(activity);
    }

    //登录页
    public static void lunchLogin(BaseActivity context) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (context != null) {
            // Without an explicit from, the caller's activity name is used as the login source.
            LoginActivity.launch(context, context.getActivityName());
        }
    }

    public static void lunchLogin(BaseActivity context, String from) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (context != null) {
            LoginActivity.launch(context, from);
        }
    }

    //google订阅中心
    public static void launchGooglePlaySubs(Activity context) {
        if (CheckDoubleClick.isFastDoubleClick()) return;

        Uri uri = Uri.parse(Global.getGooglePlaySubsCenterUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // setPackage limits the view intent to the com.android.vending package, so the
        // subscription center URL is handled by that app rather than offered to any browser.
        intent.setPackage("com.android.vending");
        context.startActivity(intent);
    }


    /**
     * 跳转到引导页
     *
     * @param activity
     */
    public static void launchGuide(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        Intent intent = new Intent();
        intent.setClass(activity, GuideActivity.class);
        activity.startActivity(intent);
        // The current activity is finished right after the guide starts.
        activity.finish();
    }


    //语言页面
    public static void lunchLanguage(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            activity.startActivity(new Intent(activity, LanguageActivity.class));
        }
    }

    //条款政策页面
    public static void lunchTermsPoliy(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            activity.startActivity(new Intent(activity, TermsPolicyActivity.class));
        }
    }

    //标签合集
    public static void launchTagGather(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        activity.startActivity(new Intent(activity, TagGatherActivity.class));
    }


    /**
     * 打开标签搜索界面
     *
     * @param context
     * @param labelId
     */
    public static void launchTagSearch(Activity context, long labelId, String labelName, String tagSource,
                                       String id,boolean isHot) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // A labelId of 0 or below opens nothing; tagSource is stored as channelId and id as
        // columnId.
        if (labelId > 0) {
            Intent intent = new Intent(context, TagSearchActivity.class);
            intent.putExtra("labelId", labelId);
            intent.putExtra("labelName", labelName);
            intent.putExtra("channelId", tagSource);
            intent.putExtra("columnId", id);
            intent.putExtra("hot", isHot);
            context.startActivity(intent);
        }
    }

    //排行历史页面
    public static void lunchRankHistory(Activity activity, String rankId, String type, String title) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        RankHistoryActivity.lunch(activity, rankId, type, title);
    }

    //编辑资料页面
    public static void lunchEditProfile(Activity activity, String avatar, String nickname, String gender, String birthday,
                                        String email, String introduction, String from) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        EditProfileActivity.lunch(activity, avatar, nickname, gender, birthday, email, introduction, from);
    }


    //书城资源专区（点击更多——点击更多）
    public static void lunchResourceStoreActivity(Activity activity, String target, boolean isStoreSubPage, String title) {
        // No double-click check; target becomes the id extra and isStoreSubPage the isNeedNav
        // extra.
        Intent intent = new Intent(activity, StoreResourceActivity.class);
        intent.putExtra("id", target);
        intent.putExtra("isNeedNav", isStoreSubPage);
        intent.putExtra("title", title);
        activity.startActivity(intent);
        // An exit animation of 0 means only the entering page animates.
        activity.overridePendingTransition(R.anim.push_up_in, 0);
    }

    public static void lunchTopFans(Activity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        Intent intent = new Intent(activity, TopFansActivity.class);
        intent.putExtra("bookId", bookId);
        activity.startActivity(intent);
    }

    public static void lunchGemsDetail(Activity activity, int gemsCount) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        Intent intent = new Intent(activity, GemsDetailActivity.class);
        intent.putExtra("gemCount", gemsCount);
        activity.startActivity(intent);
    }

    public static void lunchHomeChapterListActivity(Activity activity, String bookId, String bookName, int currentPageIndex, String writeStatus) {
        Intent intent = new Intent(activity, WriterChapterListActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookName", bookName);
        // currentPageIndex is stored under the key selectPos.
        intent.putExtra("selectPos", currentPageIndex);
        intent.putExtra("writeStatus", writeStatus);
        activity.startActivity(intent);
    }


    public static void lunchCreateChapterActivity(Context activity, WritingChapterModel.ChaptersBean.RecordsBean recordsBean, Book book, int chanalPos, boolean forceBottomNote, String writeStatus, String writeEntrance, String followUpInfo, String idealWordCountMsg) {
        // recordsBean and book go in as object extras, which Intent.putExtra accepts only for
        // Parcelable or Serializable types; writeEntrance is stored under the key from.
        Intent intent = new Intent(activity, CreateChapterActivity.class);
        intent.putExtra("chapterBean", recordsBean);
        intent.putExtra("bookBean", book);
        intent.putExtra("channalPos", chanalPos);
        intent.putExtra("forceBottomNote", forceBottomNote);
        intent.putExtra("writeStatus", writeStatus);
        intent.putExtra("from", writeEntrance);
        intent.putExtra("followUpInfo", followUpInfo);
        intent.putExtra("idealWordCountMsg", idealWordCountMsg);
        activity.startActivity(intent);
    }


    public static void lunchGenerateCoverActivity(Activity activity, String bookName, String keyLanguage, int bookCoverId) {
        Intent intent = new Intent(activity, NewGenerateCoverActivity.class);
        intent.putExtra("bookName", bookName);
        intent.putExtra("keyLanguage", keyLanguage);
        intent.putExtra("bookCoverId", bookCoverId);
        activity.startActivity(intent);
        // As with the resource page, only the enter animation is set.
        activity.overridePendingTransition(R.anim.push_up_in, 0);
    }

    public static void lunchMoreAwardedBooksActivity(Activity activity, String activityId, String columnName, String columnPos) {
        // MoreAwardedBooksActivity and MoreContestActivity get the same three extras, with the
        // column values under column_name and column_pos.
        Intent intent = new Intent(activity, MoreAwardedBooksActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("column_name", columnName);
        intent.putExtra("column_pos", columnPos);
        activity.startActivity(intent);
    }

    public static void lunchMoreContestActivity(Activity activity, String activityId, String columnName, String columnPos) {
        Intent intent = new Intent(activity, MoreContestActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("column_name", columnName);
        intent.putExtra("column_pos", columnPos);
        activity.startActivity(intent);
    }


    /**
     * Routes a splash or popup item by its action type, much like storeCommonClick, but with kp or
     * logo_expo as source tags. It needs a non-null info and an activity that is not finishing.
     */
    public static void splashJump(BaseActivity context, DialogActivityModel.Info info) {
        if (info == null) return;


        String actionType = info.getActionType();

        String action = info.getAction();
        String linkedActivityId = info.getLinkedActivityId();
        String layerId = info.getLayerId();

        // An empty type or a finishing activity ends here; the book, reader and URL branches then
        // also reject an empty action.
        if (TextUtils.isEmpty(actionType) || context.isFinishing()) return;

        switch (actionType) {
            case "CHANNEL":
                // For CHANNEL the action doubles as the channel id.
                launchMainCommonTabById(context, 1, info.getAction());
                break;
            case "READER":
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                // setBookEnterWay runs before the open call, so the value is already set when the
                // reader starts; every book or reader branch here sets the same activityPage
                // value.
                AppConst.setBookEnterWay("activityPage");
                openReaderAndChangeGHInfo(context, action);
                break;
            case "CARTOON_BOOK":
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                AppConst.setBookEnterWay("activityPage");
                openComicDetail(context, action);
                break;
            case "CARTOON_READER":
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                AppConst.setBookEnterWay("activityPage");
                openReaderComicAndChangeGHInfo(context, action);
                break;
            case "SIGN_TASK"://签到
                launchSignPage(context, "logo_expo");
                break;
            case "RECHARGE_LIST"://充值
                launchRecharge(context, "", "kp");
                break;
            case "BOOK": //书籍
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                AppConst.setBookEnterWay("activityPage");
                openBookDetail(context, action);
                break;
            case "URL": //跳转H5
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                // The splash item's tracking data is passed to the web page along with source kp.
                launchWeb(context, action, "kp", info.getTrack());
                break;
            case "PAGE_LIST"://跳转专区
                // An underscored action is split, and its first two parts are passed as the two
                // ids with null name and logInfo; an action without an underscore opens by id
                // alone.
                if (!StringUtil.isEmpty(action)) {
                    if (action.contains("_")) {
                        String[] ss = action.split("_");
                        StoreSecondaryActivity.lunch(context, ss[0], ss[1], null, null);
                    } else {
                        StoreSecondaryActivity.lunch(context, action,null);
                    }
                }
                break;
            case "DEEPLINK":
                IntentUtils.openDeepLink(context, action, false);
                break;

        }
    }

    public static void launchWriteCommentPage(BaseActivity activity,String from) {

    }

    public static void launchMomentsPage(Activity activity,int type) {
        SobotUtils.startSobot(activity, type);
    }

    public static void launchSignPage(BaseActivity activity, String from) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (activity != null) {
            WebActivity.launch(activity, Global.getSignUrl(), "sign", from, "qd", null);
        }
    }

    /**
     * Handles a tapped push message: it writes an exposure log, routes by action type, then
     * reports the click to SensorLog. The READER and CARTOON_READER branches return before that
     * report when the action is empty.
     */
    public static void commonNotificationJump(Activity activity, NoticationBean originNi) {
        if (originNi == null) {
            return;
        }

        String actionType = originNi.getActionType();
        ALog.e(" Pushbean：" + originNi.toString());
        String action = originNi.getAction();
        String messageParentId = originNi.getParentId();
        // The logged parent id falls back to the message id when it is "0": parent 0 with message
        // 55 logs 55. A null parent id is kept, since TextUtils.equals(null, "0") is false.
        messageParentId = TextUtils.equals(messageParentId, "0") ? originNi.getMessageId() : messageParentId;
        String bookId = "";
        // For BOOK and READER the action is the book id, and it also replaces the logged parent
        // id.
        if (TextUtils.equals(actionType, "BOOK") || TextUtils.equals(actionType, "READER")) {
            bookId = action;
            messageParentId = bookId;
        }
        GnLog.getInstance().logExposure("ts", "2", "ts", "PushMsg", "0", "tsxx", "PushMsg", "0", messageParentId, originNi.getNotiTitle(), "0", actionType, TimeUtils.getFormatDate(), "", bookId, "");
        // A null actionType is mapped to an empty string so the switch does not throw; the empty
        // string then matches no case.
        switch (actionType == null ? "" : actionType) {
            case "URL": //跳转H5
                if (TextUtils.isEmpty(action)) {
                    break;
                }
                // URL, READER, CARTOON_READER and SIGN_TASK cast activity to BaseActivity, so the
                // caller must supply one for those types.
                launchWeb((BaseActivity) activity, action, "ts");
                break;
            case "CHANNEL":
                launchMainCommonTabById(activity, 1, action);
                break;
            case "BOOK": //书籍
                AppConst.setBookEnterWay("activityPage");
                openBookDetail(activity, action);
                break;
            case "USER_CENTER":
                // USER_CENTER opens the main screen at tab index 3.
                launchMainTab(activity, 3);
                break;
            case "RECHARGE_LIST"://充值
                launchRecharge(activity, "", "ts");
                break;
            case "CARTOON_BOOK": //漫画书籍
                AppConst.setBookEnterWay("activityPage");
                openComicDetail(activity, action);
                break;
            case "READER": //小说书籍
                if (TextUtils.isEmpty(action))
                    return;
                AppConst.setBookEnterWay("activityPage");
                // A book already found on the shelf through DBUtils opens with the keep variant;
                // any other book uses the change variant.
                if (DBUtils.getBookInstance().findShelfBookByBookId(action) != null) {
                    openReaderAndKeepGHInfo((BaseActivity) activity, action);
                } else {
                    openReaderAndChangeGHInfo((BaseActivity) activity, action);
                }
                break;
            case "CARTOON_READER": //漫画书籍
                if (TextUtils.isEmpty(action))
                    return;
                AppConst.setBookEnterWay("activityPage");
                if (DBUtils.getBookInstance().findShelfBookByBookId(action) != null) {
                    openReaderComicAndKeepGHInfo((BaseActivity) activity, action);
                } else {
                    openReaderComicAndChangeGHInfo((BaseActivity) activity, action);
                }
                break;
            case "PAGE_LIST"://跳转专区
                if (!TextUtils.isEmpty(action)) {
                    // Only an action that splits into exactly two parts opens anything, for
                    // example 7_2; a plain id opens nothing here, unlike the store and splash
                    // routes.
                    String[] ss = action.split("_");
                    if (ss.length == 2) {
                        StoreSecondaryActivity.lunch(activity, ss[0], ss[1], null, null);
                    }
                }
                break;
            case "SIGN_TASK"://签到
                launchSignPage((BaseActivity) activity, "ts");
                break;
            case "DEEPLINK"://DeepLink
                IntentUtils.openDeepLink(activity, action, false);
                break;
            case "USER_REWARD":
                try {

                    // actionParam is parsed from JSON into the same Info model the splash uses; a
                    // parse failure lands in the catch and is only logged.
                    DialogActivityModel.Info info = GsonUtils.fromJson(originNi.getActionParam(), DialogActivityModel.Info.class);
                    if (info != null) {
                        // The main screen opens only while System.currentTimeMillis() is below
                        // getEndTime(); the tab is 2 when genres are unsupported and 3 otherwise.
                        if (System.currentTimeMillis() < info.getEndTime()) {
                            launchMainTab(activity, !CheckUtils.isSupportGenres() ? 2 : 3);
                        }
                    }
                    // Event 10056 is posted with the parsed info whether or not the tab opened,
                    // even when info is null.
                    RxBus.getDefault().post(new BusEvent(10056, info));
                } catch (Exception e) {
                    LogUtils.d(e.getMessage());
                }
                break;

        }
        String parentId = originNi.getParentId();
        String msgId = originNi.getMessageId();
        // The ids are reshaped for the sensor report: a top-level message (empty or "0" parent)
        // reports its own id as parent and "0" as the message id, so parent 0 with message 55
        // gives parent 55 and message 0.
        if (TextUtils.isEmpty(parentId) || TextUtils.equals(parentId, "0")) {
            parentId = msgId;
            msgId = "0";
        }

        SensorLog.getInstance().pushClick(originNi.getNotiTitle(), msgId, parentId, originNi.getContent(), "OutSidePush", originNi.getAction(), originNi.getActionType());
    }

    /**
     * btnName is the action type and webUrl carries the target in every case; url is read only by
     * PAGE_LIST when webUrl has no underscore.
     */
    public static void shelfOperationJump(BaseActivity activity, String webUrl, String btnName,
                                          String url, LogInfo logInfo, String from, TracksBean tracksBean) {
        // An empty button name returns before the switch, which would otherwise throw on null.
        if (TextUtils.isEmpty(btnName)) return;
        switch (btnName) {
            case "URL": //跳转H5
                if (!TextUtils.isEmpty(webUrl)) {
                    launchWeb(activity, webUrl, from, tracksBean);
                }
                break;
            case "BOOK": //书籍
                if (TextUtils.isEmpty(webUrl)) return;
                openBookDetail(activity, webUrl);
                break;
            case "CARTOON_BOOK": //漫画书籍
                if (TextUtils.isEmpty(webUrl)) return;
                openComicDetail(activity, webUrl);
                break;
            case "READER": //小说书籍
                if (TextUtils.isEmpty(webUrl)) return;
                openReaderAndChangeGHInfo(activity, webUrl);
                break;
            case "CARTOON_READER": //漫画书籍
                if (TextUtils.isEmpty(webUrl)) return;
                openReaderComicAndChangeGHInfo(activity, webUrl);
                break;
            case "PAGE_LIST"://跳转专区
                // An empty webUrl stops PAGE_LIST; without an underscore, url goes in as the id
                // and webUrl in the second position.
                if (StringUtil.isEmpty(webUrl)) break;
                if (webUrl.contains("_")) {
                    String[] ss = webUrl.split("_");
                    StoreSecondaryActivity.lunch(activity, ss[0], ss[1], null, null);
                } else {
                    StoreSecondaryActivity.lunch(activity, url, webUrl, "", logInfo);
                }
                break;
            case "RECHARGE_LIST"://充值
                launchRecharge(activity, "", from);
                break;
            case "SIGN_TASK"://签到
                // The sign page source is fixed to sj here, while recharge uses the caller's from.
                launchSignPage(activity, "sj");
                break;
            case "DEEPLINK"://DeepLink
                IntentUtils.openDeepLink(activity, webUrl, false);
                break;
            case "CHANNEL":
                launchMainCommonTabById(activity, 1, webUrl);
                break;
        }
    }

    /**
     * AppConst.isBackground gates the enqueue: the first call marks the book as opened, sets the
     * flag and enqueues AdjustInternalService work, and later calls return while the flag stays
     * true.
     */
    public static void startSingleBookService(Context context, Intent intent) {
        if (AppConst.isBackground) return;
        AttributeHelper.getHelper().setBookOpened(true);
        AppConst.isBackground = true;
        AdjustInternalService.enqueueWork(context, intent);
    }

    /**
     * Handles a deep link already split into type and data: both must be non-empty and the
     * activity alive, and an exposure log entry is written before routing.
     */
    public static void dealDeepLink(BaseActivity activity, String actionType, String deepLinkData, String name, String deepLinkFrom) {
        if (TextUtils.isEmpty(actionType)) return;
        if (TextUtils.isEmpty(deepLinkData)) return;
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (CheckUtils.activityIsDestroy(activity)) return;
        GnLog.getInstance().logExposure("deeplink", "2", "deeplink", "deeplink", "0", "deeplink", "deeplink", "0", deepLinkData, name, "0", actionType, TimeUtils.getFormatDate(), "", "", "");

        switch (actionType) {
            case "URL": //跳转H5
                if (TextUtils.isEmpty(deepLinkData)) {
                    break;
                }
                // finishFirstActivity is called with WebActivity's simple class name before the
                // deep link's page opens with its own source tag.
                activity.finishFirstActivity(WebActivity.class.getSimpleName());
                launchWeb(activity, deepLinkData, deepLinkFrom);
                break;
            case "BOOK": //书籍
                openBookDetail(activity, deepLinkData);
                break;
            case "CARTOON_BOOK": //漫画书籍
                openComicDetail(activity, deepLinkData);
                break;
            case "READER": //小说书籍
                if (TextUtils.isEmpty(deepLinkData))
                    break;
                openReaderAndChangeGHInfo(activity, deepLinkData);
                break;
            case "CARTOON_READER": //漫画书籍
                if (TextUtils.isEmpty(deepLinkData))
                    break;
                openReaderComicAndChangeGHInfo(activity, deepLinkData);
                break;
            case "RECHARGE_LIST"://充值
                launchRecharge(activity, "", "deeplink");
                break;
            case "SIGN_TASK"://签到
                launchSignPage(activity, "sj");
                break;
        }
    }

    public static void launchSplitChapterListActivity(Activity activity, String bookId, String bookName) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            SplitChapterListActivity.launch(activity, bookId, bookName);
        }
    }

    public static void launchSplitBookListActivity(Activity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            SplitBookListActivity.launch(activity, bookId);
        }
    }

    public static void launchParagraph(Activity context, String bookId, String chapterId, String content) {
        // Only bookId is required; chapterId and content are put as extras even when empty.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        Intent intent = new Intent(context, AddParagraphActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    public static void launchChristmasPage(Context activity, String from, String btnId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Without a URL in SpData nothing opens; the URL is read again for the launch itself.
        if (TextUtils.isEmpty(SpData.getChristmasUrl())) {
            return;
        }
        if (activity != null) {
            // The page is marked DETAIL, with from and btnId taking the fourth and fifth
            // arguments.
            WebActivity.launch(activity, SpData.getChristmasUrl(), "DETAIL", from, btnId, null);
        }
    }

    public static void launchBookEndPage(String bookId, String bookName, String from, String btnId, BaseActivity activity) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // Argument order differs from the other helpers here: the activity comes last.
        ReaderEndRecommendActivity.launch(bookId, bookName, from, btnId, activity);
    }

    public static void lunchComments(Activity context, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        CommentsListActivity.lunch(context, bookId);
    }

    public static void launchCommentDetail(Context context, CommentItemBean data, String from, int position) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // A missing context or comment item shows the generic failure toast instead of launching.
        if (context == null || data == null) {
            ToastAlone.showShort(R.string.str_fail);
            return;
        }
        CommentDetailActivity.launch(context, data, from, position);
    }
}
