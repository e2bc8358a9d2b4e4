/*
 * Shows one awarded book from a RecordsBean as a horizontal row. The row holds the award name,
 * title, pen name, cover, up to three labels, a star rating derived from the ratings string, and a
 * promotion mark. bindRecord stores the record and its list position, and the click handler and
 * trackEvent read them. A click before any bind only calls the analytics hook. Each bind logs
 * exposure event "1"; each click opens the record's action through JumpPageUtils and then logs
 * event "2". The source page, module and id are set only by the four-argument constructor and go
 * into every log call.
 */
package com.cynonor.meganovel.view.contest;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewItemAwardedbooksBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AwardedBooksItemView extends LinearLayout {

    public ViewItemAwardedbooksBinding binding;
    public RecordsBean record;
    public int position;
    public String sourcePage;
    public String sourceModule;
    public String sourceId;

    public AwardedBooksItemView(Context context) {
        // This constructor leaves the source fields null, and they reach the log calls as null.
        this(context, null);
    }

    public AwardedBooksItemView(Context context, String sourcePage, String sourceModule, String sourceId) {
        // Chains to the three-argument constructor, so the binding is inflated and the click
        // listener installed before the source fields are assigned.
        this(context, null);
        this.sourcePage = sourcePage;
        this.sourceModule = sourceModule;
        this.sourceId = sourceId;
    }

    public AwardedBooksItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AwardedBooksItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(attrs);
        initClick();
    }

    public void bindRecord(RecordsBean record, int position) {
        if (record == null) return;
        this.record = record;
        this.position = position;
        // The top divider is hidden only for the row at position 0.
        if (position == 0) {
            binding.topLine.setVisibility(View.GONE);
        } else {
            binding.topLine.setVisibility(View.VISIBLE);
        }
        binding.awardName.setText(record.getAwardName());

        TextViewUtils.setText(binding.tvBookName, record.getBookName());
        TextViewUtils.setText(binding.tvAuthor, record.getPseudonym());
        binding.tvAuthor.setTextColor(ContextCompat.getColor(getContext(),R.color.color_60_3a4a5a));
        ImageLoaderUtils.with(getContext()).loadCover(record.getCover(), binding.bookViewCover);
        // Cleared on every bind so that rebinding does not pile up label views.
        binding.tipFlowLayout.removeAllViews();
        if (!ListUtils.isEmpty(record.getLabels())) {
            binding.tipFlowLayout.setVisibility(VISIBLE);
            for (int i = 0; i < record.getLabels().size(); i++) {
                // Stops once i exceeds 2, so at most three labels show. Only the second gets the "
                // · " prefix: ["A","B","C","D"] shows "A", " · B", "C".
                if (i > 2) {
                    break;
                }
                String tag = record.getLabels().get(i);
                if (i == 1) {
                    tag = " · " + tag;
                }
                TextView textView = new TextView(getContext());
                textView.setMaxLines(1);
                textView.setIncludeFontPadding(false);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                TextViewUtils.setTextColor(textView, getResources().getColor(R.color.color_100_1A3C8E));
                TextViewUtils.setTextWithSTIX(textView, tag);
                textView.getPaint().setFakeBoldText(true);
                TextViewUtils.setTextSize(textView,14);
                binding.tipFlowLayout.addView(textView);
            }
        }else {
            binding.tipFlowLayout.setVisibility(GONE);
        }

        try {
            // The ratings string is halved and rounded HALF_UP to one decimal for the rating bar,
            // e.g. "9.4" → 4.7 stars, while the raw text goes to score. Null or non-numeric
            // ratings throw here and are caught, clearing the bar and score text.
            double score = Double.parseDouble(record.getRatings());
            float rating = new BigDecimal(score / 2).setScale(1, RoundingMode.HALF_UP).floatValue();
            binding.bookRatingbar.setRating(rating);
            binding.score.setText(record.getRatings());
        } catch (Exception e) {
            e.printStackTrace();
            binding.bookRatingbar.setRating(0f);
            binding.score.setText("");
        }


        // With no promotion info, both values default to 0, so the mark receives type 0 and "0%
        // OFF".
        int promotionType = 0;
        int reductionRatio = 0;
        PromotionInfo promotionInfo = record.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }
        binding.bookViewCover.setPromotionMark(promotionType, reductionRatio + "% OFF");
        trackEvent("1");
    }

    public final void inflateLayout(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_awardedbooks, this, true);
        setOrientation(HORIZONTAL);
    }

    public final void initClick() {
        setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (record == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The action string is passed for all five parameters after the action type.
                JumpPageUtils.storeCommonClick(getContext(),record.getActionType(), record.getAction(), record.getAction(),
                        record.getAction(), record.getAction(), record.getAction());
                // Event "2" is logged after the jump call, not before it.
                trackEvent("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public final void trackEvent(String event) {
        if (record == null) return;
        PromotionInfo promotionInfo = record.getPromotionInfo();
        int promotionType = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }
        // Logs under list name "zwhdAwardList". The position is sent as a string, and the
        // promotion type as text, "0" when there is no promotion info.
        GnLog.getInstance().logExposureFull("zwhdAwardList",event,"contest","contest",
                "0",sourcePage,sourceModule,sourceId, record.getBookId(),record.getBookName(),
                String.valueOf(position),record.getActionType(),"1", TimeUtils.getFormatDate(),null,null,null,null,null,null,""+promotionType,null);
    }
}
