/*
 * Shows an end-of-chapter rating card that offers either five emoji or five stars, depending on
 * the chapter-end style in GoogleRatingHelper's grading strategy. Construction inflates the
 * layout, lifts the card with a negative top margin, applies theme colors and wires the click
 * listeners. setCommonData fills the card and, on a new fill, hides and offsets it and registers a
 * global layout listener. Once the card is fully visible, that listener waits one second on a
 * background thread and then, on the main thread, slides the card and starts a repeating scale
 * pulse on the fifth emoji or star. Each click is gated by canRate, so only the first one counts:
 * it records the rating in SpData, updates the description, logs through trackRating and, for 4 or
 * 5, launches the Google Play flow.
 */
package com.cynonor.meganovel.view.reader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.LayoutEndRatingBinding;
import com.cynonor.meganovel.helper.GoogleRatingHelper;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.model.WebGradingStrategyVoX;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.GooglePlayCore;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;

import reader.xo.model.ReaderConfig;

public class ReaderEndRatingView extends FrameLayout {

    /**
     * Style from the grading strategy: 1 shows emoji, 2 shows stars, and any other value hides the
     * view. It stays 0 until setCommonData gets a non-null strategy, and it is also read by the
     * entry animation's end listener and by trackRating.
     */
    public int chapterEndShowStyle;
    public LayoutEndRatingBinding binding;
    /**
     * Set to false by the first emoji or star click. No shown code sets it back to true, so each
     * view instance accepts a single rating.
     */
    public boolean canRate = true;

    /**
     * Holds the set built by the latest startPulseAnimation call and is overwritten on each call.
     */
    public AnimatorSet pulseAnimator;

    public AnimatorSet currentAnimator;
    /**
     * Guards the entry animation so it runs once per new fill. It is set in startEnterAnimation
     * and cleared only by resetAnimationState.
     */
    public boolean animationStarted;

