/*
 * Hosts a vertical list whose adapter receives a section, its layer id, a list of hot words and a
 * listener for picking one. Construction sets the view's own size, inflates the layout into itself
 * and installs a vertical LinearLayoutManager. It then creates the adapter with the "Search"
 * argument. bindHotWords passes new data to that adapter.
 */
package com.cynonor.meganovel.view.bookstore.component;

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
import com.cynonor.meganovel.adapter.SearchNoResultAdapter;
import com.cynonor.meganovel.databinding.ViewComponentBookLinearBinding;
import com.cynonor.meganovel.model.HotWord;
import com.cynonor.meganovel.model.SectionInfo;

import java.util.List;

public class BookLinearComponent extends LinearLayout {
    public ViewComponentBookLinearBinding binding;
    public SearchNoResultAdapter adapter;

    public SectionInfo sectionInfo;

    public String searchKeyword="";

    public BookLinearComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookLinearComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookLinearComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A null section returns without touching the adapter, so earlier hot words stay shown.
     * Otherwise the section is kept in the public field and handed on with the flag true, its
     * layer id, the word list and the listener.
     */
    public void bindHotWords(SectionInfo sectionInfo, int position, List<HotWord> list, HotWordListener hotWordLister) {
        if(sectionInfo==null)
            return;

        this.sectionInfo = sectionInfo;
        adapter.setSectionData(sectionInfo,true,sectionInfo.getLayerId(),list,hotWordLister);
    }

    public void init(){
        // initLayout must run before initAdapter, because the adapter is set on
        // binding.recyclerView, which exists only after inflation.
        initLayout();
        initListeners();
        initAdapter();
    }

    public void initAdapter() {
        adapter = new SearchNoResultAdapter(getContext(),"Search");
        binding.recyclerView.setAdapter(adapter);
    }


    public void initListeners() {

    }

    public final void initLayout() {
        // self layout params
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These params are set on the view itself. A parent that adds the view with its own params
        // replaces them.
        setLayoutParams(params);

        // inflate view layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_linear, this, true);
        setOrientation(VERTICAL);

        LinearLayoutManager managerLinear = new LinearLayoutManager(getContext());
        managerLinear.setOrientation(LinearLayoutManager.VERTICAL);
        // The manager is installed before initAdapter sets the adapter, so the list has a layout
        // from its first data.
        binding.recyclerView.setLayoutManager(managerLinear);
    }

    /**
     * Callback for choosing a hot word. bindHotWords passes it straight to the adapter, which
     * decides when it is invoked.
     */
    public interface HotWordListener{
         void onHotWordSelected(HotWord hotWord);
    }
}
