/*
 * Provides the reader's overlay menu: a title bar on top and a bottom toolbar with two linked
 * progress seekbars, chapter, dark-mode, setting and comment buttons, and an add-to-shelf row. The
 * view expects its context to be a ReaderActivity; most actions cast getContext() and call back
 * into it. Reading progress is kept on a 0..10000 scale. Dragging the main bar mirrors the value
 * into the second bar, shows a percent label and restarts a timer held in mDisposable. Styling
 * follows the ReaderConfig singleton's dark-mode flag and color style, and showMenu/hideMenu slide
 * both bars in and out.
 */
package com.cynonor.meganovel.view.reader;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.reader.book.ReaderActivity;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.ReaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

public class ReaderMenuMain extends RelativeLayout implements Menuable, View.OnClickListener {

    /**
     * Subscription of the pending auto-hide timer; scheduleAutoHide replaces it and cancelTimer
     * and hideMenu dispose it.
     */
    public Disposable mDisposable;

    public RelativeLayout rl_toolBar;
    /**
     * Both bars always receive the same progress on a 0..10000 scale; only mPbMain takes user
     * input, and applyTheme gives mPbAlt a transparent thumb.
     */
    public SeekBar mPbMain, mPbAlt;
    public ReaderNewTitle titleView;
    public ImageView ivDark;
    public FrameLayout lineAddBook;
    public TextView tvPercent;

    public Context mContext;
    public ImageView imgAddBook;
    public TextView tvAddBook;
    public ImageView ivBottomBg;
    public ImageView imgMenuChapter;
    public ImageView imgMenuSetting;
    public ImageView imgMenuComment;
    /**
     * Starts at 0; setPromotionType updates it and the title view, and openCatalog passes it on as
     * the catalog type.
     */
    public int promotionType;

