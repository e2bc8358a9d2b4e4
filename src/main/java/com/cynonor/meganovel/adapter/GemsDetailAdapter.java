/*
 * Shows gem history records in a RecyclerView, one GemsBottomView per record. addItems fills the
 * list and refreshes, and each bind hands the record at that position to bindRecord.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.GemsHistoryModel;
import com.cynonor.meganovel.view.gems.GemsBottomView;

import java.util.ArrayList;
import java.util.List;

/**
 * The history of the user's gems, one GemsBottomView each.
 */
public class GemsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<GemsHistoryModel.RecordBean> list = new ArrayList<>();

    public GemsDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * With clear true the records are replaced, and with false a page is appended; null items add
     * nothing, yet notifyDataSetChanged still runs.
     */
    public void addItems(List<GemsHistoryModel.RecordBean> items, boolean clear) {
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
        // There is only one row kind; the record is set later, in onBindViewHolder.
        return new RecyclerView.ViewHolder(new GemsBottomView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GemsBottomView) holder.itemView).bindRecord(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
