/*
 * Shows chapter-count and coin options as rows and tracks the chosen one through each
 * BulkOrderItemModel's isSelect flag. setItems loads a list and marks its first entry, and a row
 * tap calls selectItem with that row's model. Both paths report the chosen model to the
 * OnTogglePriceListener. getSelectedItem scans the flags and returns the first flagged model, or
 * null. setPriceListener has to be called before setItems for the initial choice to be reported.
 */
package com.cynonor.meganovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.BulkOrderItemModel;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.view.order.BulkOrderItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BulkOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<BulkOrderItemModel> items = new ArrayList<>();
    public OnTogglePriceListener priceListener;

    public BulkOrderItemModel getSelectedItem() {
        if (!ListUtils.isEmpty(items)) {
            for (BulkOrderItemModel item : items) {
                if (item.isSelect) {
                    return item;
                }
            }
        }

        return null;
    }

    public final void selectItem(BulkOrderItemModel item) {
        if (item == null || ListUtils.isEmpty(items)) {
            return;
        }

        for (BulkOrderItemModel the : items) {
            // Matching is by the all, chapterCount and coins values, not by reference. For options
            // (10 chapters, 90 coins) and (50, 400), choosing a model equal to the second leaves
            // the flags false, true. Entries with identical values all get flagged, and
            // getSelectedItem then returns the first of them.
            the.isSelect = (the.all == item.all && the.chapterCount == item.chapterCount && the.coins == item.coins);
        }

        notifyDataSetChanged();

        if (priceListener != null) {
            priceListener.onPriceToggled(getSelectedItem());
        }
    }

    public void setItems(List<BulkOrderItemModel> items) {
        this.items.clear();

        if (!ListUtils.isEmpty(items)) {
            this.items.addAll(items);
            // Only index 0 is forced on; flags that other incoming models already carry are left
            // as they are.
            this.items.get(0).isSelect = true;

            if (priceListener != null) {
                priceListener.onPriceToggled(this.items.get(0));
            }
        }

        notifyDataSetChanged();
    }

    public void setPriceListener(OnTogglePriceListener priceListener) {
        this.priceListener = priceListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BulkOrderViewHolder viewHolder = (BulkOrderViewHolder) holder;
        viewHolder.bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BulkOrderViewHolder(new BulkOrderItemView(parent.getContext()));
    }

    public interface OnTogglePriceListener {
        void onPriceToggled(BulkOrderItemModel item);
    }

    public class BulkOrderViewHolder extends RecyclerView.ViewHolder {
        public BulkOrderItemView itemView;
        public BulkOrderItemModel item;

        public BulkOrderViewHolder(View itemView) {
            super(itemView);
            this.itemView = (BulkOrderItemView) itemView;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // item is the model from the last bind; a null one makes selectItem return
                    // without changes.
                    selectItem(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bind(BulkOrderItemModel item) {
            this.item = item;
            if (item != null) {
                this.itemView.setItemData(item.chapterCount, item.coins, item.isSelect, item.all);
            }
        }
    }
}
