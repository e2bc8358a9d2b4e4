/*
 * Shows a list of strings as TypeItemView rows, one of them selected. The selected index lives in
 * selectedPosition, which is set by the dialog, by setItems in language mode or by a tap. Each
 * change redraws all rows, and a tap is also passed to the listener with its title and position.
 */
package com.cynonor.meganovel.ui.writer.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.model.WriterBookInfoData;
import com.cynonor.meganovel.ui.writer.view.TypeItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-choice list of the novel-type dialog. In selection mode 1 (languages) the book's language
 * starts selected; otherwise the position set by the dialog does.
 */
public class TypeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public BaseActivity activity;
    public List<String> items = new ArrayList<>();
    /**
     * Starts at 0, so the first item shows as selected until something sets another index.
     */
    public int selectedPosition;
    public int selectionMode;
    public TypeItemAdapterListener listener;

    public TypeItemAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    public void setListener(TypeItemAdapterListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setItems(List<String> list) {
        // A null list throws; otherwise the items are copied.
        items = new ArrayList<>(list);
        // setSelectionMode must come before setItems, since the book's language is matched only
        // here. The match compares the stored language with the upper-cased item, for example item
        // "en" against "EN". The first match wins; with no match or no stored language the earlier
        // selection stays.
        if (selectionMode == 1) {
            String bookLanguage = WriterBookInfoData.getInstance().getBookLanguage();
            for (int i = 0; i < items.size(); i++) {
                if (!TextUtils.isEmpty(bookLanguage) && !TextUtils.isEmpty(items.get(i))
                        && bookLanguage.equals(items.get(i).toUpperCase())) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TypeItemView view = new TypeItemView(activity);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The callback is attached once per view and uses the position the view was last given in
        // setItem, so it stays correct when views are recycled.
        view.setOnTypeItemViewListener((title, position) -> {
            selectedPosition = position;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onTypeSelected(title, position);
            }
        });
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TypeItemView view = (TypeItemView) holder.itemView;
        view.setItem(items.get(position), position);
        view.setSelectItem(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface TypeItemAdapterListener {
        void onTypeSelected(String type, int position);
    }
}
