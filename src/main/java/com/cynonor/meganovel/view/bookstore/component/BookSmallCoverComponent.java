/*
 * Shows a store section as a grid of small covers, with a bold title, an optional "more" link plus
 * arrow, and an optional promotion countdown. Construction runs inflation (which adds
 * StoreItemDecoration), wires the more-click listener and creates a StoreSmallAdapter. bind
 * delegates to bindSection, which resets the countdown, updates the header and hands params, items
 * and spanCount to the adapter. logInfo is rebuilt only for sections that have "more", and the
 * more-click listener reads it together with the stored section.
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
import com.cynonor.meganovel.adapter.storeAdapter.StoreSmallAdapter;
import com.cynonor.meganovel.databinding.ViewComponentBookSmallCoverBinding;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.CountDownTimeView2;
import com.cynonor.meganovel.view.itemdecoration.StoreItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookSmallCoverComponent extends RelativeLayout {

    public ViewComponentBookSmallCoverBinding binding;
    public StoreSmallAdapter adapter;
    public SectionInfo section;
    /**
     * The default is 2, and only the (context, spanCount) constructor changes it. The value
     * reaches the adapter on every refreshItems call.
     */
    public int spanCount = 2;
    public LogInfo logInfo;

    /**
     * Field initializers run before the constructor body calls init, so initAdapter always
     * receives "" here. Assigning sourceTag later does not reach the existing adapter.
     */
    public String sourceTag = "";

    public BookSmallCoverComponent(@NonNull Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
        init();
    }

    public BookSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void bind(SectionInfo section, String channelId, String columnId, String sectionCode, int pos, String className, boolean isLastPage, String source, boolean hasHeader) {
        bindSection(section, channelId, columnId, sectionCode, pos, className, isLastPage, source, hasHeader);
    }

    public final void bindSection(SectionInfo section, String channelId, String columnId, String sectionCode, int pos, String className, boolean isLastPage, String source, boolean hasHeader) {
        // Only a null section is rejected. An empty item list still goes through to the adapter.
        if (section == null) return;

        // The old timer is cancelled first, so a countdown started by an earlier bind cannot keep
        // running or hide the view for the new section.
        binding.countDownTime.cancelTimer();
        if(section.getPromotionTimeFlag()){
            binding.countDownTime.setVisibility(VISIBLE);
            // When the listener reports that the countdown has finished, the countdown view hides
            // itself.
            binding.countDownTime.startCountDown(section.getEndTime(), 2, new CountDownTimeView2.OnCountDownTimeListener() {
                @Override
                public void onCountDownStateChanged(boolean isFinish) {
                    if(isFinish){
                        binding.countDownTime.setVisibility(GONE);
                    }
                }
            });

        }else{
            binding.countDownTime.setVisibility(GONE);
        }

        this.section = section;

        TextViewUtils.setPopBoldStyle(binding.tvTitle, section.getName());
        if (section.isMore()) {
            setRightArrowShow(true);
            binding.tvMore.setVisibility(VISIBLE);
            // The logged column id is normally the section's column id as a string. When className
            // is "sjxq" it becomes the fixed "tjsj".
            String columnId1 = "" + (section.getColumnId());
            if(TextUtils.equals(className, "sjxq")){
                columnId1 = "tjsj";
            }
            // LogInfo is built only in this branch. A section without "more" keeps the logInfo
            // left by a previous bind, if there was one.
            logInfo =  new LogInfo(className, channelId, columnId, sectionCode, columnId1, section.getName(), "" + pos, null, null, null, null);
            logInfo.setKeyBookRecommend(section.isKeyBookRecommend());
        } else {
            setRightArrowShow(false);
            binding.tvMore.setVisibility(GONE);
        }

        // Params go to the adapter before refreshItems, so the refreshed items are handed over
        // with the current page context already set.
        adapter.setParams(channelId, columnId, sectionCode, pos, "" + (section.getColumnId()), section.getName(), className,section.getLayerId(),source);
        adapter.refreshItems(section.items, null, true, isLastPage, section.getShowPv(), section.getSlide(),spanCount);
    }

    public void init() {
        inflateLayout();
        setupMoreClick();
        initAdapter();
    }

    public void initAdapter() {
        adapter = new StoreSmallAdapter(getContext(),sourceTag);
        binding.recyclerView.setAdapter(adapter);
    }

    public void setupMoreClick() {
        // The default grid manager is set once during init. spanCount is passed only to the
        // adapter, not to the layout manager.
        binding.recyclerView.setDefaultGridManager();
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (section == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Even though tvMore is hidden when there is no "more", the listener checks isMore
                // itself before it navigates.
                if (!section.isMore()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Channel and column ids come from the section itself, not from the ids passed to
                // bind.
                JumpPageUtils.storeCommonClick(getContext(),
                        section.getActionType(),
                        section.getAction(),
                        section.getAction(),
                        String.valueOf(section.getChannelId()), String.valueOf(section.getColumnId())
                        , section.getAction(), logInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void inflateLayout() {
        // The component sets itself to full width and wrapping height before it inflates its
        // content.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_small_cover, this, true);
        binding.recyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));

    }

    /**
     * bindSection toggles the arrow together with tvMore, so both appear only for sections that
     * have "more".
     */
    public void setRightArrowShow(boolean flag) {
        if (flag) {
            binding.rightArrow.setVisibility(VISIBLE);
        } else {
            binding.rightArrow.setVisibility(GONE);
        }
    }

    public void setTitleSize(int titleSize) {
        TextViewUtils.setTextSize(binding.tvTitle, titleSize);
    }
}
