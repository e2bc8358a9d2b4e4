/*
 * Lists second-level categories, where each entry's getType() picks the row kind: type 1 gets a
 * SecondCategoryItemView and every other value gets a SecondTagCategoryItemView. The adapter keeps
 * a selectedPosition and hands it to each row on bind so the row can draw its own state. Each
 * analytics event also carries the channel fields of a shared LogInfo. Binding a row logs event
 * type "1". Clicking a row first notifies the listener with the row's position and then logs "2".
 * setLogInfo must be called before the first bind, because reportEvent reads logInfo without a
 * null check.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.CategoryModel;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.view.category.SecondCategoryItemView;
import com.cynonor.meganovel.view.category.SecondTagCategoryItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SecondCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CategoryModel.TwoLevelListBean> categories;
    /**
     * Index into categories of the highlighted entry; getSelectedItem reads it, and every row
     * receives it at bind time.
     */
    public int selectedPosition;
    public onItemClickListener itemClickListener;
    public LogInfo logInfo;

    public SecondCategoryAdapter(Context context) {
        this.context = context;
        this.categories = new ArrayList<>();
    }

    /**
     * refresh true replaces the list and false appends to it. The selected index is overwritten in
     * both cases, and a full redraw follows. data must be non-null.
     */
    public void setData(List<CategoryModel.TwoLevelListBean> data, boolean refresh, int selectedPosition) {

        if (refresh) {
            categories.clear();
        }
        this.selectedPosition = selectedPosition;
        categories.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Only stores the index and does not notify, so rows already on screen keep their old
     * highlight until the caller triggers a redraw.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Returns null when ListUtils.isEmpty reports the list empty. Otherwise selectedPosition must
     * lie in 0..size-1 or get throws.
     */
    public CategoryModel.TwoLevelListBean getSelectedItem() {
        if (!ListUtils.isEmpty(categories)) {
            return categories.get(selectedPosition);
        }
        return null;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setLogInfo(LogInfo logInfo) {
        this.logInfo = logInfo;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type doubles as the RecyclerView view type, so onCreateViewHolder and
        // onBindViewHolder must both treat the value 1 as the plain category row.
        return categories.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the view type from the item so the cast matches the holder that
        // onCreateViewHolder built for that same type.
        if (getItemViewType(position) == 1) {
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            viewHolder.bind(categories.get(position), position, selectedPosition);
        } else {
            TagViewHolder viewHolder = (TagViewHolder) holder;
            viewHolder.bind(categories.get(position), position, selectedPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Builds the row with the adapter's stored context rather than the parent's.
            SecondCategoryItemView secondCategoryItemView = new SecondCategoryItemView(this.context);
            return new CategoryViewHolder(secondCategoryItemView);
        } else {
            SecondTagCategoryItemView secondTagCategoryItemView = new SecondTagCategoryItemView(this.context);
            return new TagViewHolder(secondTagCategoryItemView);

        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public SecondCategoryItemView categoryItemView;
        /**
         * position and item are overwritten on every bind, so the click listener attached once in
         * the constructor reports the row currently shown.
         */
        public int position;
        public CategoryModel.TwoLevelListBean item;

        public CategoryViewHolder(View view) {
            super(view);
            categoryItemView = (SecondCategoryItemView) view;
            // Attached once per holder; the listener reads position and item only when the click
            // happens, not when it is attached.
            bindClick();
        }

        public void bind(CategoryModel.TwoLevelListBean item, int position, int selected) {
            this.position = position;
            this.item = item;
            categoryItemView.bindData(item, position, selected);
            // Logs an exposure on every bind, so a row scrolled back into view is logged again.
            reportEvent("1", position, item.getName(), item.getId());
        }

        private void bindClick() {
            categoryItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                    // Reports the click after the listener has run, using the item held by this
                    // holder.
                    getOuterAdapter().reportEvent("2", position, item.getName(), item.getId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        final SecondCategoryAdapter getOuterAdapter() {
            return SecondCategoryAdapter.this;
        }
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        public SecondTagCategoryItemView tagItemView;
        public int position;
        public CategoryModel.TwoLevelListBean item;

        public TagViewHolder(View view) {
            super(view);
            tagItemView = (SecondTagCategoryItemView) view;
            bindClick();
        }

        public void bind(CategoryModel.TwoLevelListBean item, int position, int selected) {
            this.position = position;
            this.item = item;
            tagItemView.bindData(item, position, selected);
            // Same exposure rule as the category row: every bind logs event type "1".
            reportEvent("1", position, item.getName(), item.getId());
        }

        private void bindClick() {
            tagItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                    // The tag row reports clicks through the same reportEvent as the category row,
                    // so both kinds share one event format.
                    getOuterAdapter().reportEvent("2", position, item.getName(), item.getId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        final SecondCategoryAdapter getOuterAdapter() {
            return SecondCategoryAdapter.this;
        }
    }

    /**
     * Tag id, tag name and the position string each fill two argument slots, content source fills
     * two more, and the time comes from TimeUtils.getFormatDate.
     */
    public void reportEvent(String eventType, int position, String tagName, String tagId) {
        // Logs a category item event ("1" when bound, "2" when clicked)
        GnLog.getInstance().logExposureFull("xfl", eventType, logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos()
                , tagId, tagName, String.valueOf(position), tagId, tagName, String.valueOf(position), logInfo.getContent_source(), logInfo.getContent_source(), TimeUtils.getFormatDate(), null, null,
                null, null, null, null, null, null);
    }

    /**
     * Callers receive the adapter position stored in the clicked holder at its last bind.
     */
    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
