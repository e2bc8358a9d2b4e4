/*
 * Shows one rank column as a vertical list whose rows come from StoreNewRankChildAdapter. setup
 * fixes this view's width at 343 dp, inflates the layout, adds row spacing and creates the
 * adapter. bindItem then passes the item's logging fields and its rank items to that adapter. The
 * order matters: the binding must exist before initAdapter sets the adapter on its RecyclerView.
 */
package com.cynonor.meganovel.view.bookstore;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.storeAdapter.StoreNewRankChildAdapter;
import com.cynonor.meganovel.databinding.ViewItemBookNewRankBinding;
import com.cynonor.meganovel.model.RankItemsInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;

import java.util.List;

/**
 * newRank 里面的item
 */
public class BookNewRankItemView extends RelativeLayout {
    public ViewItemBookNewRankBinding binding;
    public StoreNewRankChildAdapter adapter;
    public StoreItemInfo item;
    public int position;

    public BookNewRankItemView(Context context) {
        super(context);
        setup();
    }


    public BookNewRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public BookNewRankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * itemPosition goes into the adapter's log info, while position is stored here and handed to
     * setRankItems; the two are separate values. The item must be non-null.
     */
    public void bindItem(StoreItemInfo item, boolean showBadge, int itemPosition, String pageCode, String sectionCode, String sourceCode, String channelTag, int position) {
        this.item = item;
        this.position = position;
        adapter.setLogInfo(pageCode, sectionCode, sourceCode, item.getAction(), item.getName(), itemPosition, channelTag,
                item.getModuleId(), item.getRecommendSource(),
                item.getSessionId(), item.getExperimentId(), item.getExt());

        List<RankItemsInfo> rankItems = item.getRankItems();
        adapter.setRankItems(rankItems, showBadge, position);
    }

    public void setup() {
        setupLayout();
        initAdapter();
        onExtraInit();
    }

    public final void initAdapter() {
        adapter = new StoreNewRankChildAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    public final void onExtraInit() {

    }

    public final void setupLayout() {
        // These params are set before inflation; a parent that adds this view with its own params
        // replaces them.
        ViewGroup.LayoutParams lp = new ViewGroup.MarginLayoutParams(
                DimensionPixelUtil.dip2px(getContext(), 343),
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        setLayoutParams(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_new_rank, this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row gets 16 dp on the left and at the bottom, and rows after the first
                // also get 16 dp on top. So the gap between two rows is 32 dp, and the first row
                // sits flush with the top of the list. A NO_POSITION result of -1 falls into the
                // first-row case.
                int pos = parent.getChildAdapterPosition(view);
                if (pos > 0) {
                    outRect.set(DimensionPixelUtil.dip2px(getContext(), 16),
                            DimensionPixelUtil.dip2px(getContext(), 16),
                            0,
                            DimensionPixelUtil.dip2px(getContext(), 16));
                } else {
                    outRect.set(DimensionPixelUtil.dip2px(getContext(), 16),
                            0,
                            0,
                            DimensionPixelUtil.dip2px(getContext(), 16));
                }
            }
        });
    }


}
