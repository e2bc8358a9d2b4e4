/*
 * Shows a reader note bubble: the author's avatar and name, the note text, a like control and an
 * arrow that opens a bottom dialog of more actions. applyTheme sets text colors, a tinted rounded
 * background and arrow images for night mode or the day style. bindNote fills in the text and like
 * state, and shows the arrow only when the response count exceeds 4. bindNoteOnMain and
 * setNoteSize hand their view work to GnSchedulers.main instead of touching views directly.
 * lastLikeId works as in the chapter card, suppressing updateLike for a like state this view
 * already shows.
 */
package com.cynonor.meganovel.view.reader;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.LayoutReaderNoteBinding;
import com.cynonor.meganovel.model.AuthorInfo;
import com.cynonor.meganovel.model.AuthorModel;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.reader.book.BottomNoteMoreDialogActivity;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.animatorView.AnimateLikeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;

public class ReaderNoteView extends LinearLayout {
    public LayoutReaderNoteBinding binding;

    /**
     * 0 until a note is bound or a like changes; compared in updateLike.
     */
    public long lastLikeId = 0L;
    public String authorId = "";
    public String noteId = "";

    public AnimateLikeView.LikeListener likeListener;

    public ReaderNoteView(Context context) {
        super(context);
        initView();
        bindClicks();
    }

