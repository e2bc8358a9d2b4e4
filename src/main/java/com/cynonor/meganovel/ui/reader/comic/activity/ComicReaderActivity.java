/*
 * Runs the comic reader screen. It sets up the window, connects ComicReaderViewModel LiveData to
 * views and dialogs, and gives the comic view readerListener, which supplies neighbouring chapter
 * files and the blocks placed above and below each chapter. Reading time is tracked across
 * lifecycle callbacks: onResume stamps resumeTime, onPause adds the elapsed span to readDuration,
 * and onBookOpen or reportReadQuit report the total and reset it. The document field caches the
 * view's current XoFile; most handlers call refreshDocument first and return early while it is
 * null. Leaving with the back key may offer an add-to-library dialog or add the book silently,
 * depending on openedChapterCount.
 */
package com.cynonor.meganovel.ui.reader.comic.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.bookload.BookLoader;
import com.cynonor.meganovel.config.Constants;
import com.cynonor.meganovel.databinding.ActivityComicReaderBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.db.manager.BookManager;
import com.cynonor.meganovel.db.manager.ChapterManager;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.log.ThirdLog;
import com.cynonor.meganovel.model.ActivityCheckModel;
import com.cynonor.meganovel.model.AuthorModel;
import com.cynonor.meganovel.model.BookOrderInfo;
import com.cynonor.meganovel.model.BulkOrderInfo;
import com.cynonor.meganovel.model.EndBookInfo;
import com.cynonor.meganovel.model.GemInfo;
import com.cynonor.meganovel.model.ReaderRecommendModel;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.dialog.AuthorAcDialog;
import com.cynonor.meganovel.ui.dialog.DialogCommonTwo;
import com.cynonor.meganovel.ui.dialog.EndRecommendDialog;
import com.cynonor.meganovel.ui.reader.comic.dialog.ComicDBSDialog;
import com.cynonor.meganovel.ui.reader.comic.view.ComicReaderListener;
import com.cynonor.meganovel.ui.reader.comic.viewmodels.ComicReaderViewModel;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ChapterReadTimeUtil;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.GooglePlayCore;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TextViewLinesUtil;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.animatorView.AnimateGemView;
import com.cynonor.meganovel.view.reader.ReaderEndLinkView;
import com.cynonor.meganovel.view.reader.ReaderMonthlyPassView;
import com.cynonor.meganovel.view.reader.ReaderNoteChapterView;
import com.cynonor.meganovel.view.reader.ReaderNoteTopView;
import com.cynonor.meganovel.view.reader.ReaderNoteView;
import com.cynonor.meganovel.view.toast.ToastAlone;

import java.util.ArrayList;
import java.util.HashMap;

import compat.CutoutModeCompat;

import org.json.JSONException;
import org.json.JSONObject;

import reader.xo.model.BlockInfo;
import reader.xo.model.CommentsInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

/**
 * The binding and ViewModel type arguments fix which layout binding and which view model the base
 * class wires up; getLayoutId, getBindingVariableId and createViewModel must match them.
 */
public class ComicReaderActivity extends BaseActivity<ActivityComicReaderBinding, ComicReaderViewModel> {
    /**
     * Snapshot of the comic view's current file, replaced only through refreshDocument; it becomes
     * null when the view throws.
     */
    public XoFile document;
    /**
     * Set by showReaderPanel and cleared by hideReaderPanel; onBackPressed reads it to close the
     * menu before any exit logic runs.
     */
    public boolean panelShowing;
    /**
     * Incremented on every onBookOpen. A value of 1 marks the first chapter in recordChapterTime,
     * values above 1 fill an empty entry way with "changeChapter", and fewer than 5 at exit brings
     * up the add-to-library dialog.
     */
    public int openedChapterCount = 0;
    /**
     * Mirrors waitModelLiveData and is returned by getViewState; a null update keeps the previous
     * value.
     */
    public int waitModel = 0;
    public long lastAbleWaitChapterId = 0;
    /**
     * Reset and then incremented in onBookOpen, so it is 1 after each open; reportReadQuit sets it
     * back to 0.
     */
    public int sessionChapterCount = 0;
    /**
     * resumeTime is the wall-clock millisecond of the last resume or report. readDuration holds
     * foreground milliseconds gathered over earlier pauses that have not been reported yet.
     */
    public long resumeTime, readDuration;
    /**
     * chapterStartTime holds a start timestamp, and for a moment the elapsed duration just before
     * a ThirdLog report; 0 means reportChapterEnd has no running timer. lastChapterIndex is the
     * index computed by recordChapterTime for the last opened chapter.
     */
    public long chapterStartTime, lastChapterIndex;
    public String currentBookId = "";
    /**
     * Set in onBookOpen after loadReaderInfo is requested; applyRecommendData compares the model's
     * cid against it.
     */
    public String currentChapterId = "";
    public String shareUrl;
    /**
     * Set to 1 when a chapter open hides the end link and to 2 once applyRecommendData shows it.
     */
    public int linkState;
    /**
     * noteView, noteTopView and noteChapterView are created in initData; initEvents, the author
     * observer and getEndBlockInfo use them without null checks.
     */
    public ReaderNoteView noteView;
    public ReaderNoteTopView noteTopView;
    public ReaderNoteChapterView noteChapterView;
    /**
     * passView and gemView are always null-checked before use; observers that need them do nothing
     * while they are null.
     */
    public ReaderMonthlyPassView passView;
    public AnimateGemView gemView;
    /**
     * Created only while SpData reports that the link has not been shown; link blocks and link
     * display are skipped when it is null.
     */
    public ReaderEndLinkView endLinkView;
    /**
     * Stored by bus event 10057 and used once by showEndRecommend, which clears it.
     */
    public EndBookInfo endBookInfo;
    /**
     * Kept so that a later login event (flagLiveData or bus event 10065) can switch the same
     * dialog to its login-success state; onDestroy dismisses it and clears it.
     */
    public AuthorAcDialog authorDialog;
    /**
     * Set by bus event 10095 and consumed in the next onResume, which is where the rating flow is
     * started.
     */
    public boolean pendingPraiseDialog = false;

