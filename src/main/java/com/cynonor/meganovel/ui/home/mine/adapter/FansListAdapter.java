/*
 * Keeps a live list of follower records that callers fill through addItems, creates one
 * FansItemView per row holder and binds it to the record and its position. The view reports
 * follow-button taps by position, and the adapter passes them on to the listener set through
 * setOnItemClickListener, when one is set.
 */
package com.cynonor.meganovel.ui.home.mine.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.model.FollowersListModel;
import com.cynonor.meganovel.ui.home.mine.view.FansItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fans or followed users, one FansItemView each; a tap on a row's follow button reports its
 * position.
 */
public class FansListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public BaseActivity activity;
    /**
     * The list is public and getList returns it as-is, so edits made from outside change what the
     * adapter shows but need their own notify call.
     */
    public List<FollowersListModel.FollowersBean.RecordsBean> list = new ArrayList<>();
    public OnItemClickListener listener;

    public FansListAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<FollowersListModel.FollowersBean.RecordsBean> getList() {
        return list;
    }

    /**
     * With clear true the rows are replaced, and with clear false a page is appended. A null items
     * list with clear true leaves the list empty. Every call redraws all rows.
     */
    public void addItems(boolean clear, List<FollowersListModel.FollowersBean.RecordsBean> items) {
        if (clear) {
            list.clear();
        }
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FansItemView view = new FansItemView(activity, null);
        view.setOnItemClickListener(position -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FansItemView) holder.itemView).bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
