/*
 * Shows ranked StoreItemInfo entries as BookRankItemView rows. setModuleSource and setPageInfo
 * store values, and setItems replaces or appends items and refreshes. Each bind passes the full
 * list, the row's index and the item's own fields to the view. Values handed to the view
 * constructor are fixed once a row is made, while bind-time values follow later setter calls after
 * the next refresh.
 */
package com.cynonor.meganovel.adapter.storeAdapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.view.bookstore.BookRankItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranked books of a store column in groups of five. Each row gets the whole list and its index.
 */
public class StoreRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<StoreItemInfo> items = new ArrayList<>();
    public String moduleSource;
    public String columnTag;
    public String sectionTag;
    public String pageTag;
    public int position;
    public String columnId;
    public String sectionName;
    public String layerId;

    public StoreRankAdapter(Context context) {
        this.context = context;
    }

    public void setModuleSource(String moduleSource) {
        this.moduleSource = moduleSource;
    }

    /**
     * Does not notify. Position, columnId, sectionName and layerId reach only rows created after
     * this call, and the tags reach rows at their next bind.
     */
    public void setPageInfo(String columnTag, String sectionTag, String pageTag, int position, String columnId,
                            String sectionName, String layerId) {
        this.columnTag = columnTag;
        this.sectionTag = sectionTag;
        this.pageTag = pageTag;
        this.position = position;
        this.columnId = columnId;
        this.sectionName = sectionName;
        this.layerId = layerId;
    }

    /**
     * With clear false the list is appended, so 5 rows plus a list of 5 gives 10. A null list adds
     * nothing but still refreshes.
     */
    public void setItems(List<StoreItemInfo> list, boolean clear) {
        if (clear) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new BookRankItemView(context, position, columnId, sectionName, layerId)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
        BookRankItemView view = (BookRankItemView) holder.itemView;
        StoreItemInfo item = items.get(index);
        view.setModuleType(moduleSource);
        // A new list of the three tags is built on each bind in the order column, section, page,
        // and the same tags are passed again as separate arguments.
        List<String> params = new ArrayList<>();
        params.add(columnTag);
        params.add(sectionTag);
        params.add(pageTag);
        view.bindData(item.getActionType(), items, item.getBookName(), item.getBookId(), columnId, sectionName, index, params,
                item.getModuleId(), item.getRecommendSource(), item.getSessionId(), item.getExperimentId(), columnTag, sectionTag,
                pageTag, item.getExt());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
