/*
 * Shows a titled section of book cards in a RecyclerView, with an optional countdown and an
 * optional "more" link. setContent, reached through bindData, resets the countdown and shows or
 * hides the more link. It also builds logInfo for that link and hands the items and logging
 * parameters to a BookDetailSmallAdapter created at construction. The more click uses the logInfo
 * built by the last setContent whose section had more. Only the two constructors that take an
 * attribute set exist, and both run init.
 */
package com.cynonor.meganovel.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.storeAdapter.BookDetailSmallAdapter;
import com.cynonor.meganovel.databinding.ViewComponentBookDetailSmallCoverBinding;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.itemdecoration.StoreItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookDetailSmallCoverComponent extends RelativeLayout {

    public ViewComponentBookDetailSmallCoverBinding binding;
    public BookDetailSmallAdapter adapter;
    public LogInfo logInfo;
    public SectionInfo sectionInfo;
    /**
     * Read only by initAdapter during construction, where it still holds this initial value;
     * setContent never updates this field.
     */
    public String sourceTag = "";
    /**
     * Passed to the adapter on every setItems call as the span count.
     */
    public int spanCount = 2;

    public BookDetailSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookDetailSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void setContent(SectionInfo sectionInfo, String sourcePage, String sourceBlock, String sourceTag, int position, String simpleName, boolean isSearch, String reportMsg, boolean subTypo) {
        if (sectionInfo != null) {
            // Cancelling first stops a countdown left from a previously bound section, before this
            // one starts a new timer or hides the view.
            binding.countDownTime.cancelTimer();
            if (sectionInfo.getPromotionTimeFlag()) {
                binding.countDownTime.setVisibility(VISIBLE);
                binding.countDownTime.setEndTime(sectionInfo.getEndTime(), 1);
            } else {
                binding.countDownTime.setVisibility(GONE);
            }

            this.sectionInfo = sectionInfo;
            TextViewUtils.setPopBoldStyle(binding.tvTitle, sectionInfo.getName());
            // logInfo is rebuilt only when the section has more; otherwise the old value stays,
            // but the more text is hidden, so its click is not reachable.
            if (sectionInfo.isMore()) {
                setRightArrowShow(true);
                binding.tvMore.setVisibility(View.VISIBLE);
                String textColumnId = sectionInfo.getColumnId() + "";
                // By default the column name is the column id as text, so column 42 gives "42".
                String columnName = textColumnId;
                // The book detail page reports its recommendations under a fixed column
                if(TextUtils.equals(simpleName, "sjxq"))
                {
                    columnName = "tjsj";
                }
                logInfo = new LogInfo(simpleName, sourcePage, sourceBlock, sourceTag, columnName, sectionInfo.getName(), position + "", null, null, null, null);
                logInfo.setKeyBookRecommend(sectionInfo.isKeyBookRecommend());
                logInfo.setToolbarTitle(getResources().getString(R.string.str_detail_like));
            } else {
                setRightArrowShow(false);
                binding.tvMore.setVisibility(View.GONE);
            }

            // Set before setItems, so the adapter already holds this section's log parameters when
            // it receives the items.
            adapter.setLogParams(sourcePage, sourceBlock, sourceTag, position, sectionInfo.getColumnId() + "", sectionInfo.getName(), simpleName, sectionInfo.getLayerId(), reportMsg);
            adapter.setItems(sectionInfo.items,null, true, isSearch, sectionInfo.getShowPv(),sectionInfo.getSlide(), spanCount);
        }
    }

    /**
     * Forwards its showTag argument into setContent's isSearch slot, which reaches
     * adapter.setItems.
     */
    public void bindData(SectionInfo sectionInfo, String sourcePage, String sourceBlock, String sourceTag, int position, String simpleName, boolean showTag, String reportMsg, boolean subTypo) {
        setContent(sectionInfo, sourcePage, sourceBlock, sourceTag, position, simpleName, showTag, reportMsg, subTypo);
    }

    public void init() {
        initLayout();
        initListeners();
        initAdapter();
    }

    /**
     * One adapter is created per view and reused for every section bound later.
     */
    public void initAdapter() {
        adapter = new BookDetailSmallAdapter(getContext(), sourceTag);
        binding.recyclerView.setAdapter(adapter);
    }

    public void initListeners() {
        // The RecyclerView's layout manager is prepared here, before initAdapter attaches the
        // adapter.
        binding.recyclerView.initLayoutManager();
        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (sectionInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (sectionInfo.isMore()) {
                    // Unlike the description block's more button, this one also passes the
                    // section's action in the item-id slot.
                    JumpPageUtils.storeCommonClick(getContext(), sectionInfo.getActionType(), sectionInfo.getAction(), sectionInfo.getAction(), String.valueOf(sectionInfo.getChannelId()),
                            String.valueOf(sectionInfo.getColumnId()), sectionInfo.getAction(), logInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    public final void initLayout() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_detail_small_cover, BookDetailSmallCoverComponent.this, true);
        binding.recyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
    }

    /**
     * applyNormalStyle and applyBlueStyle only swap the more-text colour and the arrow drawable;
     * visibility stays as setContent left it.
     */
    public void applyNormalStyle() {
        binding.tvMore.setTextColor(getResources().getColor(R.color.color_100_686D7D));
        binding.rightArrow.setBackgroundResource(R.drawable.icon_small_right_arrow);
    }

    public void applyBlueStyle() {
        binding.tvMore.setTextColor(getResources().getColor(R.color.color_100_3B66F5));
        binding.rightArrow.setBackgroundResource(R.drawable.icon_right_arrow_blue);
    }

    public void setRightArrowShow(boolean isShow) {
        if (isShow) {
            binding.rightArrow.setVisibility(View.VISIBLE);
        } else {
            binding.rightArrow.setVisibility(View.GONE);
        }
    }

    public void setTitleSize(int titleSize) {
        TextViewUtils.setTextSize(binding.tvTitle, titleSize);
    }

}
