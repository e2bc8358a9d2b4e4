/*
 * Shows a list of comment beans in a RecyclerView, each row being a CommentsView built in code
 * rather than inflated. updateComments fills or replaces the backing list and redraws every row.
 * Each holder registers one listener on its view when it is created, and that listener forwards
 * report, like and row clicks to the adapter's itemClickListener. The listener field is read at
 * click time, so it can be set before or after rows exist.
 */
package com.cynonor.meganovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.view.comments.CommentsView;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {


    /**
     * Starts empty from the constructor, and getComments hands out this same list, so edits made
     * through it show only after a notify call.
     */
    public List<CommentItemBean> comments;


    public CommentsAdapter() {
        this.comments = new ArrayList<>();
    }

    /**
     * With isRefresh true the list is replaced, otherwise the items are appended; e.g. 10 held
     * plus 5 new with isRefresh false gives 15 rows, and all rows rebind because
     * notifyDataSetChanged is used.
     */
    public void updateComments(List<CommentItemBean> items, boolean isRefresh) {
        if (isRefresh) {
            comments.clear();
        }
        comments.addAll(items);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is constructed directly, which is what lets the holder cast itemView to
        // CommentsView.
        CommentsView commentsView = new CommentsView(parent.getContext());
        return new CommentViewHolder(commentsView);
    }


    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        CommentItemBean commentItemBean = comments.get(position);
        holder.bindComment(commentItemBean);
        // The tag holds the adapter position as of this bind; a later rebind after updateComments
        // overwrites it.
        holder.commentsView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public List<CommentItemBean> getComments() {
        return comments;
    }


    /**
     * Inner rather than static so its callbacks can reach the adapter's itemClickListener field.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public CommentsView commentsView;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            commentsView = (CommentsView) itemView;
            // The listener is attached once per holder, not on every bind; its callbacks carry
            // data supplied by the view, not the holder's position.
            setupListener();
        }


        private void setupListener() {
            commentsView.setCommentsViewListener(new CommentsView.CommentsViewListener() {
                @Override
                public void onReportClick(Boolean pullBlack, Boolean isHide, String commentId, String content, String userId) {
                    // Clicks arriving before setItemClickListener has been called are dropped.
                    if (itemClickListener != null) {
                        itemClickListener.onCommentAction(pullBlack, isHide, commentId, content, userId);
                    }
                }

                @Override
                public void onLikeClick(int commentId) {
                    if (itemClickListener != null) {
                        itemClickListener.onCommentLike(commentId);
                    }
                }

                @Override
                public void onItemClick(CommentItemBean commentItemBean) {
                    if (itemClickListener != null) {
                        itemClickListener.onCommentClick(commentItemBean);
                    }
                }
            });
        }

        public void bindComment(CommentItemBean comment) {
            // A null entry skips binding, so a recycled view keeps showing the comment it last
            // held.
            if (comment != null) {
                commentsView.bindData(comment);
            }
        }
    }


    public CommentsItemClickListener itemClickListener;

    public interface CommentsItemClickListener {
        void onCommentAction(Boolean pullBlack, Boolean isHide, String commentId, String content, String userId);

        void onCommentLike(int commentId);

        void onCommentClick(CommentItemBean commentItemBean);
    }

    public void setItemClickListener(CommentsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
