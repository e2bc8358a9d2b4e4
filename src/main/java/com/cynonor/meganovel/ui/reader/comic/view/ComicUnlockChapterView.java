/*
 * Shows the unlock panel for a locked comic chapter: a preview of the chapter, its price, the
 * reader's coins and bonus, and an auto-unlock toggle. bindChapter fills the texts, stores the
 * book and chapter ids, and chooses the title and which rows are visible. setOnOrderClickListener
 * then wires the buttons, and the close and toggle handlers read those stored ids when logging.
 * The toggle's starting state comes from the per-book cancel tag in SpData.
 */
package com.cynonor.meganovel.ui.reader.comic.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.config.Constants;
import com.cynonor.meganovel.databinding.ViewComicUnlockChapterBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TextViewUtils;

import java.util.HashMap;

public class ComicUnlockChapterView extends ConstraintLayout {

    /**
     * Inflated and attached to this view in init, so it is set for the whole life of the view.
     */
    public ViewComicUnlockChapterBinding binding;
    /**
     * Read once at construction from the hosting Activity's navigation bar.
     */
    public int navigationBarHeight;
    /**
     * Set by bindChapter only when a chapter is passed; the close and toggle click logs send it.
     */
    public long chapterId;
    /**
     * Taken from the stored book record in bindChapter; while it is empty the auto-order toggle
     * ignores taps.
     */
    public String bookId;
    /**
     * These hold the values last passed to bindChapter; setCoinsAndBonus changes the shown texts
     * but not these fields.
     */
    public String coins;
    public String bonus;
    public String unitPrice;
    public int chapterState;

    public ComicUnlockChapterView(Context context) {
        this(context, null);
    }

    public ComicUnlockChapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ComicUnlockChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The view fills its parent in both directions, and the layout is attached with
        // attachToRoot true, so no separate addView is needed.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_comic_unlock_chapter, this, true);
        // The cast requires the view to be created with an Activity context; any other Context
        // throws ClassCastException here.
        navigationBarHeight = ImmersionBar.getNavigationBarHeight((Activity) getContext());
    }

    /**
     * Updates only the two labels, leaving the coins and bonus fields as bindChapter set them.
     */
    public void setCoinsAndBonus(String coin, String bonus){
        TextViewUtils.setText(binding.tvCoins, coin);
        TextViewUtils.setText(binding.tvBonus, bonus);
    }

    /**
     * 解锁章节
     */
    public void bindChapter(boolean isAutoVisible, String bookId, Chapter chapter, String unitPrice, String coins, String bonus, String tips, String coinsHint, int chapterState
            ,String bookKind, int discountType, int bonusAdShowStatus, int currencyType) {
        this.coins = coins;
        this.bonus = bonus;
        this.unitPrice = unitPrice;
        TextViewUtils.setText(binding.tvUnitPrice, unitPrice);
        TextViewUtils.setText(binding.tvCoins, coins);
        TextViewUtils.setText(binding.tvBonus, bonus);
        TextViewUtils.setText(binding.coinsKey, coinsHint);
        // The book must already be stored locally, because its record, not the bookId argument,
        // supplies the id this view keeps.
        Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
        this.bookId = bookInfo.bookId;
        if (chapter != null) {
            chapterId = chapter.id;
            // Renders the chapter's preview content from its CDN info in the embedded comic
            // reader.
            binding.mComicReaderView.loadChapterFromJson(chapter.previewContent,chapter.cdn);
        }
        // The cancel tag is per book; the unlock view model clears it after a successful
        // auto-order unlock, so the toggle shows as selected the next time.
        boolean isCancel = SpData.getCancelAutoOrderTag(this.bookId);
        // isCancel true 不选中
        binding.selectAutoOrder.setSelected(!isCancel);
        this.chapterState = chapterState;
        // For these two state values the preview is hidden and the whole-book unlock title is
        // shown; every other state keeps the preview and uses the locked-chapter title.
        if (chapterState == Constants.valueTwo || chapterState==Constants.valueThree) {
            binding.mComicReaderView.setVisibility(GONE);
            TextViewUtils.setTextWithSTIX(binding.title, getResources().getString(R.string.str_unlock_book));
        } else {
            TextViewUtils.setTextWithSTIX(binding.title, getResources().getString(R.string.str_locked_chapter));
        }

        // Books of kind "BOOK" show the tip and hide the auto-order row; any other kind hides the
        // tip and keeps the row.
        if(TextUtils.equals(bookKind,"BOOK")){
            TextViewUtils.setText(binding.tvTip, tips);
            binding.layoutAutoOrder.setVisibility(GONE);
        } else {
            binding.tvTip.setVisibility(GONE);
        }
    }

    public interface OnOrderClickListener {

        /**
         * 关闭
         */
        void close();

        void onUnlock(View view, boolean autoOrderSwitch);
    }

    /**
     * A null listener returns at once, leaving any handlers set by an earlier call in place.
     */
    public void setOnOrderClickListener(final OnOrderClickListener listener) {
        if (listener == null) {
            return;
        }
        // An empty handler still makes the background clickable, so taps on it are consumed
        // instead of falling through to the views behind.
        binding.llUnLockBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.tvUnlock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the toggle's current selected state, so the caller learns whether
                // auto-order was on at the moment of unlocking.
                listener.onUnlock(v, binding.selectAutoOrder.isSelected());

            }
        });
        binding.close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before logging, and the log uses the ids stored by the last
                // bindChapter.
                listener.close();
                HashMap<String, Object> map = new HashMap<>();
                map.put("bookId", bookId);
                map.put("chapterId", chapterId);
                map.put("style", "1");
                GnLog.getInstance().logClick("dgdz", "ddygb", null, map);
            }
        });
        binding.selectAutoOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before bindChapter has stored a book id do nothing.
                if (TextUtils.isEmpty(bookId)) return;
                boolean isSelected = binding.selectAutoOrder.isSelected();
                if(isSelected){
                    binding.selectAutoOrder.setSelected(false);
                } else {
                    binding.selectAutoOrder.setSelected(true);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("bid", bookId);
                map.put("cid",chapterId);
                // Logs the new state, which is the inverse of the state read before flipping.
                map.put("isSelect", !isSelected);
                map.put("style","1");
                GnLog.getInstance().logClick("dgdz", "switch_auto_order", null, map);
            }
        });
    }
}
