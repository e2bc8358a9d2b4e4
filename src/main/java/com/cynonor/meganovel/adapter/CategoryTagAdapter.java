/*
 * Shows filter chips, one CategoryTagItemView per entry of list. Each chip is bound with its
 * position, the selected position and tagType, and is given the shared GNClickListener. Items are
 * held as plain objects and the row view decides how to read them.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.listener.GNClickListener;
import com.cynonor.meganovel.view.category.secondary.CategoryTagItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter chips of a second-level category (word counts or sort orders). tagType tells the shared
 * listener which list a click came from: it is passed back as the click's second index.
 */
public class CategoryTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Object> list = new ArrayList<>();
    public int tagType;
    public int selectPosition;
    public GNClickListener onItemSelectListener;

    public CategoryTagAdapter(Context context) {
        this.context = context;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setSelectPosition(int selectPosition) {
        // Only stores the index; rows show it after the next rebind, such as the one addItems or
        // setOnItemSelectListener runs.
        this.selectPosition = selectPosition;
    }

    public void setOnItemSelectListener(GNClickListener listener) {
        this.onItemSelectListener = listener;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so a caller's changes reach the adapter without any notify.
     */
    public List<Object> getList() {
        return list;
    }

    /**
     * With clear true the chips are replaced, and with false the items are appended; null items
     * add nothing.
     */
    public void addItems(List<?> items, boolean clear) {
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
        return new RecyclerView.ViewHolder(new CategoryTagItemView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryTagItemView view = (CategoryTagItemView) holder.itemView;
        view.bind(list.get(position), position, selectPosition, tagType);
        // The listener is set again on each bind, so rows recycled after a listener change pick up
        // the new one.
        view.setOnItemSelectListener(onItemSelectListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
