/*
 * Shows a header with a back button, a circular avatar, a name, an optional label and a right-hand
 * action button. Back and action taps are forwarded to FollowersTopViewListener, and the setters
 * fill in the picture, name, button text and label on demand. Both constructors reach init,
 * because the one-argument form delegates with null attributes.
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

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewFollowerTopLayoutBinding;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FollowersTopView extends ConstraintLayout {

    public ViewFollowerTopLayoutBinding binding;

    public FollowersTopViewListener listener;

    public FollowersTopView(@NonNull Context context) {
        this(context,null);
    }

    public FollowersTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_follower_top_layout, this, true);
        bindClickListeners();

    }

    private void bindClickListeners() {
        // Leaving the screen is up to the listener; with no listener set, the tap is only tracked.
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvLoginOrEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onActionClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    public void setFollowersTopViewListener(FollowersTopViewListener listener) {
        this.listener = listener;
    }


    public interface FollowersTopViewListener {

        void onActionClick();

        void onBackClick();
    }

    /**
     * Uses the same circle crop and default-avatar placeholder and error image as the list rows.
     */
    public void setUserPic(String url) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);

        ImageLoaderUtils.with(getContext()).displayImage(url, binding.imgMineAvatar, requestOptions);
    }


    public void setUserName(String name) {
        // Null or empty names are ignored, so the previous text stays instead of being cleared.
        if (!TextUtils.isEmpty(name)) {
            binding.tvAvatarName.setText(name);
        }
    }

    public void setRightBtnText(String text) {
        // Same rule as setUserName: empty text leaves the current button label in place.
        if (!TextUtils.isEmpty(text)) {
            binding.tvLoginOrEdit.setText(text);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden label takes no space.
     */
    public void setAvatarLabelShow(boolean isShow) {
        if (isShow) {
            binding.imgAvatarLabel.setVisibility(VISIBLE);
        } else {
            binding.imgAvatarLabel.setVisibility(GONE);
        }
    }

}
