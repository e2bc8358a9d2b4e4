/*
 * Lists genre items as BookGenresItemView cells. Item style and the source title, page and module
 * go into each cell's constructor in onCreateViewHolder, so setPageInfo must run before any cells
 * are created. Page id, name, source and moduleSource are read again on every bind.
 */
package com.cynonor.meganovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.view.bookstore.BookGenresItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreGenresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The adapter owns this list, and setItems refills it in place.
     */
    public List<StoreItemInfo> items = new ArrayList<>();
    public String pageId;
    public String pageName;
    public String pageSource;
    public int itemStyle;
    public String sourceTitle;
    public String sourcePage;
    public String sourceModule;
    public String moduleSource;

    public StoreGenresAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all items and redraws the list. The argument must be non-null, since addAll throws
     * on null.
     */
    public void setItems(List<StoreItemInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setModuleSource(String moduleSource) {
        this.moduleSource = moduleSource;
    }

    /**
     * Style and source values reach only cells built after this call; cells that already exist
     * keep the values they were created with. Page id, name and source reach every cell at its
     * next bind.
     */
    public void setPageInfo(String pageId, String pageName, String pageSource, int itemStyle, String sourceTitle, String sourcePage, String sourceModule){
        this.pageId = pageId;
        this.pageName = pageName;
        this.pageSource = pageSource;
        this.itemStyle = itemStyle;
        this.sourceTitle = sourceTitle;
        this.sourcePage = sourcePage;
        this.sourceModule = sourceModule;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(items.get(position),pageId, pageName, pageSource, position,moduleSource);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new BookGenresItemView(context,itemStyle, sourceTitle, sourcePage, sourceModule));
    }

    /**
     * The holder is static, so everything it binds arrives through bind's arguments rather than
     * from adapter fields.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookGenresItemView itemView;

        public RecordViewHolder(View v) {
            super(v);
            itemView = (BookGenresItemView) v;
        }

        public void bind(StoreItemInfo storeItemInfo,String pageId, String pageName, String pageSource, int position,String moduleSource) {
            itemView.bindItem(storeItemInfo,pageId, pageName, pageSource, position,moduleSource);
        }
    }
}
