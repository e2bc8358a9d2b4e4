/*
 * Shows a book's chapter catalog one page at a time and opens the reader on a chosen chapter.
 * initData reads the launch extras, builds the adapter, loads the first page from the local
 * database and asks the view model for the chapter list. When an error-state emission is true, the
 * view model is asked for chapters after the last stored one and the first page is reloaded.
 * Load-more reads the chapters after the last one shown on an io thread; showChapters appends each
 * page, moves that cursor and sets whether more remain. Chapters open directly unless the grade is
 * "PLUS18", which needs confirmation in a dialog first.
 */
package com.cynonor.meganovel.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.CatalogAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityChapterListBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.db.manager.ChapterManager;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.ui.dialog.DialogCommonNeutral;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.ChapterDataModel;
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

public class ChapterListActivity extends BaseActivity<ActivityChapterListBinding, ChapterDataModel> {

    public String bookId;
    public PullLoadMoreRecyclerView recyclerView;
    public int statusBarHeight;
    public CatalogAdapter catalogAdapter;
    public String percent;
    public Book book;
    public int chapterSize;
    public TextView titleView;
    /**
     * Paging cursor: the id of the last chapter shown, and 0 before any page has loaded.
     */
    public long lastChapterIdValue = 0;
    /**
     * Holds the subscription of the most recent load-more query, which onDestroy disposes.
     */
    public Disposable disposable;
    public boolean isAuthor;

    public int promotionType;

    public String grade;
    public long chapterId;
    /**
     * Set only by confirming the grade dialog and never saved, so a recreated activity asks again.
     */
    public boolean gradeGranted = false;

