/*
 * Dialog that shows a caller-supplied list of icon-and-text rows in a vertical RecyclerView, with
 * light or dark styling, and reports which row was tapped. The constructor sets the layout and
 * sizes the window. The views found in initListeners must exist before initData attaches the inner
 * ListAdapter to recyclerView. showList stores the selected index and theme, hands the items to
 * the adapter and shows the dialog. Each bound row receives the dialog-wide selectedIndex, and
 * taps go to itemClickListener with the row position. Both the outer area and the cancel text
 * dismiss the dialog.
 */
package com.cynonor.meganovel.ui.dialog;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.model.IconModel;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.view.IconItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends BaseDialog {

    public FrameLayout rootLayout;
    public LinearLayout contentLayout;
    public RecyclerView recyclerView;
    public TextView cancelText;
    public View dividerLine;
    /**
     * Created in initData; showList calls into it, so initData must have run before showList.
     */
    public ListAdapter adapter;

    /**
     * Set only by showList, and only when that call actually shows the dialog.
     */
    public OnItemClickListener itemClickListener = null;

    /**
     * Handed to every row at bind time. The adapter reads this outer field directly, so a later
     * showList changes it for rows bound afterwards.
     */
    public int selectedIndex;

    public ListDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_list);
        adjustWindowToScreen();
    }

    @Override
    public void initData() {
        adapter = new ListAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        rootLayout = findViewById(R.id.rootLayout);
        contentLayout = findViewById(R.id.layout);
        // 列表
        recyclerView =  findViewById(R.id.recyclerView);
        cancelText =  findViewById(R.id.tvCancel);
        dividerLine = findViewById(R.id.line);

        // Taps on the area outside the content dismiss the dialog.
        findViewById(R.id.outView).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ListDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void initViews() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ListDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void adjustWindowToScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();

        int bottomMargin = DimensionPixelUtil.dip2px(getContext(), 18);

        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        // Height is the display height minus whatever DimensionPixelUtil.dip2px returns for 18. If
        // that is 54 px on a 2000 px tall display, the window is 1946 px tall, and it spans the
        // full width.
        attributes.height = defaultDisplay.getHeight() - bottomMargin;
        attributes.width = defaultDisplay.getWidth();
        window.setAttributes(attributes);
    }

    public void setDarkLineColor(){
        dividerLine.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_100_2D2D33));
    }

    /**
     * Pads only the bottom of the root layout; left, top and right padding are reset to 0.
     */
    public void setBottomPadding(int bottom){
        rootLayout.setPadding(0,0,0,bottom);
    }

    public void showList(List<IconModel> items, boolean dark, int index, OnItemClickListener listener) {
        selectedIndex = index;
        // The theme is applied before the show checks, so a call with an empty list or a null
        // listener still recolours the divider and background.
        if (dark) {
            dividerLine.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_20_000000));
            contentLayout.setBackgroundResource(R.drawable.shape_dialog_bg_dark);
        } else {
            dividerLine.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_ffd0d3d8));
            contentLayout.setBackgroundResource(R.drawable.shape_dialog_bg);
        }
        // The dialog is shown only for a non-empty list, a non-null listener and a dialog not
        // already visible. If it is already showing, the old items and listener stay in place,
        // although selectedIndex and the colours were updated above.
        if(!ListUtils.isEmpty(items) && listener != null && !isShowing()){
            itemClickListener = listener;
            adapter.setItems(items, dark);
            show();
        }
    }

    public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Context context;
        public List<IconModel> items = null;
        /**
         * Stored even when setItems ignores an empty list.
         */
        public boolean isDark;

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public IconItemView iconView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                iconView = (IconItemView) itemView;
            }

            public void bind(IconModel item, int selectedIndex) {
                if (item != null) {
                    // 变白意思
                    if(isDark){
                        iconView.applyWhiteTextColor();
                    }

                    iconView.setData(item.resId, item.msg, selectedIndex);
                }
            }

        }

        public ListAdapter(Context context) {
            super();
            this.context = context;
            items = new ArrayList<>();
        }

        public void setItems(List<IconModel> items,boolean isDark) {
            this.isDark = isDark;
            // An empty or null list leaves the previous items in place and skips the refresh.
            if (!ListUtils.isEmpty(items)) {
                // Items are copied into the adapter's own list, so later adds or removes on the
                // caller's list do not change what is shown.
                this.items.clear();
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }

        /**
         * 获取item数量
         */
        @Override
        public int getItemCount() {
            if (ListUtils.isEmpty(items)) {
                return 0;
            }

            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            IconModel item = items.get(position);
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bind(item, selectedIndex);
            // A new click listener is set on each bind. The captured position is the row's index
            // as of its last binding.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a freshly built IconItemView, which ItemViewHolder casts back from
            // itemView.
            return new ItemViewHolder(new IconItemView(parent.getContext()));
        }
    }

    /**
     * position is the index of the tapped row in the list given to showList.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
