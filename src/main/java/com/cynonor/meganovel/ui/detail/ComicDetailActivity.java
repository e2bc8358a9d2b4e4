/*
 * Shows the detail page for one comic book and runs its bottom-bar actions. initView reads the
 * book id, an optional banner list and log info from the intent. initData fills the view model's
 * bookDetailData from a memory cache, then a disk cache, then a network fetch. The bookDetailData
 * observer binds the top and panel views, lays out the bottom bar and wait tip, and logs
 * exposures. Shelf, download and read clicks pass an adult-grade check (isReadPermitted,
 * checkGradeThen) before acting. Comment hide, unhide and unblock results are applied in place to
 * the comment records inside the current bookDetailData, which is then rebound to the panel.
 */
package com.cynonor.meganovel.ui.detail;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.cache.CacheObserver;
import com.cynonor.meganovel.cache.MMCache;
import com.cynonor.meganovel.cache.MnCache;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.AcitivtyBookComicDetailBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Cache;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.db.manager.BookManager;
import com.cynonor.meganovel.listener.BannerChangedListener;
import com.cynonor.meganovel.listener.ReportListener;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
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
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.RateUsUtil;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.view.animatorView.AnimateGemView;
import com.cynonor.meganovel.view.detail.ComicDetailPanelView;
import com.cynonor.meganovel.view.detail.ComicDetailTopView;
import com.cynonor.meganovel.view.detail.FlingBehavior;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.ComicDetailViewModel;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for banner swipes through BannerChangedListener, so one instance can show several books
 * in turn; bookId, book and the wait fields follow whichever book was bound last.
 */
