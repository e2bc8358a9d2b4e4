/*
 * Shows StoreItemInfo entries as SearchRecommendItemView rows, binding each with its item and
 * position. Callers edit the public items list directly and must then call a notify method
 * themselves, since nothing here does.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.view.search.SearchRecommendItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended books on the search page, one SearchRecommendItemView each.
 */
public class SearchRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> items = new ArrayList<>();

    public SearchRecommendAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type only, so the anonymous holder just wraps a fresh view built from
        // the stored context rather than from parent.
        return new RecyclerView.ViewHolder(new SearchRecommendItemView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SearchRecommendItemView) holder.itemView).bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
