/*
 * Shows category filter chips as PopularItemView rows and tracks the selection by filter id rather
 * than by position. updateFilters loads the filters and the selected id. Each bind hands the row
 * its filter plus that id, so the view can decide its own look. A tap is passed to the
 * onItemClickListener with the row's filter. The adapter changes the selection only when the
 * caller then calls selectFilter.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.CategoryFilterBean;
import com.cynonor.meganovel.view.category.PopularItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CategoryPopularAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CategoryFilterBean> filters;
    public Context context;
    /**
     * Id of the chosen filter; because it is an id, it still identifies the same filter when more
     * filters are appended.
     */
    public String selectedId;
    public CategoryPopularAdapter.onItemClickListener listener;

    public CategoryPopularAdapter(Context context) {
        this.context = context;
        filters = new ArrayList<>();
    }

    public void updateFilters(List<CategoryFilterBean> filters, boolean isFromClearAll, String selectedId) {
        if (isFromClearAll) {
            this.filters.clear();
        }

        this.filters.addAll(filters);
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the old and new choices both redraw; it does not call the click
     * listener.
     */
    public void selectFilter(CategoryFilterBean filter) {
        this.selectedId = filter.getId();
        notifyDataSetChanged();
    }

    public void setClickListener(CategoryPopularAdapter.onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryPopularAdapter.ItemViewHolder viewHolder = (CategoryPopularAdapter.ItemViewHolder) holder;
        // The same selectedId goes to every row, so changing it needs a full rebind, as
        // selectFilter does.
        viewHolder.bind(filters.get(position), selectedId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryPopularAdapter.ItemViewHolder(new PopularItemView(context));
    }

    public interface onItemClickListener {
        void onFilterClick(CategoryFilterBean filter);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public PopularItemView itemView;
        public CategoryFilterBean filter;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = (PopularItemView) itemView;
            setClickHandler();
        }

        private void setClickHandler() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // filter is null until the holder is first bound, so a tap before that is only
                    // tracked.
                    if (listener != null && filter != null) {
                        listener.onFilterClick(filter);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bind(CategoryFilterBean filter, String selectedId) {
            this.filter = filter;

            itemView.bind(filter, selectedId);
        }
    }
}
