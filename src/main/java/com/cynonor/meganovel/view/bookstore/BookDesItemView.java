/*
 * Shows one store item's cover image, opens the item's target on tap and logs through GnLog. Every
 * constructor runs setup, which inflates the binding before the click listener is attached to the
 * cover. The channel constructor then stores the channel position, id, name and tag that
 * reportEvent logs. bindItem stores the item and page codes and logs type "1"; a tap logs type
 * "2".
 */
package com.cynonor.meganovel.view.bookstore;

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
import com.cynonor.meganovel.databinding.ViewItemBookDesBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookDesItemView extends FrameLayout {

    public BookDesItemView(@NonNull Context context) {
        super(context);
        setup();
    }

    public BookDesItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public BookDesItemView(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public ViewItemBookDesBinding binding;

    public StoreItemInfo item;
    public String pageCode;
    public String sectionCode;
    public String sourceCode;
    public int position;
    public int channelPosition;
    public String channelId;
    public String channelName,channelTag;

    /**
     * The channel fields are set after setup, which does no harm because nothing in setup reads
     * them.
     */
    public BookDesItemView(@NonNull Context context, int channelPosition, String channelId, String channelName, String channelTag) {
        super(context);
        setup();
        this.channelPosition = channelPosition;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelTag = channelTag;

    }

    /**
     * The item must be non-null here, since its image is read directly. The null checks in
     * reportEvent and in the click handler only cover the time before the first bind.
     */
    public void bindItem(StoreItemInfo item, String pageCode, String sectionCode, String sourceCode, int position) {
        this.item = item;
        this.pageCode = pageCode;
        this.sectionCode = sectionCode;
        this.sourceCode = sourceCode;
        this.position = position;
        ImageLoaderUtils.with(getContext()).displayImage(item.getImage(), binding.storeTopicCover);
        reportEvent("1");
    }

    public void setup() {
        inflateBinding();
        setClickListener();
        onExtraInit();
    }

    public final void onExtraInit() {

    }

    public final void setClickListener() {
        binding.storeTopicCover.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap before bindItem does nothing except the tracking call below, which runs in
                // every case.
                if (item != null) {
                    JumpPageUtils.storeCommonClick(getContext(), item.getActionType(), item.getAction(), item.getAction(), null,
                            item.getAction(), String.valueOf(item.getId()));
                    reportEvent("2");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Nothing is logged until an item has been bound.
     */
    public final void reportEvent(String type) {
        if (item == null) {
            return;
        }

        String linkUrl = item.getLinkedActivityId();
        String bookId = "";
        // For BOOK and READER items, the action replaces the linked activity id as the logged link
        // and also fills bookId. Other types keep the linked activity id and an empty bookId.
        if (TextUtils.equals(item.getActionType(), "BOOK")
                || TextUtils.equals(item.getActionType(), "READER")) {
            linkUrl = item.getAction();
            bookId = item.getAction();
        }

        // The values are passed by position, so their order must match logExposureFull's
        // parameters. Two slots are filled with empty strings.
        GnLog.getInstance().logExposureFull("sc", type, pageCode, sectionCode, sourceCode,
                channelId, channelName, String.valueOf(channelPosition),
                linkUrl, item.getName(),
                String.valueOf(position), item.getActionType(), "",
                TimeUtils.getFormatDate(), channelTag, bookId, item.getModuleId(), item.getRecommendSource(),
                item.getSessionId(), item.getExperimentId(), "", item.getExt());

    }

    /**
     * With attachToRoot set to true, the layout's root becomes a child of this FrameLayout. The
     * returned binding is what every other method reads.
     */
    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_item_book_des, this, true
        );
    }

}
