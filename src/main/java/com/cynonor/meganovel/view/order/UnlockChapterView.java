/*
 * Shows the paywall for a locked chapter or book, with unlock by coins or by rewarded ads. The
 * host calls bindChapterData, which stores prices, the ad unit and tracking data, refreshes the ad
 * entry, preloads an ad and sets the auto-order checkbox from the saved preference. The host then
 * registers listeners through the two setOnOrderClickListener overloads. An ad-entry tap leads to
 * playAd, whose reward callback reports to the OnCountFinishListener on the main thread. The
 * Context is cast to Activity and BaseActivity.
 */
package com.cynonor.meganovel.view.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Constants;
import com.cynonor.meganovel.databinding.ViewUnlockChapterBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.max.AdPositionUtil;
import com.cynonor.meganovel.max.MaxAdUtilListener;
import com.cynonor.meganovel.max.MaxAdUtils;
import com.cynonor.meganovel.model.OrderInfo;
import com.cynonor.meganovel.model.TracksBean;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.reader.book.dialog.AdTipsDialog;
import com.cynonor.meganovel.utils.AnimatorUtils;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

import java.util.HashMap;

public class UnlockChapterView extends ConstraintLayout {

    public ViewUnlockChapterBinding binding;
    /**
     * Called from the reward callback in playAd with no null check. It must be set through
     * setOnOrderClickListener(OnCountFinishListener) before an ad can pay out.
     */
    public OnCountFinishListener countFinishListener;
    public String bookId;
    public long chapterId;
    public int chapterType;
    /**
     * Read once in init from the hosting Activity. bindChapterData adds it to the bottom padding.
     */
    public int navigationBarHeight;
    /**
     * Empty until bindChapterData derives it from the track beans. preloadAd and playAd both pass
     * it to MaxAdUtils.
     */
    public String maxCustomData = "";
    public String coinsText;
    public String bonusText;
    public String unitPriceText;
    public String adUnitId;
    /**
     * Set from hasAd. In updateAdsLayout it decides whether the ad entry appears at all, while
     * adUnitId decides how the entry looks.
     */
    public boolean adsEnabled;
    public String source;
    public HashMap<String, Object> tracksData;

    public UnlockChapterView(Context context) {
        this(context, null);
    }

