/*
 * Binds one StoreItemInfo per row into StoreTagItemView. Tag style, name, id and source are fixed
 * into each view at creation, and page data is passed again on every bind.
 */
package com.cynonor.meganovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.view.bookstore.StoreTagItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Public and starts empty; no method in this class adds to it, so whoever fills it must also
     * call the notify methods.
     */
    public List<StoreItemInfo> items;
    public String pageName;
    public String pageId;
    public String pageSource;
    public int tagStyle;
    public String tagName;
    public String tagId;
    public String tagSource;

    public StoreTagAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
       ((RecordViewHolder) viewHolder).bind(items.get(position), pageName, pageId, pageSource, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The tag fields are read only here, so set them before the first layout; later changes
        // reach only views created afterwards.
        StoreTagItemView storeTagItemView = new StoreTagItemView(context, tagStyle, tagName, tagId, tagSource);
        return new RecordViewHolder(storeTagItemView);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public StoreTagItemView tagView;


        public RecordViewHolder(View view) {
            super(view);
            tagView = (StoreTagItemView) view;
        }

        public void bind(StoreItemInfo items, String pageName, String pageId, String pageSource, int position) {
            tagView.bindData(items, pageName, pageId, pageSource, position);
        }
    }
}
