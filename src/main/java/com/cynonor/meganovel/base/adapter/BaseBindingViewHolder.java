package com.cynonor.meganovel.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of BaseBindingAdapter; the row's binding is found again from its root view.
 */
public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

    public BaseBindingViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
