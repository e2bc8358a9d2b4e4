/*
 * Shows a featured cover and opens it on tap. bind stores the record, position and log info, then
 * sets the promotion mark and loads the cover. onItemClick reads the stored record to choose the
 * comic or book detail page. Every tap is passed to the Sensors tracker, even when nothing opens.
 */
package com.cynonor.meganovel.view.bookstore.secondary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemStoreSecondaryFeatureBinding;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The large featured cover at the top of a secondary list. A tap opens the book or comic.
 */
public class SecondaryFeatureItemView extends FrameLayout {

    public ItemStoreSecondaryFeatureBinding binding;
    public RecordsBean record;
    public int position;
    public LogInfo logInfo;

    public SecondaryFeatureItemView(Context context) {
        this(context, null);
    }

    public SecondaryFeatureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_store_secondary_feature, this, true);
        setOnClickListener(this::onItemClick);
    }

    public void bind(RecordsBean record, int position, LogInfo logInfo) {
        this.record = record;
        this.position = position;
        this.logInfo = logInfo;
        // A null record stops after storing the fields. The cover and mark keep what an earlier
        // bind set, and taps open nothing.
        if (record == null) return;
        PromotionInfo promotionInfo = record.getPromotionInfo();
        if (promotionInfo != null) {
            // A reduction ratio of 30 becomes "30% OFF". Without a promotion, type 0 and null
            // clear a mark from an earlier bind.
            binding.image.setPromotionMark(promotionInfo.getPromotionType(), promotionInfo.getReductionRatio() + "% OFF");
        } else {
            binding.image.setPromotionMark(0, null);
        }
        ImageLoaderUtils.with(getContext()).load(record.getCover(), binding.image);
    }

    @SensorsDataInstrumented
    public final void onItemClick(View view) {
        // bookType 2 selects the comic page; any other type goes to the book page.
        if (record != null && !TextUtils.isEmpty(record.getBookId())) {
            if (record.getBookType() == 2) {
                JumpPageUtils.openComicDetail(getContext(), record.getBookId());
            } else {
                JumpPageUtils.openBookDetail(getContext(), record.getBookId());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
