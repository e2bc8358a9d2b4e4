/*
 * Presents genre filters as a four-column grid in a bottom sheet and reports a tap on a different
 * genre to the registered listener. The constructor builds the whole view at once. setData fills
 * the adapter and records the selected index, and the item click compares against that index, so a
 * tap on the current genre only closes the sheet.
 */
package com.cynonor.meganovel.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.GenresDialogAdapter;
import com.cynonor.meganovel.model.CategoryFilterBean;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GenresFilterBottomDialog extends BottomSheetDialog {
    public Context context;
    public GenresDialogAdapter adapter;
    public RecyclerView recyclerView = null;
    public int selectedPosition;


    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public onItemClickListener listener;

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public GenresFilterBottomDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_genres_list, null);
        ImageView ivClose = view.findViewById(R.id.close);
        TextView titleTxt = view.findViewById(R.id.title);
        TextViewUtils.setSTIXStyle(titleTxt);

        adapter = new GenresDialogAdapter(context);

        recyclerView = view.findViewById(R.id.recyclerView);
        // GridLayoutManager extends LinearLayoutManager, so it can be held in that type; four
        // columns, scrolling vertically.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(context, 4);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Sheet height is the screen height minus 50dp; with 50dp as 150px on a 3x screen, a
        // 2000px screen gives 1850px.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceUtils.getHeightReturnInt() - DimensionPixelUtil.dip2px(getContext(), 50)
        );

        setContentView(view, contentParams);

        // The peek height equals the content height, so the sheet opens at its full height rather
        // than half-collapsed.
        getBehavior().setPeekHeight(DeviceUtils.getHeightReturnInt() - DimensionPixelUtil.dip2px(getContext(), 50));

        // Clears the sheet container's default background so only the layout's own background
        // shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);


        ivClose.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter.setOnItemClickListener(new GenresDialogAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps that CheckDoubleClick judges too fast are dropped without closing the
                // sheet.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (listener != null) {
                    // The listener hears only a change: with selectedPosition 2, tapping 2 just
                    // dismisses and tapping 5 reports 5; with no listener, taps only close.
                    if (position != selectedPosition) {
                        listener.onItemClick(position);
                    }
                }

                dismiss();
            }
        });
    }

    public void setData(List<CategoryFilterBean> items, boolean isPartner, int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Keeps the stored index and the adapter's highlight in step.
        adapter.updateItems(items, isPartner, selectedPosition);
    }

    public void setSelected(int selected) {
        // Changes only the comparison value; the adapter's highlight is not updated until setData.
        this.selectedPosition = selected;
    }

    @Override
    public void show() {
        super.show();
    }
}
