package com.cynonor.meganovel.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.db.entity.Search;
import com.cynonor.meganovel.view.search.SearchHistoryItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's past search words, one SearchHistoryItemView each.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Search> items = new ArrayList<>();

    public void setData(List<Search> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new SearchHistoryItemView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SearchHistoryItemView) holder.itemView).bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
