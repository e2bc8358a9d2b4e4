/*
 * Shows a list of category filter beans, each as a GenresFilterItemView created in code, for a
 * genres dialog. updateItems replaces or appends entries, stores the given selectedIndex and
 * redraws all rows. Each holder sets its click listener once at creation, and the listener reads a
 * position field that every bind updates. Clicks pass that index to the registered
 * onItemClickListener.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.CategoryFilterBean;
import com.cynonor.meganovel.view.category.GenresFilterItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GenresDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<CategoryFilterBean> items;
    /**
     * Overwritten by every updateItems call, whether refreshing or appending.
     */
    public int selectedIndex;

    public GenresDialogAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * With isRefresh false the entries are appended; e.g. 4 held plus 3 new gives 7 rows, and
     * selectedIndex is replaced either way.
     */
    public void updateItems(List<CategoryFilterBean> items, boolean isRefresh, int selectedIndex) {
        if (isRefresh) {
            this.items.clear();
        }
        this.selectedIndex=selectedIndex;
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class RankLeftViewHolder extends RecyclerView.ViewHolder {
        public GenresFilterItemView filterItemView;
        /**
         * Kept current by bind, so the listener installed once in the constructor reports the row
         * the holder now shows.
         */
        public int position;

        public RankLeftViewHolder(View itemView) {
            super(itemView);
            filterItemView = (GenresFilterItemView) itemView;
            setupClick();
        }

        private void setupClick() {
            filterItemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Taps before setOnItemClickListener is called only reach the analytics
                    // tracker below.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        public void bind(CategoryFilterBean categoryFilterBean, int position) {
            this.position = position;

            filterItemView.bind(categoryFilterBean);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public onItemClickListener itemClickListener;

    public void setOnItemClickListener(onItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates RankLeftViewHolder.
        RankLeftViewHolder rankViewHolder = (RankLeftViewHolder) holder;
        rankViewHolder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built with the context passed to the constructor, not the parent's context.
        GenresFilterItemView filterItemView = new GenresFilterItemView(context);
        return new RankLeftViewHolder(filterItemView);
    }
}
