/*
 * Fills an author profile header from an AuthorInfo. Construction inflates the layout into this
 * view and sizes the top image to the full screen width and 316dp high. setAuthorInfo then writes
 * the display name, the shortened follower and following counts, the circular avatar, the
 * frame-or-tag choice, the role badge and the stories caption. It writes through the binding
 * created during construction, and a null argument leaves every view as it was.
 */
package com.cynonor.meganovel.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.LayoutAuthorInfoNewBinding;
import com.cynonor.meganovel.model.AuthorInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;

public class AuthorInfoTopView extends ConstraintLayout {

    /**
     * Set once in initView and public, so a host can reach the inflated child views directly.
     */
    public LayoutAuthorInfoNewBinding binding;

    public AuthorInfoTopView(@NonNull Context context) {
        this(context, null);
    }

    public AuthorInfoTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthorInfoTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before any setter, so binding is non-null for the view's whole life.
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with attachToRoot true adds the inflated layout as children of this
        // ConstraintLayout instead of returning a detached tree.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_author_info_new, this, true);

        // The cast needs icTopImg to be a direct child of a ConstraintLayout in the layout. The
        // params are changed in place before the first layout pass, so no setLayoutParams call
        // follows.
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) binding.icTopImg.getLayoutParams();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = screenWidth;
        // The height is a fixed 316dp converted to pixels for the device density, so it does not
        // scale with the width.
        layoutParams.height = DimensionPixelUtil.dip2px(getContext(), 316);
    }

    public void setAuthorInfo(AuthorInfo entityInfo) {

        if (entityInfo == null) {
            return;
        }

        // Both counts are shortened by changeNumToKOrM.
        String followers = StringUtil.changeNumToKOrM(entityInfo.getFollowers());
        String following = StringUtil.changeNumToKOrM(entityInfo.getFollowing());
        String realName;
        // An author with a non-empty pseudonym shows the pseudonym. Anyone else, including an
        // author with an empty one, shows the nickname. The same name feeds both the name label
        // and the stories caption.
        if (entityInfo.isAuthor() && !TextUtils.isEmpty(entityInfo.getPseudonym())) {
            realName = entityInfo.getPseudonym();
        } else {
            realName = entityInfo.getNickname();
        }

        TextViewUtils.setText(binding.name, realName.trim());
        TextViewUtils.setText(binding.wordCount, followers);
        TextViewUtils.setText(binding.bookCount, following);

        RequestOptions options = new RequestOptions().transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).displayWithOptions(entityInfo.getAvatar(), binding.mineAvatar, options);

        // The two decorations exclude each other: true shows the holiday avatar frame and hides
        // the author tag, and false does the reverse.
        if (entityInfo.getAvatarPicStatus()) {
            binding.authorAvatarChristmas.setVisibility(VISIBLE);
            binding.imgAuthorTag.setVisibility(GONE);
        }else {
            binding.authorAvatarChristmas.setVisibility(GONE);
            binding.imgAuthorTag.setVisibility(VISIBLE);
        }

        String role = entityInfo.getRole();
        // The badge shows only for a role of exactly "rw". A null, empty or any other role hides
        // it, and the isEmpty check keeps equals away from null.
        if (!TextUtils.isEmpty(role) && role.equals("rw")) {
            binding.mShadowLayout.setVisibility(VISIBLE);
        } else {
            binding.mShadowLayout.setVisibility(GONE);
        }

        entityInfo.getBookCount();
        // str_story_of is a format string filled with the display name. Unlike the name label, the
        // name here is not trimmed.
        String tip = getContext().getString(R.string.str_story_of);
        String s = String.format(tip, realName);
        TextViewUtils.setText(binding.tvBookTip, s);
    }
}
