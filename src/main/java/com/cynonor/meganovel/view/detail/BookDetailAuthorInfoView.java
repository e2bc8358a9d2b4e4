/*
 * Author card on the book detail page. setAuthorInfo fills the name, circular avatar, story count,
 * follower count and holiday frame, and stores the author's user id. A tap on the card calls the
 * listener's onClick, and a tap on the follow button calls onFollowClick with the stored id. The
 * follow button and the arrow are swapped by setFollowSuccess, which runs the change through
 * GnSchedulers.main. updateFollowState applies a later follow result only when its id matches the
 * stored one.
 */
package com.cynonor.meganovel.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewBookDetailAuthorInfoBinding;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookDetailAuthorInfoView extends RelativeLayout {

    public ViewBookDetailAuthorInfoBinding binding;

    public BookDetailAuthorInfoView(Context context) {
        this(context, null);
    }

    public BookDetailAuthorInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Listeners are bound after initView because the follow handler goes through
        // binding.llFollow.
        bindClickListeners();
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_book_detail_author_info, this, true);
    }

    /**
     * Written by setAuthorInfo, then read both when the follow button is tapped and when
     * updateFollowState compares ids.
     */
    public String authorUserId;

    public void setAuthorInfo(boolean isAuthorUserId, boolean isSelfBook, double totalFollowers, String currentUserId, String avatar, int authorBookCount, String authorName, boolean isAvatarChristmas) {

        TextViewUtils.setText(binding.authorName, authorName);

        RequestOptions options = new RequestOptions().transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).displayWithOptions(avatar,
                binding.authorImg,
                options);

        // Two or more stories use str_all_stories, and 0 or 1 uses str_all_story. The count is
        // passed to the format as a String.
        if (authorBookCount > 1) {
            binding.authorStory.setText(String.format(getContext().getString(R.string.str_all_stories), authorBookCount + ""));
        } else {
            binding.authorStory.setText(String.format(getContext().getString(R.string.str_all_story), authorBookCount + ""));
        }

        authorUserId = currentUserId;

        // The follow button hides when the signed-in user id equals the author id, when isSelfBook
        // is true, or when isAuthorUserId is true. Only when all three are false does it show.
        if (TextUtils.equals(currentUserId, SpData.getUserId())) {
            //如果是作者自己，不可关注
            setFollowSuccess(true);
        } else if (isSelfBook) {
            setFollowSuccess(true);
        } else {
            setFollowSuccess(isAuthorUserId);
        }

        // The follower count is shortened and appended after the str_mine_followers label with a
        // leading space.
        String followers = StringUtil.changeNumToKOrM(totalFollowers);
        String s = " " + followers;
        boolean hasFollowers = !TextUtils.isEmpty(s);
        if (hasFollowers) {
            binding.authorFollowers.setText(getResources().getString(R.string.str_mine_followers) + s);
        }

        if (isAvatarChristmas) {
            binding.authorAvatarChristmas.setVisibility(VISIBLE);
        } else {
            binding.authorAvatarChristmas.setVisibility(GONE);
        }

        // The separator line is shown on every bind.
        binding.tvLine.setVisibility(View.VISIBLE);
    }

    public final void bindClickListeners() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        this.binding.llFollow.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFollowClick(authorUserId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void updateFollowState(boolean followed, String authorUserId) {
        // An empty id is ignored. A result for a different id is also ignored, so following
        // another author does not flip this card's button.
        if (TextUtils.isEmpty(authorUserId)) {
            return;
        }
        if (authorUserId.equals(this.authorUserId)) {
            setFollowSuccess(followed);
        }
    }

    public interface DetailAuthorViewListener {
        void onFollowClick(String authorUserId);

        void onClick();
    }

    public DetailAuthorViewListener listener;

    public void setDetailAuthorViewListener(DetailAuthorViewListener listener) {
        this.listener = listener;
    }

    public void setFollowSuccess(boolean followSuccess) {
        // true hides the follow button and shows the arrow, and false shows the button and hides
        // the arrow. Both paths go through GnSchedulers.main.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (followSuccess) {
                    binding.llFollow.setVisibility(GONE);
                    binding.rightArrow2.setVisibility(View.VISIBLE);
                } else {
                    binding.llFollow.setVisibility(VISIBLE);
                    binding.rightArrow2.setVisibility(GONE);
                }
            }
        });
    }

    public void setViewLayoutDismiss(boolean setViewLayoutDismiss) {
        // true makes the whole card visible, and false removes it from layout with GONE.
        if (setViewLayoutDismiss) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
