/*
 * Plays a frame-by-frame gem animation next to a "+" sign and a number drawn with three digit
 * image views, and hides it again. The constructors all lead to initView, which inflates the
 * layout and keeps the AnimationDrawable that startAnimation and hideGem then share.
 * startAnimation also makes the view visible if it was gone, and hideGem clears the number and
 * sets the view gone.
 */
package com.cynonor.meganovel.view.animatorView;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewAnimateGemBinding;
import com.cynonor.meganovel.utils.AnimatorUtils;
import com.cynonor.meganovel.utils.GemUtils;
import com.cynonor.meganovel.utils.LogUtils;

public class AnimateGemView extends FrameLayout {

    public ViewAnimateGemBinding binding;
    public AnimationDrawable animation;
    public Context context;



    public AnimateGemView(@NonNull Context context) {
        this(context, null);
    }

    public AnimateGemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimateGemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }


    /**
     * The drawable set here must be an animation resource, because getDrawable() is cast to
     * AnimationDrawable and the cast would throw on any other drawable type.
     */
    public final void initView(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_animate_gem, this, true);
        binding.ivGem.setImageResource(R.drawable.anim_gem);

        animation = (AnimationDrawable) binding.ivGem.getDrawable();

    }

    public void startAnimation(int giftNum) {
        LogUtils.d("ReaderActivity startAnimation ：" + giftNum);
        // Stopping first makes the start below replay the frames from the beginning, even when an
        // earlier run is still going.
        if (animation.isRunning()) {
            animation.stop();
        }
        if (!animation.isRunning()){
           animation.start();
        }
        AnimatorUtils.setScaleAnimator(binding.gemNumLayout, 200L, 0, 1.5f, 1.5f);
        binding.ivAdd.setVisibility(View.VISIBLE);
        GemUtils.refreshImageUi(giftNum, binding.ivNum1, binding.ivNum2, binding.ivNum3);
        // Only GONE is undone here, so a view left INVISIBLE stays invisible.
        if (getVisibility() == View.GONE) {
            LogUtils.d("ReaderActivity startAnimation getVisibility：" + getVisibility());
            setVisibility(View.VISIBLE);
        }
    }


    public void hideGem() {
        if (animation.isRunning()) {
            animation.stop();
        }
        binding.ivAdd.setVisibility(View.GONE);
        // Passing 0 resets the three digit views before the view is hidden.
        GemUtils.refreshImageUi(0, binding.ivNum1, binding.ivNum2, binding.ivNum3);
        setVisibility(View.GONE);
    }


}
