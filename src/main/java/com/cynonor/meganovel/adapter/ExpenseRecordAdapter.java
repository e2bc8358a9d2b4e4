/*
 * Shows spending records in a RecyclerView, one ExpenseItemView per record. addItems fills the
 * list and refreshes, and each bind passes the record at that position to its view.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.ExpenseRecordInfo;
import com.cynonor.meganovel.view.wallet.ExpenseItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's spending on episodes, one ExpenseItemView each.
 */
public class ExpenseRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ExpenseRecordInfo> list = new ArrayList<>();

    public ExpenseRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * With clear true the records are replaced, and with false a page is appended; a null list
     * adds nothing but the rows are still refreshed.
     */
    public void addItems(List<ExpenseRecordInfo> items, boolean clear) {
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
        // Every row uses the same view, since getItemViewType is not overridden.
        return new RecyclerView.ViewHolder(new ExpenseItemView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ExpenseItemView) holder.itemView).bindData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
