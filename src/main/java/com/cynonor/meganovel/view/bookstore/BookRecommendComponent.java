/*
 * Shows a section's first book as a recommendation card with a title row and a "more" link, and
 * reports its exposure and clicks. bindData resets the card and stores the section identifiers. It
 * fills title, cover, name, introduction, rating and view count from the first item, then sets the
 * promotion mark and logs an exposure. A click on the card or on the "more" link opens the book
 * through JumpPageUtils and logs a click; the "more" link also passes the section's action data.
 * Both handlers first check bookInfo, which bindData leaves null when the section has no items.
 */
package com.cynonor.meganovel.view.bookstore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewItemStoreRecommendBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.ui.home.store.StoreResourceActivity;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BookRecommendComponent extends RelativeLayout {

    public ViewItemStoreRecommendBinding binding;

    /**
     * First item of the bound section, or null. logEvent reads it without a check, so it must be
     * set before logEvent is called.
     */
    public StoreItemInfo bookInfo;
    public String sectionName, catalogId, sourceId;

    public LogInfo logInfo;

    public String columnId;
    public String columnName;
    public String layerId;

    public String pageName;
    /**
     * bookNameWidth is the pixel width against which the book name is measured; initView computes
     * it once.
     */
    public int itemPosition, index, bookNameWidth;

    public BookRecommendComponent(@NonNull Context context) {
        super(context);
        init();
    }


    /**
     * Expects a non-null sectionInfo. The title row is shown for viewType 0 or for an index of 0
     * or below, and hidden otherwise.
     */
    public void bindData(SectionInfo sectionInfo,
                   String sectionName,
                   String catalogId,
                   String sourceId,
                   int index,
                   boolean isHome,
                   int viewType,
                   String pageName) {
        this.pageName = pageName;
        if (viewType==0 || index<=0) {
            binding.titleParent.setVisibility(View.VISIBLE);
        }else {
            binding.titleParent.setVisibility(View.GONE);
        }
        // Always 0 here, because the card shows only the first item; it is logged as the item
        // position.
        itemPosition = 0;
        this.sectionName = sectionName;
        this.catalogId = catalogId;
        this.sourceId = sourceId;
        this.index = index;
        this.columnId = sectionInfo.getColumnId() + "";
        this.columnName = sectionInfo.getName();


        this.layerId = sectionInfo.getLayerId();
        TextViewUtils.setPopBoldStyle(binding.tvTitle, sectionInfo.getName());
        // Cleared before the items are read, so a reused card never keeps the previous section's
        // book.
        bookInfo = null;
        List<StoreItemInfo> infoList = sectionInfo.getItems();
        if (!ListUtils.isEmpty(infoList)) {
            bookInfo = infoList.get(0);
            try {
                int maxLines = 3;
                // Measures the name over one line at bookNameWidth. A non-negative result gives
                // the introduction two lines; any other result, or an exception, gives it three.
                int endIndex = TextViewUtils.getLastCharIndexForLimitTextView(binding.bookName, bookInfo.getBookName(), bookNameWidth, 1);
                if (endIndex >= 0) {
                    maxLines = 2;
                    binding.bookIntroduction.setMaxLines(maxLines);
                } else {
                    maxLines = 3;
                    binding.bookIntroduction.setMaxLines(maxLines);
                }
            } catch (Exception e) {
                binding.bookIntroduction.setMaxLines(3);
            }
            binding.bookName.setText(bookInfo.getBookName());


            // The event id is "zyk" when pageName equals StoreResourceActivity's simple name, and
            // "sc" otherwise.
            String eventId = StoreResourceActivity.class.getSimpleName().equals(pageName)? "zyk":"sc";
            // logInfo is built only when the section has items, so a card bound to an empty
            // section keeps its older value.
            logInfo = new LogInfo(eventId, sectionName, catalogId, sourceId, columnId, columnName, index + "",
                    null, null, null, null);
            ImageLoaderUtils.with(getContext()).displayImage(infoList.get(0).getCover(), binding.bookCover);
            binding.bookIntroduction.setText(bookInfo.getIntroduction().trim());

            binding.score.setText(bookInfo.getRatings() + " ");
            binding.bookVisitors.setText(bookInfo.getViewCountDisplay() + " " + getContext().getString(R.string.str_views));
        }

        // A section without items never sets the book
        if (bookInfo == null) {
            return;
        }

        PromotionInfo promotionInfo = bookInfo.getPromotionInfo();
        int promotionType = 0;
        int promotionReduction = 0;
        if (promotionInfo!=null) {
            promotionType = promotionInfo.getPromotionType();
            promotionReduction = promotionInfo.getReductionRatio();
        }
        // Runs only after the null check above, with the percent label and the last argument 0.
        binding.bookCover.setPromotionMark(promotionType, promotionReduction +"% OFF",0);
        logEvent("1");
    }

    public void init() {
        initView();
        initParams();
        initListener();
    }

    public final void initListener() {
        // Method references for the card and the "more" link; each handler reports to the
        // analytics helper on every path.
        setOnClickListener(this::onItemClick);
        binding.tvMore.setOnClickListener(this::onMoreClick);
    }

    public final void initParams() {
    }

    @SensorsDataInstrumented
    public final void onItemClick(View view) {
        // An unbound card, or one bound to an empty section, only reports the click.
        if (bookInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        JumpPageUtils.storeCommonClick(getContext(), bookInfo.getActionType(), null, bookInfo.getBookId(),
                null, null, String.valueOf(bookInfo.getId()), logInfo);
        logEvent("2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onMoreClick(View view) {
        if (bookInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Unlike the card click, this passes the item's action in two slots along with the section
        // name and column id.
        JumpPageUtils.storeCommonClick(getContext(), bookInfo.getActionType(), bookInfo.getAction(), bookInfo.getBookId(), sectionName, columnId, bookInfo.getAction(), logInfo);
        logEvent("2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void logEvent(String type) {
        // Dereferences bookInfo without a check; bindData calls it only after the null return, and
        // both click handlers guard first.
        PromotionInfo promotionInfo = bookInfo.getPromotionInfo();
        int promotionType = 0;
        int promotionReduction = 0;
        if (promotionInfo!=null) {
            promotionType = promotionInfo.getPromotionType();
            promotionReduction = promotionInfo.getReductionRatio();
        }
        String eventId = StoreResourceActivity.class.getSimpleName().equals(pageName)? "zyk":"sc";

        // The section name, catalog and source fill the leading identifier slots. The module,
        // recommendation source, session, experiment id and ext come from the book item itself.
        GnLog.getInstance().logExposureFull(eventId, type,sectionName,
                catalogId, sourceId, "scdsjlm", columnName, index + "",
                bookInfo.getBookId(), bookInfo.getBookName(),String.valueOf(itemPosition),
                "BOOK", "", TimeUtils.getFormatDate(), layerId, bookInfo.getBookId(), bookInfo.getModuleId(),
                bookInfo.getRecommendSource(), bookInfo.getSessionId(),bookInfo.getExperimentId(), promotionType+"",bookInfo.getExt());
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_store_recommend, this, true);
        // Screen width minus the dp_125 dimension, in pixels. For example, a 1080 px screen with
        // dp_125 at 375 px leaves 705 px for the name.
        bookNameWidth = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelSize(R.dimen.dp_125);
    }
}
