/*
 * Shows the first item of a section as one banner with a title, description, button text and
 * rounded cover image. bindSection stores the section and tracking ids, fills the views from item
 * 0 and logs an exposure with click type "1". The whole banner and the storeSeeMore button each
 * navigate to that item and then log with type "2". trackEvent rebuilds logInfo on every call, and
 * construction runs inflation, two empty hooks and listener setup in that order.
 */
package com.cynonor.meganovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewItemSingleBannerBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.ui.home.store.StoreResourceActivity;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SingleBannerComponent extends FrameLayout {

    public ViewItemSingleBannerBinding binding;
    public SectionInfo section;
    public LogInfo logInfo;
    public String channelId;
    public String columnId;
    /**
     * Filled from the id argument of bindSection and logged as the module id.
     */
    public String moduleId;
    public String sourceName;

    public SingleBannerComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public SingleBannerComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SingleBannerComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Does nothing when there is no section or no items. Otherwise it logs for item 0 only, since
     * the banner shows just that item.
     */
    public final void trackEvent(String clickType) {
        if (section == null) return;
        if (ListUtils.isEmpty(section.items)) return;

        StoreItemInfo itemInfo = section.items.get(0);

        // promotionType stays 0 when the item has no PromotionInfo, and it is sent as a string
        // such as "0".
        int promotionType = 0;
        PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
        if( promotionInfo != null){
            promotionType = promotionInfo.getPromotionType();
            promotionInfo.getReductionRatio();
        }

        // Same rule as elsewhere: "zyk" only when sourceName equals the simple name of
        // StoreResourceActivity, and "sc" otherwise.
        String typeSource = StoreResourceActivity.class.getSimpleName().equals(sourceName) ? "zyk" : "sc";
        // The position is always "0" because the banner shows a single item.
        logInfo = new LogInfo(typeSource, channelId, columnId, moduleId,  "" + itemInfo.getColumnId(), itemInfo.getName(), "0", null, null, null, null);
        logInfo.setKeyBookRecommend(section.isKeyBookRecommend());
        // The date is taken from TimeUtils.getFormatDate at the moment of logging, so each
        // exposure or click carries its own time.
        GnLog.getInstance().logExposureFull(typeSource, clickType, channelId, columnId,
                moduleId, "" + itemInfo.getColumnId(), itemInfo.getName(),
                "0", itemInfo.getBookId(), itemInfo.getBookName(), "0",
                itemInfo.getActionType(), "",
                TimeUtils.getFormatDate(), section.getLayerId(),
                itemInfo.getBookId(), itemInfo.getModuleId(),
                itemInfo.getRecommendSource(), itemInfo.getSessionId(),
                itemInfo.getExperimentId(),promotionType + "",itemInfo.getExt());
    }

    public void bindSection(SectionInfo section, String channelId, String columnId, String id, int pos, String className) {
        // The fields are stored before validation, so a null or empty section still replaces the
        // earlier one. Clicks then hit the guard in the listeners and do nothing but report the
        // click to Sensors.
        this.sourceName = className;
        this.section = section;
        this.channelId = channelId;
        this.columnId = columnId;
        this.moduleId = id;

        if (section == null) return;
        if (ListUtils.isEmpty(section.items)) return;

        // The bold style is applied with the section name, but the title text is then replaced by
        // the first item's name.
        TextViewUtils.setPopBoldStyle(binding.tvTitle, section.getName());
        if (section.isMore()) {
            binding.tvMore.setVisibility(VISIBLE);
        } else {
            binding.tvMore.setVisibility(GONE);
        }

        binding.tvTitle.setText(section.items.get(0).getName());
        binding.storeName.setText(section.items.get(0).descTxt);
        binding.storeSeeMore.setText(section.getItems().get(0).butContent);
        // The cover uses 4dp rounded corners, with default_store_genres as the placeholder.
        ImageLoaderUtils.with(getContext()).loadRoundImage(section.items.get(0).getImage(), binding.storeBigCover, DimensionPixelUtil.dip2px(getContext(), 4), R.drawable.default_store_genres);

        // An exposure is logged on each successful bind, including every rebind of the same view.
        trackEvent("1");

    }

    public void init() {
        inflateLayout();
        onInitView();
        onInitData();
        setupClickListeners();
    }

    public void onInitView() {

    }

    public void onInitData() {

    }

    public final void setupClickListeners() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(section == null || ListUtils.isEmpty(section.items)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    return;
                }
                StoreItemInfo itemInfo = section.items.get(0);
                // logInfo here is the one built by the previous trackEvent call. The column id
                // comes from the section and the id from the item.
                JumpPageUtils.storeCommonClick(getContext(),
                        itemInfo.getActionType(),
                        itemInfo.getAction(),
                        itemInfo.getAction(),
                        channelId,
                        "" + (section.getColumnId()),
                        "" + itemInfo.getId(), logInfo);

                // Logging runs after navigation and rebuilds logInfo for the next tap.
                trackEvent("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // The button has its own listener, so taps on it are handled here and not by the banner's
        // listener. Both run the same navigation and logging.
        binding.storeSeeMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if(section == null || ListUtils.isEmpty(section.items)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                StoreItemInfo itemInfo = section.items.get(0);
                JumpPageUtils.storeCommonClick(getContext(),
                        itemInfo.getActionType(),
                        itemInfo.getAction(),
                        itemInfo.getAction(),
                        channelId,
                        "" + (section.getColumnId()),
                        "" + itemInfo.getId(), logInfo);

                trackEvent("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
    }

    public final void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_single_banner, this, true);
        // The cover's height is set once at inflation through setImageAutoRatioHeight, before any
        // image has been loaded.
        ImageLoaderUtils.setImageAutoRatioHeight(getContext(), binding.storeBigCover, 32, 342, 210);
    }


}
