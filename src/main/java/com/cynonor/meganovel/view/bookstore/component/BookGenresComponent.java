/*
 * Shows a section of genre items in a snapping grid under a bold title, with a "more" link that
 * opens the genres page. Construction runs in a fixed order. First it inflates the layout and adds
 * the spacing and snap helper. Then it sets the grid manager and click listener, and finally it
 * creates the adapter. bindSection fills the title, picks a grid setup of 1 or 2 from the item
 * count, and passes tracking tags, module source and items to the adapter.
 */
package com.cynonor.meganovel.view.bookstore.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.storeAdapter.StoreGenresAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ViewComponentBookSmallCoverBinding;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.GridManagerSnapHelper;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;

public class BookGenresComponent extends RelativeLayout {

    public ViewComponentBookSmallCoverBinding binding;
    public StoreGenresAdapter adapter;
    public String genre;

    public BookGenresComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookGenresComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookGenresComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void bindSection(SectionInfo sectionInfo, String columnTag, String sectionTag, String pageTag, int position, boolean showPv, String fromType) {
        // Stored before the null and empty checks, so genre follows every call, including calls
        // that bind nothing.
        this.genre = fromType;
        if (sectionInfo == null) return;

        // A missing or empty item list returns here. The title, grid setup and adapter items from
        // the previous bind are left unchanged.
        if (ListUtils.isEmpty(sectionInfo.items))  return;
        binding.tvMore.setVisibility(VISIBLE);

        // A single item uses setGridManager(1). Two or more items, for example 7, use
        // setVerticalGridManager(2), the same call made at construction.
        if (sectionInfo.getItems().size() == 1) {
            binding.recyclerView.setGridManager(1);
        } else {
            binding.recyclerView.setVerticalGridManager(2);
        }

        // set column title
        TextViewUtils.setPopBoldStyle(binding.tvTitle, sectionInfo.getName());

        // Tags and module source reach the adapter before setItems, so they are already in place
        // when the new items arrive. The column id becomes a String by concatenation with "".
        adapter.setPageInfo(columnTag, sectionTag, pageTag, position, sectionInfo.getColumnId()+"", sectionInfo.getName(), sectionInfo.getLayerId());
        adapter.setModuleSource(fromType);
        adapter.setItems(sectionInfo.items);
    }

    public void init() {
        // initBinding must run first because the listeners and the adapter both use binding. The
        // grid manager is set in initListeners before initAdapter attaches the adapter.
        initBinding();
        initListeners();
        initAdapter();
    }

    public void initAdapter() {
        adapter = new StoreGenresAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    public void initListeners() {
        binding.recyclerView.setVerticalGridManager(2);

        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to BaseActivity, so the component must be hosted in one, or
                // a tap throws ClassCastException.
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), "", 1);
            }
        });
    }

    public final void initBinding() {
        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_small_cover, this, true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        // Adds 32dp below the list. The params object is the one the RecyclerView already holds,
        // so it is changed in place.
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 32);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Even adapter positions get 16dp left and 8dp right, odd ones get 8dp left and
                // 16dp right, and all get 16dp below. For example, position 0 gets 16/8 and
                // position 3 gets 8/16. A view with no adapter position (-1) gives -1 % 2 == -1 in
                // Java and takes the odd branch.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.set(DimensionPixelUtil.dip2px(Global.getApplication(),16), 0, DimensionPixelUtil.dip2px(Global.getApplication(),8), DimensionPixelUtil.dip2px(Global.getApplication(),16));

                } else {
                    outRect.set(DimensionPixelUtil.dip2px(Global.getApplication(), 8), 0, DimensionPixelUtil.dip2px(Global.getApplication(), 16), DimensionPixelUtil.dip2px(Global.getApplication(),16));
                }

            }
        });

        GridManagerSnapHelper horizontalSnapHelper = new GridManagerSnapHelper(2, 1);


        // Attached once at construction with (2, 1). bindSection later changes the grid manager
        // but never this helper.
        horizontalSnapHelper.attachToRecyclerView(binding.recyclerView);
    }
}
