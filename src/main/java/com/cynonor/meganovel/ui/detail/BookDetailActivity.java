/*
 * Shows one book's detail screen and routes the user's actions from it. Detail data comes from
 * MMCache, then from the MnCache entry "book_"+id, and only when both miss is it fetched through
 * DetailViewModel. The observers set up in initObservers fill the top view, the panel and the
 * bottom bar from each result and keep the shared fields (book, authorId, promotionType, wait
 * state) up to date. The add-to-shelf, download and read buttons all pass through the PLUS18 grade
 * check before they act. When the screen is launched with banner items, each banner swipe swaps
 * bookId and runs initData again. Gem voting, comment moderation and RxBus events change the
 * cached BookDetailInfo in place and then rebind the panel.
 */
package com.cynonor.meganovel.ui.detail;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.cache.CacheObserver;
import com.cynonor.meganovel.cache.MMCache;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityBookDetailBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.db.manager.BookManager;
import com.cynonor.meganovel.helper.AuthorizationHelper;
import com.cynonor.meganovel.listener.BannerChangedListener;
import com.cynonor.meganovel.listener.ReportListener;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.AuthorInfo;
import com.cynonor.meganovel.model.BookDetailInfo;
import com.cynonor.meganovel.model.BookOrderInfo;
import com.cynonor.meganovel.model.BulkOrderInfo;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.model.CommentsInfo;
import com.cynonor.meganovel.model.GemInfo;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.dialog.CatalogBottomDialog;
import com.cynonor.meganovel.ui.dialog.DialogCommonNeutral;
import com.cynonor.meganovel.ui.dialog.RateDialog;
import com.cynonor.meganovel.ui.dialog.ReportDialog;
import com.cynonor.meganovel.ui.dialog.ShareDialog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.RateUsUtil;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.animatorView.AnimateGemView;
import com.cynonor.meganovel.view.detail.BookDetailTopView;
import com.cynonor.meganovel.view.detail.DetailPanelView;
import com.cynonor.meganovel.view.detail.FlingBehavior;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.DetailViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the bottom bar buttons and the wait tip icon, and as the banner
 * listener for topView when banner items were passed in.
 */
public class BookDetailActivity extends BaseActivity<ActivityBookDetailBinding, DetailViewModel> implements View.OnClickListener, BannerChangedListener {
    /**
     * Starts as the "bookId" intent extra and is replaced by onBannerChanged. It is the key for
     * both caches and is passed to every view model call.
     */
    public String bookId;
    /**
     * Assigned only when a loaded detail has voiceSample == 1.
     */
    public int trafficId;
    /**
     * Set to true when the chapter list is opened. While it is true, onResume reloads chapters
     * with loadChapters(bookId, -1L).
     */
    public boolean needRefresh;
    /**
     * Set to true after a detail whose book is non-null has been bound to the top view and the
     * panel.
     */
    public boolean detailLoaded = false;

    // 重新请求数据
    public final void reloadData(){
        viewModel.loadBookDetail(bookId);
        // selectIndex stays at -1 unless banner items arrived with the intent, so this branch runs
        // only in banner mode.
        if(selectIndex >= 0) {
            binding.detailPanelView.hideBookInfo();
            binding.topView.showBookAt(selectIndex);
        }
    }

    /**
     * Set from binding in initView. It must be assigned before initEvents registers its listeners
     * on it.
     */
    public DetailPanelView detailPanelView;
    public RateDialog rateDialog;

    /**
     * Applied as top padding to loadingBack so that the loading header sits below the status bar.
     */
    public int statusBarHeight;

    /**
     * -1 means there is nothing to restore. onPause passes any non-negative value to
     * topView.setToolBarStatus.
     */
    public int toolBarStatus = -1;
    public int selectIndex = -1;
    /**
     * Set to true only when the intent carried banner items. While it is true, each bound detail
     * and each gem vote result is also saved to MnCache under "book_"+id.
     */
    public boolean hasBannerItems = false;


    /**
     * Makes logViewBookDetail report only once per activity instance. It is not reset on banner
     * change, so later banner books are not reported.
     */
    public boolean viewLogged = false;

    /**
     * Builds a page-view record keyed by bid and adds the reader source from GHUtils.lastGhInfo
     * when one exists. It runs from initData and from every onResume. Before any detail is bound,
     * book is null and an empty book name is sent to AdjustLog.
     */
    private void logPageView() {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("bid", bookId);

        JSONObject ghInfo = GHUtils.lastGhInfo;
        if (ghInfo != null) {
            fields = GHUtils.addReaderFrom(fields, ghInfo.toString());
        }

        GnLog.getInstance().logActivityPv(this, fields);
        AdjustLog.logViewContentEvent(book != null ? book.bookName : "", bookId);
    }

    /**
     * Sends two exposure records for a banner item that differ only in the second argument, "1"
     * and "2". Both draw their module, channel and column from the logInfo extra. Nothing is sent
     * when the screen was launched without logInfo.
     */
    public final void logStoreItemShow(StoreItemInfo info, int pos) {
        if (logInfo == null) return;
        if (info == null) return;

        // Stays 0 when the item has no promotion. Otherwise it takes the promotion's type and is
        // sent as a string.
        int promotionType = 0;
        PromotionInfo promotionInfo = info.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            promotionInfo.getReductionRatio();
        }

        GnLog.getInstance().logExposureFull(
                logInfo.getModule(),
                "1",
                logInfo.getChannel_id(),
                logInfo.getChannel_name(),
                logInfo.getChannel_pos(),
                logInfo.getColumn_id(),
                logInfo.getColumn_id(),
                logInfo.getColumn_pos(),
                info.getBookId(),
                info.getBookName(),
                String.valueOf(pos),
                "BOOK",
                "",
                TimeUtils.getFormatDate(),
                "",
                info.getBookId(),
                info.getModuleId(),
                info.getRecommendSource(),
                info.getSessionId(),
                info.getExperimentId(),
                promotionType+"",
                ""
        );

