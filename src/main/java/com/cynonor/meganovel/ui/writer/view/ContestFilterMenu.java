/*
 * Shows a dimmed overlay with a vertical list of contest filter options read from a string array,
 * one TextView per option. Tapping the backdrop only hides the menu. Tapping an option also hides
 * it, and if that option differs from the current one it recolours the old and new rows, stores
 * the new index and passes it to the GNClickListener. Row order in parentLayout matches option
 * order, which is how the previously selected row is found by index.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewContestMenuBinding;
import com.cynonor.meganovel.listener.GNClickListener;
import com.cynonor.meganovel.utils.CompatUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ContestFilterMenu extends LinearLayout {
    public ViewContestMenuBinding binding;
    public GNClickListener filterListener;
    /**
     * Index into the options array of the highlighted row. It survives populateItems, so a rebuilt
     * list keeps its highlight.
     */
    public int selectedIndex = 0; // 默认选中第一项

    public ContestFilterMenu(Context context) {
        this(context, null);
    }


    public ContestFilterMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContestFilterMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        inflateBinding();
        setupViews();
        bindDismissClick();
    }

    public final void bindDismissClick() {
        // Option rows handle their own taps, so this listener fires only for taps on the overlay
        // outside them.
        setOnClickListener(v -> {
            handleOutsideClick(v);
        });
    }

    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_contest_menu,
                this,
                true
        );
    }



    public final void setupViews() {
        setBackgroundColor(getResources().getColor(R.color.color_40_000000));
        setOrientation(VERTICAL);
        populateItems();

    }

    public void populateItems() {
        String[] options = getResources().getStringArray(R.array.contest_filter_string_arrays);
        addFilterItems(binding.parentLayout, options);
    }
    public final void addFilterItems(ViewGroup parent, String[] filterOptions) {
        // Clearing first keeps each child index equal to its option index when the list is
        // rebuilt, which onItemSelected relies on.
        parent.removeAllViews(); // 先清空

        for (int index = 0; index < filterOptions.length; index++) {
            String option = filterOptions[index];
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelOffset(R.dimen.dp_48)
            ));
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            // The size is in scaled pixels, the unit setTextSize uses by default.
            textView.setTextSize(15);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(option);

            if(index == selectedIndex){
                updateItemColor(textView,true);
            }else{
                updateItemColor(textView,false);
            }

            // Copied into an effectively final local so the lambda captures this iteration's
            // index.
            int finalIndex = index;
            textView.setOnClickListener(v->{
                onItemSelected(finalIndex, textView, parent,v);
            });

            parent.addView(textView);
        }
    }
    @SensorsDataInstrumented
    public final void onItemSelected(int selectedIndex, TextView selectedTextView, ViewGroup parent, View v) {
        // 先判断，只有不同的时候才处理
        if(ContestFilterMenu.this.selectedIndex != selectedIndex) {
            // 当前选中的改为高亮
            updateItemColor(selectedTextView, true);

            // 取消之前选中的
            int previousIndex = ContestFilterMenu.this.selectedIndex;
            if(previousIndex >= 0){
                TextView previousTextView = (TextView) parent.getChildAt(previousIndex);
                updateItemColor(previousTextView, false);
            }

            // 更新新的选中索引
            ContestFilterMenu.this.selectedIndex = selectedIndex;
            // Example: with row 0 selected, tapping row 2 highlights it, restores child 0 to the
            // normal colour, stores 2 and reports 2. Tapping row 2 again skips all of this.
            // filterListener must be set through setGnClickListener before a different option is
            // chosen.
            filterListener.onPositionClick(v,selectedIndex);
        }
        // Hiding happens on every option tap, whether the selection changed or not.
        hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void updateItemColor(TextView textView,boolean flag) {
        if(flag){
            textView.setTextColor(CompatUtils.getColor(getContext(),R.color.color_100_FF4E50));
        }else{
            textView.setTextColor(CompatUtils.getColor(getContext(),R.color.color_ff3a4a5a));
        }
    }

    @SensorsDataInstrumented
    public final void handleOutsideClick(View view) {
        hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void hide() {
        // GONE removes the overlay from layout and stops it from receiving touches until it is
        // made visible again.
        setVisibility(View.GONE);
    }

    public void setGnClickListener(GNClickListener listener) {
        this.filterListener = listener;
    }
}