    /**
     * Returns the text after the underscore only when the id splits into exactly two parts. For
     * example "END-NOTE_42" gives "42", while "a_b_c", an id without an underscore, or null or
     * empty input gives null.
     */
    private String parseSuffix(String cid) {
        if (TextUtils.isEmpty(cid)) return null;
        String[] parts = cid.split("_");
        return parts.length == 2 ? parts[1] : null;
    }

    @Override
    public boolean isImmersiveEnabled(){
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    /**
     * Besides returning the layout id, this configures the window: hardware acceleration,
     * FLAG_SECURE, a hidden action bar and cutout mode. Any exception from that setup is
     * swallowed, so the layout id is still returned.
     */
    @Override
    public int getLayoutId() {
        try {
            Window window = getWindow();
            // 开启硬件加速
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            // 禁止截屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.hide();  // 隐藏标题栏
            }
            // Display cutout modes exist only from Android P (API 28); short-edges mode lets the
            // content extend into the cutout area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                CutoutModeCompat.setCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                window.setAttributes(lp);
            }


        } catch (Exception e) {
        }
        // Runs outside the try block so the decor settings apply even if the window setup threw;
        // onResume repeats the same call while the menu is hidden.
        ScreenUtils.applyDecorUi(this, 1, false);
        // Clearing the window background leaves nothing drawn beneath the reader view, which
        // matches the transparent status bar and background colours returned above.
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_comic_reader;
    }

    @Override
    public void initEvents() {
        // Attaching readerListener lets the comic view ask for chapter files and blocks. The like
        // listeners depend on the note views already built in initData; without them these calls
        // would throw a NullPointerException.
        binding.mComicReaderView.setComicReaderListener(readerListener);
        noteView.setLikeListener((noteId, praise) -> onNotePraise(noteId, praise));
        noteChapterView.setLikeListener((noteId, praise) -> onChapterNotePraise(noteId, praise));
    }

    @Override
    public int getBindingVariableId() {
        return BR.comicReaderViewModel;
    }

    @Override
    public void initObservers() {
        // A null file closes the screen; any other file is handed to the reader view for display.
        viewModel.fileLiveData.observe(this, new androidx.lifecycle.Observer<XoFile>() {
            @Override
            public void onChanged(XoFile file) {
                if (file != null)
                binding.mComicReaderView.setLoadDocument(file);
                else finish();
            }
        });
        viewModel.bulkOrderLiveData.observe(this, blorder -> onBulkOrder(blorder));
        // Reuses handleModeChange: true shows the loading state and false dismisses it.
        viewModel.loadingLiveData.observe(this, state -> handleModeChange(state));
        viewModel.commentsLiveData.observe(this, new Observer<CommentsInfo>() {
            @Override
            public void onChanged(CommentsInfo commentsInfo) {
            }
        });
        // On true, loading continues from the last locally stored chapter of the current book. It
        // stops when no chapter is stored or when that chapter has no successor (nextChapterId <=
        // 0).
        viewModel.loadStateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                if (state) {
                    Chapter lastChapter = ChapterManager.getInstance().findLastChapter(currentBookId);
                    if (lastChapter == null) return;
                    if (lastChapter.nextChapterId <= 0) {
                        LogUtils.d("已经加载到最后一章了");
                        return;
                    }
                    long id = lastChapter.id;
                    viewModel.loadChapters(currentBookId, 0, id, false);
                }
            }
        });
        // On true, asks the view model to open the chapter after the cached document; this is
        // ignored until a document has been cached.
        viewModel.loadStateFlagLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (document == null) return;
                    viewModel.openNextChapter(document.bookId, document.chapterId);
                }
            }
        });

        // Same effect as bus event 10065: an author dialog that already exists switches to login
        // success and is shown again.
        viewModel.flagLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean && authorDialog != null) {
                    authorDialog.showLoginSuccess();
                    authorDialog.show();
                }
            }
        });

        viewModel.gemAnimationLiveData.observe(this, num -> onVoteCountChanged(num));
        viewModel.recommendLiveData.observe(this, model -> onRecommendChanged(model));

        // Keeps the latest share link; loadShareUrl in initData starts the request.
        viewModel.shareUrlLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                shareUrl = url;
            }
        });

        viewModel.waitModelLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) waitModel = integer;
            }
        });
        viewModel.lastAbleWaitChapterIdLiveData.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long id) {
                if (id != null) lastAbleWaitChapterId = id;
            }
        });

        // A vote result is shown, logged and toasted only while passView exists; otherwise it is
        // dropped with no feedback.
        viewModel.gemInfoLiveData.observe(this, new Observer<GemInfo>() {
            @Override
            public void onChanged(GemInfo gemInfo) {
                if (gemInfo != null) {
                    if (passView != null) {
                        passView.showGiftSuccess(gemInfo.getBookGemCountDisplay());
                        HashMap<String, Object> maps = new HashMap<>();
                        maps.put("bid", currentBookId);
                        maps.put("count", gemInfo.getGemCount());
                        maps.put("module", "ydq");
                        GnLog.getInstance().logEvent("voteSuccess", maps);
                        ToastAlone.showShort(getString(R.string.str_gem_toast_success));
                    }
                }
            }
        });

        // Both the end note view and the top note view show the same author data.
        viewModel.authorLiveData.observe(this, new Observer<AuthorModel>() {
            @Override
            public void onChanged(AuthorModel authorModel) {
                noteView.bindAuthor(authorModel);
                noteTopView.bindAuthor(authorModel);
            }
        });

    }

    /**
     * Inside GnSchedulers.main it first posts the order info on the "book_unlock" RxBus tag and
     * then opens the comic unlock page; the style shown comes from bookOrderInfo.
     */
    public void launchChapterUnlock(final String bookId, final BookOrderInfo bookOrderInfo, final int catalogBarType, final int openFrom) {
        final ComicReaderActivity activity = this;
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                RxBus.getDefault().post(bookOrderInfo, "book_unlock");
                JumpPageUtils.launchComicUnlockChapter(activity, false, bookId, Constants.valueThree, bookOrderInfo.getStyle(), 0);
            }
        });
    }

    /**
     * Opens the bulk-order page on GnSchedulers.main with the "read" source label and the first
     * chapter id not yet downloaded.
     */
    public void openBulkOrder(final String bookId, final  BulkOrderInfo bulkOrder, final long nextNoDownLoadId) {
        final ComicReaderActivity activity = this;
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                JumpPageUtils.openBulkOrder(activity, bookId, bulkOrder, nextNoDownLoadId, "read");
            }
        });
    }

    private void handleModeChange(Boolean state) {
        if (state) {
            toggleLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * Takes the preceding chapter's stored index plus one as the index of the opened chapter, or 0
     * when there is no preceding chapter. The first open only starts the timer. When the new index
     * is exactly one above lastChapterIndex, the elapsed time is reported against the preceding
     * chapter and the timer restarts; any other jump just restarts it. Example: a preceding index
     * of 4 gives 5; with lastChapterIndex 4 and a start of 1000 ms, a call at 61000 ms logs 60000
     * ms.
     */
    private void recordChapterTime(XoFile mDocument) {
        Chapter chapter = DBUtils.getChapterInstance().findPrevChapterInfo(mDocument.bookId, mDocument.chapterId);
        int index = 0;
        if (chapter != null) {
            index = chapter.index + 1;
        }
        if (1 == openedChapterCount) {
            chapterStartTime = System.currentTimeMillis();
            lastChapterIndex = index;
        } else if (chapter != null && index - lastChapterIndex == 1) {
            // chapterStartTime briefly holds the elapsed duration for the log call and is reset to
            // the current time right after.
            chapterStartTime = System.currentTimeMillis() - chapterStartTime;
            lastChapterIndex = index;
            ThirdLog.readerChapterEnd(chapter, chapter.wordNum + "", chapterStartTime + "");
            chapterStartTime = System.currentTimeMillis();
        } else {
            lastChapterIndex = index;
            chapterStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Callers pass a book id in the actId slot.
     */
    private void logYdqEvent(String actId, String event) {
        GnLog.getInstance().logClick("ydq", event, actId, null);
    }

    /**
     * Acts only while a timer runs (chapterStartTime != 0). The time is reported against the last
     * locally stored chapter of the book, which need not be rDocument's chapter, and the timer is
     * then zeroed so a repeated end event reports nothing until recordChapterTime starts it again.
     * When no chapter is stored it returns and the timer keeps running.
     */
    private void reportChapterEnd(XoFile rDocument) {
        Chapter chapter = null;
        if (chapterStartTime != 0) {
            chapter = DBUtils.getChapterInstance().findLastChapter(rDocument.bookId);
            if (chapter == null) return;
            chapterStartTime = System.currentTimeMillis() - chapterStartTime;
            ThirdLog.readerChapterEnd(chapter, chapter.wordNum + "", chapterStartTime + "");
            chapterStartTime = 0;
        }
    }

    /**
     * Reads the "bid" extra before the view model parses the same intent, then builds the note
     * views that initEvents and the block builders rely on.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            currentBookId = intent.getStringExtra("bid");
            LogUtils.d("initData: currentBookId_" + currentBookId);
        }
        viewModel.initFromIntent(intent, this);

        viewModel.loadShareUrl(currentBookId);

        noteView = new ReaderNoteView(this);

        noteTopView = new ReaderNoteTopView(this);

        noteChapterView = new ReaderNoteChapterView(this);

        // Once the link has been shown, endLinkView stays null, so getEndBlockInfo adds no link
        // block and applyRecommendData never shows the link.
        if (!SpData.isShowedLink()) {
            endLinkView = new ReaderEndLinkView(this);
        }

        SpData.setHasRead(true);
        AppConst.setCurrentBookId(currentBookId);
        SensorLog.getInstance().profileSet();
        AdjustLog.logRead();
        registerNewUserListener();

        // While a rating prompt is pending, a delayed task (500, passed to
        // GnSchedulers.childDelay) hops to the main scheduler to start the Play review flow.
        // Completion and failure both clear the pending flag, so the prompt is not repeated.
        if (SpData.getRatePopUp()){
            GnSchedulers.childDelay(new Runnable() {
                @Override
                public void run() {
                    GnSchedulers.main(new Runnable() {
                        @Override
                        public void run() {
                            // 展示评分弹框
                            GooglePlayCore.launchGooglePlay(
                                    getActivity(),
                                    new GooglePlayCore.GooglePlayFlowListener() {
                                        @Override
                                        public void onFlowComplete() {
                                            SpData.setRatePopUp(false);
                                        }

                                        @Override
                                        public void onFlowFailed() {
                                            SpData.setRatePopUp(false);
                                        }
                                    });
                            viewModel.sendHeartbeat();
                            // gg评分弹框展示
                            logGooglePraiseShow();
                        }
                    });
                }
            },500);
        }
    }

    /**
     * Sends report type "2" but logs type 1; onChapterNotePraise sends "1" and logs 2. Both also
     * update the stored note info for the cached chapter.
     */
    public final void onNotePraise(long noteId, boolean isLike) {
        if (document == null) return;
        viewModel.sendCustomReport(document.bookId, document.chapterId, isLike, "2");
        ChapterManager.getInstance().updateNoteNoteInfo(document.bookId, document.chapterId, noteId, isLike);
        logNotePraise(isLike, 1);
    }

    private void onChapterNotePraise(long noteId, boolean isLike) {
        if (document == null) return;
        viewModel.sendCustomReport(document.bookId, document.chapterId, isLike, "1");
        ChapterManager.getInstance().updateNoteNoteInfo(document.bookId, document.chapterId, noteId, isLike);
        logNotePraise(isLike, 2);
    }

    /**
     * The promotion type goes to the panel before the rest of the model is applied.
     */
    public final void onRecommendChanged(ReaderRecommendModel model) {
        if (model == null) return;
        int type = model.getPromotionType();
        binding.readerNewPanel.setPromotionType(type);
        applyRecommendData(model);
    }

    /**
     * Updates like counts on both note views and the gem count on the pass view. The end link is
     * shown only for a model whose cid equals currentChapterId, a link that was never shown, and a
     * view model that reports no next chapter, where null counts as no next chapter.
     */
    private void applyRecommendData(ReaderRecommendModel model) {
        if (model == null) return;
        String bookId = document != null ? document.bookId : "";

        noteView.updateLike(model.getNotePraiseCount(), model.isPraise());
        noteChapterView.updateLike(model.getNotePraiseCount(), model.isPraise());

        if (passView != null) {
            passView.setCommonData(model.getBookGemCountDisplay());
        }

        if (model.getChapterEndLink() != null && endLinkView != null && !SpData.isShowedLink()) {
            if (TextUtils.equals(model.getCid(), currentChapterId)) {
                if (viewModel.isNextChapterLiveData.getValue() == null || !viewModel.isNextChapterLiveData.getValue()) {
                    endLinkView.setLink(model.getChapterEndLink(), bookId);
                    endLinkView.setVisibility(View.VISIBLE);
                    // 已展示
                    linkState = 2;
                }
            }
        }
    }

    /**
     * Reads document without a null check; both callers return first when document is null.
     */
    private void logNotePraise(boolean isLike,int type) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("bid", document.bookId);
        maps.put("cid", document.chapterId);
        maps.put("praise", isLike);
        maps.put("type", type);
        GnLog.getInstance().logClick("ydq", "notedz", "",
                maps);
    }

    private void logCommentClick() {
        HashMap<String, Object> maps = new HashMap<>();
        if (document != null) {
            maps.put("bid", document.bookId);
        }
        GnLog.getInstance().logClick("ydq", "dlpl", null, maps);
    }

    /**
     * Negative spans are dropped and the rest are capped at ten minutes (600000 ms), so a
     * 15-minute span is logged as 600000. The same value goes to GnLog and to SensorLog, the
     * latter with bookType 2.
     */
    private void logReaderTime(long time) {
        String bid = "";
        if (document != null) {
            bid = document.bookId;
        }
        if (time < 0) return;
        time = Math.min(10 * 60 * 1000, time);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("dcydsc", String.valueOf(time));
        maps.put("bid", bid);
        GnLog.getInstance().logEvent("readertime", maps);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dcydsc", String.valueOf(time));
            jsonObject.put("bid", bid);
            jsonObject.put("bookType", 2);
            SensorLog.getInstance().logEvent("readertime", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    /**
     * Sends the same user id, advertising id and location to GnLog and SensorLog whenever the
     * rating flow is launched.
     */
    private void logGooglePraiseShow(){
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("uid",SpData.getUserId());
        maps.put("deviceId",AppUtils.getGAID());
        maps.put("location","ydq");
        GnLog.getInstance().logEvent("google_praise_dialog_show", maps);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", SpData.getUserId());
            jsonObject.put("deviceId", AppUtils.getGAID());
            jsonObject.put("location","ydq");
            SensorLog.getInstance().logEvent("google_praise_dialog_show", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }
   /**
    * Called at the end of every onBookOpen, it shows nothing until a bus event has stored
    * endBookInfo, and it clears the field afterwards so each stored info is shown once. A positive
    * bonus also syncs the book status and logs the bonus before the dialog opens.
    */
   private void showEndRecommend() {
        if (endBookInfo == null) return;
        if (endBookInfo.getBonus() > 0) {
            viewModel.syncBookStatus(endBookInfo.getBookId());
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("bid", endBookInfo.getBookId());
            maps.put("bonus", endBookInfo.getBonus());
            maps.put("type", endBookInfo.getStatus());
            maps.put("module", "zztj");
            maps.put("currentChapterId", endBookInfo.getCurrentChapterId());
            GnLog.getInstance().logEvent("endChapterBonusAdd", maps);
        }
        EndRecommendDialog dialog = new EndRecommendDialog(this, "ydq");
        dialog.setPageName("EndRecommendDialog");
        dialog.setContent(endBookInfo.getStatus(), endBookInfo.getBonus());
        dialog.show();
        endBookInfo = null;
    }

    /**
     * Subscribes only on first install. When the sticky event carries an author, the dialog is
     * built and stored in authorDialog for later login updates. The sticky event is removed after
     * handling, even without an author, so it is handled once.
     */
    private void registerNewUserListener() {
        if (SpData.isFirstInstall()) {
            RxBus.getDefault().subscribeSticky(this, "sticky_new_user", new RxBus.Callback<ActivityCheckModel>() {
                @Override
                public void onEvent(ActivityCheckModel model) {
                    if (model != null && model.getAuthor() != null) {
                        authorDialog = new AuthorAcDialog(ComicReaderActivity.this, "ydq");
                        authorDialog.showAuthorInfo(model.getAuthor().getAvatar(), model.getAuthor().getPseudonym(), 1);
                        authorDialog.show();
                    }
                    RxBus.getDefault().removeSticky(model, "sticky_new_user");
                }
            });
        }
    }

    /**
     * Adds the span since the last resume to readDuration and reports the sum for the cached
     * document, then clears readDuration and restarts resumeTime at now. Example: readDuration
     * 30000 and a resume 20000 ms ago report 50000.
     */
    private void accumulateReadTime() {
        long curr = 0;
        if (resumeTime > 0) {
            curr = System.currentTimeMillis() - resumeTime;
        }
        curr += readDuration;
        viewModel.reportSingleReadTime(document, curr);
        logReaderTime(curr);
        readDuration = 0;
        resumeTime = System.currentTimeMillis();
    }

    public void showReaderPanel() {
        panelShowing = true;
        binding.readerNewPanel.showMenu();
    }

    /**
     * Passes the state straight to the panel; onBackPressed treats panel state 1 as "exit after
     * hiding".
     */
    public void setPanelState(int state) {
        binding.readerNewPanel.setState(state);
    }

    /**
     * Passing 0 and 0 after finishing removes the closing transition, in the same way launch
     * removes the opening one.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean shouldSkipPageLog() {
        return true;
    }

    /**
     * Dispatches on the event type number; types not listed are ignored.
     */
    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null) return;
        switch (busEvent.type) {
            case 10057:
                // Only stored here; the dialog appears at the next chapter open through
                // showEndRecommend.
                EndBookInfo orderInfo = (EndBookInfo) busEvent.getData();
                endBookInfo = orderInfo;
                break;
            case 10050:
                // Relaunches the comic reader for the cached document's book.
                JumpPageUtils.openReaderComicAndKeepGHInfo(ComicReaderActivity.this, document.bookId);
                break;
            case 10066:
                if (passView != null) {
                    passView.refreshGem();
                }
                break;
            case 10065:
                if (authorDialog != null) {
                    authorDialog.showLoginSuccess();
                    authorDialog.show();
                }
                break;
            // An empty id or a book missing from the database returns from the whole handler;
            // otherwise the dialog is built on GnSchedulers.main with the stored name and cover.
            case 10052:
                String bookId = (String) busEvent.getData();
                if (TextUtils.isEmpty(bookId)) return;
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book == null) return;
                GnSchedulers.main(new Runnable() {
                    @Override
                    public void run() {
                        ComicDBSDialog comicDialog = new ComicDBSDialog(ComicReaderActivity.this, "ydq");
                        comicDialog.bindData(bookId, book.getBookName(), book.getCover());
                        comicDialog.show();
                    }
                });
                break;
            case 10095:
                // Only arms the flag; the rating flow starts in the next onResume.
                if ((String) busEvent.getData() != null) {
                    pendingPraiseDialog = true;
                }
                break;
        }
    }

    @Override
    public ComicReaderViewModel createViewModel() {
        return getActivityViewModel(ComicReaderViewModel.class);
    }

    /**
     * Passes -1 as progress.
     */
    public static void launch(Context context, String bookId, long chapterId) {
        launch(context, bookId, chapterId, -1);
    }

    /**
     * Builds and starts the intent inside GnSchedulers.main, and an empty book id aborts silently.
     * The extras are "bid", "cid" as a long, and "progress". The context is cast to Activity to
     * drop the transition, so a non-Activity context throws a ClassCastException.
     */
    public static void launch(Context context, final String bookId, final long chapterId, final int progress) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, ComicReaderActivity.class);
                if (TextUtils.isEmpty(bookId)) {
                    return;
                }
                intent.putExtra("bid", bookId);
                if (!TextUtils.isEmpty(bookId)) {
                    intent.putExtra("cid", chapterId);
                }
                intent.putExtra("progress", progress);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * When the incoming book differs from currentBookId, the old book's quit report is queued and
     * the counters reset before the id changes. With a non-null intent, currentBookId is updated
     * every time, including when the book is the same.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        viewModel.initFromIntent(intent, this);
        if (null != intent) {
            String bid = intent.getStringExtra("bid");
            LogUtils.d("onNewIntent: currentBookId_" + bid);
            if (!TextUtils.equals(bid, currentBookId)) {
                submitReadQuitAsync();
                AppConst.setBookEnterWay("readerPage");
                viewModel.resetCounters();
                AppConst.lastResumeTime = System.currentTimeMillis();
            }

            currentBookId = bid;
            AppConst.setCurrentBookId(bid);
        }
    }

    /**
     * Sets document to null when the view throws, as getCurrentDocument returns null then.
     */
    public void refreshDocument() {
        document = getCurrentDocument();
    }

    public void hideReaderPanel(boolean reset) {
        panelShowing = false;
        binding.readerNewPanel.hideMenu(reset);
    }

    /**
     * Refreshes document first so the quit report describes the latest position. Then it clears
     * the load queue, queues the quit report, removes the comic guide, clears the global current
     * book id, and dismisses the author dialog so it does not outlive the window.
     */
    @Override
    public void onDestroy() {
        refreshDocument();
        super.onDestroy();
        BookLoader.getInstance().clearQueue();
        submitReadQuitAsync();
        if (binding != null && binding.mComicReaderView != null) {
            binding.mComicReaderView.clearComicGuide();
        }
        AppConst.setCurrentBookId("");
        LogUtils.d("onDestroy");
        if (authorDialog != null) {
            if (authorDialog.isShowing()) authorDialog.dismiss();
            authorDialog = null;
        }
    }

    /**
     * Does nothing without a document; otherwise reportReadQuit runs on the child scheduler.
     */
    public void submitReadQuitAsync() {
        if (document == null) return;
        final ComicReaderActivity activity = this;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                activity.reportReadQuit();
            }
        });
    }

    public long getLastAbleWaitChapterId() {
        return lastAbleWaitChapterId;
    }

    /**
     * Returns the wait mode mirrored from waitModelLiveData.
     */
    public int getViewState() {
        return waitModel;
    }

    /**
     * Reports readDuration, the time gathered over earlier pauses, not the span since the last
     * resume, and runs off the main thread through submitReadQuitAsync. Page mode 0 is reported as
     * "Scroll" and any other value as "Slide". The quit event fires only for a non-empty book id,
     * a nonzero chapter id and a stored chapter. isFirstBook is true when hasRead != 1, and
     * isFirstChapter when isRead is not "0".
     */
    public final void reportReadQuit() {
        Book book = BookManager.getInstance().findBookInfo(document.bookId);
        if (book == null) return;

        viewModel.reportSingleReadTime(document, readDuration);
        logReaderTime(readDuration);

        ReaderConfig readerConfig = ReaderConfig.getInstance();
        int fontSize = readerConfig.getTextSize();
        String pageType = "Scroll";
        if (readerConfig.getPageMode() != 0) {
            pageType = "Slide";
        }
        String bookId = document.bookId;
        String sourcePage = document.source;
        // An empty chapter id returns before the resets, so readDuration is kept for a later
        // report.
        if (TextUtils.isEmpty(document.chapterId)) {
            return;
        }
        try {
            // A chapter id that does not parse as a long throws into the catch block, which also
            // skips the resets below.
            long chapterId = Long.parseLong(document.chapterId);
            int percent = getPercent(document);
            if (!TextUtils.isEmpty(bookId) && chapterId != 0) {
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
                // A missing chapter returns before the resets as well, so the same duration may be
                // reported again.
                if (chapter == null) return;
                String status = "ongoing";
                if (TextUtils.equals("Completed", book.writeStatus)) {
                    status = "completed";
                }
                boolean isFirstBook = false;
                if (book.hasRead != 1) {
                    isFirstBook = true;
                }
                boolean isFirstChapter = false;
                if (!TextUtils.equals("0", chapter.isRead)) {
                    isFirstChapter = true;
                }
                SensorLog.getInstance().readNovelQuit(bookId, sourcePage, chapterId,
                        chapter.index + 1, chapter.chapterName, chapter.wordNum, status
                        , isFirstBook, isFirstChapter, openedChapterCount, chapter.buyWay,
                        percent, pageType, fontSize, readDuration,
                        chapter.type);
            }
            // Resets run only after a successful path, so the next report starts counting from
            // now.
            SpData.setGlobalFirstBook(false);
            sessionChapterCount = 0;
            readDuration = 0;
            resumeTime = System.currentTimeMillis();
        } catch (Exception e) {

        }
    }

    /**
     * Touching outside is disabled, so the user must choose: confirm adds to the shelf and
     * finishes, cancel logs and finishes.
     */
    private void showAddLibraryDialog() {
        DialogCommonTwo dialog = new DialogCommonTwo(this);
        dialog.setSelectListener(() -> onAddLibraryConfirm());
        dialog.setCancelListener(() -> onAddLibraryCancel());
        dialog.setCanceledOnTouchOutside(false);
        dialog.showWithText(getString(R.string.str_add_library),
        getString(R.string.str_add_library_tip),  getString(R.string.str_confirm), getString(R.string.str_cancel));
    }

    /**
     * With the panel open, a back press only hides it, unless the panel state is 1, in which case
     * it hides the panel and goes on to exit. Without a document the screen finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (document != null) {
            if (panelShowing) {
                boolean tag = false;
                if (binding.readerNewPanel.getState() == 1) {
                    tag = true;
                }
                hideReaderPanel(true);
                if (!tag) return;
            }
            handleExit();
        } else {
            finish();
        }
    }

    /**
     * The book counts as off the shelf when it is missing, isAddBook != 1, or its bookMark is
     * "RECOMMENDED". Example: openedChapterCount 3 shows the dialog, which finishes the screen
     * itself; 7 adds the book silently, logs it and finishes.
     */
    public void handleExit() {
        if (document == null) {
            finish();
            return;
        }
        Book book = DBUtils.getBookInstance().findBookInfo(document.bookId);
        if (book == null || book.isAddBook != 1 || "RECOMMENDED".equals(book.bookMark)) {
            // 未加书架的才需要判断阅读数和加书架提示
            if (openedChapterCount < 5) {
                showAddLibraryDialog();
                return;
            } else {
                // 阅读数达到5时，后台自动加书架
                viewModel.addToShelf(document, false);
                HashMap<String, Object> maps = new HashMap<>();
                maps.put("bid", document.bookId);
                GnLog.getInstance().logEvent("zdjsj", maps);
            }
        }
        finish();
    }

    /**
     * The true flag passed to addToShelf marks a user-confirmed add, unlike the automatic add in
     * handleExit, which passes false.
     */
    public final void onAddLibraryConfirm() {
        if (document != null) {
            logYdqEvent(document.bookId, "jrsj_qd");
            viewModel.addToShelf(document, true);
        }
        finish();
    }

    private void onAddLibraryCancel() {
        if (document != null) {
            logYdqEvent(document.bookId, "jrsj_qx");
        }
        finish();
    }

    /**
     * Refreshes first so the book added is the one on screen now.
     */
    public void addToLibrary() {
        refreshDocument();
        if (document != null) {
            viewModel.addToShelf(document, true);
        }
    }

    /**
     * A "BOOK" unit with book order info opens the unlock page. A "CHAPTER" unit with a non-empty
     * list opens the bulk-order page. Any other unit, or an empty list, does nothing.
     */
    public final void onBulkOrder(BulkOrderInfo bulkOrderInfo) {
        if (document == null) return;
        if (bulkOrderInfo.bookLoadOrderInfo != null && TextUtils.equals(bulkOrderInfo.unit, "BOOK")) {
            launchChapterUnlock(document.bookId, bulkOrderInfo.bookLoadOrderInfo,
                    bulkOrderInfo.bookLoadOrderInfo.getStyle(), 0);
            return;
        } else if (TextUtils.equals(bulkOrderInfo.unit, "CHAPTER")) {
            if (!ListUtils.isEmpty(bulkOrderInfo.list)) {
                openBulkOrder(document.bookId, bulkOrderInfo, bulkOrderInfo.nextNoDownLoadId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Decor UI is reapplied only while the menu is hidden, so an open menu keeps its system
        // bars.
        if (!binding.readerNewPanel.isMenuShowing()) {
            ScreenUtils.applyDecorUi(this, 1, false);
        }
        if (document != null) {
            ChapterReadTimeUtil.setChapterTime(ChapterReadTimeUtil.START, document.bookId, document.chapterId);
        }
        // Starts the span that onPause or accumulateReadTime will measure next.
        resumeTime = System.currentTimeMillis();

        // Consumes the flag set by bus event 10095. The praise-dialog preference limits this to a
        // single launch and is set before launching, so later resumes skip it.
        if (pendingPraiseDialog) {
            pendingPraiseDialog = false;
            if (!SpData.getGooglePraiseDialog()){
                SpData.setGooglePraiseDialog(true); // 锁定弹框

                GooglePlayCore.launchGooglePlay(
                        getActivity(),
                        new GooglePlayCore.GooglePlayFlowListener() {

                            @Override
                            public void onFlowComplete() {
                                SpData.setRatePopUp(false);
                            }

                            @Override
                            public void onFlowFailed() {
                                SpData.setRatePopUp(false);
                            }

                        });
                viewModel.sendHeartbeat();
                logGooglePraiseShow();
            }
        }

    }

    /**
     * Adds the foreground time since resumeTime to readDuration; a resumeTime of 0 adds nothing.
     * Example: resumed at 10000 and paused at 40000 adds 30000.
     */
    @Override
    public void onPause() {
        super.onPause();
        long curr = 0;
        if (resumeTime > 0) {
            curr = System.currentTimeMillis() - resumeTime;
        }
        readDuration += curr;
        if (document != null) {
            ChapterReadTimeUtil.setChapterTime(ChapterReadTimeUtil.PAUSE, document.bookId, document.chapterId);
        }
        LogUtils.d("onPause");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("onStop");
    }

    /**
     * Returns the integer percent of pages read, or 0 for a null document or a zero page count. It
     * clamps pageIndex to pageCount on the passed object itself. Example: page 3 of 8 gives 300 /
     * 8 = 37 after truncation.
     */
    public static int getPercent(XoFile rDocument) {
        if (rDocument == null) return 0;
        int percent = 0;
        int count = rDocument.pageCount;
        if (count == 0) {
            return 0;
        }
        if (rDocument.pageIndex > count) {
            rDocument.pageIndex = count;
        }
        percent = rDocument.pageIndex * 100 / count;
        return percent;
    }

    /**
     * A count of 0 hides the gem and any other value animates it; nothing happens while gemView is
     * null.
     */
    public final void onVoteCountChanged(Integer gemCount) {
        if (gemView == null) return;
        LogUtils.d("投票数量变化：num=" + gemCount);
        if (gemCount == 0) {
            gemView.hideGem();
        } else {
            gemView.startAnimation(gemCount);
        }
    }

    /**
     * Passes the value through as a scroll progress for the comic view.
     */
    public void setComicScale(float scale) {
        binding.mComicReaderView.scrollToProgress(scale);
    }

    /**
     * Any exception from the view is logged and turns into a null result.
     */
    public XoFile getCurrentDocument() {
        XoFile file = null;
        try {
            file = binding.mComicReaderView.getDocument();
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return file;

    }

    /**
     * Downloads chapters around the freshly refreshed document; nothing happens without one.
     */
    public void syncDocument() {
        refreshDocument();
        if (document != null) {
            viewModel.downloadChapters(document);
        }
    }

    /**
     * Callbacks from the comic view. Most refresh document first and then stop when the activity
     * is finishing or the view model is missing.
     */
    public ComicReaderListener readerListener = new ComicReaderListener() {
        @Override
        public void onBookOpen(final XoFile rDocument, final int page) {
            if (rDocument == null) {
                return;
            }
            LogUtils.d("ReaderListener-onBookOpen:");
            sessionChapterCount = 0;
            openedChapterCount++;
            sessionChapterCount++;
            // The link stays hidden until recommendation data for the new chapter shows it again.
            if (endLinkView != null) {
                // 还原
                linkState = 1;
                endLinkView.setVisibility(View.INVISIBLE);
            }
            // Read time is settled here, before document and currentChapterId move to the new
            // chapter.
            if (document != null && !isFinishing() && viewModel != null) {
                accumulateReadTime();
            }
            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return;
            }
            // Only fills an empty entry way, so a value set elsewhere, such as "readerPage" from
            // onNewIntent, is kept.
            if (openedChapterCount > 1 && TextUtils.isEmpty(AppConst.bookEnterWay)) {
                AppConst.bookEnterWay = "changeChapter";
            }
            ChapterReadTimeUtil.setChapterTime(ChapterReadTimeUtil.START, document.bookId, document.chapterId);
            viewModel.recordReadChapter(ComicReaderActivity.this, document, page);
            viewModel.loadReaderInfo(document.bookId, document.chapterId);
            // Set after loadReaderInfo is requested, so applyRecommendData matches incoming models
            // against the new chapter.
            currentChapterId = document.chapterId;

            // Uses rDocument, the file passed in, rather than the refreshed cache.
            recordChapterTime(rDocument);

            if (passView != null) {
                // The book lookup runs on a child scheduler, and passView.post carries the result
                // back to the view's UI thread.
                GnSchedulers.child(() -> loadPassView());
            }
            showEndRecommend();
        }

        public final void loadPassView() {
            Book bookInfo = BookManager.getInstance().findBookInfo(document.bookId);
            if (bookInfo != null) {
                passView.post(() -> updatePassView(bookInfo));
                LogUtils.d("onBookOpen-passView-setCommonData-");
            }
        }

        public final void updatePassView(Book bookInfo) {
            passView.setCommonData(bookInfo.getBookGemCountDisplay());
        }

        // Reaching the start of the loaded content asks the view model for the preceding page.
        @Override
        public void onBookStart(XoFile rDocument) {
            if (rDocument == null) {
                return;
            }
            LogUtils.d("ReaderListener-onBookStart: cid=" + rDocument.chapterId);
            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return;
            }
            viewModel.openPrevPage(document);
        }

        // Requests the next page before closing the chapter timer.
        @Override
        public void onBookEnd(XoFile rDocument) {
            if (rDocument == null) {
                return;
            }
            LogUtils.d("ReaderListener-onBookEnd: cid=" + rDocument.chapterId);
            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return;
            }
            viewModel.openNextPage(document, ComicReaderActivity.this);
            reportChapterEnd(rDocument);
        }

        // The panel is shown before the finishing check, so it appears even on a closing screen.
        @Override
        public void onReaderReady() {
            showReaderPanel();
            if (isFinishing() || viewModel == null) {
                return;
            }
            viewModel.onReaderStart();
        }

        // Progress is saved for the refreshed document, while bookmarks are checked against the
        // file passed in.
        @Override
        public void onPositionChanged(XoFile curDocument) {
            refreshDocument();

            if (isFinishing() || viewModel == null) {
                return;
            }
            viewModel.saveReaderProgress(document);
            viewModel.checkBookmarks(curDocument);
        }

        // Returns null while finishing or without a view model, so the view gets no earlier
        // chapter.
        @Override
        public XoFile getPreDoc(String bookId, String chapterId) {
            LogUtils.d("ReaderListener-getPreDoc: cid=" + chapterId);
            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return null;
            }
            return viewModel.getPrevChapterFile(bookId, chapterId);
        }

        // Same guard as getPreDoc; otherwise the view model supplies the following chapter's file.
        @Override
        public XoFile getNextDoc(String bookId, String chapterId) {
            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return null;
            }
            return viewModel.getNextChapterFile(bookId, chapterId);
        }

        // Builds the blocks placed after a chapter, in this order: an end-note block for type "2"
        // chapters that have a note, or a fixed 64dp chapter-note block for type "1"; a link block
        // when the end-link view exists and the chapter has no note; and a 10dp pass block for
        // every chapter. Each title is a prefix plus the chapter id, and parseSuffix on "PASS_42"
        // yields "42".
        @Override
        public ArrayList<BlockInfo> getEndBlockInfo(XoFile rDocument, RectF rect) {
            LogUtils.d("ReaderListener-getEndBlockInfo: cid=" + rDocument.chapterId);
            ArrayList<BlockInfo> blockInfoArrayList = new ArrayList<>();

            // 添加章末推荐语
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(rDocument.bookId, rDocument.chapterId);
            if (chapter != null && TextUtils.equals(chapter.type, "2")) {
                if (!TextUtils.isEmpty(chapter.note)) {
                    int noteLines = 0;
                    LogUtils.d("ReaderListener-getEndBlockInfo:addEndNote cid=" + rDocument.chapterId);
                    noteView.setNoteContent(chapter.note);
                    // Measures the note by setting it on the shared note view's TextView, with 44
                    // passed to the line counter as is, and then clears the text again.
                    noteLines = TextViewLinesUtil.getTextViewLines(noteView.getTextView(), 44);
                    noteView.setNoteContent("");

                    BlockInfo bi = new BlockInfo(2);
                    bi.title = "END-NOTE_" + rDocument.chapterId;
                    // Height is lines × line height + 150dp. Example: 4 lines at 50px with 150dp
                    // converting to 450px give 650px. The block is kept only up to 75% of the
                    // device height, and 650 ≤ 1800 on a 2400px screen.
                    bi.height = noteLines * noteView.getTextView().getLineHeight() + DimensionPixelUtil.dip2px(getActivity(), 150);
                    if (bi.height <= DeviceUtils.getHeightReturnInt() * 0.75) {
                        bi.visible = true;
                        bi.selected = true;
                        blockInfoArrayList.add(bi);
                    }
                }
            } else if (chapter != null && TextUtils.equals(chapter.type, "1")) {
                LogUtils.d("ReaderListener-getEndBlockInfo:addNoteChapterLike cid=" + rDocument.chapterId);
                BlockInfo bi = new BlockInfo(2);
                bi.title = "CHAPTER-NOTE_" + rDocument.chapterId;
                bi.height = DimensionPixelUtil.dip2px(getActivity(), 64);
                bi.visible = true;
                bi.selected = true;
                blockInfoArrayList.add(bi);
            }

            // 添加书末链接
            if (chapter != null && endLinkView != null) {
                // Requiring an empty note means a chapter never gets both an end-note block and a
                // link block.
                if (TextUtils.isEmpty(chapter.note)) {
                    BlockInfo bi = new BlockInfo(2);
                    bi.title = "LINK_" + rDocument.chapterId;
                    bi.height = endLinkView.getMaxHeight() + getResources().getDimensionPixelSize(R.dimen.dp_54);
                    bi.visible = true;
                    bi.selected = true;
                    bi.keepInPage = false;
                    LogUtils.d("LINK:getEndBlockInfo:addlinkView cid=" + rDocument.chapterId + "————" + currentChapterId);
                    blockInfoArrayList.add(bi);
                }
            }


            // Added even when the chapter is not found in the database.
            BlockInfo bi = new BlockInfo(2);
            bi.title = "PASS_" + rDocument.chapterId;
            bi.height = DimensionPixelUtil.dip2px(getActivity(), 10);
            bi.visible = true;
            bi.selected = true;
            bi.keepInPage = false;

            LogUtils.d("ReaderListener-getEndBlockInfo:addPassView cid=" + rDocument.chapterId);

            blockInfoArrayList.add(bi);
            return blockInfoArrayList;
        }

        // Only type "1" chapters get a top block: a single 36dp block titled "TOP-NOTE_" plus the
        // id, created with visible false. Otherwise it returns null, both for an unknown chapter
        // and for any other type.
        @Override
        public ArrayList<BlockInfo> getTopBlockInfo(XoFile rDocument, RectF rect) {
            if (rDocument == null) return null;
            LogUtils.d("ReaderListener-getTopBlockInfo: cid=" + rDocument.chapterId);
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(rDocument.bookId,
                    rDocument.chapterId);
            if (chapter == null || !TextUtils.equals(chapter.type, "1")) {
                return null;
            }

            ArrayList<BlockInfo> blockInfoArrayList = new ArrayList<>();
            BlockInfo bi = new BlockInfo(1);
            bi.title = "TOP-NOTE_" + rDocument.chapterId;
            bi.height = DimensionPixelUtil.dip2px(getActivity(), 36);
            bi.visible = false;
            bi.selected = true;
            blockInfoArrayList.add(bi);

            return blockInfoArrayList;
        }
    };

}
