/*
 * Shows month chips, one RankHistoryFilterView per string in list, each bound with its own
 * position and selectedPosition. A tap reports the row's current adapter position to the listener.
 * getSelectedId turns selectedPosition back into its month string.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.view.category.RankHistoryFilterView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The months ("year-month") a ranking has history for; the selected one is the query's tag.
 */
public class HistoryTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<String> list = new ArrayList<>();
    public int selectedPosition;
    public onItemClickListener listener;

    public HistoryTopAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The selection is stored after the list changes, so it indexes the new contents; e.g. two
     * months with selectedPosition 1 select the second.
     */
    public void setData(List<String> items, boolean clear, int selectedPosition) {
        if (clear) {
            list.clear();
        }
        if (items != null) {
            list.addAll(items);
        }
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Every row is rebound, so both the old and the new chip redraw.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The selected month, "" while there is none.
     */
    public String getSelectedId() {
        // Covers a negative index and one past the end, e.g. -1 or 3 with three months, as well as
        // an empty list.
        if (selectedPosition < 0 || selectedPosition >= list.size()) {
            return "";
        }
        return list.get(selectedPosition);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new RankHistoryFilterView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RankHistoryFilterView) holder.itemView).bindYearMonth(list.get(position), selectedPosition, position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, so a moved row reports where it is now.
            // A row with NO_POSITION, such as one being removed, is not reported.
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(pos);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
