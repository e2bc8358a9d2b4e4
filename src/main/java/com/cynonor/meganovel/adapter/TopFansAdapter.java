/*
 * Shows a list of top fans, one TopFansView per entry, filled page by page through updateData.
 * Each row is bound with its record and its position in the list, which the view receives as its
 * index.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.TopFansModel;
import com.cynonor.meganovel.view.detail.TopFansView;

import java.util.ArrayList;
import java.util.List;

public class TopFansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<TopFansModel.RecordsBean> records;

    public TopFansAdapter(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
    }

    /**
     * Clears first when clear is true, else appends, then rebinds all rows; a null list throws
     * NullPointerException from addAll.
     */
    public void updateData(List<TopFansModel.RecordsBean> list, boolean clear) {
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
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopFansViewHolder(new TopFansView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopFansViewHolder contractLayoutHolder = (TopFansViewHolder) holder;
        contractLayoutHolder.bind(records.get(position), position);
    }

    public class TopFansViewHolder extends RecyclerView.ViewHolder {
        public TopFansView topFansView;

        public TopFansViewHolder(@NonNull View itemView) {
            super(itemView);
            topFansView = (TopFansView) itemView;
        }

        public void bind(TopFansModel.RecordsBean record, int index) {
            // The index is the adapter position, so after an append the new rows continue the
            // count: with 10 existing rows the first appended one gets 10.
            topFansView.bindRecord(record, index);
        }
    }
}
