/*
 * Shows a link card at the end of a chapter, with a content line, an action button and a close
 * button. setLink loads a ChapterLink, clears the closed state, applies the theme, logs an
 * exposure and advances the shared AppConst.pageIndex. Tapping the card or the button opens the
 * link's target through JumpPageUtils and logs a click. Tapping close switches the card to a "no
 * link" confirmation; after that the button hides the whole view and sets SpData's showed-link
 * flag. linkClosed is the shared flag that routes the button and blocks jumps once the card is
 * closed.
 */
package com.cynonor.meganovel.view.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.LayoutEndLinkBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.ChapterLink;
import com.cynonor.meganovel.model.LogInfo;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import reader.xo.model.ReaderConfig;

public class ReaderEndLinkView extends FrameLayout {

    public LayoutEndLinkBinding binding;
    /**
     * Set by the close tap and cleared only by setLink; applyTheme also reads it to keep the
     * closed text after re-theming.
     */
    public boolean linkClosed;
    public int maxHeight = 0;
    public String bookId;
    public ChapterLink chapterLink;

    public ReaderEndLinkView(Context context) {
        super(context);
        initBinding();
        bindClickListeners();
    }


    /**
     * Does nothing without a link. For BOOK and READER action types the action value is logged as
     * both the item id and the book-id field; for other types the item id is logged and the
     * book-id field stays empty.
     */
    public final void logLinkEvent(String type) {
        if (chapterLink == null) return;
        String itemId = chapterLink.getItemId();
        String bookIdLog = "";
        if (TextUtils.equals(chapterLink.getActionType(), "BOOK") || TextUtils.equals(chapterLink.getActionType(), "READER")) {
            bookIdLog = chapterLink.getAction();
            itemId = chapterLink.getAction();
        }
        //处理埋点,类型 1曝光 2.点击
        GnLog.getInstance().logExposureFull("ydq",
                type,
                "ydq",
                "Reader",
                "0",
                "zmwzl",
                "ChapterEndLink",
                "0",
                itemId,
                chapterLink.getAction(),
                AppConst.pageIndex + "",
                chapterLink.getActionType(),
                bookId,
                TimeUtils.getFormatDate(),
                "",
                bookIdLog,
                "",
                "",
                "",
                "",
                "",
                chapterLink.getLogExtStr());
    }


    /**
     * The closed text is restored first so re-theming does not bring back the link content. Night
     * mode wins over layout style, and a style other than 0, 1 or 2 leaves the previous background
     * and colours in place because there is no default case.
     */
    public void applyTheme() {
        if (linkClosed) {
            showNoLinkState();
        }

        if (ReaderConfig.getInstance().isNightMode()) {
            binding.linkRoot.setBackgroundResource(R.drawable.shape_link_black_bg);
            binding.linkContent.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.linkClose.setImageResource(R.drawable.ic_end_link_close_black);

        } else {
            int readLauoutMode = ReaderConfig.getInstance().getLayoutStyle();
            switch (readLauoutMode) {
                case 0:
                    binding.linkRoot.setBackgroundResource(R.drawable.shape_link_white_bg);
                    binding.linkContent.setTextColor(getResources().getColor(R.color.color_100_333333));
                    binding.linkClose.setImageResource(R.drawable.ic_end_link_close_light);
                    break;
                case 1:
                    binding.linkRoot.setBackgroundResource(R.drawable.shape_link_yellow_bg);
                    binding.linkContent.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.linkClose.setImageResource(R.drawable.ic_end_link_close_yellow);
                    break;

                case 2:
                    binding.linkRoot.setBackgroundResource(R.drawable.shape_link_green_bg);
                    binding.linkContent.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.linkClose.setImageResource(R.drawable.ic_end_link_close_green);
                    break;
            }
        }
    }

    //点击关闭不在显示link
    @SuppressLint("ClickableViewAccessibility")
    public final void bindClickListeners() {
        // The button and the card both lead to jumpToLink; only the button has the separate
        // closed-state behaviour.
        binding.linkIn.setOnClickListener(v -> onLinkInClick(v));
        binding.linkRoot.setOnClickListener(v -> onLinkRootClick(v));
        binding.linkClose.setOnClickListener(v -> onCloseClick(v));
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_end_link, this, true);
        // Theming happens at inflation, before any link is set, so the card has colours even when
        // first shown empty.
        applyTheme();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @SensorsDataInstrumented
    public final void onLinkInClick(View view) {
        // Once closed, the button acts as a confirm: it hides the whole view and returns before
        // any jump.
        if (linkClosed) {
            setVisibility(GONE);
            SpData.setShowedLink(true);

            //打点
            HashMap<String, Object> endLinkMap = new HashMap<>();
            endLinkMap.put("bid", bookId);
            if (chapterLink != null) endLinkMap.put("id", chapterLink.getItemId());
            GnLog.getInstance().logClick("ydq", "zmwzlqrgb", null, endLinkMap);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        jumpToLink();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onLinkRootClick(View view) {
        jumpToLink();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onCloseClick(View view) {
        //用户点击x关闭当前章节page结尾link
        showNoLinkState();
        // The flag is set after the text swap; jumpToLink checks it, so taps on the card after
        // closing do nothing.
        linkClosed = true;

        //打点
        HashMap<String, Object> endLinkMap = new HashMap<>();
        endLinkMap.put("bid", bookId);
        if (chapterLink != null) endLinkMap.put("id", chapterLink.getItemId());
        GnLog.getInstance().logClick("ydq", "zmwzlgb", null, endLinkMap);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public void setLink(ChapterLink chapterLink, String bookId) {
        // A null link is ignored, leaving the previous link and closed state as they were.
        if (chapterLink == null) return;
        //设置新书的时候，重新开始展示link
        linkClosed = false;
        this.bookId = bookId;
        this.chapterLink = chapterLink;
        applyTheme();
        binding.linkClose.setVisibility(View.VISIBLE);
        binding.linkIn.setText(chapterLink.getBtnText());
        binding.linkContent.setText(chapterLink.getContent());

        logLinkEvent("1");
        // The exposure is logged with the index before this increment, so each exposure carries
        // its own index.
        AppConst.pageIndex++;
    }

    public final void showNoLinkState() {
        binding.linkClose.setVisibility(View.GONE);
        binding.linkContent.setText(R.string.str_no_link);
        binding.linkIn.setText(R.string.str_ok);
    }

    public void jumpToLink() {
        // Three guards, in order: closed card, no link, and a fast repeat tap as judged by
        // CheckDoubleClick.
        if (linkClosed) return;
        if (chapterLink == null) return;
        if (CheckDoubleClick.isFastDoubleClick()) return;

        LogInfo logInfo = new LogInfo("ydq",
                "ydq",
                "Reader",
                "0",
                "zmwzl",
                "ChapterEndLink",
                "0",
                null,
                null,
                null,
                null);
        // getContext must be a BaseActivity, or this cast throws. The action value is passed both
        // as the target and as its id argument.
        JumpPageUtils.shelfOperationJump((BaseActivity) getContext(), chapterLink.getAction(),
                chapterLink.getActionType(), chapterLink.getAction(), logInfo, "zmwzl", null);

        // The click is logged after the jump call, so only jumps that pass the guards are counted.
        logLinkEvent("2");
    }


    public ReaderEndLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        bindClickListeners();
    }

    public ReaderEndLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        bindClickListeners();
    }
}
