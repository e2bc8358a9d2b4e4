/*
 * Shows up to the first five items of a section in a grid whose span equals the number of items
 * shown. init stores the context, inflates the layout and attaches a snap helper. Each bindSection
 * then adjusts margins and the divider for the last page, builds a LogInfo, creates a fresh
 * NavigationPositionAdapter through initRecycler and gives it the items. adapter stays null until
 * the first bind that has items.
 */
package com.cynonor.meganovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.NavigationPositionAdapter;
import com.cynonor.meganovel.databinding.NewViewNavigationPositionBinding;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.GridManagerSnapHelper;
import com.cynonor.meganovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class NavigationPositionComponent extends RelativeLayout {

    /**
     * Stored by init and used for the dp conversions in bindSection.
     */
    public Context context;

    public NewViewNavigationPositionBinding binding;

    public NavigationPositionAdapter adapter;

    public LogInfo logInfo;

    public NavigationPositionComponent(Context context) {
        super(context);
        init(context);
    }

    public NavigationPositionComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NavigationPositionComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void bindSection(SectionInfo section, String channelId, String columnId, String sectionCode, int pos, boolean isLastPage, String className) {
        if (section == null) return;
        if (ListUtils.isEmpty(section.items)) return;

        RelativeLayout.LayoutParams params = (LayoutParams) binding.recyclerView.getLayoutParams();
        // On the last page the list gets a 16dp bottom margin and the divider line is hidden.
        // Otherwise margins are cleared and the line is shown, and setLayoutParams applies either
        // choice.
        if(isLastPage){
            params.setMargins(0,DimensionPixelUtil.dip2px(context,0),0,DimensionPixelUtil.dip2px(context,16));
            binding.spaceLine.setVisibility(GONE);
        } else {
            params.setMargins(0,0,0,0);
            binding.spaceLine.setVisibility(VISIBLE);
        }
        binding.recyclerView.setLayoutParams(params);

        if(section.getItems().size() == 1){
            binding.recyclerView.setGridManager(1);

        }

        // Unlike the other store components, the source tag here is always "sc".
        logInfo = new LogInfo("sc", channelId, columnId, sectionCode, "" + (section.getColumnId()), section.getName(), "" + pos, null, null, null, null);

        // The span is the item count capped at 5. With 7 items the span is 5; with 3 items it is
        // 3.
        if(section.items.size() > 5){
            // initRecycler replaces the layout manager and creates a new adapter on every bind, so
            // page info must be set on that new instance afterwards.
            initRecycler(5);
        }else{
            initRecycler(section.items.size());
        }
        adapter.setPageInfo(channelId, columnId, sectionCode, pos, "" + (section.getColumnId()), section.getName(),section.getLayerId());
        adapter.setModuleSource(className);
        // Only the first five items are copied into a new list, which keeps the item count
        // matching the span of 5 set above.
        if(section.items.size() > 5){
            List<StoreItemInfo> itemInfoList = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                itemInfoList.add(section.items.get(i));
            }
            adapter.setItems(itemInfoList);
        } else {
            adapter.setItems(section.items);
        }
    }

    public void init(Context context) {
        this.context = context;
        inflateLayout();
        attachSnapHelper();
    }

    /**
     * space is used as the grid span count.
     */
    public final void initRecycler(int space) {
        binding.recyclerView.setVerticalGridManager(space);
        adapter = new NavigationPositionAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    public final void attachSnapHelper() {
        GridManagerSnapHelper gridManagerSnapHelper = new GridManagerSnapHelper(1,1);
        gridManagerSnapHelper.attachToRecyclerView(binding.recyclerView);
    }

    public final void inflateLayout() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_navigation_position, this, true);

    }
}
