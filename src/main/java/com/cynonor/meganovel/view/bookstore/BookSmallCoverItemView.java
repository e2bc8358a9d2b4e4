/*
 * A bookstore list cell that shows one book, taken from a shared item list at a given position,
 * with its cover, name, optional label, visitor count and promotion mark. It also logs exposure
 * and click events for that item. The full constructor stores the module context and calls init,
 * which inflates the layout and sizes the cover according to viewType. bindData fills the views
 * and logs an exposure, which also builds clickLogInfo. A later click opens the item through
 * JumpPageUtils, passes it that clickLogInfo, then logs a click.
 */
package com.cynonor.meganovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewItemBookSmallCoverBinding;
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

public class BookSmallCoverItemView extends RelativeLayout {

    /**
     * Index into items of the book this cell shows; reportLog and the click handler both check it
     * against items.size() before use.
     */
    public int position;

    /**
     * The whole module list, held by reference; this cell reads only the entry at position.
     */
    public List<StoreItemInfo> items;

    public ViewItemBookSmallCoverBinding binding;
    public int sectionIdValue;
    public String sourcePage = "";
    public String moduleCode;
    public String operatingType;
    public String requestId;
    /**
     * Optional module header item, which the click handler puts in front of the list before
     * looking up the clicked entry.
     */
    public StoreItemInfo headerItem;
    /**
     * Layout variant; 19 selects the square image layout, and any other value selects the portrait
     * cover layout.
     */
    public int viewType;
    /**
     * Built by every reportLog call and handed to JumpPageUtils on click, so it holds whatever the
     * last exposure or click log built.
     */
    public LogInfo clickLogInfo;

    /**
     * Fields are assigned before init because inflateBinding reads viewType to size the cover; the
     * XML constructors leave viewType at 0 and so take the portrait branch.
     */
    public BookSmallCoverItemView(@NonNull Context context, int sectionId, String sourcePage, String moduleCode, String operatingType, String requestId, int viewType) {
        super(context);
        this.sectionIdValue = sectionId;
        this.sourcePage = sourcePage;
        this.moduleCode= moduleCode;
        this.operatingType=operatingType;
        this.requestId=requestId;
        this.viewType = viewType;
        init();
    }

    public String channelName;
    public String tabName;
    public String groupName;
    public String sourceTag;

    public BookSmallCoverItemView(@NonNull Context context) {
        super(context);
    }

    public BookSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public BookSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    /**
     * Logs one event for the item at position ("1" from bindData, "2" after a click) and quietly
     * returns when the list is empty or position is out of range.
     */
    public final void reportLog(String clickType) {
        if (ListUtils.isEmpty(items)) {
            return;
        }

        if (position >= items.size()) {
            return;
        }

        String categoryId = items.get(position).getActionType();
        // For two particular sourcePage values, the module code (and for one of them the operating
        // type) is overwritten on the fields themselves, so the change persists and is also used
        // by the click handler's jump call.
        if (TextUtils.equals(sourcePage, "sjxq")){
            moduleCode = "tjsj";
        }else if (TextUtils.equals(sourcePage, "ssym")){
            moduleCode = "ssyyw";
            operatingType = "SearchOperating";
            if(TextUtils.isEmpty(categoryId)){
                categoryId = "BOOK";
            }
        }
        // Rebuilt on every call so that it picks up any module code or operating type overridden
        // just above.
        clickLogInfo = new LogInfo("sc", channelName, tabName, groupName,
                moduleCode , operatingType, position+"", null, null, null, null);

        // Stays 0 when the item has no PromotionInfo.
        int preferentialType = 0;
        PromotionInfo promotionInfo = items.get(position).getPromotionInfo();
        if (promotionInfo != null){
            preferentialType = promotionInfo.getPromotionType();
        }

        GnLog.getInstance().logExposureFull(sourcePage, clickType, channelName,
                tabName,groupName, moduleCode, operatingType, String.valueOf(sectionIdValue),
                items.get(position).getBookId(), items.get(position).getBookName(), String.valueOf(position),
                categoryId, sourceTag, TimeUtils.getFormatDate(),
                requestId,items.get(position).getBookId(), items.get(position).getModuleId(), items.get(position).getRecommendSource(),
                items.get(position).getSessionId(), items.get(position).getExperimentId(),
                preferentialType + "", items.get(position).getExt());
    }