    /**
     * The chapter id goes under the key "cid", which initData reads back.
     */
    public static void launch(Activity context,
                              String percent,
                              String bookId,
                              int chapterSize,
                              boolean isAuthor,
                              int promotionType,
                              String grade,
                              long chapterId) {
        Intent intent = new Intent(context, ChapterListActivity.class);

        intent.putExtra("percent", percent);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterSize", chapterSize);
        intent.putExtra("isAuthor", isAuthor);
        intent.putExtra("promotionType", promotionType);

        intent.putExtra("grade", grade);
        intent.putExtra("cid", chapterId);
        context.startActivity(intent);
    }


    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_list;
    }

    @Override
    public void initEvents() {

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        catalogAdapter.setOnItemClickListener(new CatalogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(long i) {

                // Ignores rapid repeat taps and taps after the activity is destroyed, so the
                // reader is not opened twice or from a dead screen.
                if (CheckDoubleClick.isFastDoubleClick()) return;

                if (CheckUtils.activityIsDestroy(ChapterListActivity.this)) return;

                // checkGradeThen is reached only when the grade is "PLUS18" and not yet granted,
                // so its null-grade early return never drops a tap here.
                if (isGradeUnlocked()) {
                    openChapter(ChapterListActivity.this, i);
                } else {
                    checkGradeThen(new Runnable() {
                        @Override
                        public void run() {
                            openChapter(ChapterListActivity.this, i);
                        }
                    });
                }
            }
        });

        // Only load-more is handled; initView turns pull-to-refresh off.
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreChapters();
            }

            @Override
            public void onRefresh() {

            }
        });

    }

    public final void openChapter(Activity context, long i) {
        if(CheckUtils.activityIsDestroy(context)) return;

        // An entry source that is already set is kept; "catalogPage" is used only when none
        // exists.
        if (TextUtils.isEmpty(AppConst.getBookEnterWay())) {
            AppConst.setBookEnterWay("catalogPage");
        }
        // The cast requires a BaseActivity; the only callers pass this activity.
        JumpPageUtils.openReader((BaseActivity) context,
                bookId, i, false, true);
        GnLog.getInstance().logClick("sjxq", "xqml", bookId, null);
    }

    /**
     * Null or any grade other than "PLUS18" counts as unlocked; "PLUS18" unlocks only after the
     * dialog is confirmed.
     */
    public boolean isGradeUnlocked() {
        if (grade == null) {
            return true;
        }

        if (!TextUtils.equals(grade, "PLUS18")) {
            return true;
        }

        return gradeGranted;
    }

    @Override
    public int getBindingVariableId() {
        return BR.chapterDataModel;
    }

    @Override
    public void initObservers() {
        viewModel.getErrorState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean chaptersSaved) {

                // The loading indicator is dismissed for both true and false.
                dismissLoading();
                if (chaptersSaved) {

                    // Once fetched chapters are saved, if the last stored chapter has a following
                    // chapter, the list is requested from that chapter onward. The first page is
                    // then reloaded from the database in either case.
                    Chapter chapter = ChapterManager.getInstance().findLastChapter(bookId);
                    if (chapter.nextChapterId > 0) {
                        viewModel.requestChapterList(bookId, 0, chapter.id);
                    }

                    viewModel.loadChapters(bookId, -1l);
                }
            }
        });
        viewModel.chaptersData.observe(this, new Observer<List<Chapter>>() {
            @Override
            public void onChanged(List<Chapter> list) {

                // Skips empty pages and a missing book id; first pages are shown with
                // isDefaultLoad true, which scrolls to the reader's current chapter.
                if (TextUtils.isEmpty(bookId) || ListUtils.isEmpty(list)) return;

                showChapters(list, true);

            }
        });
        viewModel.listLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {

            }
        });
    }

    @Override
    public void initData() {

        bookId = getIntent().getStringExtra("bookId");
        percent = getIntent().getStringExtra("percent");
        // Missing extras default to 0, false or null; a null grade counts as unlocked.
        chapterSize = getIntent().getIntExtra("chapterSize", 0);
        promotionType = getIntent().getIntExtra("promotionType", 0);
        isAuthor = getIntent().getBooleanExtra("isAuthor", false);
        grade = getIntent().getStringExtra("grade");
        chapterId = getIntent().getLongExtra("cid", 0);

        // Must run before the adapter is set, because initView assigns recyclerView.
        setupViews(this);

        catalogAdapter = new CatalogAdapter(this, percent, bookId, 0, isAuthor, 0l, promotionType);
        recyclerView.setAdapter(catalogAdapter);

        // May be null when the book is not stored locally; scrollToCurrentChapter then does
        // nothing.
        book = DBUtils.getBookInstance().findBookInfo(bookId);

        // 查询第1页数据
        viewModel.loadChapters(bookId, -1l);
        // Asks from the launch chapter id, which is 0 when none was passed.
        viewModel.requestChapterList(bookId, 0, chapterId);

        titleView = binding.title;
        // Russian puts the count after the label with a colon, as in label + ":" + 120; other
        // languages put it first, as in "120 " + label.
        if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
            titleView.setText(getResources().getString(R.string.str_chapters) +
                    ":" + chapterSize);
        } else {
            titleView.setText(chapterSize + " " + getResources().getString(R.string.str_chapters));
        }

    }

    @Override
    public void initView() {
        recyclerView = binding.recyclerView;
        recyclerView.setLinearLayout();
        // Refresh stays off so the only gesture handled is load-more.
        recyclerView.setPullRefreshEnable(false);

        // Nested scrolling is turned off on the swipe layout and on for the inner RecyclerView.
        recyclerView.getSwipeRefreshLayout().setNestedScrollingEnabled(false);
        recyclerView.getRecyclerView().setNestedScrollingEnabled(true);
    }

    /**
     * 分级为 PLUS18 时先弹出确认框，确认后再执行 next
     */
    public void checkGradeThen(Runnable next) {
        // A null grade returns without running next.
        if (grade == null) {
            return;
        }

        // Any grade other than "PLUS18" runs next at once, with no dialog.
        if (!TextUtils.equals(grade, "PLUS18")) {
            if (next != null) {
                next.run();
            }
            return;
        }


        DialogCommonNeutral dialog = new DialogCommonNeutral(ChapterListActivity.this, "sjxq");
        dialog.setPageName("GradeDialog");

        dialog.setListener(new DialogCommonNeutral.OnCheckListener() {
            @Override
            public void onConfirm() {
                // The grant is recorded before next runs, so later taps open chapters without the
                // dialog.
                gradeGranted = true;

                if (next != null) {
                    next.run();
                }

                GnLog.getInstance().logClick("sjxq", "plqr", bookId, null);
            }

            @Override
            public void cancel() {
                // Cancel stores a false grade permission and does not run next.
                SpData.setGradePermission(false);
            }
        });

        dialog.showWithText(getString(R.string.str_tips),
                getString(R.string.str_grade_desc),
                getString(R.string.str_grade_cancel),
                getString(R.string.str_grade_sure));

    }

    /**
     * Queries the chapters after lastChapterIdValue on an io thread and shows them on the main
     * thread; on error nothing is shown.
     */
    public void loadMoreChapters() {
        if (TextUtils.isEmpty(bookId)) return;

        // handle the data in the background task.
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {

                        emitter.onSuccess(DBUtils.getChapterInstance().findOtherChapters(bookId, lastChapterIdValue));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // Each call replaces the stored subscription, so only the latest one is
                        // disposed in onDestroy.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(List<Chapter> chapters) {
                        showChapters(chapters, false);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    public final void setupViews(Context context) {

        initView();
        initStatusBarHeight();
    }

    public final void initStatusBarHeight() {
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
    }

    @Override
    public ChapterDataModel createViewModel() {
        return getActivityViewModel(ChapterDataModel.class);
    }

    @Override
    public void onDestroy() {
        // Disposing stops a pending query from delivering chapters to a destroyed screen.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * 展示到本章节
     */
    public final void scrollToCurrentChapter() {
        if (book == null) return;
        // Posting lets the adapter apply the chapters just added before the position is looked up;
        // the id is matched as a string, and a position out of range is ignored.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int i = catalogAdapter.findPosition(book.currentCatalogId + "");
                if (i < 0 || i >= catalogAdapter.getItemCount()) return;
                recyclerView.scrollToPosition(i);
                LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                if (manager != null) {
                    manager.scrollToPositionWithOffset(i, 0);
                }
            }
        });
    }

    /**
     * isDefaultLoad is true for the first page from the observer and false for load-more pages.
     * The last chapter becomes the new cursor, and more can load only while its nextChapterId is
     * above 0: a last chapter with nextChapterId 0 turns load-more off. The loading footer is
     * completed even when the page is empty.
     */
    public void showChapters(List<Chapter> list, boolean isDefaultLoad) {
        if (!ListUtils.isEmpty(list)) {
            catalogAdapter.addChapters(list, book, isDefaultLoad);
            if (isDefaultLoad) {
                scrollToCurrentChapter();
            }

            lastChapterIdValue = list.get(list.size() - 1).id;
            boolean hasMore = list.get(list.size() - 1).nextChapterId > 0;

            recyclerView.setHasMore(hasMore);
        }
        recyclerView.setPullLoadMoreCompleted();
    }
}
