/*
 * Feeds small-cover book rows to a RecyclerView. setLogParams stores report values, and setItems
 * replaces or extends the item list, sets its display flags and refreshes everything. The create
 * and bind callbacks then pass those stored values on to each BookDetailSmallCoverItemView.
 */
package com.cynonor.meganovel.adapter.storeAdapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.view.bookstore.component.BookDetailSmallCoverItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Small-cover book cells (detail page "you may like", search). Each row gets the whole list and
 * its position, as StoreSmallAdapter does.
 */
public class BookDetailSmallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public String sourceTag;
    public List<StoreItemInfo> items = new ArrayList<>();
    public StoreItemInfo headItem;
    public boolean showTag;
    public int showPv;
    public int slide;
    public int spanCount;

    public String sourcePage;
    public String sourceBlock;
    public int position;
    public String columnId;
    public String sectionName;
    public String pageType;
    public String layerId;
    public String reportMsg;

    /**
     * Any later setLogParams call overwrites the sourceTag given here.
     */
    public BookDetailSmallAdapter(Context context, String sourceTag) {
        this.context = context;
        this.sourceTag = sourceTag;
    }

    /**
     * Read when rows are created and bound, so call it before setItems.
     */
    public void setLogParams(String sourcePage, String sourceBlock, String sourceTag, int position, String columnId,
                             String sectionName, String pageType, String layerId, String reportMsg) {
        this.sourcePage = sourcePage;
        this.sourceBlock = sourceBlock;
        this.sourceTag = sourceTag;
        this.position = position;
        this.columnId = columnId;
        this.sectionName = sectionName;
        this.pageType = pageType;
        this.layerId = layerId;
        this.reportMsg = reportMsg;
    }

    /**
     * With clear false the list is appended, so 10 rows plus a page of 10 gives 20 rows. A null
     * list keeps the current items but still updates the flags and refreshes.
     */
    public void setItems(List<StoreItemInfo> list, StoreItemInfo headItem, boolean clear, boolean showTag, int showPv, int slide,
                         int spanCount) {
        if (clear) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        this.headItem = headItem;
        this.showTag = showTag;
        this.showPv = showPv;
        this.slide = slide;
        this.spanCount = spanCount;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // columnId is parsed each time a row is created. A null, empty or non-numeric id leaves 0,
        // so "12" gives 12 and "abc" gives 0.
        int column = 0;
        try {
            column = Integer.parseInt(columnId);
        } catch (Exception ignored) {
        }
        // These values reach the view only when it is built. A recycled row keeps the values that
        // were in force at its creation, even after setLogParams changes them.
        return new RecyclerView.ViewHolder(new BookDetailSmallCoverItemView(context, column, pageType, sectionName, sourceTag,
                layerId, 0)) {
        };
    }

    /**
     * sourcePage, sourceBlock, sourceTag, reportMsg, showTag and showPv are read at every bind, so
     * changes to them show once rows are bound again.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
        ((BookDetailSmallCoverItemView) holder.itemView).bindData(items, headItem, sourcePage, sourceBlock, sourceTag, index,
                showTag, reportMsg, showPv);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
