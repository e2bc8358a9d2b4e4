/*
 * Shows recommended records as a vertical list. Each constructor runs initView, which inflates the
 * layout, gives the RecyclerView a vertical LinearLayoutManager, calls the onInitViews hook, and
 * then attaches a new adapter. setRecords passes a non-null list to the adapter and ignores null.
 */
package com.cynonor.meganovel.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.WaitRecommendAdapter;
import com.cynonor.meganovel.databinding.ViewComponentWaitRecommendBinding;
import com.cynonor.meganovel.model.RecordsBean;

import java.util.List;

public class WaitRecommendComponent extends LinearLayout {
    public ViewComponentWaitRecommendBinding binding;
    public WaitRecommendAdapter adapter;

    public WaitRecommendComponent(@NonNull Context context) {
        super(context);
        initView();
    }

    public WaitRecommendComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WaitRecommendComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setRecords(List<RecordsBean> records) {
        // A null list leaves the current items on screen.
        if (records != null) {
            adapter.updateData(records, true);
        }
    }

    /**
     * The order matters: the binding must exist before initAdapter reaches its recyclerView.
     */
    public void initView() {
        initLayout();
        onInitViews();
        initAdapter();
    }

    public void initAdapter() {
        adapter = new WaitRecommendAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Empty hook for subclasses. It runs after the binding exists and before the adapter is
     * attached.
     */
    public void onInitViews() {

    }

    /**
     * Final, so subclasses cannot replace the inflation and layout-manager setup. The height is
     * WRAP_CONTENT so the component sizes to its rows unless a parent replaces these params.
     */
    public final void initLayout() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_wait_recommend, this, true);
        setOrientation(VERTICAL);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

}
