/*
 * Shows a book's chapter list in a bottom sheet that pages chapters in from the local database as
 * the user scrolls. loadChapters queries chapters after lastChapterId on an IO thread, and
 * updateChapters appends them on the main thread, moves lastChapterId forward and sets whether
 * more pages exist. Tapping a chapter may first run a grade-permission check on the hosting
 * BookDetailActivity, then openChapter launches the reader. The recyclerView and adapter fields
 * are shared by these steps, so the views must be found before the adapter is built and before
 * listeners are attached. Dismissing the dialog disposes the pending load.
 */
package com.cynonor.meganovel.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.CatalogAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.ui.detail.BookDetailActivity;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Bottom-sheet chapter list. Each page is queried after lastChapterId and appended. hostContext
 * must be a BookDetailActivity because item clicks cast it to one.
 */
public class CatalogBottomDialog extends BaseDialog {

    public TextView titleView;
    public ImageView closeView;
    public PullLoadMoreRecyclerView recyclerView;
    public CatalogAdapter adapter;

    /**
     * Passed unchanged to the CatalogAdapter constructor together with reverseOrder.
     */
    public int sortMode = 0;
    public boolean reverseOrder;

    /**
     * Obtained in initData from the bottom_layout view; its hidden state is turned into a dismiss
     * of the whole dialog.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    public String tag;

    public String bookId;

    // 记录加载上下章节
    public long lastChapterId;
    /**
     * Shown in the title as the chapter total; it is only read here, so it must be set before
     * initListeners runs.
     */
    public int chapterCount;

    public Context hostContext;

    public Book book;

    /**
     * Holds the subscription of the most recent chapter load so that dismiss can cancel it.
     */
    public Disposable disposable;

    protected CatalogBottomDialog() {
        super(null);
    }

    @Override
    public void initViews() {

        // Uses recyclerView, which initListeners assigns, so that method must run before this one
        // or setAdapter gets a null view.
        adapter = new CatalogAdapter(hostContext, tag, bookId, 0, reverseOrder, 0, sortMode);
        recyclerView.setAdapter(adapter);

        // The stored book supplies currentCatalogId for scrolling to the reading position; when it
        // is not found, scrollToCurrentChapter does nothing.
        book = DBUtils.getBookInstance().findBookInfo(bookId);
    }

    @Override
    public void initListeners() {

        titleView = findViewById(R.id.title);
        closeView = findViewById(R.id.close);
        recyclerView = findViewById(R.id.recyclerView);

        // 下拉刷新在最外层的BottomSheet, 这里禁掉
        recyclerView.setLinearLayout();
        recyclerView.setPullRefreshEnable(false);
        recyclerView.getSwipeRefreshLayout().setNestedScrollingEnabled(false);
        recyclerView.getRecyclerView().setNestedScrollingEnabled(true);


        // Russian puts the count after the label, as in "Chapters:50"; other languages put it
        // first, as in "50 Chapters".
        if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
            TextViewUtils.setTextWithSTIX(titleView, StringUtil.getStrWithResId(hostContext, R.string.str_chapters) + ":" + chapterCount);
        } else {
            TextViewUtils.setTextWithSTIX(titleView, chapterCount + " " + StringUtil.getStrWithResId(hostContext, R.string.str_chapters));
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Stops a chapter query that is still running, so its result is not delivered to the views
        // of a dismissed dialog.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    @Override
    public void initData() {
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_layout));
        // An expanded offset of 0 lets the fully expanded sheet reach the top of its parent; the
        // 720 dp peek height sets how far it opens when collapsed.
        bottomSheetBehavior.setExpandedOffset(0);

