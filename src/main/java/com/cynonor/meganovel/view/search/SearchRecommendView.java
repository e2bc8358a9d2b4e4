/*
 * Shows a titled section of recommended books as a grid on the search page. bind creates one
 * SearchRecommendItemView per item, binds it with its index as the log position, and adds it to
 * the grid with a weighted column so the cells share the row width. The constructors only inflate
 * the layout and create the adapter; the grid is filled by bind alone.
 */
package com.cynonor.meganovel.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.SearchRecommendAdapter;
import com.cynonor.meganovel.databinding.ViewSearchRecommendBinding;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;

public class SearchRecommendView extends LinearLayout {

    public ViewSearchRecommendBinding binding;
    public SearchRecommendAdapter adapter;


    public SearchRecommendView(@NonNull Context context) {
        super(context);
        init();
    }

    public SearchRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void bind(SectionInfo info) {
        // A null section, or one without items, leaves the view unchanged, title included.
        if (info == null || ListUtils.isEmpty(info.getItems())) return;
        TextViewUtils.setPopBoldStyle(binding.tvTitle, info.getName());
        for (int i = 0; i < info.items.size(); i++) {
            StoreItemInfo bookInfo = info.items.get(i);
            SearchRecommendItemView searchRecommendItemView = new SearchRecommendItemView(getContext());
            // Binding at once logs each item's exposure as it is created, with i as its position.
            searchRecommendItemView.bind(bookInfo, i);

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // UNDEFINED lets the grid pick the column, and weight 1 shares spare width evenly
            // among columns; each cell is centred horizontally.
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            layoutParams.setGravity(Gravity.CENTER_HORIZONTAL);
            binding.gridlayout.addView(searchRecommendItemView, layoutParams);

        }
    }

    public void init() {
        initView();
        initLayoutManager();
        initAdapter();
    }

    public void initAdapter() {
        adapter = new SearchRecommendAdapter(getContext());
    }

    public void initLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
    }

    public final void initView(){
        // Full width with height wrapped to content, and vertical orientation for the inflated
        // children.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.view_search_recommend, this, true);
    }
}
