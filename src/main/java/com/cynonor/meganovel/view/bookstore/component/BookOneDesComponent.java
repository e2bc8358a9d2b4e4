/*
 * Renders a store section as one featured book followed by a list of the remaining books, plus an
 * optional countdown and "more" link. The featured book shows its cover, name, introduction,
 * rating, view count and promotion mark. bindSection stores the tags, builds the LogInfo that both
 * click handlers pass on, shows the first item and hands the rest to StoreSmallAdapter. trackEvent
 * logs an exposure with state "1" each time the featured book is shown and "2" when it is tapped;
 * nothing is logged unless sectionInfo and firstItem are both set. bindSectionWithPage sets
 * fromPage first, which decides the log module.
 */
package com.cynonor.meganovel.view.bookstore.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.storeAdapter.StoreSmallAdapter;
import com.cynonor.meganovel.databinding.ViewComponentBookOneListCoverBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.ui.home.store.StoreResourceActivity;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.view.CountDownTimeView2;
import com.cynonor.meganovel.view.itemdecoration.StoreItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BookOneDesComponent extends LinearLayout {

    public ViewComponentBookOneListCoverBinding binding;
    public StoreSmallAdapter adapter;
    public StoreItemInfo firstItem;
    public SectionInfo sectionInfo;
    public String pageTag;
    public String sectionTag;
    public String columnTag;
    public int position;
    public LogInfo logInfo;
    /**
     * Read at construction for the adapter and again on each bind for LogInfo and setParams.
     * Changing it after construction affects logs and params but not the adapter's constructor
     * argument.
     */
    public String pageSource = "sc";//默认书城
    /**
     * Set only by bindSectionWithPage. trackEvent compares it with StoreResourceActivity's simple
     * name to pick the module.
     */
    public String fromPage;//列表页面

    public BookOneDesComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookOneDesComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookOneDesComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void bindSection(SectionInfo sectionInfo, String columnTag,
                            String sectionTag, String pageTag, int position, boolean showPv) {

        if (sectionInfo == null) {
            return;
        }

        // Any countdown from an earlier bind is stopped first, so rebinding to a section without a
        // promotion time leaves no timer running.
        binding.countDownTime.cancelTimer();
        if (sectionInfo.getPromotionTimeFlag()) {
            binding.countDownTime.setVisibility(View.VISIBLE);
            binding.countDownTime.startCountDown(sectionInfo.getEndTime(), 2, new CountDownTimeView2.OnCountDownTimeListener() {
                @Override
                public void onCountDownStateChanged(boolean hasFinished) {
                    // The countdown view hides itself once the listener reports it has finished.
                    if (hasFinished) {
                        binding.countDownTime.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            binding.countDownTime.setVisibility(View.GONE);
        }

        // These fields are stored before showFirstItem runs, because its trackEvent call returns
        // early without sectionInfo. The click handlers read them too.
        this.sectionInfo = sectionInfo;
        this.pageTag = pageTag;
        this.sectionTag = sectionTag;
        this.columnTag = columnTag;
        this.position = position;
        TextViewUtils.setPopBoldStyle(binding.tvTitle, sectionInfo.getName());
        // set column more
        if (sectionInfo.isMore()) {
            binding.tvMore.setVisibility(VISIBLE);
        } else {
            binding.tvMore.setVisibility(GONE);
        }


        // Rebuilt on every bind from pageSource, not fromPage. Both the featured-book click and
        // the more click pass it on.
        logInfo = new LogInfo(pageSource, columnTag, sectionTag, pageTag, sectionInfo.getColumnId() + "", sectionInfo.getName(), position + "", null, null, null, null);
        logInfo.setKeyBookRecommend(sectionInfo.isKeyBookRecommend());

        List<StoreItemInfo> items = sectionInfo.items;
        // With null or empty items, the header and the list are hidden and firstItem is cleared.
        if (items != null && items.size() > 0) {
            binding.layoutDesBook.setVisibility(VISIBLE);
            binding.recyclerView.setVisibility(VISIBLE);
            // set first item
            showFirstItem(sectionInfo.items.get(0), sectionInfo.getShowPv());

            // set adapter
            List<StoreItemInfo> newItems = new ArrayList<>(sectionInfo.items);
            // The copy keeps sectionInfo.items whole, because the featured-book click still passes
            // that full list with index 0. remove(Object) drops the first entry, so items [A, B,
            // C] show A as the featured book and [B, C] in the list.
            newItems.remove(sectionInfo.items.get(0));
            adapter.setParams(columnTag, sectionTag, pageTag, position, sectionInfo.getColumnId() + "", sectionInfo.getName(), pageSource, sectionInfo.getLayerId(), "");
            // The first item is still handed to the adapter alongside the shortened list, together
            // with the section's showPv and slide values.
            adapter.refreshItems(newItems, sectionInfo.items.get(0), true, false, sectionInfo.getShowPv(), sectionInfo.getSlide(), 2);
        } else {
            firstItem = null;
            binding.layoutDesBook.setVisibility(GONE);
            binding.recyclerView.setVisibility(GONE);
        }
    }

    public void bindSectionWithPage(SectionInfo sectionInfo, String columnTag, String sectionTag, String pageTag, int position, boolean showPv, String source) {
        fromPage = source;
        // fromPage is set before bindSection, so the trackEvent call made while showing the first
        // item already sees the new value.
        bindSection(sectionInfo, columnTag, sectionTag, pageTag, position, showPv);
    }

    public void init() {
        // initBinding must run first because both later steps use binding. The linear manager is
        // set in initMoreClick before initAdapter attaches the adapter.
        initBinding();
        initMoreClick();
        initAdapter();
    }

    public void initAdapter() {
        adapter = new StoreSmallAdapter(getContext(), pageSource);
        binding.recyclerView.setAdapter(adapter);

        binding.layoutDesBook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while no featured book is bound. Otherwise the full item list
                // and index 0 are passed on, and a state "2" exposure is logged.
                if (firstItem != null) {
                    JumpPageUtils.storeCommonClick(getContext(), firstItem.getActionType(), null, firstItem.getBookId(), null, null, firstItem.getId() + "", logInfo, sectionInfo.items, 0);
                    trackEvent("2");
                }
            }
        });
    }

    public void initMoreClick() {
        binding.recyclerView.setLinearManager();

        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sectionInfo == null) return;

                // Ignored when the section has no more link, which matches the hidden tvMore. The
                // action string fills three of the arguments.
                if (!sectionInfo.isMore()) {
                    return;
                }

                JumpPageUtils.storeCommonClick(getContext(), sectionInfo.getActionType(), sectionInfo.getAction(), sectionInfo.getAction(), String.valueOf(sectionInfo.getChannelId()), String.valueOf(sectionInfo.getColumnId()), sectionInfo.getAction(), logInfo);
            }
        });
    }

    /**
     * The introduction shows 3 lines when the book name takes two or more lines,
     * otherwise 4 lines.
     */
    public final void adjustIntroLines() {
        if (binding.bookName.getLineCount() >= 2) {
            binding.bookIntroduction.setMaxLines(3);
        } else {
            binding.bookIntroduction.setMaxLines(4);
        }
    }

    public final void trackEvent(String state) {
        // Writes nothing unless both a section and a featured book are bound.
        if (sectionInfo == null) return;
        if (firstItem == null) return;

        PromotionInfo promotionInfo = firstItem.getPromotionInfo();
        // Without promotion info, the type is sent as "0".
        int promoType = 0;
        if (promotionInfo != null) {
            promoType = promotionInfo.getPromotionType();
        }
        // Any fromPage other than StoreResourceActivity's simple name, including null, gives "sc".
        String module = StoreResourceActivity.class.getSimpleName().equals(fromPage) ? "zyk" : "sc";
        GnLog.getInstance().logExposureFull(module, state,
                columnTag, sectionTag, pageTag,
                sectionInfo.getColumnId() + "", sectionInfo.getName(), position + "",
                firstItem.getBookId(), firstItem.getBookName(), "0", "BOOK",
                "", TimeUtils.getFormatDate(), sectionInfo.getLayerId(), firstItem.getBookId(),
                firstItem.getModuleId(), firstItem.getRecommendSource(), firstItem.getSessionId(),
                firstItem.getExperimentId(), promoType + "",
                firstItem.getExt());
    }

    public final void initBinding() {
        // The view sets its own match-parent width and wrap-content height. A parent that adds it
        // with other params replaces them.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_one_list_cover, this, true);
        setOrientation(VERTICAL);

        // The decoration is added once here, so repeated binds never stack spacing.
        binding.recyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
    }

    public final void showFirstItem(StoreItemInfo storeItemInfo, int showPv) {
        // Kept for the featured-book click and for trackEvent. Each call ends by logging a state
        // "1" exposure.
        this.firstItem = storeItemInfo;
        binding.bookName.setText(storeItemInfo.getBookName());
        binding.bookIntroduction.setText(storeItemInfo.getIntroduction());
        binding.score.setText(storeItemInfo.getRatings() + " ");

        // The cast requires an Activity context. The cover is not loaded while that activity is
        // finishing.
        Activity activity = (Activity) getContext();
        if (activity != null && !activity.isFinishing()) {
            ImageLoaderUtils.with(activity).displayImage(storeItemInfo.getCover(), binding.bookCover);
        }

        // Posted because getLineCount is only meaningful after the new name has been laid out.
        // Before layout it reports 0, and adjustIntroLines would always pick 4 lines.
        binding.bookName.post(this::adjustIntroLines);

        binding.bookVisitors.setText(storeItemInfo.getViewCountDisplay() + " " + getContext().getString(R.string.str_views));

        PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
        // Without promotion info both stay 0, giving corner 0 and "0% OFF". A reduction ratio of
        // 30 gives "30% OFF".
        int corner = 0;
        int percent = 0;
        if (promotionInfo != null) {
            corner = promotionInfo.getPromotionType();
            percent = promotionInfo.getReductionRatio();
        }
        binding.bookCover.setPromotionMark(corner
                , percent + "% OFF", 0);

        trackEvent("1");
    }

    public void setTitleSize(int textSize) {
        TextViewUtils.setTextSize(binding.tvTitle, textSize);
    }
}
