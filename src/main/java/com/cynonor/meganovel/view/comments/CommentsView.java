/*
 * Shows one comment row in a list from a CommentItemBean and forwards taps to a
 * CommentsViewListener. Construction sets full-width, wrap-content layout params, inflates the row
 * into this view and wires the handlers. bindData stores the bean in commentItem, which every
 * handler reads when tapped. bindData picks either a masked layout for hidden comments or blocked
 * users, or the full layout with time, counts, rating, author badge and rank frame, then decides
 * whether the report button shows. A like tap updates the bean and the count locally before the
 * listener hears of it, and a tap elsewhere on the row reports the item itself.
 */
package com.cynonor.meganovel.view.comments;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ItemCommentsBinding;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.SpData;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CommentsView extends ConstraintLayout {

    /**
     * Holder for the inflated item_comments layout, set in initView before any listener reads it.
     */
    public ItemCommentsBinding binding;
    /**
     * Bean from the last bindData call; the like handler changes its praise flag and like count in
     * place.
     */
    public CommentItemBean commentItem;
    /**
     * May be null: the like, row and report handlers each check it before calling.
     */
    public CommentsViewListener listener;

    public CommentsView(Context context) {
        super(context);
        initView();
    }

    public CommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Set here so the row spans its parent's width and wraps its height; a parent that adds it
        // with explicit params replaces these.
        MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        // attachToRoot is true, so the inflated views become children of this ConstraintLayout.
        // bindListeners must follow, because it reads binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_comments, this, true);
        bindListeners();
    }

    private void bindListeners() {
        //喜欢
        binding.likeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The heart is selected on every tap, before the check, even when listener is
                // null. The count only moves on the first tap of an unliked comment: e.g. 7 shows
                // 8 and the bean holds 8.
                binding.likeImg.setSelected(true);
                //前端操作，数目增加,暂不做减法操作
                if (commentItem != null && !commentItem.isPraise()) {
                    commentItem.setPraise(true);
                    binding.likesNum.setText("" + (commentItem.getLikeNum() + 1));
                    commentItem.setLikeNum(commentItem.getLikeNum() + 1);
                    if (listener != null) {
                        listener.onLikeClick(commentItem.getId());
                    }
                }
            }
        });
        // A tap on the row outside child views that have their own handlers passes the current
        // bean, which is null if bindData has not run.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 评论点击
                if (listener != null) {
                    listener.onItemClick(commentItem);
                }
            }
        });

        // 作者点击
        binding.ivHead.setOnClickListener(this::onHeadClick);

        // 举报
        binding.imageViewReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads commentItem directly, so bindData must have run before the report
                    // button is tapped; the id is sent as a String.
                    listener.onReportClick(commentItem.getPullBlack(), commentItem.isHide(), ""+commentItem.getId(), commentItem.getContent(), commentItem.getUserId());
                }
            }
        });
    }

    private void onHeadClick(View v) {
        if (commentItem == null) {
            return;
        }
        // getContext() is cast to BaseActivity, so the row must be built with such an activity as
        // its context.
        JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), commentItem.getUserId() + "");
    }

    public void bindData(CommentItemBean commentData) {
        if (commentData == null) {
            return;
        }
        this.commentItem = commentData;
        // Praise state is set before the branch, so even a masked row keeps its heart in step with
        // the bean.
        if (commentData.isPraise()) {
            binding.likeImg.setSelected(true);
        } else {
            binding.likeImg.setSelected(false);
        }
        // 隐藏评论或者拉黑用户
        if (commentData.isHide() || commentData.getPullBlack()) {
            // Masked mode shows a faded avatar, plus the nickname and a fixed hidden-comment text
            // in the secondary views. Time, likes, replies, rating, badge and frame are removed.
            // Each branch sets all these visibilities because the row can be bound again with a
            // bean in the other state.
            binding.tvHeadName2.setVisibility(View.VISIBLE);
            binding.content2.setVisibility(View.VISIBLE);
            binding.tvTime.setVisibility(GONE);
            binding.likeImg.setVisibility(GONE);
            binding.likesNum.setVisibility(View.GONE);
            binding.commentImg.setVisibility(GONE);
            binding.commentNum.setVisibility(GONE);
            binding.ratingBar.setVisibility(View.GONE);
            binding.tvHeadName.setVisibility(View.GONE);
            binding.content.setVisibility(View.GONE);
            binding.ivHead.setAlpha(0.2f);
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext())
                    .displayImage(commentData.getUserAvatar(), binding.ivHead, options);
            binding.tvHeadName2.setText(commentData.getUserNickname());
            binding.tvHeadName2.setVisibility(View.VISIBLE);
            binding.content2.setText(R.string.str_comment_hidden);
            binding.authorImg.setVisibility(View.GONE);
            binding.avatarChristmas.setVisibility(View.GONE);
        } else {
            binding.tvHeadName2.setVisibility(View.GONE);
            binding.content2.setVisibility(View.GONE);
            binding.tvTime.setVisibility(VISIBLE);
            binding.likeImg.setVisibility(VISIBLE);
            binding.likesNum.setVisibility(View.VISIBLE);
            binding.commentImg.setVisibility(VISIBLE);
            binding.commentNum.setVisibility(VISIBLE);
            binding.ratingBar.setVisibility(View.VISIBLE);
            binding.tvHeadName.setVisibility(VISIBLE);
            binding.content.setVisibility(VISIBLE);
            binding.ivHead.setAlpha(1f);
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext())
                    .displayImage(commentData.getUserAvatar(), binding.ivHead, options);
            binding.tvHeadName.setText(commentData.getUserNickname());
            binding.tvTime.setText(DeviceUtils.getTimeBeforeAccurate(getContext(), commentData.getCtime()));
            binding.content.setText(commentData.getContent());

            // The author badge is decided here and may be overridden just below for top comments.
            if (commentData.isAuthor()) {
                binding.authorImg.setBackgroundResource(R.drawable.icon_author);
                binding.authorImg.setVisibility(VISIBLE);
            } else {
                binding.authorImg.setVisibility(View.GONE);
            }

            // 头像左上角装饰圈逻辑 有排名用排名
            if (commentData.isTop()) {
                // Top comments pick the frame by fansRanking: 1 and 2 have their own frames, and
                // any other value, such as 0 or 4, uses the third.
                if (commentData.getFansRanking() == 1) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_1);
                } else if (commentData.getFansRanking() == 2) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_2);
                } else {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_3);

                }
                binding.avatarChristmas.setVisibility(VISIBLE);

                // For top comments the badge becomes the author icon for an author, the rank badge
                // with text like NO.3 for ranking 1 to 3, and is hidden otherwise.
                binding.authorImg.setVisibility(View.VISIBLE);
                if (commentData.isAuthor()) {
                    binding.authorImg.setBackgroundResource(R.drawable.icon_author);
                } else if (commentData.getFansRanking() > 0 && commentData.getFansRanking() <= 3){
                    binding.authorImg.setBackgroundResource(R.drawable.ic_gem_rank);
                    binding.authorImg.setText(String.format("NO.%d", commentData.getFansRanking()));
                } else {
                    binding.authorImg.setVisibility(View.GONE);
                }
            } else {
                // Non-top rows use the headwear URL as the frame only when it is non-empty.
                if (!TextUtils.isEmpty(commentData.getHeadwear())) {
                    binding.avatarChristmas.setVisibility(VISIBLE);
                    ImageLoaderUtils.with(getContext())
                            .loadImage(commentData.getHeadwear(), binding.avatarChristmas);
                } else {
                    binding.avatarChristmas.setVisibility(GONE);
                }
            }

            // Counts come straight from the bean; a later like tap changes likesNum only while the
            // bean is still unliked.
            binding.likesNum.setText("" + commentData.getLikeNum());

            binding.commentNum.setText("" + commentData.getReplyNum());
            try {
                // Rate is halved and rounded half-up to one decimal, e.g. "8" gives 4.0 and "9.5"
                // gives 4.8. A bad or null rate is caught and clears the rating.
                double rate = Double.parseDouble(commentData.getRate());
                float rating = new BigDecimal(rate/2).setScale(1, RoundingMode.HALF_UP).floatValue();
                binding.ratingBar.setRating(rating);
            } catch (Exception e) {
                e.printStackTrace();
                binding.ratingBar.setRating(0f);
            }
        }

        /**
         * 自己的评论不显示举报按钮
         */
        if (!SpData.getLoginStatus() || !commentData.getUserId().equals(SpData.getUserId())) {
            // Report is offered in both modes when nobody is logged in or the comment's userId
            // differs from the stored one. getUserId() must be non-null for the equals call.
            binding.imageViewReport.setVisibility(VISIBLE);
        } else {
            binding.imageViewReport.setVisibility(GONE);
        }
    }

    public void setCommentsViewListener(CommentsViewListener commentsViewListener) {
        this.listener = commentsViewListener;
    }

    /**
     * Callbacks for a row. The like callback receives the numeric id; the item click receives the
     * whole bean, which may be null. The report callback receives the moderation flags plus the
     * id, content and author userId as Strings.
     */
    public interface CommentsViewListener {
        // 喜欢
        void onLikeClick(int commentId);
        // item点击
        void onItemClick(CommentItemBean commentItem);
        // 举报
        void onReportClick(Boolean pullBlack, Boolean isHide, String commentId, String content, String userId);
    }
}
