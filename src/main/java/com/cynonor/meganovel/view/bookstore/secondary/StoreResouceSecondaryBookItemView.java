/*
 * A store row for secondary resource pages that shows a cover with a discount badge, a title, a
 * subtitle, an optional visitor count and a blurb. The blurb gets a max line count that depends on
 * how many lines the title takes after layout. bind stores the book data and logs an exposure
 * event. A tap opens the book and logs a click event. The rank and extra values sent with every
 * event come from setExtras, so calling setExtras after bind leaves the exposure logged inside
 * bind without those values.
 */
package com.cynonor.meganovel.view.bookstore.secondary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemResouceStoreSecondaryBookBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class StoreResouceSecondaryBookItemView extends RelativeLayout {

    public ItemResouceStoreSecondaryBookBinding binding;

    public StoreResouceSecondaryBookItemView(Context context) {
        super(context);
        initBinding();
        bindClickListener();
    }

    public StoreResouceSecondaryBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        bindClickListener();
    }


    public StoreResouceSecondaryBookItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBinding();
        bindClickListener();
    }


    /**
     * Read by onItemClick and trackClick after bind returns, so these fields must hold the current
     * row's data.
     */
    public String columnId;

    public String bookId;
    public String title;
    public String coverUrl;
    public String subTitle;
    /**
     * Defaulting to empty strings means events sent before setExtras carry "" and not null.
     */
    public String sourceName = "";
    public String rankName = "";
    public String rankId = "";
    public String rankPos = "";
    public String sourceTag = "";
    public String extra = "";
    public int position;

    public int discount;

    /**
     * Runs on every call with no page check. It uses the fixed column "ejsj"/"SecondBook", and the
     * row position is sent both as the column position and as the book position.
     */
    public final void trackClick(String eventType) {

        GnLog.getInstance().logExposureFull("zykej", eventType, "zykej", "ResourceSecondPage", "0", "ejsj", "SecondBook", String.valueOf(position), bookId, title, String.valueOf(position),
                "BOOK", "", TimeUtils.getFormatDate(), sourceName, this.bookId, rankId, rankName, rankPos, sourceTag, discount + "", extra);
    }

    public final void bindClickListener() {
        setOnClickListener(this::onItemClick);
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_resouce_store_secondary_book, this, true);
    }

    /**
     * An empty bookId cancels navigation and logging; only the analytics hook sees the tap.
     */
    @SensorsDataInstrumented
    public final void onItemClick(View view) {
        if (TextUtils.isEmpty(this.bookId)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        JumpPageUtils.storeCommonClick(getContext(), this.columnId, null, this.bookId, null, null, null);

        trackClick("2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Fields are assigned before logging, because the exposure at the end of this method reads
     * them through trackClick.
     */
    public void bind(String columnId, String title, String bookId, String coverUrl, String subTitle, String content, String visitors, String tag, int position, String rankName, String rankId, String rankPos,
                     List<String> tagList, String sourceName, String sourceTag, LogInfo extraInfo, String extra, String campaignID, int discount, int discountNumber) {
        this.columnId = columnId;
        this.position = position;
        this.bookId = bookId;
        this.title = title;
        this.coverUrl = coverUrl;
        this.subTitle = subTitle;
        this.sourceName = sourceName;
        this.discount = discount;

        binding.bookImage.setPromotionMark(discount, discountNumber + "% OFF", 0);
        TextViewUtils.setTextWhitHighlight(binding.tvTitle, title, null);

        //获取TextView的行数
        binding.tvTitle.post(() -> updateMaxLines());

        // The title line count is only known after layout, so the max lines of the blurb are set
        // in a posted updateMaxLines call rather than here.
        TextViewUtils.setText(binding.subTitle, subTitle);
        // A null or empty visitor count hides the view entirely (GONE), so it takes no space.
        if (!TextUtils.isEmpty(visitors)) {
            TextViewUtils.setText(binding.bookVisitors, visitors);
            binding.bookVisitors.setVisibility(VISIBLE);
        } else {
            binding.bookVisitors.setVisibility(GONE);
        }

        TextViewUtils.setText(binding.content, content);
        binding.bookImage.setPromotionMark(discount, discountNumber + "% OFF");
        ImageLoaderUtils.with(getContext()).load(coverUrl, binding.bookImage);

        trackClick("1");

    }

    /**
     * These values only reach events logged after this call.
     */
    public void setExtras(String rankId, String rankName, String rankPos, String sourceTag, String extra) {
        this.rankId = rankId;
        this.rankName = rankName;
        this.rankPos = rankPos;
        this.sourceTag = sourceTag;
        this.extra = extra;
    }

    /**
     * A title that wraps onto two or more lines gets a 3-line blurb; a one-line title gets 4.
     * Before layout getLineCount returns 0, which would always pick 4, and that is why this runs
     * from a post.
     */
    public final void updateMaxLines() {
        if (binding.tvTitle.getLineCount() > 1) {
            binding.content.setMaxLines(3);
        } else {
            binding.content.setMaxLines(4);
        }
    }

}
