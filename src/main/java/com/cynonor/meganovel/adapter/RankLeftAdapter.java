package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.RankItemBean;
import com.cynonor.meganovel.view.category.RankLeftView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The rankings column on the left of the rank page; one of them is selected.
 */
public class RankLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<RankItemBean> list = new ArrayList<>();
    public int selectedPosition;
    public boolean isGuide;
    public onItemClickListener listener;

    public RankLeftAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<RankItemBean> items, boolean isGuide, int selectedPosition) {
        this.isGuide = isGuide;
        this.selectedPosition = selectedPosition;
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<RankItemBean> getList() {
        return list;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The selected ranking, null while the list is empty.
     */
    public RankItemBean getSelectedItem() {
        if (selectedPosition < 0 || selectedPosition >= list.size()) {
            return null;
        }
        return list.get(selectedPosition);
    }

    /**
     * Sets the sort filter that the selected ranking is requested with.
     */
    public void setSelectedFilter(int type, String filterId) {
        RankItemBean item = getSelectedItem();
        if (item != null) {
            item.setSelecteFilterId(filterId);
        }
    }

    /**
     * Position of the ranking whose id is rankId, -1 when none.
     */
    public int findPosition(String rankId) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getRankId(), rankId)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new RankLeftView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RankLeftView) holder.itemView).bindItem(list.get(position), position, selectedPosition, isGuide,
                position == list.size() - 1);
        holder.itemView.setOnClickListener(v -> {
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
