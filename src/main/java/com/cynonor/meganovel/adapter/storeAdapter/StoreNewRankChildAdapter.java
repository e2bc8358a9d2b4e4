/*
 * Shows a list of RankItemsInfo as BookRankChildItemView rows. setLogInfo stores a block of report
 * values, and setRankItems swaps in a new list and redraws. Every bind then passes the full list,
 * the row's index and all of those report values to the row view. Values set by setLogInfo after
 * rows are bound reach a row only when it is bound again, for example after the next setRankItems.
 */
package com.cynonor.meganovel.adapter.storeAdapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.RankItemsInfo;
import com.cynonor.meganovel.view.bookstore.BookRankChildItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The books of one ranking inside a new-book column. Each row gets the whole list and its index,
 * plus the log values set through setLogInfo.
 */
public class StoreNewRankChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<RankItemsInfo> rankItems = new ArrayList<>();
    public boolean showBadge;
    public int position;

    public String pageCode;
    public String sectionCode;
    public String sourceCode;
    public String action;
    public String name;
    public int itemPosition;
    public String channelTag;
    public String moduleId;
    public String recommendSource;
    public String sessionId;
    public String experimentId;
    public String ext;

    public StoreNewRankChildAdapter(Context context) {
        this.context = context;
    }

    /**
     * This only stores the values and does not notify. Call it before setRankItems, or refresh
     * afterwards, for rows already on screen to get the values.
     */
    public void setLogInfo(String pageCode, String sectionCode, String sourceCode, String action, String name, int itemPosition,
                           String channelTag, String moduleId, String recommendSource, String sessionId, String experimentId, String ext) {
        this.pageCode = pageCode;
        this.sectionCode = sectionCode;
        this.sourceCode = sourceCode;
        this.action = action;
        this.name = name;
        this.itemPosition = itemPosition;
        this.channelTag = channelTag;
        this.moduleId = moduleId;
        this.recommendSource = recommendSource;
        this.sessionId = sessionId;
        this.experimentId = experimentId;
        this.ext = ext;
    }

    /**
     * Always replaces rather than appends: the list is cleared first, so passing null after 5
     * items leaves a count of 0.
     */
    public void setRankItems(List<RankItemsInfo> list, boolean showBadge, int position) {
        this.showBadge = showBadge;
        this.position = position;
        rankItems.clear();
        if (list != null) {
            rankItems.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new BookRankChildItemView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
        ((BookRankChildItemView) holder.itemView).bindData(rankItems, pageCode, sectionCode, sourceCode, action, name,
                itemPosition, channelTag, moduleId, recommendSource, sessionId, experimentId, index, ext);
    }

    @Override
    public int getItemCount() {
        return rankItems.size();
    }
}
