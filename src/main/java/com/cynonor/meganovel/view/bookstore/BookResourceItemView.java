/*
 * Shows a rounded resource image with a promotion mark and reports its exposure and clicks. The
 * column constructor stores the module fields, and bindData stores the item and section
 * identifiers, loads the image and logs an exposure. A click adjusts the current logInfo, opens
 * the item's action through JumpPageUtils, then logs a click. logEvent rebuilds logInfo on every
 * call, so the click handler works on the instance made by the previous event.
 */
package com.cynonor.meganovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ViewItemResourceBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.ui.home.store.StoreResourceActivity;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookResourceItemView extends FrameLayout {
    public ViewItemResourceBinding binding;
    /**
     * Null until bindData runs; the click handler and logEvent both skip their work while it is
     * null.
     */
    public StoreItemInfo storeItemInfo;
    public int columnType;
    public int moduleIndex;
    public String moduleName;
    public String moduleId;
    public String moduleType;
    public String sectionName;
    public String catalogId;

    public String sourceId;
    public String pageName;

    public LogInfo logInfo;
    /**
     * The item's id as a string, passed to the jump and to the exposure log.
     */
    public String itemId;


    /**
     * Stores the module fields after inflating; they are read only in logEvent and on click.
     */
    public BookResourceItemView(Context context, int columnType, String moduleName, String moduleId, String moduleType) {
        super(context);
        initView();
        initListener();

        this.columnType = columnType;
        this.moduleName = moduleName;
        this.moduleId = moduleId;
        this.moduleType = moduleType;
    }

    public BookResourceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public BookResourceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    /**
     * Requires a non-null storeItemInfo, because its id is read at once. Every argument is stored
     * before the logEvent call at the end reads them.
     */
    public void bindData(StoreItemInfo storeItemInfo,
                  String sectionName,
                  String catalogId,
                  String sourceId,
                  int moduleIndex,
                  String pageName){
        this.storeItemInfo = storeItemInfo;

        this.pageName = pageName;

        this.sectionName = sectionName;
        this.catalogId = catalogId;
        this.sourceId = sourceId;

        this.itemId = storeItemInfo.getId()+"";

        this.moduleIndex = moduleIndex;
        // Corner radius of 12 dp in pixels, passed with the default_store_genres drawable to the
        // round image loader below.
        int roundRadius = DimensionPixelUtil.dip2px(Global.getApplication(), 12);
        PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
        int promotionType = 0;
        int promotionReduction = 0;
        if (promotionInfo!=null) {
            promotionType = promotionInfo.getPromotionType();
            promotionReduction = promotionInfo.getReductionRatio();
        }
        binding.ivResourceImage.setPromotionMark(promotionType, promotionReduction +"% OFF", 0);
        ImageLoaderUtils.with(getContext()).displayRoundImage(storeItemInfo.getImage(), binding.ivResourceImage, roundRadius, R.drawable.default_store_genres);
        logEvent("1");

    }

    public final void initListener() {
        setOnClickListener(this::onItemClick);
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_resource, this, true);
        // Sizes the image for half of the screen width minus dp_44. With a half width of 330 px,
        // the height is 330 * 70 / 165 = 140 px, using integer division.
        LayoutParams params = (LayoutParams) binding.ivResourceImage.getLayoutParams();
        int width = (DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelOffset(R.dimen.dp_44)) / 2;
        params.height = width * 70 / 165;// 根据给定图的高宽比定的
    }

    @SensorsDataInstrumented
    public final void onItemClick(View v) {
        if (storeItemInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The logInfo from the previous event gets intent type key 2 and the item name as toolbar
        // title before the jump. logEvent then replaces it, so these changes do not carry over to
        // the next click.
        if (logInfo!=null) {
            logInfo.setIntentTypeKey(2);
            logInfo.setToolbarTitle(storeItemInfo.getName());
        }
        // The action fills two slots, followed by the section name, module name and item id.
        JumpPageUtils.storeCommonClick(getContext(), storeItemInfo.getActionType(), storeItemInfo.getAction(),
                storeItemInfo.getAction(), sectionName, moduleName, itemId, logInfo);
        logEvent("2");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The argument is the event type: "1" for the exposure from bindData, "2" for a click.
     */
    public final void logEvent(String click) {
        if (storeItemInfo == null){
            return;
        }
        int promotionType = 0;
        PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
        if (promotionInfo!=null) {
            promotionType = promotionInfo.getPromotionType();
        }
        String eventId = StoreResourceActivity.class.getSimpleName().equals(pageName)? "zyk":"sc";
        // Column type is stored as a string in the position slot of the new logInfo, which the
        // next click will pass on.
        logInfo = new LogInfo(eventId, sectionName, catalogId, sourceId, moduleName, moduleId ,columnType + "",
                null, null, null, null);

        GnLog.getInstance().logExposureFull(eventId, click, sectionName, catalogId, sourceId, moduleName, moduleId,
                columnType + "", storeItemInfo.getAction(), storeItemInfo.getName(), moduleIndex + "",
                storeItemInfo.getActionType(), itemId, TimeUtils.getFormatDate(), moduleType, "", storeItemInfo.getModuleId(),
                storeItemInfo.getRecommendSource(), storeItemInfo.getSessionId(), storeItemInfo.getExperimentId(), promotionType+"", storeItemInfo.getExt());
    }

}
