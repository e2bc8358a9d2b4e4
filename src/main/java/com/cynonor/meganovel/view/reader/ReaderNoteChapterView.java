/*
 * Shows a chapter-level like card in the reader. It inflates a data-bound layout holding an
 * AnimateLikeView, tints the card's rounded background for the theme, and forwards like changes to
 * an outside listener. Each constructor runs initView before bindListeners, because the listeners
 * attach to views in the binding that initView creates. lastLikeId holds the note id of the latest
 * like change made here, or the id set through setLikeState. updateLike uses it to skip refreshing
 * a state this view already shows.
 */
package com.cynonor.meganovel.view.reader;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.LayoutReaderNoteChapterBinding;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.view.animatorView.AnimateLikeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;

public class ReaderNoteChapterView extends LinearLayout {

    public LayoutReaderNoteChapterBinding binding;

    /**
     * 0 means no like change has been recorded yet.
     */
    public long lastLikeId = 0L;
    public AnimateLikeView.LikeListener likeListener;

    public ReaderNoteChapterView(Context context) {
        super(context);
        initView();
        bindListeners();
    }

    public ReaderNoteChapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        bindListeners();
    }

    public ReaderNoteChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindListeners();
    }

    /**
     * Each branch reloads the shape drawable before tinting it and casts it to GradientDrawable,
     * so that resource must be a shape. A day style outside 0 to 2 leaves the background as it
     * was.
     */
    public void applyTheme() {
        if (ReaderConfig.getInstance().isNightMode()) {  //黑夜模式
            binding.layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_note_like_bg, null));
            GradientDrawable gb = (GradientDrawable) binding.layout.getBackground();
            gb.setColor(getResources().getColor(R.color.color_100_343434));
        } else {
            int style = ReaderConfig.getInstance().getColorStyle();
            if (style == 0) { //白色
                binding.layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_note_like_bg, null));
                GradientDrawable gb = (GradientDrawable) binding.layout.getBackground();
                gb.setColor(getResources().getColor(R.color.white));
            } else if (style == 1) { //黄色
                binding.layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_note_like_bg, null));
                GradientDrawable gb = (GradientDrawable) binding.layout.getBackground();
                gb.setColor(getResources().getColor(R.color.color_100_fff9ef));
            } else if (style == 2) {// 绿色
                binding.layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_note_like_bg, null));
                GradientDrawable gb = (GradientDrawable) binding.layout.getBackground();
                gb.setColor(getResources().getColor(R.color.color_100_e9ffeb));
            }
        }
    }

    public final void bindListeners() {

        binding.layout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // Fast repeat taps are ignored but still reported to analytics.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                binding.likeLayout.toggleLike();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.likeLayout.setLikeListener(new AnimateLikeView.LikeListener() {
            @Override
            public void onLikeChanged(long noteId, boolean added) {
                // The id is recorded before the outside listener is notified, so an echoed
                // updateLike for this same note is skipped.
                lastLikeId = noteId;
                if (likeListener != null) {
                    likeListener.onLikeChanged(noteId, added);
                }
            }
        });
    }


    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_note_chapter, this, true);
        binding.likeLayout.applyThemeColors();
        applyTheme();
    }

    /** 更新点赞状态
     */
    public void updateLike(long noteId, boolean added) {
        // For example, after the user likes note 42 here, lastLikeId is 42, so updateLike(42,
        // true) returns early while updateLike(7, false) refreshes the control.
        if (noteId == lastLikeId) {
            return;
        }
        binding.likeLayout.updateState(noteId, added,
                StringUtil.getStrWithResId(R.string.str_like));
    }

    /**
     * Unlike updateLike, this always applies the state and also sets lastLikeId, so a later
     * updateLike for this id does nothing.
     */
    public void setLikeState(long noteId,boolean added) {
        this.lastLikeId=noteId;
        binding.likeLayout.updateState(noteId, added,
                StringUtil.getStrWithResId(R.string.str_like));
    }

    public void setLikeListener(AnimateLikeView.LikeListener listener) {
        this.likeListener = listener;
    }
}
