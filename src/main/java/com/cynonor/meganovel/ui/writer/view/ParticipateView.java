/*
 * Builds a vertical list of ParticipateItemView rows from activity data and keeps the chosen
 * activities in step with the shared WriterBookInfoData singleton. setData creates the rows, marks
 * those whose ids are already stored in the singleton, and writes the resulting selection back.
 * Each later checkbox tap goes through onItemSelectChanged, which applies the mutex rules,
 * rewrites both the activity list and the id list in the singleton, and notifies a
 * ParticipateViewListener. itemViews and itemInfos are parallel lists indexed by row position.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewWriterParticipateLayoutBinding;
import com.cynonor.meganovel.model.WriterActivitiesItemInfo;
import com.cynonor.meganovel.model.WriterBookInfoData;

import java.util.ArrayList;
import java.util.List;

/**
 * number of participating activities
 * Supports checking multiple types of activities
 */
public class ParticipateView extends LinearLayout {
    public ViewWriterParticipateLayoutBinding binding;
    public ParticipateViewListener listener;
    /**
     * Rows in display order; index i here matches index i in itemInfos and the position each row
     * was bound with.
     */
    public List<ParticipateItemView> itemViews = new ArrayList<>();
    /**
     * Position of the most recently tapped row; the row listener sets it just before
     * onItemSelectChanged runs, which reads it to decide which row stays selected.
     */
    public int selectedIndex = 0;
    public List<WriterActivitiesItemInfo> itemInfos = new ArrayList<>();
    /**
     * The current choice; it survives setData when the singleton holds no ids, and otherwise it is
     * rebuilt from the rows whose ids match.
     */
    public List<WriterActivitiesItemInfo> selectedItems = new ArrayList<>();

    public Context context;

    public ParticipateView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ParticipateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ParticipateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_writer_participate_layout, this, true);
        binding.imgBookTips.setVisibility(GONE);
    }

    public void setData(List<WriterActivitiesItemInfo> data, Context context) {
        this.context = context;
        itemViews.clear();
        itemInfos.clear();
        binding.llActivities.removeAllViews();
        List<String> ids = WriterBookInfoData.getInstance().getActivityIds();
        // Stored ids mean an existing selection is being edited, so the old list is dropped and
        // rebuilt from the matches below.
        if (ids != null && ids.size() > 0) {//编辑态
            selectedItems.clear();
        }
        //create views
        for (int i = 0; i < data.size(); i++) {
            WriterActivitiesItemInfo itemInfo = data.get(i);
            ParticipateItemView itemView = new ParticipateItemView(this.context);
            // Locked rows get no listener, so they never report a change, and they are not added
            // to selectedItems here.
            if (itemInfo != null && itemInfo.isSelectItem()) {//already joined, shown locked
                itemView.setSelectItemLayout(itemInfo.getMutexType());
            } else if (itemInfo != null) {
                itemView.setOnParticipateItemViewListener(new ParticipateItemView.ParticipateItemViewListener() {
                    @Override
                    public void onSelectChanged(boolean selected, int position) {
                        selectedIndex = position;
                        onItemSelectChanged(selected, position);
                    }

                    @Override
                    public void onTitleClick() {

                    }
                });
                if (itemInfo != null && ids != null && ids.size() > 0) {//编辑态
                    // Ids are compared as strings because the stored id list holds strings, so id
                    // 12 matches the entry "12".
                    String join_id = itemInfo.getId() + "";//activity Id
                    int mutexType = itemInfo.getMutexType();//mutex type
                    if (ids.contains(join_id)) {
                        itemView.setSelectItem(true);
                        itemView.setAgeTipsVisible(true, mutexType);
                        selectedItems.add(itemInfo);
                    }
                }
            }
            // bindData is called even for a null entry, where it does nothing, and the null is
            // still kept in itemInfos so that positions stay aligned.
            itemView.bindData(itemInfo, i);
            itemViews.add(itemView);
            itemInfos.add(itemInfo);
            binding.llActivities.addView(itemView);
            binding.llActivities.requestLayout();
            binding.llActivities.invalidate();

        }
        // The singleton's activity list is refreshed after every rebuild, even when no row
        // matched.
        WriterBookInfoData.getInstance().setActivities(selectedItems);
    }

    //mutex_type=2,can repeat selection
    //mutex_type=1,cannot repeat selection
    public final void onItemSelectChanged(boolean selected, int position) {
        // position comes from the loop index passed to bindData in the last setData, so it falls
        // inside itemInfos.
        WriterActivitiesItemInfo selectItem = itemInfos.get(position);
        if (selectItem != null) {
            int mutexType = selectItem.getMutexType();//mutex type
            if (mutexType == 1) {//不可重复选择
                if (!selected) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        WriterActivitiesItemInfo item = selectedItems.get(i);
                        // Only the first entry with the same id is removed.
                        if (selectItem.getId() == item.getId()) {
                            selectedItems.remove(i);
                            break;
                        }
                    }
                } else {
                    //same type remove
                    for (int j = selectedItems.size() - 1; j >= 0; j--) {
                        WriterActivitiesItemInfo itemInfo = selectedItems.get(j);
                        if (itemInfo.getMutexType() == 1) {
                            selectedItems.remove(j);
                        }
                    }
                    //add
                    selectedItems.add(selectItem);
                    //update other items
                    for (int i = 0; i < itemViews.size(); i++) {
                        WriterActivitiesItemInfo item = itemInfos.get(i);
                        ParticipateItemView itemView = itemViews.get(i);
                        if (selectedIndex == i) {
                            itemView.setSelectItem(true);
                            itemView.setAgeTipsVisible(true, mutexType);
                        } else if (item != null && item.getMutexType() == 1) {//unselect same type
                            itemView.setSelectItem(false);
                            itemView.setAgeTipsVisible(false, mutexType);
                        }
                    }
                }
            }
            // Type 2 entries are added or removed on their own without touching other rows; a type
            // other than 1 or 2 changes nothing in the list.
            if (mutexType == 2) {//可重复选择
                if (!selected) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        WriterActivitiesItemInfo item = selectedItems.get(i);
                        if (selectItem.getId() == item.getId()) {
                            selectedItems.remove(i);
                            break;
                        }
                    }
                } else {
                    selectedItems.add(selectItem);

                }
            }
        }
        binding.llActivities.requestLayout();
        binding.llActivities.invalidate();
        WriterBookInfoData.getInstance().setActivities(selectedItems);
        // The id list is rebuilt from scratch so that it matches selectedItems exactly; null
        // entries are skipped.
        if (selectedItems.size() > 0) {
            WriterBookInfoData.getInstance().getActivityIds().clear();
            for (WriterActivitiesItemInfo item : selectedItems) {
                if (item != null) {
                    String join_id = item.getId() + "";//activity Id
                    WriterBookInfoData.getInstance().getActivityIds().add(join_id);
                }

            }
        } else {
            WriterBookInfoData.getInstance().getActivityIds().clear();
        }

        // The listener receives the live selectedItems list itself, not a copy.
        if (listener != null) {
            this.listener.onSelectionChanged(selectedItems);
        }

    }


    public interface ParticipateViewListener {
        void onSelectionChanged(List<WriterActivitiesItemInfo> itemInfos);
    }


    public void setOnParticipateViewListener(ParticipateViewListener listener) {
        this.listener = listener;
    }


}
