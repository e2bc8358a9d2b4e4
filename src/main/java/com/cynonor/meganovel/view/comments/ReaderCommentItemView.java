/*
 * Shows one comment in the reader's comment list. bind() stores the bean, source and position,
 * then switches between a reduced hidden layout and a full layout with time, content, like and
 * reply counts and an avatar badge. Click handlers are attached in the constructor and read the
 * fields when clicked, so the data they see is whatever the latest bind() stored. A like updates
 * the bean and the views on the spot and tells the CommentListener; the report icon sends the
 * comment's flags and ids to the same listener.
 */
package com.cynonor.meganovel.view.comments;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewItemReaderCommentBinding;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.SpData;

public class ReaderCommentItemView extends RelativeLayout {
    public ViewItemReaderCommentBinding binding;
    /**
     * Source tag handed to the comment detail screen when the card is clicked; each bind() call
     * overwrites it.
     */
    public String source = "4";
    public CommentItemBean item;
    /**
     * Position handed to the detail screen together with the item, as given to the latest bind().
     */
    public int position;

    public ReaderCommentItemView(@NonNull Context context) {
        super(context);
        initView();
        initListeners();
    }

    public ReaderCommentItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListeners();
    }

    public ReaderCommentItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListeners();
    }

    /**
     * A null bean returns at once, so the views keep whatever an earlier bind() put in them.
     */
    public void bind(CommentItemBean itemBean, String source, int position) {
        if (itemBean == null) {
            return;
        }

        this.item = itemBean;
        this.source = source;
        this.position = position;

        // A comment takes the reduced layout when it is hidden, when it is blacklisted, or both.
        if (item.isHide() || item.getPullBlack()) {
            //  头像灰色背景下面遮罩40%     文章标题name + 【Hidden Comment】
            binding.avatarChristmas.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions()
                    //圆形剪切
                    .transform(new CircleCrop())
                    //设置加载中占位图
                    .placeholder(R.drawable.mine_default_avatar)
                    //设置错误占位图
                    .error(R.drawable.mine_default_avatar);

            ImageLoaderUtils.with(getContext()).displayImage(item.getUserAvatar(), binding.commentCover, options);

            binding.commentTitle2.setVisibility(VISIBLE);
            binding.commentTitle2.setText(item.getUserNickname());

            binding.commentContent2.setVisibility(VISIBLE);
            binding.commentContent2.setText(R.string.str_comment_hidden);

            // Hiding time, like and reply controls means a hidden comment offers no like or reply
            // actions.
            binding.commmentTime.setVisibility(GONE);
            binding.commentLike.setVisibility(GONE);
            binding.commentLikeNum.setVisibility(GONE);

            binding.commentIcon.setVisibility(GONE);
            binding.commentIconNum.setVisibility(GONE);

            binding.commentTitle.setVisibility(GONE);
            binding.commentContent.setVisibility(GONE);

            // Second cover shows the 40% white overlay on top of the avatar.
            binding.commentCover2.setVisibility(VISIBLE);
            binding.commentCover2.setBackgroundResource(R.drawable.shape_white_40);
        } else {
            //实际 文章标题实际 + 归属时间 + 评论正文【1】点赞icon+num   【2】回复theme   【3】回复内容相关  icon+num
            //头像底部遮罩移除  头像圣诞节帽子是否下载
            binding.commentTitle2.setVisibility(GONE);
            binding.commentContent2.setVisibility(GONE);

            // Every view the hidden branch changed is restored here, so a view first bound to a
            // hidden comment and then to a normal one shows the full layout correctly.
            binding.commmentTime.setVisibility(VISIBLE);

            binding.commentLike.setVisibility(VISIBLE);
            binding.commentLikeNum.setVisibility(VISIBLE);

            binding.commentIcon.setVisibility(VISIBLE);
            binding.commentIconNum.setVisibility(VISIBLE);

            binding.commentTitle.setVisibility(VISIBLE);
            binding.commentContent.setVisibility(VISIBLE);
            binding.commentCover.setAlpha(1.0f);
            binding.commentCover2.setVisibility(GONE);
            //内容填充

            binding.commentTitle.setText(itemBean.getUserNickname());
            binding.commmentTime.setText(DeviceUtils.getTimeBeforeAccurate(getContext() ,itemBean.getCtime()));
            binding.commentContent.setText(itemBean.getContent());

            binding.commentContent.setText(itemBean.getContent());

            // Counts come from the bean, so a local increment by likeComment() is kept if the same
            // bean is bound again.
            binding.commentLikeNum.setText(String.valueOf(item.getLikeNum()));

            binding.commentIconNum.setText(String.valueOf(item.getReplyNum()));

            // An already praised comment gets a disabled like icon, which blocks a second like
            // through the icon; the count text checks isPraise() in its own listener instead.
            if (itemBean.isPraise()) {
                binding.commentLike.setEnabled(false);
                binding.commentLike.setImageResource(R.mipmap.ic_comment_like);
            } else {
                binding.commentLike.setEnabled(true);
                binding.commentLike.setImageResource(R.mipmap.ic_comment_unlike);
            }

            // Top comments show a rank badge. Ranking 1 and 2 get their own badge; every other
            // value, such as 0, 3 or negative, gets the third one.
            if (itemBean.isTop()) {
                if (item.getFansRanking() == 1) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_1);
                } else if (item.getFansRanking() == 2) {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_2);
                } else {
                    binding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_3);
                }
                binding.avatarChristmas.setVisibility(VISIBLE);
            } else {
                // Comments that are not top show their headwear image only when its URL is
                // non-empty; the hidden branch always hides this view.
                if (!TextUtils.isEmpty(itemBean.getHeadwear())) {
                    binding.avatarChristmas.setVisibility(VISIBLE);
                    ImageLoaderUtils.with(getContext()).loadImage(itemBean.getHeadwear(), binding.avatarChristmas);
                } else {
                    binding.avatarChristmas.setVisibility(GONE);
                }
            }



            RequestOptions options = new RequestOptions()
                    //圆形剪切
                    .transform(new CircleCrop())
                    //设置加载中占位图
                    .placeholder(R.drawable.mine_default_avatar)
                    //设置错误占位图
                    .error(R.drawable.mine_default_avatar);
            //头像 ：头像icon
            ImageLoaderUtils.with(getContext()).displayImage(itemBean.getUserAvatar(), binding.commentCover ,options);
        }

        // 举报 屏蔽图标
        if (SpData.getLoginStatus() && item.getUserId().equals(SpData.getUserId())) {
            // The report icon is hidden only for a signed-in user viewing their own comment,
            // whichever layout branch ran.
            binding.imageViewReport.setVisibility(GONE);
        } else {
            binding.imageViewReport.setVisibility(VISIBLE);
        }
    }

    /**
     * Fixes the card width to match the parent and sets margins of 12dp top and bottom, 8dp left
     * and 16dp right.
     */
    public final void initView() {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        layoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(layoutParams);
        // The layout is inflated and attached to this view. binding must exist before
        // initListeners(), which is why each constructor calls initView() first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_reader_comment, this, true);
    }

    public final void onCoverClick(View view) {
        if (item == null) {
            return;
        }
    }

    /**
     * Needs item set by bind() and a listener set beforehand, since neither is null-checked here.
     * Example: a like count of 7 becomes 8 on the bean and in the count text, isPraise turns true
     * and the icon is disabled.
     */
    public final void likeComment() {
        int numInit = item.getLikeNum();
        item.setLikeNum(numInit + 1);
        item.setPraise(true);
        listener.onLikeClick(item.getId());
        binding.commentLike.setImageResource(R.mipmap.ic_comment_like);
        binding.commentLikeNum.setText(String.valueOf(item.getLikeNum()));
        binding.commentLike.setEnabled(false);
    }

    public final void initListeners() {
        // A tap on the card opens comment detail with the fields from the latest bind().
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPageUtils.launchCommentDetail(getContext(), item, source, position);
            }
        });
        // Repeat taps are prevented only by setEnabled(false), set in bind() or likeComment().
        binding.commentLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                likeComment();
            }
        });
        binding.commentLikeNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count text is never disabled, so this check stops it from liking a comment
                // twice.
                if (item.isPraise()) {
                    return;
                }
                likeComment();
            }
        });
        binding.commentCover.setOnClickListener(v -> onCoverClick(v));

        binding.imageViewReport.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item == null) {
                                return;
                            }
                            if (listener == null) {
                                return;
                            }
                            // The id is turned into a string by concatenation. The blacklist and
                            // hide flags go along with the content and the author id.
                            listener.onReportClick(item.getPullBlack(), item.isHide(), item.getId() + "", item.getContent(), item.getUserId());
                        }
                    }
        );
    }

    /**
     * Gets like and report events. It is null until setCommentListener() is called.
     */
    public CommentListener listener;

    public void setCommentListener(CommentListener listener) {
        this.listener = listener;
    }
}
