/*
 * Builds the chapter-unlock panel that sits over reader content. It inflates a data-bound layout,
 * then setUnlockInfo fills in prices, balances, wait-for-free timing and discount badges, and
 * switches the colours between a light set and a night set. Callers create the view and call
 * setUnlockInfo, which reads the book from the database and the stored auto-order preference. They
 * then register an OnOrderClickListener for taps and an OnCountFinishListener for the end of the
 * countdown. The auto-order checkbox's selected state is shared by these paths: preferences seed
 * it, taps flip it, and both listeners receive it. When the current language is "ru", several
 * labels are rewritten so the coins label comes before the number.
 */
package com.cynonor.meganovel.view.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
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
import com.cynonor.meganovel.databinding.ViewUnlockChapterWhiteBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.utils.AnimatorUtils;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.view.CountDownTimeView;

import java.util.HashMap;

import reader.xo.model.ReaderConfig;

public class UnlockChapterWhiteView extends ConstraintLayout {
    /**
     * Inflated and attached in init, so it is non-null in every constructor path before any other
     * method runs.
     */
    public ViewUnlockChapterWhiteBinding binding;
    /**
     * Window Y of consLayout, measured on the first tip tap and cached. A value of zero or less
     * means it has not been measured yet.
     */
    public int lockLocationY;
    /**
     * Read once during construction; setUnlockInfo adds it to the panel's bottom padding.
     */
    public int navBarHeight;

    public int pageType;
    public boolean nightMode;
    public String bookId;
    public long chapterId;
    /**
     * Kept so that setCoinsAndBonus can re-run setRussianLabels with the price passed to the last
     * setUnlockInfo call.
     */
    public String unitPriceText;
    public String coinsText;
    public String bonusText;

    public UnlockChapterWhiteView(Context context) {
        this(context, null);
    }

