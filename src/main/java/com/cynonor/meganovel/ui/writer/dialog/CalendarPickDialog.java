/*
 * A drop-down popup for picking a month within a year: a grid of twelve month labels, plus arrows
 * that step through a caller-supplied list of years. bindViews must find the grid, the arrows and
 * the year label before initData fills the grid and initListeners wires the arrows. The year and
 * yearIndex fields hold the current choice, and setYears and the arrows move them together. A
 * month tap reports the current year with a month from 1 to 12 and closes the popup;
 * highlightMonth colors a chosen month once the grid exists.
 */
package com.cynonor.meganovel.ui.writer.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BasePopupWindow;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CalendarPickDialog extends BasePopupWindow {
    public Activity activity;

    public List<TextView> monthViews;
    /**
     * Two-digit keys passed to TimeUtils to get localized month names. Their order fixes the month
     * number, so index 0 is month 1.
     */
    public String[] months = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};


    public GridLayout monthLayout;
    public TextView yearView;
    public ImageView prevButton;
    public ImageView nextButton;
    /**
     * Used until setYears or a stepper button parses an entry from years.
     */
    public int year = 2022;
    public List<String> years;
    public onItemClickListener listener;
    /**
     * Index into years of the year on display. It starts at 0, and setYears moves it to the last
     * entry.
     */
    public int yearIndex;


    public CalendarPickDialog(Activity context) {
        super(context);
        activity = context;
        monthViews = new ArrayList<>();
        years = new ArrayList<>();
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.dialog_pick_calendar, null);
            setContentView(view);
        }
    }


    @Override
    public void initData(View view) {
        // The 40 dp cell height is converted to pixels once and used for all twelve cells.
        int height = DimensionPixelUtil.dip2px(activity, 40);
        for (int i = 0; i < months.length; i++) {
            TextView monthView = new TextView(activity);
            String month = months[i];

            monthView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            monthView.setGravity(Gravity.CENTER);
            monthView.setMaxLines(1);
            monthView.setText(TimeUtils.getMoreLanguageMonth(month));
            final int monthIndex = i;
            monthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        // year is read at click time, so a month tapped after stepping reports the
                        // stepped year. monthIndex 0 is reported as month 1.
                        listener.onMonthSelected(year, monthIndex + 1);
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // An UNDEFINED index lets GridLayout place the cells in order, and weight 1 on both
            // axes shares free space equally among them.
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            params.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            params.height = height;
            monthLayout.addView(monthView, params);
            monthViews.add(monthView);
        }
    }

    @Override
    public void bindViews(View view) {
        monthLayout = view.findViewById(R.id.month_layout);
        prevButton = view.findViewById(R.id.imgPre);
        nextButton = view.findViewById(R.id.imgNext);
        yearView = view.findViewById(R.id.tvYear);
        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    public void initListeners(View view) {
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Fast repeated taps are dropped. Click tracking still runs on every exit path.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Already at the first year, so there is nothing to step back to.
                if (yearIndex <= 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                yearIndex--;
                // Returns with yearIndex already decremented but year and label unchanged when the
                // index started at or past the end of the list. For example, with 3 years and
                // yearIndex 3, the index drops to 2 and 2 + 1 >= 3 returns here.
                if (yearIndex + 1 >= years.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                try {
                    // A non-numeric entry leaves year and the label at their previous values, even
                    // though yearIndex has already moved.
                    year = Integer.parseInt(years.get(yearIndex));
                    yearView.setText(years.get(yearIndex));
                } catch (Exception e) {
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Checked before incrementing, so the next button never moves yearIndex past the
                // last entry. With three years, index 2 returns here.
                if (yearIndex + 1 >= years.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                yearIndex++;
                try {
                    year = Integer.parseInt(years.get(yearIndex));
                    yearView.setText(years.get(yearIndex));
                } catch (Exception e) {
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Null or empty input is ignored. Otherwise the last entry becomes the displayed year: for
     * ["2021","2022"], yearIndex becomes 1 and year becomes 2022. yearView must already be bound.
     */
    public void setYears(List<String> data) {
        if (ListUtils.isEmpty(data))
            return;

        years.clear();
        years.addAll(data);
        yearIndex = years.size()-1;
        try {
            // If parsing fails, year keeps its prior value while the label below still shows the
            // new entry.
            year = Integer.parseInt(years.get(yearIndex));
        } catch (Exception e) {
        }

        yearView.setText(years.get(yearIndex));
    }

    /**
     * month is 1-based. Any value outside 1 to 12 leaves every label in the default color, and a
     * call before initData finds no labels to color.
     */
    public void highlightMonth(int month) {
        int index = month - 1;
        for (int i = 0; i < monthViews.size(); i++) {
            if (index == i) {
                monthViews.get(i).setTextColor(CompatUtils.getColor(R.color.color_100_3B66F5));
            } else {
                monthViews.get(i).setTextColor(CompatUtils.getColor(R.color.color_100_000000));
            }
        }
    }

    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }


    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /*
     * Display location
     * */
    @Override
    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        super.showAsDropDown(anchor, xOffset, yOffset);

        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        // The activity alpha is forced back to 1 after showing, so a drop-down never leaves the
        // activity faded.
        setWindowAlpha(1f);
    }


    /**
     * onMonthSelected gets the current year field and a month from 1 to 12. dismiss runs on every
     * close, including the one that follows a month tap.
     */
    public interface onItemClickListener {
        void dismiss();

        void onMonthSelected(int year, int month);
    }


}
