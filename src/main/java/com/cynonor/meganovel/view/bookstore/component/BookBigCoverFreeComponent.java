/*
 * Shows one store banner built from the first item of a section: a countdown to the section's
 * expiry, a title, descriptive text and a large cover image. bindData stores the section and
 * source fields, fills the views and logs an exposure through reportEvent. The click listener,
 * installed during construction, opens the first item's target and then logs again. reportEvent
 * rebuilds logInfo each time, and the click passes that logInfo on, so a click carries whatever
 * the last report produced. A null section or an empty item list makes all three do nothing.
 */
package com.cynonor.meganovel.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewItemBookBigCoverFreeBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.ui.home.store.StoreResourceActivity;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookBigCoverFreeComponent extends FrameLayout {

    public ViewItemBookBigCoverFreeBinding binding;
    public String sourcePage;
    public String sourceTag;
    public String sourceBlock;
    /**
     * Rebuilt on every reportEvent call and passed to the page jump on click; it stays null until
     * a section with items has been bound.
     */
    public LogInfo logInfo;

    public SectionInfo sectionInfo;

    public String sourcePageName;

    public BookBigCoverFreeComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookBigCoverFreeComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookBigCoverFreeComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Logs one exposure for the first item of sectionInfo, passing des through as the event kind:
     * bindData passes "1" and the click passes "2". The item's promotion type becomes the reported
     * promotion state, which is 0 when the item has no promotion.
     */
    public final void reportEvent(String des) {
        if (sectionInfo == null || ListUtils.isEmpty(sectionInfo.items))
            return;
        int promotionState = 0;
        StoreItemInfo itemInfo = sectionInfo.items.get(0);

        PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
        if (promotionInfo != null) {
            promotionState = promotionInfo.getPromotionType();
            promotionInfo.getReductionRatio();
        }

        String view_common_id = itemInfo.getLinkedActivityId();
        String extend = "";
        // Book and reader actions report the book id taken from the action
        if (TextUtils.equals(itemInfo.getActionType(), "BOOK")
                || TextUtils.equals(itemInfo.getActionType(), "READER")) {
            view_common_id = itemInfo.getAction();
            extend = itemInfo.getAction();
        }
        // The category depends only on whether the hosting page name equals
        // StoreResourceActivity's simple name; any other name, including null, keeps "sc".
        String moduleCategory = "sc";
        if (StoreResourceActivity.class.getSimpleName().equals(sourcePageName)) {
            moduleCategory = "zyk";
        }
        logInfo = new LogInfo(moduleCategory, sourcePage, sourceBlock, sourceTag, "" + itemInfo.getColumnId()
                , itemInfo.getName(), "0", null, null, null, null);
        GnLog.getInstance().logExposureFull(moduleCategory, des, sourcePage, sourceBlock, sourceTag, "" + itemInfo.getColumnId()
                , itemInfo.getName(), "0", view_common_id, itemInfo.getBookName(), "0",
                itemInfo.getActionType(), "", TimeUtils.getFormatDate(), sectionInfo.getLayerId(),
                extend,itemInfo.getModuleId(), itemInfo.getRecommendSource(),
                itemInfo.getSessionId(), itemInfo.getExperimentId(), promotionState + "", itemInfo.getExt());
    }

    /**
     * Fields are stored before the empty check, so a later click or report also sees a null or
     * empty section and does nothing.
     */
    public void bindData(SectionInfo sectionInfo, String sourcePage, String sourceBlock, String sourceTag, int position, String sourcePageName) {
        this.sourcePageName = sourcePageName;
        this.sectionInfo = sectionInfo;
        this.sourcePage = sourcePage;
        this.sourceBlock = sourceBlock;
        this.sourceTag = sourceTag;

        if (sectionInfo == null || ListUtils.isEmpty(sectionInfo.items)) {
            return;
        }
        // The countdown and title come from the section itself, while the views text, store name
        // and cover come from the first item; default_banner is the image placeholder.
        binding.countDownTime.setEndTime(sectionInfo.getExpireEndTime(), 1);
        binding.bookViews.setText(sectionInfo.items.get(0).subDescTxt);
        TextViewUtils.setPopBoldStyle(binding.tvTitle, sectionInfo.getName());
        binding.tvTitle.setText(sectionInfo.getName());

        binding.storeName.setText(sectionInfo.items.get(0).descTxt);
        ImageLoaderUtils.with(getContext())
                .displayImageWithPlaceholder(sectionInfo.items.get(0).getImage(),
                        binding.storeBigCover, R.drawable.default_banner);
        // Reached only after the views are filled, so an empty or null section logs nothing.
        reportEvent("1");
    }

    /**
     * Runs from every constructor, so binding exists before any bindData call; onPostInflate and
     * onSetup are empty overridable hooks between inflation and listener setup.
     */
    public void init() {
        inflateView();
        onPostInflate();
        onSetup();
        initClickListener();
    }

    public void onPostInflate() {
    }

    public final void inflateView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_book_big_cover_free, BookBigCoverFreeComponent.this, true);
        // Sizes the cover's height from the given numbers right after inflation, before any image
        // is loaded into it.
        ImageLoaderUtils.setImageAutoRatioHeight(getContext(), binding.storeBigCover, 32, 343, 190);
    }

    public void onSetup() {
    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A click on an unbound or empty section is still passed to the analytics tracker
                // but opens nothing.
                if (sectionInfo == null || ListUtils.isEmpty(sectionInfo.items)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                StoreItemInfo itemInfo = sectionInfo.items.get(0);
                // The column id sent here comes from the section, while reportEvent reports the
                // item's own column id.
                JumpPageUtils.storeCommonClick(getContext(), itemInfo.getActionType(), itemInfo.getAction(), itemInfo.getAction()
                        , sourcePage, "" + sectionInfo.getColumnId(), "" + itemInfo.getId(), logInfo);

                // The jump above used the logInfo from the previous report; this call rebuilds it
                // for the next click.
                reportEvent("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }
}
