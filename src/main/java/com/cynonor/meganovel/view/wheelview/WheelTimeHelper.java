/*
 * Drives a six-wheel date-time picker (year, month, day, hour, minute, second) found inside a
 * given root view. It keeps the selection within minYear..maxYear; minMonth and minDay apply only
 * at the start of the range and maxMonth and maxDay only at its end. setTime, through setupWheels,
 * must run first: it looks the wheels up by id, sets their number lists and positions, and then
 * attaches listeners. When the year or month changes, those listeners rebuild the month and day
 * lists, clamp positions that fall off the new list and notify the change listener. getTime turns
 * the current positions back into a "year-month-day hour:minute:second" string, and the styling
 * setters pass each value on to all six wheels.
 */
package com.cynonor.meganovel.view.wheelview;

import android.view.View;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.view.wheelview.adapter.NumericWheelAdapter;
import com.cynonor.meganovel.view.wheelview.listener.OnItemSelectedListener;
import com.cynonor.meganovel.view.wheelview.listener.OnTimerChangelistener;

import java.util.Arrays;
import java.util.List;

public class WheelTimeHelper {

    /**
     * Year range used until a caller overwrites minYear or maxYear. All bounds must be set before
     * setTime, because setupWheels reads them to build the lists.
     */
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;
    public int minYear = DEFAULT_START_YEAR;
    public int maxYear = DEFAULT_END_YEAR;
    /**
     * Month and day bounds are 1-based calendar values. minMonth applies only in minYear, and
     * minDay only in minYear's first month. maxMonth applies only in maxYear, and maxDay only in
     * maxYear's last month.
     */
    public int minMonth = 1;
    public int maxMonth = 12;
    public int minDay = 1;
    public int maxDay = 31;


    /**
     * setupWheels applies this value to every wheel through setGravity.
     */
    public int gravity;
    public View rootView;  // 这里是布局文件控件
    /**
     * The wheel fields stay null until setupWheels looks them up in rootView. getTime and every
     * setter below use them directly.
     */
    public WheelView yearWheelView;
    public WheelView monthWheelView;
    public WheelView dayWheelView;
    public WheelView hourWheelView;
    public WheelView minuteWheelView;
    public WheelView secondWheelView;
    /**
     * The year shown by the year wheel, written by setupWheels and by the year listener. getTime
     * and the month listener branch on it to know which first value the month and day lists use.
     */
    public int selectedYear;
    /**
     * getTime reuses this builder for each result, so callers should keep the returned String, not
     * the builder.
     */
    public StringBuilder timeBuilder = new StringBuilder();
    public OnTimerChangelistener changeListener;

    /**
     * @param rootView 传入的布局文件控件
     */
    public WheelTimeHelper(View rootView , int gravity) {
        this.rootView = rootView;
        this.gravity = gravity;
    }


