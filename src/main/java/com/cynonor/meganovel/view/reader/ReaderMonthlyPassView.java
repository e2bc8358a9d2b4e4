/*
 * Shows the reader's monthly-pass gift and comment controls, keeps a local count of the user's
 * gems, and reports gifts, help taps and comment taps to a VoteListener. Each constructor inflates
 * the layout, themes it and reads the gem count from SpData, then wires the handlers. A tap spends
 * one gem. A long press starts a 200 ms main-thread timer that spends one gem per tick until the
 * gems run out or the finger lifts, and the touch handler disposes the timer when the finger
 * lifts. Callers push results back through showGiftSuccess, setCommonData and refreshGem, which
 * re-read the stored gem count.
 */
package com.cynonor.meganovel.view.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.LayoutReaderMonthlyPassBinding;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import reader.xo.model.ReaderConfig;

public class ReaderMonthlyPassView extends LinearLayout {

    public LayoutReaderMonthlyPassBinding binding;
    /**
     * Local gem balance. It is decremented before each onGiftSent call and overwritten from SpData
     * by initView, refreshGem and setCommonData. Gifts are only sent while it is above zero.
     */
    public int userGem = 0;
    /**
     * Theme code passed to onHelpClicked: 3 in night mode, otherwise the reader color style, where
     * 0, 1 and 2 have matching colors in applyStyle.
     */
    public int style = 0;
    /**
     * Built on the first showGiftSuccess call and reused after that.
     */
    public List<String> successTips;
    /**
     * Subscription of the long-press timer. It is null until the first long press and is disposed
     * on finger up, cancel, error, or when userGem reaches zero.
     */
    public Disposable disposable;
    public VoteListener voteListener;

    public ReaderMonthlyPassView(Context context) {
        super(context);
        initView();
        bindClickListeners();
    }

