/*
 * Shows one recommended book on the search page as a cover sized for a four-across row, plus its
 * title. bind stores the item and position, sets the promotion mark and cover, and logs an
 * exposure with action "1". A click opens the book's detail page and logs action "2". The
 * constructors fix the cover size once, from the whole screen width, so later binds do not change
 * it. While no item is bound, clicks and logs do nothing beyond the tracking call.
 */
package com.cynonor.meganovel.view.search;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewSearchBookCoverBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchRecommendItemView extends RelativeLayout {

    public ViewSearchBookCoverBinding binding;

    /**
     * Null until bind is given a non-null item; every click and log checks it first.
     */
    public StoreItemInfo itemInfo;
    public int position;

    /**
     * Promotion type of the bound book, kept in a field so logAction can send it.
     */
    public int promotionType;


    public SearchRecommendItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public SearchRecommendItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchRecommendItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * position is stored before the null check, so it is updated even when the item is null and
     * nothing else changes.
     */
    public void bind(StoreItemInfo storeItemInfo, int position) {
        this.position = position;

        itemInfo = storeItemInfo;
        if (itemInfo == null) return;

        PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
        // Without promotion info both values stay 0, and the promotionType field is reset to 0
        // before it is logged.
        int showType = 0;
        int ratio = 0;
        promotionType = 0;
        if (promotionInfo != null) {
            // The mark and the log both use the promotion type; ratio is the percentage shown on
            // the mark.
            promotionType = promotionInfo.getPromotionType();
            showType = promotionInfo.getPromotionType();
            ratio = promotionInfo.getReductionRatio();
        }

        // With no promotion this passes type 0 and the text "0% OFF"; with a ratio of 20 the text
        // is "20% OFF".
        binding.bookViewCover.setPromotionMark(showType, ratio +  "% OFF", 0);
        ImageLoaderUtils.with(getContext()).displayCover(itemInfo.getCover(), binding.bookViewCover);
        TextViewUtils.setText(binding.bookName, itemInfo.getBookName());

        // Each bind counts as one exposure with action "1".
        logAction("1");
    }

    /**
     * The binding is inflated first, because the sizing in initBinding and every later bind use
     * it.
     */
    public void init() {
        initBinding();
        initOptionalViews();
        initExtraViews();
        initClick();
    }

    public final void initOptionalViews() {

    }

    public final void initExtraViews() {
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_search_book_cover, this, true);

        // Width of the whole display, taken from system resources, not the width of this view's
        // parent.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_24);
        int space = getResources().getDimensionPixelSize(R.dimen.dp_16);

        // Width of one cover when four fit in a row
        int standardWidth = (screenWidth - padding * 2 - space * 3) / 4;

        // Integer division rounds down: with a 1080 px screen, 72 px padding and 48 px spacing,
        // (1080 − 144 − 144) / 4 gives a cover 198 px wide and 198 × 4 / 3 = 264 px high. If the
        // result is not larger than dp_50, the cover keeps the size from its layout.
        if (standardWidth > getResources().getDimensionPixelSize(R.dimen.dp_50)) {


            // The cast requires the cover's parent in the inflated layout to be a FrameLayout.
            FrameLayout.LayoutParams coverLayoutParams = (FrameLayout.LayoutParams) binding.bookViewCover.getLayoutParams();
            coverLayoutParams.width = standardWidth;
            coverLayoutParams.height = standardWidth * 4 / 3;
            binding.bookViewCover.setLayoutParams(coverLayoutParams);

        }
    }

    public final void initClick() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (itemInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                JumpPageUtils.openBookDetail(getContext(), itemInfo.getBookId(), itemInfo.getBookType());
                logAction("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * promotionType is sent as text, such as "0" when the bound book has no promotion.
     */
    public final void logAction(String actionType) {
        if (itemInfo == null) return;
        // Unlike the other search item views, the section fields are fixed here, and the module,
        // source, session, experiment and ext values come from the item.
        GnLog.getInstance().logExposureFull("ssym", actionType, "ssym", "Search",
                "0", "ssyyw", "SearchOperating", "1", itemInfo.getBookId(), itemInfo.getBookName(), String.valueOf(position),
                "BOOK", "", TimeUtils.getFormatDate(), "", itemInfo.getBookId(), itemInfo.getModuleId(),
                itemInfo.getRecommendSource(), itemInfo.getSessionId(), itemInfo.getExperimentId(), "" + promotionType,
                itemInfo.getExt());
    }
}
