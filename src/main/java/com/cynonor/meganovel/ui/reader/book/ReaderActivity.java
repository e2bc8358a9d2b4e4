/*
 * Hosts the book reader. It opens a chapter document from the view model in an XoReader, feeds the
 * reader chapter text and extra blocks (notes, rating, link, vote, ad, title) through
 * readerListener, and binds those block views when the reader shows them. currentDoc is the shared
 * snapshot of the reader's open document: most callbacks call refreshDocument before reading it,
 * and onBookOpen reports the previous chapter's read time before replacing it. Reading time is
 * accumulatedReadTime plus the piece since resumeTime; onPause folds that piece in, while
 * flushReadTime and logReadQuit report the total and reset it. Saved ids pass from onCreate
 * through pendingBookId and pendingChapterId into the intent in initData, and initEvents relies on
 * the note views that initData builds.
 */
package com.cynonor.meganovel.ui.reader.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lib.ads.core.NativeManualMob;
import com.lib.ads.utils.NativeManualListener;
import com.lib.ads.view.NativeAdView;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.AppContext;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.bookload.BookLoader;
import com.cynonor.meganovel.config.Constants;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityReaderBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.db.manager.BookManager;
import com.cynonor.meganovel.db.manager.ChapterManager;
import com.cynonor.meganovel.helper.AuthorizationHelper;
import com.cynonor.meganovel.helper.GoogleRatingHelper;
import com.cynonor.meganovel.log.AdjustLog;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.log.ThirdLog;
import com.cynonor.meganovel.max.AdStartPlay;
import com.cynonor.meganovel.model.ActivityCheckModel;
import com.cynonor.meganovel.model.BookOrderInfo;
import com.cynonor.meganovel.model.BulkOrderInfo;
import com.cynonor.meganovel.model.DownLoadStatus;
import com.cynonor.meganovel.model.EndBookInfo;
import com.cynonor.meganovel.model.FontDownloadModel;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.ReaderRecommendModel;
import com.cynonor.meganovel.model.TracksBean;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.dialog.AuthorAcDialog;
import com.cynonor.meganovel.ui.dialog.DBSDialog;
import com.cynonor.meganovel.ui.dialog.DialogCommonTwo;
import com.cynonor.meganovel.ui.dialog.EndRecommendDialog;
import com.cynonor.meganovel.ui.dialog.ShareDialog;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ChapterReadTimeUtil;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.GooglePlayCore;
import com.cynonor.meganovel.utils.GsonUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.Md5Util;
import com.cynonor.meganovel.utils.ReaderUtils;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewLinesUtil;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.ReaderHelpView;
import com.cynonor.meganovel.view.animatorView.AnimateGemView;
import com.cynonor.meganovel.view.reader.ReaderBookNameAndAuthorView;
import com.cynonor.meganovel.view.reader.ReaderEndLinkView;
import com.cynonor.meganovel.view.reader.ReaderEndRatingView;
import com.cynonor.meganovel.view.reader.ReaderMonthlyPassView;
import com.cynonor.meganovel.view.reader.ReaderNoteChapterView;
import com.cynonor.meganovel.view.reader.ReaderNoteTopView;
import com.cynonor.meganovel.view.reader.ReaderNoteView;
import com.cynonor.meganovel.view.reader.ReaderTopLineView;
import com.cynonor.meganovel.view.readerBg.StyleManager;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.ReaderViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import compat.CutoutModeCompat;

import org.json.JSONException;
import org.json.JSONObject;

import reader.xo.listener.ReaderListener;
import reader.xo.model.BlockInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;
import reader.xo.widget.XoReader;

public class ReaderActivity extends BaseActivity<ActivityReaderBinding, ReaderViewModel> {

    /**
     * Holds the wall-clock start of the chapter being timed by trackChapterOpen. Between two
     * statements it briefly holds an elapsed duration instead. trackBookEnd sets it to 0, and
     * trackBookEndAsync skips its report while it is 0, so one book end is reported once until
     * another chapter opens.
     */
    public long chapterStartTime;
    /**
     * Position of the last timed chapter, computed in trackChapterOpen as the previous chapter's
     * index plus one. The next open compares against it to decide whether the reader moved to the
     * adjacent chapter.
     */
    public long lastChapterIndex;

    /**
     * 已经打开章节数
     */
    public int openedChapterCount = 0;

    /**
     * Block views are built once in initData and handed out by createBlockView for every chapter.
     * The same instance is therefore reused, and onBlockClicked rebinds its data each time the
     * reader shows a block.
     */
    public ReaderNoteView noteView;
    public ReaderNoteChapterView noteChapterView;
    public ReaderNoteTopView noteTopView;
    public ReaderTopLineView topLineView;
    /**
     * Returned for level-0 "AD_" blocks from getPageBlock. onBlockClicked fills it through
     * AdStartPlay when an ad unit id is configured.
     */
    public NativeAdView nativeAdView;

    /**
     * Last non-null value from waitModelLiveData, exposed through getReaderIndex; null emissions
     * leave the previous value in place.
     */
    public int readerIndex = 0;
    /**
     * Last non-null value from lastAbleWaitChapterLiveData, exposed through getBonusTime.
     */
    public long bonusTime = 0L;
    /**
     * Taken from the intent's "bid" extra in initData and onNewIntent. onNewIntent compares the
     * incoming id with it to tell a book switch from a reopen of the same book.
     */
    public String currentBookId = "";
    /**
     * Set from currentDoc on each onBookOpen. It matches recommend results to the open chapter,
     * keys ratedChapterIds, and is parsed to a long in onSaveInstanceState, so it must hold a
     * numeric chapter id once set.
     */
    public String currentChapterId = "";

    /**
     * onGemCountChanged does nothing while this is null.
     */
    public AnimateGemView gemView;

    /**
     * Snapshot of the reader's open document, replaced by refreshDocument. It becomes null when
     * getDocument throws, so readers of it check for null first.
     */
    public XoFile currentDoc;
    /**
     * Created when the sticky event handled by checkAuthorActivity arrives. It is shown again on
     * readyLiveData or the matching bus event, then dismissed and cleared in onDestroy.
     */
    public AuthorAcDialog authorDialog;
    /**
     * Filled from shareUrlLiveData; showShareDialog does nothing while it is empty or null.
     */
    public String shareUrl;

    /**
     * Shown above the text of the chapter with index 0. getTopBlockInfo measures its two text
     * views to size the block it sits in.
     */
    public ReaderBookNameAndAuthorView bookNameAuthorView;

    /**
     * 投票
     */
    public ReaderMonthlyPassView monthlyPassView;

    /**
     * 章末推荐
     */
    public EndBookInfo endBookInfo;
    /**
     * Stays -1 unless onApplyInsets runs on API 29 or later and records the bottom system inset.
     */
    public int navBarHeight = -1;

    /**
     * 谷歌评分
     */
    public ReaderEndRatingView endRatingView;
    /**
     * One-shot flag set by a bus event and consumed in the next onResume, which launches the
     * rating flow at most once per flag.
     */
    public boolean ratingPending = false;

    /**
     * Ad tracking data passed to both cacheAd and playAd, taken from readerConfigLiveData and
     * later from recommend results.
     */
    public TracksBean adTracks;
    /**
     * One-based page number for the ad block. getPageBlock compares it with the zero-based
     * pageIndex plus one, so 3 puts the ad on pageIndex 2; 0 or less means no ad.
     */
    public int adPageIndex;
    /**
     * Empty means no in-chapter ad. onRecommendLoaded clears it when the recommend result carries
     * no ad config, which also stops getPageBlock from adding ad blocks.
     */
    public String adUnitId = "";
    /**
     * Comma-separated one-based chapter numbers with no ad. "1,3" skips the chapters whose index
     * is 0 and 2, because getPageBlock tests chapter.index + 1 against the list.
     */
    public String chapterIndexNotShowAd = "";

    public ReaderHelpView helpView;

    /**
     * Chapter ids for which the rating view was already bound with true; later binds for the same
     * id pass false.
     */
    public HashSet<String> ratedChapterIds = new HashSet<>();

    /**
     * Total reading time is accumulatedReadTime plus the time since resumeTime. onPause adds the
     * running piece here, and flushReadTime and logReadQuit report the total, reset it to 0 and
     * restart resumeTime.
     */
    public long accumulatedReadTime; // 累计阅读时长
    public long resumeTime;          // 当前计时起点

    /**
     * Null when a link was already shown before this activity started. createBlockView also nulls
     * it once SpData reports a shown link, and it is never recreated, so every later LINK check
     * sees null.
     */
    public ReaderEndLinkView endLinkView;

    /**
     * Language of the open book. It picks which per-language font setting applyLanguageFont and
     * the document observer load.
     */
    public String bookLanguage = "";

    /**
     * 菜单面板是否展开
     **/
    public boolean chapterEnd;

    /**
     * Set by updateReaderMargin from the turn mode. getEndBlockInfo subtracts it from the screen
     * height when deciding whether an end note fits.
     */
    public int topMargin;

    /**
     * State of the end link view: 1 hidden, 2 shown by updateChapterEndViews. onBlockClicked hides
     * the view unless the state is 2 for the chapter being bound.
     */
    public int linkStatus;

    /**
     * Set by a bus event just before the recommend data is reloaded. While true, onRecommendLoaded
     * skips the panel and chapter-end updates; updateSignView clears it at the end of that same
     * call.
     */
    public boolean pendingRefresh;

    /**
     * Reader callbacks. Block titles built here as "PREFIX_chapterId" tie the block lists from
     * getEndBlockInfo, getTopBlockInfo and getPageBlock to the views returned in createBlockView
     * and the data bound in onBlockClicked.
     */
    public ReaderListener readerListener = new ReaderListener() {
        @Override
        public void onBubbleTapped(XoFile doc, String paragraphId, String lineText) {
            if (doc == null) return;

            // A chapter id that does not parse as a long is caught, logged, and no comment page is
            // opened.
            try {
                long chapterId = Long.parseLong(doc.chapterId);
                JumpPageUtils.launchReaderComment(ReaderActivity.this, doc.bookId, chapterId, paragraphId);
                logCommentClick();
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }

        @Override
        public void onLineLongPressed(XoFile doc, String paragraphId, String lineText) {
            if (doc == null) return;

            JumpPageUtils.launchParagraph(ReaderActivity.this, doc.bookId, doc.chapterId, lineText);
        }

        @Override
        public String getParagraphId(XoFile doc, String text) {
            if (!TextUtils.isEmpty(text)) {
                // The paragraph id comes from the book, the chapter and the text. Returning null
                // when there is no text means the paragraph has no id.
                return Md5Util.getParagraphId(doc.bookId, doc.chapterId, text);
            }
            return null;
        }

        @Override
        public void onPositionChanged(XoFile doc) {
            // Refreshing first makes saveReaderProgress store the new position. If the document
            // fetch fails, currentDoc becomes null while the bookmark state is still refreshed
            // from the doc argument.
            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return;
            }
            viewModel.saveReaderProgress(currentDoc);
            // 刷新本章标签状态
            viewModel.refreshBookmarkState(doc);
        }

        @Override
        public void onBookEnd(XoFile doc) {
            if (doc == null) return;

            LogUtils.d("ReaderListener-onBookEnd: cid=" + doc.chapterId);

            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return;
            }

            // Next-chapter loading uses the refreshed currentDoc, while the end-of-book report
            // uses the doc passed in.
            viewModel.loadNextChapterAsync(currentDoc, ReaderActivity.this);
            // Runs only while a chapter timer is active (chapterStartTime not 0), so repeated
            // book-end callbacks report once.
            trackBookEndAsync(doc);
        }

        @Override
        public void onBookLoading(XoFile doc) {
            LogUtils.d("ReaderListener-onBookLoading: ");
        }

        @Override
        public void onBookStart(XoFile doc) {
            if (doc == null) return;

            LogUtils.d("ReaderListener-onBookStart: cid=" + doc.chapterId);

            refreshDocument();

            if (isFinishing() || viewModel == null) {
                return;
            }

            // Uses the doc argument rather than currentDoc, so it works even when the refresh
            // above returned null.
            viewModel.notifyShelfAdded(doc.bookId);
        }

