/*
 * Renders one row of a followers or following list. bindData stores the record's id, role and the
 * row position in fields, loads a circular avatar, picks a display name and shows the follow
 * button, the following button or neither. The click handlers are wired once during inflation and
 * read those fields at click time. So the buttons report the last bound position to the
 * OnItemClickListener, and the avatar opens the author page for the last bound userId when role is
 * "rw". Because the handlers do not capture values, a reused row acts on whatever bindData stored
 * last.
 */
package com.cynonor.meganovel.ui.home.mine.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewFansItemLayoutBinding;
import com.cynonor.meganovel.model.FollowersListModel;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FansItemView extends ConstraintLayout {

    /**
     * Created by init, which only the two-argument constructor calls; every later child view
     * lookup goes through it.
     */
    public ViewFansItemLayoutBinding binding;

    public OnItemClickListener itemClickListener;

    /**
     * position, userId and role hold the values from the latest bindData call and are read by the
     * click handlers when a tap happens.
     */
    public int position;
    public String userId;
    public String role;


    public FansItemView(@NonNull Context context) {
        super(context);
    }

    public FansItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Gives the row full width, content height and a 16dp top margin. It then inflates the layout
     * into this view and wires the listeners; the binding has to exist before bindClickListeners
     * runs, since the listeners are set on its children.
     */
    public final void init(AttributeSet attrs) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(marginLayoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_fans_item_layout, this, true);
        bindClickListeners();

    }

    private void bindClickListeners() {
        // The follow and following buttons share one callback that carries only the position, with
        // no hint of which button was pressed, so the receiver has to tell follow from unfollow by
        // itself.
        binding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                // The click is passed to the Sensors Data tracking helper whether or not a
                // listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.llFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.imgMineAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only rows whose role equals "rw" open the author page; other avatar taps are
                // only tracked. The context is cast to Activity, so this view must be inflated
                // with an Activity context.
                if (!TextUtils.isEmpty(role) && role.equals("rw")) {
                    JumpPageUtils.launchAuthorPage(  (Activity) getContext(), userId, true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void bindData(FollowersListModel.FollowersBean.RecordsBean data, int position) {
        // A null record returns at once, leaving the row's previous contents and fields in place.
        if (data == null){
            return;
        }
        userId = data.getId();
        this.position = position;
        this.role = data.getRole();

        // The avatar is circle-cropped, with the default avatar drawable shown while loading and
        // on failure.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);

        ImageLoaderUtils.with(getContext()).displayImage(data.getAvatar(), binding.imgMineAvatar, requestOptions);

        String nickname;
        // A "rw" role with a non-empty pseudonym shows the pseudonym; otherwise the nickname is
        // used, and an empty result falls back to the id. Example: role "rw", pseudonym "" and
        // nickname "Ann" give "Ann"; role null with nickname "" gives the id.
        boolean isBecomeAuthor = TextUtils.equals(role,"rw");
        if (isBecomeAuthor&&!TextUtils.isEmpty(data.getPseudonym())){
            nickname = data.getPseudonym();
        }else{
            nickname = data.getNickname();
        }
        if (TextUtils.isEmpty(nickname)) {
            nickname = data.getId();
        }
        binding.tvAvatarName.setText(nickname);

        boolean isFollowed = data.getFollow();
        // A record with isPullBlack set hides both buttons whatever its follow flag is; otherwise
        // exactly one of following and follow is visible.
        if (data.isPullBlack()){
            binding.llFollowing.setVisibility(GONE);
            binding.llFollow.setVisibility(GONE);
        }else if (isFollowed) {
            binding.llFollowing.setVisibility(VISIBLE);
            binding.llFollow.setVisibility(GONE);
        }else {
            binding.llFollowing.setVisibility(GONE);
            binding.llFollow.setVisibility(VISIBLE);
        }

        // Uses the same "rw" check as the avatar click and the name choice.
        if (!TextUtils.isEmpty(role)&&role.equals("rw")) {
            binding.imgAvatarLabel.setVisibility(VISIBLE);
        } else {
            binding.imgAvatarLabel.setVisibility(GONE);
        }

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the position that bindData stored for the row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
