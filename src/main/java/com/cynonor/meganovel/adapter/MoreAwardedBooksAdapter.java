/*
 * Shows award-winning books in a RecyclerView. Each AwardedBooksItemView is built with the contest
 * id, column name and column position given to the adapter. Each bind passes the record and its
 * position to bindRecord.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.view.contest.AwardedBooksItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Books that won awards in a contest, one AwardedBooksItemView each; the contest id, column name and position are logged with each row.
 */
public class MoreAwardedBooksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public String activityId;
    public String columnName;
    public String columnPos;
    public List<RecordsBean> list = new ArrayList<>();

    public MoreAwardedBooksAdapter(Context context, String activityId, String columnName, String columnPos) {
        this.context = context;
        this.activityId = activityId;
        this.columnName = columnName;
        this.columnPos = columnPos;
    }

    /**
     * With clear true the books are replaced, and with false a page is appended; a null list adds
     * nothing but the rows are still refreshed.
     */
    public void addItems(List<RecordsBean> items, boolean clear) {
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
        // The three values are passed in when each view is built, so every row shares them.
        // Changing the fields later only reaches views created afterwards.
        return new RecyclerView.ViewHolder(new AwardedBooksItemView(context, activityId, columnName, columnPos)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AwardedBooksItemView) holder.itemView).bindRecord(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
