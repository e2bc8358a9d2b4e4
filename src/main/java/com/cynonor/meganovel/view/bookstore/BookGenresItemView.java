/*
 * Shows one genre tile with a rounded image, a promotion mark and a name, opens the genre page on
 * tap and logs through GnLog. Each constructor inflates the binding, sizes the image from half the
 * screen width and attaches the click listener. The channel constructor also stores the channel
 * data used in logging. bindItem fills the views and logs type "1", a tap logs type "2", and
 * pageName decides which source type is logged.
 */
package com.cynonor.meganovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ViewItemGenresBinding;
import com.cynonor.meganovel.log.GnLog;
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

public class BookGenresItemView extends FrameLayout {

    /**
     * channelPosition is kept as sourcePosition, which reportEvent logs in the channel position
     * slot.
     */
    public BookGenresItemView(Context context, int channelPosition, String channelId, String channelName, String channelTag) {
        super(context);

        inflateBinding();
        setClickListener();
        this.sourcePosition = channelPosition;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelTag = channelTag;
    }

    public BookGenresItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateBinding();
        setClickListener();
    }

    public BookGenresItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateBinding();
        setClickListener();
    }

    public ViewItemGenresBinding binding;

    public StoreItemInfo item;
    public String pageName;
    public String pageCode;
    public String sectionCode;
    public String sourceCode;
    public int position;
    public int sourcePosition;
    public String channelId;
    public String channelName, channelTag;

    public void bindItem(StoreItemInfo item, String pageCode, String sectionCode, String sourceCode, int position, String pageName) {
        this.pageName = pageName;
        this.item = item;
        this.pageCode = pageCode;
        this.sectionCode = sectionCode;
        this.sourceCode = sourceCode;
        this.position = position;

        // Both the item and its name must be non-null here; trim drops surrounding spaces before
        // the name is shown.
        binding.bookName.setText(item.getName().trim());

        PromotionInfo promotionInfo = item.getPromotionInfo();
        // Without promotion info both values stay 0, so the mark gets type 0 and the text "0%
        // OFF".
        int promotionType = 0;
        int reductionRatio = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }
        binding.ivGenresImage.setPromotionMark(promotionType, reductionRatio + "% OFF", 0);

        int radius = DimensionPixelUtil.dip2px(Global.getApplication(), 4);
        ImageLoaderUtils.with(getContext()).displayRoundImage(item.getImage(), binding.ivGenresImage, radius, R.drawable.default_store_genres);
        reportEvent("1");
    }

    public final void setClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Before bindItem, a tap only reaches the tracking call.
                if (item == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The context is cast to BaseActivity, so this view must be created with such an
                // activity rather than an application context, or a tap throws ClassCastException.
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), item.getAction(), 1);
                reportEvent("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_item_genres, this, true
        );

        // The cast assumes the image's layout params are FrameLayout.LayoutParams.
        LayoutParams params = (LayoutParams) binding.ivGenresImage.getLayoutParams();
        // The tile width is half of the screen width left after the dp_48 offset, and the height
        // keeps a 156:79 ratio. For example, a 1080 px screen with a 144 px offset gives a width
        // of 468 and a height of 468 * 79 / 156 = 237.
        int width = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelOffset(R.dimen.dp_48);
        width /= 2;
        params.height = (width * 79) / 156;
    }

    public final void reportEvent(String type) {
        if (item == null) {
            return;
        }

        PromotionInfo promotionInfo = item.getPromotionInfo();
        int promotionType = 0;
        int reductionRatio = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }

        // Logs "zyk" when pageName equals StoreResourceActivity's simple class name, and "sc"
        // otherwise.
        String sourceType = StoreResourceActivity.class.getSimpleName().equals(pageName) ? "zyk" : "sc";
        // Unlike the description item, the book id slot here is always empty, and the promotion
        // type is sent as text in the slot before the extra data.
        GnLog.getInstance().logExposureFull(sourceType, type, pageCode, sectionCode, sourceCode,
                channelId, channelName,
                String.valueOf(sourcePosition),
                item.getAction(), item.getName(),
                String.valueOf(position), item.getActionType(), "", TimeUtils.getFormatDate(), channelTag, "", item.getModuleId(), item.getRecommendSource(),
                item.getSessionId(), item.getExperimentId(), promotionType + "", item.getExt());

    }


}
