/*
 * Screen listing a comic's chapters. launch passes the book id, chapter count, grade and a
 * starting chapter id in the Intent. initData reads them, builds the adapter, shows local chapters
 * through the view model and asks the server for the list starting at that id. Chapters arrive
 * through the chaptersData observer and are appended with a scroll to the current chapter. Paging
 * then reads further rows from the database after lastChapterId. Tapping a chapter opens the comic
 * reader; for a PLUS18 grade an age dialog must be confirmed first, and confirming sets
 * gradeGranted for the rest of this screen's life.
 */
package com.cynonor.meganovel.ui.reader.comic.activity;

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
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityChapterListBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.db.manager.ChapterManager;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.ui.dialog.DialogCommonNeutral;
import com.cynonor.meganovel.ui.reader.comic.adapter.ComicCatalogAdapter;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.ChapterDataModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ComicChapterListActivity extends BaseActivity<ActivityChapterListBinding, ChapterDataModel> {

    public ComicCatalogAdapter catalogAdapter;
    public PullLoadMoreRecyclerView recyclerView;
    public String bookId, percent;
    public int chapterSize;

    public boolean isAuthor;

    public int statusBarHeight;


    public TextView titleView;

    public Disposable loadMoreDisposable;

    /**
     * Paging cursor: id of the last appended chapter, 0 before any rows arrive; loadMoreChapters
     * reads rows after it.
     */
    public long lastChapterId = 0;

    public int promotionType;

    public String grade;
    public long cid;

    /**
     * Set only when the age dialog is confirmed; kept in memory only.
     */
    public boolean gradeGranted = false;

    /**
     * Local book record, possibly null; its currentCatalogId decides where the list scrolls.
     */
    public Book book;

    public static void launch(Activity context, String percent, String bookId, int chapterSize, boolean isAuthor, int promotionType, String grade, long cid) {
        Intent intent = new Intent(context, ComicChapterListActivity.class);
        intent.putExtra("percent", percent);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterSize", chapterSize);
        intent.putExtra("isAuthor", isAuthor);
        intent.putExtra("promotionType", promotionType);
        intent.putExtra("grade", grade);
        intent.putExtra("cid", cid);
        context.startActivity(intent);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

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
            public void onClick(View v) {
                // 返回键
                finish();
            }
        });

        catalogAdapter.setOnItemClickListener(new ComicCatalogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(long chapterId) {

                // Fast repeated taps and taps after the activity is destroyed are ignored.
                if (CheckDoubleClick.isFastDoubleClick()) return;
                if (CheckUtils.activityIsDestroy(ComicChapterListActivity.this)) return;

                // canReadChapter returns true for a null grade, so checkGradeThen is reached only
                // for a non-null grade, where it either runs the action or shows the dialog.
                if (canReadChapter()) {
                    openReader(ComicChapterListActivity.this, chapterId);
                } else {
                    checkGradeThen(new Runnable() {
                        @Override
                        public void run() {
                            openReader(ComicChapterListActivity.this, chapterId);
                        }
                    });
                }
            }
        });

        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadMoreChapters();
            }
        });
    }

    @Override
    public int getBindingVariableId() {
        return BR.chapterDataModel;
    }

    @Override
    public void initObservers() {

        viewModel.getErrorState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadChaptersFinish) {
                dismissLoading();
                // On true, if the last local chapter points to a next chapter, the server is asked
                // for the list after it; the local chapters are then reloaded in either case.
                if (loadChaptersFinish) {
                    Chapter lastChapter = ChapterManager.getInstance().findLastChapter(bookId);
                    if (lastChapter.nextChapterId > 0) {
                        // 请求新章节
                        viewModel.requestChapterList(bookId, 0, lastChapter.id);
                    }

                    viewModel.loadChapters(bookId, -1);
                }
            }
        });

        viewModel.chaptersData.observe(this, new Observer<List<Chapter>>() {
            @Override
            public void onChanged(List<Chapter> chapters) {
                // Empty updates or a missing book id are ignored; otherwise rows are appended and
                // the list scrolls to the current chapter.
                if (TextUtils.isEmpty(bookId) || ListUtils.isEmpty(chapters)) {
                    return;
                }
                appendChapters(chapters, true);
            }
        });

        viewModel.listLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needLoading) {
            }
        });
    }

    @Override
    public void initData() {

        bookId = getIntent().getStringExtra("bookId");
        percent = getIntent().getStringExtra("percent");
        chapterSize = getIntent().getIntExtra("chapterSize", 0);
        promotionType = getIntent().getIntExtra("promotionType", 0);
        isAuthor = getIntent().getBooleanExtra("isAuthor", false);
        grade = getIntent().getStringExtra("grade");
        cid = getIntent().getLongExtra("cid", 0);

        // initView assigns recyclerView, so setup must run before the adapter is attached below.
        setup(this);

        // 初始化adapter
        catalogAdapter = new ComicCatalogAdapter(this, percent, bookId, 0, isAuthor, 0L, promotionType);
        recyclerView.setAdapter(catalogAdapter);

        book = DBUtils.getBookInstance().findBookInfo(bookId);

        // 刷新本地章节
        viewModel.loadChapters(bookId, -1);
        // 请求后台章节
        viewModel.requestChapterList(bookId, 0, cid);

        titleView = binding.title;

        // Russian puts the count after the label, so chapterSize 12 gives label + ":12"; other
        // languages give "12 " + label.
        if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
            titleView.setText(getResources().getString(R.string.str_chapters) + ":" + chapterSize);
        } else {
            titleView.setText(chapterSize + " " + getResources().getString(R.string.str_chapters));
        }
    }


    @Override
    public void initView() {
        recyclerView = binding.recyclerView;
        recyclerView.setLinearLayout();
        // 默认禁用下拉刷新
        recyclerView.setPullRefreshEnable(false);

        // Nested scrolling is turned off on the refresh wrapper and on for the inner list, so the
        // list itself takes scroll events.
        recyclerView.getSwipeRefreshLayout().setNestedScrollingEnabled(false);
        recyclerView.getRecyclerView().setNestedScrollingEnabled(true);
    }

    private void setup(Context context) {
        initView();
        initStatusBarHeight();
    }

    private void initStatusBarHeight() {
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
    }

    @Override
    public ChapterDataModel createViewModel() {
        return getActivityViewModel(ChapterDataModel.class);
    }

    private void openReader(Activity activity, long chapterId) {

        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }

        // An entry way already set earlier is kept; only an empty one becomes "catalogPage".
        if (TextUtils.isEmpty(AppConst.getBookEnterWay())) {
            AppConst.setBookEnterWay("catalogPage");
        }
        JumpPageUtils.openComicReader((BaseActivity) activity, bookId, chapterId, false, true);

        GnLog.getInstance().logClick("sjxq", "xqml", bookId, null);
    }

    /**
     * 定位到当前阅读章节
     */
    private void scrollToCurrentChapter() {
        if (book == null) return;

        // Posted so the lookup runs after the adapter has taken the new rows; an index out of
        // range skips scrolling.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int index = catalogAdapter.getChapterPosition(book.currentCatalogId + "");
                if (index < 0 || index >= catalogAdapter.getItemCount()) {
                    return;
                }
                recyclerView.moveToPosition(index);

                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm != null) {
                    // An offset of 0 pins the current chapter to the top of the list.
                    lm.scrollToPositionWithOffset(index, 0);
                }
            }
        });
    }

    /**
     * 判断是否能够进入阅读器
     */
    public boolean canReadChapter(){
        // 不是成人内容，默认允许阅读
        if (grade == null) {
            return true;
        }

        // 大于等于18+
        if (!TextUtils.equals(grade, "PLUS18")) {
            return true;
        }

        // 判断用户是否同意过
        return  gradeGranted;
    }

    public void loadMoreChapters() {
        if (TextUtils.isEmpty(bookId)) return;

        // subscribeOn(io) runs the database query off the main thread and observeOn(mainThread)
        // delivers the rows to the adapter; the call order in the chain does not change this.
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                emitter.onSuccess(DBUtils.getChapterInstance().findOtherChapters(bookId, lastChapterId));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSuccess(List<Chapter> value) {
                        appendChapters(value, false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so the request can be cancelled from outside.
                        loadMoreDisposable = d;
                    }

                    // Errors are dropped, so no rows are appended and the load-more state is not
                    // completed for this attempt.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     *
     * @param action 后续执行的动作
     */
    public void checkGradeThen(Runnable action) {
        // A null grade returns without running the action.
        if (grade == null)  return;


        // 大于等于18+
        if (!TextUtils.equals(grade, "PLUS18")) {
            if (action != null) {
                action.run();
            }
            return;
        }

        // Confirming sets gradeGranted, so later taps open directly, then runs the action and logs
        // the click; cancelling stores a false grade permission and does not run the action.
        DialogCommonNeutral dialogAge = new DialogCommonNeutral(this,"sjxq");
        dialogAge.setPageName("GradeDialog");
        dialogAge.setListener(new DialogCommonNeutral.OnCheckListener() {
            @Override
            public void onConfirm() {
                gradeGranted = true;
                if (action != null) {
                    action.run();
                }
                GnLog.getInstance().logClick("sjxq", "plqr", bookId, null);
            }

            @Override
            public void cancel() {
                SpData.setGradePermission(false);
            }
        });
        dialogAge.showWithText(getString(R.string.str_tips),
                getString(R.string.str_grade_desc),
                getString(R.string.str_grade_cancel),
                getString(R.string.str_grade_sure)
        );

    }

    public void appendChapters(List<Chapter> chapters, boolean shouldScroll) {
        // An empty list changes neither the adapter nor the cursor, but the load-more state is
        // still completed below so paging can stop.
        if (!ListUtils.isEmpty(chapters)) {
            // 添加章节到适配器
            catalogAdapter.addChapters(chapters, book, shouldScroll);

            if (shouldScroll) {
                scrollToCurrentChapter();
            }

            // With 20 rows the last one, index 19, becomes the cursor; paging stays enabled only
            // while that row has a positive nextChapterId.
            int lastIndex = chapters.size() - 1;
            lastChapterId = chapters.get(lastIndex).id;

            boolean hasMore = chapters.get(lastIndex).nextChapterId > 0;
            recyclerView.setHasMore(hasMore);
        }
        recyclerView.setLoadMoreCompleted();
    }
}
