/*
 * Shows books from StoreNewRankAdapter in a snapping grid set up with setGridManager(1), with a
 * "more" link to the genres page. Construction inflates the shared small-cover layout, adds an
 * end-spacing decoration and a (1, 1) snap helper, sets the grid manager and the click listener,
 * then creates the adapter. The class loads no data itself. Callers use the public adapter and
 * sectionInfo fields, and sectionInfo also gates the more link.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.storeAdapter.StoreNewRankAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ViewComponentBookSmallCoverBinding;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.GridManagerSnapHelper;
import com.cynonor.meganovel.utils.JumpPageUtils;

/**
 * newRank - 新书榜
 */

public class BookNewRankComponent extends RelativeLayout {

    public ViewComponentBookSmallCoverBinding binding;
    public StoreNewRankAdapter adapter;
    public SectionInfo sectionInfo;

    public BookNewRankComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookNewRankComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookNewRankComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        initBinding();
        initListeners();
        // initBinding runs first because the grid setup, click listener and adapter all go through
        // binding.
        initAdapter();
    }

    public void initAdapter() {
        adapter = new StoreNewRankAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    public void initListeners() {
        binding.recyclerView.setGridManager(1);

        // more
        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while the public sectionInfo field is null. Nothing in this
                // class assigns it, so the caller must set it for the link to act.
                if( sectionInfo == null) return;

                // The context is cast to BaseActivity, so the host must be one, or a tap throws
                // ClassCastException.
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), "", 0);
            }
        });
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_small_cover, this, true);

        binding.recyclerView.addItemDecoration( new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The cast requires the RecyclerView's manager to be a GridLayoutManager, or it
                // throws ClassCastException. A null manager sets no offsets.
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

                if (null != layoutManager) {

                    //  should be add decoration when it is the last one.
                    if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                        // Only the last item gets a 16dp right offset. For example, with 6 items,
                        // position 5 gets it and positions 0 to 4 get zero on all sides.
                        outRect.set(0, 0, DimensionPixelUtil.dip2px(getContext(),16), 0);
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }

                }
            }
        });

        GridManagerSnapHelper horizontalSnapHelper = new GridManagerSnapHelper(1, 1);


        // Attached once at construction, after the decoration has been added.
        horizontalSnapHelper.attachToRecyclerView(binding.recyclerView);
    }

}
