/*
 * Shows one recommended book card on the wait-for-free page. initLayout styles the view itself
 * with margins, padding and a background, then inflates its layout. bindData stores the
 * RecordsBean, position, book id, name and promotion type in fields. It fills in the name, view
 * count, up to three labels, the promotion mark and the cover, then logs an exposure. The click
 * listener and trackReport read those stored fields, so until bindData has run they do nothing
 * beyond the Sensors click tracking.
 */
package com.cynonor.meganovel.view.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemWaitUnlockRecomendBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.view.TextViewShape;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.List;

public class WaitUnlockRecommendView extends RelativeLayout {

    public ItemWaitUnlockRecomendBinding binding;
    public String bookId,bookName;
    public RecordsBean recordsBean;
    /**
     * position is sent in the exposure and click logs; promotionType is kept only so trackReport
     * can send it.
     */
    public int position,promotionType;

    public WaitUnlockRecommendView(Context context) {
        super(context);
        initLayout();
        initClickListener();
    }

    public WaitUnlockRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        initClickListener();
    }

    public WaitUnlockRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
        initClickListener();
    }

    /**
     * action "1" marks an exposure from bindData and "2" a click. Nothing is logged until bindData
     * has set recordsBean.
     */
    public final void trackReport(String action) {
        if (recordsBean == null) return;
        GnLog.getInstance().logExposureFull("ddjsy", action, "ddjsy",
                "WaiteUnlockPage", "0", "ddjstj", "Wait for Free"
                , "0",bookId,bookName,
                String.valueOf(position), "BOOK", "",  TimeUtils.getFormatDate(),"",bookId
                ,recordsBean.getModuleId(),recordsBean.getRecommendSource(),recordsBean.getSessionId(),
                recordsBean.getExperimentId(),promotionType + "",recordsBean.getExt());
    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both guards still call trackViewOnClick, so the analytics SDK records the click
                // even when no page is opened.
                if(TextUtils.isEmpty(bookId)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if(recordsBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The destination is chosen by the record's action type; the book id is the only
                // value passed besides the context.
                JumpPageUtils.storeCommonClick(getContext(), recordsBean.getActionType(), null, bookId, null, null, null);

                // Logged after navigation is requested, with action "2" to mark the click.
                trackReport("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Called from every constructor before the click listener; the layout is inflated with
     * attachToRoot true, so its root becomes a child of this view.
     */
    public final void initLayout() {
        int margin = DimensionPixelUtil.dip2px(getContext(),16);
        int margin2 = DimensionPixelUtil.dip2px(getContext(),12);
        int padding = DimensionPixelUtil.dip2px(getContext(),8);
        MarginLayoutParams marginParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginParams.leftMargin = margin;//整个view 的 margin
        marginParams.rightMargin = margin;
        marginParams.bottomMargin = margin2;


        setPadding(padding,padding,padding,padding);
        setLayoutParams(marginParams);
        setBackgroundResource(R.drawable.shape_unlock_item_bg);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_wait_unlock_recomend,this,true);

    }

    /**
     * recordsBean must be non-null, because its getters are called without a check.
     */
    public void bindData(RecordsBean recordsBean,int position) {
        this.position = position;
        this.recordsBean = recordsBean;
        bookId = recordsBean.getBookId();
        bookName = recordsBean.getBookName();
        List<String> tagList = recordsBean.getLabels();
        TextViewUtils.setText(binding.bookName,bookName);

        String viewCount = recordsBean.getViewCount() + "";
        // Counts above 1000 are shown in thousands with one decimal: 1500 becomes "1.5K" and 12345
        // becomes "12.3K", while exactly 1000 stays "1000".
        if (recordsBean.getViewCount() > 1000) {
            viewCount = new DecimalFormat("0.0").format(recordsBean.getViewCount()/1000D)+"K";
        }

        String string = String.format(getContext().getString(R.string.sre_read_recommend_num),viewCount);
        TextViewUtils.setText(binding.viewCount,string);


        int height = DimensionPixelUtil.dip2px(getContext(), 20);
        int padding = DimensionPixelUtil.dip2px(getContext(), 8);
        int radius = DimensionPixelUtil.dip2px(getContext(), 12);
        if (!ListUtils.isEmpty(tagList)) {
        // Old label views are cleared only when new labels exist; with an empty list the previous
        // children stay, but the layout is hidden.
        binding.tipFlowLayout.removeAllViews();
            binding.tipFlowLayout.setVisibility(View.VISIBLE);
            // at most three labels are shown
            for (int a = 0; a <  tagList.size() && a < 3 ; a++) {
                // Each label gets its own TextViewShape with 8dp padding, a stroked background
                // with a 12dp radius, one line and a fixed 20dp height.
                TextViewShape textViewShape = new TextViewShape(getContext(), padding, 1);
                textViewShape.setStrokeBackground(radius, getResources().getColor(R.color.color_100_E9EAEF));
                textViewShape.setText(tagList.get(a));
                textViewShape.setMaxLines(1);
                TextViewUtils.setTextColor(textViewShape,getResources().getColor(R.color.color_100_3a4a5a));
                TextViewUtils.setTextSize(textViewShape,8);
                textViewShape.setHeight(height);
                binding.tipFlowLayout.addView(textViewShape);
            }
        } else {
            binding.tipFlowLayout.setVisibility(View.GONE);
        }

        PromotionInfo promotionInfo = recordsBean.getPromotionInfo();

        int promotionValue = 0;
        // Reset on every bind so that a reused view does not carry the previous record's promotion
        // type into the mark or the logs.
        promotionType = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            promotionValue = promotionInfo.getReductionRatio();
        }
        binding.image.setPromotionMark(promotionType,promotionValue+"% OFF");

        ImageLoaderUtils.with(getContext()).displayImage(recordsBean.getCover(),binding.image);

        // Every bindData call logs an exposure, so binding the same record again logs it again.
        trackReport("1");

    }
}
