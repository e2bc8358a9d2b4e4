/*
 * Shows a bottom sheet for picking up to seven book tags, grouped under tabs. setTagGroups stores
 * the groups and builds one tab per key. Selecting a tab fills the upper flow layout with
 * toggleable tag views. The selectedTags list is shared state: toggling a tag adds or removes it
 * there and mirrors the change as a chip in the lower flow layout. Clicking a chip removes it and
 * clears the matching tag view. The Done button dismisses the dialog and hands the list to the
 * listener.
 */
package com.cynonor.meganovel.ui.writer.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.model.WriterTagItemInfo;
import com.cynonor.meganovel.ui.writer.view.GenreTagItemView;
import com.cynonor.meganovel.ui.writer.view.SelectTagItemView;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.view.FlowLayout;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * TAGS选择弹框
 */
public class SelectBookTagDialog extends BaseDialog {

    public TextView titleView;

    public FlowLayout flowLayout;

    public FlowLayout selectedFlowLayout;

    public TextView doneView;

    public LinearLayout tapLayout;


    public Context context;

    /**
     * Tag lists keyed by tab title; showTagsOfTab looks up the visible tab's tags here by the same
     * title strings kept in tabTitles.
     */
    public Map<String, List<WriterTagItemInfo>> tagGroups;

    public List<String> tabTitles;

    /**
     * Title TextViews of the tabs, in the same order as tabTitles, so an index from selectTab
     * addresses both lists.
     */
    public List<View> tabViews = new ArrayList<>();

    /**
     * The current selection, with at most seven entries enforced on toggle. It drives both the
     * chip row and the selected state of tag views when a tab is rebuilt.
     */
    public List<WriterTagItemInfo> selectedTags = new ArrayList<>();

    public SelectBookTagDialogItemListener itemListener;


