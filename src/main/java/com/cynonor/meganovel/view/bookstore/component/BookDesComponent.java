/*
 * A vertical block holding a RecyclerView of store description cards and a "more" button.
 * Construction inflates the layout, adds a 16dp item decoration and a snap helper, sets the grid
 * manager and attaches a StoreDesAdapter. These steps run in that order because every step after
 * initLayout uses the binding it creates. The more button opens the section's target only when
 * sectionInfo is set and reports that it has more.
 */
package com.cynonor.meganovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.storeAdapter.StoreDesAdapter;
import com.cynonor.meganovel.databinding.ViewComponentBookDesBinding;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.GridManagerSnapHelper;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.view.itemdecoration.StoreItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookDesComponent extends LinearLayout {

    /**
     * This class never assigns sectionInfo or logInfo; until a caller sets them, the more button
     * only reports the click to the analytics tracker.
     */
    public SectionInfo sectionInfo;
    public ViewComponentBookDesBinding binding;
    public StoreDesAdapter adapter;
    public LogInfo logInfo;

    public BookDesComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookDesComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookDesComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        initLayout();
        setGridLayout();
        initAdapter();
        initMoreClick();
    }

    public void initAdapter() {
        adapter = new StoreDesAdapter(getContext());
        binding.storeTopicRec.setAdapter(adapter);
    }

    public final void initMoreClick() {
        binding.storeTopicMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (sectionInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The section's channel id fills the source-page slot and no item id is passed,
                // unlike the item-level jumps in the other components.
                if (sectionInfo.isMore()) {
                    JumpPageUtils.storeCommonClick(getContext(), sectionInfo.getActionType(), sectionInfo.getAction(), sectionInfo.getAction(),
                            String.valueOf(sectionInfo.getChannelId()),
                            String.valueOf(sectionInfo.getColumnId()), null, logInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Not final, unlike initLayout and initMoreClick, so a subclass can change the grid setup
     * while keeping the rest of init.
     */
    public void setGridLayout() {
        binding.storeTopicRec.setGridManager(1);
    }

    public final void initLayout() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_des, this, true);
        binding.storeTopicRec.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
        // Created as a local and attached directly to the list; no field keeps the helper.
        GridManagerSnapHelper gridManagerSnapHelper = new GridManagerSnapHelper(1, 1);
        gridManagerSnapHelper.attachToRecyclerView(binding.storeTopicRec);

    }
}
