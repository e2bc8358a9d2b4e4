/*
 * Shows one store section as a titled grid of resource items with an optional "more" link. Each
 * constructor runs init, which inflates the layout (item spacing and snap helper included), wires
 * the more-click listener and then creates the StoreResourceAdapter, so bindSection can only be
 * called after construction because it writes to both binding and adapter. bindSection stores the
 * section and builds a LogInfo, and the more-click listener later reads both fields to navigate
 * through JumpPageUtils. A null section or an empty item list makes bindSection return before any
 * field or view changes.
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
import com.cynonor.meganovel.adapter.storeAdapter.StoreResourceAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ViewComponentBookSmallCoverBinding;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.ui.home.store.StoreResourceActivity;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.GridManagerSnapHelper;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookResourceComponent extends RelativeLayout {
    public ViewComponentBookSmallCoverBinding binding;
    public StoreResourceAdapter adapter;

    /**
     * Built by each successful bindSection. It stays null until then, and the more click then
     * sends empty channel and column ids.
     */
    public LogInfo logInfo;
    public SectionInfo section;


    public BookResourceComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookResourceComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookResourceComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void bindSection(SectionInfo section, String channelId, String columnId, String sectionCode, int pos, boolean isLastPage, String className) {
        if (section == null) return;
        if (ListUtils.isEmpty(section.items)) return;
        this.section = section;

        if (section.isMore()) {
            binding.tvMore.setVisibility(VISIBLE);
        }else{
            binding.tvMore.setVisibility(GONE);
        }

        // Only an exactly one-item section switches the grid to one column. Any other size uses
        // the two-column vertical grid.
        if(section.getItems().size() == 1){
            binding.recyclerView.setGridManager(1);
        }else{
            binding.recyclerView.setVerticalGridManager(2);
        }

        // The source tag is "zyk" only when className is exactly the simple name of
        // StoreResourceActivity, for example "StoreResourceActivity". Any other value, including
        // null, gives "sc".
        String typeSource = StoreResourceActivity.class.getSimpleName().equals(className) ? "zyk" : "sc";

        // The section's numeric column id and the position are turned into strings by
        // concatenation, so pos 3 is logged as "3".
        logInfo =  new LogInfo(typeSource, channelId, columnId, sectionCode, "" + (section.getColumnId()), section.getName(), "" + pos, null, null, null, null);
        logInfo.setKeyBookRecommend(section.isKeyBookRecommend());
        TextViewUtils.setText(binding.tvTitle, section.getName());
        // Page info and module source are set before setItems, so the adapter already holds them
        // when it receives the new items.
        adapter.setPageInfo(channelId, columnId, sectionCode, pos, "" + (section.getColumnId()), section.getName(),section.getLayerId());
        adapter.setModuleSource(className);
        adapter.setItems(section.items);
    }

    public void init() {
        inflateLayout();
        setupMoreClick();
        initAdapter();
    }

    public void initAdapter() {
        adapter = new StoreResourceAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    public void setupMoreClick() {
        // A two-column grid is set here as the starting layout. bindSection later replaces it
        // based on the item count.
        binding.recyclerView.setVerticalGridManager(2);
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap that comes before any successful bind only reports the click to Sensors
                // and does nothing else.
                if (section == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String channelId = "";
                String columnId = "";
                // The intent type key is changed on the shared logInfo before navigation. If
                // logInfo is null, channel and column ids stay as empty strings.
                if(logInfo != null){
                    logInfo.setIntentTypeKey(1);
                    channelId = logInfo.getChannel_id();
                    columnId = logInfo.getColumn_id();
                }

                // The cast requires the hosting context to be a BaseActivity. Any other context
                // type throws ClassCastException at tap time.
                JumpPageUtils.storeCommonClick((BaseActivity) getContext(),
                        section.getActionType(),
                        section.getAction(),
                        section.getAction(),
                        channelId, columnId,
                        section.getAction(), logInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void inflateLayout() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_small_cover, this, true);

        // The cast assumes the layout gives the RecyclerView RelativeLayout params. The 32dp
        // bottom margin is written straight into that params object.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) binding.recyclerView.getLayoutParams();
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 32);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Parity picks the column side. Even positions, such as 4, get 16dp left and 8dp
                // right; odd positions get 8dp left and 16dp right. All get 16dp bottom and no
                // top, so the two inner 8dp sides add up to a 16dp gutter. NO_POSITION (-1) gives
                // -1 % 2 == -1 and falls into the odd branch.
                int pos = parent.getChildAdapterPosition(view);

                if (pos % 2 == 0) {
                    outRect.set(DimensionPixelUtil.dip2px(Global.getApplication(), 16), 0,
                            DimensionPixelUtil.dip2px(Global.getApplication(), 8),
                            DimensionPixelUtil.dip2px(Global.getApplication(), 16));
                } else {
                    outRect.set(DimensionPixelUtil.dip2px(Global.getApplication(), 8), 0,
                            DimensionPixelUtil.dip2px(Global.getApplication(), 16),
                            DimensionPixelUtil.dip2px(Global.getApplication(), 16));
                }
            }
        });

        // The snap helper is attached once, at inflation, and stays for the life of the view.
        GridManagerSnapHelper gridManagerSnapHelper = new GridManagerSnapHelper(2,1);
        gridManagerSnapHelper.attachToRecyclerView(binding.recyclerView);
    }
}
