/*
 * Shows cover records as images, marks one position as selected and passes the tapped cover's URL,
 * id and position to a listener. setData replaces the shown records with a copy of the given list.
 * The selection lives only in selectedPosition, which a tap sets and setData with reset clears.
 */
package com.cynonor.meganovel.ui.writer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemOriginalCoverViewBinding;
import com.cynonor.meganovel.model.Record;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The cover pictures of one category; the tapped one is marked as selected.
 */
public class OriginalCoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Record> records = new ArrayList<>();
    /**
     * -1 means no selection. With reset false the value is kept even when the new list is shorter,
     * and then no row shows the mark.
     */
    public int selectedPosition = -1;
    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows list; reset true also clears the selection (a new category).
     */
    public void setData(List<Record> list, boolean reset) {
        if (reset) {
            selectedPosition = -1;
        }
        // The list is copied, so later changes to the caller's list do not show here; a null list
        // throws.
        records = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOriginalCoverViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_original_cover_view, parent, false);
        return new CoverHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemOriginalCoverViewBinding binding = ((CoverHolder) holder).binding;
        Record record = records.get(position);
        ImageLoaderUtils.with(holder.itemView.getContext()).displayImage(record.getBookCover(), binding.itemCover);
        // The mark is set only while binding. After a tap it moves once rows are rebound, for
        // example by setData or a notify from the caller.
        binding.itemSelected.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The adapter position is read at click time because the bound position can be stale
            // after items change. NO_POSITION skips the selection and the callback, but the click
            // is still tracked.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                selectedPosition = pos;
                if (listener != null) {
                    Record item = records.get(pos);
                    listener.onItemClick(item.getBookCover(), item.getId(), pos, v);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class CoverHolder extends RecyclerView.ViewHolder {
        public final ItemOriginalCoverViewBinding binding;

        public CoverHolder(ItemOriginalCoverViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String dataUrl, Integer id, int position, View view);
    }
}
