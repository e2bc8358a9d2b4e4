/*
 * Holds review rows for a RecyclerView: onCreateViewHolder builds each BookCommentShareView, and
 * onBindViewHolder fills it from items. Each row gets a view listener that forwards report, like
 * and tap to commentsListener. That listener reads the field at the moment of each callback, so
 * commentsListener can be set before or after rows exist.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.view.detail.BookCommentShareComponent;
import com.cynonor.meganovel.view.detail.BookCommentShareView;

import java.util.ArrayList;
import java.util.List;

/**
 * The first reviews shown on a book's detail page. Each row's report, like and tap go to the
 * component's listener.
 */
public class BookCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CommentItemBean> items = new ArrayList<>();
    public BookCommentShareComponent.CommentsComponentListener commentsListener;

    public BookCommentAdapter(Context context) {
        this.context = context;
    }

    public void setCommentsListener(BookCommentShareComponent.CommentsComponentListener listener) {
        this.commentsListener = listener;
        // The forwarding callbacks already read the field at call time, so this rebind only
        // redraws the rows. Rows keep working with a listener set at any point.
        notifyDataSetChanged();
    }

    /**
     * With clear true the list is replaced, and with false the new items are appended. A null list
     * adds nothing, so setItems(null, true) leaves no rows.
     */
    public void setItems(List<CommentItemBean> list, boolean clear) {
        if (clear) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BookCommentShareView view = new BookCommentShareView(context);
        // Each created view gets one listener, and it stays with the view across rebinds, since
        // onBindViewHolder only sets the comment and its position.
        view.setCommentsViewListener(new BookCommentShareView.CommentsViewListener() {
            @Override
            public void onReport(Boolean pullBlack, Boolean hide, String id, String content, String userId) {
                if (commentsListener != null) {
                    commentsListener.onReport(pullBlack, hide, id, content, userId);
                }
            }

            @Override
            public void onLike(int commentsId) {
                if (commentsListener != null) {
                    commentsListener.onLike(commentsId);
                }
            }

            @Override
            public void onItemClick(CommentItemBean commentItem) {
                if (commentsListener != null) {
                    commentsListener.onItemClick(commentItem);
                }
            }
        });
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BookCommentShareView) holder.itemView).setComment(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
