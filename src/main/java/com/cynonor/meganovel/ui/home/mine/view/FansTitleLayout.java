/*
 * Draws a two-tab header for followers and following, with a tips icon. Tapping a tab first
 * restyles the header through setSelectTitleStatus, then reports the index to the
 * FansTitleLayoutListener: 0 for followers, 1 for following. The tips icon only forwards
 * onTipsClick and leaves the selected tab unchanged. Code that switches tabs can call
 * setSelectTitleStatus directly, which changes only the look and does not notify the listener.
 */
package com.cynonor.meganovel.ui.home.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewFansTitileLayoutBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FansTitleLayout extends ConstraintLayout {


    public ViewFansTitileLayoutBinding binding;

    public FansTitleLayoutListener listener;

    public FansTitleLayout(@NonNull Context context) {
        super(context);
    }

    public FansTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_fans_titile_layout, this, true);
        // Starts the tips icon on the same drawable that setSelectTitleStatus(0) uses; text colors
        // and underlines stay as the layout sets them until a tab is chosen.
        binding.imgTips.setBackgroundResource(R.drawable.icon_fans_tips_select);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.tvFollowers.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The header is restyled before the listener runs, so it already shows the new tab
                // when the callback fires.
                setSelectTitleStatus(0);
                if (listener != null) {
                    listener.onTabSelected(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                setSelectTitleStatus(1);
                if (listener != null) {
                    listener.onTabSelected(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        binding.imgTips.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTipsClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setFansTitleLayoutListener(FansTitleLayoutListener listener) {
        this.listener = listener;
    }


    /**
     * Tab indexes passed here match setSelectTitleStatus: 0 for followers, 1 for following.
     */
    public interface FansTitleLayoutListener {

        void onTabSelected(int index);

        void onTipsClick();
    }

    /**
     * 0 selects followers, and any other value, not only 1, selects following. Each branch sets
     * both text colors, the tips drawable and both underlines, so the two tabs never appear
     * selected together.
     */
    public void setSelectTitleStatus(int position) {
        if (position == 0) {
            binding.tvFollowers.setTextColor(getResources().getColor(R.color.color_100_3B66F5));
            binding.tvFollowing.setTextColor(getResources().getColor(R.color.color_100_18050F));
            binding.imgTips.setBackgroundResource(R.drawable.icon_fans_tips_select);
            binding.tvFollowersLine.setVisibility(VISIBLE);
            binding.tvFollowingLine.setVisibility(GONE);
        } else {
            binding.tvFollowers.setTextColor(getResources().getColor(R.color.color_100_18050F));
            binding.tvFollowing.setTextColor(getResources().getColor(R.color.color_100_3B66F5));
            binding.imgTips.setBackgroundResource(R.drawable.icon_fans_tips_unselect);
            binding.tvFollowersLine.setVisibility(GONE);
            binding.tvFollowingLine.setVisibility(VISIBLE);
        }
    }

}
