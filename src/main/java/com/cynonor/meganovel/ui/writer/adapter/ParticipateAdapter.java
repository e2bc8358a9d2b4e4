/*
 * Shows a list of strings as ParticipateItemView rows with a single selected row. Each bind marks
 * its row as selected when its position equals selectedPosition, and installs a listener on the
 * view. When a view reports a selection change, the adapter stores the position the view reports
 * and redraws every row, so only one row shows as selected.
 */
package com.cynonor.meganovel.ui.writer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.ui.writer.view.ParticipateItemView;

import java.util.List;

public class ParticipateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> items;
    /**
     * Index of the selected row. As an int field it starts at 0, so the first row shows as
     * selected until a view reports another position.
     */
    private int selectedPosition;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShelfGridViewHolder(new ParticipateItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        ((ShelfGridViewHolder) holder).bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return items == null ? 0 : items.size();
    }

    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {

        private ParticipateItemView itemView;

        public ShelfGridViewHolder(@NonNull View itemView) {
            super(itemView);

            if (itemView instanceof ParticipateItemView) {
                this.itemView = (ParticipateItemView) itemView;
            }
        }

        public void bind(String item, int position) {
            // Holders are reused, so a null item leaves the selection state and listener from the
            // row's previous bind in place.
            if (item == null) {
                return;
            }

            if (selectedPosition == position) {
                itemView.setSelectItem(true);
            } else {
                itemView.setSelectItem(false);
            }

            itemView.setOnParticipateItemViewListener(new ParticipateItemView.ParticipateItemViewListener() {
                @Override
                public void onSelectChanged(boolean isSelected, int position) {
                    // The position comes from the view, not from this bind's argument.
                    // notifyDataSetChanged rebinds every row, which clears the mark on the
                    // previously selected one.
                    selectedPosition=position;
                    notifyDataSetChanged();
                }

                @Override
                public void onTitleClick() {

                }
            });
        }
    }
}
