/*
 * A drop-down filter panel for the category screen. It either lists popularity options in a
 * RecyclerView or shows status and chapter-size chips in two flow layouts, depending on
 * setMenuType. bindFilters creates a fresh SelectFilterBean, fills it with the first entry of each
 * list and draws both groups. Tapping a popularity row updates the selection and notifies the
 * listener at once with type 1. Tapping a chip only changes the selection and redraws its group,
 * and the listener sees that change only when submit is pressed, with type 2.
 */
package com.cynonor.meganovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.CategoryPopularAdapter;
import com.cynonor.meganovel.databinding.LayoutFilterCategoryBinding;
import com.cynonor.meganovel.listener.CategorySelectListener;
import com.cynonor.meganovel.model.CategoryFilterBean;
import com.cynonor.meganovel.model.SelectFilterBean;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.view.FlowLayout;
import com.cynonor.meganovel.view.TextViewShape;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CategoryFilterMenu extends FrameLayout {

    public LayoutFilterCategoryBinding binding;


    /**
     * initView has to run first, because the next two steps use binding, and initListeners needs
     * the adapter that initPopularRecycler creates.
     */
    public CategoryFilterMenu(Context context) {
        super(context);
        initView();
        initPopularRecycler();
        initListeners();
    }

    public CategoryFilterMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initPopularRecycler();
        initListeners();
    }

    public CategoryFilterMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initPopularRecycler();
        initListeners();
    }


    /**
     * Stays null until bindFilters runs, so popularity taps and submit need bindFilters to have
     * been called, and selectListener to be set.
     */
    public SelectFilterBean selectFilterBean;
    public CategorySelectListener selectListener;
    public CategoryPopularAdapter popularAdapter;

    public int menuType;

    /**
     * Each list needs at least one element: get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    public void bindFilters(List<CategoryFilterBean> popularList, List<CategoryFilterBean> statusList, List<CategoryFilterBean> chapterSizeList) {
        selectFilterBean = new SelectFilterBean();
        setDefaultFilters(popularList.get(0), statusList.get(0), chapterSizeList.get(0));

        popularAdapter.updateFilters(popularList, false, selectFilterBean.getPopularId());
        renderFlow(binding.statusFlowLayout, statusList, selectFilterBean.getStatusId(), 1);
        renderFlow(binding.chaptersFlowLayout, chapterSizeList, selectFilterBean.getChapterSizeId(), 2);
    }

    // tag 1 renders the status filters, any other value the chapter size filters
    public final void renderFlow(FlowLayout flowLayout, List<CategoryFilterBean> list, String checkId, int tag) {
        // The whole group is rebuilt on every call, so the previous chips are removed before new
        // ones are added.
        flowLayout.clearViews();

        int spaceX = DimensionPixelUtil.dip2px(getContext(), 9);
        int spaceY = DimensionPixelUtil.dip2px(getContext(), 4);
        int height = DimensionPixelUtil.dip2px(getContext(), 24);

        int def = ContextCompat.getColor(getContext(), R.color.color_100_F5F7FA);
        int checked = ContextCompat.getColor(getContext(), R.color.color_100_FFEFF8);
        int textCheck = ContextCompat.getColor(getContext(), R.color.color_100_EE2266);
        int textDef = ContextCompat.getColor(getContext(), R.color.color_100_3a4a5a);

        // One params object is shared by all chips in this pass: 24dp high, with an 8dp left
        // margin and an 8dp bottom margin.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        lp.leftMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        lp.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 8);

        for (int i = 0; i < list.size(); i++) {
            CategoryFilterBean bean = list.get(i);

            TextViewShape shape = new TextViewShape(getContext(), spaceX, spaceY);
            shape.setText(bean.getName());
            shape.setTagLabelType(false);

            final int index = i;
            // checkId must not be null, because equals is called on it; it is compared with each
            // bean's id to pick the highlighted colours.
            if (checkId.equals(bean.getId())) {
                shape.setTextColor(textCheck);
                shape.setStrokeBackground(DimensionPixelUtil.dip2px(getContext(), 16), checked);
            } else {
                shape.setTextColor(textDef);
                shape.setStrokeBackground(DimensionPixelUtil.dip2px(getContext(), 16), def);
            }

            shape.setLayoutParams(lp);
            shape.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The bean is read again through the captured index when the tap happens, so
                    // the list must keep the same order until then.
                    CategoryFilterBean bean = list.get(index);
                    String id = bean.getId();
                    String name = bean.getName();
                    if (tag == 1) {
                        selectFilterBean.setStatusId(id);
                        selectFilterBean.setStatusName(name);
                    } else {
                        selectFilterBean.setChapterSizeId(id);
                        selectFilterBean.setChapterSizeName(name);
                    }

                    // The group is redrawn with the tapped id, which moves the highlight; the
                    // selection is not sent to the listener yet.
                    renderFlow(flowLayout, list, id, tag);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });

            flowLayout.addView(shape);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public final void initPopularRecycler() {
        popularAdapter = new CategoryPopularAdapter(getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The popularity options are stacked vertically, one row each, and the adapter is given
        // its data in bindFilters.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.popularRecycler.setLayoutManager(layoutManager);
        binding.popularRecycler.setAdapter(popularAdapter);
    }

    public final void initListeners() {
        popularAdapter.setClickListener(new CategoryPopularAdapter.onItemClickListener() {
            @Override
            public void onFilterClick(CategoryFilterBean model) {
                onPopularSelected(model);
            }
        });

        binding.submit.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps that come too quickly one after another are ignored, so the listener is not
                // sent a duplicate submit.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Type 2 marks a submit of the status and chapter-size choices, and the whole
                // current selection is passed.
                selectListener.onFilterSelected(selectFilterBean, 2);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_filter_category, this, true);
        setBackgroundResource(R.color.color_80000000);
    }

    /**
     * The selection is updated before the adapter and the listener are told, so the listener
     * receives the new popularity choice.
     */
    public void onPopularSelected(CategoryFilterBean bean) {
        selectFilterBean.setPopularId(bean.getId());
        selectFilterBean.setPopularName(bean.getName());
        popularAdapter.selectFilter(bean);
        selectListener.onFilterSelected(selectFilterBean, 1);
    }

    public SelectFilterBean getSelectFilterBean() {
        return selectFilterBean;
    }

    /**
     * selectFilterBean must already exist, because this writes into it without creating one.
     */
    public void setDefaultFilters(CategoryFilterBean popular, CategoryFilterBean bstatus, CategoryFilterBean bsize) {
        selectFilterBean.setPopularId(popular.getId());
        selectFilterBean.setPopularName(popular.getName());
        selectFilterBean.setStatusId(bstatus.getId());
        selectFilterBean.setStatusName(bstatus.getName());
        selectFilterBean.setChapterSizeId(bsize.getId());
        selectFilterBean.setChapterSizeName(bsize.getName());
    }

    /**
     * menuType 1 shows only the popularity list; any other value shows only the chip groups.
     * Either way the whole panel becomes visible.
     */
    public void setMenuType(int menuType) {
        this.menuType = menuType;
        if (menuType == 1) {
            binding.popularRecycler.setVisibility(VISIBLE);
            binding.filterLayout.setVisibility(GONE);
        } else {
            binding.filterLayout.setVisibility(VISIBLE);
            binding.popularRecycler.setVisibility(GONE);
        }
        setVisibility(VISIBLE);
    }

    public void setOnSelectFilterListener(CategorySelectListener listener) {
        this.selectListener = listener;
    }

}
