/*
 * One comment row on the book detail page. setComment stores the CommentItemBean and picks one of
 * two forms. A hidden or blocked comment shows a dimmed avatar with the nickname and a "comment
 * hidden" text in the second name and content views. A normal comment shows the name, time,
 * content, like and reply counts, rating, a badge and an avatar frame or headwear. The row, report
 * and like taps read the stored comment at click time and call a CommentsViewListener, so nothing
 * is sent before the first setComment.
 */
package com.cynonor.meganovel.view.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemDetailCommentShareBinding;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.SpData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BookCommentShareView extends ConstraintLayout implements View.OnClickListener {

    public ItemDetailCommentShareBinding binding;

    public BookCommentShareView(Context context) {
        super(context);
        initView();
    }

    public BookCommentShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookCommentShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The row sets its own full-width, wrap-content params so it spans its parent when added
        // without params.
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.item_detail_comment_share, this, true);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.likeImg.setOnClickListener(this);
        // Both handlers read the comment field when the tap happens, so after a rebind they act on
        // the newest comment. With no comment or no listener set, the tap is only tracked.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null && comment != null) {
                    listener.onItemClick(comment);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.imageViewReport.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null && comment != null) {
                    // The numeric id is turned into a String by concatenation before being passed
                    // to onReport.
                    listener.onReport(comment.getPullBlack(), comment.isHide(), comment.getId() + "", comment.getContent(), comment.getUserId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Null until the first setComment. After that it is read by all three click handlers and
     * changed in place by the like handler.
     */
    public CommentItemBean comment;

    @SuppressLint("DefaultLocale")
    public void setComment(CommentItemBean comment, int position) {
        // A null comment keeps the previously stored comment and the current views unchanged.
        if (comment == null) {
            return;
        }
        this.comment = comment;

        boolean hide = this.comment.isHide();

        // Either flag switches to the collapsed form. The avatar is still loaded, but at 0.2
        // alpha.
        if (hide || this.comment.getPullBlack()) {
            binding.avatarChristmas.setVisibility(GONE);
            binding.avatarChristmas.setVisibility(GONE);
            binding.ivHead.setAlpha(0.2f);
            RequestOptions options = new RequestOptions().transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext()).displayWithOptions(this.comment.getUserAvatar(), binding.ivHead, options);
            binding.tvHeadName2.setVisibility(VISIBLE);
            binding.tvHeadName2.setText(this.comment.getUserNickname());
            binding.content2.setVisibility(VISIBLE);
            binding.content2.setText(R.string.str_comment_hidden);

            // Every view of the normal form is hidden here, so only the avatar, tvHeadName2 and
            // content2 remain, plus the report icon decided at the end.
            binding.tvTime.setVisibility(GONE);
            binding.likeImg.setVisibility(GONE);
            binding.likesNum.setVisibility(GONE);
            binding.commentImg.setVisibility(GONE);
            binding.commentNum.setVisibility(GONE);
            binding.ratingBar.setVisibility(GONE);
            binding.tvHeadName.setVisibility(GONE);
            binding.content.setVisibility(GONE);
            binding.authorImg.setVisibility(GONE);
        } else {
            // The normal form resets visibility and alpha on each view the collapsed form changed,
            // so a row last bound to a hidden comment is fully restored.
            binding.tvHeadName2.setVisibility(GONE);
            binding.content2.setVisibility(GONE);

            binding.tvTime.setVisibility(VISIBLE);
            binding.likeImg.setVisibility(VISIBLE);
            binding.likesNum.setVisibility(VISIBLE);
            binding.commentImg.setVisibility(VISIBLE);
            binding.commentNum.setVisibility(VISIBLE);
            binding.ratingBar.setVisibility(VISIBLE);
            binding.tvHeadName.setVisibility(VISIBLE);
            binding.content.setVisibility(VISIBLE);
            binding.ivHead.setAlpha(1f);

            RequestOptions options = new RequestOptions().transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext()).displayWithOptions(this.comment.getUserAvatar(), binding.ivHead, options);
            // The like icon's selected state mirrors whether the user has already praised this
            // comment.
            binding.likeImg.setSelected(comment.isPraise());
            binding.tvHeadName.setText(comment.getUserNickname());
            binding.tvTime.setText(DeviceUtils.getTimeBeforeAccurate(getContext(), comment.getCtime()));
            binding.content.setText(comment.getContent());

            //作者
            if (comment.isAuthor()) {
                // The author badge uses the background image only, so any "NO.x" text left from an
                // earlier bind is cleared.
                binding.authorImg.setBackgroundResource(R.drawable.icon_author);
                binding.authorImg.setText("");
                binding.authorImg.setVisibility(VISIBLE);
            } else {
                binding.authorImg.setVisibility(GONE);
            }


            //头像框
            if (comment.isTop()) {//置顶
                // For a top comment the frame comes from fansRanking: 1 gives gem_head_1, 2 gives
                // gem_head_2, and any other value, 0 included, gives gem_head_3.
                if (comment.getFansRanking() == 1) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_1);
                } else if (comment.getFansRanking() == 2) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_2);
                } else {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_3);
                }
                binding.avatarChristmas.setVisibility(VISIBLE);

                binding.authorImg.setVisibility(VISIBLE);

                // The badge is forced visible, then narrowed. An author keeps icon_author. A
                // non-author ranked 1 to 3 gets ic_gem_rank with text such as "NO.2" for rank 2.
                // Any other rank hides the badge again.
                if (comment.isAuthor()) {
                    //作者标签优先级比榜单高
                    binding.authorImg.setBackgroundResource(R.drawable.icon_author);
                } else {
                    if (this.comment.getFansRanking() > 0 && this.comment.getFansRanking() <= 3) {
                        //粉丝榜单前三
                        binding.authorImg.setBackgroundResource(R.drawable.ic_gem_rank);
                        // String.format here uses the default locale for %d, which the
                        // DefaultLocale suppression on setComment covers.
                        binding.authorImg.setText(String.format("NO.%d", this.comment.getFansRanking()));
                    } else {
                        binding.authorImg.setVisibility(GONE);
                    }
                }
            } else if (!TextUtils.isEmpty(comment.getHeadwear())) {
                //头饰
                binding.avatarChristmas.setVisibility(VISIBLE);
                // A non-top comment with a headwear URL shows that image in the avatar frame view
                // instead of a gem frame.
                ImageLoaderUtils.with(getContext()).displayImage(comment.getHeadwear(), binding.avatarChristmas);
            } else {
                //正常头像
                binding.avatarChristmas.setVisibility(GONE);
            }

            // Both counts are shown as plain integers, with no K or M shortening.
            binding.likesNum.setText(comment.getLikeNum() + "");
            binding.commentNum.setText(comment.getReplyNum() + "");
            try {
                // The rate string is halved and rounded half-up to one decimal, e.g. "7" gives 3.5
                // and "9" gives 4.5. A null or non-numeric rate is caught and the bar is cleared.
                double rate = Double.parseDouble(comment.getRate());
                BigDecimal bg = new BigDecimal(rate / 2);
                float rating = bg.setScale(1, RoundingMode.HALF_UP).floatValue();
                binding.ratingBar.setRating(rating);
            } catch (Exception e) {
                e.printStackTrace();
                binding.ratingBar.setRating(0);
            }
        }

        // own comments cannot be reported
        if (SpData.getLoginStatus() && this.comment.getUserId().equals(SpData.getUserId())) {
            binding.imageViewReport.setVisibility(GONE);
        } else {
            binding.imageViewReport.setVisibility(VISIBLE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // The icon is marked selected at once, but the count and the listener act only on the
        // first like. For example, likeNum 4 and not praised shows 5, stores 5 and calls onLike
        // with the id. Later taps change nothing, because praise is never set back to false here.
        if (id == R.id.likeImg) {//点赞
            binding.likeImg.setSelected(true);
            if (comment != null && !comment.isPraise()) {
                comment.setPraise(true);
                binding.likesNum.setText("" + (comment.getLikeNum() + 1));
                this.comment.setLikeNum(this.comment.getLikeNum() + 1);
                if (listener != null) {
                    listener.onLike(this.comment.getId());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Unlike the section listener, this one has no more or fake-comment callbacks. It only carries
     * the per-row report, like and item-tap events.
     */
    public interface CommentsViewListener {
        void onReport(Boolean pullBlack, Boolean hide, String id, String content, String userId);

        void onLike(int commentsId);

        void onItemClick(CommentItemBean commentItem);
    }

    public CommentsViewListener listener;

    public void setCommentsViewListener(CommentsViewListener listener) {
        this.listener = listener;
    }

}
