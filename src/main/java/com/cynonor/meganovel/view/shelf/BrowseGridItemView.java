/*
 * Renders one cell of a three-column reading-history grid from a ReadRecordsModel.RecordsBean.
 * bind stores the record and position, then fills in the name, the percent progress, the promotion
 * mark, the corner mark and the cover. It then logs an exposure: a recommendation event for
 * recommended records, or a viewed event through trackViewed otherwise. Finally it sets the cover
 * and tag margins from the cell's column and row, using the same position-to-column rule as the
 * add-book cell.
 */
package com.cynonor.meganovel.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewReadingItemBook2Binding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.ReadRecordsModel;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;

public class BrowseGridItemView extends RelativeLayout {

    public ViewReadingItemBook2Binding binding;
    public BrowseGridItemView(Context context) {
        this(context, null);
    }

    public BrowseGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Set by bind and read by trackViewed, so trackViewed has to run after bind has stored a
     * record.
     */
    public ReadRecordsModel.RecordsBean record;
    public int position;
    public BrowseGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void trackViewed(String firstTime){
        // The position is sent in two separate argument slots, alongside the book id and the book
        // name.
        GnLog.getInstance().logExposure("sj", firstTime, "viewed", "CloudShelf", "0", "ysjsj",
                "CloudShelf",String.valueOf(position),record.bookId,record.bookName,String.valueOf(position), "BOOK", TimeUtils.getFormatDate(),"",record.bookId,"");
    }

    /**
     * Turns a "read/total" string into a whole percent: "12/48" gives 12 * 100 / 48 = 25, while
     * null or a string without a slash gives 0.
     */
    public final int parseProgress(String recentlyProgress) {
        int result = 0;
        if (recentlyProgress != null) {
            try {
                if (recentlyProgress.contains("/")) {
                    String[] resultArr = recentlyProgress.split("/");

                    // A string like "12/" splits into a single element, so the result stays 0.
                    if (resultArr.length > 1) {
                        int count = Integer.parseInt(resultArr[0]);
                        int total = Integer.parseInt(resultArr[1]);

                        result = count * 100 / total;

                    }
                }
            } catch (Exception ex) {
                // A non-numeric part or a total of zero throws inside the try, and the cell then
                // shows 0%.
                result = 0;
            }
        }
        return result;
    }
    public final void initView(AttributeSet attrs) {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Wrap-content in both directions lets the inflated content decide the cell's size.
        setLayoutParams(layoutParams);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_reading_item_book2, this, true);
    }

    public void bind(ReadRecordsModel.RecordsBean recordsBean,int pos) {
        this.record = recordsBean;
        this.position = pos;
        // The cell is made visible on every bind, so a cell that was hidden earlier shows again
        // once it is rebound.
        setVisibility(VISIBLE);
        TextViewUtils.setText(binding.tvBookName, recordsBean.bookName);

        TextViewUtils.setText(binding.tvProgress, parseProgress(recordsBean.recentlyProgress) + "%");


        int promotionType = 0;
        int discount = 0;
        // Without promotion info both values stay 0, so the mark is set with type 0 and the text
        // "0% OFF".
        if (recordsBean.promotionInfo != null) {
            promotionType = recordsBean.promotionInfo.getPromotionType();
            discount = recordsBean.promotionInfo.getReductionRatio();
        }
        binding.bookViewCover.setPromotionMark(promotionType, discount + "% OFF", 0);
        // Recommended records show the tag and hide the progress with INVISIBLE, which still keeps
        // its space in the layout; the name gets a 3dp left inset.
        if (recordsBean.recommend) {
            binding.tvTag.setVisibility(VISIBLE);
            binding.tvProgress.setVisibility(INVISIBLE);
            binding.tvBookName.setPadding(DimensionPixelUtil.dip2px(getContext(),3), 0, 0, 0);
            // This exposure carries the record's module, recommend source, session, experiment,
            // promotion type and ext, with pos as the slot.
            GnLog.getInstance().logExposureFull("sj", "1", "sj", "CloudShelf", "0",
                    "ysjtjs", "CloudRecommend",
                    "0", recordsBean.bookId, recordsBean.bookName, "" + pos,
                    "READER", "", TimeUtils.getFormatDate(), "", recordsBean.bookId,recordsBean.moduleId, recordsBean.getRecommendSource(),recordsBean.sessionId,recordsBean.experimentId, "" + promotionType,recordsBean.ext);

        } else {
            binding.tvBookName.setPadding(0, 0, 0, 0);
            binding.tvProgress.setVisibility(VISIBLE);
            binding.tvTag.setVisibility(GONE);
            //viewed
            trackViewed("1");
        }
        // bookType 2 selects right mark 1; every other type passes -1.
        if (recordsBean.bookType == 2) {
            binding.bookViewCover.setRightMark(1);
        } else {
            binding.bookViewCover.setRightMark(-1);
        }
        ImageLoaderUtils.with(getContext()).loadImage(recordsBean.cover, binding.bookViewCover);

        // 获取布局参数对象
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) binding.shadowLayout.getLayoutParams();
        LayoutParams recommendLayoutParams = (LayoutParams) binding.tvTag.getLayoutParams();

        // Same column rule as the add-book cell: pos 0 gives pX 1, pos 1 gives 2 and pos 2 gives
        // 0, so only the third column has dp_12 on the right.
        int pX = (pos + 1) % 3;
        if (pX == 1) {
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_12), 0, (int) getResources().getDimension(R.dimen.dp_4), 0);
            // The tag margins are the same in all three branches: dp_9 on the left and dp_20 at
            // the bottom.
            recommendLayoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_9), 0, 0, (int) getResources().getDimension(R.dimen.dp_20));
        } else if (pX == 2) {
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_12), 0, (int) getResources().getDimension(R.dimen.dp_4), 0);
            recommendLayoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_9), 0, 0, (int) getResources().getDimension(R.dimen.dp_20));
        } else {
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_12), 0, (int) getResources().getDimension(R.dimen.dp_12), 0);
            recommendLayoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_9), 0, 0, (int) getResources().getDimension(R.dimen.dp_20));
        }
        // The first three positions form the top row and get a dp_6 top margin; later rows get
        // dp_15. Either value replaces the zero top margin passed to setMargins above.
        if (pos == 0 || pos == 1 || pos == 2) {
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_6);
        } else {
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_15);
        }
        binding.shadowLayout.setLayoutParams(layoutParams);
        binding.tvTag.setLayoutParams(recommendLayoutParams);

    }
}
