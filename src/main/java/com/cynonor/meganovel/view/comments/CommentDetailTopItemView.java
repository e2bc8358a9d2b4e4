/*
 * Renders the header block of a comment detail screen from one CommentItemBean and turns taps on
 * it into CommentListener callbacks or a jump to an author page. Each constructor inflates the
 * layout into this view and then wires the click handlers. bindData stores the bean in
 * commentItem, which those handlers read later, so a tap before any bind finds it null. bindData
 * chooses between a masked layout for hidden comments or blocked users and the full layout with
 * rating, counts and rank decorations, then decides whether the report button is shown. The like
 * handler updates the bean and the labels locally before it notifies the listener.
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
import com.cynonor.meganovel.databinding.ViewItemCommentDetailTopBinding;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.SpData;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CommentDetailTopItemView extends RelativeLayout {

    /**
     * Data-binding holder for the inflated layout, assigned in every constructor through
     * initBinding, so the listeners and bindData can use it once construction returns.
     */
    public ViewItemCommentDetailTopBinding binding;
    /**
     * Receiver for like and report taps. The like handler calls it without a null check, so it
     * must be set through setCommentListener before a like can be tapped on a bound, unliked
     * comment.
     */
    public CommentListener commentListener;

    /**
     * Last bean passed to bindData, shared with the click handlers. They change it in place
     * (praise flag, like count), so binding the same object again keeps the local like.
     */
    public CommentItemBean commentItem;

    public CommentDetailTopItemView(@NonNull Context context) {
        super(context);
        // Inflation must come before initListeners, which reads views from binding; all three
        // constructors keep this order.
        initBinding();
        initListeners();
    }

    public CommentDetailTopItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        initListeners();
    }

    public CommentDetailTopItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        initListeners();
    }

    /**
     * A null bean returns at once and leaves the previous commentItem and all views unchanged.
     */
    public void bindData(CommentItemBean commentItemBean) {
        if (commentItemBean == null) {
            return;
        }
        this.commentItem = commentItemBean;
        // Hidden comments and blocked users share one masked layout: a faded avatar, plus the
        // nickname and a fixed hidden-comment string in the secondary title and content views.
        // Time, like, reply, rating and badges are removed. Each branch sets every visibility it
        // relies on, because the same view can be bound again with a bean in the other state.
        if (commentItemBean.isHide() || commentItemBean.getPullBlack()) {
            //隐藏评论或者拉黑用户
            binding.commentCover.setAlpha(0.2f);
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext())
                    .displayImage(commentItem.getUserAvatar(), binding.commentCover, options);
            binding.commentTitle2.setVisibility(View.VISIBLE);
            binding.commentTitle2.setText(commentItem.getUserNickname());
            binding.commentContent2.setVisibility(View.VISIBLE);
            binding.commentContent2.setText(R.string.str_comment_hidden);
            binding.commmentTime.setVisibility(GONE);
            binding.commentLike.setVisibility(GONE);
            binding.commentLikeNum.setVisibility(View.GONE);
            binding.commentIcon.setVisibility(GONE);
            binding.commentIconNum.setVisibility(GONE);
            binding.ratingBar.setVisibility(View.GONE);
            binding.commentTitle.setVisibility(View.GONE);
            binding.commentContent.setVisibility(View.GONE);
            binding.authorImg.setVisibility(View.GONE);
            binding.avatarChristmas.setVisibility(View.GONE);
        } else {
            //正常评论
            binding.commentTitle2.setVisibility(View.GONE);
            binding.commentContent2.setVisibility(View.GONE);
            binding.commmentTime.setVisibility(VISIBLE);
            binding.commentLike.setVisibility(VISIBLE);
            binding.commentLikeNum.setVisibility(View.VISIBLE);
            binding.commentIcon.setVisibility(VISIBLE);
            binding.commentIconNum.setVisibility(VISIBLE);
            binding.ratingBar.setVisibility(View.VISIBLE);
            binding.commentTitle.setVisibility(VISIBLE);
            binding.commentContent.setVisibility(VISIBLE);
            binding.commentCover.setAlpha(1f);
            binding.commentTitle.setText(commentItemBean.getUserNickname());
            binding.commmentTime.setText(DeviceUtils.getTimeBeforeAccurate(getContext(), commentItemBean.getCtime()));
            binding.commentContent.setText(commentItemBean.getContent());
            binding.commentLikeNum.setText(String.valueOf(commentItemBean.getLikeNum()));
            binding.commentIconNum.setText(String.valueOf(commentItemBean.getReplyNum()));
            if (commentItemBean.isPraise()) {
                binding.commentLike.setSelected(true);
            } else {
                binding.commentLike.setSelected(false);
            }
            // For top comments the avatar frame follows fansRanking: 1 and 2 get their own frames,
            // and any other value, such as 0 or 5, falls to the third frame.
            if (commentItemBean.isTop()) {
                if (commentItemBean.getFansRanking() == 1) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_1);
                } else if (commentItemBean.getFansRanking() == 2) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_2);
                } else {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_3);
                }
                binding.avatarChristmas.setVisibility(View.VISIBLE);
                binding.authorImg.setVisibility(View.VISIBLE);
                // The badge is made visible first. An author then gets the author icon; a
                // non-author gets the rank badge with text such as NO.2 only for ranking 1 to 3,
                // and otherwise the badge is removed.
                if (commentItemBean.isAuthor()) {
                    binding.authorImg.setBackgroundResource(R.drawable.icon_author);
                } else {
                    binding.authorImg.setBackgroundResource(R.drawable.ic_gem_rank);
                    if (commentItem.getFansRanking() > 0 && commentItem.getFansRanking() <= 3) {
                        binding.authorImg.setBackgroundResource(R.drawable.ic_gem_rank);
                        binding.authorImg.setText(String.format("NO.%d", commentItem.getFansRanking()));
                    } else {
                        binding.authorImg.setVisibility(View.GONE);
                    }
                }
            } else {
                // Non-top comments use the optional headwear image URL as the avatar frame; an
                // empty or null value hides the frame.
                if (!TextUtils.isEmpty(commentItem.getHeadwear())) {
                    binding.avatarChristmas.setVisibility(VISIBLE);
                    ImageLoaderUtils.with(getContext())
                            .loadImage(commentItem.getHeadwear(), binding.avatarChristmas);
                } else {
                    binding.avatarChristmas.setVisibility(GONE);
                }
            }
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext())
                    .displayImage(commentItemBean.getUserAvatar(), binding.commentCover, options);
            // Runs after the top-comment block: an author always ends with the visible author
            // badge, and a non-top non-author has it hidden. The result for a top non-author from
            // above is left as it is.
            if (commentItem.isAuthor()) {
                binding.authorImg.setVisibility(View.VISIBLE);
                binding.authorImg.setBackgroundResource(R.drawable.icon_author);
            } else if (!commentItem.isTop()) {
                binding.authorImg.setVisibility(View.GONE);
            }
            // The rate string is halved onto the bar scale and rounded half-up to one decimal from
            // the exact binary value of the double. So "7" gives 3.5, while "3.3" gives 1.6,
            // because 3.3/2 is stored just below 1.65.
            try {
                double rate = Double.parseDouble(commentItemBean.getRate());
                float rating = new BigDecimal(rate/2).setScale(1, RoundingMode.HALF_UP).floatValue();
                binding.ratingBar.setRating(rating);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /**
         * 自己的评论不显示举报按钮
         */
        if (!SpData.getLoginStatus() || !commentItem.getUserId().equals(SpData.getUserId())) {
            // The report button shows when no user is logged in or when the comment's userId
            // differs from the stored one. This check runs after both branches, so masked comments
            // can be reported too.
            binding.imageViewReport.setVisibility(VISIBLE);
        } else {
            binding.imageViewReport.setVisibility(GONE);
        }

    }

    /**
     * Inflates view_item_comment_detail_top with this view as parent and attached, so the layout's
     * views become children of this RelativeLayout.
     */
    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_comment_detail_top, this, true);
    }

    public final void initListeners() {
        //喜欢
        binding.commentLikeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like icon is disabled on every tap, before the check, and nothing shown here
                // enables it again.
                binding.commentLike.setEnabled(false);
                //前端操作，数目增加,暂不做减法操作
                if (commentItem != null && !commentItem.isPraise()) {
                    commentItem.setPraise(true);
                    binding.commentLike.setSelected(true);
                    // Only the first tap on an unliked comment counts. The label shows likeNum + 1
                    // and the bean is raised to the same value (e.g. 12 becomes 13), so bean and
                    // label agree; there is no unlike path.
                    binding.commentLikeNum.setText(String.valueOf(commentItem.getLikeNum() + 1));
                    commentItem.setLikeNum(commentItem.getLikeNum() + 1);
                    commentListener.onLikeClick(commentItem.getId());
                }

            }
        });

        // Tapping the avatar opens that user's author page through onAuthorClick.
        binding.commentCover.setOnClickListener(this::onAuthorClick);

        // 举报
        binding.imageViewReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentItem == null) {
                    return;
                }
                if (commentListener == null) {
                    return;
                }
                // Passes the moderation flags so the listener can tell a masked comment apart; the
                // numeric id is turned into a String.
                commentListener.onReportClick(commentItem.getPullBlack(), commentItem.isHide(),"" + commentItem.getId(), commentItem.getContent(), commentItem.getUserId());
            }
        });
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    /**
     * getContext() is cast to BaseActivity, so this view must be created with such an activity as
     * its context; an unbound view ignores the tap.
     */
    public final void onAuthorClick(View v) {
        if (commentItem == null) {
            return;
        }

        JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), "" + commentItem.getUserId());
    }

}
