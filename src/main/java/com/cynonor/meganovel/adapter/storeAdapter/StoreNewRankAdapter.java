/*
 * Shows StoreItemInfo entries as BookNewRankItemView rows. Callers fill the public items list and
 * notify the adapter themselves.
 */
package com.cynonor.meganovel.adapter.storeAdapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.view.bookstore.BookNewRankItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rankings of a new-book column, one BookNewRankItemView (a ranked list) each.
 */
public class StoreNewRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> items = new ArrayList<>();

    public StoreNewRankAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so each holder wraps a new view built from the stored
        // context alone.
        return new RecyclerView.ViewHolder(new BookNewRankItemView(context)) {
        };
    }

    /**
     * Each row is bound with its item, true, its adapter position passed twice and four empty
     * strings. The position is the one current at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BookNewRankItemView) holder.itemView).bindItem(items.get(position), true, position, "", "", "", "", position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