    /**
     * Registered by setCommonData on a new fill. It removes itself the first time the card is
     * fully on screen, so each registration triggers at most one delayed entry animation.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 获取当前可视区域显示高度
                    Rect rect = new Rect();
                    // getGlobalVisibleRect returns false when no part of the card is on screen;
                    // otherwise rect holds the clipped on-screen area.
                    boolean isVisible = binding.rootEndRating.getGlobalVisibleRect(rect);
                    // Full visibility means the clipped height reaches the laid-out height. For
                    // example, 300 of 300 px passes, while 180 of 300 px keeps the listener
                    // waiting for a later layout pass.
                    int visibleHeight = rect.height();
                    LogUtils.e("\u8bc4\u5206\u6d4b\u8bd5\uff1a\u5f53\u524d\u663e\u793a\u9ad8\u5ea6=" + visibleHeight + " isVisible=" + isVisible + " view\u9ad8\u5ea6=" + binding.rootEndRating.getHeight());
                    // 当完整显示时（高度等于View的自然高度）
                    if (isVisible && visibleHeight > 0 && visibleHeight >= binding.rootEndRating.getHeight()) {

                        // 开启子线程延迟1秒
                        new Thread(() -> scheduleStartAnimation()).start();

                        // 移除监听器
                        binding.rootEndRating.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                }

                // Runs on the thread started by the layout callback, so the one-second wait never
                // blocks the UI thread.
                private void scheduleStartAnimation() {
                    try {
                        // After the sleep, the UI work is posted through GnSchedulers.main,
                        // because views may only be touched on the main thread.
                        Thread.sleep(1000);
                        // 防止在非主线程执行UI操作
                        GnSchedulers.main(new Runnable() {
                            @Override
                            public void run() {
                                startEnterAnimation();
                            }
                        });

                    } catch (InterruptedException e) {
                        // If the sleep is interrupted, the exception is rethrown on the background
                        // thread and the entry animation is never posted.
                        throw new RuntimeException(e);
                    }
                }

                private void startEnterAnimation() {
                    // A second trigger, or a fill that did not call resetAnimationState, only logs
                    // and returns. This keeps the slide and pulse from restarting.
                    if (animationStarted) {
                        LogUtils.e("\u8bc4\u5206\u6d4b\u8bd5\uff1a\u975e\u65b0\u586b\u5145 \u4e0d\u6267\u884c\u52a8\u753b");
                        return;
                    }
                    LogUtils.e("\u8bc4\u5206\u6d4b\u8bd5\uff1a\u6ee1\u8db3\u6761\u4ef6 \u51c6\u5907\u52a8\u753b");
                    animationStarted = true;
                    // setCommonData left the card INVISIBLE, so it has to be made visible before
                    // it slides.
                    binding.rootEndRating.setVisibility(View.VISIBLE); // 设置为可见状态


                    // 启动位移动画
                    ObjectAnimator positionAnim = ObjectAnimator.ofFloat(
                                    binding.rootEndRating,
                                    // 目标View
                                    "translationY",
                                    // 属性名称
                                    0f, binding.rootEndRating.getHeight()) // 从原始位置移动到目标位置
                            .setDuration(600);

                    // 动画结束监听
                    positionAnim.addListener(new Animator.AnimatorListener() {
                        // When the slide finishes, the pulse target is picked by style: the fifth
                        // emoji for style 1, the fifth star for style 2, and no pulse for any
                        // other value.
                        @Override
                        public void onAnimationEnd(@NonNull Animator animation) {
                            LogUtils.e("\u8bc4\u5206\u6d4b\u8bd5\uff1a\u4f4d\u79fb\u52a8\u753b\u6267\u884c\u5b8c\u6bd5 \u51c6\u5907\u547c\u5438\u52a8\u753b");
                            // 根据样式触发呼吸动画并保存动画集引用

                            if (chapterEndShowStyle == 1) {
                                currentAnimator = startPulseAnimation(binding.emoji55);
                                currentAnimator.start(); // 显式启动动画集

                            } else if (chapterEndShowStyle == 2) {
                                currentAnimator = startPulseAnimation(binding.star5);
                                currentAnimator.start(); // 显式启动动画集

                            }
                        }

                        @Override
                        public void onAnimationStart(@NonNull Animator animation) {
                            LogUtils.e("\u8bc4\u5206\u6d4b\u8bd5\uff1a\u5f00\u59cb\u6267\u884c\u4f4d\u79fb\u52a8\u753b");
                        }
                        @Override
                        public void onAnimationCancel(@NonNull Animator animation) {
                        }
                        @Override
                        public void onAnimationRepeat(@NonNull Animator animation) {
                        }
                    });

                    // The slide starts at translationY 0, which drops the minus dp_177 offset set
                    // by setCommonData at once. It ends at the card's height, for example 0 to 300
                    // px over 600 ms for a 300 px card.
                    positionAnim.start();
                }

            };

    /**
     * Adds a new end listener on each call, then plays the Lottie view. When playback ends, only
     * positions 4 and 5 open the Google Play flow. Because canRate gates the callers, each view
     * plays at most once per rating.
     */
    public final void playLottieAnimation(LottieAnimationView lottieView, int position) {
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 评分为4或5时跳转Google Play
                if (position == 4 || position == 5) {
                    launchGooglePlay();
                }
            }
        });
        lottieView.playAnimation();
    }

    /**
     * Called by setCommonData on a new fill, so the next full-visibility check is allowed to
     * animate again.
     */
    public void resetAnimationState() {
        animationStarted = false;
        LogUtils.e("\u8bc4\u5206\u6d4b\u8bd5\uff1aisStart\u88ab\u91cd\u7f6e\u4e3a\uff1a" + animationStarted);
    }

    /**
     * 启动呼吸缩放动画
     *
     * @param targetView 目标动画控件
     */
    public final AnimatorSet startPulseAnimation(View targetView) {
        // Each axis scales 1 to 0.6 and back to 1, so the target shrinks to 60% and returns within
        // one run.
        ValueAnimator scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 0.6f, 1f);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0.6f, 1f);
        pulseAnimator = new AnimatorSet();
        pulseAnimator.playTogether(scaleX, scaleY);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.setDuration(1200);
        // 设置重复次数
        scaleX.setRepeatCount(10);
        // The set's 1200 ms duration applies to each child. A repeat count of 10 gives 11 runs,
        // about 11 × 1200 = 13 200 ms of pulsing in total. REVERSE plays alternate runs backwards,
        // and since the keyframes are symmetric they look the same.
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatCount(10);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        // The set is already started here and is also stored in pulseAnimator; the returned
        // reference is the same object.
        pulseAnimator.start();
        return pulseAnimator; // 返回动画集用于外部管理
    }


    /**
     * initBinding must run before bindClickListeners, because the listeners are attached to views
     * held by binding.
     */
    public ReaderEndRatingView(Context context) {
        super(context);
        initBinding();

        bindClickListeners();
    }


    public ReaderEndRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();

        bindClickListeners();
    }

    public ReaderEndRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();

        bindClickListeners();
    }


    /**
     * Night mode uses the dark gradient and light text. Day mode picks a gradient by theme index
     * 0, 1 or 2, and any other index keeps the current background but still sets the day text
     * colors. Each gradient runs from an opaque color to the same color with zero alpha. This is
     * called from initBinding and again from setCommonData when a strategy is present.
     */
    public void applyThemeColors() {
        if (ReaderConfig.getInstance().isNightMode()) {
            //黑夜模式
            binding.rootEndRating.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_reader_end_rating_single, null));
            // The background is reloaded from resources before setColors, so each call starts from
            // a fresh drawable. The cast relies on that drawable resource being a
            // GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) binding.rootEndRating.getBackground();
            drawable.setColors(new int[]{0xFF242424, 0x00242424});
            //文案颜色
            binding.title.setTextColor(getResources().getColor(R.color.color_085_FFFFFF));
            binding.desc.setTextColor(getResources().getColor(R.color.color_065_FFFFFF));
            binding.notInterested.setTextColor(getResources().getColor(R.color.color_035_FFFFFF));
            binding.beInterested.setTextColor(getResources().getColor(R.color.color_035_FFFFFF));

        } else {
            //白天模式
            int themeStyle = ReaderConfig.getInstance().getThemeIndex();
            if (themeStyle == 0) {
                binding.rootEndRating.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_reader_end_rating_single, null));
                GradientDrawable drawable = (GradientDrawable) binding.rootEndRating.getBackground();
                drawable.setColors(new int[]{0xFFFFF6D6, 0x00FFF6D6});
            } else if (themeStyle == 1) {
                binding.rootEndRating.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_reader_end_rating_single, null));
                GradientDrawable drawable = (GradientDrawable) binding.rootEndRating.getBackground();
                drawable.setColors(new int[]{0xFFFFE0AA, 0x00FFE0AA});
            } else if (themeStyle == 2) {
                binding.rootEndRating.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_reader_end_rating_single, null));
                GradientDrawable drawable = (GradientDrawable) binding.rootEndRating.getBackground();
                drawable.setColors(new int[]{0xFFA8E8AF, 0x00A8E8AF});
            }

            binding.title.setTextColor(getResources().getColor(R.color.color_111111));
            binding.desc.setTextColor(getResources().getColor(R.color.color_100_555555));
            binding.notInterested.setTextColor(getResources().getColor(R.color.color_100_999999));
            binding.beInterested.setTextColor(getResources().getColor(R.color.color_100_999999));

        }


    }


    /**
     * The doubled-digit emoji views (emoji11 to emoji55) are the tap targets. Each click handler
     * swaps in the matching single-digit Lottie view.
     */
    public final void bindClickListeners() {
        binding.emoji11.setOnClickListener(v -> onEmoji1Click(v));
        binding.emoji22.setOnClickListener(v -> onEmoji2Click(v));
        binding.emoji33.setOnClickListener(v -> onEmoji3Click(v));
        binding.emoji44.setOnClickListener(v -> onEmoji4Click(v));
        binding.emoji55.setOnClickListener(v -> onEmoji5Click(v));

        binding.star1.setOnClickListener(v -> onStar1Click(v));
        binding.star2.setOnClickListener(v -> onStar2Click(v));
        binding.star3.setOnClickListener(v -> onStar3Click(v));
        binding.star4.setOnClickListener(v -> onStar4Click(v));
        binding.star5.setOnClickListener(v -> onStar5Click(v));


    }

    /**
     * Inflates layout_end_rating directly into this FrameLayout, so rootEndRating becomes a child
     * whose params are FrameLayout.LayoutParams, as the cast below relies on.
     */
    public final void initBinding() {
        // 初始化Binding
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_end_rating,
                this, // 父容器
                true  // 是否附加到父容器
        );

        // 获取根View并修改布局参数
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.rootEndRating.getLayoutParams();
        // A negative top margin of dp_177 lifts the card above the top edge of this container.
        params.topMargin = (int) -getResources().getDimension(R.dimen.dp_177);
        binding.rootEndRating.setLayoutParams(params);

        applyThemeColors();

    }

    /**
     * All five emoji handlers follow the same steps for their index N: lock canRate, mark the
     * rating in SpData, set the low-rating text, show Lottie view N in place of its static twin,
     * play it, and log event "2" with module N. Only N 4 or 5 goes on to Google Play once the
     * animation ends.
     */
    public final void onEmoji1Click(View view) {
        if (canRate) {
            canRate = false;
            SpData.setGoogleRated(true);
            binding.desc.setText(R.string.str_reader_end_rating_low_rating);
            binding.emoji1.setVisibility(VISIBLE);
            binding.emoji11.setVisibility(GONE);
            playLottieAnimation(binding.emoji1, 1);
            trackRating("2", "1", "1");

        }

    }

    public final void onEmoji2Click(View view) {
        if (canRate) {
            canRate = false;
            SpData.setGoogleRated(true);
            binding.desc.setText(R.string.str_reader_end_rating_low_rating);
            binding.emoji2.setVisibility(VISIBLE);
            binding.emoji22.setVisibility(GONE);
            playLottieAnimation(binding.emoji2, 2);
            trackRating("2", "1", "2");

        }

    }

    public final void onEmoji3Click(View view) {
        if (canRate) {
            canRate = false;
            SpData.setGoogleRated(true);
            binding.desc.setText(R.string.str_reader_end_rating_low_rating);
            binding.emoji3.setVisibility(VISIBLE);
            binding.emoji33.setVisibility(GONE);
            playLottieAnimation(binding.emoji3, 3);
            trackRating("2", "1", "3");

        }

    }

    public final void onEmoji4Click(View view) {
        if (canRate) {
            canRate = false;
            SpData.setGoogleRated(true);
            binding.desc.setText(R.string.str_reader_end_rating_low_rating);
            binding.emoji4.setVisibility(VISIBLE);
            binding.emoji44.setVisibility(GONE);
            playLottieAnimation(binding.emoji4, 4);
            trackRating("2", "1", "4");

        }

    }

    public final void onEmoji5Click(View view) {
        if (canRate) {
            canRate = false;
            SpData.setGoogleRated(true);
            binding.desc.setText(R.string.str_reader_end_rating_low_rating);
            binding.emoji5.setVisibility(VISIBLE);
            binding.emoji55.setVisibility(GONE);
            playLottieAnimation(binding.emoji5, 5);
            trackRating("2", "1", "5");

        }

    }


    /**
     * Call on each bind. Passing true restarts the hidden, offset entry sequence; passing false
     * only refreshes style, theme, visibility and exposure logging.
     */
    public void setCommonData(boolean isNewCreateFill) {
        LogUtils.e("\u8bc4\u5206\u6d4b\u8bd5\uff1a\u8bc4\u5206\u5361\u7247\u65b0\u5efa\u586b\u5145" + isNewCreateFill);

        // A new fill hides the card and snaps it up by dp_177. A zero-duration animator applies
        // the offset at once.
        if (isNewCreateFill) {
            binding.rootEndRating.setVisibility(INVISIBLE); // 初始化隐藏
            // 立即移动Y轴
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rootEndRating, "translationY",
                            0f, -getResources().getDimension(R.dimen.dp_177))
                    .setDuration(0);
            animator.start();
            resetAnimationState();
            // Removing the listener before adding it keeps repeated new fills from registering it
            // twice.
            binding.rootEndRating.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            binding.rootEndRating.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        // 强制触发布局监听
        if (binding.rootEndRating.getViewTreeObserver().isAlive()) {
            // Runs the layout listeners right away, so a card that is already fully visible starts
            // its delay without waiting for the next layout pass.
            binding.rootEndRating.getViewTreeObserver().dispatchOnGlobalLayout();
        }

        GoogleRatingHelper.SingletonHolder holder = GoogleRatingHelper.holder;
        GoogleRatingHelper ratingHelper = (GoogleRatingHelper) holder.getInstance("");

        WebGradingStrategyVoX strategyVoX = ratingHelper.getGradingStrategy();
        // With a null strategy nothing else happens: the style keeps its previous value and no
        // exposure is logged.
        if (strategyVoX != null) {
            //请求到不为空
            chapterEndShowStyle = strategyVoX.getChapterEndShowStyle();

            applyThemeColors();
            LogUtils.e("GoogleRatingHelper setCommonData\uff1a\u5f53\u524d\u8bc4\u5206\u6837\u5f0f\u4e3a" + chapterEndShowStyle);


            // Style 1 shows the emoji row and style 2 the star row, with every star reset to its
            // empty image for the current mode. After either case, exposure event "1" with module
            // "-1" is logged.
            switch (chapterEndShowStyle) {
                case 1: {
                    //展示5个表情
                    binding.emojiLayout.setVisibility(VISIBLE);
                    binding.starLayout.setVisibility(GONE);
                    if(isNewCreateFill) {
                        // recordCardShown runs only on a new fill, so refilling the same card does
                        // not count it twice.
                        ratingHelper.recordCardShown();
                    }

                    break;
                }
                case 2: {
                    //展示5个星星
                    binding.emojiLayout.setVisibility(GONE);
                    if (ReaderConfig.getInstance().isNightMode()) {
                        //黑夜模式
                        binding.star1.setImageResource(R.drawable.ic_rating_star_0_night);
                        binding.star2.setImageResource(R.drawable.ic_rating_star_0_night);
                        binding.star3.setImageResource(R.drawable.ic_rating_star_0_night);
                        binding.star4.setImageResource(R.drawable.ic_rating_star_0_night);
                        binding.star5.setImageResource(R.drawable.ic_rating_star_0_night);

                    } else {
                        //白天模式

                        binding.star1.setImageResource(R.drawable.ic_rating_star_0_day);
                        binding.star2.setImageResource(R.drawable.ic_rating_star_0_day);
                        binding.star3.setImageResource(R.drawable.ic_rating_star_0_day);
                        binding.star4.setImageResource(R.drawable.ic_rating_star_0_day);
                        binding.star5.setImageResource(R.drawable.ic_rating_star_0_day);

                    }

                    binding.starLayout.setVisibility(VISIBLE);
                    if(isNewCreateFill) {
                        ratingHelper.recordCardShown();

                    }

                    break;
                }
                // An unknown style hides this whole view and returns before the exposure log.
                default: {
                    LogUtils.e("\u8bc4\u5206\u6d4b\u8bd5\uff1a\u6837\u5f0f\u4e0d\u8be6");
                    // 默认情况处理
                    setVisibility(GONE);
                    return;
                }

            }


            // 曝光评分卡片
            trackRating("1", "-1", "-1");

        }
    }


    /**
     * Each star handler for N fills stars 1 through N with the images ic_rating_star_1 through
     * ic_rating_star_N and logs event "2" with module N. Stars 4 and 5 open Google Play
     * immediately, with no animation to wait for.
     */
    public final void onStar1Click(View view) {
        if (canRate) {
            canRate = false;
            SpData.setGoogleRated(true);
            binding.star1.setImageResource(R.drawable.ic_rating_star_1);
            binding.desc.setText(R.string.str_reader_end_rating_low_rating);
            trackRating("2", "1", "1");

        }

    }

    public final void onStar2Click(View view) {
        if (canRate) {
            canRate = false;
            SpData.setGoogleRated(true);
            binding.star1.setImageResource(R.drawable.ic_rating_star_1);
            binding.star2.setImageResource(R.drawable.ic_rating_star_2);
            binding.desc.setText(R.string.str_reader_end_rating_low_rating);
            trackRating("2", "1", "2");

        }

    }

    public final void onStar3Click(View view) {
        if (canRate) {
            canRate = false;
            SpData.setGoogleRated(true);
            binding.star1.setImageResource(R.drawable.ic_rating_star_1);
            binding.star2.setImageResource(R.drawable.ic_rating_star_2);
            binding.star3.setImageResource(R.drawable.ic_rating_star_3);
            binding.desc.setText(R.string.str_reader_end_rating_low_rating);
            trackRating("2", "1", "3");

        }

    }

    public final void onStar4Click(View view) {
        if (canRate) {
            canRate = false;
            SpData.setGoogleRated(true);
            binding.star1.setImageResource(R.drawable.ic_rating_star_1);
            binding.star2.setImageResource(R.drawable.ic_rating_star_2);
            binding.star3.setImageResource(R.drawable.ic_rating_star_3);
            binding.star4.setImageResource(R.drawable.ic_rating_star_4);
            binding.desc.setText(R.string.str_reader_end_rating_low_rating);
            // The Google Play flow is launched before the rating event is logged.
            launchGooglePlay();
            trackRating("2", "1", "4");

        }

    }

    public final void onStar5Click(View view) {
        if (canRate) {
            canRate = false;
            SpData.setGoogleRated(true);
            binding.star1.setImageResource(R.drawable.ic_rating_star_1);
            binding.star2.setImageResource(R.drawable.ic_rating_star_2);
            binding.star3.setImageResource(R.drawable.ic_rating_star_3);
            binding.star4.setImageResource(R.drawable.ic_rating_star_4);
            binding.star5.setImageResource(R.drawable.ic_rating_star_5);
            binding.desc.setText(R.string.str_reader_end_rating_low_rating);
            launchGooglePlay();
            trackRating("2", "1", "5");

        }

    }


    // Google Play跳转逻辑
    public final void launchGooglePlay() {
        // Casts the view's context to Activity, so the card must be inflated with an Activity
        // context. Both flow callbacks are empty, so the outcome of the flow does not affect the
        // card.
        GooglePlayCore.launchGooglePlay((Activity) getContext(), new GooglePlayCore.GooglePlayFlowListener() {
            @Override
            public void onFlowComplete() {
            }

            @Override
            public void onFlowFailed() {
            }
        });
    }

    // 打点
    public final void trackRating(String siteId, String pageId, String moduleId) {
        // Maps deviceType 0 to 1 and any other value to 2. The result is sent as a string along
        // with the current style and the module id, for example style 2, module "5", sex "1".
        int sex = ReaderConfig.getInstance().getDeviceType() == 0 ? 1 : 2;
        NRTrackLog.logReaderEndRating(
                siteId,
                "ydq",
                pageId,
                chapterEndShowStyle + "",
                moduleId,
                sex + ""
        );
    }
}
