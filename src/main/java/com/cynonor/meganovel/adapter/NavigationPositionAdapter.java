package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.view.bookstore.NavigationPositionItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Icon entries of a store navigation column, one NavigationPositionItemView each.
 */
public class NavigationPositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> items = new ArrayList<>();
    public String channelId;
    public String columnId;
    public String sourceId;
    public int position;
    public String sectionId;
    public String sectionName;
    public String layerId;
    public String moduleSource;

    public NavigationPositionAdapter(Context context) {
        this.context = context;
    }

    public void setPageInfo(String channelId, String columnId, String sourceId, int position, String sectionId, String sectionName,
                            String layerId) {
        this.channelId = channelId;
        this.columnId = columnId;
        this.sourceId = sourceId;
        this.position = position;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.layerId = layerId;
    }

    public void setModuleSource(String moduleSource) {
        this.moduleSource = moduleSource;
    }

    public void setItems(List<StoreItemInfo> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int channel = 0;
        try {
            channel = Integer.parseInt(channelId);
        } catch (Exception ignored) {
        }
        return new RecyclerView.ViewHolder(new NavigationPositionItemView(context, channel, sectionId, moduleSource, layerId)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
        ((NavigationPositionItemView) holder.itemView).bindData(items.get(index), sourceId, columnId, sectionName, index, sectionName);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
