/*
 * Holds the category groups and the index of the selected one, both set together by setData. Each
 * group is bound to an inflated tab layout whose text colour, selected state and icon follow that
 * index. A tap records the new index and hands the group's id, its position and the tapped view to
 * the listener.
 */
package com.cynonor.meganovel.ui.writer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemCategoryTabViewBinding;
import com.cynonor.meganovel.model.Group;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The cover categories of the cover picker, one tab each; the selected tab is highlighted.
 */
public class CategoryTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Group> groups = new ArrayList<>();
    public int selectedPosition;
    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * An index outside the list, such as -1, leaves every tab unselected.
     */
    public void setData(int selectedPosition, List<Group> list) {
        this.selectedPosition = selectedPosition;
        groups.clear();
        if (list != null) {
            groups.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        ItemCategoryTabViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_category_tab_view, parent, false);
        return new TabHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemCategoryTabViewBinding binding = ((TabHolder) holder).binding;
        Group group = groups.get(position);
        boolean selected = position == selectedPosition;
        binding.itemCategoryName.setText(group.getName());
        binding.itemCategoryName.setTextColor(holder.itemView.getResources().getColor(
                selected ? R.color.color_main : R.color.color_100_121A37));
        binding.itemCategoryRoot.setSelected(selected);
        // Only the selected tab shows the icon; the others collapse it with GONE.
        binding.itemCategoryIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, so it stays correct
            // after rows move. NO_POSITION means the row is being removed, and the tap is ignored
            // apart from tracking.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                // No notify is called here, so the highlights change only when rows are next
                // rebound, for example by setData.
                selectedPosition = pos;
                if (listener != null) {
                    listener.onItemClick(groups.get(pos).getId(), pos, v);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the tab's views without lookups.
     */
    public static class TabHolder extends RecyclerView.ViewHolder {
        public final ItemCategoryTabViewBinding binding;

        public TabHolder(ItemCategoryTabViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int categoryId, int position, View view);
    }
}