    /**
     * Each index becomes a value by adding the first value of the list in use. Years start at
     * minYear; months start at minMonth only in minYear; days start at minDay only in minYear's
     * first month. Hour, minute and second start at 0. Numbers are not zero-padded: with minYear
     * 1900 and indexes year 5, month 2, day 4 and all time wheels at 0, a middle year gives
     * 1905-3-5 0:0:0.
     */
    public String getTime() {

        // The builder is a public field and may have been set to null, so it is recreated.
        // Otherwise its old contents are cleared.
        if(timeBuilder == null){
            timeBuilder = new StringBuilder();
        }else{
            timeBuilder.setLength(0);
        }

        if(selectedYear == minYear){
            // True only for month index 0, the first month of minYear, whose day list starts at
            // minDay. Later months in that year start their day list at 1.
            if(monthWheelView.getCurrentItem() + minMonth == minMonth){
                timeBuilder.append(yearWheelView.getCurrentItem() + minYear)
                        .append("-")
                        .append(monthWheelView.getCurrentItem() + minMonth)
                        .append("-")
                        .append(dayWheelView.getCurrentItem() + minDay)
                        .append(" ")
                        .append(hourWheelView.getCurrentItem())
                        .append(":")
                        .append(minuteWheelView.getCurrentItem()).append(":").append(secondWheelView.getCurrentItem());
            }else{
                timeBuilder.append(yearWheelView.getCurrentItem() + minYear)
                        .append("-")
                        .append(monthWheelView.getCurrentItem() + minMonth)
                        .append("-")
                        .append(dayWheelView.getCurrentItem() + 1)
                        .append(" ")
                        .append(hourWheelView.getCurrentItem())
                        .append(":")
                        .append(minuteWheelView.getCurrentItem()).append(":").append(secondWheelView.getCurrentItem());
            }
        }else{
            // Outside minYear both the month and the day lists start at 1, so each value is its
            // index plus 1.
            timeBuilder.append(yearWheelView.getCurrentItem() + minYear)
                    .append("-")
                    .append(monthWheelView.getCurrentItem() + 1)
                    .append("-")
                    .append(dayWheelView.getCurrentItem() + 1)
                    .append(" ")
                    .append(hourWheelView.getCurrentItem()).append(":").append(minuteWheelView.getCurrentItem())
                    .append(":").append(secondWheelView.getCurrentItem());
        }

        return timeBuilder.toString();
    }

    /**
     * 设置是否启用透明度渐变
     */
    public void setAlphaGradientEnabled(boolean alphaEnabled) {
        // Every styling setter passes the same value to all six wheels. Calling one before
        // setupWheels fails, because the wheel fields are still null.
        yearWheelView.setAlphaGradient(alphaEnabled);
        monthWheelView.setAlphaGradient(alphaEnabled);
        dayWheelView.setAlphaGradient(alphaEnabled);
        hourWheelView.setAlphaGradient(alphaEnabled);
        minuteWheelView.setAlphaGradient(alphaEnabled);
        secondWheelView.setAlphaGradient(alphaEnabled);
    }

    /**
     * 设置分割线的color
     */
    public void setDividerColor(int dividerColor) {
        yearWheelView.setDividerColor(dividerColor);
        monthWheelView.setDividerColor(dividerColor);
        dayWheelView.setDividerColor(dividerColor);
        hourWheelView.setDividerColor(dividerColor);
        minuteWheelView.setDividerColor(dividerColor);
        secondWheelView.setDividerColor(dividerColor);
    }

    /**
     * 设置未选中项的字体颜色
     */
    public void setTextColorOut(int textColorOut) {
        yearWheelView.setTextColorOut(textColorOut);
        monthWheelView.setTextColorOut(textColorOut);
        dayWheelView.setTextColorOut(textColorOut);
        hourWheelView.setTextColorOut(textColorOut);
        minuteWheelView.setTextColorOut(textColorOut);
        secondWheelView.setTextColorOut(textColorOut);
    }


    /**
     * 设置选中项文字的颜色
     */
    public void setTextColorCenter(int textColorCenter) {
        yearWheelView.setTextColorCenter(textColorCenter);
        monthWheelView.setTextColorCenter(textColorCenter);
        dayWheelView.setTextColorCenter(textColorCenter);
        hourWheelView.setTextColorCenter(textColorCenter);
        minuteWheelView.setTextColorCenter(textColorCenter);
        secondWheelView.setTextColorCenter(textColorCenter);
    }

    /**
     * 文字的间距
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        yearWheelView.setLineSpacingMultiplier(lineSpacingMultiplier);
        monthWheelView.setLineSpacingMultiplier(lineSpacingMultiplier);
        dayWheelView.setLineSpacingMultiplier(lineSpacingMultiplier);
        hourWheelView.setLineSpacingMultiplier(lineSpacingMultiplier);
        minuteWheelView.setLineSpacingMultiplier(lineSpacingMultiplier);
        secondWheelView.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    /**
     * 设置可见的item数量
     */
    public void setVisibleItemCount(int itemsVisibleCount) {
        yearWheelView.setItemsVisibleCount(itemsVisibleCount);
        monthWheelView.setItemsVisibleCount(itemsVisibleCount);
        dayWheelView.setItemsVisibleCount(itemsVisibleCount);
        hourWheelView.setItemsVisibleCount(itemsVisibleCount);
        minuteWheelView.setItemsVisibleCount(itemsVisibleCount);
        secondWheelView.setItemsVisibleCount(itemsVisibleCount);
    }