    public ReaderNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        bindClicks();
    }

    public ReaderNoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindClicks();
    }

    /**
     * Unlike the header view, only the pseudonym is shown here, with no nickname fallback.
     */
    public void bindAuthor(AuthorModel authorModel) {
        AuthorInfo authorInfo = authorModel.getAuthorInfo();
        if (authorInfo != null) {
            authorId = authorInfo.getId();
            binding.name.setText(authorInfo.getPseudonym());
            RequestOptions requestOptions = new RequestOptions().transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext())
                    .displayImage(authorInfo.getAvatar(), binding.mineAvatar, requestOptions);
            if (authorInfo.getAvatarPicStatus()) {
                binding.authorAvatarChristmas.setVisibility(VISIBLE);
            } else {
                binding.authorAvatarChristmas.setVisibility(GONE);
            }
        }
    }

    public void applyTheme() {
        if (ReaderConfig.getInstance().isNightMode()) {  //黑夜模式
            binding.name.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.note.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            // Night mode uses the note-view shape while the day styles use the like shape. Each
            // day style then tints it and swaps in matching arrow images.
            binding.noteRootView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_note_view_bg, null));
            GradientDrawable gb = (GradientDrawable) binding.noteRootView.getBackground();
            gb.setColor(getResources().getColor(R.color.color_100_343434));
            binding.imgArrowBg.setImageResource(R.drawable.readernot_arrow_bj_ic_black);
            binding.imgArrow.setImageResource(R.drawable.readernot_arrow_ic_black);
        } else {
            // Text colors are shared by all day styles. An unknown style still gets them, but
            // keeps its old background and arrows.
            binding.name.setTextColor(getResources().getColor(R.color.color_100_222222));
            binding.note.setTextColor(getResources().getColor(R.color.color_100_555555));
            int style = ReaderConfig.getInstance().getColorStyle();
            switch (style) {
                case 0: // 白色
                    binding.noteRootView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_note_like_bg, null));
                    GradientDrawable gb = (GradientDrawable) binding.noteRootView.getBackground();
                    gb.setColor(getResources().getColor(R.color.white));

                    binding.imgArrowBg.setImageResource(R.drawable.readernot_arrow_bj_ic_white);
                    binding.imgArrow.setImageResource(R.drawable.readernot_arrow_ic_white);

                    break;
                case 1: // 黄色
                    binding.noteRootView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_note_like_bg, null));
                    GradientDrawable gb2 = (GradientDrawable) binding.noteRootView.getBackground();
                    gb2.setColor(getResources().getColor(R.color.color_100_fff9ef));

                    binding.imgArrowBg.setImageResource(R.drawable.readernot_arrow_bj_ic_yellow);
                    binding.imgArrow.setImageResource(R.drawable.readernot_arrow_ic_yellow);

                    break;
                case 2: // 绿色
                    binding.noteRootView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_note_like_bg, null));
                    GradientDrawable gb3 = (GradientDrawable) binding.noteRootView.getBackground();
                    gb3.setColor(getResources().getColor(R.color.color_100_e9ffeb));

                    binding.imgArrowBg.setImageResource(R.drawable.readernot_arrow_bj_ic_green);
                    binding.imgArrow.setImageResource(R.drawable.readernot_arrow_ic_green);
                    break;
            }
        }
    }

    public final void bindClicks() {

        binding.likeLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // Fast repeat taps are dropped but still reported to analytics.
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
                // updateLike for this note is ignored.
                lastLikeId = noteId;
                if (likeListener != null) {
                    likeListener.onLikeChanged(noteId, added);
                }
            }
        });

        binding.mineAvatar.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.launchAuthorPage((Activity) getContext(), authorId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The arrow's background image is the tap target; it opens the bottom dialog with the
        // stored noteId field.
        binding.imgArrowBg.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BottomNoteMoreDialogActivity.lunch((Activity) getContext(), noteId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initView() {
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_reader_note, this, true);
        // On API 28 and above, this stops fallback fonts from enlarging line height, so the note's
        // lines keep an even spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.note.setFallbackLineSpacing(false);
        }
        // The cast requires tip to sit inside a RelativeLayout. The negative dp_6 margin pulls it
        // left so it overlaps its neighbor.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tip.getLayoutParams();
        params.leftMargin = (int) -getResources().getDimension(R.dimen.dp_6);
        binding.tip.setLayoutParams(params);
        applyTheme();

        // getTextView returns the note text, so the skew slants the note before its regular style
        // is applied.
        getTextView().getPaint().setTextSkewX(-0.2f);
        TextViewUtils.setMerrRegularStyle(binding.note);
    }

    public final void bindNote(String note, long noteId, boolean added, int response) {
        // Guards a call that arrives before initView has created the binding.
        if (binding == null) return;
        this.noteId = note;
        lastLikeId = noteId;
        binding.likeLayout.updateState(noteId, added,
                StringUtil.getStrWithResId(R.string.str_like));
        TextViewUtils.setMerrRegularStyle(binding.note,note);
        // For example, a response of 5 shows the arrow and its background, while 4 or less hides
        // both.
        if (response > 4) {
            binding.imgArrowBg.setVisibility(View.VISIBLE);
            binding.imgArrow.setVisibility(View.VISIBLE);
        } else {
            binding.imgArrowBg.setVisibility(View.GONE);
            binding.imgArrow.setVisibility(View.GONE);
        }
    }

    /**
     * 更新点赞状态
     */
    public void updateLike(long noteId, boolean added) {
        // Skips a like state this view already shows. When the state does change, the theme is
        // reapplied after updating the control.
        if (noteId == lastLikeId) {
            return;
        }
        binding.likeLayout.updateState(noteId, added,
                StringUtil.getStrWithResId(R.string.str_like));
        applyTheme();
    }

    public int getPadding() {
        // Sum of the horizontal padding of tvPaddingView, for callers measuring the note's text
        // width.
        return binding.tvPaddingView.getPaddingLeft() + binding.tvPaddingView.getPaddingRight();
    }

    public TextView getTextView() {
        return binding.note;
    }

    public void bindNoteOnMain(String note, long noteId, boolean added, int response) {
        // Binds on the scheduler given by GnSchedulers.main rather than in the calling thread's
        // flow.
        GnSchedulers.main(() -> {
            bindNote(note, noteId, added, response);
        });
    }

    public void setLikeListener(AnimateLikeView.LikeListener listener) {
        this.likeListener = listener;
    }

    public void setNoteContent(String notecode) {
        binding.note.setText(notecode);
    }

    public void setNoteSize(int realWidth) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // The cast requires the note to sit inside a FrameLayout.
                FrameLayout.LayoutParams para = (FrameLayout.LayoutParams) binding.note.getLayoutParams();
                // Width is the full screen width from the system display metrics, minus
                // tvPadding2View's side paddings. For example, a 1080 px screen with 48 px on each
                // side gives 984 px.
                para.width = Resources.getSystem().getDisplayMetrics().widthPixels - binding.tvPadding2View.getPaddingLeft() - binding.tvPadding2View.getPaddingRight();
                para.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                binding.note.setLayoutParams(para);
            }

        });
    }


}
