/*
 * A GridLayoutManager built with a null context and one span. Its setSpanSizeLookup override drops
 * every lookup passed in, so the span-size lookup set by the superclass stays in place.
 */
package com.cynonor.meganovel.view;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cynonor.meganovel.view.pulllRecyclerview.HeaderAdapter;

public class HeaderViewGridLayoutManager extends GridLayoutManager {

    private HeaderAdapter adapter;

    protected HeaderViewGridLayoutManager() {
        super(null, 1);
    }


    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        // 忽略外部设置的 SpanSizeLookup
    }
}
