package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.view.category.RankBookView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The books of one ranking in a past month. Taps go to the listener set by the page.
 */
public class RankHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public String rankId;
    public String rankItemIcon;
    public List<RecordsBean> records = new ArrayList<>();
    public LogInfo logInfo = new LogInfo();
    public OnItemClickListener listener;

    public RankHistoryAdapter(Context context, String rankId, String rankItemIcon) {
        this.context = context;
        this.rankId = rankId;
        this.rankItemIcon = rankItemIcon;
        logInfo.setColumn_id(rankId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The selected month becomes the column the rows are logged under.
     */
    public void updateHeader(int position, String columnId, String columnName) {
        logInfo.setColumn_id(columnId);
        logInfo.setColumn_pos(String.valueOf(position));
        logInfo.setColumn_name(columnName);
    }

    public void setData(List<RecordsBean> list, boolean clear) {
        if (clear) {
            records.clear();
        }
        if (list != null) {
            records.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new RankBookView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordsBean record = records.get(position);
        ((RankBookView) holder.itemView).bindData(record, position, 1, 1, rankItemIcon, logInfo, 0, 0);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, position, record);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, RecordsBean record);
    }
}
