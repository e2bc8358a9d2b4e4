/*
 * Renders one book card, picked by position from a shared item list, and logs its exposure and
 * clicks. bindData stores the list and source fields, fills the name, cover, views text, optional
 * tag, optional visitor count and promotion mark, then calls reportEvent. The click listener
 * installed by init opens the item's target and reports again. reportEvent rewrites columnKey,
 * operatingTag and logInfo for some page types, and the click reads those fields, so it relies on
 * the report bindData made first. The seven-argument constructor sets the column and page fields
 * before init.
 */
package com.cynonor.meganovel.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewItemBookDetailSmallCoverBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BookDetailSmallCoverItemView extends RelativeLayout {

    public ViewItemBookDetailSmallCoverBinding binding;
    /**
     * Index into items of the book this view shows; bindData expects it to be below items.size().
     */
    public int position;
    public int columnId;
    public String layerId;
    public List<StoreItemInfo> items;

    /**
     * Optional leading item, placed ahead of items only when resolving a click.
     */
    public StoreItemInfo headItem;

    public LogInfo logInfo;
    public String sourcePage;
    public String sourceBlock;
    public String sourceTab;
    public String extraInfo;
    /**
     * Sent as the first argument of logExposureFull and also selects which columnKey rewrite
     * reportEvent applies.
     */
    public String pageType = "";
    public String columnKey;
    public String operatingTag;
    /**
     * Chooses the card content in bindData; only the seven-argument constructor sets it, so it is
     * 0 otherwise.
     */
    public int styleType;

    public BookDetailSmallCoverItemView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * Logs one exposure for the item at position, with des "1" from bindData and "2" from a click.
     * An empty list or an out-of-range position logs nothing.
     */
    public final void reportEvent(String des) {
        if (ListUtils.isEmpty(items)) return;
        if (position >= items.size()) return;
        String actionType = items.get(position).getActionType();
        // For "sjxq" only columnKey changes; for "ssym" columnKey and operatingTag change, and an
        // empty action type is reported as "BOOK". Other page types keep the constructor values,
        // and these writes persist into later clicks.
        if (TextUtils.equals(pageType, "sjxq")) {
            columnKey = "tjsj";
        } else if (TextUtils.equals(pageType, "ssym")) {
            columnKey = "ssyyw";
            operatingTag = "SearchOperating";
            if (TextUtils.isEmpty(actionType)) {
                actionType = "BOOK";
            }
        }
        // The category here is fixed, while the exposure log below uses pageType; this logInfo is
        // what the next click forwards.
        this.logInfo = new LogInfo("sc", sourcePage, sourceBlock, sourceTab, columnKey, operatingTag, position + "", null, null, null, null);

        int promotionState = 0;
        PromotionInfo promotionInfo = items.get(position).getPromotionInfo();
        if (promotionInfo != null) {
            promotionState = promotionInfo.getPromotionType();
        }

        // The book id is sent twice, as the viewed id and as the extend value, and position is
        // sent as the index value.
        GnLog.getInstance().logExposureFull(pageType, des, sourcePage, sourceBlock, sourceTab, columnKey
                , operatingTag, columnId + "", items.get(position).getBookId(), items.get(position).getBookName(),
                position + "", actionType, extraInfo, TimeUtils.getFormatDate(), layerId, items.get(position).getBookId(),
                items.get(position).getModuleId(), items.get(position).getRecommendSource(),
                items.get(position).getSessionId(), items.get(position).getExperimentId(), promotionState + "", items.get(position).getExt());
    }

    public void bindData(List<StoreItemInfo> items, StoreItemInfo headItem, String sourcePage, String sourceBlock, String sourceTab, int position, boolean showTag
            , String reportMsg, int visitorType) {
        // Returns before storing anything, so a null or empty list leaves the previous binding in
        // place.
        if (items == null || items.size() == 0) return;
        this.items = items;
        this.position = position;
        this.sourcePage = sourcePage;
        this.sourceBlock = sourceBlock;
        this.sourceTab = sourceTab;
        this.extraInfo = reportMsg;
        this.headItem = headItem;

        final StoreItemInfo itemInfo = items.get(position);
        // A null entry at position also stops binding, but only after the fields above were
        // updated.
        if (itemInfo == null) return;

        // Style 19 shows descTxt over the item's image; any other style shows the book name over
        // its cover.
        if (styleType == 19) {
            TextViewUtils.setText(binding.bookName, items.get(position).descTxt);
            ImageLoaderUtils.with(getContext())
                    .displayImage(items.get(position).getImage(),
                            binding.bookViewCover);
        } else {
            ImageLoaderUtils.with(getContext())
                    .displayImage(items.get(position).getCover(),
                            binding.bookViewCover);
            TextViewUtils.setText(binding.bookName, items.get(position).getBookName());
        }

        binding.bookViews.setText(itemInfo.subDescTxt);

        // The tag shows only when showTag is set and the item has labels, and then it shows the
        // first label.
        if (!showTag) {
            binding.bookTag.setVisibility(View.GONE);
        } else if (!ListUtils.isEmpty(items.get(position).getLabels())) {
            binding.bookTag.setVisibility(View.VISIBLE);
            TextViewUtils.setText(binding.bookTag, items.get(position).getLabels().get(0));
        } else {
            binding.bookTag.setVisibility(View.GONE);
        }

        // Only visitorType 1 shows the visitor count; any other value hides it.
        if (visitorType == 1) {
            binding.layoutVisitor.setVisibility(VISIBLE);
            binding.tvVisitors.setText(items.get(position).getViewCountDisplay());
        } else {
            binding.layoutVisitor.setVisibility(GONE);
        }

        // 腰封
        int obliqueType = 0;
        // Both stay 0 without a promotion, giving mark type 0 and "0% OFF"; a reduction ratio of
        // 30 gives "30% OFF".
        int discountNum = 0;
        PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
        if (promotionInfo != null) {
            obliqueType = promotionInfo.getPromotionType();
            discountNum = promotionInfo.getReductionRatio();
        }

        binding.bookViewCover.setPromotionMark(obliqueType, discountNum + "% OFF", 0);

        reportEvent("1");

    }


    /**
     * Runs from every constructor; onPreInit and onPostBind are empty final methods, so the real
     * work is inflation followed by the click listener.
     */
    public void init() {
        inflateView();
        onPreInit();
        onPostBind();
        initClickListener();
    }


    public final void onPreInit() {
    }


    public final void inflateView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_book_detail_small_cover, BookDetailSmallCoverItemView.this, true);
    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (ListUtils.isEmpty(items)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (position >= items.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // A head item is placed first, shifting the clicked index by one
                List<StoreItemInfo> tempList = new ArrayList<>(items);
                // Example: position 2 with a head item gives clickPosition 3, and tempList[3] is
                // items[2], the same book this view shows.
                int clickPosition = position;
                if (headItem != null) {
                    tempList.add(0, headItem);
                    clickPosition = position + 1;
                }

                // columnKey and logInfo here are the values left by the last reportEvent, normally
                // the one from bindData.
                JumpPageUtils.storeCommonClick(getContext(), tempList.get(clickPosition).getActionType(), tempList.get(clickPosition).getAction(), tempList.get(clickPosition).getAction(),
                        sourcePage, columnKey + "", tempList.get(clickPosition).getId() + "", logInfo);
                // Reported after the jump, so it rebuilds logInfo for the next click.
                reportEvent("2");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    public final void onPostBind() {
    }

    public BookDetailSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookDetailSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BookDetailSmallCoverItemView(@NonNull Context context, int columnId, String pageType, String columnKey, String operatingTag, String layerId,
                                        int styleType) {
        super(context);
        this.columnId = columnId;
        this.pageType = pageType;
        this.columnKey = columnKey;
        this.operatingTag = operatingTag;
        this.layerId = layerId;
        this.styleType = styleType;
        init();
    }


}
