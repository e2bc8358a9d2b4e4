/*
 * Shows the other split books, one SplitBookItemView per record. Each view gets the fields of its
 * book, the shared word description and the one listener taken from the split-book list.
 */
package com.cynonor.meganovel.ui.writer.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.WriterRecordListItem;
import com.cynonor.meganovel.ui.writer.view.SplitBookItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The writer's other split books, one SplitBookItemView each, all reporting to one listener.
 */
public class SplitOtherBooksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter; setData copies records into it.
     */
    public List<WriterRecordListItem> books = new ArrayList<>();
    public String splitBookWordDesc;
    public SplitBookListAdapter.OnSplitBookItemClickListener listener;

    /**
     * Always replaces the list rather than appending; null gives an empty list.
     */
    public void setData(List<WriterRecordListItem> list, String splitBookWordDesc) {
        this.splitBookWordDesc = splitBookWordDesc;
        books.clear();
        if (list != null) {
            books.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnSplitBookItemClickListener(SplitBookListAdapter.OnSplitBookItemClickListener listener) {
        this.listener = listener;
        // Rows are rebound because the listener reaches each view only in onBindViewHolder.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new SplitBookItemView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WriterRecordListItem book = books.get(position);
        SplitBookItemView view = (SplitBookItemView) holder.itemView;
        view.bindData(position, splitBookWordDesc, book.getBookId(), book.getCover(), book.getBookName(),
                book.getTotalWordsFromat(), book.getLastChapterTimeFromat(), book.getContractStatus(), book.getSourceBookId(),
                book.getLanguage(), book.getExitOptimizationButton());
        // Set again on every bind so a recycled view reports to the current listener, which may be
        // null.
        view.setOnSplitBookItemClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }
}
