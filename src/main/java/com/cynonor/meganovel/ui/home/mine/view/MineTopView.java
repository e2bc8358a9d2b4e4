/*
 * Builds the header of the user's own page: an avatar with an optional Christmas overlay, a name,
 * an id with a copy icon, and either a login button or an arrow. The avatar, name, id and login
 * button all report onLoginClick, leaving it to the owner to decide what that tap does. The copy
 * icon and the arrow have their own callbacks. The owner controls the look through the setters,
 * for example setRightBtnTextShow to swap the login button for the arrow.
 */
package com.cynonor.meganovel.ui.home.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewMineTopLayoutBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.SpData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MineTopView extends ConstraintLayout {

    public ViewMineTopLayoutBinding binding;

    public MineTopViewListener listener;

    public MineTopView(@NonNull Context context) {
        this(context,null);
    }

    public MineTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_mine_top_layout, this, true);
        bindClickListeners();
    }

    private void bindClickListeners() {
        // Four targets share onLoginClick: tvLogin, the avatar, the name and the id text.
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLoginClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.imgMineAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLoginClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvAvatarName.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLoginClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvAvatarId.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLoginClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // onCopyClick carries no id, so the listener has to supply whatever value it copies.
        binding.imgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCopyClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.imgArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onArrowClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    public void setMineTopViewListener(MineTopViewListener listener) {
        this.listener = listener;
    }


    public interface MineTopViewListener {

        void onLoginClick();

        void onArrowClick();

        void onCopyClick();
    }

    /**
     * Uses the same circle crop and default-avatar placeholder and error image as the other
     * headers.
     */
    public void setUserPic(String url) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);

        ImageLoaderUtils.with(getContext()).displayImage(url, binding.imgMineAvatar, requestOptions);
    }

    /**
     * With isLocal true, the overlay is shown with the image and size the layout already gives it,
     * and url is ignored. Otherwise an empty url hides it with INVISIBLE, keeping its space. A
     * non-empty url resizes it to 104 by 104dp with a 2dp top margin, loads the url, and records
     * the state with SpData.
     */
    public void showChristmasAvatar(boolean isLocal, String url){
        if (isLocal) {
            binding.imgMineAvatarChristmas.setVisibility(VISIBLE);
        } else {
            if (TextUtils.isEmpty(url)) {
                binding.imgMineAvatarChristmas.setVisibility(INVISIBLE);
            } else {
                binding.imgMineAvatarChristmas.setVisibility(VISIBLE);
                // The overlay's parent must give it margin-capable layout params, or this cast
                // throws.
                ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) binding.imgMineAvatarChristmas.getLayoutParams();
                layoutParams.width = DimensionPixelUtil.dip2px(getContext(), 104);
                layoutParams.height = DimensionPixelUtil.dip2px(getContext(), 104);
                layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 2);
                binding.imgMineAvatarChristmas.setLayoutParams(layoutParams);
                ImageLoaderUtils.with(getContext()).loadImage(url, binding.imgMineAvatarChristmas);
                binding.imgMineAvatarChristmas.setVisibility(VISIBLE);
                // The flag is set only on the remote-url path, not when isLocal is true or the url
                // is empty.
                SpData.setChristmasMineStatus(true);
            }
        }
    }


    public void setUserName(String name) {
        if (!TextUtils.isEmpty(name)) {
            binding.tvAvatarName.setText(name);
        }
    }

    public void setUserId(String userId) {
        // Empty ids are ignored like the other text, leaving the old id shown.
        if (!TextUtils.isEmpty(userId)) {
            binding.tvAvatarId.setText(userId);
        }
    }

    public void setRightBtnText(String text) {
        if (!TextUtils.isEmpty(text)) {
            binding.tvLogin.setText(text);
        }
    }

    /**
     * true shows the arrow and hides the login button, and false does the reverse, so exactly one
     * of the two is visible after the call.
     */
    public void setRightBtnTextShow(boolean isShow){
        if (isShow){
            binding.imgArrow.setVisibility(VISIBLE);
            binding.tvLogin.setVisibility(GONE);
        }else {
            binding.tvLogin.setVisibility(VISIBLE);
            binding.imgArrow.setVisibility(GONE);
        }
    };

    /**
     * Uses GONE, so the hidden copy icon takes no space.
     */
    public void setCopyIdShow(boolean isShow){
        if (isShow){
            binding.imgCopy.setVisibility(VISIBLE);
        }else {
            binding.imgCopy.setVisibility(GONE);
        }
    };

}
