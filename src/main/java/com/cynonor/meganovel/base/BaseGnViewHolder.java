package com.cynonor.meganovel.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of BaseGnAdapter: keeps its row view typed and the view type it was made for.
 */
public class BaseGnViewHolder<V extends View> extends RecyclerView.ViewHolder {

    public final V view;
    public final int viewType;

    public BaseGnViewHolder(@NonNull V itemView, int viewType) {
        super(itemView);
        this.view = itemView;
        this.viewType = viewType;
    }

    public V getView() {
        return view;
    }

    public int getViewType() {
        return viewType;
    }
}
