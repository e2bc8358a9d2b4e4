/*
 * Lists a review thread: position 0 is the review, shown by CommentDetailTopItemView, and every
 * later position is a reply, shown by CommentDetailItemView. getItemViewType picks the row kind
 * from the position alone, so data must hold the review first. Each bind passes the item and the
 * shared commentListener to the row.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.view.comments.CommentDetailItemView;
import com.cynonor.meganovel.view.comments.CommentDetailTopItemView;
import com.cynonor.meganovel.view.comments.CommentListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A review and its replies: the first row is the review itself, the others are replies.
 */
public class CommentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_TOP = 0;
    public static final int TYPE_REPLY = 1;

    public Context context;
    public List<CommentItemBean> data = new ArrayList<>();
    public CommentListener commentListener;

    public CommentDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Existing rows receive the new listener only through this full rebind.
     */
    public void setCommentListener(CommentListener listener) {
        this.commentListener = listener;
        notifyDataSetChanged();
    }

    /**
     * Returns the field itself, so edits made through it skip notifyDataSetChanged.
     */
    public List<CommentItemBean> getData() {
        return data;
    }

    /**
     * With clear false the new items go after existing ones, so item 0 stays the top row and a
     * page of replies follows the review.
     */
    public void addItems(List<CommentItemBean> list, boolean clear) {
        if (clear) {
            data.clear();
        }
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_TOP : TYPE_REPLY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new RecyclerView.ViewHolder(new CommentDetailTopItemView(context)) {
            };
        }
        return new RecyclerView.ViewHolder(new CommentDetailItemView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentItemBean item = data.get(position);
        // Dispatch goes by the view's class, not by position; the two agree because the view type
        // came from the position.
        if (holder.itemView instanceof CommentDetailTopItemView) {
            CommentDetailTopItemView view = (CommentDetailTopItemView) holder.itemView;
            view.bindData(item);
            view.setCommentListener(commentListener);
        } else {
            CommentDetailItemView view = (CommentDetailItemView) holder.itemView;
            view.bind(item);
            view.setCommentListener(commentListener);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
