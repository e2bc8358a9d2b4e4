/*
 * Shows store tags in a RecyclerView filled by a StoreTagAdapter. Every constructor calls init,
 * which inflates the layout and adds item spacing, then sets up the layout manager, then creates
 * and attaches the adapter. Callers fill tags through the public adapter field.
 */
package com.cynonor.meganovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.storeAdapter.StoreTagAdapter;
import com.cynonor.meganovel.databinding.ViewComponentTagBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.view.itemdecoration.StoreItemDecoration;

public class StoreTagComponent extends FrameLayout {

    public StoreTagAdapter adapter;
    public ViewComponentTagBinding binding;

    public StoreTagComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public StoreTagComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoreTagComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The order matters: initLayout creates the binding that the other two steps use.
     */
    public void init() {
        initLayout();
        resetRecyclerView();
        initAdapter();
    }

    public void initAdapter() {
        // Keeps up to 10 off-screen item views cached before the adapter is attached.
        binding.tagRecyclerView.setItemViewCacheSize(10);
        adapter = new StoreTagAdapter(getContext());
        binding.tagRecyclerView.setAdapter(adapter);
    }

    public void resetRecyclerView() {
        binding.tagRecyclerView.setupLayoutManager();
    }


    public final void initLayout() {
        // margin
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 28);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 10);
        setLayoutParams(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_component_tag, this, true);
        //item间隔
        binding.tagRecyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
    }
}
