/*
 * Shows a ranking-page topic as a rounded banner image and sends the user to the topic's action
 * when it is tapped. bindData stores the record and log info and logs an exposure only when the
 * record has an image. The click listener reads the stored record to navigate and then logs a
 * click through reportEvent, which logs the topic's id and name rather than book fields.
 */
package com.cynonor.meganovel.view.category;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemRankTopicBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RankTopicItemView extends FrameLayout {
    public ItemRankTopicBinding binding;
    public LogInfo logInfo;
    public RecordsBean record;
    public int rank;
    public int position;

    /**
     * Does nothing until bindData has stored a record and a non-null LogInfo.
     */
    public final void reportEvent(String type) {
        if (record == null) {
            return;
        }
        if (logInfo == null) {
            return;
        }
        // bookId stays empty unless the action type is "BOOK" or "READER", in which case the
        // action string is treated as the book id.
        String bookId = "";
        if (TextUtils.equals(record.getActionType(), "BOOK")
                || TextUtils.equals(record.getActionType(), "READER")
        )
            bookId = record.getAction();

        // Logs the record's id, name and action type, with type "1" for exposure and "2" for
        // click.
        GnLog.getInstance().logExposure("fl", type,
                "flph", "RankPage", "0", logInfo.getColumn_id(), logInfo.getColumn_name(),
                logInfo.getColumn_pos(), record.getId(), record.getName(), String.valueOf(rank), record.getActionType(), TimeUtils.getFormatDate(),
                "", bookId, "");
    }


    public final void setClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The guard order is: fast double tap, then a missing record, then a null action
                // type; each early exit still reports the click to the analytics helper.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (record == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (record.getActionType() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The same action string is passed as three of the navigation arguments.
                JumpPageUtils.storeCommonClick(getContext(), record.getActionType(), record.getAction(), record.getAction(), null, record.getAction(), null);
                reportEvent("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initView() {
        // Layout params are set before inflating: full parent width and wrap-content height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_rank_topic, this, true);
    }


    public RankTopicItemView(Context context) {
        super(context);
        initView();
        setClickListener();
    }

    public RankTopicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setClickListener();
    }

    public RankTopicItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setClickListener();
    }


    /**
     * When the image is empty, nothing is stored or logged, so the fields and the image keep
     * whatever an earlier bind left. The record must be non-null.
     */
    public void bindData(RecordsBean record, int rank, LogInfo logInfo, int position) {
        if (!TextUtils.isEmpty(record.getImage())) {
            this.logInfo = logInfo;
            this.position = position;
            this.record = record;
            this.rank = rank;
            // Loads the image with rounded corners of radius 8 and default_banner as the
            // placeholder.
            ImageLoaderUtils.with(getContext()).loadRoundedImage(record.getImage(), binding.image, 8, R.drawable.default_banner);
            reportEvent("1");
        }

    }
}
