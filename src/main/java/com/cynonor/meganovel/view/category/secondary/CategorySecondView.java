/*
 * A tappable row that shows one recommended book using the view_item_recommend layout with its
 * title area hidden. The caller fills in the public fields record, logInfo and position. A tap
 * with a record set sends a click log, then opens the book: straight into the reader if it is
 * already on the shelf (the comic reader when its type is 2), otherwise through the store's common
 * click routing. The constructor inflates first, then runs the extras and listener steps.
 */
package com.cynonor.meganovel.view.category.secondary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ViewItemRecommendBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CategorySecondView extends RelativeLayout {

    /**
     * Created by inflateBinding during construction, so it is non-null once the constructor
     * returns.
     */
    public ViewItemRecommendBinding binding;

    /**
     * Set by the caller before the row can be used; while it is null, a tap only records the click
     * tracking.
     */
    public RecordsBean record;

    /**
     * Optional; when it is null, reportClick logs nothing but the tap still navigates.
     */
    public LogInfo logInfo;

    /**
     * Item index sent in the click log as a string, e.g. 3 becomes "3".
     */
    public int position;

    public CategorySecondView(@NonNull Context context) {
        super(context);
        init();

    }

    public void init() {
        inflateBinding();
        initExtras();
        initListener();
    }

    public final void initListener() {
        setOnClickListener(this::onItemClick);
    }

    public final void initExtras() {


    }

    /**
     * The tracking call runs on both the early-return path and the normal path, so each tap is
     * counted once.
     */
    @SensorsDataInstrumented
    public final void onItemClick(View v) {
        if (record == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The log, shelf lookup and navigation are wrapped in a Runnable handed to
        // GnSchedulers.child; run reads record when it executes, not when the tap happened.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                reportClick("2");
                // 书架中已有的书直接打开阅读器
                if(DBUtils.getBookInstance().findShelfBookByBookId(record.getBookId())!=null) {
                    // Type 2 selects the comic reader and any other value the regular reader; both
                    // casts need the view to sit in a BaseActivity context, or a
                    // ClassCastException is thrown.
                    if (record.getBookType() == 2) {
                        JumpPageUtils.openReaderComicAndChangeGHInfo((BaseActivity) getContext(), record.getBookId());
                    } else {
                        JumpPageUtils.openReaderAndChangeGHInfo((BaseActivity) getContext(), record.getBookId());
                    }
                } else {
                    // A book not on the shelf goes through the generic store route with only its
                    // action type and book id; the other arguments are null.
                    JumpPageUtils.storeCommonClick(getContext(), record.getActionType(), null, record.getBookId(), null, null, null);
                }
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The parameter position is the first value logged and hides the field, which is sent
     * separately as this.position. Both promotion values default to 0 with no promotion info, e.g.
     * type 3 and ratio 20 are logged as "3" and "20". record is read before the logInfo check, so
     * it must be non-null even when nothing gets logged.
     */
    public final void reportClick(String position) {
        int promotionType = 0, reductionRatio = 0;
        PromotionInfo promotionInfo = record.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }
        if (logInfo == null) {
            return;
        }

        GnLog.getInstance().logExposureFull("xflejlby", position, logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(),
                logInfo.getColumn_id(), logInfo.getColumn_name(), String.valueOf(logInfo.getColumn_pos()),
                record.getBookId(), record.getBookName(), String.valueOf(this.position), record.getActionType(),
                logInfo.getContent_source(), TimeUtils.getFormatDate(), null, null, null, null, null,
                null, promotionType + "", reductionRatio + "");
    }


    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_recommend, this, true);
        // The recommend layout is shared, and this row shows no title section.
        binding.titleParent.setVisibility(View.GONE);
    }


}
