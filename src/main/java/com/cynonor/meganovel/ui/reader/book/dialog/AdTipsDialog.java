/*
 * A dialog offering a watch-ad action for a chapter, with a two-step close. show fills the title
 * and sub-title from the unlock level and per-level maximum and logs an event. A tap on the watch
 * area logs, passes the current adType to the registered listener and switches into a loading
 * state. The first tap on the close icon does not close: it swaps in a new title and image and
 * sets adType to AD_CHAPTER_UNLOCK_CONFIRM. The second tap dismisses the dialog. Every tracking
 * call uses the bookId and chapterId set by show, so show should run before any click.
 */
package com.cynonor.meganovel.ui.reader.book.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AdTipsDialog extends BaseDialog {
    public TextView titleView;
    public TextView subTitleView;
    public TextView actionButton;
    public ImageView closeButton;
    public ConstraintLayout watchLayout;
    public ImageView tipsImage;
    public ProgressBar progressBar;
    public AdTipsDialogListener listener;
    public long chapterId;

    /**
     * Counts close taps: the first moves the dialog into the confirmation state, and the second
     * dismisses it and resets the count to 0.
     */
    public int clickCount = 0;
    /**
     * Current prompt state, either AD_CHAPTER_UNLOCK_PROMPT or AD_CHAPTER_UNLOCK_CONFIRM; it picks
     * the tracking code on watch taps and is the value the listener receives.
     */
    public String adType = "";
    public String bookId = "";


    public AdTipsDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_ad_tips_layout);
    }

    public interface AdTipsDialogListener {

        void onAdAction(String type);
    }


    @Override
    public void initViews() {
        adType = "AD_CHAPTER_UNLOCK_PROMPT";
    }


    @Override
    public void initListeners() {
        // Outside taps are ignored, so a tap outside the dialog cannot skip the close icon's
        // two-step flow.
        setCanceledOnTouchOutside(false);

        // Views are looked up here, and initData attaches click listeners to closeButton and
        // watchLayout, so initData relies on this method having run first.
        titleView = findViewById(R.id.tvTitle);
        subTitleView = findViewById(R.id.tvSubTitle);
        actionButton = findViewById(R.id.tvBtn);
        closeButton = findViewById(R.id.imgClose);
        tipsImage = findViewById(R.id.imgTipsPicture);
        watchLayout = findViewById(R.id.llWatch);
        progressBar = findViewById(R.id.progress);

        TextViewUtils.setPopBoldStyle(titleView);
        TextViewUtils.setPopRegularStyle(subTitleView);
        TextViewUtils.setPopSemiBold(actionButton);
    }

    @Override
    public void initData() {
        closeButton.setOnClickListener(this::onCloseClick);
        watchLayout.setOnClickListener(this::onWatchClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        handleConfirmClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onWatchClick(View view) {
        if (adType.equals("AD_CHAPTER_UNLOCK_PROMPT")) {
            NRTrackLog.chapterUnLockAdLog("ggccydtc", "ydggdj", "2",
                    bookId, chapterId);
        } else if (adType.equals("AD_CHAPTER_UNLOCK_CONFIRM")) {
            NRTrackLog.chapterUnLockAdLog("ggecydtc", "ydggdj", "2",
                    bookId, chapterId);
        }

        if (listener != null) {
            listener.onAdAction(adType);
        }
        // Makes watchLayout unclickable and shows the progress bar until setLoading(false) is
        // called, so repeated taps don't fire onAdAction again.
        setLoading(true);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void adjustWindowToScreen() {
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Stretches the dialog to the full display width while the gravity keeps it centred.
            wlp.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(wlp);
        }
    }

    public void show(int unlockLevel, int levelMaxTimes, String bookId, long chapterId) {
        this.bookId = bookId;
        this.chapterId = chapterId;

        // Levels of 1 or less use str_ad_tips_title and larger ones use str_ads_tips_title; for
        // example, unlockLevel 3 formats str_ads_tips_title with "3".
        String title = unlockLevel <= 1 ? String.format(getContext().getString(R.string.str_ad_tips_title),
                "" + unlockLevel) : String.format(getContext().getString(R.string.str_ads_tips_title),
                "" + unlockLevel);

        // The same rule applies to levelMaxTimes: values of 1 or less use str_ad_tips_sub_title,
        // and larger values use str_ads_tips_sub_title.
        String subTitle = levelMaxTimes <= 1 ? String.format(getContext().getString(R.string.str_ad_tips_sub_title),
                "" + levelMaxTimes) : String.format(getContext().getString(R.string.str_ads_tips_sub_title),
                "" + levelMaxTimes);

        TextViewUtils.setText(titleView, title);
        TextViewUtils.setText(subTitleView, subTitle);
        NRTrackLog.chapterUnLockAdLog("ggccydtc", "", "1", bookId, chapterId);

    }


    public void setListener(AdTipsDialogListener listener) {
        this.listener = listener;
    }


    /**
     * Returns true only when the tap switched to the confirmation state; the dialog is dismissed
     * only once clickCount passes 1.
     */
    public boolean handleConfirmClick() {
        clickCount++;
        if (clickCount == 1) {
            // 进入确认弹窗埋点
            NRTrackLog.chapterUnLockAdLog("ggecydtc", "", "1", bookId, chapterId);

            // 第一次关闭，显示二次确认
            String newTitle = getContext().getString(R.string.str_ad_tips_title_again);
            TextViewUtils.setText(titleView, newTitle);
            tipsImage.setImageResource(R.drawable.ic_ad_tips_two); // 切换图片
            adType = "AD_CHAPTER_UNLOCK_CONFIRM";

            //关闭广告引导框埋点
            NRTrackLog.chapterUnLockAdLog("ggccydtc", "ydtcgb", "2",
                    bookId, chapterId);

            return true;
        } else if (clickCount > 1) {
            // 第二次点击关闭时，重置计数器以便下次重新计数
            clickCount = 0;

            // 关闭广告引导确认框埋点
            NRTrackLog.chapterUnLockAdLog("ggecydtc", "ydtcgb", "2",
                    bookId, chapterId);
            dismiss();
        }
        return false;
    }

    /**
     * Switches watchLayout clickability and progress bar visibility together, so the dialog is
     * either fully loading or fully idle.
     */
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            watchLayout.setClickable(false);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            watchLayout.setClickable(true);
            progressBar.setVisibility(View.GONE);
        }
    }

}
