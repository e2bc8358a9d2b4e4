/*
 * Renders one entry in the left-hand list of rank categories and styles it by its position
 * relative to the selected one. The selected entry gets a white background, a selection tag and
 * the main text colour. The entries directly above and below the selected one get their own
 * background shapes, and the rest get no background. bindItem then picks the label and the
 * selected or unselected icon, adjusts the label padding, and toggles the divider. Clicks are only
 * reported to the analytics helper.
 */
package com.cynonor.meganovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemRankLeftViewBinding;
import com.cynonor.meganovel.model.RankItemBean;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RankLeftView extends RelativeLayout {

    public ItemRankLeftViewBinding binding;

    public RankLeftView(Context context) {
        super(context);
        inflateBinding();
        setClickListener();
    }

    public void bindItem(RankItemBean item, int position, int selectedPosition, boolean isGuide, boolean isSwitchLine) {
        // Background, tag and colour are all set in both branches, so a rebound entry does not
        // keep its old selection styling.
        if (position == selectedPosition) {
            binding.itemView.setBackground(ContextCompat.getDrawable(getContext(), R.color.white));
            binding.selectTag.setVisibility(VISIBLE);
            binding.rankCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
        } else {
            binding.itemView.setBackground(null);
            // For example, with selectedPosition 3, position 2 gets the "pre" background and
            // position 4 the "next" one; with selectedPosition 0, prePosition is -1 and is
            // skipped.
            int prePosition = selectedPosition - 1;
            int nextPosition = selectedPosition + 1;
            if (prePosition >= 0 && position == prePosition) {
                binding.itemView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_category_rank_pre_bg));
            } else if (position == nextPosition) {
                binding.itemView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_category_rank_next_bg));
            }
            binding.selectTag.setVisibility(GONE);
            // In guide mode an unselected entry returns here, so its text colour, label, icon and
            // divider are not updated.
            if (isGuide) {
                return;
            }
            binding.rankCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff3a4a5a));
        }
        if (item != null) {
            // types 4 and 1 show the title field, the others the name
            if (item.getType() == 4 || item.getType() == 1) {
                binding.rankCategory.setText(item.getTitle());
            } else {
                binding.rankCategory.setText(item.getName());
            }

            // Stays null when the icon for the current state is empty, which sends the code to the
            // no-icon branch below.
            String iconUrl = null;
            if (position == selectedPosition) {
                if (!StringUtil.isEmpty(item.getRankSelectedIcon())) {
                    iconUrl=item.getRankSelectedIcon();
                }
            } else {
                if (!StringUtil.isEmpty(item.getRankUnSelectedIcon())) {
                    iconUrl=item.getRankUnSelectedIcon();
                }
            }

            // With an icon the label has no left padding; without one it gets a dp_16 left inset.
            // Both cases use a dp_10 right padding.
            if (!StringUtil.isEmpty(iconUrl)) {
                binding.rankCategory.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
                binding.rankIcon.setVisibility(View.VISIBLE);
                // The placeholder drawable matches the selection state.
                if (position == selectedPosition) {
                    ImageLoaderUtils.with(getContext()).loadImageWithDefault(iconUrl, binding.rankIcon, R.drawable.default_category_select);
                } else {
                    ImageLoaderUtils.with(getContext()).loadImageWithDefault(iconUrl, binding.rankIcon, R.drawable.default_category_unselect);
                }
            } else {
                binding.rankIcon.setVisibility(View.GONE);
                binding.rankCategory.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_16), 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
            }
        }


        // The divider line is shown only when isSwitchLine is true.
        if (isSwitchLine) {
            binding.line.setVisibility(VISIBLE);
        } else {
            binding.line.setVisibility(GONE);
        }


    }

    public final void setClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only forwards the click to the analytics helper; there is no navigation.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void inflateBinding() {
        // Layout params are set before inflating: full parent width and wrap-content height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_rank_left_view, this, true);
    }

    public RankLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
        setClickListener();
    }

    public RankLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
        setClickListener();
    }
}
