/*
 * Feeds store items into a single kind of cover view. Every holder receives the whole item list
 * plus its position, the header info and header flags, and BookSmallCoverItemView picks what to
 * show from these. Cover style, section data and column count are fixed into each view when it is
 * created, while page data and header data are passed again on every bind. For that reason,
 * setParams and refreshItems should run before the first layout.
 */
package com.cynonor.meganovel.adapter.storeAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.view.bookstore.BookSmallCoverItemView;

import java.util.ArrayList;
import java.util.List;

public class StoreSmallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String extraTag;
    public int headerType;
    public Context context;
    public List<StoreItemInfo> items;
    public StoreItemInfo headerInfo;
    public String pageName;
    public String pageId;
    public String pageSource;
    public String sectionId;
    public String sectionName;
    public String sectionType;
    public String moduleName;
    public int coverStyle;
    /**
     * True until the first refreshItems call, which overwrites it on every call.
     */
    public boolean showHeader = true;
    public int columnCount;

    public StoreSmallAdapter(Context context, String moduleName) {
        this.context = context;
        this.moduleName = moduleName;
        items = new ArrayList<>();
    }

    /**
     * isRefresh true replaces the items, and false appends them. headerInfo, showHeader,
     * columnCount and headerType are overwritten on every call, even when only appending.
     * columnCount reaches only views created after this call.
     */
    public void refreshItems(List<StoreItemInfo> datas, StoreItemInfo columnContent, boolean isRefresh, boolean showHeader, int headerType, int featureNum, int columnCount) {
        if (isRefresh) {
            items.clear();
        }
        this.headerInfo = columnContent;
        this.showHeader = showHeader;
        this.columnCount = columnCount;
        this.headerType = headerType;
        items.addAll(datas);
        notifyDataSetChanged();
    }


    /**
     * Also replaces the moduleName given to the constructor. coverStyle and the section fields
     * take effect only for views created afterwards, while pageName, pageId, pageSource and
     * extraTag are read on every bind.
     */
    public void setParams(String pageName, String pageId, String pageSource, int coverStyle, String sectionName, String sectionId, String moduleName, String sectionType, String extraTag) {
        this.pageName = pageName;
        this.pageId = pageId;
        this.pageSource = pageSource;
        this.coverStyle = coverStyle;
        this.sectionName = sectionName;
        this.sectionId = sectionId;
        this.moduleName = moduleName;
        this.sectionType = sectionType;
        this.extraTag = extraTag;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The whole list goes to the view rather than items.get(position), so the view is what indexes
     * the list by position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((RecordViewHolder) viewHolder).bind(items, headerInfo, pageName, pageId, pageSource, position, showHeader, extraTag, headerType);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // These values are captured at creation time. Recycled views keep the values they were
        // built with.
        BookSmallCoverItemView bookItemView = new BookSmallCoverItemView(context, coverStyle, moduleName, sectionName, sectionId, sectionType, columnCount);

        return new RecordViewHolder(bookItemView);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public BookSmallCoverItemView coverView;


        public RecordViewHolder(View view) {
            super(view);
            coverView = (BookSmallCoverItemView) view;
        }

        /**
         * Only forwards its arguments to the cover view; the holder keeps no record of its own.
         */
        public void bind(List<StoreItemInfo> items, StoreItemInfo columnContent, String pageName, String pageId, String pageSource, int position, boolean showHeader, String extraTag, int headerType) {
            coverView.bindData(items, columnContent, pageName, pageId, pageSource, position, showHeader, extraTag, headerType);
        }
    }

}