    /**
     * Delegates to the two-argument constructor so mContext is set and initView runs exactly once.
     */
    public ReaderMenuMain(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout into this view, caches child views, wires listeners and ends with
     * applyTheme, which needs every cached view to be non-null.
     */
    private void initView(Context context) {
        // 初始化控件
        View mRoot = LayoutInflater.from(context).inflate(R.layout.view_reader_menu_main, this, true);
        titleView = mRoot.findViewById(R.id.readerTitleView);
        rl_toolBar = mRoot.findViewById(R.id.layout_toolBar);
        mPbMain = mRoot.findViewById(R.id.seekBar_readProgress);
        mPbAlt = mRoot.findViewById(R.id.seekBar_readProgress2);
        ivDark = mRoot.findViewById(R.id.imageView_dark);
        tvPercent = mRoot.findViewById(R.id.tv_percent);
        lineAddBook = mRoot.findViewById(R.id.line_add_book);
        imgAddBook = mRoot.findViewById(R.id.img_add_book);
        tvAddBook = mRoot.findViewById(R.id.tv_add_book);
        ivBottomBg = mRoot.findViewById(R.id.img_bottom_bg);
        imgMenuChapter = mRoot.findViewById(R.id.img_menu_chapter);
        imgMenuSetting = mRoot.findViewById(R.id.img_menu_setting);
        imgMenuComment = mRoot.findViewById(R.id.img_menu_comment);

        // All four buttons and the add-book row share this class as listener; onClick dispatches
        // on the view id.
        findViewById(R.id.menu_chapter).setOnClickListener(this);
        findViewById(R.id.menu_dark).setOnClickListener(this);
        findViewById(R.id.menu_setting).setOnClickListener(this);
        findViewById(R.id.menu_comment).setOnClickListener(this);
        lineAddBook.setOnClickListener(this);

        mPbMain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Fraction 0..1 for the label, e.g. progress 2500 gives 0.25.
                    float per = seekBar.getProgress() / 10000.0F;
                    // The add-book row is hidden while the percent label shows; the timer callback
                    // re-checks its visibility afterwards.
                    lineAddBook.setVisibility(View.GONE);
                    tvPercent.setText(ReaderUtils.getPercentStr(per));
                    tvPercent.setVisibility(View.VISIBLE);
                    // Every drag step restarts the 5-second timer, so the label disappears 5
                    // seconds after the last change.
                    scheduleAutoHide(5);
                    mPbAlt.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Unlike the 0..1 fraction above, this is on a 0..100 scale: progress 2500 gives
                // 25.0 for the activity.
                float per = (float) seekBar.getProgress() * 100 / 10000.0F;

                ((ReaderActivity) getContext()).setReaderProgress(per);

                // Re-reads the document after the jump so both bars and the label show the offset
                // the activity actually reached.
                updateProgress();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        applyTheme();
    }

    /**
     * Skips fast repeat taps. The comment screen opens only when a document is loaded, but
     * togglePanel(true) runs either way.
     */
    private void openComment(){
        if(CheckDoubleClick.isFastDoubleClick())
            return;

        ReaderActivity activity = (ReaderActivity) getContext();
        XoFile document = activity.fetchDocument();
        if (document != null) {
            JumpPageUtils.launchReaderComment((Activity) getContext(),document.bookId,document.chapterId);
        }
        activity.togglePanel(true);
    }

    /**
     * Toggles the panel before reading the document, so it changes even when no document is loaded
     * and no catalog opens.
     */
    private void openCatalog(int type) {
        if (CheckDoubleClick.isFastDoubleClick())
            return;
        ReaderActivity activity = (ReaderActivity) getContext();
        activity.togglePanel(true);

        XoFile document = activity.fetchDocument();
        int chapterIndex = activity.getReaderIndex();
        // Value from getBonusTime, forwarded to the catalog unchanged.
        long fbid = activity.getBonusTime();

        if (document != null) {
            JumpPageUtils.lunchCatalog(activity, document.bookId, ReaderUtils.getPercentStr(document), chapterIndex, fbid, type);
        }
    }

    /**
     * Flips the global dark flag first, so the activity and applyTheme both read the new state;
     * the current color style is passed along unchanged.
     */
    public final void toggleDarkMode() {
        boolean enable = !ReaderConfig.getInstance().isDarkMode();
        ReaderConfig.getInstance().setDarkMode(enable);
        int readType = ReaderConfig.getInstance().getColorStyle();
        ReaderActivity activity = (ReaderActivity) getContext();
        activity.onThemeChanged(enable);
        activity.onColorStyleChanged(readType);
        applyTheme();
    }

    /**
     * Sets panel state 4 before showMenuPanel, so the panel opens in that state.
     */
    public final void openSetting() {
        ReaderActivity activity = (ReaderActivity) getContext();
        activity.setPanelState(4);
        activity.showMenuPanel();
    }

    /**
     * Dark mode overrides the color style; otherwise styles 0, 1 and 2 pick matching drawables and
     * colors. Must run after initView has cached the views.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void applyTheme() {
        titleView.applyTheme();
        if (ReaderConfig.getInstance().isDarkMode()) {
            tvPercent.setBackgroundResource(R.drawable.reader_menu_main_progress_bg);
            tvPercent.setTextColor(getResources().getColor(R.color.color_100_343434));
            lineAddBook.setBackgroundResource(R.drawable.reader_menu_main_add_book_bg_white1);
            imgAddBook.setImageResource(R.drawable.reader_menu_main_add_book_icon);
            tvAddBook.setTextColor(getResources().getColor(R.color.color_100_343434));

            ivBottomBg.setBackgroundColor(getResources().getColor(R.color.color_100_000000));
            mPbMain.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_black));
            mPbMain.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_black));
            mPbAlt.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_black));
            mPbAlt.setThumb(getResources().getDrawable(R.drawable.shape_transparent));
            imgMenuChapter.setImageResource(R.drawable.reader_menu_chapter_black);
            ivDark.setImageResource(R.drawable.reader_menu_dark_mode_black);
            imgMenuSetting.setImageResource(R.drawable.reader_menu_setting_black);
            imgMenuComment.setImageResource(R.drawable.reader_menu_comment_black);
        } else {
            int type = ReaderConfig.getInstance().getColorStyle();
            switch (type) {
                // The default label shares case 0, so any style other than 1 or 2 is drawn like
                // style 0.
                default:
                case 0:
                    tvPercent.setBackgroundResource(R.drawable.reader_menu_main_progress_bg2);
                    tvPercent.setTextColor(getResources().getColor(R.color.color_100_ffffff));
                    lineAddBook.setBackgroundResource(R.drawable.reader_menu_main_add_book_bg1);
                    imgAddBook.setImageResource(R.drawable.reader_menu_main_add_book_icon2);
                    tvAddBook.setTextColor(getResources().getColor(R.color.color_main));

                    ivBottomBg.setBackgroundColor(getResources().getColor(R.color.color_100_F6F6F6));
                    mPbMain.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_white));
                    mPbMain.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_white));
                    mPbAlt.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_white));
                    mPbAlt.setThumb(getResources().getDrawable(R.drawable.shape_transparent));
                    imgMenuChapter.setImageResource(R.drawable.reader_menu_chapter_white);
                    ivDark.setImageResource(R.drawable.reader_menu_dark_mode_white);
                    imgMenuSetting.setImageResource(R.drawable.reader_menu_setting_white);
                    imgMenuComment.setImageResource(R.drawable.reader_menu_comment_white);
                    break;
                case 1:
                    tvPercent.setBackgroundResource(R.drawable.reader_menu_main_progress_bg2);
                    tvPercent.setTextColor(getResources().getColor(R.color.color_100_ffffff));
                    lineAddBook.setBackgroundResource(R.drawable.reader_menu_main_add_book_bg_yellow1);
                    imgAddBook.setImageResource(R.drawable.reader_menu_main_add_book_icon2);
                    tvAddBook.setTextColor(getResources().getColor(R.color.color_main));

                    ivBottomBg.setBackgroundColor(getResources().getColor(R.color.color_100_FEEED2));
                    mPbMain.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_yellow));
                    mPbMain.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_yellow));
                    mPbAlt.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_yellow));
                    mPbAlt.setThumb(getResources().getDrawable(R.drawable.shape_transparent));
                    imgMenuChapter.setImageResource(R.drawable.reader_menu_chapter_yellow);
                    ivDark.setImageResource(R.drawable.reader_menu_dark_mode_yellow);
                    imgMenuSetting.setImageResource(R.drawable.reader_menu_setting_yellow);
                    imgMenuComment.setImageResource(R.drawable.reader_menu_comment_yellow);
                    break;
                case 2:
                    tvPercent.setBackgroundResource(R.drawable.reader_menu_main_progress_bg2);
                    tvPercent.setTextColor(getResources().getColor(R.color.color_100_ffffff));
                    lineAddBook.setBackgroundResource(R.drawable.reader_menu_main_add_book_bg_green1);
                    imgAddBook.setImageResource(R.drawable.reader_menu_main_add_book_icon2);
                    tvAddBook.setTextColor(getResources().getColor(R.color.color_main));

                    ivBottomBg.setBackgroundColor(getResources().getColor(R.color.color_100_DEEDD6));
                    mPbMain.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_green));
                    mPbMain.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_green));
                    mPbAlt.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_green));
                    mPbAlt.setThumb(getResources().getDrawable(R.drawable.shape_transparent));
                    imgMenuChapter.setImageResource(R.drawable.reader_menu_chapter_green);
                    ivDark.setImageResource(R.drawable.reader_menu_dark_mode_green);
                    imgMenuSetting.setImageResource(R.drawable.reader_menu_setting_green);
                    imgMenuComment.setImageResource(R.drawable.reader_menu_comment_green);
                    break;
            }

        }
    }

    /**
     * Uses the same color per mode and style as ivBottomBg in applyTheme, so the navigation bar
     * matches the toolbar. It casts mContext to Activity and leaves the bar alone if the window is
     * null.
     */
    public void updateNavigationBarColor() {
        int currColor;
        if (ReaderConfig.getInstance().isDarkMode()) {
            currColor = getResources().getColor(R.color.color_100_000000);
        } else {
            int type = ReaderConfig.getInstance().getColorStyle();
            switch (type) {
                default:
                case 0:
                    currColor = getResources().getColor(R.color.color_100_F6F6F6);
                    break;
                case 1:
                    currColor = getResources().getColor(R.color.color_100_FEEED2);
                    break;
                case 2:
                    currColor = getResources().getColor(R.color.color_100_DEEDD6);
                    break;
            }
        }

        Window window = ((Activity) mContext).getWindow();
        if (window == null) return;
        window.setNavigationBarColor(currColor);
    }

    public void showMenu() {
        // Starts the title one measured height above its place; if it has not been measured yet
        // the height is 0 and it appears without sliding.
        titleView.setTranslationY(-titleView.getMeasuredHeight());
        titleView.animate().setDuration(300L).translationY(0);

        rl_toolBar.setTranslationY(rl_toolBar.getMeasuredHeight());
        // Clearing the listener stops the AnimatorListener set by hideMenu, which stays attached
        // to this view's animator, from running onEnd again when this show animation ends.
        rl_toolBar.animate().translationY(0).setDuration(300L).setListener(null);
        rl_toolBar.bringToFront();

        // Refreshes bars and label from the current document each time the menu opens.
        updateProgress();
    }

    /**
     * Sets max 10000 before every update, then scales readOffset to it in integer math. Example:
     * readOffset 1500 and totalLength 6000 give 1500*10000/6000 = 2500.
     */
    public void updateProgress() {
        mPbMain.setMax(10000);
        mPbAlt.setMax(10000);
        ReaderActivity activity = (ReaderActivity) getContext();
        XoFile document = activity.fetchDocument();
        if (document == null) return;
        int progress = 0;
        try {
            progress = (document.readOffset * 10000) / document.totalLength;
        } catch (ArithmeticException e) {
            LogUtils.e(e.getMessage());
        }
        // Caps progress at 10000 when readOffset is greater than totalLength.
        progress = Math.min(progress, 10000);
        mPbMain.setProgress(progress);
        mPbAlt.setProgress(progress);
        tvPercent.setText(ReaderUtils.getPercentStr(document));
        titleView.setBookInfo(document);
    }

    /**
     * onEnd runs only when the toolbar's slide ends, and it is called without a null check, so
     * callers pass a non-null Runnable. The title slide uses the animator's current duration.
     */
    public void hideMenu(Runnable onEnd) {
        titleView.setTranslationY(0);
        titleView.animate().translationY(-titleView.getMeasuredHeight());

        rl_toolBar.setTranslationY(0);
        rl_toolBar.animate().setDuration(300L).translationY(rl_toolBar.getMeasuredHeight()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Stops any pending auto-hide so its callback cannot run after the menu is hidden.
        cancelTimer();
        tvPercent.setVisibility(View.GONE);
    }

    /**
     * Does nothing when no timer has been scheduled or the last one has already been disposed.
     */
    public void cancelTimer() {
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    /**
     * Cancels any earlier timer, then emits once on the main thread after autoHideDelay seconds.
     * onSubscribe stores the disposable so the next call or hideMenu can cancel it.
     */
    public void scheduleAutoHide(int autoHideDelay) {
        cancelTimer();

        Observable.timer(autoHideDelay, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                // When the timer fires, it hides the percent label and recomputes the add-book row
                // that the drag had hidden.
                tvPercent.setVisibility(View.GONE);
                ReaderActivity activity = (ReaderActivity) getContext();
                XoFile document = activity.fetchDocument();
                if (document != null)
                    updateAddBookState(document);

            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // Matches the id against the four menu buttons and the add-book row; other ids fall
        // through to tracking only.
        int id = v.getId();

        if (id == R.id.menu_chapter) {
            //目录
            openCatalog(promotionType);
        } else if (id == R.id.menu_dark) {
            //夜间
            toggleDarkMode();
        } else if (id == R.id.menu_setting) {
            //设置
            openSetting();
        } else if (id == R.id.menu_comment) {
            //评论
            openComment();
        } else if (id == R.id.line_add_book) {
            //加入书架
            hideAddBook();
        }
        // Runs for every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hides the row at once, before the activity adds the book.
     */
    public final void hideAddBook() {
        ReaderActivity activity = (ReaderActivity) getContext();
        lineAddBook.setVisibility(View.GONE);
        activity.addBookToShelf();
    }

    /**
     * Keeps the title view's promotion type equal to this view's.
     */
    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
        titleView.setPromotionType(promotionType);
    }

    public FrameLayout getLineAddBook() {
        return lineAddBook;
    }

    /**
     * Reads the book record on a GnSchedulers.child thread and sets visibility back on
     * GnSchedulers.main. The row is hidden only when a record exists with isAddBook == 1 and
     * bookMark other than "RECOMMENDED"; a missing record or any other value shows it.
     */
    public void updateAddBookState(XoFile document) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book bookInfo = DBUtils.getBookInstance().findBookInfo(document.bookId);
                GnSchedulers.main(new Runnable() {
                    @Override
                    public void run() {
                        if (bookInfo != null) {
                            if (bookInfo.isAddBook == 1 && !"RECOMMENDED".equals(bookInfo.bookMark)) {//不是随机推荐书籍
                                lineAddBook.setVisibility(View.GONE);
                            } else {
                                lineAddBook.setVisibility(View.VISIBLE);
                            }
                        } else {
                            lineAddBook.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Stores the context in mContext, which updateNavigationBarColor casts to Activity, then
     * builds the views.
     */
    public ReaderMenuMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }
}