        bottomSheetBehavior.setPeekHeight(DimensionPixelUtil.dip2px(hostContext, 720));
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Swiping the sheet down to hidden closes the dialog. The behavior is set back to
                // collapsed first, so it is not left in the hidden state.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    CatalogBottomDialog.this.dismiss();

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // close
        closeView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        );

        // recyclerView 滑动状态
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        adapter.setOnItemClickListener(new CatalogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(long chapterId) {

                // Ignores a second tap that comes too soon after the first, so the reader is not
                // opened twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (CheckUtils.activityIsDestroy((Activity) hostContext)) {
                    return;
                }

                // Throws ClassCastException unless hostContext is a BookDetailActivity. The chapter
                // opens right away when the grade is confirmed, otherwise only after the
                // permission check runs the callback.
                final BookDetailActivity detailActivity = (BookDetailActivity) hostContext;
                if (detailActivity.isGradeConfirmed()) {
                    openChapter(detailActivity, chapterId);
                } else {
                    detailActivity.checkGradePermission(new Runnable() {
                        @Override
                        public void run() {
                            openChapter(detailActivity, chapterId);
                        }
                    });
                }


            }
        });

        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more request fetches the page that follows lastChapterId.
                loadChapters();
            }

            @Override
            public void onRefresh() {

            }
        });
    }

    public final void openChapter(Activity activity, long chapterId) {
        // The grade check may call back later, so the activity is checked again here before it is
        // used.
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }

        // Sets the entry source to "catalogPage" only when none is set, so an existing source is
        // kept.
        if (TextUtils.isEmpty(AppConst.getBookEnterWay())) {
            AppConst.setBookEnterWay("catalogPage");
        }

        // Casts to BaseActivity; the caller here passes the BookDetailActivity.
        JumpPageUtils.openReader((BaseActivity) activity, bookId, chapterId, false, true);
        GnLog.getInstance().logClick("sjxq", "xqml", bookId, null);
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    // load chapter & render
    public void loadChapters() {
        // With no book id there is nothing to query, and the load-more indicator is not reset on
        // this path.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                // The query runs on Schedulers.io because of subscribeOn below; observeOn delivers
                // the result to the main thread whatever the order of the two calls.
                emitter.onSuccess(DBUtils.getChapterInstance().findOtherChapters(bookId, lastChapterId));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(List<Chapter> chapters) {
                        updateChapters(chapters, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed query the load-more spinner is stopped, and lastChapterId
                        // stays the same so the next load-more tries the same page again.
                        recyclerView.setPullLoadMoreCompleted();
                    }
                });
    }

    // 定位至当前阅读章节
    public final void scrollToCurrentChapter() {

        if (book == null) {
            return;
        }

        // Posted to the view queue so that the lookup and scroll run after the appended items are
        // laid out.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The adapter is searched by the chapter id written as a string; a negative or
                // out-of-range result means the current chapter is not in the loaded pages, so no
                // scroll happens.
                int adapterPosition = adapter.findPosition(book.currentCatalogId + "");
                if (adapterPosition < 0 || adapterPosition >= adapter.getItemCount()) {
                    return;
                }
                recyclerView.scrollToPosition(adapterPosition);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // An offset of 0 places the current chapter at the top of the list;
                    // scrollToPosition alone only makes the item visible.
                    layoutManager.scrollToPositionWithOffset(adapterPosition, 0);
                }

            }
        });
    }

    // 初始加载，加载完毕定位阅读章节位置
    public void updateChapters(List<Chapter> chapters, boolean needLoadHistoryChapter) {
        // An empty or null page leaves lastChapterId and the has-more flag as they were.
        if (!ListUtils.isEmpty(chapters)) {
            adapter.addItems(chapters, book, needLoadHistoryChapter);

            if (needLoadHistoryChapter) {
                scrollToCurrentChapter();
            }

            // The next query starts after the last chapter of this page. For example, a page
            // ending in chapter id 120 with nextChapterId 121 sets lastChapterId to 120 and keeps
            // load-more on. A nextChapterId of 0 turns load-more off.
            lastChapterId = chapters.get(chapters.size() - 1).id;
            long lastNextId = chapters.get(chapters.size() - 1).nextChapterId;

            recyclerView.setHasMore(lastNextId > 0);
            recyclerView.setPullLoadMoreCompleted();
        } else {
            recyclerView.setPullLoadMoreCompleted();
        }

        recyclerView.setPullLoadMoreCompleted();

    }


    @Override
    public void show() {
        super.show();

    }
}