    public UnlockChapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Makes the view fill its parent, inflates and attaches the layout, and caches the navigation
     * bar height. The cast requires the Context to be an Activity.
     */
    private void init(AttributeSet attrs) {
        setLayoutParams(new ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        ));

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_unlock_chapter, this, true);
        navigationBarHeight = ImmersionBar.getNavigationBarHeight((Activity) getContext());
    }

    public interface OnOrderClickListener {
        void onUnlockClick(View view, boolean isAutoOrder);
        void close();
    }

    /**
     * Called only from onRewardEarned, which passes isForDisplay as false and fromUnlockClick as
     * true.
     */
    public interface OnCountFinishListener {
        void onFinish(boolean isAutoOrder,boolean isForDisplay,boolean fromUnlockClick);
    }

    /**
     * Despite its name, this overload only stores the reward listener used by playAd. It wires no
     * views.
     */
    public void setOnOrderClickListener(OnCountFinishListener onOrderClickListener) {
        this.countFinishListener = onOrderClickListener;
    }

    /**
     * Wires the unlock, close, auto-order and ad-entry clicks. A null listener leaves all four
     * unwired, including the ad entry, which does not use the listener.
     */
    public void setOnOrderClickListener(OnOrderClickListener listener) {
        if (listener == null) {
            return;
        }
        binding.tvUnlock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox is read at click time, so toggles made after binding are passed on.
                listener.onUnlockClick(view,binding.selectAutoOrder.isSelected());
            }
        });
        binding.close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.close();
                HashMap<String, Object> data = new HashMap<>();
                data.put("bookId", bookId);
                data.put("chapterId", chapterId);
                data.put("style","1");
                GnLog.getInstance().logClick("dgdz", "ddygb", null, data);
            }
        });

        binding.selectAutoOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling is ignored until bindChapterData has set bookId.
                if (TextUtils.isEmpty(bookId)) {
                    return;
                }
                boolean isSelected = binding.selectAutoOrder.isSelected();
                if (isSelected) {
                    binding.selectAutoOrder.setSelected(false);
                } else {
                    binding.selectAutoOrder.setSelected(true);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("bid", bookId);
                map.put("cid", chapterId);
                // Logs the new state, which is the inverse of the value read before the toggle.
                map.put("isSelect", !isSelected);
                map.put("style","1");
                GnLog.getInstance().logClick("dgdz", "switch_auto_order", null, map);
            }
        });

        binding.unlockAdsLayout.setOnClickListener(view -> onUnlockAdsClick(view));
    }

    /**
     * Ignores fast repeat taps and taps after the Activity is destroyed. With an ad unit it shows
     * the spinner and plays the ad. Without one it only logs and shows a failure toast.
     */
    public final void onUnlockAdsClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (((Activity) getContext()).isDestroyed()) {
            return;
        }

        if (!TextUtils.isEmpty(adUnitId)) {
            binding.progress.setVisibility(View.VISIBLE);
            playAd("AD_CHAPTER_UNLOCK");
            NRTrackLog.adEntranceClick("2","1",bookId,chapterId);
        } else {
            NRTrackLog.adIdStatus("AD_CHAPTER_UNLOCK",0,0);
            ToastAlone.showShort(getContext().getString(R.string.str_unlocked_faild));
            NRTrackLog.adEntranceClick("2","2",bookId,chapterId);
        }
    }

    /**
     * Asks MaxAdUtils to load and cache an ad for the placement, using the unit, custom data and
     * tracks set by bindChapterData. Without a unit it only logs the id status.
     */
    public void preloadAd(String placement) {
        if (TextUtils.isEmpty(adUnitId)) {
            NRTrackLog.adIdStatus(placement, 0, 1);
        } else {
            MaxAdUtils.loadCacheAd((BaseActivity) getContext(), adUnitId, placement, AdPositionUtil.getMaxPlacementInfo(placement), maxCustomData, tracksData,bookId);
        }
    }


    /**
     * Changes only the displayed texts. The coinsText and bonusText fields keep the values from
     * bindChapterData.
     */
    public void setCoinsAndBonus(String coins, String bonus) {
        TextViewUtils.setText(binding.tvCoins, coins);
        TextViewUtils.setText(binding.tvBonus, bonus);
    }

    /**
     * Must run before the ad methods, because it sets adUnitId, maxCustomData, tracksData and
     * bookId, which they read. bookId comes from the book record found in the local database.
     * chapterId changes only when chapterInfo is non-null.
     */
    public void bindChapterData(boolean isUnlocked, String bookId, Chapter chapterInfo, String unitPrice, String coins, String bonus, String coinsTips, String userCoinsText, int chapType, String source, int originalUnitPrice, int discount, int dynamicBulkSale, String adUnitId, boolean hasAd, TracksBean trackBeans, int adNum) {
        this.coinsText = coins;
        this.bonusText = bonus;
        unitPriceText = unitPrice;
        adsEnabled = hasAd;
        this.adUnitId = adUnitId;
        this.source = source;
        maxCustomData = AdPositionUtil.getMaxCustomData("0", trackBeans);
        tracksData = AdPositionUtil.getTracksData("0", trackBeans);
        // Runs before bookId and chapterId are updated below. Its tracking call therefore sees the
        // earlier values, which are null and 0 on the first bind.
        updateAdsLayout();

        String unlockAdsTips ;
        // An adNum of 0 gives the generic text and 1 gives the singular format. Any other value
        // gives the plural format; for example, 3 fills the plural string with "3".
        if (adNum==0){
            unlockAdsTips = getContext().getString(R.string.str_Watch_ads_to_unlock);
        }else if (adNum==1){
            unlockAdsTips = String.format(getContext().getString(R.string.str_unlock_chapter_watch_ad), adNum + "");
        }else {
            unlockAdsTips = String.format(getContext().getString(R.string.str_unlock_chapter_watch_ads), adNum + "");
        }


        TextViewUtils.setText(binding.unlockAdsTips, unlockAdsTips);
        TextViewUtils.setEucSemiBoldTextStyle(binding.tvUnitPrice, unitPrice);
        TextViewUtils.setEucRegularStyle(binding.tvCoins, coins);
        TextViewUtils.setEucRegularStyle(binding.tvBonus, bonus);
        TextViewUtils.setEucRegularStyle(binding.tvOldUnitPrice);
        TextViewUtils.setText(binding.coinsKey, userCoinsText);
        // The strike-through marks the old price, which is shown only when dynamicBulkSale is 1.
        binding.tvOldUnitPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvOldUnitPrice.getPaint().setAntiAlias(true);
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        this.bookId = book.bookId;
        preloadAd("AD_CHAPTER_UNLOCK");
        if (chapterInfo != null) {
            this.chapterId = chapterInfo.id;
            binding.dzSimpleReaderView.setChapterInfo(book.bookName, book.pseudonym, chapterInfo.chapterName, chapterInfo.previewContent);
        }

        // The stored flag marks auto-order as cancelled for this book, so the checkbox starts
        // selected unless that flag is set.
        boolean cancelAutoOrderTag = SpData.getCancelAutoOrderTag(this.bookId);
        binding.selectAutoOrder.setSelected(!cancelAutoOrderTag);

        chapterType = chapType;

        // Padding is 16dp on the sides and 16dp plus the navigation bar height at the bottom. For
        // example, at density 2.625 with a 126px bar this gives 42px on the sides and 168px at the
        // bottom.
        int paddingLeft = DimensionPixelUtil.dip2px(getContext(), 16);
        int paddingTop = 0;
        int paddingRight = paddingLeft;
        int paddingBottom = paddingLeft + navigationBarHeight;
        binding.unlockChapterView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // For Constants.valueTwo or valueThree, the preview is hidden and the unlock-book title is
        // shown. All other types keep the preview and show the locked-chapter title.
        if (chapterType == Constants.valueTwo || chapterType == Constants.valueThree) {
            binding.dzSimpleReaderView.setVisibility(View.GONE);
            TextViewUtils.setPopSemiBold(binding.title, getResources().getString(R.string.str_unlock_book));
        } else {
            TextViewUtils.setPopSemiBold(binding.title, getResources().getString(R.string.str_locked_chapter));
        }

        // For the BOOK source, the coins tip is shown and the auto-order row is hidden.
        // onRewardEarned then reports auto-order as false.
        if (TextUtils.equals(source, "BOOK")) {
            TextViewUtils.setText(binding.tvTip, coinsTips);
            binding.layoutAutoOrder.setVisibility(View.GONE);
        } else {
            binding.tvTip.setVisibility(View.GONE);
        }

        // For example, discount 20 and originalUnitPrice 50 show "20% OFF" above a struck-through
        // 50. Any value other than 1 makes both views INVISIBLE, so they keep their space.
        if (dynamicBulkSale == 1) {
            binding.llDiscountLabel.setVisibility(View.VISIBLE);
            binding.tvOldUnitPrice.setVisibility(View.VISIBLE);
            binding.tvDiscountLabelText.setText(discount + "% OFF");
            binding.tvOldUnitPrice.setText(originalUnitPrice + "");
            shakeDiscountLabel();
        } else {
            binding.llDiscountLabel.setVisibility(View.INVISIBLE);
            binding.tvOldUnitPrice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the ad entry only when adsEnabled is true. An ad unit gives the active icon and
     * colours; no unit gives greyed ones. The entry stays clickable either way, and
     * onUnlockAdsClick handles a missing unit.
     */
    public final void updateAdsLayout() {
        if (adsEnabled) {
            binding.unlockAdsLayout.setVisibility(View.VISIBLE);
            // Hides any spinner left over from an earlier play.
            binding.progress.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(adUnitId)) {
                binding.imgAd.setImageResource(R.drawable.ic_chapter_ads);
                binding.unlockAdsTips.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_4B28FD));
                binding.unlockAdsTips.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_ads_bg));
                NRTrackLog.adEntranceClick("1","1",bookId,chapterId);
            } else {
                binding.imgAd.setImageResource(R.drawable.ic_chapter_no_ads);
                binding.unlockAdsTips.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_unclick_ads_bg));
                binding.unlockAdsTips.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_888888));
                NRTrackLog.adEntranceClick("1","2",bookId,chapterId);
            }
        } else {
            binding.unlockAdsLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Plays a rewarded ad for the placement. The open, load, failure, reward and close callbacks
     * hide the spinner. Failures also turn off the tips dialog's loading state and show a toast.
     */
    public void playAd(String placement) {
        if (TextUtils.isEmpty(adUnitId)) {
            NRTrackLog.adIdStatus(placement, 0, 0);
        } else {
            binding.progress.setVisibility(View.VISIBLE);
            MaxAdUtils.playAds((BaseActivity) getContext(), adUnitId, placement, true, AdPositionUtil.getMaxPlacementInfo(placement), maxCustomData, tracksData,bookId, new MaxAdUtilListener() {
                @Override
                public void onAdOpened() {
                    binding.progress.setVisibility(View.GONE);
                    dismissAdTips();
                }

                @Override
                public void loadSuccess() {
                    binding.progress.setVisibility(View.GONE);
                }

                @Override
                public void loadErrorWithCode(int code, String message) {
                    binding.progress.setVisibility(View.GONE);
                    resetAdTips();
                    ToastAlone.showShort(R.string.str_unlocked_faild2);
                }

                @Override
                public void failToShow(String message) {
                    binding.progress.setVisibility(View.GONE);
                    resetAdTips();
                    ToastAlone.showShort(R.string.str_unlocked_faild2);
                }

                @Override
                public void earnedReward(String reward) {
                    // Finish the unlock on the main thread
                    GnSchedulers.main(() -> onRewardEarned());
                }

                // Auto-order is taken from the checkbox at reward time, and only for sources other
                // than BOOK.
                public final void onRewardEarned() {
                    binding.progress.setVisibility(View.GONE);
                    boolean isAutoOrder = false;
                    if (!TextUtils.equals(source, "BOOK")) {
                        isAutoOrder = binding.selectAutoOrder.isSelected();
                    }
                    countFinishListener.onFinish(isAutoOrder, false, true);
                }

                @Override
                public void onAdClose(boolean isAdLoadSuc, String message) {
                    binding.progress.setVisibility(View.GONE);
                }

                @Override
                public void onAdRevenuePaid() {

                }

                @Override
                public void setWebCallback(String callback) {

                }
            });

        }
    }

    /**
     * Kept so that ad callbacks and detaching can dismiss it or turn off its loading state. Only
     * dismissAdTips sets it back to null.
     */
    public AdTipsDialog adTipsDialog;

    /**
     * Remaining ads are adNumUnlock minus the viewed count; for example, 3 required with 1 viewed
     * gives 2 and the plural text. The entry text follows the same rule as bindChapterData. Does
     * nothing when orderInfo or its ad config is null.
     */
    public void showAdTipsDialog(OrderInfo orderInfo) {
        if (orderInfo == null || orderInfo.adConfResponse == null) return;

        int viewedNum = orderInfo.adConfResponse.getViewedAdNum();
        int waitNum = orderInfo.adConfResponse.getAdNumUnlock() - viewedNum;
        String unlockAdsTips;
        if (waitNum==0){
            unlockAdsTips = getContext().getString(R.string.str_Watch_ads_to_unlock);
        }else if (waitNum==1){
            unlockAdsTips = String.format(getContext().getString(R.string.str_unlock_chapter_watch_ad), waitNum + "");
        }else {
            unlockAdsTips = String.format(getContext().getString(R.string.str_unlock_chapter_watch_ads), waitNum + "");
        }

        TextViewUtils.setText(binding.unlockAdsTips, unlockAdsTips);
        adTipsDialog = new AdTipsDialog(getContext());
        adTipsDialog.show(viewedNum, waitNum, bookId, chapterId);
        // The dialog's watch action leads to playAd with the placement the dialog supplies.
        adTipsDialog.setListener(this::onAdTipsWatchClick);
        adTipsDialog.setOnKeyListener(this::onDialogKey);
        adTipsDialog.show();
    }

    /**
     * A back-key release while the dialog is showing goes to the dialog's confirm handling, and
     * its result decides whether the key is consumed. Key-down events and other keys return false.
     */
    public final boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (KeyEvent.KEYCODE_BACK == keyCode && keyEvent.getAction() == KeyEvent.ACTION_UP && adTipsDialog != null && adTipsDialog.isShowing()) {
            return adTipsDialog.handleConfirmClick();
        }
        return false;
    }

    public final void onAdTipsWatchClick(String placement) {
        playAd(placement);
    }

    /**
     * Does nothing when no dialog is held.
     */
    public final void dismissAdTips() {
        if (adTipsDialog != null) {
            adTipsDialog.dismiss();
            adTipsDialog = null;
        }
    }

    public final void resetAdTips() {
        if (adTipsDialog != null) {
            adTipsDialog.setLoading(false);
        }
    }

    /**
     * Called from bindChapterData only when the discount badge becomes visible.
     */
    public void shakeDiscountLabel() {
        AnimatorUtils.setShakeAnimator(binding.llDiscountLabel, 1.0f, 1.0f, 10.0f, 1500L);
    }

    /**
     * Closes any tips dialog when the view leaves the window, so the dialog does not outlive the
     * panel.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dismissAdTips();
    }
}