    /**
     * 设置各滚轮是否显示
     */
    public void setWheelVisibility(int yearIsVisibility, int monthIsVisibility, int dayIsVisibility, int hourIsVisibility, int minuteIsVisibility, int secondIsVisibility) {

        // Any value other than View.VISIBLE, INVISIBLE included, hides the wheel with GONE, which
        // also removes it from layout.
        yearWheelView.setVisibility(yearIsVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        monthWheelView.setVisibility(monthIsVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        dayWheelView.setVisibility(dayIsVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        hourWheelView.setVisibility(hourIsVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        minuteWheelView.setVisibility(minuteIsVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        secondWheelView.setVisibility(secondIsVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * 添加年月日 时分秒滚轮监听器
     * @param longMonths  大月
     * @param shortMonths 小月
     */
    public final void addItemSelectedListeners(List<String> longMonths, List<String> shortMonths) {

        // 添加 年份 选择监听器
        yearWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index becomes a year by adding minYear. selectedYear is updated before the
                // month and day lists are rebuilt, so the month listener and getTime see the new
                // year.
                int year_num = index + minYear;
                selectedYear = year_num;

                // The month index is saved before the list is replaced, and month_num is derived
                // from it. The same index can therefore stand for a different month once the
                // list's first value changes: index 2 is month 7 in a list starting at minMonth 5,
                // but month 3 in a list starting at 1.
                int currentMonthItem = monthWheelView.getCurrentItem();//记录上一次的item位置

                //判断是否为同一年
                if(minYear == maxYear){

                    //设置新的适配器
                    monthWheelView.setAdapter(new NumericWheelAdapter(minMonth, maxMonth, 1));
                    //判断上一次的item位置与设置的适配器数据数量
                    if(currentMonthItem > monthWheelView.getAdapter().getItemsCount() - 1){
                        // When the new list is shorter than the saved index, the position moves to
                        // the list's last month, and month_num follows that clamped index.
                        currentMonthItem = monthWheelView.getAdapter().getItemsCount() - 1;
                        monthWheelView.setCurrentItem(currentMonthItem);
                    }

                    // The day bounds depend on whether this month is at an edge of the range.
                    // minDay applies to the first allowed month, maxDay to the last, and both when
                    // they are the same month. 31 is passed as an open upper bound that
                    // updateDayAdapter cuts to the month's real length.
                    int month_num = currentMonthItem + minMonth;

                    //判断是否为同一月
                    if(minMonth == maxMonth){

                        //重新设置日
                        updateDayAdapter(year_num, month_num, minDay, maxDay, longMonths, shortMonths);

                    }else if(month_num == minMonth){

                        //重新设置日
                        updateDayAdapter(year_num, month_num, minDay, 31, longMonths, shortMonths);

                    }else if(month_num == maxMonth){

                        //重新设置日
                        updateDayAdapter(year_num, month_num, 1, maxDay, longMonths, shortMonths);

                    }else{
                        //重新设置日
                        updateDayAdapter(year_num, month_num, 1, 31, longMonths, shortMonths);

                    }

                }else if(year_num == minYear){
                    // In the first year only the months from minMonth to 12 are offered.
                    monthWheelView.setAdapter(new NumericWheelAdapter(minMonth, 12, 1));
                    //判断上一次的item位置与设置的适配器数据数量
                    if(currentMonthItem > monthWheelView.getAdapter().getItemsCount() - 1){
                        currentMonthItem = monthWheelView.getAdapter().getItemsCount() - 1;
                        monthWheelView.setCurrentItem(currentMonthItem);
                    }

                    int month_num = currentMonthItem + minMonth;

                    //判断是否为同一月
                    if(month_num == minMonth){

                        //重新设置日
                        updateDayAdapter(year_num, month_num, minDay, 31, longMonths, shortMonths);

                    }else{
                        //重新设置日
                        updateDayAdapter(year_num, month_num, 1, 31, longMonths, shortMonths);
                    }

                }else if(year_num == maxYear){
                    // In the last year the months run from 1 to maxMonth, so the month value is
                    // the index plus 1.
                    monthWheelView.setAdapter(new NumericWheelAdapter(1, maxMonth, 1));
                    //判断上一次的item位置与设置的适配器数据数量
                    if(currentMonthItem > monthWheelView.getAdapter().getItemsCount() - 1){
                        // With maxMonth 4 the list has 4 items, so a saved index 11 becomes 3,
                        // which is month 4.
                        currentMonthItem = monthWheelView.getAdapter().getItemsCount() - 1;
                        monthWheelView.setCurrentItem(currentMonthItem);
                    }

                    int month_num = currentMonthItem + 1;

                    //判断是否为同一月
                    if(month_num == maxMonth){

                        //重新设置日
                        updateDayAdapter(year_num, month_num, 1, maxDay, longMonths, shortMonths);

                    }else{
                        //重新设置日
                        updateDayAdapter(year_num, month_num, 1, 31, longMonths, shortMonths);
                    }

                }else{

                    // Middle years offer all twelve months. No clamping is done here, because
                    // every month list built in this class has at most 12 entries.
                    monthWheelView.setAdapter(new NumericWheelAdapter(1, 12, 1));

                    //重新设置日
                    updateDayAdapter(year_num, monthWheelView.getCurrentItem() + 1, 1, 31, longMonths, shortMonths);

                }

                // The change listener is notified only after the month and day wheels are rebuilt,
                // so a getTime call inside the callback reads the new lists.
                if(changeListener != null){
                    changeListener.onTimeChanged();
                }
            }
        });

        // 添加 月份 选择监听器
        monthWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index + 1 is the month only when the list starts at 1. In minYear, and in a
                // range inside one year, the list starts at minMonth, so the month is index +
                // minMonth.
                int month_num = index + 1;

                //判断是否为同一年
                if(minYear == maxYear){

                    // Within a single year the list runs from minMonth to maxMonth. The day bounds
                    // then follow the same edge rules as in the year listener.
                    int month = month_num + minMonth - 1;

                    //判断是否为同一月
                    if(minMonth == maxMonth){

                        //重新设置日
                        updateDayAdapter(selectedYear, month, minDay, maxDay, longMonths, shortMonths);

                    }else if(minMonth == month){

                        //重新设置日
                        updateDayAdapter(selectedYear, month, minDay, 31, longMonths, shortMonths);

                    }else if(maxMonth == month){

                        //重新设置日
                        updateDayAdapter(selectedYear, month, 1, maxDay, longMonths, shortMonths);

                    }else{
                        //重新设置日
                        updateDayAdapter(selectedYear, month, 1, 31, longMonths, shortMonths);

                    }

                }else if(selectedYear == minYear){
                    // In minYear the list starts at minMonth, so index 0 with minMonth 5 is month
                    // 5. Only that month keeps minDay as its first day.
                    int month = month_num + minMonth - 1;

                    //判断是否为同一月
                    if(month == minMonth){

                        //重新设置日
                        updateDayAdapter(selectedYear, month, minDay, 31, longMonths, shortMonths);

                    }else{
                        //重新设置日
                        updateDayAdapter(selectedYear, month, 1, 31, longMonths, shortMonths);

                    }

                }else if(selectedYear == maxYear){

                    //判断是否为同一月
                    if(month_num == maxMonth){

                        //重新设置日
                        updateDayAdapter(selectedYear, monthWheelView.getCurrentItem() + 1, 1, maxDay, longMonths, shortMonths);

                    }else{
                        //重新设置日
                        updateDayAdapter(selectedYear, monthWheelView.getCurrentItem() + 1, 1, 31, longMonths, shortMonths);

                    }

                }else{

                    //重新设置日
                    updateDayAdapter(selectedYear, month_num, 1, 31, longMonths, shortMonths);

                }

                if(changeListener != null){
                    changeListener.onTimeChanged();
                }
            }
        });

        //添加 天 选择监听器
        dayWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Changing the day, hour, minute or second changes no other wheel's list, so these
                // listeners only pass the change on.
                if(changeListener != null){
                    changeListener.onTimeChanged();
                }
            }
        });

        //添加 时 选择监器 无需在监听器中设置adapter
        hourWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if(changeListener != null){
                    changeListener.onTimeChanged();
                }
            }
        });

        //添加 分 选择监器 无需在监听器中设置adapter
        minuteWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if(changeListener != null){
                    changeListener.onTimeChanged();
                }
            }
        });
        //添加 秒 选择监器 无需在监听器中设置adapter
        secondWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if(changeListener != null){
                    changeListener.onTimeChanged();
                }
            }
        });

    }

    /**
     * Only one listener is kept. A later call replaces it, and null turns notifications off.
     */
    public void setOnTimerChangeListener(OnTimerChangelistener changeListener){
        this.changeListener = changeListener;
    }

    /**
     * 设置时间数据 ， 并将wheel进行初始化
     * @param year   年
     * @param month  月
     * @param day    日
     * @param hour   时
     * @param minute 分
     * @param second 秒
     */
    public void setTime(int year, int month, int day, int hour, int minute, int second) {
        // Delegates to setupWheels, which rebuilds every list and attaches new listeners, so
        // calling it again resets the picker to the given values. month is 0-based (0 is January),
        // while day is 1-based.
        setupWheels(year, month, day, hour, minute, second);
    }

    /**
     * 重置日时间
     * @param year       年
     * @param month_num  月
     * @param minDay     最小日
     * @param maxDay     最大日
     * @param longMonths  大月
     * @param shortMonths 小月
     */
    public final void updateDayAdapter(int year , int month_num, int minDay, int maxDay, List<String> longMonths, List<String> shortMonths) {

        // The day index is saved before the list is replaced, so the selection can be kept or
        // clamped afterwards.
        int currentItem = dayWheelView.getCurrentItem();//记录上一次的item位置

        //判断此月是否为31天的总天数
        if (longMonths.contains(String.valueOf(month_num))) {

            // The month lists hold unpadded strings such as "1", matching String.valueOf. For a
            // long month the days run from minDay to maxDay capped at 31, so maxDay 15 gives
            // minDay..15.
            int day = maxDay > 31 ? 31 : maxDay;

            //重新给dayWheel赋相对应的天数
            dayWheelView.setAdapter(new NumericWheelAdapter(minDay, day));

        } else if(shortMonths.contains(String.valueOf(month_num))) {//需要减去小月的最后一天

            int day = maxDay > 30 ? 30 : maxDay;

            //重新给dayWheel赋相对应的天数
            dayWheelView.setAdapter(new NumericWheelAdapter(minDay, day));

        }else{
            //判断当前年是否为闰年
            if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {

                // A month in neither list is treated as February. A year divisible by 4 but not by
                // 100, or divisible by 400, is a leap year: 2000 gives 29 days and 1900 gives 28.
                int day = maxDay > 29 ? 29 : maxDay;

                dayWheelView.setAdapter(new NumericWheelAdapter(minDay, day));
            } else {

                int day = maxDay > 28 ? 28 : maxDay;

                dayWheelView.setAdapter(new NumericWheelAdapter(minDay, day));
            }
        }

        //判断上一次的item位置与设置的适配器数据数量
        if(currentItem>dayWheelView.getAdapter().getItemsCount()-1){
            // A saved index past the new end moves to the last day: with minDay 1, index 30 (day
            // 31) becomes 27 (day 28) in a non-leap February. Indexes that still fit are left as
            // they are, so when minDay is above 1 the same index shows a different day.
            currentItem=dayWheelView.getAdapter().getItemsCount()-1;
            dayWheelView.setCurrentItem(currentItem);
        }

    }

    /**
     * 初始化滚轮数据
     * @param year   年
     * @param month  月
     * @param day    日
     * @param hour   时
     * @param minute 分
     * @param second 秒
     */
    public final void setupWheels(int year, int month, int day, int hour, int minute, int second) {

        //大月的最后一天为 31
        String[] mLongMonths = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        //小月的最后一天为 30
        String[] mShortMonths = new String[]{"4", "6", "9", "11"};

        // These fixed-size lists are handed to the listeners and used by updateDayAdapter on every
        // later change.
        List<String> longMonths = Arrays.asList(mLongMonths);
        List<String> shortMonths = Arrays.asList(mShortMonths);

        // selectedYear is set first, because getTime and the month listener branch on it before
        // any year is picked on the wheel.
        selectedYear = year;


        // year
        yearWheelView = (WheelView) rootView.findViewById(R.id.year);
        yearWheelView.setAdapter(new NumericWheelAdapter(minYear, maxYear));// 设置"年"的显示数据
        // Positions are indexes, so the year is placed at year - minYear; 2000 with minYear 1900
        // is index 100.
        yearWheelView.setCurrentItem(year - minYear);// 初始化时显示的数据
        yearWheelView.setGravity(gravity);


        // month
        monthWheelView = (WheelView) rootView.findViewById(R.id.month);
        if (minYear == maxYear) {//判断起始日期是同一年
            monthWheelView.setAdapter(new NumericWheelAdapter(minMonth, maxMonth, 1));
            // month is 0-based, so the month shown, month + 1, sits at index month + 1 - minMonth
            // in a list starting at minMonth. Month 5 (June) with minMonth 3 gives index 3.
            monthWheelView.setCurrentItem(month + 1 - minMonth);
        } else if (year == minYear) {
            monthWheelView.setAdapter(new NumericWheelAdapter(minMonth, 12, 1));
            monthWheelView.setCurrentItem(month + 1 - minMonth);
        } else if (year == maxYear) {
            monthWheelView.setAdapter(new NumericWheelAdapter(1, maxMonth, 1));
            // A list starting at 1 puts the 0-based month directly at its index.
            monthWheelView.setCurrentItem(month);
        } else {
            monthWheelView.setAdapter(new NumericWheelAdapter(1, 12, 1));// 设置"月"的显示数据
            monthWheelView.setCurrentItem(month);// 初始化时显示的数据
        }

        monthWheelView.setGravity(gravity);




        //设置日的最大天数
        int mDay = 0 ;

        // day
        dayWheelView = (WheelView) rootView.findViewById(R.id.day);

        //判断当前年是否为闰年
        boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);


        //判断是否为同一年
        if(minYear == maxYear){

            //判断是否为同一月
            if(minMonth == maxMonth){

                int month_num = month + 1;

                //判断此月是否为31天的总天数
                if (longMonths.contains(String.valueOf(month_num))) {

                    // In these end-of-range branches the public maxDay field itself is lowered to
                    // the month's length, so later listener calls use the lowered value. maxDay 31
                    // with a range of April alone becomes 30.
                    maxDay = maxDay > 31 ? 31 : maxDay;

                    //重新给dayWheel赋相对应的天数
                    dayWheelView.setAdapter(new NumericWheelAdapter(minDay, maxDay));

                } else if(shortMonths.contains(String.valueOf(month_num))) {//需要减去小月的最后一天

                    maxDay = maxDay > 30 ? 30 : maxDay;

                    //重新给dayWheel赋相对应的天数
                    dayWheelView.setAdapter(new NumericWheelAdapter(minDay, maxDay));

                }else{
                    //判断当前年是否为闰年
                    if (isLeapYear) {

                        maxDay = maxDay > 29 ? 29 : maxDay;
                        dayWheelView.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                    } else {

                        maxDay = maxDay > 28 ? 28 : maxDay;
                        dayWheelView.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                    }
                }

                // The initial day index subtracts minDay, because this list starts at minDay and
                // day is 1-based.
                dayWheelView.setCurrentItem(day - minDay);

            }else if(year == minYear && month + 1 == minMonth){


                int month_num = month + 1;

                //判断此月是否为31天的总天数
                if (longMonths.contains(String.valueOf(month_num))) {

                    // In the first month only the lower day bound applies, so the list runs from
                    // minDay to the month's full length.
                    dayWheelView.setAdapter(new NumericWheelAdapter(minDay, 31));

                } else if(shortMonths.contains(String.valueOf(month_num))) {//需要减去小月的最后一天

                    dayWheelView.setAdapter(new NumericWheelAdapter(minDay, 30));

                }else{
                    //判断当前年是否为闰年
                    dayWheelView.setAdapter(new NumericWheelAdapter(minDay, isLeapYear ? 29 : 28));
                }

                dayWheelView.setCurrentItem(day - minDay);

            }else if(year == maxYear && month + 1 == maxMonth){

                int month_num = month + 1;

                //判断此月是否为31天的总天数
                if (longMonths.contains(String.valueOf(month_num))) {

                    maxDay = maxDay > 31 ? 31 : maxDay;

                    //重新给dayWheel赋相对应的天数
                    dayWheelView.setAdapter(new NumericWheelAdapter(1, maxDay));

                } else if(shortMonths.contains(String.valueOf(month_num))) {//需要减去小月的最后一天

                    maxDay = maxDay > 30 ? 30 : maxDay;

                    //重新给dayWheel赋相对应的天数
                    dayWheelView.setAdapter(new NumericWheelAdapter(1, maxDay));

                }else{
                    //判断当前年是否为闰年
                    if (isLeapYear) {

                        maxDay = maxDay > 29 ? 29 : maxDay;
                        dayWheelView.setAdapter(new NumericWheelAdapter(1, maxDay));
                    } else {

                        maxDay = maxDay > 28 ? 28 : maxDay;
                        dayWheelView.setAdapter(new NumericWheelAdapter(1, maxDay));
                    }
                }

                // The last month's list starts at 1, so the index is day - 1.
                dayWheelView.setCurrentItem(day - 1);
            }else{

                int month_num = month + 1;

                //判断此月是否为31天的总天数
                if (longMonths.contains(String.valueOf(month_num))) {

                    mDay = 31;

                    //重新给dayWheel赋相对应的天数
                    dayWheelView.setAdapter(new NumericWheelAdapter(1, mDay));

                } else if(shortMonths.contains(String.valueOf(month_num))) {//需要减去小月的最后一天

                    mDay = 30;

                    //重新给dayWheel赋相对应的天数
                    dayWheelView.setAdapter(new NumericWheelAdapter(1, mDay));

                }else{
                    //判断当前年是否为闰年
                    if (isLeapYear) {

                        mDay = 29;
                        dayWheelView.setAdapter(new NumericWheelAdapter(1, mDay));
                    } else {

                        mDay = 28;
                        dayWheelView.setAdapter(new NumericWheelAdapter(1, mDay));
                    }
                }

                dayWheelView.setCurrentItem(day - 1);
            }

        }else {//起始日期不是同一年

            int month_num = month + 1;

            // With a range over several years, the edge months are matched on both year and month.
            // Every other month gets the full list from 1 to its length.
            if (year == minYear && month_num == minMonth) {

                //判断此月是否为31天的总天数
                if (longMonths.contains(String.valueOf(month_num))) {

                    mDay = 31;

                    //重新给dayWheel赋相对应的天数
                    dayWheelView.setAdapter(new NumericWheelAdapter(minDay, mDay));

                } else if(shortMonths.contains(String.valueOf(month_num))) {//需要减去小月的最后一天

                    mDay = 30;

                    //重新给dayWheel赋相对应的天数
                    dayWheelView.setAdapter(new NumericWheelAdapter(minDay, mDay));

                }else{
                    //判断当前年是否为闰年
                    if (isLeapYear) {

                        mDay = 29;
                        dayWheelView.setAdapter(new NumericWheelAdapter(minDay, mDay));
                    } else {

                        mDay = 28;
                        dayWheelView.setAdapter(new NumericWheelAdapter(minDay, mDay));
                    }
                }

                dayWheelView.setCurrentItem(day - minDay);

            }else if(year == maxYear && month_num == maxMonth){

                //判断此月是否为31天的总天数
                if (longMonths.contains(String.valueOf(month_num))) {

                    maxDay = maxDay > 31 ? 31 : maxDay;

                    //重新给dayWheel赋相对应的天数
                    dayWheelView.setAdapter(new NumericWheelAdapter(1, maxDay));

                } else if(shortMonths.contains(String.valueOf(month_num))) {//需要减去小月的最后一天

                    maxDay = maxDay > 30 ? 30 : maxDay;

                    //重新给dayWheel赋相对应的天数
                    dayWheelView.setAdapter(new NumericWheelAdapter(1, maxDay));

                }else{
                    //判断当前年是否为闰年
                    if (isLeapYear) {

                        maxDay = maxDay > 29 ? 29 : maxDay;
                        dayWheelView.setAdapter(new NumericWheelAdapter(1, maxDay));
                    } else {

                        maxDay = maxDay > 28 ? 28 : maxDay;
                        dayWheelView.setAdapter(new NumericWheelAdapter(1, maxDay));
                    }
                }

                dayWheelView.setCurrentItem(day - 1);

            }else{

                //判断此月是否为31天的总天数
                if (longMonths.contains(String.valueOf(month_num))) {

                    mDay = 31;

                    //重新给dayWheel赋相对应的天数
                    dayWheelView.setAdapter(new NumericWheelAdapter(1, mDay));

                } else if(shortMonths.contains(String.valueOf(month_num))) {//需要减去小月的最后一天

                    mDay = 30;

                    //重新给dayWheel赋相对应的天数
                    dayWheelView.setAdapter(new NumericWheelAdapter(1, mDay));

                }else{
                    //判断当前年是否为闰年
                    if (isLeapYear) {

                        mDay = 29;
                        dayWheelView.setAdapter(new NumericWheelAdapter(1, mDay));
                    } else {

                        mDay = 28;
                        dayWheelView.setAdapter(new NumericWheelAdapter(1, mDay));
                    }
                }

                dayWheelView.setCurrentItem(day - 1);

            }

        }

        dayWheelView.setGravity(gravity);


        // hour
        hourWheelView = (WheelView) rootView.findViewById(R.id.hour);
        // The hour, minute and second lists start at 0, so the given values serve directly as
        // indexes and getTime reads them back unchanged.
        hourWheelView.setAdapter(new NumericWheelAdapter(0, 23));
        hourWheelView.setCurrentItem(hour);
        hourWheelView.setGravity(gravity);

        // minute
        minuteWheelView = (WheelView) rootView.findViewById(R.id.min);
        minuteWheelView.setAdapter(new NumericWheelAdapter(0, 59));
        minuteWheelView.setCurrentItem(minute);
        minuteWheelView.setGravity(gravity);

        // second
        secondWheelView = (WheelView) rootView.findViewById(R.id.second);
        secondWheelView.setAdapter(new NumericWheelAdapter(0, 59));
        secondWheelView.setCurrentItem(second);
        secondWheelView.setGravity(gravity);

        // 添加"年月日 时分秒" 监听器
        addItemSelectedListeners(longMonths, shortMonths);

    }
}
