/*
 * Builds a store tag section. The constructor inflates the layout into this frame and sets the
 * flow layout's spacing. setData then fills the title, shows the "more" link only when the section
 * both has more and names an action type, and adds one TextView per item to the flow layout. Tag
 * taps go through onTagClick, which forwards the item's action to JumpPageUtils.storeCommonClick
 * and records the click with the Sensors tracker. setData may be called again on the same view,
 * because it clears the old tags first.
 */
package com.cynonor.meganovel.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewComponentTagModuleBinding;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TagBgUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * A store section of tags: its title, a "more" link when the section has more, and the tags in
 * wrapping rows. A tag or "more" opens what its action names.
 */
public class TagModuleComponent extends FrameLayout {

    public ViewComponentTagModuleBinding binding;
    /**
     * These public fields hold the arguments of the last setData call and are assigned only there,
     * even when sectionInfo is null.
     */
    public SectionInfo sectionInfo;
    public String tabCode;
    public String moduleCode;
    public String sectionCode;
    public String source;
    public int position;

    public TagModuleComponent(@NonNull Context context) {
        this(context, null);
    }

    public TagModuleComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A 28dp top margin separates this section from the one above. It holds only as long as
        // the parent keeps these params.
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 28);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_tag_module, this, true);
        // The same 8dp value is passed for both spacing arguments of the flow layout.
        int space = DimensionPixelUtil.dip2px(getContext(), 8);
        binding.tipFlowLayout.setSpacing(space, space);
    }

    public void setData(SectionInfo sectionInfo, String tabCode, String moduleCode, String sectionCode, int position, String source) {
        this.sectionInfo = sectionInfo;
        this.tabCode = tabCode;
        this.moduleCode = moduleCode;
        this.sectionCode = sectionCode;
        this.position = position;
        this.source = source;
        // Old tags are cleared before the null check. setData with a null section therefore leaves
        // the tag area empty, while the title and "more" link keep the state an earlier call gave
        // them.
        binding.tipFlowLayout.clearViews();
        if (sectionInfo == null) return;
        binding.tvTitle.setText(sectionInfo.getName());
        // Both the flag and a non-empty action type are required. Otherwise the link is set to
        // GONE, so a section rebound without "more" does not keep the earlier link visible.
        if (sectionInfo.isMore() && !TextUtils.isEmpty(sectionInfo.getActionType())) {
            binding.tvMore.setVisibility(VISIBLE);
            binding.tvMore.setOnClickListener(v -> {
                // The lambda captures this call's section and position. The action is passed
                // twice, and the column id and section position are converted to strings.
                JumpPageUtils.storeCommonClick(getContext(), sectionInfo.getActionType(), sectionInfo.getAction(),
                        sectionInfo.getAction(), String.valueOf(sectionInfo.getColumnId()), String.valueOf(position), sectionInfo.getName());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            binding.tvMore.setVisibility(GONE);
        }
        List<StoreItemInfo> items = sectionInfo.getItems();
        // A null or empty item list stops here, leaving the title and link but no tags.
        if (ListUtils.isEmpty(items)) return;
        int padH = DimensionPixelUtil.dip2px(getContext(), 12);
        int padV = DimensionPixelUtil.dip2px(getContext(), 6);
        for (int i = 0; i < items.size(); i++) {
            StoreItemInfo item = items.get(i);
            TextView tag = new TextView(getContext());
            tag.setGravity(Gravity.CENTER);
            tag.setTextSize(13);
            tag.setPadding(padH, padV, padH, padV);
            tag.setText(item.getName());
            // Backgrounds cycle through ten styles by index: the eleventh tag (i = 10) gives 10 %
            // 10 = 0, the same style as the first tag.
            tag.setBackgroundResource(TagBgUtils.getTag(i % 10));
            // item is a fresh local in each iteration, so every tag's listener opens its own item.
            tag.setOnClickListener(v -> onTagClick(v, item));
            binding.tipFlowLayout.addView(tag, new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void onTagClick(View v, StoreItemInfo item) {
        // An item without an action type opens nothing, but the tap is still tracked on the next
        // line.
        if (!TextUtils.isEmpty(item.getActionType())) {
            JumpPageUtils.storeCommonClick(getContext(), item.getActionType(), item.getAction(), item.getAction(),
                    String.valueOf(item.getChannelId()), String.valueOf(item.getColumnId()), String.valueOf(item.getId()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
