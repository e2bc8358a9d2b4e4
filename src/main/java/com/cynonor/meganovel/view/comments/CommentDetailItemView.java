/*
 * A single comment row. bind picks one of two layouts: for a hidden or blocked comment, a dimmed
 * avatar with the nickname and a "hidden" message in a second set of text views; for any other
 * comment, the full nickname, content, relative time, like and reply counts, like state, headwear
 * and author badge. The report icon is hidden when the logged-in user wrote the comment. The like,
 * avatar and report handlers all read the comment field set by bind, and the like and report
 * handlers forward to the CommentListener.
 */
package com.cynonor.meganovel.view.comments;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ViewItemCommentDetailBinding;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.SpData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommentDetailItemView extends RelativeLayout {

    /**
     * The like handler calls this without a null check, so it must be set before a like can be
     * tapped; the report handler skips a null listener.
     */
    public CommentListener listener;
    public ViewItemCommentDetailBinding binding;

    /**
     * The comment from the last non-null bind; it stays null until then, and every click handler
     * reads it.
     */
    public CommentItemBean comment;

    public CommentDetailItemView(@NonNull Context context) {
        super(context);
        inflateBinding();
        initListener();
    }

    public CommentDetailItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
        initListener();

    }

    public CommentDetailItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
        initListener();
    }

    /**
     * A null comment returns at once, so the row keeps its previous content and comment.
     */
    public void bind(CommentItemBean comment) {
        if (comment == null) {
            return;
        }

        this.comment = comment;
        if (comment.isHide() || this.comment.getPullBlack()) {
            // Alpha 0.2 dims the avatar; the other branch sets it back to 1.0 because rows are
            // reused for different comments.
            binding.commentCover.setAlpha(0.2f);
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar).error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext()).loadImageWithOptions(this.comment.getUserAvatar(), binding.commentCover, options);
            binding.commentTitle2.setVisibility(View.VISIBLE);
            binding.commentTitle2.setText(this.comment.getUserNickname());
            binding.commentContent2.setVisibility(View.VISIBLE);
            binding.commentContent2.setText(R.string.str_comment_hidden);

            // Hides every widget the normal branch shows, plus the author badge and headwear, so a
            // reused row shows nothing left over from a visible comment.
            binding.commentTime.setVisibility(View.GONE);
            binding.commentLike.setVisibility(View.GONE);
            binding.commentLikeNum.setVisibility(View.GONE);
            binding.commentIcon.setVisibility(View.GONE);
            binding.commentIconNum.setVisibility(View.GONE);
            binding.commentTitle.setVisibility(View.GONE);
            binding.commentContent.setVisibility(View.GONE);
            binding.authorImg.setVisibility(View.GONE);
            binding.avatarChristmas.setVisibility(View.GONE);
        } else {
            // The placeholder text views are hidden again, since this row may have last shown a
            // hidden comment.
            binding.commentTitle2.setVisibility(View.GONE);
            binding.commentContent2.setVisibility(View.GONE);

            binding.commentTime.setVisibility(View.VISIBLE);
            binding.commentLike.setVisibility(View.VISIBLE);
            binding.commentLikeNum.setVisibility(View.VISIBLE);
            binding.commentIcon.setVisibility(View.VISIBLE);
            binding.commentIconNum.setVisibility(View.VISIBLE);
            binding.commentTitle.setVisibility(View.VISIBLE);
            binding.commentContent.setVisibility(View.VISIBLE);
            binding.commentCover.setAlpha(1.0f);
            binding.commentTitle.setText(comment.getUserNickname());
            binding.commentContent.setText(comment.getContent());
            binding.commentContent.setText(comment.getContent());
            // Converts the comment's creation time into a relative "time ago" label through
            // DeviceUtils.
            binding.commentTime.setText(DeviceUtils.getTimeBeforeAccurate(getContext(), comment.getCtime()));
            binding.commentLikeNum.setText(String.valueOf(comment.getLikeNum()));
            binding.commentIconNum.setText(String.valueOf(comment.getReplyNum()));

            // The selected state drives the like icon's liked look; it is set both ways because a
            // reused row may hold the other state.
            if (comment.isPraise()) {
                binding.commentLike.setSelected(true);
            } else {
                binding.commentLike.setSelected(false);
            }

            // The headwear image is shown over the avatar only when its URL is non-empty.
            if (!TextUtils.isEmpty(comment.getHeadwear())) {
                binding.avatarChristmas.setVisibility(View.VISIBLE);
                ImageLoaderUtils.with(getContext()).loadImage(comment.getHeadwear(), binding.avatarChristmas);
            } else {
                binding.avatarChristmas.setVisibility(View.GONE);
            }

            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar).error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext()).loadImageWithOptions(comment.getUserAvatar(), binding.commentCover, options);

            //是否是author
            if (comment.isAuthor()) {
                binding.authorImg.setVisibility(View.VISIBLE);
            } else {
                binding.authorImg.setVisibility(View.GONE);
            }
        }

        // getUserId() must be non-null here, since equals is called on it. When logged out, the
        // report icon is always shown.
        if (SpData.getLoginStatus() && this.comment.getUserId().equals(SpData.getUserId())) {
            //已登录，是自己评论，不显示
            binding.imageViewReport.setVisibility(View.GONE);
        } else {
            binding.imageViewReport.setVisibility(View.VISIBLE);
        }
    }

    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_comment_detail, this, true);
    }

    //作者主页
    @SensorsDataInstrumented
    public final void onAuthorClick(View v) {
        // The user id is turned into a string for the author page, and the view must sit in a
        // BaseActivity context for the cast.
        if (comment == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), "" + comment.getUserId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void initListener() {
        binding.commentLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The like icon is disabled on every tap, including taps that return early, and
                // nothing in this class enables it again.
                binding.commentLike.setEnabled(false);
                //已点赞则不处理
                if (comment == null || comment.isPraise()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                //未点赞，点赞并加一
                comment.setPraise(true);
                // The like is applied locally before the listener is told: with likeNum 7 the
                // label shows 8, and the model is then set to 8, so both agree.
                binding.commentLike.setSelected(true);
                binding.commentLikeNum.setText(String.valueOf(comment.getLikeNum() + 1));
                comment.setLikeNum(comment.getLikeNum() + 1);
                // The listener receives only the comment id.
                listener.onLikeClick(comment.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.commentCover.setOnClickListener(this::onAuthorClick);

        binding.imageViewReport.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (comment == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (listener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Passes the blocked flag, the hidden flag, the id as a string, the content and
                // the author's user id, so the listener can decide what to offer.
                listener.onReportClick(comment.getPullBlack(), comment.isHide(), "" + comment.getId(), comment.getContent(), comment.getUserId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Replaces any earlier listener; it is needed before likes are tapped.
     */
    public void setCommentListener(CommentListener listener) {
        this.listener = listener;
    }
}
