/*
 * Shows recommended book records, each drawn by a WaitUnlockRecommendView that gets the record and
 * its position. updateData replaces or appends to the records list and rebinds all rows.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.view.order.WaitUnlockRecommendView;

import java.util.ArrayList;
import java.util.List;

public class WaitRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public List<RecordsBean> records;

    public WaitRecommendAdapter(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
    }


    /**
     * clear true replaces, clear false appends: 6 rows plus 6 more gives 12, with positions 6 to
     * 11 for the new ones. A null list throws NullPointerException.
     */
    public void updateData(List<RecordsBean> list, boolean clear) {
        if (clear) {
            records.clear();
        }
        records.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new WaitUnlockRecommendView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder bookHolder = (RecordViewHolder) holder;
        bookHolder.bind(records.get(position), position);
    }


    /**
     * Static, so it holds no adapter reference; all it keeps is the cast item view.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder{

        public WaitUnlockRecommendView recommendView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            recommendView = (WaitUnlockRecommendView) itemView;
        }

        public void bind(RecordsBean record, int index) {
            // The position goes in as index, counting from 0.
            recommendView.bindData(record, index);
        }

    }
}
