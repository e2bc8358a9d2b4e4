package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.HotWord;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.view.bookstore.component.BookDetailSmallCoverItemView;
import com.cynonor.meganovel.view.bookstore.component.BookLinearComponent;
import com.cynonor.meganovel.view.search.SearchNoResultTopItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The search page with no result: a head row of hot words, then the section's recommended books.
 */
public class SearchNoResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEAD = 0;
    public static final int TYPE_BOOK = 1;

    public Context context;
    public String pageName;
    public SectionInfo sectionInfo;
    public String layerId;
    public List<HotWord> hotWords = new ArrayList<>();
    public List<StoreItemInfo> items = new ArrayList<>();
    public BookLinearComponent.HotWordListener hotWordListener;

    public SearchNoResultAdapter(Context context, String pageName) {
        this.context = context;
        this.pageName = pageName;
    }

    public void setSectionData(SectionInfo sectionInfo, boolean clear, String layerId, List<HotWord> hotWords,
                               BookLinearComponent.HotWordListener listener) {
        this.sectionInfo = sectionInfo;
        this.layerId = layerId;
        this.hotWordListener = listener;
        if (clear) {
            items.clear();
            this.hotWords.clear();
        }
        if (hotWords != null) {
            this.hotWords.addAll(hotWords);
        }
        if (sectionInfo != null && sectionInfo.getItems() != null) {
            items.addAll(sectionInfo.getItems());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_BOOK;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            return new RecyclerView.ViewHolder(new SearchNoResultTopItemView(context)) {
            };
        }
        int columnId = sectionInfo == null ? 0 : sectionInfo.getColumnId();
        return new RecyclerView.ViewHolder(new BookDetailSmallCoverItemView(context, columnId, "ssym", "", "", layerId, 0)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ((SearchNoResultTopItemView) holder.itemView).bind(hotWords, hotWordListener, sectionInfo);
        } else {
            ((BookDetailSmallCoverItemView) holder.itemView).bindData(items, null, pageName, "", "", position - 1,
                    false, "", 0);
        }
    }

    @Override
    public int getItemCount() {
        // The head shows the section's name, so nothing is shown before a section arrives.
        return sectionInfo == null ? 0 : 1 + items.size();
    }
}