    /**
     * setContentView must come before initListeners, because the findViewById lookups there only
     * find views once the layout is inflated.
     */
    public SelectBookTagDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_select_book_tag_layout);
        tagGroups = new ArrayMap<>();
        tabTitles = new ArrayList<>();
        initListeners();
    }

    @Override
    public void initViews() {

    }

    /**
     * Despite its name, this binds the view fields used by every other method; outside taps cancel
     * the dialog.
     */
    @Override
    public void initListeners() {
        flowLayout = findViewById(R.id.mFlowLayout);
        selectedFlowLayout = findViewById(R.id.mFlowLayoutSelected);
        tapLayout = findViewById(R.id.llTapLayout);
        titleView = findViewById(R.id.tvTitle);
        doneView = findViewById(R.id.tvDone);

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initData() {

        // Done dismisses first and then passes the dialog's own selectedTags list, not a copy, to
        // the listener if one is set.
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                if (itemListener != null) {
                    itemListener.onTagsSelected(selectedTags);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Anchors the window to the bottom at full display width, with a height of 80% of the screen
     * from getDialogHeight.
     */
    @Override
    public void adjustWindowToScreen() {
        Window window = this.getWindow();
        if (window != null) {
            // 设置窗口对齐方式
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
            lp.height = getDialogHeight();

            window.setAttributes(lp);
        }
    }

    /**
     * Removes the first chip whose tag id matches and stops. Every child of selectedFlowLayout is
     * cast to SelectTagItemView, so only such views may be added there.
     */
    public final void removeSelectedTagView(int id) {
        if (selectedFlowLayout == null) {
            return;
        }

        for (int i = 0; i < selectedFlowLayout.getChildCount(); i++) {
            SelectTagItemView childView = (SelectTagItemView) selectedFlowLayout.getChildAt(i);
            if (childView != null) {
                WriterTagItemInfo data = childView.getViewLabelData();
                if (data != null) {
                    if (id == data.getId()) {
                        selectedFlowLayout.removeViewAt(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Only touches the tag views of the tab now shown. Other tabs pick up the change from
     * selectedTags when showTagsOfTab rebuilds them.
     */
    public final void unselectGenreTagView(int id) {
        if (flowLayout == null) {
            return;
        }
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            GenreTagItemView childView = (GenreTagItemView) flowLayout.getChildAt(i);
            if (childView != null) {
                WriterTagItemInfo data = childView.getViewLabelData();
                if (data != null) {
                    if (id == data.getId()) {
                        childView.setSelectItem(false);
                        break;
                    }
                }
            }
        }
    }


    /**
     * For example, a screen 2000 px tall gives (int)(2000 * 0.80f) = 1600 px.
     */
    public final int getDialogHeight() {
        // 可用内容高度
        return (int) (context.getResources().getDisplayMetrics().heightPixels * 0.80f);
    }

    /**
     * An unknown title returns early and leaves the previous tab's views in place.
     */
    public void showTagsOfTab(String title) {
        List<WriterTagItemInfo> tags = tagGroups.get(title);
        if (tags == null) {
            return;
        }

        flowLayout.removeAllViews();

        for (int i = 0; i < tags.size(); i++) {
            WriterTagItemInfo writerTagItemInfo = tags.get(i);


            GenreTagItemView view = new GenreTagItemView(context);
            view.bindData(writerTagItemInfo, i);

            // If nothing is selected, setSelectItem is never called and each view keeps its
            // default state.
            if (selectedTags.size() > 0) {
                int tagId = writerTagItemInfo.getId();
                for (WriterTagItemInfo tag: selectedTags) {

                    // The view ends selected only if some selected tag has the same id. With
                    // selected ids [4, 9] and tag id 9, the first pass sets false and the second
                    // sets true and stops.
                    if(tag.getId() == tagId) {
                        view.setSelectItem(true);
                        break;
                    } else {
                        view.setSelectItem(false);
                    }
                }
            }
            view.setOnSelectTagItemViewListener(new GenreTagItemView.SelectTagItemViewListener() {
                @Override
                public void onTagItemSelected(WriterTagItemInfo itemInfo, int position) {
                    if (itemInfo == null) {
                        return;
                    }
                    // Taps change nothing until setItemListener has supplied a listener.
                    if (itemListener == null) {
                        return;
                    }

                    // 已选择和未选泽的处理
                    if (view.isSelected) {
                        // Deselect path: drop the matching entry from selectedTags by id and
                        // remove its chip, keeping the list and the chip row in step.
                        view.setSelectItem(false);
                        int id = itemInfo.getId();
                        for (int i = 0; i < selectedTags.size(); i++) {
                            int tagId = selectedTags.get(i).getId();
                            if (id == tagId) {
                                selectedTags.remove(i);
                                removeSelectedTagView(tagId);
                                break;
                            }
                        }

                    } else {
                        // 超过7个TAGS 不能再选择
                        if (selectedTags.size() >= 7) {
                            // Seven tags are already chosen, so the eighth is refused with a toast
                            // and the view stays unselected.
                            ToastAlone.showShort(context.getResources().getString(R.string.str_writer_tags_seven));
                            return;
                        }

                        // Select path: mark the view, append to selectedTags, then add a chip, so
                        // list order and chip order match.
                        view.setSelectItem(true);
                        selectedTags.add(itemInfo);
                        addSelectedTagView(itemInfo);
                    }

                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Rebuilds the whole chip row from selectedTags, one SelectTagItemView per entry in list
     * order.
     */
    public void showSelectedTags() {
        if (selectedTags == null) {
            return;
        }

        selectedFlowLayout.removeAllViews();
        for (WriterTagItemInfo itemInfo : selectedTags) {

            SelectTagItemView view = new SelectTagItemView(getContext());
            view.setContentData(itemInfo);
            view.setOnSelectTagItemViewListener(new SelectTagItemView.SelectTagItemViewListener() {
                @Override
                public void onTagItemClick(WriterTagItemInfo itemInfo, int position) {
                    // Removing a chip undoes a selection in three places: the list entry, the
                    // highlighted tag view in the visible tab and the chip itself.
                    int id = itemInfo.getId();
                    for (int i = 0; i < selectedTags.size(); i++) {
                        int tagId = selectedTags.get(i).getId();
                        if (id == tagId) {
                            selectedTags.remove(i);
                            unselectGenreTagView(tagId);
                            removeSelectedTagView(tagId);
                            break;
                        }
                    }
                }
            });

            selectedFlowLayout.addView(view);
        }
    }

    /**
     * Appends a single chip for a newly selected tag instead of rebuilding the row; its click
     * handler matches the one built in showSelectedTags.
     */
    public void addSelectedTagView(WriterTagItemInfo itemInfo) {
        if (itemInfo == null) {
            return;
        }
        SelectTagItemView view = new SelectTagItemView(getContext());
        view.setContentData(itemInfo);
        view.setOnSelectTagItemViewListener(new SelectTagItemView.SelectTagItemViewListener() {
            @Override
            public void onTagItemClick(WriterTagItemInfo itemInfo, int position) {
                int id = itemInfo.getId();
                for (int i = 0; i < selectedTags.size(); i++) {
                    int tagId = selectedTags.get(i).getId();
                    if (id == tagId) {
                        selectedTags.remove(i);
                        unselectGenreTagView(tagId);
                        removeSelectedTagView(tagId);
                        break;
                    }
                }
            }
        });

        selectedFlowLayout.addView(view);
    }


    /**
     * 设置TAG来源数据
     */
    public void setTagGroups(Map<String, List<WriterTagItemInfo>> dataMap) {
        // A null map is ignored. An empty map clears tagGroups but rebuilds no tabs, since titles
        // and tabs are only replaced when entries exist.
        if (dataMap == null) {
            return;
        }

        tagGroups.clear();
        if (dataMap.size() > 0) {
            tabTitles.clear();

            // Tab order follows the iteration order of the caller's map's key set.
            for (String key : dataMap.keySet()) {
                tabTitles.add(key);
                tagGroups.put(key, dataMap.get(key));
            }

            showTabs();
        }

    }

    /**
     * 设置TAG选择结果处理监听
     */
    public void setItemListener(SelectBookTagDialogItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * 设置上次选择好的数据
     */
    public void setSelectedTags(List<WriterTagItemInfo> selectedTags) {
        // Copies the given tags into the dialog's list and redraws the chips. Tag views reflect
        // this only when a tab is next shown, e.g. through setTagGroups or selectTab.
        if (selectedTags == null) {
            return;
        }

        this.selectedTags.clear();
        this.selectedTags.addAll(selectedTags);
        showSelectedTags();
    }

    /**
     * 展示TAGS大标题
     */
    public void showTabs() {
        // Both the tab views and the layout are cleared first, so repeated calls don't duplicate
        // tabs.
        tabViews.clear();
        tapLayout.removeAllViews();
        for (int i = 0; i < tabTitles.size(); i++) {
            String title = tabTitles.get(i);

            View view = LayoutInflater.from(context).inflate(R.layout.dialog_item_tag_view, null);
            TextView itemTitleTv = view.findViewById(R.id.tvItemTitle);

            if (!TextUtils.isEmpty(title)) {
                itemTitleTv.setText(LanguageUtils.getENTagTitle(title));
                // The position stored as the view tag is what the click handler reads back to
                // choose the tab.
                view.setTag(i);
            }


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    selectTab(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Only the title TextView is kept, because selectTab just recolors the text.
            tabViews.add(itemTitleTv);
            tapLayout.addView(view);
        }

        // 默认选择第一个
        selectTab(0);
    }

    /**
     * 选中tag tab
     */
    public final void selectTab(int index) {
        // The chosen index gets the highlight color and every other tab the normal color.
        for (int i = 0; i < tabViews.size(); i++) {
            TextView itemTitleTv = (TextView) tabViews.get(i);
            if (index == i) {
                itemTitleTv.setTextColor(context.getResources().getColor(R.color.color_100_3B66F5));
            } else {
                itemTitleTv.setTextColor(context.getResources().getColor(R.color.color_100_121A37));
            }
        }

        // The bounds check covers showTabs calling selectTab(0) when no titles exist.
        if (index < tabTitles.size()) {
            String title = tabTitles.get(index);
            showTagsOfTab(title);
        }
    }

    /**
     * 设置标题内容
     */
    public void setTitleText(String text) {
        // Null or empty text leaves the existing title unchanged.
        if (titleView == null) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            titleView.setText(text);
        }
    }


    /**
     * Receives the selection when Done is pressed.
     */
    public interface SelectBookTagDialogItemListener {

        /**
         * tags 选择的回调
         */
        void onTagsSelected(List<WriterTagItemInfo> tags);
    }
}
