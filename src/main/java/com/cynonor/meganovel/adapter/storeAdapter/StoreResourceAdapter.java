/*
 * Lists store items as BookResourceItemView cells. Item style and the source title, page and
 * module go into each cell's constructor in onCreateViewHolder, so setPageInfo must be called
 * before any cells are created. Page id, name, source and moduleSource are passed on each bind
 * through the holder.
 */
package com.cynonor.meganovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.view.bookstore.BookResourceItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<StoreItemInfo> items = new ArrayList<>();
    public String pageId;
    public String pageName;
    public String pageSource;
    public int itemStyle;
    public String sourceTitle;
    public String sourcePage;
    public String sourceModule;
    public String moduleSource;

    public StoreResourceAdapter(Context context) {
        this.context = context;
    }

    public void setModuleSource(String moduleSource) {
        this.moduleSource = moduleSource;
    }

    /**
     * Cells that already exist keep the style and source values they were built with. Only page
     * id, name and source reach them, at their next bind.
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

    /**
     * Clears and then copies, so the adapter keeps its own list. A null argument makes addAll
     * throw.
     */
    public void setItems(List<StoreItemInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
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
        return new RecordViewHolder(new BookResourceItemView(context, itemStyle, sourceTitle, sourcePage, sourceModule));
    }

    /**
     * The holder is static, so everything it needs arrives through bind's arguments.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public BookResourceItemView itemView;

        public RecordViewHolder(View v) {
            super(v);
            itemView = (BookResourceItemView) v;
        }

        /**
         * The adapter position is passed through unchanged; for example, the third item gets 2.
         */
        public void bind(StoreItemInfo storeItemInfo,String pageId, String pageName, String pageSource, int position,String moduleSource) {
            itemView.bindData(storeItemInfo,pageId, pageName, pageSource, position,moduleSource);
        }
    }
}
