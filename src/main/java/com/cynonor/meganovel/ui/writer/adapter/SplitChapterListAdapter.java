/*
 * Holds the chapter records of a split book, which grow page by page through addItems. Each record
 * is shown in a SplitChapterItemView built with the adapter's context and bound with the record
 * and the shared click listener.
 */
package com.cynonor.meganovel.ui.writer.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.WritingChapterModel;
import com.cynonor.meganovel.ui.writer.view.SplitChapterItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapters of a split book, one SplitChapterItemView each.
 */
public class SplitChapterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Replaced by each addItems call, including calls with a null list.
     */
    public String language;
    public List<WritingChapterModel.ChaptersBean.RecordsBean> chapters = new ArrayList<>();
    public OnSplitChapterItemClickListener listener;

    public SplitChapterListAdapter(Context context) {
        this.context = context;
    }

    public void setOnSplitChapterItemClickListener(OnSplitChapterItemClickListener listener) {
        this.listener = listener;
        // Rows are redrawn so their views get the new listener when they are next bound.
        notifyDataSetChanged();
    }

    /**
     * refresh true replaces the list, false appends a page.
     */
    public void addItems(boolean refresh, List<WritingChapterModel.ChaptersBean.RecordsBean> list, String language) {
        // A refresh with a null list empties the chapters; an append with a null list only
        // redraws.
        this.language = language;
        if (refresh) {
            chapters.clear();
        }
        if (list != null) {
            chapters.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one view type, so any holder can take any chapter.
        return new RecyclerView.ViewHolder(new SplitChapterItemView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SplitChapterItemView) holder.itemView).bindRecord(chapters.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public interface OnSplitChapterItemClickListener {
        void onItemClick(WritingChapterModel.ChaptersBean.RecordsBean chapter);

        void onEditClick(WritingChapterModel.ChaptersBean.RecordsBean chapter);

        void onResume(WritingChapterModel.ChaptersBean.RecordsBean chapter);
    }
}