    /**
     * Returns without changing state on a null or empty list; otherwise it stores the logging
     * context and renders items[position], whose index is not range-checked here.
     */
    public void bindData(List<StoreItemInfo> items, StoreItemInfo storeItemInfo, String channelName, String tabName, String groupName, int position, boolean isShowLabel, String sourceTag, int displayType) {
        if (items == null || items.size() == 0) {
            return;
        }

        this.items = items;
        this.position = position;
        this.channelName = channelName;
        this.tabName = tabName;
        this.groupName = groupName;
        this.sourceTag = sourceTag;
        this.headerItem = storeItemInfo;

        StoreItemInfo item = items.get(position);
        if (item == null) {
            return;
        }

        // Type 19 shows descTxt and getImage(); all other types show the book name and getCover().
        if (viewType == 19){
            TextViewUtils.setText(binding.bookName, items.get(position).descTxt);
            ImageLoaderUtils.with(getContext()).displayCover(items.get(position).getImage(), binding.bookViewCover);
        }else {
            ImageLoaderUtils.with(getContext()).displayCover(items.get(position).getCover(), binding.bookViewCover);
            TextViewUtils.setText(binding.bookName, items.get(position).getBookName());
        }

        binding.bookViews.setText(item.subDescTxt);
        // tag
        if (!isShowLabel) {
            binding.bookTag.setVisibility(GONE);
        } else {
            // Only the first label is shown, and the tag is hidden when the label list is empty or
            // isShowLabel is false.
            if (!ListUtils.isEmpty(items.get(position).getLabels())) {
                binding.bookTag.setVisibility(VISIBLE);
                TextViewUtils.setText(binding.bookTag, items.get(position).getLabels().get(0));
            } else {
                binding.bookTag.setVisibility(GONE);
            }
        }
        // The visitor row appears only when displayType is 1.
        if (displayType == 1) {
            binding.layoutVisitor.setVisibility(VISIBLE);
            binding.tvVisitors.setText(items.get(position).getViewCountDisplay());
        } else {
            binding.layoutVisitor.setVisibility(GONE);
        }

        // 闪购折扣
        int promotionType = 0;
        int reductionRatio = 0;
        PromotionInfo promotionInfo = item.getPromotionInfo();
        if (promotionInfo != null){
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }

        // A reductionRatio of 30 gives the text "30% OFF"; with no promotion both values stay 0,
        // so the call passes type 0 with "0% OFF".
        binding.bookViewCover.setPromotionMark(promotionType, reductionRatio + "% OFF", 0);

        // The exposure log runs last, and it also sets clickLogInfo before the user can click.
        reportLog("1");
    }

    /**
     * inflateBinding must run first, since the later steps and all of bindData use binding.
     */
    public void init() {
        inflateBinding();
        initViewState();
        initLayoutExtras();
        setupClickListener();
    }

    public final void initLayoutExtras() {
    }

    public final void setupClickListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Every exit path calls trackViewOnClick, so the analytics SDK records the tap
                // even when no page is opened.
                if (ListUtils.isEmpty(items)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (position >= items.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A copy is taken so that inserting the header does not change the shared items
                // list.
                List<StoreItemInfo> newList = new ArrayList<>(items);

                int index = position;
                if(headerItem != null){
                    newList.add(0, headerItem);
                    // With a header present, position 2 becomes index 3 in newList, which is still
                    // items[2]; the lookup resolves to the same item either way.
                    index = position + 1;
                }

                if (newList.get(index) == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Passes channelName as the source and moduleCode as the page code, including any
                // override applied by an earlier reportLog.
                JumpPageUtils.storeCommonClick(getContext(), newList.get(index).getActionType(),
                        newList.get(index).getAction(), newList.get(index).getAction(),
                        channelName, moduleCode+"", newList.get(index).getId()+"", clickLogInfo);

                // Logging after the jump rebuilds clickLogInfo, so the next click receives a fresh
                // instance.
                reportLog("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initViewState() {
    }

    public final void inflateBinding() {
        binding = (com.cynonor.meganovel.databinding.ViewItemBookSmallCoverBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_small_cover, this, true);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.bookViewCover.getLayoutParams();
        // Type 19 uses a 146x146 dp square cover and shows bookViews; other types use 120x163 dp
        // with a medium text style and hide bookViews.
        if (viewType == 19){
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp_146);
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_146);
            binding.bookViews.setVisibility(VISIBLE);
        }else {
            TextViewUtils.setPopMediumStyle(binding.bookName);

            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp_120);;
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_163);
            binding.bookViews.setVisibility(GONE);
        }
    }


}
