/*
 * Shows StoreItemInfo entries as BookDesItemView rows, passing each item and its position with
 * empty strings for the view's other text arguments. Callers fill the public items list and must
 * notify the adapter themselves, since nothing here does.
 */
package com.cynonor.meganovel.adapter.storeAdapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.view.bookstore.BookDesItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic cards of a description column, one BookDesItemView each.
 */
public class StoreDesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> items = new ArrayList<>();

    public StoreDesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one type, so each holder wraps a fresh view built from the stored context
        // with 0 and empty strings.
        return new RecyclerView.ViewHolder(new BookDesItemView(context, 0, "", "", "")) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BookDesItemView) holder.itemView).bindItem(items.get(position), "", "", "", position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
