/*
 * Shows the following and followers counts as a 72dp strip, where each count and its caption open
 * the matching list. The view itself is the click listener for all four text views. onClick groups
 * them by id into following and followers, drops taps that CheckDoubleClick reports as too fast,
 * and forwards the rest to MineFansViewListener. setCounts and setViewShow let the owner set the
 * data and the visibility.
 */
package com.cynonor.meganovel.ui.home.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewMineFansLayoutBinding;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MineFansView extends ConstraintLayout implements View.OnClickListener {

    public ViewMineFansLayoutBinding binding;
    public MineFansViewListener listener;

    public MineFansView(@NonNull Context context) {
        super(context);
    }

    public MineFansView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The height is forced to 72dp, replacing the WRAP_CONTENT passed to the constructor, and
        // the background is made transparent before the layout is inflated.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.height = DimensionPixelUtil.dip2px(getContext(),72);
        setBackgroundColor(getResources().getColor(R.color.transparent));
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_mine_fans_layout, this, true);
        bindClickListeners();

    }

    /**
     * Each caption shares a handler with its number, so either one can be tapped.
     */
    private void bindClickListeners() {
        binding.tvFollowing.setOnClickListener(this);
        binding.tvFollowingCount.setOnClickListener(this);
        binding.tvFollowers.setOnClickListener(this);
        binding.tvFollowersCount.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each pair of ids maps to one callback; any other id falls to default and is only
        // tracked.
        switch (v.getId()) {
            case R.id.tvFollowing:
            case R.id.tvFollowingCount:
                /*快速点击的防重复*/
                if (CheckDoubleClick.isFastDoubleClick()) {
                    // A filtered tap is still reported to analytics before the early return, so
                    // tracking fires exactly once per tap, whether filtered or not.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (listener != null) {
                    listener.onFollowingClick();
                }
                break;
            case R.id.tvFollowers:
            case R.id.tvFollowersCount:
                /*快速点击的防重复*/
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (listener != null) {
                    listener.onFollowersClick();
                }
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setMineFansViewListener(MineFansViewListener listener) {
        this.listener = listener;
    }


    public interface MineFansViewListener {

        void onFollowingClick();

        void onFollowersClick();
    }


    /**
     * Each count is updated only when non-empty, so null or "" for one side keeps its current
     * text. The counts arrive as ready-made strings.
     */
    public void setCounts(String followersCount, String followingCount) {
        if (!TextUtils.isEmpty(followersCount)) {
            binding.tvFollowersCount.setText(followersCount);
        }
        if (!TextUtils.isEmpty(followingCount)) {
            binding.tvFollowingCount.setText(followingCount);
        }
    }



    /**
     * GONE removes the strip's 72dp from the parent layout as well as hiding it.
     */
    public void setViewShow(boolean isShow){
        if (isShow){
            setVisibility(VISIBLE);
        }else {
            setVisibility(GONE);
        }
    };

}
