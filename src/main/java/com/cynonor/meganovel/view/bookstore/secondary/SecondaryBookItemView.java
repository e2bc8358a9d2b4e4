/*
 * Shows one book row and opens its detail page on tap. The constructor inflates the layout and
 * wires the row click. bind stores the ids later read by onItemClick and fills the name, blurb,
 * score, first label, promotion mark and cover, then passes the info line to BookCommonBottomView.
 * setColorStyle and setCommentCount only recolor texts or store a value. The comment count is read
 * inside bind, so it must be set before bind to appear.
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
import com.cynonor.meganovel.databinding.ItemSecondaryBookBinding;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * A book row on the secondary, category, search, tag and author lists: cover with promotion mark,
 * name (the keyword highlighted), score, first label, blurb and the info line. A tap opens the
 * book's (or comic's) detail page.
 */
public class SecondaryBookItemView extends RelativeLayout {

    public ItemSecondaryBookBinding binding;

    /**
     * Set by bind. Within this class, only bookType and bookId are read, by onItemClick.
     */
    public int bookType;
    public String bookId;
    public String bookName;
    public int position;
    public String pageType;
    public String sourceTag;
    public LogInfo logInfo;
    /**
     * Starts at 1 without applying any color; the layout's own colors stay until setColorStyle
     * runs.
     */
    public int colorStyle = 1;
    public int commentCount;

    public String moduleId;
    public String recommendSource;
    public String sessionId;
    public String experimentId;
    public String ext;

    public SecondaryBookItemView(Context context) {
        this(context, null);
    }

    /** horizontalPadding is set on both sides of the row, in pixels. */
    public SecondaryBookItemView(Context context, int horizontalPadding) {
        // Delegates to the three-argument constructor, then sets equal side padding. Top and
        // bottom padding become zero.
        this(context, null, 0);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);
    }

    public SecondaryBookItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondaryBookItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The row sets its own full-width, wrap-height params, which a parent may replace when
        // adding it.
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_secondary_book, this, true);
        // The whole row is the click target. A tap before bind finds bookId null and is only
        // tracked.
        setOnClickListener(this::onItemClick);
    }

    /** 1 store lists, 2 secondary pages, 3 author page: the blurb and info line get that page's grey. */
    public void setColorStyle(int colorStyle) {
        this.colorStyle = colorStyle;
        // Only style 2 gets the darker grey; 1, 3 and any other value get the lighter one.
        int grey = colorStyle == 2 ? 0xFF5D6272 : 0xFF8F92A1;
        binding.tvDesc.setTextColor(grey);
        binding.layoutBottom.setTextColor(grey);
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setTraceParams(String moduleId, String recommendSource, String sessionId, String experimentId, String ext) {
        this.moduleId = moduleId;
        this.recommendSource = recommendSource;
        this.sessionId = sessionId;
        this.experimentId = experimentId;
        this.ext = ext;
    }

    public void bind(int bookType, String bookName, String bookId, String cover, String pseudonym, String introduction,
                     String viewCount, String ratings, int position, String pageType, String moduleCode, String sourceName,
                     List<String> labels, String moduleTag, String keyword, LogInfo logInfo, String contractStatus,
                     String sourceTag, PromotionInfo promotionInfo, List<String> bottomItems) {
        this.bookType = bookType;
        this.bookName = bookName;
        this.bookId = bookId;
        this.position = position;
        this.pageType = pageType;
        this.sourceTag = sourceTag;
        this.logInfo = logInfo;

        // The keyword is passed along with the name so that matching text is highlighted.
        TextViewUtils.setTextWhitHighlight(binding.bookName, bookName, keyword);
        TextViewUtils.setText(binding.tvDesc, introduction);
        if (!TextUtils.isEmpty(ratings)) {
            binding.tvTopScore.setText(ratings);
            binding.tvTopScore.setVisibility(VISIBLE);
        } else {
            binding.tvTopScore.setVisibility(GONE);
        }
        // Only the first label is shown here, and only when it is non-empty. The info line still
        // receives the full list.
        if (!ListUtils.isEmpty(labels) && !TextUtils.isEmpty(labels.get(0))) {
            binding.tag.setText(labels.get(0));
            binding.tag.setVisibility(VISIBLE);
        } else {
            binding.tag.setVisibility(GONE);
        }
        if (promotionInfo != null) {
            // The mark text is the reduction ratio followed by "% OFF", so 30 gives "30% OFF".
            // Without a promotion, type 0 and null are passed to clear a mark left by an earlier
            // bind.
            binding.image.setPromotionMark(promotionInfo.getPromotionType(), promotionInfo.getReductionRatio() + "% OFF");
        } else {
            binding.image.setPromotionMark(0, null);
        }
        // Comics (bookType 2) get right mark 1, and every other type gets -1.
        binding.image.setRightMark(bookType == 2 ? 1 : -1);
        ImageLoaderUtils.with(getContext()).load(cover, binding.image);
        // The comment count comes from the field set by setCommentCount, not from a bind
        // parameter.
        binding.layoutBottom.bind(pseudonym, viewCount, commentCount, labels, bottomItems);
    }

    @SensorsDataInstrumented
    public final void onItemClick(View view) {
        // An empty bookId opens nothing, but the tap is still tracked below.
        if (!TextUtils.isEmpty(bookId)) {
            if (bookType == 2) {
                JumpPageUtils.openComicDetail(getContext(), bookId);
            } else {
                JumpPageUtils.openBookDetail(getContext(), bookId);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
