/*
 * Shows a row of top-level category filters as CategoryTopItemView items and tracks the selection
 * by position index. updateFilters and setSelectedPosition set selectedPosition and rebind all
 * rows. Each bind gives the row its own index and the selected index, and a tap reports the tapped
 * index to onItemClickListener. The adapter does not move the selection on a tap; the caller does
 * that with setSelectedPosition.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.CategoryFilterBean;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.view.category.CategoryTopItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CategoryTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CategoryFilterBean> filters;
    public Context context;
    public int selectedPosition;
    public onItemClickListener clickListener;

    public CategoryTopAdapter(Context context) {
        this.context = context;
        filters = new ArrayList<>();
    }

    /**
     * The index is stored as given, not checked against the list, so it must point into filters
     * before getSelectedFilter reads it.
     */
    public void updateFilters(List<CategoryFilterBean> filters, boolean isFromClear, int selectedPosition) {
        if (isFromClear) {
            this.filters.clear();
        }
        this.selectedPosition = selectedPosition;
        this.filters.addAll(filters);

        notifyDataSetChanged();
    }

    public CategoryFilterBean getSelectedFilter() {
        if (!ListUtils.isEmpty(filters)) {
            return filters.get(selectedPosition);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Linear scan using TextUtils.equals, which treats two nulls as equal. It returns the first
     * match, or -1 when nothing matches or the list is empty; ids [a, b, b] searched for "b" give
     * 1.
     */
    public int findPositionById(String id) {
        if (!ListUtils.isEmpty(filters)) {
            for (int i = 0; i < filters.size(); i++) {
                if (TextUtils.equals(filters.get(i).getId(), id)) return i;
            }
            return -1;
        } else {
            return -1;
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setClickListener(onItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RankLeftViewHolder viewHolder = (RankLeftViewHolder) holder;
        viewHolder.bind(filters.get(position), position, selectedPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankLeftViewHolder(new CategoryTopItemView(context));
    }

    public interface onItemClickListener {
        void onPositionClick(int position);
    }

    public class RankLeftViewHolder extends RecyclerView.ViewHolder {
        public CategoryTopItemView itemView;
        public int position;

        public RankLeftViewHolder(View itemView) {
            super(itemView);
            this.itemView = (CategoryTopItemView) itemView;
            setClickHandler();
        }

        private void setClickHandler() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Tapping the already selected row sends nothing. With selectedPosition 2, a
                    // tap on row 2 is only tracked, while a tap on row 4 sends onPositionClick(4),
                    // and the highlight stays on 2 until setSelectedPosition(4) is called.
                    if (clickListener != null && position != selectedPosition) {
                        clickListener.onPositionClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bind(CategoryFilterBean filterBean, int position, int selectedPosition) {
            // Storing the index lets the click handler compare it with the adapter's current
            // selection.
            this.position = position;

            this.itemView.bind(filterBean, position, selectedPosition);
        }
    }
}
