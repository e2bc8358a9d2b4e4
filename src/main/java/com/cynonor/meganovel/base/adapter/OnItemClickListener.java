package com.cynonor.meganovel.base.adapter;

import android.view.View;

/**
 * Row click callback of BaseBindingAdapter: the clicked view, its position and the item there.
 */
public interface OnItemClickListener<M> {
    void onItemClick(View view, int position, M item);
}
