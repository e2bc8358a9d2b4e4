/*
 * A dimmed overlay that lists contest filter names from a string-array resource and lets the user
 * pick one. A tap on a row goes to onFilterSelected, which recolours the old and new rows, updates
 * selectedIndex, notifies the GNClickListener and hides the overlay. A tap on the overlay outside
 * the rows only hides it. toggle either shows the overlay and runs the opening animation on the
 * list, or hides it. selectedIndex starts at 0, so the first filter is highlighted after
 * construction.
 */
package com.cynonor.meganovel.view.contest;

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
import com.cynonor.meganovel.utils.AnimatorUtils;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ContestFilterMenu extends LinearLayout {

    public ViewContestMenuBinding binding;
    public int selectedIndex = 0;
    public GNClickListener listener;

    public ContestFilterMenu(Context context) {
        this(context, null);
    }

    public ContestFilterMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContestFilterMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        initBinding();
        setupLayout();
        setupOutsideClick();
    }

    public final void setupOutsideClick() {
        // Rows have their own listeners, so this one handles only taps on the overlay around the
        // list. Those taps hide the menu without changing the selection.
        setOnClickListener(this::onOutsideClick);
    }


    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_contest_menu, this, true);
    }

    public final void setupLayout() {
        setBackgroundColor(getResources().getColor(R.color.color_40_000000));
        setOrientation(VERTICAL);

        loadFilters();
    }


    public void loadFilters() {
        // One row is built per array entry, in array order.
        String[] strings = getResources().getStringArray(R.array.contest_filter_string_arrays);
        addFilterItems(binding.parentLayout, strings);
    }

    public final void addFilterItems(ViewGroup parent, String[] filterItems) {
        // Clearing first makes a repeat call rebuild the rows instead of appending them. The
        // highlight follows the current selectedIndex.
        parent.removeAllViews();

        for (int i = 0; i < filterItems.length; i++) {
            final int position = i;
            String item = filterItems[i];
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp_48)));
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            textView.setTextSize(15);
            TextViewUtils.setPopMediumStyle(textView);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(item);
            if (i == selectedIndex) {
                setSelectedStyle(textView, true);
            } else {
                setSelectedStyle(textView, false);
            }
            // The handler later finds the previous row by selectedIndex as a child index. That
            // works because the parent holds only these rows, added in filter order.
            textView.setOnClickListener(v -> onFilterSelected(position, textView, parent, v));
            parent.addView(textView);
        }
    }

    @SensorsDataInstrumented
    public final void onFilterSelected(int position, TextView textView, ViewGroup parent, View v) {
        // 选择树形决定是否切换状态
        if (selectedIndex != position) {
            // 切换新选择点击
            setSelectedStyle(textView, true);

            // 上个选择状态回正
            if (selectedIndex >= 0) {
                // A negative selectedIndex means no previous row to reset, so nothing is
                // recoloured.
                setSelectedStyle((TextView) parent.getChildAt(selectedIndex), false);
            }

            // 切换选择index
            selectedIndex = position;

            // 切换回调
            listener.onPositionClick(v,position);
        }
        hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The parameter named selectedIndex is the row's TextView, not the field of the same name.
     */
    public void setSelectedStyle(TextView selectedIndex, boolean isSelected) {
        if (isSelected) {
            selectedIndex.setTextColor(CompatUtils.getColor(getContext(), R.color.color_100_3B66F5));
        } else {
            selectedIndex.setTextColor(CompatUtils.getColor(getContext(), R.color.color_ff3a4a5a));
        }
    }

    @SensorsDataInstrumented
    public final void onOutsideClick(View v) {
        hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void hide() {
        this.setVisibility(GONE);
    }

    public void toggle() {
        // Only GONE counts as hidden. VISIBLE and INVISIBLE both lead to hide.
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
            // The list is set GONE before it is handed to AnimatorUtils.openMenu.
            binding.parentLayout.setVisibility(GONE);

            AnimatorUtils.openMenu(binding.parentLayout, 0, 0, -1, 0);
        } else {
            this.hide();
        }
    }

    public void setGnClickListener(GNClickListener listener) {
        this.listener = listener;
    }
}
