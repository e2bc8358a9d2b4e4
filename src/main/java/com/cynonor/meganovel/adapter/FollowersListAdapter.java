/*
 * Lists follower records, each row showing a circular avatar, nickname and a follow button styled
 * by the record's follow flag. The caller fills the public context and followers fields;
 * getItemCount reads followers directly, so the list must be set before the RecyclerView asks for
 * its size. Binding casts the generic holder to FollowersViewHolder, which onCreateViewHolder
 * always makes. A follow tap reports only the row position to itemClickListener, leaving the state
 * change to the caller. An avatar tap opens that user's author page.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseRecyclerAnimAdapter;
import com.cynonor.meganovel.model.FollowingListModel;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.view.SuperButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class FollowersListAdapter extends BaseRecyclerAnimAdapter {
    public Context context;

    public List<FollowingListModel.NoticesBean.RecordsBean> followers;


    @NonNull
    @Override
    public FollowersListAdapter.FollowersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching it, so the row's XML layout params are kept.
        View view = LayoutInflater.from(context).inflate(R.layout.item_followers_list, parent, false);
        return new FollowersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates FollowersViewHolder.
        FollowersViewHolder followersViewHolder = (FollowersViewHolder) holder;
        // The position is passed through so the follow button's listener can report which row was
        // tapped.
        followersViewHolder.bindData(followers.get(position), position);
    }

    @Override
    public int getItemCount() {
        return followers.size();
    }

    public class FollowersViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView nameView;
        public SuperButton followButton;
        public TextView tipView;


        public FollowersViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.follow_avatar);
            nameView = view.findViewById(R.id.follow_name);
            followButton = view.findViewById(R.id.follow_btn);
            tipView = view.findViewById(R.id.follow_tip);
        }


        public void bindData(FollowingListModel.NoticesBean.RecordsBean recordsBean, int position) {
            // A null record returns early, leaving the recycled row with its previous content and
            // listeners.
            if (recordsBean == null) {
                return;
            }
            // The avatar is cropped to a circle, and the default avatar stands in while loading
            // and when loading fails.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(context).loadImageWithOptions(recordsBean.getAvatar(), avatarView, requestOptions);
            nameView.setText(recordsBean.getNickname());

            // Following rows get grey text, the "following" icon and a flat light button whose
            // start and end colors match. Not-following rows get white text, the "follow" icon and
            // a pink gradient.
            if (recordsBean.getFollow()) {
                tipView.setTextColor(context.getResources().getColor(R.color.color_100_89929C));
                tipView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_following), null, null, null);
                followButton.setStartColor(ContextCompat.getColor(context, R.color.color_100_F5F6F7))
                        .setEndColor(ContextCompat.getColor(context, R.color.color_100_F5F6F7))
                        .refreshBackground();
                tipView.setText(context.getString(R.string.str_community_following));

            } else {
                tipView.setTextColor(context.getResources().getColor(R.color.white));
                tipView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_follow), null, null, null);
                followButton.setStartColor(ContextCompat.getColor(context, R.color.color_100_FF73BE))
                        .setEndColor(ContextCompat.getColor(context, R.color.color_100_FF3BA4))
                        .refreshBackground();
                tipView.setText(context.getString(R.string.str_community_follow));
            }

            // Both click listeners are reset on each bind, so the captured position and record
            // always belong to the current row.
            followButton.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onFollowClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            avatarView.setOnClickListener(v -> {
                // context is cast to BaseActivity here, so the adapter must be given a
                // BaseActivity; the numeric id becomes a String through concatenation with "".
                JumpPageUtils.launchAuthorPage((BaseActivity) context, "" + recordsBean.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }


    public interface OnItemClickListener {
        void onFollowClick(int position);
    }

    /**
     * Checked for null before each use, so follow taps do nothing until it is assigned.
     */
    public OnItemClickListener itemClickListener;

}
