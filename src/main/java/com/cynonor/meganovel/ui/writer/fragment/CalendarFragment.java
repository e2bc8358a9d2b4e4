/*
 * Shows an author's monthly writing calendar for one book and refreshes it whenever the month or
 * the book changes. Each change goes through loadCalendarData, which shows the host's loading
 * overlay and asks the view model for data for a given book and a "year-MM" month. The view
 * model's calendarData result is observed and drawn by refreshCalendar, and a change in refresh
 * state hides the overlay. The year, month, bookId and bookIndex fields hold the current
 * selection, which the pick dialogs and the refresh share. Tapping a day with invalid words shows
 * a floating tip that hides itself after a short delay.
 */
package com.cynonor.meganovel.ui.writer.fragment;

import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.databinding.FragmentCalendarWriterBinding;
import com.cynonor.meganovel.model.CalendarInfo;
import com.cynonor.meganovel.model.WritCalendarModel;
import com.cynonor.meganovel.ui.writer.AuthorCenterActivity;
import com.cynonor.meganovel.ui.writer.dialog.BookPickDialog;
import com.cynonor.meganovel.ui.writer.dialog.CalendarPickDialog;
import com.cynonor.meganovel.ui.writer.view.calendarview.Calendar;
import com.cynonor.meganovel.ui.writer.view.calendarview.CalendarViewDelegate;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.viewmodels.CalendarWriterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CalendarFragment extends BaseFragment<FragmentCalendarWriterBinding, CalendarWriterModel> {

    /**
     * Starts empty. The first calendar response fills it with the first book in its list, and
     * after that the book dialog sets it.
     */
    public String bookId = "";
    public String bookName = "";
    /**
     * Text taken from the last calendar response; the language icon shows nothing while it is null
     * or empty.
     */
    public String totalWordsTips;
    public int bookIndex;

    public int year;
    public int month;
    /**
     * Bottom edge of layoutBar in pixels, read after layout in initData and added to the tip's Y
     * position.
     */
    public int layoutBarBottom;

    public CalendarPickDialog calendarPickDialog;
    public BookPickDialog bookPickDialog;
    /**
     * Kept in a field so the same instance can be removed before it is posted again and when the
     * view is destroyed.
     */
    public Runnable hideTipRunnable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calendar_writer;
    }

    @Override
    public int getVariableId() {
        return BR.calendarWriterModel;
    }

    @Override
    public CalendarWriterModel createViewModel() {
        return getViewModel(CalendarWriterModel.class);
    }

    @Override
    public void initView() {
        // Each new calendar model from the view model redraws the grid, the totals and the tip
        // texts.
        viewModel.calendarData.observe(this, records -> refreshCalendar(records));
        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void loadData() {

    }


    @SensorsDataInstrumented
    private void showMonthPickDialog(View view) {
        // The dialog and its listener are built once and then reused, so the year list is fixed
        // when the dialog is first opened.
        if (calendarPickDialog == null) {
            calendarPickDialog = new CalendarPickDialog(getActivity());
            calendarPickDialog.setOnItemClickListener(new CalendarPickDialog.onItemClickListener() {
                @Override
                public void onMonthSelected(int selectedYear, int selectedMonth) {
                    if (binding == null) return;
                    //收起气泡
                    binding.layoutTip.setVisibility(View.GONE);
                    year = selectedYear;
                    month = selectedMonth;
                    binding.tvMonths.setText(String.format("%s-%d", year, month));
                    // 请求
                    String monthStr = month <= 9 ? "0" + month : month + "";
                    loadCalendarData(bookId, year + "-" + monthStr);
                    calendarPickDialog.dismiss();
                }

                @Override
                public void dismiss() {

                }
            });
            // 年份列表：从2020年到当前年份
            List<String> yearList = new ArrayList<>();
            // Runs up to the year held when the dialog is first built, which initData sets to the
            // current year; if that year is 0 the list stays empty.
            for (int i = 2020; i <= (year); i++) {
                yearList.add(i + "");
            }
            calendarPickDialog.setYears(yearList);
        }
        // Set again on every show so the arrow flips back to pointing down whenever the popup
        // closes.
        calendarPickDialog.setOnDismissListener(()->resetMonthArrow());
        calendarPickDialog.highlightMonth(month);
        calendarPickDialog.showAsDropDown(binding.tvMonths);
        binding.tvMonths.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.ic_writing_arrow_top), null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void showBookPickDialog(View view) {
        // The book list comes from the loaded calendar data, so the dialog is not opened until a
        // response has arrived; the click is still tracked.
        if (viewModel.calendarData.getValue() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (bookPickDialog == null) {
            bookPickDialog = new BookPickDialog(getActivity());
            bookPickDialog.setOnItemClickListener(new BookPickDialog.onItemClickListener() {
                @Override
                public void onItemClick(View view, String selectedBookId, String selectedBookName, int position) {
                    if (binding == null) return;
                    binding.layoutTip.setVisibility(View.GONE);
                    // The position is kept so the same row is highlighted the next time the dialog
                    // opens.
                    bookIndex = position;
                    bookId = selectedBookId;
                    bookName = selectedBookName;
                    binding.tvBooks.setText(bookName);
                    // Reloads the month already on display for the newly chosen book, padding
                    // single-digit months just as the month dialog does.
                    loadCalendarData(bookId, year + "-" + (month <= 9 ? ("0" + month) : month));
                    bookPickDialog.dismiss();
                }

                @Override
                public void dismiss() {
                    binding.tvBooks.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(getContext(), R.drawable.ic_writing_arrow_bottom), null);
                }
            });
        }
        binding.tvBooks.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.ic_writing_arrow_top), null);
        // Always refreshed from the latest response, so the list reflects the books returned for
        // the last requested month.
        bookPickDialog.setSelectedIndex(bookIndex);
        WritCalendarModel data = viewModel.calendarData.getValue();
        if (data != null) {
            bookPickDialog.setBooks(data.getBookList());
        }
        bookPickDialog.showAsDropDown(binding.tvBooks);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void openBookLanguage(View view) {
        if (TextUtils.isEmpty(totalWordsTips)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ((AuthorCenterActivity) getContext()).showTips(binding.imgBookLanguage, totalWordsTips, 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }



    /**
     * 悬浮框点击，隐藏
     */
    @SensorsDataInstrumented
    private void onTipClick(View view) {
        binding.layoutTip.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }



    /**
     * Called from the month dialog's dismiss listener to turn the arrow that showMonthPickDialog
     * raised back down.
     */
    public final void resetMonthArrow() {
        binding.tvMonths.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), R.drawable.ic_writing_arrow_bottom), null);
    }



    public final void hideTip() {
        // Guards the delayed call, which can arrive after the binding has gone.
        if (binding == null) return;
        binding.layoutTip.setVisibility(View.GONE);
    }


    /**
     * Shows the tip only for days with a nonzero invalid word count; other taps leave any current
     * tip as it is.
     */
    public final void showInvalidWordsTip(Calendar calendar) {
        if (binding == null) return;
        if (calendar == null || calendar.getInvalidTotalWords()==0) return;
        binding.layoutTip.setVisibility(View.VISIBLE);
        binding.content.setText(String.format(getString(R.string.str_month_invalid), calendar.getInvalidTotalWords()));
        RectF rectF = calendar.getViewRectF();
        // 左靠右箭头
        float arrowX = rectF.right - getResources().getDimensionPixelOffset(R.dimen.dp_1);
        binding.arrow.setX(arrowX);
        // 文本也左靠右
        float contentX = arrowX + getResources().getDimensionPixelOffset(R.dimen.dp_240);
        // When a box 240dp wide would run past the screen's right edge it is pinned to end at that
        // edge; otherwise it starts 10dp left of the arrow. For example, on a 1080px screen at 3x
        // density with the arrow at 500px, 500 + 720 = 1220 is past the edge, so the box starts at
        // 360px; with the arrow at 300px it starts at 270px.
        if (contentX > DeviceUtils.getWidthReturnInt()) {
            contentX = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelOffset(R.dimen.dp_240);
        } else {
            contentX = arrowX - getResources().getDimensionPixelOffset(R.dimen.dp_10);
        }
        binding.content.setX(contentX);
        // y
        binding.layoutTip.setY(rectF.bottom + layoutBarBottom + getResources().getDimensionPixelOffset(R.dimen.dp_7));
        if (hideTipRunnable == null) {
            hideTipRunnable = () -> hideTip();
        }
        // Removing the pending hide first makes repeated taps restart the 1.5-second timer rather
        // than hide early.
        binding.layoutTip.removeCallbacks(hideTipRunnable);
        binding.layoutTip.postDelayed(hideTipRunnable, 1500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending auto-hide so it does not run against a view that has been torn down.
        if (binding != null&&hideTipRunnable!=null) {
            try {
                binding.layoutTip.removeCallbacks(hideTipRunnable);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * 刷新日历
     *
     * @param data 日历数据
     */
    public final void refreshCalendar(WritCalendarModel data) {
        if (data == null) return;
        List<Calendar> calendarList = new ArrayList<>();
        if (!ListUtils.isEmpty(data.getUpdateList())) {
            for (int i = 0; i < data.getUpdateList().size(); i++) {
                CalendarInfo item = data.getUpdateList().get(i);
                // Each day with updates becomes a green-marked cell labelled with its word count
                // in shortened form, carrying its invalid count for the tip.
                calendarList.add(createCalendar(year, month, item.getDayInteger(),
                        0xFF40DB25, StringUtil.changeNumToKOrM(item.getTotalWords()), item.getInvalidTotalWords()));
            }
        }else {
            CalendarViewDelegate delegate = new CalendarViewDelegate(getContext());
            delegate.setCalendarList(calendarList);
            binding.month.setup(delegate);
        }

        TextViewUtils.setTextWhitHighlight(binding.tvTip, String.format(getResources().getString(R.string.str_updated_word), data.getTotalWords() + ""), data.getTotalWords() + "", R.color.color_100_3B66F5);
        // The empty-bookId test happens before bookId is filled in below, so only the first
        // response rebuilds the month view from a new delegate; later responses update it in
        // place.
        if (TextUtils.isEmpty(bookId)) {
            CalendarViewDelegate delegate = new CalendarViewDelegate(getContext());
            delegate.setCalendarList(calendarList);
            binding.month.setup(delegate);
            binding.month.setCurrentMonth(year, month);
        } else {
            binding.month.updateMonth(year, month, calendarList);
        }
        // After the first response the first book listed becomes the current selection, and a
        // blank name is shown as the untitled-book string.
        if (TextUtils.isEmpty(bookId) && !ListUtils.isEmpty(data.getBookList())) {
            bookId = data.getBookList().get(0).bookId;
            bookName = data.getBookList().get(0).bookName;
            if (StringUtil.isEmpty(bookName)) {
                bookName = getString(R.string.str_writer_book_un_name);
            }
            binding.tvBooks.setText(bookName);
        }
        totalWordsTips = data.getTotalWordsTips();
        String cooperation = data.getFullTimeRewardsTips();
        ((AuthorCenterActivity) getContext()).setTipText(data.getCalendarTips());
        binding.tvMonths.setText(String.format("%s-%d", year, month));

        // The secondary tip line is shown only when the response carries non-empty text for it,
        // and is hidden otherwise.
        if (!TextUtils.isEmpty(cooperation)) {
            binding.tvSubTip.setText(cooperation);
            binding.tvSubTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvSubTip.setVisibility(View.GONE);
        }

    }

    /**
     * Wraps one day's values in a calendar cell for the month view; refreshCalendar calls it with
     * the year and month currently selected.
     */
    public final Calendar createCalendar(int year, int month, int day, int schemeColor, String scheme, int invalidTotalWords) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(schemeColor);
        calendar.setScheme(scheme);
        calendar.setInvalidTotalWords(invalidTotalWords);
        return calendar;
    }

    public final void loadCalendarData(String bookId, String month) {
        // The overlay stays up until the refresh-state observer in initView fires.
        showLoadingDialog();
        viewModel.requestCalendar(bookId, month);
    }


    @Override
    public void initData() {
        year = TimeUtils.getCurrentYear();
        month = TimeUtils.getCurrentMonth();
        // When the current year or month is 0, no request is made and the calendar stays empty.
        if (year == 0 || month == 0) return;
        // Posting waits until layoutBar has been laid out, since getBottom() is still 0 before
        // that.
        binding.layoutBar.post(new Runnable() {
            @Override
            public void run() {
                layoutBarBottom = binding.layoutBar.getBottom();
            }
        });

        String monthStr = month <= 9 ? "0" + month : month + "";
        // An empty bookId asks for the first load; the book shown is then taken from the
        // response's book list.
        loadCalendarData("", year + "-" + monthStr);
    }


    @Override
    public void initListener() {
        // 选择月份
        binding.tvMonths.setOnClickListener(this::showMonthPickDialog);
        // 选择书籍
        binding.tvBooks.setOnClickListener(this::showBookPickDialog);
        // 书的语言规范
        binding.imgBookLanguage.setOnClickListener(this::openBookLanguage);
        // 日历点击
        binding.month.setOnMonthClickListener(calendar -> showInvalidWordsTip(calendar));
        // 悬浮框
        binding.layoutTip.setOnClickListener(this::onTipClick);
    }

    private void hideLoadingDialog() {
        // Skipped once the activity is being destroyed. Otherwise the host must be a BaseActivity.
        if (CheckUtils.activityIsDestroy(getActivity())) return;
        ((BaseActivity) getActivity()).dismissLoading();
    }

    private void showLoadingDialog() {
        if (CheckUtils.activityIsDestroy(getActivity())) return;
        ((BaseActivity) getActivity()).toggleLoading();
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }
}
