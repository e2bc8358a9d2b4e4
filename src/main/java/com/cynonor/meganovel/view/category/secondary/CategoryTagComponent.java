/*
 * Two horizontal-centred rows of selectable tags, one for word-count options and one for popular
 * sort orders, each a recycler backed by its own CategoryTagAdapter. Construction inflates the
 * layout and adds spacing, sets up both layout managers, then creates the adapters, so the
 * adapters exist before any public method runs. bindData fills the rows from an AttributeBean, the
 * getters read items back by position, and the select-position setters repaint the highlighted
 * tag. One click listener serves both rows.
 */
package com.cynonor.meganovel.view.category.secondary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.CategoryTagAdapter;
import com.cynonor.meganovel.databinding.ViewCategoryTagBinding;
import com.cynonor.meganovel.listener.GNClickListener;
import com.cynonor.meganovel.model.CategorySecondListModel;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.view.itemdecoration.StoreItemDecoration;

import java.util.List;

public class CategoryTagComponent extends LinearLayout {

    /**
     * Inflated in initLayout; every other step reads its two recyclers, so it must exist first.
     */
    public ViewCategoryTagBinding binding;

    /**
     * Adapter for the word-count row, created with tag type 0.
     */
    public CategoryTagAdapter bookWordAdapter;

    /**
     * Adapter for the popular sort row, created with tag type 1.
     */
    public CategoryTagAdapter popularAdapter;

    public CategoryTagComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public CategoryTagComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CategoryTagComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A null bean does nothing. A null or empty list leaves that row's adapter untouched, so items
     * from an earlier call stay on screen.
     */
    public void bindData(CategorySecondListModel.AttributeBean attributeBean) {
        if (attributeBean != null) {
            List<CategorySecondListModel.AttributeBean.BookWordsOptionsBean> wordsOptions = attributeBean.getBookWordsOptions();
            if (!ListUtils.isEmpty(wordsOptions)) {
                bookWordAdapter.addItems(wordsOptions, true);
            }

            List<CategorySecondListModel.AttributeBean.PopularsBean> popularList = attributeBean.getPopulars();
            if (!ListUtils.isEmpty(popularList)) {
                popularAdapter.addItems(popularList, true);
            }
        }
    }

    /**
     * Returns null when the list is null, position is at or past the end, or the element is not a
     * PopularsBean; e.g. with 3 items, position 3 gives null. Position must not be negative, since
     * get is reached with it.
     */
    public CategorySecondListModel.AttributeBean.PopularsBean getPopularItem(int position) {
        if (popularAdapter.getList() == null || popularAdapter.getList().size() <= position || !(popularAdapter.getList().get(position) instanceof CategorySecondListModel.AttributeBean.PopularsBean)) {
            return null;
        }
        return (CategorySecondListModel.AttributeBean.PopularsBean) popularAdapter.getList().get(position);
    }

    /**
     * Same checks as getPopularItem, applied to the word-count adapter and its element type.
     */
    public CategorySecondListModel.AttributeBean.BookWordsOptionsBean getBookWordItem(int position) {
        if (bookWordAdapter.getList() == null || bookWordAdapter.getList().size() <= position || !(bookWordAdapter.getList().get(position) instanceof CategorySecondListModel.AttributeBean.BookWordsOptionsBean)) {
            return null;
        }
        return (CategorySecondListModel.AttributeBean.BookWordsOptionsBean) bookWordAdapter.getList().get(position);
    }

    /**
     * The order matters: resetRecyclers and initAdapters both use recyclers that only exist after
     * initLayout inflates the binding.
     */
    public void init() {
        initLayout();
        resetRecyclers();
        initAdapters();
    }

    /**
     * Each call builds new adapters and replaces the old ones, so any selection or listener set on
     * the earlier adapters is lost.
     */
    public void initAdapters() {
        // 0: 字数选项, 1: 热门排序
        bookWordAdapter = new CategoryTagAdapter(getContext());
        bookWordAdapter.setTagType(0);
        binding.bookwordRecyclerView.setAdapter(bookWordAdapter);

        popularAdapter = new CategoryTagAdapter(getContext());
        popularAdapter.setTagType(1);
        binding.popularRecyclerView.setAdapter(popularAdapter);
    }

    public void resetRecyclers() {
        binding.bookwordRecyclerView.setupLayoutManager();
        binding.popularRecyclerView.setupLayoutManager();
    }

    public final void initLayout() {
        setGravity(Gravity.CENTER_HORIZONTAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_category_tag, this, true);
        // 12 dp is converted to pixels for the current screen and used as the item spacing in both
        // rows.
        binding.bookwordRecyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 12)));
        binding.popularRecyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 12)));
    }


    /**
     * notifyDataSetChanged rebinds every item, so the tag that was highlighted before is repainted
     * unselected, along with the new one.
     */
    public void setPopularSelectPos(int currentPosition) {
        popularAdapter.setSelectPosition(currentPosition);
        popularAdapter.notifyDataSetChanged();
    }

    /**
     * Both rows report to the same listener, so it must tell them apart from the values each click
     * passes.
     */
    public void setSelectItemListener(GNClickListener listener) {
        bookWordAdapter.setOnItemSelectListener(listener);
        popularAdapter.setOnItemSelectListener(listener);
    }


    /**
     * Mirrors setPopularSelectPos for the word-count row.
     */
    public void setWordOptionsSelectPos(int currentPosition) {
        bookWordAdapter.setSelectPosition(currentPosition);
        bookWordAdapter.notifyDataSetChanged();
    }
}
