package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.view.category.RankBookView;
import com.cynonor.meganovel.view.category.RankTopicItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The books of the selected ranking. A record that carries an image (a topic) gets a topic row.
 */
public class RankTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_BOOK = 0;
    public static final int TYPE_TOPIC = 1;

    public Context context;
    public List<RecordsBean> records = new ArrayList<>();
    public int rankType;
    public String rankIcon;
    public LogInfo logInfo;

    public RankTopAdapter(Context context) {
        this.context = context;
    }

    /**
     * clear true replaces the list, false appends a page.
     */
    public void setItems(List<RecordsBean> list, boolean clear, int rankType, String rankIcon, LogInfo logInfo) {
        if (clear) {
            records.clear();
        }
        if (list != null) {
            records.addAll(list);
        }
        this.rankType = rankType;
        this.rankIcon = rankIcon;
        this.logInfo = logInfo;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return TextUtils.isEmpty(records.get(position).getImage()) ? TYPE_BOOK : TYPE_TOPIC;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOPIC) {
            return new RecyclerView.ViewHolder(new RankTopicItemView(context)) {
            };
        }
        return new RecyclerView.ViewHolder(new RankBookView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordsBean record = records.get(position);
        if (holder.itemView instanceof RankTopicItemView) {
            ((RankTopicItemView) holder.itemView).bindData(record, position + 1, logInfo, position);
        } else {
            ((RankBookView) holder.itemView).bindData(record, position, rankType, rankType, rankIcon, logInfo, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
