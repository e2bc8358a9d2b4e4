/*
 * The comic reader menu: a top title bar and a bottom toolbar with a read-progress seek bar and
 * buttons for the chapter list, brightness settings and comments. It must be hosted in a
 * ComicReaderActivity, since most methods cast the context to it to read the current document or
 * drive panels. showMenu slides both bars in and refreshes progress from the current document.
 * hideMenu slides them out and runs a callback when the toolbar's animation ends. The seek bar
 * uses a 0..10000 scale, mapped to a percentage for display and for setComicScale when the user
 * lets go.
 */
package com.cynonor.meganovel.ui.reader.comic.view;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.db.manager.BookManager;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.meganovel.ui.reader.comic.utils.ComicReaderUtils;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.view.reader.Menuable;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.XoFile;

public class ComicReaderMenuMain extends RelativeLayout implements View.OnClickListener, Menuable {

    public LinearLayout toolBar;
    public TextView percentText;
    public SeekBar progressSeekBar;
    public ComicReaderNewTitle titleView;
    /**
     * Style passed to the title view and forwarded to the catalog screen as its fromCatalog
     * argument.
     */
    public int promotionType;
    public Context context;

    public ComicReaderMenuMain(Context context) {
        this(context, null);
    }

    public ComicReaderMenuMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_comic_reader_menu_main,
                        this, true);

        titleView = findViewById(R.id.readerTitleView);
        toolBar = findViewById(R.id.layout_toolBar);
        percentText = findViewById(R.id.textView_percent);
        progressSeekBar = findViewById(R.id.seekBar_readProgress);

        findViewById(R.id.menu_chapter).setOnClickListener(this);
        findViewById(R.id.menu_brightness).setOnClickListener(this);
        findViewById(R.id.menu_comment).setOnClickListener(this);

        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only user drags refresh the label live, as a 0..1 fraction; for example 2500
                    // becomes 0.25. Programmatic changes from updateProgress set the label
                    // themselves.
                    float percent = seekBar.getProgress() / 10000.0f;
                    percentText.setText(ComicReaderUtils.getPercentStr(percent));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Scaled to 0..100 here rather than 0..1, so progress 2500 is passed as 25.0.
                float percent = seekBar.getProgress() * 100.0F / 10000f;
                ((ComicReaderActivity) getContext()).setComicScale(percent);
                // Re-reads the bar and label from the current document's position.
                updateProgress();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    public void updateProgress() {
        // Max is set on every refresh so the 0..10000 scale holds whatever the layout declared.
        progressSeekBar.setMax(10000);
        ComicReaderActivity readerActivity = (ComicReaderActivity) this.getContext();
        XoFile file = readerActivity.getCurrentDocument();
        if (file == null) {
            return;
        }

        int progress = 0;
        try {
            // Position in parts per ten thousand; for example currentPosition 300 of totalLength
            // 1200 gives 2500. A totalLength of 0 throws here and leaves progress at 0.
            progress = file.currentPosition * 10000 / file.totalLength;
        } catch (ArithmeticException e) {
            LogUtils.e(e.getMessage());
        }
        // Clamped so the value never passes the bar's max.
        if (progress > 10000) {
            progress = 10000;
        }
        progressSeekBar.setProgress(progress);
        percentText.setText(ComicReaderUtils.getPercentStr(file));
        titleView.updateAddBookVisibility(file);
    }

    @Override
    public void showMenu() {
        // The title starts one full height above its resting place and slides down, and the
        // toolbar does the mirror move up from below.
        titleView.setTranslationY(-titleView.getMeasuredHeight());
        titleView.animate().setDuration(300).translationY(0);

        ComicReaderActivity readerActivity = (ComicReaderActivity) getContext();
        BookManager.getInstance().findBookInfo(readerActivity.currentBookId);

        toolBar.setTranslationY(toolBar.getMeasuredHeight());
        // Clearing the listener matters because hideMenu sets one on the same animator; without
        // this, its action would run again when this show animation ends.
        toolBar.animate().translationY(0).setDuration(300).setListener(null);
        toolBar.bringToFront();

        updateProgress();
    }


    public void hideMenu(Runnable action) {
        titleView.setTranslationY(0);
        // The title uses the animator's default duration, and only the toolbar's end triggers the
        // callback.
        titleView.animate().translationY(-titleView.getMeasuredHeight());

        toolBar.setTranslationY(0);
        toolBar.animate().setDuration(300).translationY(toolBar.getMeasuredHeight()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                action.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public final void showSettings() {
        ComicReaderActivity readerActivity = (ComicReaderActivity) getContext();
        readerActivity.setPanelState(2);
        readerActivity.showReaderPanel();
    }


    public final void openComment() {
        // Ignores rapid repeat taps so only one comment screen is launched.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        ComicReaderActivity readerActivity = (ComicReaderActivity) getContext();
        XoFile xoFile = readerActivity.getCurrentDocument();
        if (xoFile != null) {
            JumpPageUtils.launchReaderComment((Activity) getContext(), xoFile.bookId, xoFile.chapterId);
        }
        // The reader panel is hidden even when there is no current document.
        readerActivity.hideReaderPanel(true);

    }

    public final void openChapterList(int fromCatalog) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        ComicReaderActivity readerActivity = (ComicReaderActivity) getContext();
        // Hides the panel before the catalog opens, whether or not a document is loaded.
        readerActivity.hideReaderPanel(true);
        XoFile xoFile = readerActivity.getCurrentDocument();
        int catalogType = readerActivity.getViewState();
        long lastAbleWaitChapterId = readerActivity.getLastAbleWaitChapterId();
        if (xoFile != null) {
            JumpPageUtils.lunchComicCatalog(readerActivity, xoFile.bookId, ComicReaderUtils.getPercentStr(xoFile), catalogType, lastAbleWaitChapterId, fromCatalog);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.menu_chapter) {
            openChapterList(promotionType);
        } else if (viewId == R.id.menu_comment) {
            openComment();
        } else {
            // Any other registered view, which here is only menu_brightness, opens the settings
            // panel.
            showSettings();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public void setPromotionType(int style) {
        promotionType = style;
        titleView.setPromotionType(style);
    }
}