        GnLog.getInstance().logExposureFull(
                logInfo.getModule(),
                "2",
                logInfo.getChannel_id(),
                logInfo.getChannel_name(),
                logInfo.getChannel_pos(),
                logInfo.getColumn_id(),
                logInfo.getColumn_id(),
                logInfo.getColumn_pos(),
                info.getBookId(),
                info.getBookName(),
                String.valueOf(pos),
                "BOOK",
                "",
                TimeUtils.getFormatDate(),
                "",
                info.getBookId(),
                info.getModuleId(),
                info.getRecommendSource(),
                info.getSessionId(),
                info.getExperimentId(),
                promotionType+"",
                ""
        );
    }


    /**
     * Plain launch with only the book id. The screen then runs without banner mode and logInfo
     * stays null.
     */
    public static void lunch(Context context, String bookId) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity for the scene transition, so callers must pass an Activity.
     * The shared view is matched under the transition name "searchView".
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void lunch(Context context, String bookId, View sharedView) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation((Activity) context, sharedView, "searchView").toBundle();
        context.startActivity(intent, bundle);
    }

    /**
     * Read from the "logInfo" extra. Only the banner launcher sets it, so it is null otherwise.
     */
    public LogInfo logInfo;

    /**
     * Banner launcher. The list is put into the intent as a Serializable, so the list object
     * passed in must itself be serializable. selectIndex picks the page that is shown first.
     */
    public static void lunch(Context context, String bookId, List<StoreItemInfo> bannerItems, int selectIndex, LogInfo logInfo) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bannerItems", (Serializable) bannerItems);
        intent.putExtra("selectIndex", selectIndex);
        intent.putExtra("logInfo", logInfo);
        context.startActivity(intent);
    }


    /**
     * Posted to the main thread through GnSchedulers.main. It closes whichever of the rate and
     * catalog dialogs are showing and clears both references, so nothing holds them after destroy.
     */
    private void dismissDialogs() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if(rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                if(catalogDialog != null && catalogDialog.isShowing()) {
                    catalogDialog.dismiss();
                }
                catalogDialog = null;
                rateDialog = null;
            }
        });
    }

    /**
     * Returning false keeps the base class from applying its own immersive setup. initData
     * configures ImmersionBar directly instead.
     */
    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    /**
     * Page views are sent by logPageView from initData and onResume, so the base class is told to
     * skip its own page log.
     */
    @Override
    public boolean shouldSkipPageLog() {
        return true;
    }

    @Override
    public int getMaxInstanceCount() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @Override
    public int getBindingVariableId() {
        return BR.detailViewModel;
    }

    /**
     * The view model is obtained at activity scope, so the activity and its views share one
     * DetailViewModel.
     */
    @Override
    public DetailViewModel createViewModel() {
        return getActivityViewModel(DetailViewModel.class);
    }


    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }


    /**
     * Filled only when waitModel is 1, from TimeUtils.getWaitHours(waitTime). The wait tip click
     * reads it when waitTime is 60 or more.
     */
    public String waitHoursText="";
    /**
     * Compared against 60. Below 60 the minute strings are used with this number directly; from 60
     * up the hours text is used.
     */
    public int waitTime;
    /**
     * 0 hides the wait layout. 1 shows a countdown in minutes or hours, and 2 shows fixed wait
     * text.
     */
    public int waitModel;
    /**
     * -1 until the first result with waitModel > 0 saves the panel's original bottom margin. A
     * later result with waitModel 0 puts that saved margin back.
     */
    private int panelBottomMargin = -1;

    /**
     * Set to true once the grade dialog is confirmed. It is kept across banner changes for the
     * life of this activity.
     */
    public boolean gradeConfirmed = false;


    /**
     * Runs action at once for any book whose grade is not exactly "PLUS18". For a PLUS18 book it
     * shows the grade dialog, and action runs only on confirm. Cancel stores a false grade
     * permission and drops action. With no book loaded it returns without running action.
     */
    public void checkGradePermission(final Runnable action) {
        if (book == null) return;

        if (!TextUtils.equals(book.grade, "PLUS18")) {
            if (action != null)
                action.run();
            return;
        }

        DialogCommonNeutral dialogGrade = new DialogCommonNeutral(this, "sjxq");
        dialogGrade.setPageName("GradeDialog");
        dialogGrade.setListener(new DialogCommonNeutral.OnCheckListener() {
            @Override
            public void onConfirm() {
                gradeConfirmed = true;
                if (action != null)
                    action.run();
                GnLog.getInstance().logClick("sjxq", "plqr", bookId, null);
            }

            @Override
            public void cancel() {
                SpData.setGradePermission(false);
            }
        });

        dialogGrade.showWithText(
                getString(R.string.str_tips),
                getString(R.string.str_grade_desc),
                getString(R.string.str_grade_cancel),
                getString(R.string.str_grade_sure));
    }

    /**
     * Returns true when no book is loaded or the grade is not PLUS18. So a read tap made before
     * the detail arrives opens the reader without the dialog.
     */
    public boolean isGradeConfirmed() {
        if (book == null) return true;

        if (!TextUtils.equals(book.grade, "PLUS18")) {
            return true;
        }

        return gradeConfirmed;
    }


    /**
     * Reuses one RateDialog and does nothing if it is already showing. Book id and name are set
     * again on every call, so a banner swipe between calls rates the current book. The name is
     * empty before the detail loads.
     */
    public void showRateDialog() {
        if (rateDialog == null) {
            rateDialog = new RateDialog(this, "sjxq");
        }
        if (rateDialog.isShowing()) return;

        String bookName = book !=null ? book.getBookName() : "";
        rateDialog.setBookAndSource(bookId, bookName);
        rateDialog.show();
    }

    /**
     * Holds one dialog shared by the book report (style 0) and the comment reports (styles 1 to
     * 3). Each dismiss clears it, so the next tap builds a new dialog with the current style and
     * comment.
     */
    public ReportDialog reportDialog;
    /**
     * Lets only one hide, unhide or unblock request start per comment dialog. It is reset to true
     * when that dialog is dismissed.
     */
    public Boolean reportReady = Boolean.TRUE;
    public AnimateGemView gemView;
    /**
     * Subscription behind the long-press vote. It is disposed when the finger lifts or is
     * cancelled, or when gemCount reaches 0.
     */
    public Disposable gemSendDisposable;
    /**
     * Local count of the user's gems. It is reloaded from SpData on resume and on bus 10066,
     * lowered by each tap, and overwritten by the server count after a successful vote.
     */
    public int gemCount;

    /**
     * True when the logged-in user id matches book.authorId. It is passed to the chapter list.
     */
    public boolean isAuthor;

    public int promotionType;
    public Book book;
    // 远程书籍的 authorId
    public String authorId;
    /**
     * Dismissed in onDestroy and pointed at the new book id when the banner changes.
     */
    public CatalogBottomDialog catalogDialog;


    /**
     * Returns without a toast when offline, unlike the long press. Logged-out users go to login.
     * Each tap lowers gemCount before the server answers, so with 3 gems the count reads 2 at
     * once. At 0 a toast is shown and no request is sent.
     */
    public final void onGemVote() {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            return;
        }
        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin(BookDetailActivity.this);
            return;
        }

        if (gemCount > 0) {
            gemCount--;
            viewModel.onGemTap(bookId);
            LogUtils.d("click-totalGemCount: " + gemCount);
        } else {
            ToastAlone.showShort(R.string.str_gem_empty);
        }
    }

    /**
     * Always returns true so the long click is consumed and no click is delivered after it. The
     * same network and login checks as a tap happen here, but offline gets a toast. Only a
     * positive gemCount starts continuous sending.
     */
    public final boolean onGemLongPress(View v) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ToastAlone.showShort(R.string.str_net_error);
            return true;
        }
        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin(BookDetailActivity.this);
            return true;
        }
        // 长按
        LogUtils.d("longClick-totalGemCount: " + gemCount);
        if (gemCount > 0) {
            startGemSending();
        } else {
            ToastAlone.showShort(R.string.str_gem_empty);
        }
        return true;
    }

    /**
     * A null info is ignored. Otherwise the supporter data is written into the current
     * BookDetailInfo, so a rebind from that object shows it. In banner mode that object is also
     * saved to MnCache. gemCount is then replaced by the server's user count, which discards any
     * local decrements made since.
     */
    public final void onGemVoteSuccess(GemInfo info) {
        if (info != null) {
            ToastAlone.showShort(R.string.str_gem_toast_success,500);
            //更新数据
            BookDetailInfo bookDetailInfo = viewModel.bookDetailLive.getValue();
            if (bookDetailInfo != null) {
                bookDetailInfo.gemFansCountDisplay = info.getGemFansCountDisplay();
                bookDetailInfo.gemFansAvatarList = info.getGemFansAvatarList();
                if (hasBannerItems) {
                    MnCache.getInstance().save("book_"+ book.getBookId(), bookDetailInfo);
                }
            }
            gemCount = info.getUserGemCount();
            binding.detailPanelView.setGiftSupporters(info.getGemFansCountDisplay(), info.getGemFansAvatarList());
            //log
            HashMap<String, Object> data = new HashMap<>();
            data.put("bid", bookId);
            data.put("count", info.getGemCount());
            data.put("module", "sjxq");
            GnLog.getInstance().logEvent("voteSuccess", data);
        }


    }

    /**
     * Drives the gem animation view, which exists only after a detail with an author has been
     * bound. A total of 0 hides the view; any other total starts the animation with that number.
     */
    public final void onGemCountChanged(Integer totalCount) {
        LogUtils.d("DetailViewModel：onChanged-num=" + totalCount);
        // 渲染宝石发送界面
        if (gemView != null) {
            if (totalCount == 0) {
                gemView.hideGem();
            } else {
                gemView.startAnimation(totalCount);
            }
        }
    }

    /**
     * Emits every 200 ms on the main thread, and the first tick comes 200 ms after subscribing.
     * Each tick spends one gem while gemCount is positive and disposes when it hits 0. With 3 gems
     * a 1 s hold sends ticks 0, 1 and 2, then stops at about 600 ms. onSubscribe stores the
     * disposable so the touch listener can stop it.
     */
    public final void startGemSending() {
        Observable.interval(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        gemSendDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        LogUtils.d("LongClick: " + value);
                        if (gemCount > 0) {
                            gemCount--;
                            viewModel.onGemTap(bookId);
                        }
                        LogUtils.d("LongClick: " + gemCount);
                        if (gemCount == 0) {
                            if (!gemSendDisposable.isDisposed()) {
                                gemSendDisposable.dispose();
                                LogUtils.d("The remaining times are 0，value= " + value + "，and cancel sending");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!gemSendDisposable.isDisposed()) {
                            gemSendDisposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adds a 165 x 190 dp animation view centred over contentLayout and starts it as GONE.
     * initObservers calls it only when gemView is still null, so the view is added once.
     */
    public final void addGemView() {
        gemView = new AnimateGemView(this);
        final FrameLayout.LayoutParams gemParams = new FrameLayout.LayoutParams(
                DimensionPixelUtil.dip2px(getApplicationContext(), 165),
                DimensionPixelUtil.dip2px(getApplicationContext(), 190));
        gemParams.gravity = Gravity.CENTER;
        binding.contentLayout.addView(gemView, gemParams);
        gemView.setVisibility(View.GONE);
    }

    /**
     * Reads the intent extras, fits FlingBehavior to the top view for collapse handling and pads
     * the loading header by the status bar height. The bottom bar starts INVISIBLE and is shown
     * only when loadingLive reports false.
     */
    @Override
    public void initView() {
        super.initView();
        bookId = getIntent().getStringExtra("bookId");
        logInfo = (LogInfo) getIntent().getSerializableExtra("logInfo");

        List<StoreItemInfo> bannerItems = (List<StoreItemInfo>) getIntent().getSerializableExtra("bannerItems");

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.topView.getLayoutParams();
        // The behavior is replaced on the layout params and then set back on the view so the
        // CoordinatorLayout applies it.
        CoordinatorLayout.Behavior behavior = new FlingBehavior();
        params.setBehavior(behavior);
        binding.topView.setLayoutParams(params);

        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        binding.loadingBack.setPadding(0, statusBarHeight, 0, 0);

        // Banner mode is entered only with a non-empty list. The initial index defaults to 0 when
        // the extra is missing.
        if(!ListUtils.isEmpty(bannerItems)) {
            selectIndex = getIntent().getIntExtra("selectIndex",0);
            binding.topView.setBannerData(bannerItems, selectIndex);
            binding.topView.setBannerChangedListener(this);
            binding.topView.showBookAt(selectIndex);
            hasBannerItems = true;
        }

        detailPanelView = binding.detailPanelView;

        binding.linBottom.setVisibility(View.INVISIBLE);
        toggleLoading();
    }

    /**
     * Wires the top view, bottom bar, panel, gem vote and comment callbacks. All of them read the
     * shared fields that the observers fill later, so most of them check book for null.
     */
    @Override
    public void initEvents() {
        binding.topView.setListener(new BookDetailTopView.DetailTopViewListener() {
            @Override
            public void onCollapsed() {
                binding.detailPanelView.scrollToTop();
            }

            @Override
            public void onReportClick() {
                // The book report dialog is built only after the detail is loaded and uses style
                // 0. The report URL carries the book id and name with sourceType=1.
                if (book == null) return;
                if (reportDialog == null) {
                    reportDialog = new ReportDialog(0, BookDetailActivity.this, new ReportListener() {
                        @Override
                        public void report() {
                            if (isLoggedIn()) {
                                String bookName = book.bookName;
                                JumpPageUtils.launchWeb(BookDetailActivity.this, Global.getReportUrl() + "?sourceType=1&bookId=" + book.bookId + "&content=" + bookName, "bookdetail");
                                reportDialog.dismiss();
                            } else {
                                JumpPageUtils.lunchLogin(BookDetailActivity.this);
                                reportDialog.dismiss();
                            }
                        }

                        @Override
                        public void unBlack() {
                        }

                        @Override
                        public void cancelHideComments() {
                        }

                        @Override
                        public void cancel() {
                            reportDialog.dismiss();
                        }

                        @Override
                        public void hideComments() {
                        }
                    });
                }
                // A dismissed dialog clears the field through this listener, so the next tap
                // builds a new one.
                if (reportDialog.isShowing()) return;
                reportDialog.show();
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reportDialog = null;
                    }
                });
            }

            @Override
            public void onShareClick() {
                if (book == null) return;
                // Sharing needs a non-empty shareUrl in the loaded book.
                if (TextUtils.isEmpty(book.shareUrl)) return;
                new ShareDialog(BookDetailActivity.this, bookId, book.bookName, book.cover, book.shareUrl, "sjxq").show();
            }
        });
        binding.rlAddBook.setOnClickListener(this);
        binding.rlAddBook2.setOnClickListener(this);
        binding.rlDownBook.setOnClickListener(this);
        binding.rlRead.setOnClickListener(this);
        binding.rlRead2.setOnClickListener(this);
        binding.waitTipIcon.setOnClickListener(this);
        detailPanelView.setChaptersLayoutListener(new DetailPanelView.CommonListener() {
            @Override
            public void onClick() {
                // Needs both an id and a loaded book. The rest runs on a background thread because
                // it reads and writes the local database.
                if (TextUtils.isEmpty(bookId)) return;
                if (book == null) return;
                GnSchedulers.child(new Runnable() {
                    @Override
                    public void run() {
                        // A book missing locally is inserted with initStatus 2, bookMark "normal"
                        // and the current reader source. The shared book object itself is changed
                        // before the insert.
                        if (DBUtils.getBookInstance().findBookInfo(bookId) == null) {
                            Book localBook = book;
                            JSONObject ghInfo = GHUtils.lastGhInfo;
                            if (ghInfo != null) {
                                localBook.readerFrom = ghInfo.toString();
                            }
                            localBook.initStatus = 2;
                            localBook.bookMark = "normal";
                            DBUtils.getBookInstance().insertBook(localBook);
                            AdjustLog.logAddShelf();
                            AdjustLog.logAddToWishlistEvent(localBook.getBookName(), localBook.getBookId());
                        }
                        // Makes onResume reload chapters after the user comes back from the
                        // chapter list.
                        needRefresh = true;
                        Chapter chapter = DBUtils.getChapterInstance().findLastChapter(bookId);
                        // 0 is used as the chapter id when no chapter is stored locally for this
                        // book.
                        long chapterId = chapter != null ? chapter.getId().longValue() : 0L;
                        JumpPageUtils.openBookChapterList(BookDetailActivity.this, "", bookId, book.chapterCount, isAuthor, promotionType, book.grade, chapterId);
                    }
                });
            }
        });
        detailPanelView.setRatingLayoutListener(new DetailPanelView.CommonListener() {
            @Override
            public void onClick() {
                showRateDialog();
            }
        });
        detailPanelView.setAuthorLayoutListener(new DetailPanelView.CommonAuthorListener() {
            @Override
            public void onFollowClick(String userId) {
                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin(BookDetailActivity.this);
                    return;
                }
                // An empty user id is ignored. The loading indicator stays up until likeStatusLive
                // delivers the result. The 1 asks to follow, while unBlack passes 0.
                if (!TextUtils.isEmpty(userId)) {
                    toggleLoading();
                    viewModel.toggleFollow(userId, 1);
                }
            }

            @Override
            public void onClick() {
                JumpPageUtils.launchAuthorPage(BookDetailActivity.this, authorId, true);
            }
        });
        detailPanelView.setGemVoteListener(() -> onGemVote());
        detailPanelView.getVoteView().setOnLongClickListener(view -> onGemLongPress(view));
        // Returns false so the long click and click detection still see every event. Only
        // ACTION_UP and ACTION_CANCEL end the continuous vote.
        detailPanelView.getVoteView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    LogUtils.d(event.getAction() + "__" + System.currentTimeMillis());
                }
                int action = event.getAction();
                // 手指抬起或取消时停止长按连续投票
                if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gemSendDisposable != null
                        && !gemSendDisposable.isDisposed()) {
                    gemSendDisposable.dispose();
                    LogUtils.d("Remove your finger and cancel sending");
                }
                return false;
            }
        });
        setupCommentsListener();
        // loadingBack is the back control shown in the loading header. It closes the screen.
        binding.loadingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Sends nothing until a book is loaded. The observer calls it with type "1" for details where
     * voiceSample == 1.
     */
    public final void logClickEvent(String type) {
        if (book != null) {
            HashMap<String, Object> fields = new HashMap<>();
            fields.put("type", type);
            fields.put("bid", book.bookId);
            fields.put("bookName", book.bookName);
            GnLog.getInstance().logEvent("xqgndl", fields);
        }
    }


    /**
     * Runs on start and again on every banner change. It first clears shelfStateApplied so that
     * the next shelf state is logged as an exposure once more.
     */
    @Override
    public void initData() {
        shelfStateApplied = false;
        ImmersionBar.with(this).keyboardEnable(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();

        // MMCache is checked with the raw bookId. On a miss, MnCache is read asynchronously under
        // "book_"+bookId. A failure, a null Cache or JSON that does not parse all fall back to
        // reloadData. A cache hit sets the detail without a network request here.
        Object object = MMCache.getCache(bookId);
        if (object == null) {
            MnCache.getInstance().loadCache("book_" + bookId, new CacheObserver() {
                @Override
                public void onFailure(int code, String msg) {
                    reloadData();
                    LogUtils.d("get detailBean from db cache fail. load new data");
                }

                @Override
                public void onSuccess(Cache cache) {
                    if (cache == null) {
                        reloadData();
                        LogUtils.d("get detailBean from db cache fail. load new data");
                        return;
                    }
                    LogUtils.d("get detailBean from db cache success");
                    BookDetailInfo detailBean = GsonUtils.fromJson(cache.getData(), BookDetailInfo.class);
                    if (detailBean != null) {
                        viewModel.bookDetailLive.setValue(detailBean);
                    } else {
                        LogUtils.d("get detailBean from db cache fail. load new data");
                        reloadData();
                    }
                }
            });
        } else if(object instanceof BookDetailInfo){
            viewModel.bookDetailLive.setValue((BookDetailInfo) object);
        }

        // The shelf state and the gem subject are set up again for each book, including each
        // banner swipe.
        viewModel.checkShelfStatus(bookId);
        viewModel.initGemSubject();

        logPageView();
    }

    /**
     * The first call marks viewLogged and later calls return at once. Only an exact "Completed"
     * maps to "completed"; any other status, null included, is reported as "ongoing". isAdded
     * comes from the local record's isAddBook == 1, and is false when no record exists.
     */
    public final void logViewBookDetail(String bookId, String bookName, String writeStatus) {
        if (viewLogged) {
            return;
        }

        String bookStatus = "ongoing";
        if (TextUtils.equals("Completed", writeStatus)) {
            bookStatus = "completed";
        }

        viewLogged = true;
        Book book = BookManager.getInstance().findBookInfo(bookId);
        boolean isAdded = book != null ? (book.isAddBook==1) : false;

        SensorLog.getInstance().viewBookDetail(bookId, bookName, isAdded, bookStatus);
    }

    /**
     * Mirrors the last updateAddShelfState value. While it is true, add-to-shelf clicks do
     * nothing.
     */
    public Boolean isAddedToShelf = Boolean.FALSE;
    /**
     * Set by updateDownloadState. While it is true, download clicks do nothing.
     */
    public Boolean isChargeLocked = Boolean.FALSE;
    /**
     * False until the first shelf state after initData has been applied. Only that first state
     * sends the "1" exposure log.
     */
    public boolean shelfStateApplied = false;

    /**
     * Registers every LiveData observer on this activity's lifecycle. The detail observer is the
     * main renderer, and the others react to single operations such as following, moderation and
     * gems.
     */
    @Override
    public void initObservers() {

        viewModel.bookDetailLive.observe(this, new androidx.lifecycle.Observer<BookDetailInfo>() {
            @Override
            public void onChanged(BookDetailInfo bookDetailBean) {
                // Each detail result hides the loading view first. The fields below are then
                // overwritten from the new result, so values left by an earlier banner book are
                // replaced.
                hideLoadingView();


                book = bookDetailBean.book;
                if(bookDetailBean.voiceSample == 1){
                    trafficId = bookDetailBean.trafficId;
                    logClickEvent("1");
                }
                binding.imgLoadingView.setVisibility(View.GONE);
                binding.shadowBottomLayout.setVisibility(View.VISIBLE);
                binding.viewBottom.setVisibility(View.GONE);

                // The download button and read background are reset on every result, because the
                // previous book may have hidden the button or given the read button the rounded
                // background.
                binding.rlDownBook.setEnabled(true);
                binding.rlDownBook.setAlpha(1);

                binding.rlDownBook.setVisibility(View.VISIBLE);
                binding.rlRead.setBackground(getResources().getDrawable(R.drawable.shape_book_detail_bottom_read_layout_bg));

                if (book != null) {
                    isAuthor = TextUtils.equals(SpData.getUserId(), book.authorId);

                    // Promotion type 2 hides the download button and gives the read button the
                    // rounded background. The promotionType field is 2 only in this case and 0 otherwise.
                    promotionType = 0;
                    if (book!=null && book.promotionInfo!=null && book.promotionInfo.getPromotionType()==2) {
                        promotionType = book.promotionInfo.getPromotionType();

                        if(promotionType == 2){
                            binding.rlDownBook.setVisibility(View.GONE);
                            binding.rlRead.setBackground(getResources().getDrawable(R.drawable.shape_book_detail_bottom_read_corners_layout_bg));
                        }
                    }

                    binding.topView.setBookInfo(bookDetailBean);
                    detailPanelView.bindBookDetail(bookDetailBean);
                    detailLoaded = true;

                    logViewBookDetail(book.bookId, book.bookName, book.writeStatus);
                }

                // The pseudonym falls back to the nickname when it is empty. The avatar is copied
                // into book, and the gem view is created the first time a detail comes with an
                // author.
                if (bookDetailBean.author != null) {
                    AuthorInfo author = bookDetailBean.author;
                    authorId = author.getId();

                    String pseudonym = TextUtils.isEmpty(author.getPseudonym()) ?
                            author.getNickname() : author.getPseudonym();
                    detailPanelView.setAuthorInfo(
                            author.isFollow(),
                            author.isPullBlack(),
                            author.getFollowers(),
                            author.getId(),
                            author.getAvatar(),
                            author.getBookCount(),
                            pseudonym, author.getAvatarPicStatus());
                    if (book != null) {
                        book.authorAvatar = author.getAvatar();
                    }

                    if (gemView == null) {
                        addGemView();
                    }
                } else {
                    detailPanelView.dismissAuthorLayout();
                }

                // A present first chapter is bound and gets GONE for the bottom UI. Without one
                // the bottom UI is set VISIBLE.
                if(bookDetailBean.firstChapter != null){
                    detailPanelView.bindFirstChapter(bookDetailBean.firstChapter);
                    detailPanelView.setBottomUIDismiss(View.GONE);
                }else{
                    detailPanelView.setBottomUIDismiss(View.VISIBLE);
                }
                // The recommended column is rewritten into a PAGE_LIST section whose action is
                // this bookId and whose title is the localized "like" string before binding.
                // Without a column the store block is hidden.
                if (bookDetailBean.recommendColumn != null) {
                    SectionInfo section = bookDetailBean.recommendColumn;
                    section.setActionType("PAGE_LIST");
                    section.setAction(bookId);
                    section.setName(getString(R.string.str_detail_like));
                    detailPanelView.bindSection(section, bookId, true);
                } else {
                    detailPanelView.setStoreShow(false);
                }

                // A null comments object is replaced by an empty CommentsInfo so the panel drops
                // the previous book's comments.
                if (bookDetailBean.comments != null) {
                    detailPanelView.bindComments(bookDetailBean.comments, bookDetailBean.joinChristmas);
                } else {
                    detailPanelView.bindComments(new CommentsInfo(), bookDetailBean.joinChristmas);
                }

                // A free book (free == 1) gets the same bottom layout as promotion type 2: no
                // download button and the rounded read background.
                if (book != null && book.free == 1) {
                    binding.rlDownBook.setVisibility(View.GONE);
                    binding.rlRead.setBackground(getResources().getDrawable(R.drawable.shape_book_detail_bottom_read_corners_layout_bg));
                }

                // Without order info the download lock keeps whatever state it had before this
                // result.
                BookOrderInfo bookOrderInfo = bookDetailBean.bookOrderInfo;
                if (bookOrderInfo != null) {
                    updateDownloadState(bookOrderInfo.getChargeFlag());
                }

                waitModel = bookDetailBean.waitModel;
                if(waitModel>0){
                    if(waitModel==1){
                        waitHoursText = TimeUtils.getWaitHours(bookDetailBean.waitTime) + "";
                    }
                    waitTime = bookDetailBean.waitTime;

                    // Compared against System.currentTimeMillis, so the value is read in
                    // milliseconds. A positive timestamp already in the past shows the open icon
                    // and tip 3; zero or a future time shows the countdown style.
                    long expireTimestamp = bookDetailBean.waitExpireTimestamp;
                    if (expireTimestamp > 0 && expireTimestamp < System.currentTimeMillis()) {
                        binding.waitOpenIcon.setImageResource(R.drawable.ic_open);
                        TextViewUtils.setText(binding.tvWaitStatus, getString(R.string.str_book_free_episode_tip_3));
                    } else {
                        binding.waitOpenIcon.setImageResource(R.drawable.ic_shelf_wait_style2);
                        // 倒计时样式
                        if (bookDetailBean.waitModel == 1) {
                            try {
                                // For example, waitTime 30 gives the minutes text with "30", while
                                // waitTime 120 gives the hours text built from waitHoursText. Any
                                // exception from String.format leaves the previous text in place.
                                if (bookDetailBean.waitTime < 60) {
                                    TextViewUtils.setText(binding.tvWaitStatus, String.format(getString(R.string.str_book_free_episode_tip_mins), bookDetailBean.waitTime +""));
                                } else {
                                    TextViewUtils.setText(binding.tvWaitStatus, String.format(getString(R.string.str_book_free_episode_tip_2), waitHoursText));
                                }
                            } catch (Exception e) {
                            }
                        } else if (bookDetailBean.waitModel == 2) {
                            TextViewUtils.setText(binding.tvWaitStatus, getString(R.string.str_book_free_episode_tip));
                        }
                    }
                    // A promotion of type 2 hides the wait tip layout even when waitModel is set.
                    if(book!=null && book.promotionInfo!=null && book.promotionInfo.getPromotionType()==2){
                            //若书籍打折，则倒计时提示语我去掉
                        binding.layoutWaitTip.setVisibility(View.GONE);
                    }else{
                        binding.layoutWaitTip.setVisibility(View.VISIBLE);
                    }

                    // The panel's first bottom margin is saved once and replaced with 44 dp while
                    // the wait tip is in use.
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.detailPanelView.getLayoutParams();
                    if (panelBottomMargin < 0) {
                        panelBottomMargin = lp.bottomMargin;
                    }
                    lp.bottomMargin = DimensionPixelUtil.dip2px(BookDetailActivity.this, 44);
                } else {
                    binding.layoutWaitTip.setVisibility(View.GONE);
                    // When no wait layout is needed, the saved margin is put back. This only
                    // happens if an earlier result saved one.
                    if (panelBottomMargin >= 0) {
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.detailPanelView.getLayoutParams();
                        lp.bottomMargin = panelBottomMargin;
                        binding.detailPanelView.setLayoutParams(lp);
                    }
                }

                // 是从 banner 跳转至书本详情时存储到数据库
                if(hasBannerItems && book != null){
                    MnCache.getInstance().save("book_"+book.getBookId(), bookDetailBean);
                }

                // This local promotionType hides the field and takes any promotion type, not only
                // 2. showStyle 0 without promotion type 2 shows bottom style 1; every other case
                // shows style 2.
                int showStyle = bookDetailBean.showStyle;
                int promotionType = 0;

                if(book!=null && book.promotionInfo != null){
                    promotionType = book.promotionInfo.getPromotionType();
                }

                if(showStyle==0){
                    if(promotionType==2){
                        binding.layoutBottomStyle1.setVisibility(View.GONE);
                        binding.layoutBottomStyle2.setVisibility(View.VISIBLE);
                    }else{
                        binding.layoutBottomStyle1.setVisibility(View.VISIBLE);
                        binding.layoutBottomStyle2.setVisibility(View.GONE);

                        //非免费书籍上报
                        if(promotionType!=2 && (book==null || book.free!=1)){
                            if(bookDetailBean.bookOrderInfo!=null){
                                boolean chargeFlag = bookDetailBean.bookOrderInfo.getChargeFlag();
                                if(chargeFlag){
                                    logSubscribeAction("1", false);
                                }else{
                                    logSubscribeAction("1", true);
                                }
                            }else{
                                logSubscribeAction("1", true);
                            }
                        }
                    }
                }else{
                    binding.layoutBottomStyle1.setVisibility(View.GONE);
                    binding.layoutBottomStyle2.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.bulkOrderLive.observe(this, new androidx.lifecycle.Observer<BulkOrderInfo>() {
            @Override
            public void onChanged(BulkOrderInfo bulkOrderInfo) {
                // Each bulk order result opens the bulk order page. The page is opened on the main
                // thread by openBulkOrder.
                openBulkOrder(bookId, bulkOrderInfo);
            }
        });

        viewModel.loadingLive.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // false also reveals the bottom bar, which initView left INVISIBLE.
                if (loading) {
                    toggleLoading();
                }else{
                    dismissLoading();
                    binding.linBottom.setVisibility(View.VISIBLE);
                }

            }
        });

        viewModel.shelfAddedLive.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean added) {
                updateAddShelfState(added);
            }
        });

        viewModel.getErrorState().observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isError) {
                // Errors only close the loading indicator. No message is shown here.
                dismissLoading();
            }
        });

        viewModel.gemInfoLive.observe(this, (gemInfo) -> {
            onGemVoteSuccess(gemInfo);
        });

        viewModel.gemCountLive.observe(this, (gemNum) -> {
            onGemCountChanged(gemNum);
        });


        // Handles the follow result that follows toggleLoading in the author listener. On success
        // it posts bus 10303 with [authorId, "1"], which this activity also receives in onBusEvent
        // to update the author state. The panel is told the result either way.
        viewModel.likeStatusLive.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                dismissLoading();
                if(result){
                    String tip = getResources().getString(R.string.str_follow_successfully);
                    ToastAlone.showShort(tip);

                    List<String> param = new ArrayList<>();
                    param.add(authorId);
                    param.add("1");
                    RxBus.getDefault().post(new BusEvent(10303, param));
                }
                detailPanelView.setFollowSuccess(result);
            }
        });

        // Handles the hide-comment result. The value of updatedBookIdLive is compared with each
        // comment's user id, and every matching comment is marked hidden before the list is
        // rebound. Any result dismisses the report dialog, and its dismiss listener resets
        // reportReady.
        viewModel.commentHideLive.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if(reportDialog!=null){
                    reportDialog.dismiss();
                }
                if(result){
                    String tip = getResources().getString(R.string.str_revised_successfully);
                    ToastAlone.showShort(tip);

                    String userId = viewModel.updatedBookIdLive.getValue();
                    BookDetailInfo bookDetailInfo = viewModel.bookDetailLive.getValue();

                    if (bookDetailInfo != null) {
                        if (bookDetailInfo.comments != null && bookDetailInfo.comments.getRecords() != null) {
                            for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                                if (bookDetailInfo.comments.getRecords().get(i) != null && TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {
                                    bookDetailInfo.comments.getRecords().get(i).setHide(true);
                                }
                            }
                            detailPanelView.bindComments(bookDetailInfo.comments,true);
                        }
                    }
                }else{
                    String tip = getResources().getString(R.string.str_fail);
                    ToastAlone.showShort(tip);
                }
            }
        });

        // Mirror of the hide handler: on success every comment by the matched user is shown again
        // and the list is rebound.
        viewModel.commentShowLive.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if(reportDialog!=null){
                    reportDialog.dismiss();
                }
                if(result){
                    String tip = getResources().getString(R.string.str_revised_successfully);
                    ToastAlone.showShort(tip);

                    String userId = viewModel.updatedBookIdLive.getValue();
                    BookDetailInfo bookDetailInfo = viewModel.bookDetailLive.getValue();

                    if (bookDetailInfo != null) {
                        if (bookDetailInfo.comments != null && bookDetailInfo.comments.getRecords() != null) {
                            for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                                if (bookDetailInfo.comments.getRecords().get(i) != null && TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {
                                    bookDetailInfo.comments.getRecords().get(i).setHide(false);
                                }
                            }
                            detailPanelView.bindComments(bookDetailInfo.comments,true);
                        }
                    }
                }else{
                    String tip = getResources().getString(R.string.str_fail);
                    ToastAlone.showShort(tip);
                }
            }
        });

        // Handles the unblock result started by toggleFollow(userId, 0). Matching comments lose
        // both their block and hide flags. If the same user is the book's author, the author block
        // is refreshed with block cleared. The report dialog is dismissed at the end on both
        // success and failure.
        viewModel.followStatusLive.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if(result){
                    String tip = getResources().getString(R.string.str_operation_successfully);
                    ToastAlone.showShort(tip);

                    String userId = viewModel.updatedBookIdLive.getValue();
                    BookDetailInfo bookDetailInfo = viewModel.bookDetailLive.getValue();
                    if (bookDetailInfo != null) {
                        if (bookDetailInfo.comments != null && bookDetailInfo.comments.getRecords() != null) {
                            for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                                if (bookDetailInfo.comments.getRecords().get(i) != null && TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {
                                    bookDetailInfo.comments.getRecords().get(i).setPullBlack(false);
                                    bookDetailInfo.comments.getRecords().get(i).setHide(false);
                                }
                            }
                            detailPanelView.bindComments(bookDetailInfo.comments,true);
                        }
                    }
                    if(bookDetailInfo != null && bookDetailInfo.author != null && userId.equals(bookDetailInfo.author.getId())){
                        AuthorInfo author = bookDetailInfo.author;
                        authorId = author.getId();
                        author.setPullBlack(false);
                        bookDetailInfo.author.setPullBlack(false);
                        String pseudonym = TextUtils.isEmpty(author.getPseudonym()) ?
                                author.getNickname() : author.getPseudonym();
                        detailPanelView.setAuthorInfo(
                                author.isFollow(),
                                author.isPullBlack(),
                                author.getFollowers(),
                                author.getId(),
                                author.getAvatar(),
                                author.getBookCount(),
                                pseudonym,author.getAvatarPicStatus());
                        if (book != null) {
                            book.authorAvatar = author.getAvatar();
                        }
                    }
                }else{
                    String tip = getResources().getString(R.string.str_fail);
                    ToastAlone.showShort(tip);
                }
                if(reportDialog!=null){
                    reportDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends the same fields to GnLog and SensorLog under "sjxqxz". enabled is included only for
     * action "1", the exposure from the detail observer; action "2" is the download click. A
     * JSONException skips only the SensorLog event.
     */
    public void logSubscribeAction(String action, boolean canBeEntered) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("bookId", bookId);
        fields.put("bookType", 1);
        fields.put("action", action);
        fields.put("position", "sjxq");
        if(action.equals("1")){
            fields.put("enabled", canBeEntered);
        }
        GnLog.getInstance().logEvent("sjxqxz", fields);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bookId", bookId);
            jsonObject.put("bookType", 1);
            jsonObject.put("action", action);
            jsonObject.put("position", "sjxq");
            if(action.equals("1")){
                jsonObject.put("enabled", canBeEntered);
            }
            SensorLog.getInstance().logEvent("sjxqxz", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }

    }

    /**
     * Same shape as logSubscribeAction under "sjxqjrsj". Action "1" comes from updateAddShelfState
     * and carries enabled; action "2" is the add click.
     */
    public void logShelfAction(String action, boolean canBeEntered) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("bookId", bookId);
        fields.put("bookType", 1);
        fields.put("action", action);
        fields.put("position", "sjxq");
        if(action.equals("1")){
            fields.put("enabled", canBeEntered);
        }
        GnLog.getInstance().logEvent("sjxqjrsj", fields);
        //sensorlog
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bookId", bookId);
            jsonObject.put("bookType", 1);
            jsonObject.put("action", action);
            jsonObject.put("position", "sjxq");
            if(action.equals("1")){
                jsonObject.put("enabled", canBeEntered);
            }
            SensorLog.getInstance().logEvent("sjxqjrsj", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }

    }

    /**
     * Stores the flag at once so click checks see it, and updates the views on the main thread.
     * Added dims rlAddBook to 0.3, swaps rlAddBook2's drawable and disables both. Not added
     * restores them. Either way rlAddBook2 is made visible.
     */
    public void updateAddShelfState(boolean added) {
        isAddedToShelf = added;
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (added) {
                    binding.rlAddBook.setAlpha(0.3f);
                    binding.rlAddBook2.setBackground(getResources().getDrawable(R.drawable.new_have_add_bookshelf));

                    binding.rlAddBook.setEnabled(false);
                    binding.rlAddBook2.setEnabled(false);
                    // enabled is the inverse of added, so a book already on the shelf logs enabled
                    // = false.
                    if(!shelfStateApplied) {
                        logShelfAction("1", false);
                    }
                } else {
                    binding.rlAddBook.setAlpha(1f);
                    binding.rlAddBook2.setBackground(getResources().getDrawable(R.drawable.new_add_bookshelf));

                    binding.rlAddBook.setEnabled(true);
                    binding.rlAddBook2.setEnabled(true);
                    if(!shelfStateApplied) {
                        logShelfAction("1", true);
                    }
                }

                binding.rlAddBook2.setVisibility(View.VISIBLE);

                shelfStateApplied = true;
            }
        });
    }

    /**
     * Runs on the calling thread. The detail observer and bus 10035 are its callers. Locked dims
     * the download button to 0.3 and disables it.
     */
    public final void updateDownloadState(boolean chargeFlag) {
        isChargeLocked = chargeFlag;
        if (chargeFlag) {
            binding.rlDownBook.setAlpha(0.3f);
            binding.rlDownBook.setEnabled(false);
        } else {
            binding.rlDownBook.setAlpha(1f);
             binding.rlDownBook.setEnabled(true);
        }
    }

    /**
     * Every path ends with the Sensors click tracking call. The one early return in the download
     * branch tracks itself first, because it skips the shared call.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlAddBook:
            case R.id.rlAddBook2:
                // A click on a book already on the shelf is ignored and not logged.
                if (!isAddedToShelf) {
                    logShelfAction("2", true);
                    if (isGradeConfirmed()) {
                        viewModel.addToShelf();
                    } else {
                        checkGradePermission(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.addToShelf();
                            }
                        });
                    }
                }
                break;

            case R.id.rlDownBook:
                // Does nothing while downloads are charge-locked. With no book loaded it returns
                // after tracking.
                if (!isChargeLocked) {
                    if (book == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    logSubscribeAction("2", true);
                    if (isGradeConfirmed()) {
                        addBookAndRead();
                    } else {
                        checkGradePermission(new Runnable() {
                            @Override
                            public void run() {
                                addBookAndRead();
                            }
                        });
                    }
                }
                break;

            case R.id.rlRead:
            case R.id.rlRead2:
                // isGradeConfirmed is true before the detail loads, so an early tap opens the
                // reader directly.
                if (isGradeConfirmed()) {
                    // readerOpenedFrom is set before opening the reader on both paths.
                    AppConst.readerOpenedFrom = "BookDetail";
                    JumpPageUtils.openReaderAndChangeGHInfo(this, bookId);
                } else {
                    checkGradePermission(new Runnable() {
                        @Override
                        public void run() {
                            AppConst.readerOpenedFrom = "BookDetail";
                            JumpPageUtils.openReaderAndChangeGHInfo(BookDetailActivity.this, bookId);
                        }
                    });
                }
                break;

            case(R.id.wait_tip_icon):
                // For waitModel 1, a waitTime below 60 uses the minute format with waitTime.
                // Otherwise the hours text is used, switching to the plural format when it
                // compares above "1" as a string. For example "1" stays singular, while "2" and
                // "10" both compare greater and use the plural.
                if(waitModel==1){
                    String waitFormat = getString(R.string.str_wait_hour);
                    String waitText = waitHoursText;
                    if(waitTime<60){
                        waitText = waitTime+"";
                        waitFormat = getString(R.string.str_wait_min);
                    } else if(waitText!=null&&waitText.compareTo("1")>0){
                        waitFormat = getString(R.string.str_wait_hours);
                    }
                    waitText = String.format(waitFormat,waitText);
                    try {
                        // 关键字处理
                        String text = String.format(getString(R.string.str_wait_detail_mode1), waitText);
                        // The formatted wait value is highlighted inside the full sentence. A
                        // formatting exception leaves the tip text unchanged.
                        binding.tvTips.setText(StringUtil.getHighlightTxt(text, waitText));
                    } catch (Exception e) {
                    }
                }else{
                    binding.tvTips.setText(StringUtil.getStrWithResId(this, R.string.str_wait_detail_mode2));
                }

                binding.tvTips.setVisibility(View.VISIBLE);
                // Hides the tip after 5000 ms. The delay runs off the main thread and the
                // visibility change is posted back to the view.
                GnSchedulers.childDelay(new Runnable() {
                    @Override
                    public void run() {
                        // binding may already be gone if the screen closed during the delay.
                        if (binding == null || binding.tvTips == null) return;
                        binding.tvTips.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvTips.setVisibility(View.GONE);
                            }
                        });

                    }
                }, 5000);
                break;


            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * The caller must ensure book is non-null; onClick checks this before calling. The book is
     * inserted into the local database only if it is missing, with readerFrom taken from
     * GHUtils.lastGhInfo, or "" when that is absent. A unit of "BOOK" unlocks through the view model;
     * any other unit starts a download.
     */
    public final void addBookAndRead() {
        JSONObject ghInfo = GHUtils.lastGhInfo;
        String readerFrom = ghInfo != null ? ghInfo.toString() : "";

        // The database insert here runs on the calling thread, the main thread from onClick.
        // Unlike the chapter list path, it does not set initStatus or bookMark.
        if (DBUtils.getBookInstance().findBookInfo(bookId) == null) {
            book.readerFrom = readerFrom;
            DBUtils.getBookInstance().insertBook(book);

            AdjustLog.logAddShelf();
            AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());
        }
        if (TextUtils.equals(book.unit, "BOOK")) {
            viewModel.unlockChapter(BookDetailActivity.this);
        } else {
            viewModel.downloadBook();
        }
    }


    /**
     * 跳转至批量订阅
     */
    public void openBulkOrder(String bookId, final BulkOrderInfo bulkOrderInfo) {
        // Posted to the main thread because page navigation must start there.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                JumpPageUtils.openBulkOrder(BookDetailActivity.this, bookId, bulkOrderInfo,"detail");
            }
        });
    }


    /**
     * Connects the panel's comment actions to the shared report dialog and the view model. Every
     * moderation request passes both commentId and userId, and the observers match results by user
     * id.
     */
    public final void setupCommentsListener() {
        detailPanelView.setCommentsListener(new DetailPanelView.DetailCommentsListener() {
            @Override
            public void onReport(Boolean isPullBlack, Boolean isHide, String commentId, String content, String userId) {
                if(reportDialog==null){
                    // Style 1 is a plain comment, 2 a hidden one and 3 a blocked one. Blocked wins
                    // when both flags are set: isHide true and isPullBlack true gives 3.
                    int styleId = 1;
                    if(isHide){
                        styleId = 2;
                    }
                    if(isPullBlack){
                        styleId = 3;
                    }
                    reportDialog = new ReportDialog(styleId, BookDetailActivity.this, new ReportListener() {
                        @Override
                        public void report() {
                            if(isLoggedIn()){
                                // The comment text is URL-encoded with Uri.encode. The URL uses
                                // sourceType=3 with the comment and book ids.
                                JumpPageUtils.launchWeb(BookDetailActivity.this, Global.getReportUrl()+"?sourceType=3&commentId="+commentId + "&content="+Uri.encode(content)+"&bookId="+book.bookId, "bookdetail");
                            }else{
                                JumpPageUtils.lunchLogin(BookDetailActivity.this);
                            }
                            reportDialog.dismiss();
                        }

                        @Override
                        public void unBlack() {
                            if(isLoggedIn()){
                                // reportReady stops repeated requests from one dialog. The result
                                // observers dismiss the dialog, and that resets it.
                                if (reportReady) {
                                    reportReady = false;
                                    viewModel.toggleFollow(userId, 0);
                                }
                            } else {
                                JumpPageUtils.lunchLogin(BookDetailActivity.this);
                                reportDialog.dismiss();
                            }
                        }

                        @Override
                        public void cancelHideComments() {
                            if(isLoggedIn()){
                                if (reportReady) {
                                    reportReady = false;
                                    viewModel.hideOrShowComment(0,commentId, userId);
                                }
                            } else {
                                JumpPageUtils.lunchLogin(BookDetailActivity.this);
                                reportDialog.dismiss();
                            }
                        }

                        @Override
                        public void hideComments() {
                            if (isLoggedIn()) {
                                if (reportReady) {
                                    reportReady = false;
                                    viewModel.hideOrShowComment(1, commentId, userId);
                                }
                            } else {
                                JumpPageUtils.lunchLogin(BookDetailActivity.this);
                                reportDialog.dismiss();
                            }
                        }

                        @Override
                        public void cancel() {
                            reportDialog.dismiss();
                        }
                    });
                }
                // A dialog that is already open is not shown again. The dismiss listener clears
                // both the dialog and reportReady so that a new comment gets a new dialog.
                if(reportDialog.isShowing()) return;
                reportDialog.show();
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reportDialog = null;
                        reportReady = true;
                    }
                });
            }

            @Override
            public void onLike(int commentId) {
                // Likes go straight to the view model with no login check here.
                viewModel.praiseComment(bookId, commentId);
            }


            @Override
            public void onItemClick(CommentItemBean info) {

                JumpPageUtils.launchCommentDetail(BookDetailActivity.this, info, "2", 1);

            }

            @Override
            public void onFakeClick() {
                // Opens the same rate dialog as the rating layout.
                showRateDialog();
            }

            @Override
            public void onMoreClick() {
                JumpPageUtils.lunchComments(BookDetailActivity.this, bookId);
            }
        });
    }

    /**
     * Swaps the screen to another banner book. The id, index and catalog dialog are updated first,
     * because initData reads bookId for the cache lookup, shelf check and page log. The exposure
     * log and the "sjxqhd" event follow.
     */
    @Override
    public void onBannerChanged(int index, String id, StoreItemInfo info) {
        bookId = id;
        selectIndex = index;

        if(catalogDialog != null) {
            catalogDialog.setBookId(id);
        }

        initData();
        logStoreItemShow(info,index);
        saveHostInfo();


        HashMap<String, Object> fields = new HashMap<>();
        fields.put("bid", id);
        GnLog.getInstance().logEvent("sjxqhd", fields);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, any open dialogs are closed, the top view countdown is stopped
        // and bookEnterWay is cleared unless it holds "readerPage".
        super.onDestroy();
        dismissDialogs();
        binding.topView.stopCountDown();
        if(!TextUtils.equals(AppConst.bookEnterWay, "readerPage")){
            AppConst.bookEnterWay = "";
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a non-negative toolbar status is handed to the top view.
        int currPos = toolBarStatus;
        if (currPos >= 0) {
            binding.topView.setToolBarStatus(currPos);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request code 10011 the notification result is tracked with "1" when permission is
        // granted and "2" when it is not. The base class handles the request afterwards.
        if(requestCode == 10011){
            AuthorizationHelper.SingletonHolder holder = AuthorizationHelper.holder;
            if(((AuthorizationHelper) holder.getInstance("")).isNotificationPermissionGranted()){
                ((AuthorizationHelper) holder.getInstance("")).trackNotifyAuthorization("2","1");

            } else{
                ((AuthorizationHelper) holder.getInstance("")).trackNotifyAuthorization("2", "2");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        // gemCount is refreshed from SpData on every resume, so gems spent elsewhere are seen
        // here. The authorization dialog is closed once notification permission is granted.
        super.onResume();
        restoreHostInfo();
        // Chapters are reloaded only after the chapter list was opened from this screen.
        if (viewModel != null && needRefresh) {
            viewModel.loadChapters(bookId, -1L);
        }
        gemCount = SpData.getUserGem();
        logPageView();
        AuthorizationHelper.SingletonHolder holder = AuthorizationHelper.holder;
        if(((AuthorizationHelper) holder.getInstance("")).isNotificationPermissionGranted()){
            ((AuthorizationHelper) holder.getInstance("")).dismissDialog(this);
        }
    }


    /**
     * Thin wrapper over the base dismissLoading.
     */
    public void hideLoadingView() {
        dismissLoading();
    }


    /**
     * Dispatches bus events by type code. Most branches change the current BookDetailInfo in place
     * and rebind the panel, so they do nothing before a detail is loaded. 10011 adds to the shelf
     * without the grade check.
     */
    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent.type == 10007) {
            viewModel.loadBookDetail(bookId);
        } else if (busEvent.type == 10011) {
            viewModel.addToShelf();
        } else if (busEvent.type == 10066) {
            gemCount = SpData.getUserGem();
        } else if (10035 == busEvent.type) {
            updateDownloadState(true);
        } else if (busEvent.type == 10037) {
            // 应用内评价触发
            String event = (String) busEvent.getData();
            // The rating dialog opens only when the event's data names this activity.
            if (TextUtils.equals(event, getActivityName())) {
                RateUsUtil.showRatingDialog(this, "sjxq");
            }
        } else if (busEvent.type == 10113) {
            // Marks the shelf state as added only when the event's book id equals the loaded
            // book's id.
            if (TextUtils.isEmpty((String) busEvent.getData())) return;
            if (book == null) return;
            String loadedBookId = book.bookId;
            if (TextUtils.isEmpty(loadedBookId)) return;
            if (loadedBookId.equals((String) busEvent.getData())) {
                updateAddShelfState(true);

            }
        } else if (busEvent.type == 10086){
            // Hides every comment by the given user, the same rule as the commentHideLive
            // observer.
            String userId = (String)busEvent.getData();
            if(!TextUtils.isEmpty(userId)){
                BookDetailInfo bookDetailInfo = viewModel.bookDetailLive.getValue();
                if (bookDetailInfo != null) {
                    if (bookDetailInfo.comments != null && bookDetailInfo.comments.getRecords() != null) {
                        for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                            if (bookDetailInfo.comments.getRecords().get(i) != null && TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {

                                bookDetailInfo.comments.getRecords().get(i).setHide(true);
                            }
                        }
                        detailPanelView.bindComments(bookDetailInfo.comments,true);
                    }
                }
            }
        } else if (busEvent.type == 10087){
            String userId = (String)busEvent.getData();
            if(!TextUtils.isEmpty(userId)){
                BookDetailInfo bookDetailInfo = viewModel.bookDetailLive.getValue();
                if (bookDetailInfo != null) {
                    if (bookDetailInfo.comments != null && bookDetailInfo.comments.getRecords() != null) {
                        for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                            if (bookDetailInfo.comments.getRecords().get(i) != null && TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {
                                bookDetailInfo.comments.getRecords().get(i).setHide(false);
                            }
                        }
                        detailPanelView.bindComments(bookDetailInfo.comments,true);
                    }
                }
            }
        }  else if (busEvent.type == 10093){
            // Clears both the block and hide flags on the user's comments, the same rule as
            // followStatusLive.
            String userId = (String)busEvent.getData();
            if(!TextUtils.isEmpty(userId)){
                BookDetailInfo bookDetailInfo = viewModel.bookDetailLive.getValue();
                if (bookDetailInfo != null) {
                    if (bookDetailInfo.comments != null && bookDetailInfo.comments.getRecords() != null) {
                        for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                            if (bookDetailInfo.comments.getRecords().get(i) != null && TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {
                                bookDetailInfo.comments.getRecords().get(i).setPullBlack(false);
                                bookDetailInfo.comments.getRecords().get(i).setHide(false);
                            }
                        }
                        detailPanelView.bindComments(bookDetailInfo.comments,true);
                    }
                }
            }
        }
        else if (busEvent.type == 10002){
            // Uses the logged-in user's own id instead of event data and shows that user's
            // comments again.
            String userId = SpData.getUserId();
            if(!TextUtils.isEmpty(userId)){
                BookDetailInfo bookDetailInfo = viewModel.bookDetailLive.getValue();
                if (bookDetailInfo != null) {
                    if (bookDetailInfo.comments != null && bookDetailInfo.comments.getRecords() != null) {
                        for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                            if (bookDetailInfo.comments.getRecords().get(i) != null && TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {
                                bookDetailInfo.comments.getRecords().get(i).setHide(false);
                            }
                        }
                        detailPanelView.bindComments(bookDetailInfo.comments,true);
                    }
                }
            }
        } else if (busEvent.type == 10303){
            // The data must be a list of at least two strings: user id and then status. Status "1"
            // marks the author as followed; any other value marks them as not followed.
            List<String> list = (List<String>)busEvent.getData();
            if(list==null){
                return;
            }
            String userId = list.get(0);
            String status = list.get(1);
            if(!TextUtils.isEmpty(userId)){
                if(TextUtils.equals(status,"1")) {
                    detailPanelView.updateAuthorStatus(true,userId);
                } else {
                    detailPanelView.updateAuthorStatus(false,userId);
                }
            }
        } else if (busEvent.type == 10302){
            // Same [userId, status] layout. Status "1" blocks: the author view is updated and the
            // user's comments get blocked with hide cleared. Any other status clears both flags.
            List<String> list = (List<String>)busEvent.getData();
            if(list==null){
                return;
            }
            String userId = list.get(0);
            String status = list.get(1);
            if(!TextUtils.isEmpty(userId)){
                if(TextUtils.equals(status,"1")) {
                    detailPanelView.updateAuthorFollow(true,userId);
                } else {
                    detailPanelView.updateAuthorFollow(false,userId);
                }
            }

            if(!TextUtils.isEmpty(userId)){
                BookDetailInfo bookDetailInfo = viewModel.bookDetailLive.getValue();
                if (bookDetailInfo != null) {
                    if (bookDetailInfo.comments != null && bookDetailInfo.comments.getRecords() != null) {
                        for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                            if (bookDetailInfo.comments.getRecords().get(i) != null && TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {
                                if(TextUtils.equals(status,"1")) {
                                    bookDetailInfo.comments.getRecords().get(i).setPullBlack(true);
                                    bookDetailInfo.comments.getRecords().get(i).setHide(false);
                                } else {
                                    bookDetailInfo.comments.getRecords().get(i).setPullBlack(false);
                                    bookDetailInfo.comments.getRecords().get(i).setHide(false);
                                }
                            }
                        }
                        detailPanelView.bindComments(bookDetailInfo.comments,true);
                    }
                }
            }
        }else if(busEvent.type== 410020){
            // Shows the authorization dialog only while the helper reports a pending authorization
            // task.
            AuthorizationHelper.SingletonHolder holder = AuthorizationHelper.holder;
            if(((AuthorizationHelper) holder.getInstance("")).getHasAuthorizationTask()){
                ((AuthorizationHelper) holder.getInstance("")).popDialog("ydqwwc", "sjxq",this);
            }
        }
    }

    public boolean isBindRxBus() {
        return true;
    }
}
