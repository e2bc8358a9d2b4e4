/*
 * Shows a like icon with either a count or a fallback label, colored by the reader's night mode
 * and color style, and animates the icon when the user likes. updateState sets the count, liked
 * flag and label from outside and picks either the liked look or the theme look. toggleLike flips
 * the local state and then reports the new pair to the LikeListener. The liked, likeCount and
 * likeText fields are read by updateLikeText and by the animation's frame callback, so they must
 * be set before those run.
 */
package com.cynonor.meganovel.view.animatorView;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewAnimateLikeBinding;
import com.cynonor.meganovel.utils.StringUtil;

import reader.xo.model.ReaderConfig;

public class AnimateLikeView extends LinearLayout {

    public ViewAnimateLikeBinding binding;
    public Context context;
    public boolean liked;
    public long likeCount;
    public String likeText = "Like";
    public LikeListener likeListener;

    public AnimateLikeView(@NonNull Context context) {
        this(context, null);
    }

    public AnimateLikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimateLikeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    public void updateState(long likeCount, boolean liked, String likeText) {
        this.likeCount = likeCount;
        this.liked = liked;
        this.likeText = likeText;
        if (liked) {
            binding.likeImg.setImageResource(R.drawable.ic_liked);
            binding.linkTv.setTextColor(getResources().getColor(R.color.color_100_3B66F5));
        } else {
            applyThemeColors();  // 未点赞状态使用主题颜色
        }
        updateLikeText();
    }

    /**
     * Horizontal orientation is set before inflating so that the layout's children sit in a row
     * inside this LinearLayout.
     */
    public final void initView(AttributeSet attrs) {
        setOrientation(HORIZONTAL);


        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_animate_like, this, true);
    }

    /**
     * This applies the theme (unliked) icon and color whatever liked holds, then redraws the text.
     * The liked look comes only from updateState or from the like animation.
     */
    public final void refresh() {
        applyThemeColors();

        updateLikeText();
    }

    /**
     * Nothing changes while no listener is set, so the view stays inert until setLikeListener is
     * called. Liking adds one and plays the animation, which swaps in the liked icon. Unliking
     * subtracts one and restores the theme look at once. The listener then gets the new pair, for
     * example a count of 4 unliked becomes 5 liked.
     */
    public void toggleLike() {
        if (likeListener != null) {
            liked = !liked;
            if (liked) {
                likeCount += 1;
                playLikeAnimation();
            } else {
                likeCount -= 1;
                refresh();
            }
            likeListener.onLikeChanged(likeCount, liked);
        }
    }


    public void applyThemeColors() {
        // Night mode takes priority over the color style, so the switch below is reached only in
        // day mode.
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.likeImg.setImageResource(R.drawable.ic_like_dark);
            binding.linkTv.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
            return;
        }

        // 根据阅读器配色设置颜色
        switch (ReaderConfig.getInstance().getColorStyle()) {
            case 1: // 黄色
                binding.likeImg.setImageResource(R.drawable.ic_like_yellow);
                binding.linkTv.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                break;
            case 2: // 绿色
                binding.likeImg.setImageResource(R.drawable.ic_like_green);
                binding.linkTv.setTextColor(getResources().getColor(R.color.color_100_102802));
                break;
            default: // 其他情况设为浅色
                binding.likeImg.setImageResource(R.drawable.ic_like_light);
                binding.linkTv.setTextColor(getResources().getColor(R.color.color_100_202020));
                break;
        }
    }

    public final void updateLikeText() {
        // A count of zero shows the label instead of a number. Any other count, negative included,
        // goes through StringUtil.changeNumToKOrM.
        if (likeCount == 0) {
            binding.linkTv.setText(likeText);
        } else {
            String likeCountText = StringUtil.changeNumToKOrM(likeCount);
            binding.linkTv.setText(likeCountText);
        }
    }


    /**
     * Both axes run the same keyframes over 900 ms with linear timing: they shrink to 0.8 at 225
     * ms, return to 1.0 at 450 ms, grow to 1.2 at 675 ms and return to 1.0 at 900 ms.
     */
    public final void playLikeAnimation() {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.25f, 0.8f),
                Keyframe.ofFloat(0.5f, 1.0f),
                Keyframe.ofFloat(0.75f, 1.2f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.25f, 0.8f),
                Keyframe.ofFloat(0.5f, 1.0f),
                Keyframe.ofFloat(0.75f, 1.2f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(binding.likeImg, scaleX, scaleY);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    // With several holders, getAnimatedValue returns the first holder's value,
                    // here scaleX. That value is above 1.0 only between 450 ms and 900 ms, so the
                    // liked icon and blue text appear partway through the swell, and only if liked
                    // is still true. The text is redrawn on every frame.
                    float scale = (float) animation.getAnimatedValue();
                    if (liked && scale > 1.0) {
                        binding.likeImg.setImageResource(R.drawable.ic_liked);
                        binding.linkTv.setTextColor(getResources().getColor(R.color.color_100_3B66F5));
                    }
                    updateLikeText();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        animator.setDuration(900);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void setLikeListener(LikeListener listener) {
        this.likeListener = listener;
    }

    public interface LikeListener {
        void onLikeChanged(long likeCount, boolean liked);
    }

}