    public UnlockChapterWhiteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so init runs exactly once per instance.
     */
    public UnlockChapterWhiteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The context is cast to Activity, so the view must be constructed with an Activity context or
     * a ClassCastException is thrown.
     */
    private void init(AttributeSet attrs) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_unlock_chapter_white, this, true);
        navBarHeight = ImmersionBar.getNavigationBarHeight((Activity) getContext());
        // When the timer ends, the panel switches to an "unlocking" look and reports the current
        // auto-order selection. countFinishListener is called directly, so it has to be registered
        // through the OnCountFinishListener overload before a countdown can finish.
        binding.unlockTime.setCountFinishListener(new CountDownTimeView.CountFinishListener() {
            @Override
            public void finish() {
                binding.unlockTime.setAlpha(0.4f);
                binding.title.setText(StringUtil.getStrWithResId(getContext(), R.string.str_unlocked));
                binding.title.setTextColor(CompatUtils.getColor(getContext(), R.color.color_100_FF4986));
                binding.ivUnlockTip.setVisibility(View.GONE);
                binding.tvUnlock.setText(StringUtil.getStrWithResId(getContext(), R.string.str_unlocking));
                countFinishListener.onCountFinish(binding.selectAutoOrder.isSelected());
            }
        });
    }

    public void stopCountdown() {
        // Delegates to the timer view's release; nothing else on the panel changes.
        binding.unlockTime.release();
    }

    /**
     * Refreshes the balance fields after setUnlockInfo. On "ru" it rewrites the merged labels
     * again, using the stored unitPriceText because no price is passed in.
     */
    public void setCoinsAndBonus(String coins, String bonus) {
        TextViewUtils.setText(binding.tvCoins, coins);
        TextViewUtils.setText(binding.tvBonus, bonus);
        setRussianLabels(unitPriceText, coins, bonus);
    }

    public void setUnlockInfo(boolean nightMode, String queryBookId, Chapter chapter, String unitPrice, String coins,
                              String bonus, String tip, String key, int pageType, String type,
                              int unlockType, int limitType, int freeCoins, int freeTime,
                              long countdown, int originPrice, int discountPrice, int identityType) {
        // The theme is applied first, so the later branches only change text and visibility on top
        // of the chosen colours.
        this.nightMode = nightMode;
        if (nightMode) {
            applyNightTheme();
        } else {
            applyLightTheme();
        }

        this.coinsText = coins;
        this.bonusText = bonus;
        this.unitPriceText = unitPrice;

        TextViewUtils.setText(binding.tvUnitPrice, unitPrice);
        TextViewUtils.setText(binding.tvCoins, coins);
        TextViewUtils.setText(binding.tvBonus, bonus);
        TextViewUtils.setText(binding.coinsKey, key);

        setRussianLabels(unitPrice, coins, bonus);

        // bookId is taken from the stored Book record rather than from queryBookId, and the
        // auto-order click handler relies on it being non-empty.
        Book book = DBUtils.getBookInstance().findBookInfo(queryBookId);
        bookId = book.bookId;

        // When chapter is null, chapterId keeps whatever an earlier call set, and the preview text
        // is left as it was.
        if (chapter != null) {
            chapterId = chapter.id;
            binding.dzSimpleReaderView.setChapterInfo(book.bookName, book.pseudonym, chapter.chapterName, chapter.previewContent);
        }

        boolean autoOrderTag = SpData.getCancelAutoOrderTag(bookId);
        // If it returns true, it means it has been unselected before, so it should be set to unselected.
        binding.selectAutoOrder.setSelected(!autoOrderTag);

        this.pageType = pageType;
        // The bottom padding is 16 dp converted to pixels plus the navigation bar height, so the
        // action area stays above the system bar.
        int bottomPadding = DimensionPixelUtil.dip2px(getContext(), 16);
        binding.consLayout.setPadding(0, 0, 0, navBarHeight + bottomPadding);
        // Constants.valueTwo hides both the preview and the page title. Constants.valueThree hides
        // only the preview and titles the page with str_unlock_book. Any other value keeps the
        // preview and uses str_locked_chapter.
        if (this.pageType == Constants.valueTwo) {
            binding.dzSimpleReaderView.setVisibility(View.GONE);
            binding.pageTitle.setVisibility(View.GONE);
        } else if (this.pageType == Constants.valueThree) {
            binding.dzSimpleReaderView.setVisibility(View.GONE);
            TextViewUtils.setTextWithSTIX(binding.pageTitle, getResources().getString(R.string.str_unlock_book));
        } else {
            TextViewUtils.setTextWithSTIX(binding.pageTitle, getResources().getString(R.string.str_locked_chapter));
        }

        // unlockType 0 shows the plain price block and hides the wait-for-free title, the tip icon
        // and the coins row.
        if (unlockType == 0) {
            binding.title.setVisibility(View.GONE);
            binding.ivUnlockTip.setVisibility(View.GONE);
            binding.coinsLayout.setVisibility(View.GONE);
            binding.ivUnlockOpen.setVisibility(View.VISIBLE);
            binding.layoutPrice.setVisibility(View.VISIBLE);
            // A discount is shown only when originPrice is above zero and identityType is 1. For
            // example, originPrice 50 and discountPrice 20 show a shaking "20% OFF" badge above
            // "50" plus the coins label, with strike-through applied.
            if (originPrice > 0 && identityType == 1) {
                shakeView(binding.tvDiscount);
                binding.tvNomalOriginCoins.setVisibility(View.VISIBLE);
                // Paint.setFlags replaces the whole flag set with strike-through rather than
                // adding to the existing flags.
                binding.tvNomalOriginCoins.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                binding.tvDiscount.setVisibility(View.VISIBLE);
                binding.tvDiscount.setText(discountPrice + "% OFF");

                binding.tvNomalOriginCoins.setText(String.format("%s %s", "" + originPrice, StringUtil.getStrWithResId(getContext(), R.string.str_coins)));
                if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
                    // In Russian the coins label goes first, so 50 renders as the label followed
                    // by " : 50".
                    binding.tvNomalOriginCoins.setText(String.format("%s %s", StringUtil.getStrWithResId(getContext(), R.string.str_coins), ": " + originPrice));
                }
            } else {
                binding.tvNomalOriginCoins.setVisibility(View.GONE);
                binding.tvDiscount.setVisibility(View.GONE);
            }
        } else if (unlockType == 1) {
            String unit;
            // freeTime below 60 is shown as minutes. For example, 30 gives unit "30 mins" and the
            // title is formatted with "30".
            if (freeTime < 60) {
                // Shown in minutes
                unit = freeTime + " mins";
                // A formatting failure is swallowed, which leaves the title text unchanged.
                try {
                    TextViewUtils.setText(binding.title, String.format(getContext().getString(R.string.str_free_every_mins), "" + freeTime));
                } catch (Exception e) {

                }
            } else {
                // Changed to hours
                long waitHours = TimeUtils.getWaitHours(freeTime);
                // Uses the singular "hour" only when getWaitHours returns 1 or less; for example,
                // 3 gives "3 hours".
                if (waitHours > 1) {
                    unit = waitHours + " hours";
                } else {
                    unit = waitHours + " hour";
                }
                try {
                    TextViewUtils.setText(binding.title, String.format(getContext().getString(R.string.str_free_every), "" + waitHours));
                } catch (Exception e) {

                }
            }
            binding.tvTopTip.setText(String.format(getContext().getString(R.string.str_wait_tip2), unit));
            binding.ivUnlockTip.setVisibility(View.VISIBLE);
            binding.tvOriginCoins.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.coinsLayout.setVisibility(View.VISIBLE);
            binding.layoutPrice.setVisibility(View.GONE);
            // unitprice
            binding.tvUnlockCoins.setText(String.format("%s %s", unitPrice, StringUtil.getStrWithResId(getContext(), R.string.str_coins)));

            if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
                binding.tvUnlockCoins.setText(String.format("%s %s", StringUtil.getStrWithResId(getContext(), R.string.str_coins), ": " + unitPrice));
                // Strips the English unit words. "hours" is removed before "hour", so "3 hours"
                // becomes "3 " rather than leaving a trailing "s".
                binding.tvTopTip.setText(String.format(getContext().getString(R.string.str_wait_tip2), unit.replace("mins", "").replace("hours", "").replace("hour", "")));
            }

            // Applies the same discount rule as the unlockType 0 branch, but the badge and the
            // struck-through price go in the coins row here.
            if (originPrice > 0 && identityType == 1) {
                binding.tvOriginCoins.setVisibility(View.VISIBLE);
                // originprice
                binding.tvOriginCoins.setText(String.format("%s %s", "" + originPrice, StringUtil.getStrWithResId(getContext(), R.string.str_coins)));
                if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
                    binding.tvOriginCoins.setText(String.format("%s %s", StringUtil.getStrWithResId(getContext(), R.string.str_coins), ": " + originPrice));
                }
                binding.tvWaitDiscount.setVisibility(View.VISIBLE);
                shakeView(binding.tvWaitDiscount);
                binding.tvWaitDiscount.setText(discountPrice + "% OFF");
            } else {
                binding.tvOriginCoins.setVisibility(View.GONE);
                binding.tvWaitDiscount.setVisibility(View.GONE);
            }

        } else if (unlockType == 2) {
            // unlockType 2 uses fixed strings for the title and the top tip instead of a computed
            // wait time.
            binding.title.setText(StringUtil.getStrWithResId(getContext(), R.string.str_wait_free));
            binding.ivUnlockTip.setVisibility(View.VISIBLE);
            binding.coinsLayout.setVisibility(View.VISIBLE);
            binding.layoutPrice.setVisibility(View.GONE);
            binding.tvOriginCoins.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // unitprice
            binding.tvUnlockCoins.setText(String.format("%s %s", unitPrice, StringUtil.getStrWithResId(getContext(), R.string.str_coins)));

            if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
                binding.tvUnlockCoins.setText(String.format("%s %s", StringUtil.getStrWithResId(getContext(), R.string.str_coins), ": " + unitPrice));
            }

            binding.tvTopTip.setText(StringUtil.getStrWithResId(getContext(), R.string.str_wait_tip1));

            if (originPrice > 0 && identityType == 1) {
                binding.tvOriginCoins.setVisibility(View.VISIBLE);
                // originprice
                binding.tvOriginCoins.setText(String.format("%s %s", "" + originPrice, StringUtil.getStrWithResId(getContext(), R.string.str_coins)));
                if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
                    binding.tvOriginCoins.setText(String.format("%s %s", StringUtil.getStrWithResId(getContext(), R.string.str_coins), ": " + originPrice));
                }
                binding.tvWaitDiscount.setVisibility(View.VISIBLE);
                shakeView(binding.tvWaitDiscount);
                binding.tvWaitDiscount.setText(discountPrice + "% OFF");
            } else {
                binding.tvOriginCoins.setVisibility(View.GONE);
                binding.tvWaitDiscount.setVisibility(View.GONE);
            }
        }

        // limitType is checked after unlockType, so its visibility changes override those made
        // above. Values outside 1 to 3 change nothing.
        if (limitType == 1) {
            // Supports time-limited reading
            binding.layoutTime.setVisibility(View.VISIBLE);
        } else if (limitType == 2) {
            binding.title.setVisibility(View.GONE);
            binding.ivUnlockTip.setVisibility(View.GONE);
            binding.ivUnlockOpen.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.VISIBLE);
            TextViewUtils.setText(binding.tvTip, StringUtil.getStrWithResId(getContext(), R.string.str_free_max));
        } else if (limitType == 3) {
            // Limited by coins
            binding.title.setVisibility(View.GONE);
            binding.ivUnlockTip.setVisibility(View.GONE);
            binding.ivUnlockOpen.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.VISIBLE);
            // freeCoins is inserted as an int into the str_free_coins format.
            TextViewUtils.setText(binding.tvTip, String.format(getContext().getString(R.string.str_free_coins), freeCoins));
        }

        // Starts the layoutTop animation on every call, passing 2000 as its time argument.
        AnimatorUtils.setTransAnimator(binding.layoutTop, 2000);

        // A countdown of zero or less leaves the timer unstarted, so the finish callback set in
        // init never runs for this call.
        if (countdown > 0) {
            binding.unlockTime.startCountDown(countdown);
        }
        // Runs last, so for a "BOOK" type the supplied tip replaces any limitType text in tvTip
        // and the auto-order row is hidden. tvTip's visibility is not changed here.
        if (TextUtils.equals(type, "BOOK")) {
            TextViewUtils.setText(binding.tvTip, tip);
            binding.layoutAutoOrder.setVisibility(GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setRussianLabels(String unitPrice, String coins, String bonus) {
        if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
            binding.coinsKey.setVisibility(INVISIBLE);
            binding.tvCoins.setVisibility(GONE);
            binding.tvBonus.setVisibility(GONE);
            binding.haveCoinsKey.setText(getContext().getResources().getString(R.string.str_coins) + ":" + coins);
            binding.bonusKey.setText(getContext().getResources().getString(R.string.str_bonus) + ":" + bonus);
            TextViewUtils.setText(binding.tvUnitPrice, getContext().getResources().getString(R.string.str_coins) + ":" + unitPrice);
        }
    }

    public void applyLightTheme() {
        binding.ivUnlockTip.setImageResource(R.drawable.ic_help_tips);
        binding.close.setImageResource(R.drawable.ic_unlock_close);
        binding.unlockTopBg.setBackgroundResource(R.drawable.shape_white_unlock_bg);
        binding.layoutTop.setBackgroundResource(R.drawable.ic_unlock_top_bg);
        binding.consLayout.setBackgroundResource(R.color.color_100_ffffff);
        binding.pageTitle.setTextColor(CompatUtils.getColor(getContext(), R.color.color_80_3a4a5a));

        // The page title background follows reader colour styles 0, 1 and 2; any other style
        // leaves the previous background in place.
        int currentBg = ReaderConfig.getInstance().getColorStyle();
        if (currentBg == 0) {
            binding.pageTitle.setBackgroundResource(R.color.xo_color_bg0);
        } else if (currentBg == 1) {
            binding.pageTitle.setBackgroundResource(R.color.xo_color_bg1);
        } else if (currentBg == 2) {
            binding.pageTitle.setBackgroundResource(R.color.xo_color_bg2);
        }
    }

    public void applyNightTheme() {
        binding.ivUnlockTip.setImageResource(R.drawable.ic_help_night_tips);
        binding.close.setImageResource(R.drawable.ic_unlock_close_night);
        binding.unlockTopBg.setBackgroundResource(R.drawable.shape_white_unlock_night_bg);
        binding.layoutTop.setBackgroundResource(R.drawable.ic_unlock_top_night_bg);
        // The night colours are fixed here, with no dependency on the reader's colour style.
        binding.consLayout.setBackgroundResource(R.color.color_100_FEF6E7);
        binding.pageTitle.setTextColor(CompatUtils.getColor(getContext(), R.color.color_100_ffffff));
        binding.pageTitle.setBackgroundResource(R.color.color_100_000000);
    }

    public void shakeView(View view) {
        // Shared by both discount badges so they animate the same way.
        AnimatorUtils.setShakeAnimator(view, 1.0f, 1.0f, 10.0f, 2000);
    }

    /**
     * A null listener returns before any handler is set, which keeps earlier handlers in place. A
     * non-null listener replaces all five click handlers.
     */
    public void setOnOrderClickListener(final OnOrderClickListener listener) {
        if (listener == null) {
            return;
        }
        binding.layoutLock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOrderClick(v, binding.selectAutoOrder.isSelected());
            }
        });

        binding.ivUnlockTip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is measured lazily because it is only known after layout. The tip
                // overlay's height is set to the panel's top Y so the overlay fills the space
                // above it, and this is measured only once.
                if (lockLocationY <= 0) {
                    int[] location = new int[2];
                    binding.consLayout.getLocationInWindow(location);
                    lockLocationY = location[1];
                    LogUtils.d("getLocationOnScreen" + location[1]);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.layoutTipOpen.getLayoutParams();
                    params.height = lockLocationY;
                    binding.layoutTipOpen.setLayoutParams(params);
                }
                // The listener is told before the overlay toggles.
                listener.onTipToggle();
                // Closing restores the theme's help icon and the close button. Opening switches to
                // the red icon and pink title and hides the close button, so only the tip controls
                // remain.
                if (binding.layoutTipOpen.getVisibility() == View.VISIBLE) {
                    binding.layoutTipOpen.setVisibility(View.GONE);
                    binding.title.setTextColor(CompatUtils.getColor(getContext(), R.color.color_100_3a4a5a));

                    // Restore the help icon for the current theme
                    if (nightMode) {
                        binding.ivUnlockTip.setImageResource(R.drawable.ic_help_night_tips);
                    } else {
                        binding.ivUnlockTip.setImageResource(R.drawable.ic_help_tips);
                    }
                    binding.close.setVisibility(VISIBLE);
                } else {
                    binding.layoutTipOpen.setVisibility(View.VISIBLE);
                    binding.title.setTextColor(CompatUtils.getColor(getContext(), R.color.color_100_FF4986));
                    binding.ivUnlockTip.setImageResource(R.drawable.ic_help_red_tips);
                    binding.close.setVisibility(GONE);
                }
            }
        });

        // Always closes the overlay, repeating the closing path of the help-icon toggle.
        binding.ivCloseTip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTipToggle();
                binding.layoutTipOpen.setVisibility(View.GONE);
                binding.title.setTextColor(CompatUtils.getColor(getContext(), R.color.color_100_3a4a5a));
                if (nightMode) {
                    binding.ivUnlockTip.setImageResource(R.drawable.ic_help_night_tips);
                } else {
                    binding.ivUnlockTip.setImageResource(R.drawable.ic_help_tips);
                }

                binding.close.setVisibility(VISIBLE);
            }
        });

        binding.close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified first, then the click is logged with the current bookId
                // and chapterId and style "2".
                listener.close();
                HashMap<String, Object> map = new HashMap<>();
                map.put("bookId", bookId);
                map.put("chapterId", chapterId);
                map.put("style", "2");
                GnLog.getInstance().logClick("dgdz", "ddygb", null, map);
            }
        });

        binding.selectAutoOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setUnlockInfo has set bookId.
                if (TextUtils.isEmpty(bookId)) {
                    return;
                }
                // Only the on-screen selection flips here; the listeners read it later. The logged
                // isSelect is the new state, !lastTag.
                boolean lastTag = binding.selectAutoOrder.isSelected();
                if (lastTag) {
                    binding.selectAutoOrder.setSelected(false);
                } else {
                    binding.selectAutoOrder.setSelected(true);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("bid", bookId);
                map.put("cid", chapterId);
                map.put("isSelect", !lastTag);
                map.put("style", "2");
                GnLog.getInstance().logClick("dgdz", "switch_auto_order", null, map);
            }
        });
    }

    /**
     * Stays null until the OnCountFinishListener overload is called; the countdown finish handler
     * invokes it.
     */
    public OnCountFinishListener countFinishListener;

    /**
     * Shares its name with the OnOrderClickListener overload, so a bare null argument would be
     * ambiguous and callers pass a typed value.
     */
    public void setOnOrderClickListener(OnCountFinishListener listener) {
        this.countFinishListener = listener;
    }

    public interface OnCountFinishListener {
        /**
         * isAutoOrder is the checkbox selection at the moment the countdown ends.
         */
        void onCountFinish(boolean isAutoOrder);
    }

    public interface OnOrderClickListener {
        /**
         * isAutoOrder is the checkbox selection at the moment the lock area is tapped.
         */
        void onOrderClick(View view, boolean isAutoOrder);

        void onTipToggle();

        void close();
    }
}
