/*
 * A bookstore navigation tile that shows one StoreItemInfo as an image and a name. Tapping it
 * opens the item's action and logs the event. bindData stores the item and its logging context and
 * logs an exposure. That exposure builds logInfo, which the click handler then marks and passes to
 * JumpPageUtils before logging a click that replaces logInfo.
 */
package com.cynonor.meganovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.NewViewItemNavigationPositionBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NavigationPositionItemView extends RelativeLayout {
    public StoreItemInfo item;

    public NewViewItemNavigationPositionBinding binding;

    public int position;

    /**
     * The item's numeric id as a string, used both as the jump id and in the logs.
     */
    public String itemId;

    public String sourceId;

    public String title;

    public String moduleCode;

    public String pageCode;

    public String extraTag;

    public int channelId;

    /**
     * Null until the first reportLog; it is rebuilt on each log call and changed in place on
     * click.
     */
    public LogInfo logInfo;

    public String channelName;

    public String tabName;

    /**
     * initView inflates binding before init wires the click, and the two-argument constructors do
     * neither.
     */
    public NavigationPositionItemView(Context context, int channelId, String pageCode, String moduleCode, String extraTag) {
        super(context);
        this.channelId = channelId;
        this.pageCode = pageCode;
        this.moduleCode = moduleCode;
        this.extraTag = extraTag;
        initView();
        init();
    }

    public NavigationPositionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationPositionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * item must not be null, since its id is read at once; a null item here throws instead of
     * being skipped like in onItemClick.
     */
    public void bindData(StoreItemInfo item, String sourceId, String channelName, String tabName, int position, String title) {
        this.item = item;
        this.title = title;
        this.sourceId = sourceId;
        this.channelName = channelName;
        this.tabName = tabName;
        this.itemId = item.getId() + "";
        this.position = position;
        // Shows the default_filter drawable while the image loads.
        ImageLoaderUtils.with(getContext()).displayImage(item.getImage(), binding.imgCover, R.drawable.default_filter);

        TextViewUtils.setText(binding.tvName, item.getName());

        reportLog("1");
    }

    public final void init() {
        setOnClickListener(this::onItemClick);
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = (NewViewItemNavigationPositionBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_item_navigation_position, this, true);
    }

    @SensorsDataInstrumented
    public final void onItemClick(View v) {

        if (item == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Marks the shared LogInfo with intent type 2 and the item name as the toolbar title
        // before the jump reads it.
        if (logInfo != null){
            logInfo.setIntentTypeKey(2);
            logInfo.setToolbarTitle(item.getName());
        }
        JumpPageUtils.storeCommonClick(getContext(), item.getActionType(),
                item.getAction(), item.getAction(), sourceId, pageCode, itemId, logInfo);

        // Logging after the jump replaces logInfo, so the marks set above do not carry over to the
        // next click.
        reportLog("2");

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public final void reportLog(String result) {
        if (item == null) {
            return;
        }
        int promotionType = 0;
        PromotionInfo promotionInfo = item.getPromotionInfo();
        if (promotionInfo != null){
            promotionType = promotionInfo.getPromotionType();
        }

        // Created fresh for each event from the current source, channel, tab, page and module
        // values.
        logInfo = new LogInfo("sc", sourceId, channelName, tabName,
                pageCode, moduleCode, moduleCode+"", null,null,
                        null, null);

        GnLog.getInstance().logExposureFull("sc", result, sourceId, channelName,
                tabName, pageCode, moduleCode, String.valueOf(channelId), item.getAction(),
                item.getName(), String.valueOf(position),
                item.getActionType(), itemId, TimeUtils.getFormatDate(),
                extraTag, "", item.getModuleId(), item.getRecommendSource(), item.getSessionId(),
                item.getExperimentId(), promotionType + "",
                item.getExt());

    }
}
