package com.cynonor.meganovel.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.AssociativeInfo;
import com.cynonor.meganovel.view.search.SearchAssociativeItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions while typing; each row highlights the typed keyword.
 */
public class SearchAssociativeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<AssociativeInfo> items = new ArrayList<>();
    public String keyword;

    public void setData(List<AssociativeInfo> list, String keyword) {
        this.keyword = keyword;
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new SearchAssociativeItemView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SearchAssociativeItemView) holder.itemView).bind(items.get(position), keyword, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