    public ReaderMonthlyPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        bindClickListeners();
    }

    public ReaderMonthlyPassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindClickListeners();
    }

    /**
     * Night mode takes precedence over the color style. A color style other than 0, 1 or 2 still
     * updates style but leaves the current colors and backgrounds as they were.
     */
    public void applyStyle() {
        if (ReaderConfig.getInstance().isNightMode()) {
            style = 3;
            binding.tvGiftSuccessTip.setTextColor(getResources().getColor(R.color.color_100_A6A6A6));
            binding.tvBookGem.setTextColor(getResources().getColor(R.color.color_100_A6A6A6));
            binding.tvGem.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.layoutGift.setBackgroundResource(R.drawable.shape_pass_black_bg);
            binding.tvCommentNum.setTextColor(getResources().getColor(R.color.color_100_A6A6A6));
            binding.tvComment.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.layoutComments.setBackgroundResource(R.drawable.shape_pass_black_bg);
            binding.imgHelp.setImageResource(R.drawable.ic_pass_help_night);

        } else {
            style = ReaderConfig.getInstance().getColorStyle();
            if (style == 0) {
                binding.tvGiftSuccessTip.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                binding.imgHelp.setImageResource(R.drawable.ic_pass_help);
                binding.tvBookGem.setTextColor(getResources().getColor(R.color.color_100_8C96A1));
                binding.tvGem.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                binding.layoutGift.setBackgroundResource(R.drawable.shape_pass_bg);
                binding.tvCommentNum.setTextColor(getResources().getColor(R.color.color_100_8C96A1));
                binding.tvComment.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                binding.layoutComments.setBackgroundResource(R.drawable.shape_pass_bg);
            } else if (style == 1) {
                binding.tvGiftSuccessTip.setTextColor(getResources().getColor(R.color.color_100_5A4C3A));
                binding.imgHelp.setImageResource(R.drawable.ic_pass_help_yellow);
                binding.tvBookGem.setTextColor(getResources().getColor(R.color.color_100_C7A871));
                binding.tvGem.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                binding.layoutGift.setBackgroundResource(R.drawable.shape_pass_yellow_bg);
                binding.tvCommentNum.setTextColor(getResources().getColor(R.color.color_100_C7A871));
                binding.tvComment.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                binding.layoutComments.setBackgroundResource(R.drawable.shape_pass_yellow_bg);
            } else if (style == 2) {
                binding.tvGiftSuccessTip.setTextColor(getResources().getColor(R.color.color_100_073700));
                binding.imgHelp.setImageResource(R.drawable.ic_pass_help_green);
                binding.tvBookGem.setTextColor(getResources().getColor(R.color.color_100_979E93));
                binding.tvGem.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                binding.layoutGift.setBackgroundResource(R.drawable.shape_pass_green_bg);
                binding.tvCommentNum.setTextColor(getResources().getColor(R.color.color_100_979E93));
                binding.tvComment.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                binding.layoutComments.setBackgroundResource(R.drawable.shape_pass_green_bg);
            }
        }
    }

    /**
     * Must run after initView, because every listener is set on views taken from binding.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void bindClickListeners() {
        binding.layoutGift.setOnClickListener(this::onGiftClick);
        binding.layoutGift.setOnLongClickListener(this::onGiftLongClick);
        binding.imgHelp.setOnClickListener(this::onHelpClick);
        binding.layoutComments.setOnClickListener(this::onCommentsClick);
        // The touch listener only watches for the finger leaving. It returns false, so click and
        // long-click detection on layoutGift still run.
        binding.layoutGift.setOnTouchListener(this::onGiftTouch);
    }


    public final void initView() {
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_monthly_pass, this, true);
        // Applied once at inflation; applyStyle has to be called again to follow later theme
        // changes.
        applyStyle();
        userGem = SpData.getUserGem();
        LogUtils.d("ReaderMonthlyPassView init: style-" + style + " totalGem: " + userGem);
    }

    @SensorsDataInstrumented
    public final void onGiftClick(View view) {
        // Checks run in order: network, then login, then the gem balance. The login page is opened
        // with the context cast to BaseActivity. Every exit path reports the click to Sensors
        // tracking.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ToastAlone.showShort(R.string.str_net_error);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin((BaseActivity) getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        LogUtils.d("click");
        // With userGem at 1, a tap sends one gift and leaves 0, so the next tap shows the
        // empty-gems toast instead.
        if (voteListener != null && userGem > 0) {
            userGem--;
            voteListener.onGiftSent();
        } else {
            ToastAlone.showShort(R.string.str_gem_empty);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Returning true on every path consumes the long press, so the tap handler does not also fire
     * when the finger lifts.
     */
    public final boolean onGiftLongClick(View view) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ToastAlone.showShort(R.string.str_net_error);
            return true;
        }
        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin((BaseActivity) getContext());
            return true;
        }
        LogUtils.d("longClick: " + System.currentTimeMillis());
        if (voteListener != null && userGem > 0) {
            startLongClickSending();
        } else {
            ToastAlone.showShort(R.string.str_gem_empty);
        }
        return true;
    }

    @SensorsDataInstrumented
    public final void onHelpClick(View view) {
        // Fast repeated taps are ignored but still tracked.
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int[] location = new int[2];
        // The help icon's y coordinate within the window becomes the top argument of
        // onHelpClicked.
        binding.imgHelp.getLocationInWindow(location);
        LogUtils.d("ReaderMonthlyPassView click ReaderHelpView style=" + style);
        if (voteListener != null) {
            voteListener.onHelpClicked(style, location[1]);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onCommentsClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (voteListener != null) {
            voteListener.onCommentsClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final boolean onGiftTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_MOVE)
            LogUtils.d(motionEvent.getAction() + "__" + System.currentTimeMillis());
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Up or cancel stops the long-press timer if it is still running; any other action
                // only gets logged.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                    LogUtils.d("Remove your finger and cancel sending");
                }

            }
        }
        return false;
    }

    /**
     * The success tip is only replaced while it is hidden, so repeated gifts keep the first chosen
     * text until setCommonData hides it again. An empty or null total leaves the book's gem count
     * as it was.
     */
    public void showGiftSuccess(String totalGemNum) {
        if (successTips == null) {
            successTips = new ArrayList<>();
            successTips.add(StringUtil.getStrWithResId(getContext(), R.string.str_gem_success1));
            successTips.add(StringUtil.getStrWithResId(getContext(), R.string.str_gem_success2));
            successTips.add(StringUtil.getStrWithResId(getContext(), R.string.str_gem_success3));
        }
        Random random = new Random();
        // Index 0, 1 or 2, one of the three tips built above.
        int i = random.nextInt(3);
        if (binding.tvGiftSuccessTip.getVisibility() == GONE) {
            binding.tvGiftSuccessTip.setText(successTips.get(i));
            binding.tvGiftSuccessTip.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(totalGemNum))
            binding.tvBookGem.setText(String.format(StringUtil.getStrWithResId(getContext(), R.string.str_gem_num), totalGemNum));
    }

    public void refreshGem() {

        // Discards the local decrements and takes the stored balance.
        userGem = SpData.getUserGem();
    }

    /**
     * Ticks arrive on the main thread every 200 ms, starting 200 ms after subscribing. A balance
     * of 3 therefore sends gifts at about 200, 400 and 600 ms, and the third tick disposes the
     * timer.
     */
    public final void startLongClickSending() {
        Observable.interval(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                LogUtils.d("LongClick: " + aLong);
                if (voteListener != null && userGem > 0) {
                    userGem--;
                    voteListener.onGiftSent();
                }
                // Checked on every tick, so the timer also stops at once if the balance was
                // already zero when it started.
                if (userGem == 0 && !disposable.isDisposed()) {
                    disposable.dispose();
                    LogUtils.d("The remaining times are 0，value= " + aLong + "，and cancel sending");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Prepares the view for fresh data: it hides the tip, updates the book's gem count when one is
     * given, and reloads the user's balance.
     */
    public void setCommonData(String totalGemNum) {
        binding.tvGiftSuccessTip.setVisibility(GONE);
        if (!TextUtils.isEmpty(totalGemNum))
            binding.tvBookGem.setText(String.format(StringUtil.getStrWithResId(getContext(), R.string.str_gem_num), totalGemNum));
        userGem = SpData.getUserGem();

    }

    public void setVoteListener(VoteListener voteListener) {
        this.voteListener = voteListener;
    }

    /**
     * Callbacks from this view. onGiftSent fires once per gem spent, after userGem has been
     * decremented.
     */
    public interface VoteListener {

        void onGiftSent();

        void onHelpClicked(int style, int top);

        void onCommentsClicked();
    }


}
