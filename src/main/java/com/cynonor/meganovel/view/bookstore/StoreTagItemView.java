/*
 * A bookstore tag chip whose colour is chosen from its position. Tapping it opens the tag's
 * action. bindData stores the item and its logging context, styles the chip and logs an exposure
 * ("1"). The click listener on the tag text checks the item, drops taps that come too close
 * together, opens the action through JumpPageUtils and logs a click ("2").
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
import com.cynonor.meganovel.databinding.ViewItemTagBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TagBgUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StoreTagItemView extends FrameLayout {
    public StoreItemInfo item;

    public ViewItemTagBinding binding;

    public int position;

    /**
     * Time of the previous tap in milliseconds, used to drop repeated taps; it starts at 0, so the
     * first tap always passes.
     */
    public long lastClickTime = 0;

    public String title;

    public String extraTag;

    public int columnId;

    public String pageCode, moduleCode;

    public String channelName;

    public String tabName;

    public StoreTagItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public StoreTagItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoreTagItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    /**
     * init reads none of these fields, so setting them after it has no effect on inflation or the
     * listener.
     */
    public StoreTagItemView(@NonNull Context context, int columnId, String pageCode, String moduleCode, String extraTag) {
        super(context);
        init();
        this.columnId = columnId;
        this.pageCode = pageCode;
        this.moduleCode = moduleCode;
        this.extraTag = extraTag;
    }
    public final void reportLog(String result) {
        if (item == null) {
            return;
        }
        String bookId = "";

        // A book id is logged only for BOOK or READER actions, where the action string is the book
        // id; for other types it stays empty.
        if (TextUtils.equals(item.getActionType(), "BOOK")||TextUtils.equals(item.getActionType(), "READER")){
            bookId = item.getAction();
        }

        GnLog.getInstance().logExposure("sc", result, channelName,
                tabName, title, pageCode, moduleCode, String.valueOf(columnId), item.getId()+"", item.getName(), String.valueOf(position),
                item.getActionType(), TimeUtils.getFormatDate(),
                extraTag, bookId, "");

    }
    public void bindData(StoreItemInfo item, String channelName, String tabName, String title, int position) {

        this.item = item;
        this.position = position;
        this.channelName = channelName;
        this.tabName = tabName;
        this.title = title;
        // Colours repeat every ten positions, so position 13 uses variant 3, the same as position
        // 3.
        int finalPosition = position % 10;
        binding.storeTvTag.setText(item.getName());
        binding.shadowLayout.setmShadowColor(getResources().getColor(TagBgUtils.getShadowColor(finalPosition)));
        binding.storeTvTag.setBackgroundResource(TagBgUtils.getTag(finalPosition));

        reportLog("1");
    }

    public void init() {
        initBinding();
        setupClickListener();
        initExtras();
    }

    public void initExtras() {

    }

    public void setupClickListener() {
        // The listener sits on the tag text, not on the whole frame, so taps on the shadow margin
        // do nothing.
        binding.storeTvTag.setOnClickListener(new OnClickListener() {//书城标签item
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (item == null || TextUtils.isEmpty(item.getActionType())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                long time = System.currentTimeMillis();
                // Taps at 0, 300 and 600 ms: only the first opens the page, because each later tap
                // is within 400 ms of the tap before it.
                if ((time - lastClickTime) > 400) {
                    JumpPageUtils.storeCommonClick(getContext(),
                            item.getActionType(),
                            item.getAction(), item.getAction(), String.valueOf(item.getChannelId()), String.valueOf(item.getColumnId()), String.valueOf(item.getId()));
                    reportLog("2");
                }

                // Updated on every tap, suppressed ones included, so a steady run of fast taps
                // stays blocked.
                lastClickTime = time;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public final void initBinding() {
        binding = (com.cynonor.meganovel.databinding.ViewItemTagBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_tag, this, true);
    }

}
