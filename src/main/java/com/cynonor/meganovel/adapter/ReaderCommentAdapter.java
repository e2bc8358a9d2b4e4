package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.view.comments.CommentListener;
import com.cynonor.meganovel.view.comments.ReaderCommentItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Comments on a chapter or paragraph in the reader. source names where they were opened from.
 */
public class ReaderCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public String source;
    public int sourceType;
    public List<CommentItemBean> list = new ArrayList<>();
    public CommentListener commentListener;

    public ReaderCommentAdapter(Context context, String source, int sourceType) {
        this.context = context;
        this.source = source;
        this.sourceType = sourceType;
    }

    public void setCommentListener(CommentListener listener) {
        this.commentListener = listener;
        notifyDataSetChanged();
    }

    public List<CommentItemBean> getList() {
        return list;
    }

    public void addItems(List<CommentItemBean> items, boolean clear) {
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
        return new RecyclerView.ViewHolder(new ReaderCommentItemView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReaderCommentItemView view = (ReaderCommentItemView) holder.itemView;
        view.bind(list.get(position), source, position);
        view.setCommentListener(commentListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