public class ComicDetailActivity
        extends BaseActivity<AcitivtyBookComicDetailBinding, ComicDetailViewModel>
        implements View.OnClickListener, BannerChangedListener {
    /**
     * Shortcut to binding.detailPanelView, assigned in initView before initEvents adds its
     * listeners.
     */
    private ComicDetailPanelView panelView;
    /**
     * Set to true once a non-null book has been bound to the top and panel views; it is not set
     * back to false.
     */
    boolean detailLoaded = false;
    /**
     * -1 means no status to apply; onPause passes it to the top view only when it is zero or more.
     */
    private int toolBarStatus = -1;
    /**
     * Status bar height in pixels, used as top padding on the loading back button so the button
     * sits below the status bar.
     */
    private int statusBarHeight;
    /**
     * Current book id; it starts from the intent extra and is replaced by onBannerChanged when the
     * user swipes to another banner book.
     */
    private String bookId;
    /**
     * Left at 0 unless the book's promotion type is 2; a value of 2 hides the download button and
     * the wait tip and skips favorite exposure logging.
     */
    private int promotionType;
    /**
     * Hours text from TimeUtils.getWaitHours, filled only when waitModel is 1; the wait tip popup
     * reuses it.
     */
    private String waitHoursText = "";
    /**
     * Copied from the detail data: 0 or less hides the wait tip, 1 shows a timed text and 2 shows
     * a fixed text.
     */
    private int waitModel;
    /**
     * Raw wait value from the detail data; below 60 it is shown with the minutes text, otherwise
     * with the hours text.
     */
    private int waitTime;
    private boolean chaptersOpened;
    /**
     * Set when the chapter list is opened, so onResume reloads chapters after the user comes back.
     */
    private boolean needRefresh;
    /**
     * Receives the new book id on banner change and is dismissed and cleared in dismissDialogs.
     */
    private CatalogBottomDialog catalogDialog;
    /**
     * Created on first use in showRateDialog and reused until dismissDialogs clears it.
     */
    private RateDialog rateDialog;
    /**
     * Book from the latest detail data; it stays null until the first detail arrives, which is why
     * the click and grade paths check it.
     */
    private Book book;
    /**
     * Set only by confirming the grade dialog and kept only for this activity instance, so a new
     * instance asks again for PLUS18 books.
     */
    private boolean gradeConfirmed = false;
    /**
     * -1 means the page was not opened from a banner list; in banner mode it holds the selected
     * banner position.
     */
    private int selectIndex = -1;
    /**
     * True when the intent carried a non-empty banner list; detail data is then saved to the disk
     * cache so swiping back to a book can load from it.
     */
    private boolean hasBannerItems = false;
    /**
     * Tracking info from the intent; when it is null, reportStoreItemExpose logs nothing.
     */
    private LogInfo logInfo;
    /**
     * True when the signed-in user's id equals the book's author id; passed on to the chapter
     * list.
     */
    private boolean isAuthor;
    /**
     * Gem balance, read again from SpData on resume and on the gem event, and replaced by the
     * count returned after a vote.
     */
    private int userGem;
    /**
     * Null-checked before use in onVoteCountChanged.
     */
    private AnimateGemView gemView;
    private Disposable voteDisposable;
    /**
     * Created on demand for one report action and nulled in its dismiss listener, so each report
     * builds a fresh dialog with that comment's ids.
     */
    private ReportDialog reportDialog;
    /**
     * Guards against sending a second hide, unhide or unblock request while one is pending; it
     * goes back to true when the report dialog is dismissed.
     */
    private Boolean reportIdle = true;
    /**
     * Makes updateAddBookButton log the shelf exposure only once per initData run; initData sets
     * it back to false for each new book.
     */
    private boolean shelfStateLogged = false;
    /**
     * Original bottom margin of the panel, saved the first time the wait tip pushes the panel up;
     * -1 means nothing has been saved yet.
     */
    private int panelBottomMargin = -1;
    /**
     * Prefix for disk cache keys, so book id 42 is stored under "book_42".
     */
    private static final String KEY_BOOK_CACHE = "book_";

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_book_comic_detail;
    }

    @Override
    public int getBindingVariableId() {
        return BR.comicDetailViewModel;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getMaxInstanceCount() {
        return 5;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public boolean shouldSkipPageLog() {
        return true;
    }

    /**
     * Reads the intent extras and sets up views that do not depend on detail data. The loading
     * image is shown and the bottom bar hidden until the bookDetailData observer swaps them. The
     * banner listener and title are wired only when the banner list is non-empty; selectIndex then
     * defaults to 0 when the extra is missing.
     */
    @Override
    public void initView() {
        super.initView();

        bookId = getIntent().getStringExtra("bookId");
        logInfo = (LogInfo) getIntent().getSerializableExtra("logInfo");
        List<StoreItemInfo> bannerItems = (List<StoreItemInfo>) getIntent().getSerializableExtra("bannerItems");


        // Attaching FlingBehavior to the top view's CoordinatorLayout params changes how the top
        // view reacts to scrolls and flings; setLayoutParams is needed for the new behavior to
        // take effect.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.topView.getLayoutParams();
        FlingBehavior behavior = new FlingBehavior();
        params.setBehavior(behavior);
        binding.topView.setLayoutParams(params);

        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        binding.loadingBack.setPadding(0, statusBarHeight, 0, 0);

        if (!ListUtils.isEmpty(bannerItems)) {
            selectIndex = getIntent().getIntExtra("selectIndex", 0);
            binding.topView.setBannerChangedListener(this);
            binding.topView.updateTitle(selectIndex);
            hasBannerItems = true;
        }


        panelView = binding.detailPanelView;
        binding.imgLoadingView.setVisibility(View.VISIBLE);
        binding.linBottom.setVisibility(View.INVISIBLE);

        toggleLoading();
    }

    /**
     * Starts a network fetch for the current bookId. In banner mode it also hides the panel
     * content and updates the title to the selected position, so the previous book's content is
     * not shown while the new detail loads.
     */
    private void loadDetailData() {
        viewModel.fetchBookDetail(bookId);
        if (selectIndex >= 0) {
            binding.detailPanelView.hideContent();
            binding.topView.updateTitle(selectIndex);
        }
    }

    /**
     * Loads detail data for the current bookId and starts the shelf check and gem pipeline;
     * onBannerChanged calls it again for each swipe. The lookup order is the in-memory MMCache by
     * bookId, then the disk MnCache under "book_" + bookId, then a fetch via loadDetailData.
     */
    @Override
    public void initData() {
        //状态栏字体颜色
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();

        // Reset here so the next shelf status result logs its exposure for this book.
        shelfStateLogged = false;

        Object object = MMCache.getCache(bookId);
        // On a memory miss the disk cache is tried next. A failure, a null entry or JSON that does
        // not parse into BookDetailInfo all fall back to a network fetch.
        if (object == null) {
            MnCache.getInstance().loadCache(KEY_BOOK_CACHE + bookId, new CacheObserver() {
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    loadDetailData();
                    LogUtils.d("get detailBean from db cache fail. load new data");
                }

                @Override
                public void onSuccess(Cache data) {
                    if (data == null) {
                        loadDetailData();
                        LogUtils.d("get detailBean from db cache fail. load new data");
                    } else {
                        LogUtils.d("get detailBean from db cache success");
                        BookDetailInfo detailBean = GsonUtils.fromJson(data.getData(), BookDetailInfo.class);
                        if (detailBean != null) {
                            viewModel.bookDetailData.setValue(detailBean);
                        } else {
                            LogUtils.d("get detailBean from db cache fail. load new data");
                            loadDetailData();
                        }
                    }
                }
            });
        } else {
            // A memory hit of another type posts nothing and starts no fetch, so the page keeps
            // whatever is already bound.
            if (object instanceof BookDetailInfo) {
                viewModel.bookDetailData.setValue((BookDetailInfo) object);
            }
        }

        // Runs whether or not a cache was hit, so the add-to-shelf button reflects the current
        // shelf state even for cached detail.
        viewModel.checkShelfStatus(bookId);

        viewModel.setupGemPipeline();

        logPageView();
    }

    /**
     * Wires the top view collapse, the bottom buttons, the panel's chapter, rating and comment
     * listeners, and the loading back button, which closes the page.
     */
    @Override
    public void initEvents() {
        binding.topView.setListener(new ComicDetailTopView.DetailTopViewListener() {
            @Override
            public void onCollapsed() {
                // When the top view collapses, the panel scrolls back to its top.
                binding.detailPanelView.scrollToTop();
            }
        });
        binding.rlAddBook.setOnClickListener(this);
        binding.linBottom.setOnClickListener(this);
        binding.rlDownBook.setOnClickListener(this);
        binding.rlRead.setOnClickListener(this);
        binding.waitTipIcon.setOnClickListener(this);
        panelView.setChaptersLayoutListener(new ComicDetailPanelView.CommonListener() {
            @Override
            public void onClick() {
                // Nothing happens without a book id or before detail data has set book, because
                // the shelf insert and the jump both read book.
                if (TextUtils.isEmpty(bookId)) {
                    return;
                }
                if (book == null) {
                    return;
                }
                // The database lookup, the optional insert and the jump run inside the runnable
                // handed to GnSchedulers.child.
                GnSchedulers.child(new Runnable() {
                    @Override
                    public void run() {
                        // Opening the chapter list also adds the book to the shelf if the database
                        // has no record for it; the stored copy carries the last reader-from JSON,
                        // initStatus 2 and the "normal" bookmark.
                        if (DBUtils.getBookInstance().findBookInfo(bookId) == null) {
                            Book shelfBook = book;
                            JSONObject jsonObject = GHUtils.lastGhInfo;
                            if (jsonObject != null) {
                                shelfBook.readerFrom = jsonObject.toString();
                            }
                            shelfBook.initStatus = 2;
                            shelfBook.bookMark = "normal";
                            DBUtils.getBookInstance().insertBook(shelfBook);
                            AdjustLog.logAddShelf();
                            AdjustLog.logAddToWishlistEvent(shelfBook.getBookName(), shelfBook.getBookId());
                        }
                        needRefresh = true;
                        chaptersOpened = true;
                        // The last chapter's id becomes the starting chapter for the list; without
                        // a stored chapter it is 0.
                        Chapter chapter = DBUtils.getChapterInstance().findLastChapter(bookId);
                        long chapterId = chapter != null ? chapter.getId().longValue() : 0L;
                        JumpPageUtils.openComicBookChapterList(ComicDetailActivity.this, "", bookId,
                                book.chapterCount, isAuthor, promotionType, book.grade, chapterId);
                    }
                });
            }
        });
        panelView.setRatingLayoutListener(new ComicDetailPanelView.CommonListener() {
            @Override
            public void onClick() {
                showRateDialog();
            }
        });
        setupCommentsListener();
        binding.loadingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Reacts to app-wide bus events: 10007 refetches detail, 10011 adds to the shelf, 10066
     * rereads the gem balance, 10035 passes true to setDownloadEnabled, and 10037 shows the rating
     * dialog only when the event names this activity. The remaining types edit the comment records
     * of the current detail in place and rebind the panel.
     */
    @Override
    public void onBusEvent(BusEvent event) {
        int eventType = event.type;
        if (eventType == 10007) {
            viewModel.fetchBookDetail(bookId);
        } else if (eventType == 10011) {
            viewModel.addToShelf();
        } else if (eventType == 10066) {
            userGem = SpData.getUserGem();
        } else if (eventType == 10035) {
            setDownloadEnabled(true);
        } else if (eventType == 10037) {
            if (TextUtils.equals((String) event.getData(), getActivityName())) {
                RateUsUtil.showRatingDialog(this, "sjxq");
            }
        } else if (eventType == 10086) {
            // For 10086, every comment whose user id matches the event data is marked hidden; an
            // empty id or missing comment list changes nothing.
            String userId = (String) event.getData();
            if (!TextUtils.isEmpty(userId)) {
                BookDetailInfo bookDetailInfo = viewModel.bookDetailData.getValue();
                if (bookDetailInfo != null && bookDetailInfo.comments != null
                        && bookDetailInfo.comments.getRecords() != null) {
                    for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                        if (bookDetailInfo.comments.getRecords().get(i) != null &&
                                TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {
                            bookDetailInfo.comments.getRecords().get(i).setHide(true);

                        }
                    }
                    panelView.bindComments(bookDetailInfo.comments, bookDetailInfo.joinChristmas);
                }
            }

        } else if (eventType == 10087) {
            // For 10087, comments of the matching user are unhidden.
            String userId = (String) event.getData();
            if (!TextUtils.isEmpty(userId)) {
                BookDetailInfo bookDetailInfo = viewModel.bookDetailData.getValue();
                if (bookDetailInfo != null && bookDetailInfo.comments != null
                        && bookDetailInfo.comments.getRecords() != null) {
                    for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                        if (bookDetailInfo.comments.getRecords().get(i) != null &&
                                TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {
                            bookDetailInfo.comments.getRecords().get(i).setHide(false);

                        }
                    }
                    panelView.bindComments(bookDetailInfo.comments, bookDetailInfo.joinChristmas);
                }
            }
        }else if(eventType == 10093){
            // For 10093, comments of the matching user lose both the pull-black and hide flags.
            String userId = (String) event.getData();
            if (!TextUtils.isEmpty(userId)) {
                BookDetailInfo bookDetailInfo = viewModel.bookDetailData.getValue();
                if (bookDetailInfo != null && bookDetailInfo.comments != null
                        && bookDetailInfo.comments.getRecords() != null) {
                    for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                        if (bookDetailInfo.comments.getRecords().get(i) != null &&
                                TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {
                            bookDetailInfo.comments.getRecords().get(i).setPullBlack(false);
                            bookDetailInfo.comments.getRecords().get(i).setHide(false);
                        }
                    }
                    panelView.bindComments(bookDetailInfo.comments, bookDetailInfo.joinChristmas);
                }
            }
        }else if (eventType == 10002) {
            // For 10002, the user id comes from SpData rather than the event, so the current
            // user's own comments are unhidden.
            String userId = SpData.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                BookDetailInfo bookDetailInfo = viewModel.bookDetailData.getValue();
                if (bookDetailInfo != null && bookDetailInfo.comments != null
                        && bookDetailInfo.comments.getRecords() != null) {
                    for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                        if (bookDetailInfo.comments.getRecords().get(i) != null &&
                                TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {
                            bookDetailInfo.comments.getRecords().get(i).setHide(false);

                        }
                    }
                    panelView.bindComments(bookDetailInfo.comments, bookDetailInfo.joinChristmas);
                }
            }
        }
    }

    public boolean isFlipEnable() {
        return true;
    }

    /**
     * Connects the panel's comment actions: likes go to praiseComment, a comment tap opens its
     * detail page, "more" opens the full comment list, and rating clicks open the rate dialog.
     * Reports go through a ReportDialog whose callbacks send hide, unhide or unblock requests to
     * the view model.
     */
    private void setupCommentsListener() {
        panelView.setCommentsListener(new ComicDetailPanelView.DetailCommentsListener() {
            @Override
            public void onLike(int commentId) {
                viewModel.praiseComment(bookId, commentId);
            }

            @Override
            public void onCommentClick(CommentItemBean data) {
                JumpPageUtils.launchCommentDetail(ComicDetailActivity.this, data, "2", 1);
            }
            @Override
            public void onReport(Boolean pullBlack, Boolean isHide, String commentId,
                                String content, String userId) {
                // The dialog is built only when none exists; its callbacks keep this report's
                // commentId, content and userId until the dismiss listener clears the field.
                if (reportDialog == null) {
                    // Dialog type is 2 when isHide is set and 1 otherwise; pullBlack always gives
                    // 3, whatever isHide is.
                    int dialogType = isHide ? 2 : 1;

                    if(pullBlack) {
                        dialogType = 3;
                    }
                    reportDialog = new ReportDialog(dialogType, ComicDetailActivity.this, new ReportListener() {
                        @Override
                        public void report() {
                            if (isLoggedIn()) {
                                // A logged-in report opens the report web page with sourceType 3,
                                // the comment id, the URI-encoded comment text and the book id;
                                // otherwise the login page opens. The dialog is dismissed either
                                // way.
                                JumpPageUtils.launchWeb(ComicDetailActivity.this, Global.getReportUrl()
                                        + "?sourceType=3&commentId=" + commentId + "&content=" + Uri.encode(content) + "&bookId=" + book.bookId,"bookdetail");
                            } else {
                                JumpPageUtils.lunchLogin(ComicDetailActivity.this);
                            }
                            reportDialog.dismiss();
                        }

                        @Override
                        public void unBlack() {
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(ComicDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }

                            // Unblocking sends requestBookAction with 0 for this user; the
                            // requestResult observer later dismisses the dialog and clears the
                            // user's flags in the list.
                            if (reportIdle) {
                                reportIdle = false;
                                viewModel.requestBookAction(userId, 0);
                            }
                        }

                        @Override
                        public void cancelHideComments() {
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(ComicDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }

                            // Cancelling a hide sends submitUserComment with 0; the
                            // commentUpdateResult observer unhides the user's comments on success.
                            if (reportIdle) {
                                reportIdle = false;
                                viewModel.submitUserComment(0, commentId, userId);
                            }
                        }

                        @Override
                        public void cancel() {
                            reportDialog.dismiss();
                        }

                        @Override
                        public void hideComments() {
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(ComicDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            // Hiding sends submitUserComment with 1; the commentAddResult observer
                            // hides the user's comments on success.
                            if (reportIdle) {
                                reportIdle = false;
                                viewModel.submitUserComment(1, commentId, userId);
                            }
                        }

                    });

                }
                // A second tap while the dialog is open does nothing.
                if (reportDialog.isShowing()) {
                    return;
                }
                reportDialog.show();
                // On dismiss the field is cleared and reportIdle reset, so the next report creates
                // a new dialog and may send a new request.
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        reportDialog = null;
                        reportIdle = true;
                    }
                });


            }

            @Override
            public void onRatingClick() {
                showRateDialog();
            }

            @Override
            public void onCommentsMore() {
                JumpPageUtils.lunchComments(ComicDetailActivity.this, bookId);
            }
        });

    }

    /**
     * Subscribes to view model outputs. The bookDetailData observer builds the page, and the other
     * observers handle bulk orders, loading state, shelf state, errors, gem votes and the three
     * comment moderation results.
     */
    @Override
    public void initObservers() {
        viewModel.bookDetailData.observe(this, new Observer<BookDetailInfo>() {
            @Override
            public void onChanged(BookDetailInfo data) {
                // The first step removes the loading dialog, and book is then replaced with the
                // new data's book.
                refreshPage();

                book = data.book;

                TextUtils.isEmpty(book.getCover());
                // A voiceSample value of 1 logs a detail action of type "1".
                if (data.voiceSample == 1) {
                    logDetailAction("1");
                }

                binding.imgLoadingView.setVisibility(View.GONE);
                binding.linBottom.setVisibility(View.VISIBLE);
                binding.shadowBottomLayout.setVisibility(View.VISIBLE);

                // These steps reset the bottom bar to its default: loading image gone, bar and
                // shadow visible, download button enabled, opaque and shown, and the rectangular
                // read background. The promotion and free checks below may then hide the download
                // button.
                binding.viewBottom.setVisibility(View.GONE);

                binding.rlDownBook.setEnabled(true);
                binding.rlDownBook.setAlpha(1.0f);
                binding.rlDownBook.setVisibility(View.VISIBLE);
                binding.rlRead.setBackground(getResources().getDrawable(R.drawable.shape_book_detail_bottom_read_layout_bg));
                if (book != null) {
                    isAuthor = TextUtils.equals(SpData.getUserId(),book.authorId);
                    promotionType = 0;
                    // Only promotion type 2 is kept in promotionType; it hides the download button
                    // and gives the read button the rounded background, as free books do further
                    // down.
                    if (book != null && book.promotionInfo != null && book.promotionInfo.getPromotionType() == 2) {
                        promotionType = book.promotionInfo.getPromotionType();
                        if (promotionType == 2) {
                            binding.rlDownBook.setVisibility(View.GONE);
                            binding.rlRead.setBackground(getResources().getDrawable(R.drawable.shape_book_detail_bottom_read_corners_layout_bg));
                        }
                    }

                    binding.topView.bindBook(data);
                    panelView.bindBook(data);
                    detailLoaded = true;
                    trackViewBookDetail(book.bookId, book.bookName, book.writeStatus);
                }

                // The recommendation section is reshaped into a "PAGE_LIST" action keyed by bookId
                // and titled with the "like" string before binding; without it the store block is
                // hidden.
                SectionInfo recommendData = data.recommendColumn;
                if (recommendData != null) {
                    recommendData.setActionType("PAGE_LIST");
                    recommendData.setAction(bookId);
                    recommendData.setName(getString(R.string.str_detail_like));
                    panelView.bindSection(recommendData, bookId, true);
                } else {
                    panelView.setStoreShow(false);
                }

                if (data.comments != null) {
                    panelView.bindComments(data.comments, data.joinChristmas);
                } else {
                    // A missing comments block is bound as an empty CommentsInfo, so the panel is
                    // always given something to render.
                    CommentsInfo commentsInfo = new CommentsInfo();
                    panelView.bindComments(commentsInfo, data.joinChristmas);
                }


                if (book.free == 1) {
                    binding.rlDownBook.setVisibility(View.GONE);
                    binding.rlRead.setBackground(getResources().getDrawable(R.drawable.shape_book_detail_bottom_read_corners_layout_bg));
                }
                BookOrderInfo bookOrderInfo = data.bookOrderInfo;
                if (bookOrderInfo != null) {
                    // The charge flag goes to setDownloadEnabled, where true dims and disables the
                    // download button.
                    setDownloadEnabled(bookOrderInfo.getChargeFlag());
                }

                // A positive waitModel shows the wait tip and moves the panel up. When
                // waitExpireTimestamp is positive and already in the past, the open icon and the
                // free-episode text are shown. Otherwise model 1 shows minutes below 60 (a
                // waitTime of 45 gives "45") or the hours text from 60 up, and model 2 shows a
                // fixed text.
                waitModel = data.waitModel;
                if (waitModel > 0) {
                    if (waitModel == 1) {
                        waitHoursText = "" + TimeUtils.getWaitHours(data.waitTime);
                    }
                    waitTime = data.waitTime;

                    if (data.waitExpireTimestamp > 0 && data.waitExpireTimestamp < System.currentTimeMillis()) {
                        binding.waitOpenIcon.setImageResource(R.drawable.ic_open);
                        TextViewUtils.setText(binding.tvWaitStatus, getString(R.string.str_book_free_episode_tip_3));
                    } else {
                        binding.waitOpenIcon.setImageResource(R.drawable.ic_shelf_wait_style2);
                        if (waitModel == 1) {
                            try {
                                if (data.waitTime < 60) {
                                    TextViewUtils.setText(binding.tvWaitStatus, String.format(getString((R.string.str_book_free_episode_tip_mins)), "" + data.waitTime));

                                } else {
                                    TextViewUtils.setText(binding.tvWaitStatus, String.format(getString((R.string.str_book_free_episode_tip_2)), waitHoursText));
                                }
                            } catch (Exception e) {
                            }
                        } else if (waitModel == 2) {
                            TextViewUtils.setText(binding.tvWaitStatus, getString(R.string.str_book_free_episode_tip));
                        }


                    }
                    // The wait tip itself is hidden again for promotion type 2.
                    if (book != null && book.promotionInfo != null
                            && book.promotionInfo.getPromotionType() == 2) {
                        binding.layoutWaitTip.setVisibility(View.GONE);
                    } else {
                        binding.layoutWaitTip.setVisibility(View.VISIBLE);
                    }
                    // The first time, the panel's own bottom margin is saved in panelBottomMargin;
                    // the margin is then set to 44dp to leave room for the tip.
                    FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) binding.detailPanelView.getLayoutParams();
                    if (panelBottomMargin < 0) {
                        panelBottomMargin = frameLayoutParams.bottomMargin;
                    }
                    frameLayoutParams.bottomMargin = DimensionPixelUtil.dip2px(ComicDetailActivity.this, 44);
                } else {
                    binding.layoutWaitTip.setVisibility(View.GONE);
                    // Without a wait model the saved margin is put back, if one was ever saved.
                    if (panelBottomMargin >= 0) {
                        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) binding.detailPanelView.getLayoutParams();
                        frameLayoutParams.bottomMargin = panelBottomMargin;
                        binding.detailPanelView.setLayoutParams(frameLayoutParams);
                    }
                }

                // In banner mode each detail is written to disk under "book_" + id, which initData
                // reads when the user swipes back to that book.
                if (hasBannerItems) {
                    MnCache.getInstance().save(KEY_BOOK_CACHE + book.getBookId(), data);
                }

                // Favorite exposure is skipped for promotion type 2 and for free books. Otherwise
                // it is logged as enabled unless the order info's charge flag is true.
                if (promotionType == 2 || (book != null && book.free == 1)) {

                } else {
                    if (data.bookOrderInfo != null) {
                        if (data.bookOrderInfo.getChargeFlag()) {
                            logFavoriteAction("1", false);
                        } else {
                            logFavoriteAction("1", true);
                        }
                    } else {
                        logFavoriteAction("1", true);
                    }
                }

            }
        });

        // Each bulk order result opens the bulk order page for the current bookId.
        viewModel.bulkOrderData.observe(this, new Observer<BulkOrderInfo>() {
            @Override
            public void onChanged(BulkOrderInfo data) {
                openBulkOrderPage(bookId, data);
            }
        });

        viewModel.loadingDialogState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    toggleLoading();
                } else {
                    dismissLoading();
                }
            }
        });

        // Shelf state changes restyle the add button and log its first exposure.
        viewModel.inShelf.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean inShelf) {
                updateAddBookButton(inShelf);
            }
        });

        // Any error only removes the loading dialog; the page keeps what is already bound.
        viewModel.getErrorState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {
                dismissLoading();
            }
        });

        viewModel.gemInfoData.observe(this, this::onGemVoted);
        viewModel.gemAnimationData.observe(this, this::onVoteCountChanged);

        // The three moderation observers share one pattern: dismiss the report dialog, toast the
        // outcome, and on success find the user from lastRequestId and edit that user's comment
        // records in the current detail. This one marks them hidden.
        viewModel.commentAddResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }
                if (success) {
                    ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));

                    String userId = viewModel.lastRequestId.getValue();
                    BookDetailInfo bookDetailInfo = viewModel.bookDetailData.getValue();
                    if (bookDetailInfo.comments != null
                            && bookDetailInfo.comments.getRecords() != null) {
                        for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                            if (bookDetailInfo.comments.getRecords().get(i) != null &&
                                    TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {
                                bookDetailInfo.comments.getRecords().get(i).setHide(true);

                            }
                        }
                        panelView.bindComments(bookDetailInfo.comments, true);
                    }

                } else {
                    ToastAlone.showShort(getResources().getString(R.string.str_fail));
                }
            }
        });

        // On success, the requested user's comments are unhidden.
        viewModel.commentUpdateResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }
                if (success) {

                    ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));

                    String userId = viewModel.lastRequestId.getValue();
                    BookDetailInfo bookDetailInfo = viewModel.bookDetailData.getValue();
                    if (bookDetailInfo.comments != null
                            && bookDetailInfo.comments.getRecords() != null) {
                        for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                            if (bookDetailInfo.comments.getRecords().get(i) != null &&
                                    TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {
                                bookDetailInfo.comments.getRecords().get(i).setHide(false);
                            }
                        }
                        panelView.bindComments(bookDetailInfo.comments, true);
                    }
                } else {
                    ToastAlone.showShort(getResources().getString(R.string.str_fail));
                }
            }
        });

        // On success, the requested user's comments lose both the pull-black and hide flags.
        viewModel.requestResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }
                if (success) {
                    ToastAlone.showShort(getResources().getString(R.string.str_operation_successfully));

                    String userId = viewModel.lastRequestId.getValue();
                    BookDetailInfo bookDetailInfo = viewModel.bookDetailData.getValue();
                    if (bookDetailInfo.comments != null
                            && bookDetailInfo.comments.getRecords() != null) {
                        for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                            if (bookDetailInfo.comments.getRecords().get(i) != null &&
                                    TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(), userId)) {
                                bookDetailInfo.comments.getRecords().get(i).setPullBlack(false);
                                bookDetailInfo.comments.getRecords().get(i).setHide(false);
                            }
                        }
                        panelView.bindComments(bookDetailInfo.comments, true);
                    }
                } else {
                    ToastAlone.showShort(getResources().getString(R.string.str_fail));
                }
            }
        });
    }

    /**
     * Launches the bulk order page with a "detail" source through GnSchedulers.main.
     */
    public void openBulkOrderPage(final String bookId, BulkOrderInfo bulkOrderInfo) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                JumpPageUtils.openBulkOrder(ComicDetailActivity.this, bookId, bulkOrderInfo, "detail");
            }
        });
    }

    /**
     * Handles the four bottom-bar taps. Add, download and read run immediately when
     * isReadPermitted, or else go through checkGradeThen with the same action as the callback. The
     * wait tip icon shows an explanation for five seconds.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlAddBook:
                // The click is logged before the grade check, so it is recorded even if the user
                // later declines.
                logJoinAction("2", true);
                if (isReadPermitted()) {
                    viewModel.addToShelf();
                } else {
                    checkGradeThen(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.addToShelf();
                        }
                    });
                }

                break;
            case R.id.rlDownBook:
                // Download needs the bound book, since addToShelfAndOpen stores and reads it.
                if (book == null) {
                    return;
                }
                logFavoriteAction("2", true);
                if (isReadPermitted()) {
                    addToShelfAndOpen();

                } else {
                    checkGradeThen(new Runnable() {
                        @Override
                        public void run() {
                            addToShelfAndOpen();

                        }
                    });
                }

                break;
            case R.id.rlRead:
                if (isReadPermitted()) {
                    JumpPageUtils.openReaderComicAndChangeGHInfo(this, bookId);
                } else {
                    checkGradeThen(new Runnable() {
                        @Override
                        public void run() {
                            JumpPageUtils.openReaderComicAndChangeGHInfo(ComicDetailActivity.this, bookId);
                        }
                    });
                }

                break;
            case R.id.wait_tip_icon:
                // For wait model 1, the popup text is chosen by value. Below 60 the minutes text
                // gets the raw waitTime. Otherwise the hours text counts as plural when it
                // compares above "1" as a string: "3" gives the plural form and "1" the singular
                // form.
                if (waitModel == 1) {
                    String waitString = getString(R.string.str_wait_hour);
                    String waitTimeText = waitHoursText;
                    if (waitTime < 60) {
                        waitString = getString(R.string.str_wait_min);
                        waitTimeText = "" + waitTime;
                    } else if (waitTimeText != null && waitTimeText.compareTo("1") > 0) {
                        waitString = getString(R.string.str_wait_hours);
                    }

                    waitString = String.format(waitString, waitTimeText);

                    try {
                        String content = String.format(getString(R.string.str_wait_detail_mode1), waitString);
                        binding.tvTips.setText(StringUtil.getHighlightTxt(content, waitString));
                    } catch (Exception e) {
                    }
                } else {
                    // Any other wait model uses the fixed mode-2 explanation.
                    binding.tvTips.setText(StringUtil.getStrWithResId(this, R.string.str_wait_detail_mode2));

                }

                binding.tvTips.setVisibility(View.VISIBLE);

                // After 5000 ms the tip is hidden; View.post puts the hide on the UI thread, and
                // the binding checks avoid touching a torn-down view.
                GnSchedulers.childDelay(new Runnable() {
                    @Override
                    public void run() {
                        if (binding != null && binding.tvTips != null) {
                            binding.tvTips.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.tvTips.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                }, 5000L);

                break;
            default:
                break;
        }
    }

    /**
     * Logs a detail action with the given type, book id and name; nothing is logged before a book
     * is bound.
     */
    private void logDetailAction(String type) {
        if (book != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("bid", book.bookId);
            map.put("bookName", book.bookName);
            GnLog.getInstance().logEvent("xqgndl", map);
        }
    }

    /**
     * Dismisses open dialogs, resets the top view, and clears AppConst.bookEnterWay unless it is
     * "readerPage".
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        dismissDialogs();


        binding.topView.reset();
        if (!TextUtils.equals(AppConst.bookEnterWay, "readerPage")) {
            AppConst.bookEnterWay = "";
        }
    }

    /**
     * Passes the saved toolbar status back to the top view when one was recorded.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (toolBarStatus >= 0) {
            binding.topView.setToolBarStatus(toolBarStatus);
        }
    }

    /**
     * Restores host info and, after the chapter list has been opened, reloads chapters with -1 as
     * the second argument. It then refreshes the gem balance and logs a page view on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        restoreHostInfo();

        if (viewModel != null && needRefresh) {
            viewModel.loadChapters(bookId, -1L);
        }

        userGem = SpData.getUserGem();

        logPageView();
    }

    /**
     * A banner swipe turns this page into the selected book: bookId and selectIndex change, the
     * catalog dialog gets the new id, and initData reloads everything. The swipe is then reported
     * as an exposure, host info saved and an event logged with the new id.
     */
    @Override
    public void onBannerChanged(int selectIndex, String bookId, StoreItemInfo storeItemInfo) {
        this.bookId = bookId;
        this.selectIndex = selectIndex;
        if (catalogDialog != null) {
            catalogDialog.setBookId(bookId);
        }
        initData();
        // 进入曝光
        reportStoreItemExpose(storeItemInfo, selectIndex);
        saveHostInfo();
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        GnLog.getInstance().logEvent("sjxqhd", map);
    }

    /**
     * 上报专区列表中的Item曝光
     */
    private void reportStoreItemExpose(StoreItemInfo data, int position) {
        if (logInfo == null) {
            return;
        }
        // The exposure is logged only when both the tracking info and the banner item exist.
        if (data == null) {
            return;
        }

        // Promotion type defaults to 0 when the item has no promotion info. The same exposure
        // payload is then logged twice, once with "1" and once with "2" as the second argument.
        PromotionInfo promotionInfo = data.getPromotionInfo();
        int promotionTypeInfo = 0;
        String assignmentId = "";
        if (promotionInfo != null) {
            promotionTypeInfo = promotionInfo.getPromotionType();
            promotionInfo.getReductionRatio();
        }
        GnLog.getInstance().logExposureFull(logInfo.getModule(), "1",
                logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(),
                logInfo.getColumn_id(), logInfo.getColumn_id(), logInfo.getColumn_pos(),
                data.getBookId(), data.getBookName(), String.valueOf(position),
                "BOOK", "", TimeUtils.getFormatDate(), assignmentId,
                data.getBookId(), data.getModuleId(), data.getRecommendSource(),
                data.getSessionId(), data.getExperimentId(),
                promotionTypeInfo + "", "");

        GnLog.getInstance().logExposureFull(logInfo.getModule(), "2",
                logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(),
                logInfo.getColumn_id(), logInfo.getColumn_id(), logInfo.getColumn_pos(),
                data.getBookId(), data.getBookName(), String.valueOf(position),
                "BOOK", "", TimeUtils.getFormatDate(), assignmentId,
                data.getBookId(), data.getModuleId(), data.getRecommendSource(),
                data.getSessionId(), data.getExperimentId(),
                promotionTypeInfo + "", "");
    }

    /**
     * Logs a page view for the current bookId, adding the last reader-from info when GHUtils has
     * one. It also sends a view-content event whose name is empty until a book is bound.
     */
    private void logPageView() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        JSONObject jsonObject = GHUtils.lastGhInfo;
        if (jsonObject != null) {
            map = GHUtils.addReaderFrom(map, jsonObject.toString());
        }

        GnLog.getInstance().logActivityPv(this, map);
        AdjustLog.logViewContentEvent(book != null ? book.bookName : "", bookId);
    }

    @Override
    public ComicDetailViewModel createViewModel() {
        return getActivityViewModel(ComicDetailViewModel.class);
    }

    /**
     * Requires book to be set. It puts the book on the shelf if the database lacks it, stamping
     * the reader-from JSON or an empty string. Then a "BOOK" unit starts unlockBook and any other
     * unit starts downloadChapters.
     */
    private void addToShelfAndOpen() {
        JSONObject jsonObject = GHUtils.lastGhInfo;
        String fromReader = "";
        if (jsonObject != null) {
            fromReader = jsonObject.toString();
        }
        Book dbBookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
        if (dbBookInfo == null) {
            book.readerFrom = fromReader;
            DBUtils.getBookInstance().insertBook(book);
            AdjustLog.logAddShelf();
            AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());
        }
        // 判断是打开阅读页还是单本购买弹框
        if (TextUtils.equals(book.unit, "BOOK")) {
            viewModel.unlockBook(this);
        } else {
            viewModel.downloadChapters();
        }
    }

    /**
     * Only removes the loading dialog; the bookDetailData observer calls it before binding new
     * data.
     */
    public void refreshPage() {
        dismissLoading();
    }

    /**
     * A true argument dims the download button to 0.3 alpha and disables it; false restores full
     * alpha and enables it.
     */
    private void setDownloadEnabled(boolean isEnabled) {
        if (isEnabled) {
            binding.rlDownBook.setAlpha(0.3f);
            binding.rlDownBook.setEnabled(false);
        } else {
            binding.rlDownBook.setAlpha(1.0f);
            binding.rlDownBook.setEnabled(true);
        }
    }

    /**
     * Runs on GnSchedulers.main. A book on the shelf gets a dimmed, disabled add button; otherwise
     * the button is fully active. The first call after initData logs a join exposure whose enabled
     * flag is the opposite of inShelf.
     */
    public void updateAddBookButton(boolean inShelf) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (inShelf) {
                    binding.rlAddBook.setAlpha(0.3f);
                    binding.rlAddBook.setClickable(false);
                    binding.rlAddBook.setEnabled(false);

                    if (!shelfStateLogged) {
                        logJoinAction("1", false);
                    }
                } else {
                    binding.rlAddBook.setClickable(true);
                    binding.rlAddBook.setAlpha(1.0f);
                    binding.rlAddBook.setEnabled(true);
                    if (!shelfStateLogged) {
                        logJoinAction("1", true);
                    }
                }
                shelfStateLogged = true;
            }
        });
    }

    /**
     * Through GnSchedulers.main, closes the rate and catalog dialogs if they are showing and drops
     * both references, so later uses create new ones.
     */
    private void dismissDialogs() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {

                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }

                if (catalogDialog != null && catalogDialog.isShowing()) {
                    catalogDialog.dismiss();
                }

                catalogDialog = null;
                rateDialog = null;
            }
        });
    }

    /**
     * Reading is allowed while no book is bound and for any grade other than "PLUS18". A PLUS18
     * book needs gradeConfirmed from this activity's grade dialog.
     */
    public boolean isReadPermitted() {
        if (book == null) {
            return true;
        }
        if (!TextUtils.equals(book.grade, "PLUS18")) {
            return true;
        }
        return gradeConfirmed;
    }

    /**
     * Does nothing while book is null, so onGranted is dropped in that case. A non-PLUS18 book
     * runs onGranted at once. A PLUS18 book shows a confirm dialog: confirming sets
     * gradeConfirmed, runs onGranted and logs a click, while cancelling stores a false grade
     * permission in SpData.
     */
    public void checkGradeThen(Runnable onGranted) {
        if (book == null)
            return;
        if (!TextUtils.equals(book.grade, "PLUS18")) {
            if (onGranted != null) {
                onGranted.run();
            }
            return;
        }
        DialogCommonNeutral dialogCommonNeutral = new DialogCommonNeutral(ComicDetailActivity.this, "sjxq");
        dialogCommonNeutral.setPageName("GradeDialog");
        dialogCommonNeutral.setListener(new DialogCommonNeutral.OnCheckListener() {
            @Override
            public void cancel() {
                SpData.setGradePermission(false);
            }

            @Override
            public void onConfirm() {
                gradeConfirmed = true;
                if (onGranted != null) {
                    onGranted.run();
                }
                GnLog.getInstance().logClick("sjxq", "plqr", bookId, null);
            }
        });
        dialogCommonNeutral.showWithText(getString(R.string.str_tips),
                getString(R.string.str_grade_desc),
                getString(R.string.str_grade_cancel),
                getString(R.string.str_grade_sure));
    }

    /**
     * Sends the same join event, with book id, book type 2, action and position, to both GnLog and
     * SensorLog. The enabled flag is included only when click is "1".
     */
    public void logJoinAction(String click, boolean enabled) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("bookType", 2);
        map.put("action", click);
        map.put("position", "sjxq");
        if (click.equals("1")) {
            map.put("enabled", enabled);
        }
        GnLog.getInstance().logEvent("sjxqjrsj", map);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bookId", bookId);
            jsonObject.put("bookType", 2);
            jsonObject.put("action", click);// 1：曝光，2：点击
            jsonObject.put("position", "sjxq");
            if (click.equals("1")) {
                jsonObject.put("enabled", enabled);
            }
            SensorLog.getInstance().logEvent("sjxqjrsj", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }


    /**
     * Same as logJoinAction but under the favorite event name; used for download button exposures
     * and clicks.
     */
    public void logFavoriteAction(String click, boolean enabled) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("bookType", 2);
        map.put("action", click);
        map.put("position", "sjxq");
        if (click.equals("1")) {
            map.put("enabled", enabled);
        }
        GnLog.getInstance().logEvent("sjxqxz", map);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bookId", bookId);
            jsonObject.put("bookType", 2);
            jsonObject.put("action", click);// 1：曝光，2：点击
            jsonObject.put("position", "sjxq");
            if (click.equals("1")) {
                jsonObject.put("enabled", enabled);
            }
            SensorLog.getInstance().logEvent("sjxqxz", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    /**
     * Reuses one rate dialog, ignores calls while it is showing, and passes the current book id
     * and name, or an empty name before the book is bound.
     */
    public void showRateDialog() {
        if (rateDialog == null) {
            rateDialog = new RateDialog(ComicDetailActivity.this, "sjxq");
        }
        if (rateDialog.isShowing()) {
            return;
        }
        String sourceName = book != null ? book.getBookName() : "";
        rateDialog.setBookAndSource(bookId, sourceName);
        rateDialog.show();
    }

    /**
     * Sends the view-book-detail event once per activity instance, guarded by viewLogged.
     * "Completed" maps to "completed" and any other status, null included, to "ongoing". Shelf
     * state is read from BookManager, and the local book shadows the field.
     */
    private void trackViewBookDetail(String id, String name, String status) {
        if (viewLogged) {
            return;
        }

        if (TextUtils.equals("Completed", status)) {
            status = "completed";
        } else {
            status = "ongoing";
        }

        viewLogged = true;
        boolean isAddToShelf = false;
        Book book = BookManager.getInstance().findBookInfo(id);
        if (book != null && book.isAddBook == 1) {
            isAddToShelf = true;
        }
        SensorLog.getInstance().viewBookDetail(id, name, isAddToShelf, status);
    }


    private boolean viewLogged = false;

    /**
     * A non-null vote result shows a success toast and copies the new fan count and avatar list
     * into the current detail. In banner mode the detail is saved again to the disk cache, so a
     * swipe back shows the new counts. It then updates the gem balance and logs the vote.
     */
    public final void onGemVoted(GemInfo gemInfo) {
        if (gemInfo != null) {
            ToastAlone.showShort(R.string.str_gem_toast_success, 500);

            BookDetailInfo bookDetailInfo = viewModel.bookDetailData.getValue();

            if (bookDetailInfo != null) {
                bookDetailInfo.gemFansCountDisplay = gemInfo.getGemFansCountDisplay();
                bookDetailInfo.gemFansAvatarList = gemInfo.getGemFansAvatarList();
                if (hasBannerItems) {
                    MnCache.getInstance().save(KEY_BOOK_CACHE + book.getBookId(), bookDetailInfo);
                }
            }

            userGem = gemInfo.getUserGemCount();

            // 日志
            HashMap<String, Object> map = new HashMap<>();
            map.put("bid", bookId);
            map.put("count", gemInfo.getGemCount());
            map.put("module", "sjxq");
            GnLog.getInstance().logEvent("voteSuccess", map);
        }
    }

    /**
     * A count of 0 hides the gem animation and any other count plays it; nothing happens while
     * gemView is null.
     */
    public final void onVoteCountChanged(Integer num) {
        LogUtils.d("DetailViewModel：onChanged-num=" + num);
        if (gemView != null) {
            if (num == 0) {
                gemView.hideGem();
            } else {
                gemView.startAnimation(num);
            }
        }

    }


    /**
     * Opens the detail page with only a book id, so no banner mode and no tracking info.
     */
    public static void lunch(Context context, String bookId) {
        Intent intent = new Intent(context, ComicDetailActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void lunch(Context context, String bookId, View view) {
        Intent intent = new Intent(context, ComicDetailActivity.class);
        intent.putExtra("bookId", bookId);

        // The context must be an Activity for the cast; the shared element named "searchView"
        // animates into the new page.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, view, "searchView");
        context.startActivity(intent, options.toBundle());
    }

    /**
     * Opens the page in banner mode; the list travels as a Serializable extra together with the
     * selected position and tracking info.
     */
    public static void lunch(Context context, String bookId, List<StoreItemInfo> bannerItems, int selectIndex, LogInfo logInfo) {
        Intent intent = new Intent(context, ComicDetailActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bannerItems", (Serializable) bannerItems);
        intent.putExtra("selectIndex", selectIndex);
        intent.putExtra("logInfo", logInfo);
        context.startActivity(intent);
    }

}