        // Runs on a GnSchedulers.child thread for the database read, then posts the view update to
        // the view's thread.
        public final void loadGemCountOnOpen() {
            Book book = BookManager.getInstance().findBookInfo(currentDoc.bookId);
            if (book != null) {
                monthlyPassView.post(() -> showGemCountOnOpen(book));
                LogUtils.d("onBookOpen-passView-setCommonData-");
            }
        }

        public final void showGemCountOnOpen(Book book) {
            monthlyPassView.setCommonData(book.getBookGemCountDisplay());
        }

        @Override
        public void onCenterTapped() {
            // The panel is shown even when the activity is finishing; only the view-model call is
            // guarded.
            showMenuPanel();

            if (isFinishing() || viewModel == null) {
                return;
            }
            viewModel.clearState();
        }

        @Override
        public XoFile getNextDoc(String bookId, String chapterId) {
            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return null;
            }

            return viewModel.findNextReadableFile(bookId, chapterId);
        }

        @Override
        public XoFile getPreDoc(String bookId, String chapterId) {
            LogUtils.d("ReaderListener-getPreDoc: cid=" + chapterId);

            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return null;
            }

            return viewModel.findPrevReadableFile(bookId, chapterId);
        }

        @Override
        public void onBookOpen(XoFile doc, int glyphCount) {
            if (doc == null) return;

            LogUtils.d("ReaderListener-onBookOpen:");

            // 累计打开章节数
            openedChapterCount++;

            // openedChapterCount was just incremented, so the first chapter opened in this
            // activity counts as 1.
            LogUtils.e("GoogleRatingHelper getRatingInfo：当前章节index为" + openedChapterCount);

            // A negative readChapterCount disables the dialog. With readChapterCount 3, popDialog
            // is called on the third and on every later chapter open.
            AuthorizationHelper authorizationHelper = AuthorizationHelper.holder.getInstance("");
            int readChapterCount = authorizationHelper.getReadChapterCount();
            if (readChapterCount >= 0 && openedChapterCount >= readChapterCount) {
                authorizationHelper.popDialog("ydqwc", "ydq", ReaderActivity.this);
            }

            // End views from the previous chapter are hidden so they do not carry over; linkStatus
            // returns to 1 until new recommend data shows the link again.
            if ((endLinkView != null)) {
                linkStatus = 1;
                endLinkView.setVisibility(View.INVISIBLE);
            }

            if (endRatingView != null) {
                LogUtils.d("RATING====>:onBookOpen:setVisibility cid=" + doc.chapterId + "————" + currentChapterId);
                endRatingView.setVisibility(View.INVISIBLE);
            }

            // Skipped on the first open because currentDoc is still null, so no read time is
            // reported before any chapter was shown.
            if (currentDoc != null && !isFinishing() && viewModel != null) {
                flushReadTime();
            }
            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return;
            }

            // The enter way is only filled when it is still empty, and never on the first chapter.
            if (openedChapterCount > 1 && TextUtils.isEmpty(AppConst.bookEnterWay)) {
                AppConst.bookEnterWay = "changeChapter";
            }

            // 章节数据统计
            ChapterReadTimeUtil.setChapterTime(ChapterReadTimeUtil.START, currentDoc.bookId, currentDoc.chapterId);

            // Everything below uses the refreshed currentDoc; doc is used only for the chapter
            // timer.
            viewModel.recordChapterRead(ReaderActivity.this, currentDoc, glyphCount);
            viewModel.loadBookRecommend(currentDoc.bookId, currentDoc.chapterId);
            currentChapterId = currentDoc.chapterId;
            trackChapterOpenAsync(doc);

            // The gem count is read from the database off the main thread and posted back through
            // the view.
            if (monthlyPassView != null) {
                GnSchedulers.child(() -> loadGemCountOnOpen());
            }

            // The promotion type needs a database read, so it runs on a child thread and switches
            // to the main thread for the panel update.
            if (binding.readerNewPanel != null) {
                GnSchedulers.child(new Runnable() {
                    @Override
                    public void run() {
                        Book book = BookManager.getInstance().findBookInfo(currentDoc.bookId);
                        GnSchedulers.main(new Runnable() {
                            @Override
                            public void run() {
                                // 阅读器菜单限免展示
                                if (book != null) {
                                    PromotionInfo promotionInfo = book.getPromotionInfo();
                                    if (promotionInfo != null) {
                                        binding.readerNewPanel.setPromotionType(promotionInfo.getPromotionType());
                                    }
                                }
                            }
                        });
                    }
                });
            }

            // Consumes endBookInfo left by a bus event, so the end-recommend dialog appears at
            // most once per event, on the next chapter open.
            showEndRecommendDialog();
        }

        // Same worker-then-post path as loadGemCountOnOpen, but it also checks monthlyPassView for
        // null before posting.
        public final void loadGemCountOnBind() {
            Book book = BookManager.getInstance().findBookInfo(currentDoc.bookId);
            if (book != null && monthlyPassView != null) {
                monthlyPassView.post(() -> showGemCountOnBind(book));
                LogUtils.d("onBlockViewBind-passView-setCommonData");
            }
        }

        public final void showGemCountOnBind(Book book) {
            monthlyPassView.setCommonData(book.bookGemCountDisplay);
        }

        @Override
        public ArrayList<BlockInfo> getEndBlockInfo(XoFile doc, RectF rect) {
            LogUtils.d("ReaderListener-getEndBlockInfo: cid=" + doc.chapterId);
            ArrayList<BlockInfo> planList = new ArrayList<>();

            // doc is used without a null check here, unlike the other callbacks.
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(doc.bookId, doc.chapterId);

            // Chapter type "2" gets an end note, and only when the note text is not empty. Type
            // "1" gets the chapter-note like bar here and also a hidden top block in
            // getTopBlockInfo.
            if (chapter != null && TextUtils.equals(chapter.type, "2")) {
                if (!TextUtils.isEmpty(chapter.note)) {
                    LogUtils.d("ReaderListener-getEndBlockInfo:addEndNote cid=" + doc.chapterId);

                    // The note text is laid out at the full screen width minus the note view
                    // padding, matching the width the note view gives its text.
                    int width = Resources.getSystem().getDisplayMetrics().widthPixels - noteView.getPadding();
                    StaticLayout textStatic = TextViewLinesUtil.getTxtHeight(chapter.note,
                            noteView.getTextView().getPaint(),
                            width,
                            false, "");

                    // The height defaults to the StaticLayout height. When the text view reports a
                    // line height, it becomes line height times at most four lines. Seven lines at
                    // 48px become 4 × 48 = 192px.
                    int noteHeight = textStatic.getHeight();

                    noteView.getTextView().measure(0, 0);
                    int realLineCount = textStatic.getLineCount();
                    if (realLineCount > 4) {
                        realLineCount = 4;
                    }

                    if (noteView.getTextView().getLineHeight() > 0 && realLineCount > 0) {
                        noteHeight = noteView.getTextView().getLineHeight() * realLineCount;
                    }
                    LogUtils.d("ReaderListener-getEndBlockInfo:addEndNote height = " + noteHeight + ",,,"
                            + textStatic.getLineCount() + ",,," + noteView.getTextView().getLineHeight()
                            + ",,," + textStatic.getLineCount() + ",,," + noteView.getPadding());

                    BlockInfo bi = new BlockInfo(2);
                    // 标签
                    bi.title = "END-NOTE_" + doc.chapterId;
                    // The block reserves a fixed 140dp for the rest of the note view plus the text
                    // height computed above; setNoteSize passes that text height to the view.
                    bi.height = getResources().getDimensionPixelSize(R.dimen.dp_140) + noteHeight;
                    if (noteView != null) {
                        noteView.setNoteSize(noteHeight);
                    }

                    // The position stores the full, unclamped line count. onBlockClicked later
                    // hands it to bindNoteOnMain.
                    bi.setPosition(textStatic.getLineCount());

                    // In turn mode 0 the note is always added and may split across pages.
                    // Otherwise it must fit on one page: with a 2000px screen, 70px top margin and
                    // 150px visible banner, the limit is 0.75 × 1780 = 1335px, so a 1400px note is
                    // dropped.
                    if (ReaderConfig.getInstance().getTurnMode() == 0) {
                        bi.visible = true;
                        bi.selected = true;
                        bi.keepInPage = false;
                        planList.add(bi);
                    } else {
                        float bannerAdHeight = binding.bannerAd.getVisibility() == View.VISIBLE ? getResources().getDimension(R.dimen.dp_50) : 0;
                        float screenHeight = DeviceUtils.getHeightReturnInt() - (float) topMargin - bannerAdHeight;
                        if (bi.height <= 0.75 * screenHeight) {
                            bi.visible = true;
                            bi.selected = true;
                            bi.keepInPage = true;

                            planList.add(bi);
                        }
                    }
                }
            } else if (chapter != null && TextUtils.equals(chapter.type, "1")) {
                LogUtils.d("ReaderListener-getEndBlockInfo:addNoteChapterLike cid=" + doc.chapterId);

                BlockInfo bi = new BlockInfo(2);
                // 标签
                bi.title = "CHAPTER-NOTE_" + doc.chapterId;
                // The chapter-note bar has a fixed 61dp height; it does not depend on the note
                // text.
                bi.height = getResources().getDimensionPixelSize(R.dimen.dp_61);
                bi.visible = true;
                bi.selected = true;
                planList.add(bi);
            }

            //--------------------谷歌评分-----------------
            if (chapter != null && chapter.id > 0 && endRatingView != null) {
                if (GoogleRatingHelper.holder.getInstance("").canShowRating("ydq", "ydqzm", ReaderActivity.this)
                        && openedChapterCount >= GoogleRatingHelper.holder.getInstance("").getRatingChapterCount()) {
                    BlockInfo bi = new BlockInfo(2);
                    // 标签
                    bi.title = "RATING_" + doc.chapterId;
                    bi.height = getResources().getDimensionPixelSize(R.dimen.dp_189);
                    bi.visible = true;
                    bi.selected = true;
                    bi.keepInPage = false;
                    LogUtils.d("RATING====>:getEndBlockInfo:addRatingView cid=" + doc.chapterId + "————" + currentChapterId + "   blockHeight:" + bi.height);
                    planList.add(bi);
                }
            }

            // blockLink stays null when the chapter has a note or the link view was dropped; the
            // spacer check below depends on that.
            BlockInfo blockLink = null;
            // 链接
            if (chapter != null && (endLinkView != null) && TextUtils.isEmpty(chapter.note)) {
                blockLink = new BlockInfo(2);
                // 标签
                blockLink.title = "LINK_" + doc.chapterId;
                blockLink.height = getResources().getDimensionPixelSize(R.dimen.dp_86);
                blockLink.visible = true;
                blockLink.selected = true;
                blockLink.keepInPage = false;
                LogUtils.d("LINK:getEndBlockInfo:addlinkView cid=" + doc.chapterId + "————" + currentChapterId);

                planList.add(blockLink);
            }

            // 投票
            BlockInfo blockPass = new BlockInfo(2);
            blockPass.title = "PASS_" + doc.chapterId;

            blockPass.height = DimensionPixelUtil.dip2px(getActivity(), 10);
            blockPass.visible = true;
            blockPass.selected = true;
            blockPass.keepInPage = false;

            LogUtils.d("ReaderListener-getEndBlockInfo:addPassView cid=" + doc.chapterId);

            planList.add(blockPass);


            // The spacer uses the shared topLineView and takes the place the link block would have
            // filled.
            if (blockLink == null) {
                // 没有链接块时补一个占位空块
                BlockInfo blockEmpty = new BlockInfo(2);
                blockEmpty.title = "END-BLOCK-EMPTY-BLOCK-_" + doc.chapterId;

                blockEmpty.height = getResources().getDimensionPixelSize(R.dimen.dp_15);
                blockEmpty.visible = true;
                blockEmpty.selected = true;
                blockEmpty.keepInPage = false;

                planList.add(blockEmpty);
            }
            return planList;
        }

        @Override
        public ArrayList<BlockInfo> getTopBlockInfo(XoFile doc, RectF rect) {
            if (doc == null) return null;

            ArrayList<BlockInfo> planList = new ArrayList<>();

            LogUtils.d("ReaderListener-getTopBlockInfo: cid=" + doc.chapterId);

            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(doc.bookId, doc.chapterId);
            // A null name or author becomes "", so the measured layouts below are empty rather
            // than failing.
            if (chapter != null && chapter.index == 0) {
                String bookName = !StringUtil.isEmpty(doc.bookName) ? doc.bookName : "";
                String authorName = !StringUtil.isEmpty(doc.author) ? doc.author : "";

                // The fixed part is the author view's top padding plus 16dp plus 40dp; the text
                // heights are added to it below.
                int height = (int) (bookNameAuthorView.getAuthorTextView().getPaddingTop()
                        + getResources().getDimension(R.dimen.dp_16))
                        + getResources().getDimensionPixelSize(R.dimen.dp_40);
                int width = Resources.getSystem().getDisplayMetrics().widthPixels - bookNameAuthorView.getNameMargin();
                bookNameAuthorView.getBookNameTextView().measure(0, 0);
                bookNameAuthorView.getAuthorTextView().measure(0, 0);
                StaticLayout textStatic = TextViewLinesUtil.getTxtHeight(bookName,
                        bookNameAuthorView.getBookNameTextView().getPaint(),
                        width,
                        false, "");

                StaticLayout textStaticAuthor = TextViewLinesUtil.getTxtHeight(authorName,
                        bookNameAuthorView.getAuthorTextView().getPaint(),
                        width,
                        false, "");
                // Two estimates are made: the StaticLayout heights, and line height times line
                // count for each text view. For example, 120 + 60 + 200 = 380 against 2 × 64 + 1 ×
                // 50 + 200 = 378.
                int tempHeight = textStatic.getHeight() + textStaticAuthor.getHeight() + height;
                int measureHeight = bookNameAuthorView.getBookNameTextView().getLineHeight() * textStatic.getLineCount()
                        + bookNameAuthorView.getAuthorTextView().getLineHeight() * textStaticAuthor.getLineCount()
                        + height;

                // The larger estimate is kept so neither text view is clipped; in the example
                // above that is 380.
                int nameHeight = Math.max(tempHeight, measureHeight);

                BlockInfo bi = new BlockInfo(1);
                // 标签
                bi.title = "TOP-NOTE-BOOK-NAME-AND-AUTHOR-_" + doc.chapterId;
                bi.height = nameHeight;
                // The view is given the same height as the block so its layout matches the space
                // the reader reserves.
                bookNameAuthorView.setViewHeight(bi.height);

                bi.visible = true;
                bi.selected = true;
                planList.add(bi);

                LogUtils.logLongMsg("introDocIntroDoc_name_author", nameHeight + ",,,," + tempHeight + ",,,," + measureHeight
                        + ",,,"
                        + bookNameAuthorView.getBookNameTextView().getLineHeight() + ",,,"
                        + bookNameAuthorView.getAuthorTextView().getLineHeight() + ",,,"
                        + bookNameAuthorView.getNameMargin());

                // emptyBlock
                BlockInfo blockEmptyItem = new BlockInfo(1);
                blockEmptyItem.title = "TOP-NOTE-EMPTY-_" + doc.chapterId;
                // The same shared topLineView serves as the view for this spacer and for the empty
                // end block.
                blockEmptyItem.height = (int) getResources().getDimension(R.dimen.gn_dp_30);
                blockEmptyItem.visible = true;
                blockEmptyItem.selected = true;
                blockEmptyItem.keepInPage = false;
                planList.add(blockEmptyItem);
            }

            // Type "1" chapters reserve a hidden top block; its view is noteTopView.
            if (chapter != null && TextUtils.equals(chapter.type, "1")) {
                BlockInfo bi = new BlockInfo(1);
                // 标签
                bi.title = "TOP-NOTE_" + doc.chapterId;
                bi.height = DimensionPixelUtil.dip2px(getActivity(), 36);
                bi.visible = false;
                bi.selected = true;
                planList.add(bi);
            }

            return planList;
        }

        @Override
        public String filterText(String text) {
            // The chapter text goes to the reader unchanged.
            return text;
        }

        @Override
        public void onReaderStateChanged(int state) {
        }

        // 在配置的页码处插入原生广告占位块
        @Override
        public BlockInfo getPageBlock(XoFile doc, RectF rect, int pageIndex) {
            // pageIndex is zero-based and adPageIndex one-based. A missing chapter, a non-positive
            // chapter id or an empty ad unit id returns null, which means no ad on that page.
            BlockInfo bi = null;
            if (adPageIndex > 0 && pageIndex + 1 == adPageIndex) {
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(doc.bookId, doc.chapterId);
                if (chapter != null && chapter.id > 0 && !TextUtils.isEmpty(adUnitId)) {
                    if (!TextUtils.isEmpty(chapterIndexNotShowAd)) {
                        // Entries are compared as strings after splitting on commas, so a spaced
                        // list such as "1, 3" does not match chapter 3.
                        List<String> list = Arrays.asList(chapterIndexNotShowAd.split(","));
                        LogUtils.logLongMsg("maxNativeAd,,list1", GsonUtils.toJson(list).toString());
                        if (!ListUtils.isEmpty(list) && list.contains("" + (chapter.index + 1))) {
                            return bi;
                        }
                    }
                    LogUtils.logLongMsg("maxNativeAd", "添加占位View: " + chapter.chapterName);
                    bi = new BlockInfo(0);
                    bi.title = "AD_" + doc.chapterId;
                    // The block asks for 281dp + 20dp, and minHeight allows the reader to shrink
                    // it to 180dp.
                    bi.height = (int) getResources().getDimension(R.dimen.gn_dp_281)
                            + (int) getResources().getDimension(R.dimen.gn_dp_20);
                    bi.minHeight = getResources().getDimensionPixelSize(R.dimen.dp_180);
                    bi.visible = true;
                    bi.selected = true;
                    bi.keepInPage = false;
                    LogUtils.d("SER====> PASS_BLOCK_ID = " + chapter.id);
                    LogUtils.d("ReaderListener-getEndBlockInfo:addPassView cid=" + doc.chapterId);
                }
            }
            return bi;
        }

        @Override
        public String loadContent(XoFile doc) {
            // A newline is appended when the text lacks one, so "abc" becomes "abc\n". Null or
            // empty content is returned as is.
            String content = ReaderUtils.readContent(ReaderActivity.this, doc);
            return !TextUtils.isEmpty(content) && !content.endsWith("\n") ? content + "\n" : content;
        }

        @Override
        public BlockInfo getFirstBlock(XoFile doc) {
            // No block is placed before the first page.
            return null;
        }

        @Override
        public View createBlockView(BlockInfo block, int position) {
            LogUtils.d("ReaderListener-getBlockView: blockInfoId=" + block.title + "————" + position);

            // Without an open document no block gets a view.
            if (currentDoc == null) return null;

            // The level and title prefix checked here must match what getEndBlockInfo (level 2),
            // getTopBlockInfo (level 1) and getPageBlock (level 0) create. A block whose title
            // matches no branch gets no view. Titles are matched with contains(), which only works
            // because no prefix is a substring of another: "TOP-NOTE-..." does not contain
            // "TOP-NOTE_".
            if (block.level == 2) {
                if (block.title.contains("END-NOTE_")) {
                    // 标签
                    LogUtils.d("ReaderListener-getBlockView:getEndView blockId=" + block.title);
                    return noteView;
                } else if (block.title.contains("CHAPTER-NOTE_")) {
                    return noteChapterView;
                } else if (block.title.contains("PASS_")) {
                    // 投票
                    onChapterEnd();
                    // The vote block gets no view, but onChapterEnd above still pauses the chapter
                    // timer and schedules the chapter-end report.
                    return null;
                } else if (block.title.contains("LINK_") && (endLinkView != null)) {
                    //链接
                    LogUtils.d("LINK:getBlockView blockInfoId=" + block.title + "————" + currentChapterId);

                    // Once the link has been shown anywhere, the link view is dropped for the rest
                    // of this activity. From then on getEndBlockInfo stops adding LINK blocks,
                    // and null is returned here.
                    if (SpData.isShowedLink()) {
                        endLinkView = null;
                    }
                    return endLinkView;
                } else if (block.title.contains("RATING_") && (endRatingView != null)) {
                    // 谷歌评分
                    if (SpData.isGoogleRated()) {
                        // Once rated, endRatingView is nulled and the return below yields null;
                        // getEndBlockInfo then stops adding rating blocks, since it needs a
                        // non-null view.
                        LogUtils.d("RATING====>:getBlockView:isGoogleRated=true cid=" + currentChapterId);
                        endRatingView = null;
                    }
                    LogUtils.d("RATING====>:getBlockView:isGoogleRated=false cid=" + currentChapterId);
                    return endRatingView;
                } else if (block.title.contains("END-BLOCK-EMPTY-BLOCK-_")) {
                    // 处理空view
                    return topLineView;
                }


            } else if (block.level == 1) {
                if (block.title.contains("TOP-NOTE_")) {
                    return noteTopView;
                } else if (block.title.contains("TOP-NOTE-BOOK-NAME-AND-AUTHOR-_")) {
                    return bookNameAuthorView;
                } else if (block.title.contains("TOP-NOTE-EMPTY-_")) {
                    // 处理空view
                    return topLineView;
                }
            } else if (block.level == 0) {
                if (block.title.contains("AD_")) {
                    return nativeAdView;
                }
            }
            return null;
        }

        @Override
        public void onBlockClicked(View view, BlockInfo block) {
            // Binds data into the block view the reader is showing. For the note blocks the
            // chapter id comes from the block title rather than currentDoc, so a block from a
            // neighbouring chapter shows that chapter's note.
            LogUtils.d("ReaderListener-onBlockViewBind: blockInfoId=" + block.title);

            if (currentDoc == null) return;

            if (block.level == 2) {
                if (block.title.contains("END-NOTE_")) {
                    // 标签
                    String cid = extractChapterId(block.title);
                    // extractChapterId returns null for titles that do not split into exactly two
                    // parts, and nothing is bound then.
                    if (TextUtils.isEmpty(cid)) return;

                    Chapter chapter = ChapterManager.getInstance().findChapterInfo(currentDoc.bookId, cid);
                    if (chapter == null) return;

                    // The position holds the full line count stored by getEndBlockInfo.
                    noteView.bindNoteOnMain(chapter.note, chapter.notePraiseCount, chapter.praise, block.getPosition());

                } else if (block.title.contains("CHAPTER-NOTE_")) {
                    String cid = extractChapterId(block.title);
                    if (TextUtils.isEmpty(cid)) return;

                    Chapter chapter = ChapterManager.getInstance().findChapterInfo(currentDoc.bookId, cid);

                    if (chapter == null) return;

                    noteChapterView.setLikeState(chapter.notePraiseCount, chapter.praise);
                } else if (block.title.contains("PASS_")) {
                    // 投票数据展示上报
                    GnSchedulers.child(() -> loadGemCountOnBind());
                    // The voteShow event is logged each time the vote block is bound, not once per
                    // chapter.
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("bid", currentBookId);
                    GnLog.getInstance().logEvent("voteShow", data);
                } else if (block.title.contains("LINK_")) {
                    //链接
                    if (endLinkView == null) return;

                    LogUtils.d("LINK:onBlockViewBind blockInfoId=" + block.title + "————" + currentChapterId);

                    String cid = extractChapterId(block.title);
                    // A link block of another chapter resets the state to 1. For example, after
                    // recommend data shows the link for chapter 10 (state 2), binding LINK_10
                    // keeps it visible, while binding LINK_11 hides it.
                    if (!TextUtils.equals(cid, currentChapterId)) {
                        linkStatus = 1;
                    }

                    if (linkStatus < 2) {
                        linkStatus = 1;
                        endLinkView.setVisibility(View.INVISIBLE);
                    }

                } else if (block.title.contains("RATING_")) {
                    // 谷歌评分
                    if (endRatingView == null) {
                        LogUtils.d("RATING====>:onBlockViewBind:ratingView=null cid=" + currentChapterId);
                        return;
                    }
                    LogUtils.d("RATING====>:onBlockViewBind:ratingView!=null cid=" + currentChapterId);
                    // ratedChapterIds is keyed by currentChapterId, not by the chapter in the
                    // block title.
                    if (GoogleRatingHelper.holder.getInstance("").canShowRating("ydq", "ydqzm", ReaderActivity.this)
                            && openedChapterCount >= GoogleRatingHelper.holder.getInstance("").getRatingChapterCount()) {
                        // 同一章节只在首次时传 true
                        if (!ratedChapterIds.contains(currentChapterId)) {
                            ratedChapterIds.add(currentChapterId);
                            endRatingView.setCommonData(true);
                        } else {
                            endRatingView.setCommonData(false);
                        }
                        endRatingView.setVisibility(View.VISIBLE);
                    }
                }
            } else if (block.level == 1) {
                if (block.title.contains("TOP-NOTE-BOOK-NAME-AND-AUTHOR-_")) {
                    if (bookNameAuthorView != null) {
                        if (!TextUtils.isEmpty(currentDoc.bookName)) {
                            bookNameAuthorView.setBookName(currentDoc.bookName);
                        }

                        if (!TextUtils.isEmpty(currentDoc.author)) {
                            bookNameAuthorView.setAuthorName(currentDoc.author);
                        }
                    }
                }
            } else if (block.level == 0) {
                if (block.title.contains("AD_")) {
                    // The night-mode flag is set before playAd so the ad view draws in the
                    // matching theme.
                    if (NativeManualMob.getInstance() != null && !TextUtils.isEmpty(adUnitId)) {
                        LogUtils.logLongMsg("maxNativeAd", "加载广告: ");
                        nativeAdView.setReadNight(ReaderConfig.getInstance().isNightMode());
                        AdStartPlay.getInstance().playAd(ReaderActivity.this, adUnitId, "AD_CHAPTER_NATIVE", adTracks, nativeAdView, new NativeManualListener() {
                            @Override
                            public void onNativeAdReady() {
                                LogUtils.e("广告展示成功");
                            }

                            @Override
                            public void onNativeAdDismissed() {
                                LogUtils.e("广告加载失败");
                            }
                        });
                    }
                }
            }
        }
    };

    // 从 "前缀_章节id" 形式的块 id 中取出章节 id
    public final String extractChapterId(String title) {
        // Example: "END-NOTE_123" gives "123". A title or id containing more underscores splits
        // into more than two parts and gives null.
        if (TextUtils.isEmpty(title)) return null;

        String[] res = title.split("_");
        if (res.length != 2) return null;

        return res[1];
    }

    @Override
    public int getBindingVariableId() {
        // Tells the binding which variable receives the view model.
        return BR.readerViewModel;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean shouldSkipPageLog() {
        // Returning true opts this screen out of the base class's page logging.
        return true;
    }

    @Override
    public ReaderViewModel createViewModel() {
        return getActivityViewModel(ReaderViewModel.class);
    }

    @Override
    public void initEvents() {
        // Registers the listeners. noteView and noteChapterView must already exist, so initData
        // has to run first.
        binding.dzReader.setReaderListener(readerListener);
        noteView.setLikeListener((noteId, praised) -> onEndNoteLike(noteId, praised));
        noteChapterView.setLikeListener((noteId, praised) -> onChapterNoteLike(noteId, praised));
    }

    @Override
    public void initObservers() {
        // A null document finishes the activity. Otherwise the fonts are settled before
        // openDocument, so the first layout uses the chosen font.
        viewModel.xoFileLiveData.observe(this, doc -> {
            if (doc != null) {
                refreshShelfState(doc.bookId);
                // 处理字体
                FontDownloadModel fontDownloadModel = AppContext.getInstance().getFontDownloadModel();
                List<FontDownloadModel.FrontList.DTO> list = new ArrayList<>();
                String displayName = "";
                boolean isSave = false;

                // For KOREAN, THAI or JAPANESE with a non-empty font list, the stored font name
                // must appear in that list or it is reset to "Default". For example, THAI with
                // fonts "A" and "B" and a stored "C" falls back to "Default".
                if (fontDownloadModel != null
                        && fontDownloadModel.frontList != null
                        && !TextUtils.isEmpty(doc.language)) {

                    if (doc.language.equals("KOREAN") && !ListUtils.isEmpty(fontDownloadModel.frontList.KOREAN)) {
                        list = fontDownloadModel.frontList.KOREAN;
                        displayName = ReaderConfig.getInstance().getKoreanFont();
                    } else if (doc.language.equals("THAI") && !ListUtils.isEmpty(fontDownloadModel.frontList.THAI)) {
                        list = fontDownloadModel.frontList.THAI;
                        displayName = ReaderConfig.getInstance().getThaiFont();
                    } else if (doc.language.equals("JAPANESE") && !ListUtils.isEmpty(fontDownloadModel.frontList.JAPANESE)) {
                        list = fontDownloadModel.frontList.JAPANESE;
                        displayName = ReaderConfig.getInstance().getJapaneseFont();
                    }
                    // For other languages the list stays empty, isSave stays false, and the switch
                    // below matches no case, so no font setting changes.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).displayName.equals(displayName)) {
                            isSave = true;
                        }
                    }
                    if (!isSave) {
                        switch (doc.language) {
                            case "KOREAN":
                                ReaderConfig.getInstance().setKoreanFont("Default");
                                break;
                            case "THAI":
                                ReaderConfig.getInstance().setThaiFont("Default");
                                break;
                            case "JAPANESE":
                                ReaderConfig.getInstance().setJapaneseFont("Default");
                                break;
                        }
                    }
                } else {
                    // Without a font config or a book language, all three per-language fonts go
                    // back to "Default".
                    ReaderConfig.getInstance().setKoreanFont("Default");
                    ReaderConfig.getInstance().setThaiFont("Default");
                    ReaderConfig.getInstance().setJapaneseFont("Default");
                }

                // The font is loaded before setFont and applyStyle, so the style refers to a font
                // the reader already has.
                if (!TextUtils.isEmpty(doc.language)) {
                    bookLanguage = doc.language;
                    ReaderConfig readerConfig = ReaderConfig.getInstance();
                    switch (bookLanguage) {
                        case "KOREAN":
                            displayName = readerConfig.getKoreanFont();
                            break;
                        case "THAI":
                            displayName = readerConfig.getThaiFont();
                            break;
                        case "JAPANESE":
                            displayName = readerConfig.getJapaneseFont();
                            break;
                        default:
                            displayName = readerConfig.getDefaultFont();
                            break;
                    }
                    getReader().loadFont(ReaderActivity.this, displayName);
                    ReaderConfig.getInstance().setFont(readerConfig.getTextStyle(), displayName, bookLanguage);
                    getReader().applyStyle();
                    getReader().setLanguage(doc.language, false);
                } else {
                    // bookLanguage keeps its earlier value here, while the reader's language is
                    // set to "".
                    ReaderConfig readerConfig = ReaderConfig.getInstance();
                    ReaderConfig.getInstance().setFont(readerConfig.getTextStyle(), readerConfig.getDefaultFont(), bookLanguage);
                    getReader().applyStyle();
                    getReader().setLanguage("", false);
                }

                if (bookNameAuthorView != null) {
                    bookNameAuthorView.applyFontStyle(bookLanguage);
                    if (!TextUtils.isEmpty(doc.bookName)) {
                        bookNameAuthorView.setBookName(doc.bookName);
                    }

                    if (!TextUtils.isEmpty(doc.author)) {
                        bookNameAuthorView.setAuthorName(doc.author);
                    }
                }

                // Opening the document triggers the listener callbacks, starting the per-chapter
                // flow in onBookOpen.
                binding.dzReader.openDocument(doc);
            } else {
                // A null document means the chapter could not be opened, and the reader closes.
                finish();
            }
        });
        viewModel.markStatusLiveData.observe(this, value -> {
            binding.imageViewBookmark.setVisibility(value);
        });

        viewModel.bulkOrderLiveData.observe(this, model -> {
            handleBulkOrder(model);
        });

        viewModel.loadingLiveData.observe(this, aBoolean -> {
            handleLoading(aBoolean);
        });

        viewModel.commentsLiveData.observe(this, value -> {
            binding.dzReader.setCommentsInfo(value);
        });

        // 加载下一批
        viewModel.chapterLoadingLiveData.observe(this, aBoolean -> {
            // Fetches the next batch of chapters, starting after the last stored one. A missing
            // last chapter, or a nextChapterId of 0 or less, means there is nothing more to fetch.
            if (aBoolean) {
                Chapter lastChapter = ChapterManager.getInstance().findLastChapter(currentBookId);
                if (lastChapter == null) {
                    return;
                }

                if (lastChapter.nextChapterId <= 0) {
                    LogUtils.d("已经加载到最后一章了");
                    return;
                }

                long lastChapterId = lastChapter.id;

                viewModel.loadChapterList(currentBookId, 0, lastChapterId, false);
            }
        });

        viewModel.chapterLoadingNextLiveData.observe(this, aBoolean -> {
            // Opens the chapter after the current one once the view model signals it is loaded;
            // currentDoc must be set.
            if (aBoolean && currentDoc != null) {
                viewModel.openNextChapter(currentDoc.bookId, currentDoc.chapterId);
            }
        });

        viewModel.readyLiveData.observe(this, aBoolean -> {
            // After a login the author dialog is shown again in its logged-in state, if one was
            // created.
            if (aBoolean && authorDialog != null) {
                authorDialog.showLoginSuccess();
                authorDialog.show();
            }
        });


        // A count of 0 hides the gem view; any other count animates it.
        viewModel.gemCountLiveData.observe(this, num -> onGemCountChanged(num));

        viewModel.recommendLiveData.observe(this, model -> {
            onRecommendLoaded(model);
        });

        viewModel.shareUrlLiveData.observe(this, value -> {
            shareUrl = value;
        });

        viewModel.waitModelLiveData.observe(this, value -> {
            if (value != null) {
                readerIndex = value;
            }
        });

        viewModel.lastAbleWaitChapterLiveData.observe(this, value -> {
            if (value != null) {
                bonusTime = value;
            }
        });

        viewModel.gemInfoLiveData.observe(this, value -> {
            if (value != null && monthlyPassView != null) {
                // Shows the updated gem count, logs voteSuccess with the gem count, and shows a
                // success toast.
                monthlyPassView.showGiftSuccess(value.getBookGemCountDisplay());

                HashMap<String, Object> data = new HashMap<>();
                data.put("bid", currentBookId);
                data.put("count", value.getGemCount());
                data.put("module", "ydq");
                GnLog.getInstance().logEvent("voteSuccess", data);

                ToastAlone.showShort(getString(R.string.str_gem_toast_success));
            }
        });

        viewModel.authorLiveData.observe(this, model -> {
            noteView.bindAuthor(model);
            noteTopView.bindAuthor(model);
        });

        viewModel.readerConfigLiveData.observe(this, model -> {
            // Skipped once the activity is destroyed, since the ad cache and banner need a live
            // activity.
            if (isDestroyed()) {
                return;
            }
            // Ad settings come first from this config; onRecommendLoaded may replace them later
            // for each chapter.
            if (model != null && model.getNativeAdConf() != null) {
                adUnitId = model.getNativeAdConf().getAdUnitId();
                adTracks = model.getNativeAdConf().getTracks();
                adPageIndex = model.getNativeAdConf().getAdPageIndex();
                chapterIndexNotShowAd = model.getNativeAdConf().getChapterIndexNotShowAd();

                logNativeAdShow("reader", adUnitId, adPageIndex);

                // The ad is cached only when an id is set, so playAd in onBlockClicked can use it.
                if (!TextUtils.isEmpty(adUnitId)) {
                    AdStartPlay.getInstance().cacheAd(ReaderActivity.this, adUnitId, adTracks, "AD_CHAPTER_NATIVE");
                }
            }

            // The banner is made visible here. The visibility of binding.bannerAd then controls
            // the lifecycle calls in onResume, onPause and onDestroy and the page height in
            // getEndBlockInfo.
            if (model != null && model.getBannerAd() != null) {
                binding.bannerAd.setVisibility(View.VISIBLE);
                binding.bannerAd.showBanner(model.getBannerAd().getAdUnitId(), currentBookId, model.getBannerAd().getTracks());
            }
        });

    }

    /**
     * Read from the flag that refreshShelfState sets on a worker thread and addBookToShelf sets
     * directly.
     */
    public boolean isAddedToShelf() {
        return addedToShelf;
    }

    public boolean addedToShelf;

    /**
     * A book counts as shelved when isAddBook is 1 and its bookMark is not "RECOMMENDED", the same
     * rule exitReader uses. A missing book leaves the flag and the menu unchanged.
     */
    public final void refreshShelfState(String bookId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book != null) {
                    if (book.isAddBook == 1 && !"RECOMMENDED".equals(book.bookMark)) {
                        addedToShelf = true;
                    } else {
                        addedToShelf = false;
                    }
                    GnSchedulers.main(new Runnable() {
                        @Override
                        public void run() {
                            // The add-to-shelf entry is hidden for shelved books and shown
                            // otherwise, on the main thread.
                            if (binding.readerNewPanel.getreaderMenuMain() != null) {
                                if (addedToShelf) {
                                    binding.readerNewPanel.getreaderMenuMain().getLineAddBook().setVisibility(View.GONE);
                                } else {
                                    binding.readerNewPanel.getreaderMenuMain().getLineAddBook().setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    private void handleLoading(Boolean isLoading) {
        // true shows the loading view and false dismisses it.
        if (isLoading) {
            toggleLoading();
        } else {
            dismissLoading();
        }
    }

    public final void handleBulkOrder(BulkOrderInfo model) {
        if (currentDoc == null) {
            return;
        }
        // A BOOK unit with order info opens the unlock page; a CHAPTER unit with a non-empty list
        // opens the bulk order. Anything else is ignored.
        if (model.bookLoadOrderInfo != null && TextUtils.equals(model.unit, "BOOK")) {
            openUnlockChapter(currentDoc.bookId, model.bookLoadOrderInfo, model.bookLoadOrderInfo.getStyle(), 0);
        } else if (TextUtils.equals(model.unit, "CHAPTER")
                && !ListUtils.isEmpty(model.list)) {
            openBulkOrder(currentDoc.bookId, model, model.nextNoDownLoadId);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the reader closes with no transition animation.
        overridePendingTransition(0, 0);
    }

    public final void onGemCountChanged(Integer num) {
        if (gemView == null) {
            return;
        }

        LogUtils.d("投票数量变化：num=" + num);
        if (num == 0) {
            gemView.hideGem();
        } else {
            gemView.startAnimation(num);
        }
    }

    public final void onRecommendLoaded(ReaderRecommendModel model) {
        // Null results are ignored, which leaves pendingRefresh as it was.
        if (model == null) {
            return;
        }


        // The book's language is written to the local record when the open document has no
        // language but the recommend data does, so later loads have it.
        if (model.getBook() != null && !TextUtils.isEmpty(model.getBook().bookId) && currentDoc != null && TextUtils.isEmpty(currentDoc.language) && !TextUtils.isEmpty(model.getBook().language)) {
            GnSchedulers.child(new Runnable() {
                @Override
                public void run() {
                    Book  book = BookManager.getInstance().findBookInfo(model.getBook().bookId);
                    if (book == null) {
                        return;
                    }
                    book.language = model.getBook().language;
                    BookManager.getInstance().updateBook(book);
                }
            });
        }
        // A recommend result without a usable ad config clears adUnitId, which stops getPageBlock
        // from adding ad blocks from then on.
        if (model.getNativeAdConf() != null && !TextUtils.isEmpty(model.getNativeAdConf().getAdUnitId())) {
            adTracks = model.getNativeAdConf().getTracks();
            adPageIndex = model.getNativeAdConf().getAdPageIndex();
            chapterIndexNotShowAd = model.getNativeAdConf().getChapterIndexNotShowAd();
            // The new ad is cached only when an old id existed and differs. For example, a change
            // from "x" to "y" caches "y", while a first id arriving here is stored but not cached.
            if (!TextUtils.isEmpty(adUnitId) && !model.getNativeAdConf().getAdUnitId().equals(adUnitId)) {
                //adUnitId变更
                LogUtils.logLongMsg("maxNativeAd", "章末推荐广告Id变更");
                AdStartPlay.getInstance().cacheAd(ReaderActivity.this, model.getNativeAdConf().getAdUnitId(), adTracks, "AD_CHAPTER_NATIVE");
            }
            adUnitId = model.getNativeAdConf().getAdUnitId();
        } else {
            adUnitId = "";
        }

        // Skipped while pendingRefresh is set, so a reload triggered by the bus event only updates
        // the sign view.
        if(!pendingRefresh) {
            int promotionType = model.getPromotionType();
            binding.readerNewPanel.setPromotionType(promotionType);

            // Chapter-end views are updated only when the result belongs to the chapter still
            // open, so a slow reply for an earlier chapter changes nothing.
            if (currentDoc != null && currentDoc.chapterId != null
                    && model.getCid() != null && TextUtils.equals(model.getCid(),
                    currentDoc.chapterId)) {
                updateChapterEndViews(model);
            }
        }


        // Always runs and clears pendingRefresh, so the skip above lasts a single result.
        updateSignView(model);
    }

    public final void updateChapterEndViews(ReaderRecommendModel model) {
        // The like state is copied to both note views, whichever one the chapter uses.
        if (model != null) {
            String bookId = currentDoc != null ? currentDoc.bookId : "";
            noteView.updateLike(model.getNotePraiseCount(), model.isPraise());
            noteChapterView.updateLike(model.getNotePraiseCount(), model.isPraise());

            if (monthlyPassView != null) {
                monthlyPassView.setCommonData(model.getBookGemCountDisplay());
            }

            // The link shows only if no link was shown before, the result is for the current
            // chapter, and isLastChapterLiveData is null or false. Showing it sets linkStatus to
            // 2, which onBlockClicked keeps visible.
            if (model.getChapterEndLink() != null && (endLinkView != null) && !SpData.isShowedLink()
                    && TextUtils.equals(model.getCid(), this.currentChapterId)) {
                if (viewModel.isLastChapterLiveData.getValue() == null
                        || !viewModel.isLastChapterLiveData.getValue()) {
                    endLinkView.setLink(model.getChapterEndLink(), bookId);

                    endLinkView.setVisibility(View.VISIBLE);
                    linkStatus = 2;
                }
            }
        }
    }

    public final void updateSignView(ReaderRecommendModel model) {
        // Clearing the flag here ends the skip that onRecommendLoaded applied.
        pendingRefresh = false;
        String content;
        // Without a document or line text the sign view gets "".
        if (currentDoc == null || (content = currentDoc.lineText) == null) {
            content = "";
        }
        if (model.getTaskPrompt() != null) {
            int status = model.getTaskPrompt().getStatus();
            int awardNum = model.getTaskPrompt().getAwardNum();
            int awardType = model.getTaskPrompt().getAwardType();
            HashMap<String, Object> map = new HashMap<>();
            map.put("status", status);
            map.put("awardNum", awardNum);
            map.put("awardType", awardType);
            // Status 1 and 2 show the award and log the event, differing only in the first flag.
            // Any other status keeps the award type but zeroes the status and amount.
            if (status == 1) {
                binding.signView.setSignInfo(false, content, status, awardNum, awardType);
                logSignEvent(map);
                try {
                    JSONObject sensorData = new JSONObject();
                    sensorData.put("status", status);
                    sensorData.put("awardNum", awardNum);
                    sensorData.put("awardType", awardType);
                    SensorLog.getInstance().logEvent("ydqqd", sensorData);
                } catch (JSONException e) {
                    LogUtils.d("JSONException");
                }
            } else if (status == 2) {
                binding.signView.setSignInfo(true, content, status, awardNum, awardType);
                logSignEvent(map);
                try {
                    JSONObject sensorData = new JSONObject();
                    sensorData.put("status", status);
                    sensorData.put("awardNum", awardNum);
                    sensorData.put("awardType", awardType);
                    SensorLog.getInstance().logEvent("ydqqd", sensorData);
                } catch (JSONException e) {
                    LogUtils.d("JSONException");
                }
            } else {
                binding.signView.setSignInfo(false, content, 0, 0, awardType);
            }
        } else {
            binding.signView.setSignInfo(false, content, 0, 0, 0);
        }
    }

    public final void trackChapterOpen(XoFile doc) {
        Chapter prevChapter = DBUtils.getChapterInstance().findPrevChapterInfo(doc.bookId, doc.chapterId);

        // The chapter's position is the previous chapter's index plus one, or 0 when there is no
        // previous chapter. Opening index 5 after index 4 therefore counts as adjacent.
        int index = prevChapter == null ? 0 : prevChapter.index + 1;
        // The first chapter of this activity only starts the timer.
        if (1 == openedChapterCount) {
            chapterStartTime = System.currentTimeMillis();
            lastChapterIndex = index;
        } else {
            // For an adjacent chapter the previous one is reported with its elapsed milliseconds,
            // then the timer restarts. For a jump the timer restarts without a report.
            if (prevChapter != null && index - lastChapterIndex == 1) {
                //打开相邻章节，上报上一章的阅读结束事件
                chapterStartTime = System.currentTimeMillis() - chapterStartTime;
                lastChapterIndex = index;

                ThirdLog.readerChapterEnd(prevChapter, prevChapter.wordNum + "", chapterStartTime + "");


                //打开了一个章节，进行计时初始化
                chapterStartTime = System.currentTimeMillis();
            } else {
                lastChapterIndex = index;
                chapterStartTime = System.currentTimeMillis();
            }
        }
    }

    public final void trackBookEnd(XoFile doc) {
        // The report uses the book's last stored chapter, not the doc's own chapter.
        Chapter chapter = DBUtils.getChapterInstance().findLastChapter(doc.bookId);
        if (chapter == null) {
            return;
        }
        chapterStartTime = System.currentTimeMillis() - chapterStartTime;
        ThirdLog.readerChapterEnd(chapter, chapter.wordNum + "", chapterStartTime + "");
        // Zero stops trackBookEndAsync from reporting again until trackChapterOpen restarts the
        // timer.
        chapterStartTime = 0L;
    }

    public final void trackChapterOpenAsync(XoFile doc) {
        GnSchedulers.child(() -> trackChapterOpen(doc));
    }

    public final void trackBookEndAsync(XoFile doc) {
        // Reads chapterStartTime on the calling thread and defers the report to a child thread.
        if (chapterStartTime != 0L) {
            GnSchedulers.child(() -> trackBookEnd(doc));
        }
    }


    @Override
    public void initData() {
        // Resets the catalog position for the newly opened reader.
        SpData.setCatalogIndex(0);
        StyleManager.getInstance().loadBuiltInFonts(this);
        Intent intent = getIntent();

        // After a restore, the saved ids replace the intent extras, and progress -1 is passed,
        // before handleIntent reads them. The pending fields are then cleared so they apply once.
        if (!TextUtils.isEmpty(pendingBookId) &&
                pendingChapterId > 0 &&
                intent != null) {
            intent.putExtra("bid", pendingBookId);
            intent.putExtra("cid", pendingChapterId);
            intent.putExtra("progress", -1);

            pendingBookId = "";
            pendingChapterId = 0L;
        }

        if (intent != null) {
            currentBookId = intent.getStringExtra("bid");
            LogUtils.d("initData: currentBookId_" + currentBookId);
        }


        // The margin must be set before any chapter is laid out, since getEndBlockInfo uses
        // topMargin.
        updateReaderMargin();

        viewModel.handleIntent(intent, this);
        viewModel.loadShareUrl(currentBookId);

        noteView = new ReaderNoteView(this);
        noteTopView = new ReaderNoteTopView(this);
        noteChapterView = new ReaderNoteChapterView(this);
        nativeAdView = new NativeAdView(this);
        topLineView = new ReaderTopLineView(this);
        bookNameAuthorView = new ReaderBookNameAndAuthorView(this);
        bookNameAuthorView.updateTextColors(this);

        // The link view exists only when no link was shown before. Once it is null, no LINK block
        // is ever added in this activity.
        if (!SpData.isShowedLink()) {
            endLinkView = new ReaderEndLinkView(this);
        }

        // The rating view is created only when the user has not rated and the helper allows it;
        // otherwise no rating block is added.
        if (!SpData.isGoogleRated()
                && GoogleRatingHelper.holder.getInstance("")
                .canShowRating("ydq", "ydqzm", ReaderActivity.this)) {
            endRatingView = new ReaderEndRatingView(this);
            LogUtils.d("RATING====>:initData:new ratingView cid=" + currentChapterId);
        }

        // Set once the reader opens, before the logs below.
        SpData.setHasRead(true);
        AppConst.setCurrentBookId(currentBookId);

        // 神策日志设置用户属性
        SensorLog.getInstance().profileSet();
        AdjustLog.logRead();

        // 检测作者活动
        checkAuthorActivity();

        // The rating flow launches after a 500 ms delay, switched to the main thread. Completion
        // and failure both clear the flag, so it runs once.
        if (SpData.getRatePopUp()) {
            GnSchedulers.childDelay(new Runnable() {
                @Override
                public void run() {
                    GnSchedulers.main(new Runnable() {
                        @Override
                        public void run() {
                            GooglePlayCore.launchGooglePlay(getActivity(), new GooglePlayCore.GooglePlayFlowListener() {
                                @Override
                                public void onFlowComplete() {
                                    SpData.setRatePopUp(false);
                                }

                                @Override
                                public void onFlowFailed() {
                                    SpData.setRatePopUp(false);
                                }
                            });
                            viewModel.sendReaderReport();
                            logGooglePraiseDialogShow();
                        }
                    });
                }
            }, 500L);
        }


        // The font config is loaded only if none is cached, since the document observer needs it
        // to check fonts.
        if (AppContext.getInstance().getFontDownloadModel() == null) {
            viewModel.loadFontConfig();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Captures insets from the reader view to learn the navigation bar height.
        binding.dzReader.setOnApplyWindowInsetsListener((v, insets) -> onApplyInsets(v, insets));
    }

    public final WindowInsets onApplyInsets(View view, WindowInsets insets) {
        // Before API 29 navBarHeight stays -1. The insets are returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            navBarHeight = insets.getSystemWindowInsets().bottom;
        }
        LogUtils.logLongMsg("navigationBarHeight", "navigationBarHeight:" + navBarHeight);
        return insets;
    }

    public void addBookmark() {
        refreshDocument();

        if (currentDoc != null) {
            viewModel.insertBookmark(currentDoc);
        }
    }

    public final void logReadTime(long readTime) {
        String bookId = "";

        if (currentDoc != null) {
            bookId = currentDoc.bookId;
        }

        // Negative durations are dropped.
        if (readTime < 0) return;
        // The duration is capped at 10 minutes (600000 ms); 900000 is logged as 600000.
        readTime = Math.min(10 * 60 * 1000, readTime);

        HashMap<String, Object> map = new HashMap<>();
        map.put("dcydsc", String.valueOf(readTime));
        map.put("bid", bookId);
        GnLog.getInstance().logEvent("readertime", map);

        JSONObject sensorData = new JSONObject();
        try {
            sensorData.put("dcydsc", String.valueOf(readTime));
            sensorData.put("bid", bookId);
            sensorData.put("bookType", 0);
            SensorLog.getInstance().logEvent("readertime", sensorData);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    public void logNativeAdShow(String from, String adId, int adPageIndex) {
        // The same fields go to both GnLog and SensorLog.
        HashMap<String, Object> map = new HashMap<>();
        map.put("from", from);
        map.put("adld", adId);
        map.put("adPageIndex", adPageIndex);
        GnLog.getInstance().logEvent("native_ad_show", map);

        JSONObject sensorData = new JSONObject();
        try {
            sensorData.put("from", from);
            sensorData.put("adld", adId);
            sensorData.put("adPageIndex", adPageIndex);
            SensorLog.getInstance().logEvent("native_ad_show", sensorData);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    /**
     * 打开阅读器情况下的，完整的阅读时间上报
     */
    public final void flushReadTime() {
        // Running piece plus stored time. With 30000 ms stored and a resume 20000 ms ago, 50000 ms
        // is reported. With resumeTime 0 only the stored time counts.
        long totalTime = (resumeTime > 0 ? (System.currentTimeMillis() - resumeTime) : 0) + accumulatedReadTime;
        viewModel.reportReadTime(currentDoc, totalTime);
        logReadTime(totalTime);
        // The reset and the new start point make the next flush count only time after this one.
        accumulatedReadTime = 0;
        resumeTime = System.currentTimeMillis();
    }

    public final void onChapterEnd() {
        // The document is captured once so a refresh during this call cannot swap it.
        XoFile doc = currentDoc;
        if (doc == null) {
            return;
        }
        if (TextUtils.isEmpty(doc.chapterId)) return;

        try {
            LogUtils.d("LOG_readChapterEnd");

            String bookId = currentDoc.bookId;
            String bookName = currentDoc.bookName;
            // A non-numeric chapter id throws here and is caught, so neither the pause nor the
            // report happens.
            long chapterId = Long.parseLong(currentDoc.chapterId);

            ChapterReadTimeUtil.setChapterTime(ChapterReadTimeUtil.PAUSE, bookId, currentDoc.chapterId);

            // bookId, chapterId and bookName are captured now, so the delayed report still names
            // this chapter after currentDoc moves on.
            GnSchedulers.childDelay(() -> logReadChapterEnd(bookId, chapterId, bookName), 100L);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    public void openBulkOrder(String bookId, BulkOrderInfo model, long nextNoDownLoadId) {
        // Posts to the main thread because the bulk order can come from a LiveData or a worker.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                JumpPageUtils.openBulkOrder(ReaderActivity.this, bookId, model, nextNoDownLoadId, "read");
            }
        });
    }

    public void openUnlockChapter(String bookId, BookOrderInfo model, int style, int i) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // The order model is posted on the bus under "book_unlock" before the unlock page
                // is launched.
                RxBus.getDefault().post(model, "book_unlock");
                JumpPageUtils.launchUnlockChapter(ReaderActivity.this, false, bookId, Constants.valueThree, model.getStyle(), 0);
            }
        });

    }

    public void reportQuit() {
        // Nothing is reported without an open document.
        if (currentDoc == null) {
            return;
        }

        // The report runs on a child thread and reads currentDoc when it runs, not when it is
        // scheduled.
        GnSchedulers.child(() -> logReadQuit());
    }

    public final void logReadQuit() {
        // A book missing from the database skips the whole report, including the read-time report.
        Book book = BookManager.getInstance().findBookInfo(currentDoc.bookId);
        if (book == null) return;

        // Only the stored time is reported here, without the running piece; onPause adds that
        // piece before onDestroy calls this.
        viewModel.reportReadTime(currentDoc, accumulatedReadTime);
        logReadTime(accumulatedReadTime);

        ReaderConfig readerConfig = ReaderConfig.getInstance();
        int fontSize = readerConfig.getFontSize();
        String turnWay = readerConfig.getTurnMode() == 0 ? "Scroll" : "Slide";
        String bookId = currentDoc.bookId;
        String bookName = currentDoc.bookName;
        if (TextUtils.isEmpty(currentDoc.chapterId)) return;

        try {
            long chapterId = Long.parseLong(currentDoc.chapterId);
            // Progress is the integer percent from getPercent.
            int progress = getPercent(currentDoc);

            if (!TextUtils.isEmpty(bookId) && chapterId != 0) {
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);

                if (chapter == null) return;

                // "Completed" maps to completed and every other write status to ongoing.
                String bookStatus = TextUtils.equals("Completed", book.writeStatus) ? "completed" : "ongoing";
                boolean firstRead = (book.hasRead != 1);

                // true whenever isRead is anything other than "0", including null.
                boolean firstReadChapter = TextUtils.equals("0", chapter.isRead) == false;
                SensorLog.getInstance().readNovelQuit(bookId, bookName,
                        chapterId,
                        chapter.index + 1,
                        chapter.chapterName,
                        chapter.wordNum,
                        bookStatus,
                        firstRead,
                        firstReadChapter,
                        openedChapterCount,
                        chapter.buyWay,
                        progress,
                        turnWay,
                        fontSize,
                        accumulatedReadTime, chapter.type);
            }

            SpData.setGlobalFirstBook(false);

            // The reset happens only when the try block reaches its end; an early return or an
            // exception leaves accumulatedReadTime unchanged.
            accumulatedReadTime = 0;
            resumeTime = System.currentTimeMillis();
        } catch (Exception e) {
        }
    }

    public final void logReadChapterEnd(String bookId, long chapterId, String bookName) {
        // The book check runs before the id checks; a missing book returns first.
        Book book = BookManager.getInstance().findBookInfo(bookId);
        if (book == null) return;

        ReaderConfig readerConfig = ReaderConfig.getInstance();
        int fontSize = readerConfig.getFontSize();
        String turnWay = readerConfig.getTurnMode() == 0 ? "Scroll" : "Slide";

        // An empty book id or a chapter id of 0 skips the report.
        if (TextUtils.isEmpty(bookId) || chapterId == 0) return;

        // Looks the chapter up with the numeric id from onChapterEnd.
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);

        if (chapter == null) return;

        String bookStatus = TextUtils.equals("Completed", book.writeStatus) ? "completed" : "ongoing";
        boolean firstRead = (book.hasRead != 1);

        boolean firstReadChapter = TextUtils.equals("0", chapter.isRead) == false;

        // This report uses chapter.readTime from the database, not the activity's timers.
        SensorLog.getInstance().readChapterEnd(bookId,
                bookName,
                chapterId,
                chapter.index + 1,
                chapter.chapterName,
                chapter.wordNum,
                bookStatus,
                firstRead,
                firstReadChapter,
                chapter.buyWay,
                chapter.payWay,
                turnWay,
                fontSize,
                chapter.readTime, chapter.type);

        // 章节时长上报
        ChapterReadTimeUtil.setChapterTime(ChapterReadTimeUtil.REPORT, bookId, String.valueOf(chapterId));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Immersive decor is reapplied only while the menu panel is hidden, so the panel keeps its
        // system bars.
        if (!binding.readerNewPanel.isShowing()) {
            ScreenUtils.applyDecorUi(this, 1, true);
        }

        // 章节数据统计
        if (currentDoc != null) {
            ChapterReadTimeUtil.setChapterTime(ChapterReadTimeUtil.START, currentDoc.bookId, currentDoc.chapterId);
        }

        // Restarts the running piece; onPause adds it to accumulatedReadTime.
        resumeTime = System.currentTimeMillis();
        if (binding.bannerAd.getVisibility() == View.VISIBLE) {
            binding.bannerAd.show();
        }


        // The pending rating runs once. It launches only if the praise dialog was never shown, and
        // it then records that it was shown.
        if (ratingPending) {
            ratingPending = false;
            // The rating flow, report and log below happen only once; later pending flags are
            // cleared without a launch.
            if (!SpData.getGooglePraiseDialog()) {
                SpData.setGooglePraiseDialog(true);
                GooglePlayCore.launchGooglePlay(getActivity(), new GooglePlayCore.GooglePlayFlowListener() {
                    @Override
                    public void onFlowComplete() {
                        SpData.setRatePopUp(false);
                    }

                    @Override
                    public void onFlowFailed() {
                        SpData.setRatePopUp(false);
                    }
                });
                viewModel.sendReaderReport();
                logGooglePraiseDialogShow();
            }
        }
        // A permission granted outside the app closes the authorization dialog when the user
        // returns.
        if (AuthorizationHelper.holder.getInstance("").isNotificationPermissionGranted()) {
            // 通知权限已开启时关闭弹窗
            AuthorizationHelper.holder.getInstance("").dismissDialog(this);
        }

        // Shelf state is refreshed on return, since it may have changed on another screen.
        if (binding.readerNewPanel.getreaderMenuMain() != null) {
            refreshShelfState(currentBookId);
        }
    }

    @Override
    public void onBackPressed() {
        // Without a document, back just finishes.
        if (currentDoc != null) {
            if (chapterEnd) {
                // 菜单展开时先收起，状态不为 1 时不退出
                boolean isMenuVisiable = binding.readerNewPanel.getState() == 1;
                // With the panel open, back first dismisses it and leaves only if the panel state
                // was 1. Any other state only closes the panel.
                togglePanel(true);
                if (!isMenuVisiable) {
                    return;
                }
            }
            exitReader();
        } else {
            finish();
        }
    }

    public void showMenuPanel() {
        // chapterEnd marks the panel as open for onBackPressed.
        chapterEnd = true;
        binding.readerNewPanel.show();
    }

    /**
     * 收起菜单面板
     * @param isVisiable
     */
    public void togglePanel(boolean isVisiable) {
        // Clearing chapterEnd lets the next back press go straight to exitReader.
        chapterEnd = false;
        binding.readerNewPanel.dismiss(isVisiable);
    }

    public void exitReader() {
        // Without a document there is nothing to shelve.
        if (currentDoc == null) {
            finish();
            return;
        }

        Book book = DBUtils.getBookInstance().findBookInfo(currentDoc.bookId);
        // Books already shelved (isAddBook 1, not "RECOMMENDED") close with no prompt.
        if (book != null && book.isAddBook == 1 && !"RECOMMENDED".equals(book.bookMark)) {
            finish();
            return;
        }
        // With fewer than 5 chapters opened the user is asked. With 5 or more the book is added
        // without asking: 3 opens give the dialog, 5 add it directly.
        if (openedChapterCount < 5) {
            showAddLibraryDialog();
            return;
        }

        // The automatic add passes false where the confirmed add in onAddLibraryConfirm passes
        // true.
        viewModel.addToShelf(currentDoc, false);
        HashMap<String, Object> data = new HashMap<>();
        data.put("bid", currentDoc.bookId);
        GnLog.getInstance().logEvent("zdjsj", data);

        finish();
    }

    public final void showAddLibraryDialog() {
        // Confirm adds the book and finishes, and cancel only finishes; both log a click first.
        DialogCommonTwo dialog = new DialogCommonTwo(this);

        dialog.setSelectListener(() -> {
            onAddLibraryConfirm();
        });

        dialog.setCancelListener(() -> {
            onAddLibraryCancel();
        });

        // Outside touches do not close the dialog, so the user must pick a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.showWithText(getString(R.string.str_add_library), getString(R.string.str_add_library_tip),
                getString(R.string.str_confirm), getString(R.string.str_cancel));
    }

    public final void onAddLibraryConfirm() {
        // The book is added only if a document is open, but the activity finishes either way.
        if (currentDoc != null) {
            logClick(currentDoc.bookId, "jrsj_qd");
            viewModel.addToShelf(currentDoc, true);
        }
        finish();
    }

    public final void onAddLibraryCancel() {
        if (currentDoc != null) {
            logClick(currentDoc.bookId, "jrsj_qx");
        }
        finish();
    }

    public final void onEndNoteLike(long noteId, boolean praised) {
        if (currentDoc == null) {
            return;
        }
        // An end-note like sends event type "2" and logs type 1; the chapter-note handler below
        // sends "1" and logs type 2.
        viewModel.submitReadEvent(currentDoc.bookId, currentDoc.chapterId, praised, "2");
        ChapterManager.getInstance().updateNoteNoteInfo(currentDoc.bookId, currentDoc.chapterId, noteId, praised);
        logNotePraise(praised, 1);
    }

    public final void onChapterNoteLike(long noteId, boolean praised) {
        if (currentDoc == null) {
            return;
        }
        // The local chapter note is updated so the next bind shows the new like state.
        viewModel.submitReadEvent(currentDoc.bookId, currentDoc.chapterId, praised, "1");
        ChapterManager.getInstance().updateNoteNoteInfo(currentDoc.bookId, currentDoc.chapterId, noteId, praised);
        logNotePraise(praised, 2);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The running piece since resumeTime is added; resumeTime itself is reset only by
        // onResume, flushReadTime or logReadQuit.
        long currentPieceTime = (resumeTime > 0) ? (System.currentTimeMillis() - resumeTime) : 0;
        accumulatedReadTime += currentPieceTime;

        // The chapter timer pauses together with the activity.
        if (currentDoc != null) {
            ChapterReadTimeUtil.setChapterTime(ChapterReadTimeUtil.PAUSE, currentDoc.bookId, currentDoc.chapterId);
        }

        LogUtils.d("onPause");
        if (binding.bannerAd.getVisibility() == View.VISIBLE) {
            binding.bannerAd.hide();
        }
    }

    @Override
    public void onDestroy() {
        // The document is refreshed first so reportQuit reports the latest position.
        refreshDocument();
        // The banner is destroyed only if it was shown.
        if (binding != null && binding.bannerAd.getVisibility() == View.VISIBLE) {
            binding.bannerAd.destroyAd();
        }
        super.onDestroy();
        BookLoader.getInstance().clearQueue();
        // The event code depends on where the reader was opened from. readerOpenedFrom is reset
        // before this activity's quit is reported.
        if (AppConst.readerOpenedFrom.equals("BookDetail")) {
            RxBus.getDefault().post(new BusEvent(410020));
        } else {
            RxBus.getDefault().post(new BusEvent(410017));
        }
        // The field is cleared before reportQuit's worker runs.
        AppConst.readerOpenedFrom = "";
        // reportQuit checks currentDoc now, and the worker thread reads it later.
        reportQuit();
        AppConst.setCurrentBookId("");
        LogUtils.d("onDestroy");
        // An open author dialog is dismissed so it does not outlive the activity.
        if (authorDialog != null) {
            if (authorDialog.isShowing()) {
                authorDialog.dismiss();
            }
            authorDialog = null;
        }
        // The native ad manager is released on every destroy; it is not null-checked here.
        NativeManualMob.getInstance().release();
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request code 10011, whether notification permission ended up granted is reported as
        // "1" or "2".
        if (requestCode == 10011) {
            if (AuthorizationHelper.holder.getInstance("").isNotificationPermissionGranted()) {
                // 通知权限已开启
                AuthorizationHelper.holder.getInstance("").trackNotifyAuthorization("2", "1");

            } else {
                // 通知权限未开启
                AuthorizationHelper.holder.getInstance("").trackNotifyAuthorization("2", "2");
            }

        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras.
        setIntent(intent);

        viewModel.handleIntent(intent, this);

        if (intent != null) {
            SpData.setCatalogIndex(0);
            String bookId = intent.getStringExtra("bid");
            LogUtils.d("onNewIntent: currentBookId_" + bookId);

            // A different book reports the quit for the old one while currentDoc still points at
            // it, then resets the counters and the enter way. The same book skips all of this.
            if (!TextUtils.equals(bookId, currentBookId)) {
                // 切换书籍时上报上一本的退出
                reportQuit();
                AppConst.setBookEnterWay("readerPage");
                viewModel.resetCounters();
                AppConst.lastResumeTime = System.currentTimeMillis();
            }
            // Updated even for the same book, keeping AppConst in step.
            currentBookId = bookId;
            AppConst.setCurrentBookId(currentBookId);
        }
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        try {
            // Window flags are set while the layout id is requested; any exception here is ignored
            // and the layout still loads.
            Window window = getWindow();
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            );
            // FLAG_SECURE keeps the reader out of screenshots and non-secure displays.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            if (getActionBar() != null) {
                getActionBar().hide();
            }
            // 扩展内容（显示到刘海区域）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and later, content extends into the short-edge display cutout.
                WindowManager.LayoutParams lp = window.getAttributes();
                CutoutModeCompat.setCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                window.setAttributes(lp);
            }
        } catch (Exception e) {
        }

        // Decor and background are set whether or not the flags above succeeded.
        ScreenUtils.applyDecorUi(this, 1, true);
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_reader;
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved only when both ids exist; the chapter id is stored as a long.
        if ((!TextUtils.isEmpty(currentBookId) && !TextUtils.isEmpty(currentChapterId))) {
            outState.putString("bid", currentBookId);
            // A non-numeric currentChapterId would throw here.
            outState.putLong("cid", Long.parseLong(currentChapterId));
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved ids are read before super.onCreate, so they are set before anything it starts;
        // initData moves them into the intent.
        if (savedInstanceState != null) {
            pendingBookId = savedInstanceState.getString("bid");
            pendingChapterId = savedInstanceState.getLong("cid");
        }

        super.onCreate(savedInstanceState);
    }

    public String pendingBookId = "";
    public long pendingChapterId = 0L;

    public XoFile fetchDocument() {
        // Any exception from the reader becomes null, which callers treat as no document.
        try {
            return binding.dzReader.getDocument();
        } catch (Exception e) {
            ALog.printStackTrace(e);
            return null;
        }
    }

    public XoReader getReader() {
        return binding.dzReader;
    }

    public long getBonusTime() {
        return bonusTime;
    }

    public int getNavBarHeight() {
        return navBarHeight;
    }

    public String getBookLanguage() {
        return bookLanguage;
    }

    public int getReaderIndex() {
        return readerIndex;
    }

    public void refreshDocument() {
        // Every reader of currentDoc depends on this being called first for a fresh value.
        currentDoc = fetchDocument();
    }

    public final void checkAuthorActivity() {
        // Only on first install; the sticky subscription delivers an event even if it was posted
        // before this screen opened.
        if (SpData.isFirstInstall()) {
            RxBus.getDefault().subscribeSticky(this, "sticky_new_user", new RxBus.Callback<ActivityCheckModel>() {
                @Override
                public void onEvent(ActivityCheckModel activityCheckModel) {
                    if (activityCheckModel != null && activityCheckModel.getAuthor() != null) {
                        authorDialog = new AuthorAcDialog(ReaderActivity.this, "ydq");
                        authorDialog.showAuthorInfo(activityCheckModel.getAuthor().getAvatar(),
                                activityCheckModel.getAuthor().getPseudonym(), 1);
                        authorDialog.show();
                    }
                    // The sticky event is removed after handling so it fires once.
                    RxBus.getDefault().removeSticky(activityCheckModel, "sticky_new_user");
                }
            });
        }
    }

    public void openReport() {
        if (currentDoc == null) {
            return;
        }
        // Logged-in users get the report page; others go to login.
        if (isLoggedIn()) {
            // Only the line text is URL-encoded; the book name and ids are appended as they are.
            JumpPageUtils.launchWeb(this,
                    Global.getReportUrl() + "?sourceType=2" + "&bookId=" + currentDoc.bookId + "&content=" + Uri.encode(currentDoc.lineText) + "&chapterId=" + currentDoc.chapterId +
                            "&bookName=" + currentDoc.bookName, "readdetail");
        } else {
            JumpPageUtils.lunchLogin(this);
        }
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Events are told apart only by their numeric type, and each branch casts getData to its
        // own payload type.
        if (event == null) {
            return;
        }

        if (event.type == 10021) {
            // 刷新评论列表
            viewModel.loadComments(currentDoc.bookId, currentDoc.chapterId);
        } else if (event.type == 10050) {
            JumpPageUtils.openReaderAndKeepGHInfo(this, currentDoc.bookId);
        } else if (event.type == 10057) {
            endBookInfo = (EndBookInfo) event.getData();
        } else if (event.type == 10066) {
            if (monthlyPassView != null) {
                monthlyPassView.refreshGem();
            }
        } else if (event.type == 10065) {
            if (authorDialog != null) {
                authorDialog.showLoginSuccess();
                authorDialog.show();
            }
        } else if (event.type == 10052) {
            String bookId = (String) event.getData();
            if (TextUtils.isEmpty(bookId)) {
                return;
            }

            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book == null) {
                return;
            }

            GnSchedulers.main(new Runnable() {
                @Override
                public void run() {
                    DBSDialog dialog = new DBSDialog(ReaderActivity.this, "ydq");
                    dialog.setData(book.getBookType(), bookId, book.getBookName(), book.getCover());
                    dialog.show();
                }
            });
        } else if (event.type == 300001) {
            // Set before the reload so the next recommend result updates only the sign view.
            pendingRefresh = true;
            viewModel.loadBookRecommend(currentDoc.bookId, currentDoc.chapterId);
        } else if (event.type == 10095) {
            // 标记待弹出谷歌评分
            String value = (String) event.getData();

            if (value != null) {
                ratingPending = true;
            }
        } else if (event.type == 410024) {
            flushReadTime();
        } else if (event.type == 10106) {
            showShareDialog();
        } else if (event.type == 10107) {
            addBookmark();
        } else if (event.type == 10108) {
            openReport();
        } else if (event.type == 10109) {
            // true reloads comments; false reapplies the font for bookLanguage.
            boolean eventValue = (boolean) event.getData();
            if (eventValue) {
                viewModel.loadComments(currentDoc.bookId, currentDoc.chapterId);
            } else {
                applyLanguageFont();
            }
        } else if (event.type == 10110) {
            // Status 2 also shows a download-failed toast; a null status or a missing settings
            // menu is ignored.
            DownLoadStatus status = (DownLoadStatus) event.getData();

            if (binding.readerNewPanel.getReaderMenuSetting() != null && status != null) {
                binding.readerNewPanel.getReaderMenuSetting().setDownLoadStatus(status);

                if (status.getStatus() == 2) {
                    ToastAlone.showShort(getResources().getString(R.string.str_download_failed));
                }
            }
        }
    }

    public void showShareDialog() {
        if (currentDoc == null) {
            return;
        }
        // No share dialog without a share URL.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }

        Book book = DBUtils.getBookInstance().findBookInfo(currentDoc.bookId);
        if (book == null) {
            return;
        }

        ShareDialog dialog = new ShareDialog(this, book.bookId, book.bookName, book.cover, shareUrl, "ydq");

        dialog.show();
    }

    public void applyLanguageFont() {
        if (bookNameAuthorView != null) {
            bookNameAuthorView.applyFontStyle(bookLanguage);
        }

        // Chooses the stored font for the book language, falling back to the default font for
        // other languages.
        ReaderConfig readerConfig = ReaderConfig.getInstance();
        String fontSelect = "";
        switch (bookLanguage) {
            case "KOREAN":
                fontSelect = readerConfig.getKoreanFont();
                break;
            case "THAI":
                fontSelect = readerConfig.getThaiFont();
                break;
            case "JAPANESE":
                fontSelect = readerConfig.getJapaneseFont();
                break;
            default:
                fontSelect = readerConfig.getDefaultFont();
                break;
        }
        getReader().loadFont(ReaderActivity.this, fontSelect);
        ReaderConfig.getInstance().setFont(readerConfig.getTextStyle(), fontSelect, bookLanguage);
        getReader().applyStyle();
        // Unlike the document observer, this passes true to setLanguage.
        getReader().setLanguage(bookLanguage, true);
    }

    public void onAnimStyleChanged(int mode) {
        // The top margin depends on the turn mode, so it is recomputed after switching.
        getReader().switchPanel();
        updateReaderMargin();

        binding.signView.updateChapterVisibility();
    }

    public void onColorStyleChanged(int screenStyle) {
        // Besides the theme refresh in onThemeChanged, this also recolors the title view, the
        // panel menus and the reader pages.
        if (bookNameAuthorView != null) {
            bookNameAuthorView.updateTextColors(this);
        }
        binding.readerNewPanel.refreshMenus();
        getReader().applyPageStyle();
        noteView.applyTheme();
        noteTopView.applyTheme();
        noteChapterView.applyTheme();

        if (monthlyPassView != null) {
            monthlyPassView.applyStyle();
        }
        if (endLinkView != null) {
            endLinkView.applyTheme();
        }
        if (endRatingView != null) {
            endRatingView.applyThemeColors();
        }
        if (binding.signView != null) {
            binding.signView.refreshConfig();
        }
        binding.bannerAd.updateBackground();
    }

    public void refreshReader() {
        getReader().reloadStyle();
    }

    public void onReaderRefresh(int fontStyle) {
        getReader().applyStyle();
    }

    public void setReaderProgress(float percent) {
        getReader().setProgress(percent);
    }

    public void onThemeChanged(boolean changeTheme) {
        // Views that may be null are checked; the note views are always built in initData.
        noteView.applyTheme();
        noteTopView.applyTheme();
        noteChapterView.applyTheme();
        if (monthlyPassView != null) {
            monthlyPassView.applyStyle();
        }
        if (endLinkView != null) {
            endLinkView.applyTheme();
        }
        if (endRatingView != null) {
            endRatingView.applyThemeColors();
        }
        if (binding.signView != null) {
            binding.signView.refreshConfig();
        }
        binding.bannerAd.updateBackground();
    }

    public final void showEndRecommendDialog() {
        // Returns unless a bus event left an EndBookInfo.
        if (endBookInfo == null) {
            return;
        }

        // A positive bonus also reports the recommended book open and logs the bonus.
        if (endBookInfo.getBonus() > 0) {
            viewModel.reportBookOpen(endBookInfo.getBookId());

            HashMap<String, Object> data = new HashMap<>();
            data.put("bid", endBookInfo.getBookId());
            data.put("bonus", endBookInfo.getBonus());
            data.put("type", endBookInfo.getStatus());
            data.put("module", "zztj");
            data.put("currentChapterId", endBookInfo.getCurrentChapterId());
            GnLog.getInstance().logEvent("endChapterBonusAdd", data);
        }

        EndRecommendDialog recommendDialog = new EndRecommendDialog(this, "ydq");
        recommendDialog.setPageName("EndRecommendDialog");
        recommendDialog.setContent(endBookInfo.getStatus(), endBookInfo.getBonus());
        recommendDialog.show();
        // Cleared so the dialog appears only once per event.
        endBookInfo = null;
    }

    public void addBookToShelf() {
        refreshDocument();

        if (currentDoc != null) {
            // The flag is set at once, before the view model finishes adding.
            addedToShelf = true;

            viewModel.addToShelf(currentDoc, true);
            logEvent_ydqjrsj(currentDoc.bookId);
        }
    }

    public void downloadBook() {
        refreshDocument();

        if (currentDoc != null) {
            viewModel.downloadChapters(currentDoc);
            logEvent_ydqdl(currentDoc.bookId);
        }
    }

    public void setPanelState(int state) {
        binding.readerNewPanel.setState(state);
    }

    private void logGooglePraiseDialogShow() {
        // uid, deviceId and location go to both GnLog and SensorLog.
        HashMap<String, Object> data = new HashMap<>();
        data.put("uid", SpData.getUserId());
        data.put("deviceId", AppUtils.getGAID());
        data.put("location", "ydq");
        GnLog.getInstance().logEvent("google_praise_dialog_show", data);

        JSONObject sensorData = new JSONObject();
        try {
            sensorData.put("uid", SpData.getUserId());
            sensorData.put("deviceId", AppUtils.getGAID());
            sensorData.put("location", "ydq");

            SensorLog.getInstance().logEvent("google_praise_dialog_show", sensorData);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    public static int getPercent(XoFile xoFile) {
        // A null document or a total of 0 gives 0, avoiding division by zero.
        if (xoFile == null) return 0;

        int totalCharCount = xoFile.totalCharCount;

        if (totalCharCount == 0) return 0;

        // An index past the end is clamped on the document itself, so the percent never exceeds
        // 100.
        if (xoFile.currentCharIndex > totalCharCount) {
            xoFile.currentCharIndex = totalCharCount;
        }

        // Integer percent, truncated: 450 of 1200 characters gives 37.
        return xoFile.currentCharIndex * 100 / totalCharCount;
    }

    public final void logClick(String bookId, String func) {
        // Clicks are logged under "ydq" with the given function name.
        GnLog.getInstance().logClick("ydq", func, bookId, null);
    }

    public final void logCommentClick() {
        HashMap<String, Object> data = new HashMap<>();

        if (currentDoc != null) {
            data.put("bid", currentDoc.bookId);
        }
        GnLog.getInstance().logClick("ydq", "dlpl", null, data);
    }

    public final void logNotePraise(boolean praised, int type) {
        HashMap<String, Object> data = new HashMap<>();
        // currentDoc must be non-null; both callers check this first.
        data.put("bid", currentDoc.bookId);
        data.put("cid", currentDoc.chapterId);
        data.put("praise", praised);
        data.put("type", type);
        GnLog.getInstance().logClick("ydq", "notedz", "", data);
    }

    public final void logSignEvent(HashMap<String, Object> map) {
        GnLog.getInstance().logEvent("ydqqd", map);
    }

    private static void logEvent_ydqjrsj(String bookId) {
        // The event goes to both GnLog and SensorLog with the book id.
        HashMap<String, Object> data = new HashMap<>();
        data.put("bookId", bookId);
        GnLog.getInstance().logEvent("ydqjrsj", data);

        try {
            JSONObject json = new JSONObject();
            json.put("bookId", bookId);

            SensorLog.getInstance().logEvent("ydqjrsj", json);
        } catch (Exception e) {
            LogUtils.e("JSONException");
        }
    }

    private static void logEvent_ydqdl(String bookId) {
        // Same dual logging as logEvent_ydqjrsj, under "ydqdl".
        HashMap<String, Object> data = new HashMap<>();
        data.put("bookId", bookId);

        GnLog.getInstance().logEvent("ydqdl", data);

        try {
            JSONObject json = new JSONObject();
            json.put("bookId", bookId);

            SensorLog.getInstance().logEvent("ydqdl", json);
        } catch (Exception e) {
            LogUtils.e("JSONException");
        }
    }

    // 根据翻页模式调整阅读器上边距
    public final void updateReaderMargin() {
        // Nothing changes without signView, and topMargin then keeps its old value.
        if (binding.signView != null) {
            int currentMode = ReaderConfig.getInstance().getTurnMode();
            // The reader's parent must be a LinearLayout for this cast.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.dzReader.getLayoutParams();
            // Turn mode 0 uses a 67dp top margin and every other mode uses 26dp. getEndBlockInfo
            // subtracts topMargin when checking whether a note fits on one page.
            if (currentMode == 0) {
                topMargin = (int) getResources().getDimension(R.dimen.dp_67);
            } else {
                topMargin = (int) getResources().getDimension(R.dimen.dp_26);
            }
            layoutParams.setMargins(0, topMargin, 0, 0);
            binding.dzReader.setLayoutParams(layoutParams);
        }
    }

    public static void launch(Context context, String bookId, long cId) {
        // Progress -1 is the default used when none is given.
        launch(context, bookId, cId, -1);
    }

    public static void launch(Context context, String bookId, long cId, int progress) {
        // Runs on the main thread. An empty book id starts nothing, and context must be an
        // Activity for the transition cast.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, ReaderActivity.class);

                if (TextUtils.isEmpty(bookId)) {
                    return;
                }

                intent.putExtra("bid", bookId);
                if (!TextUtils.isEmpty(bookId)) {
                    intent.putExtra("cid", cId);
                }
                // The progress extra is passed along for handleIntent to read.
                intent.putExtra("progress", progress);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(0, 0);
            }
        });
    }

}
