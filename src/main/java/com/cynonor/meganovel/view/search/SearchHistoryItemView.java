/*
 * Shows one entry from the saved search history as a row with title, author and cover. bind stores
 * the Search record and its position and logs an exposure with action "1". A click writes a fresh
 * history record for the same book with the current time, opens the book's detail page, logs
 * action "2" and posts a bus event. Until bind runs, search is null, so clicks and logAction reach
 * only the tracking call.
 */
package com.cynonor.meganovel.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemSearchHistoryBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Search;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchHistoryItemView extends ConstraintLayout {


    public ItemSearchHistoryBinding binding;
    /**
     * The bound history record: its bookId and book type drive the click, and its name, author and
     * cover fill the row.
     */
    public Search search;
    public int position;

    public SearchHistoryItemView(@NonNull Context context) {
        super(context);
        initView();
        initClick();
    }

    public SearchHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initClick();

    }

    public SearchHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initClick();
    }


    private void initView() {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A bottom margin of 16 dp, converted to pixels, spaces successive rows.
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(params);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_search_history, this, true);
    }



    private void initClick() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (search != null) {
                    // A new record holding only the book id and the current time is inserted
                    // instead of the bound one, so the stored entry carries a fresh timestamp.
                    Search newSearch = new Search();
                    newSearch.bookId = search.bookId;
                    newSearch.time = System.currentTimeMillis();
                    DBUtils.getSearchInstance().insertSearchHistory(newSearch);

                    // Book type is read from the bound record, since only the id and time were
                    // copied into the new one.
                    JumpPageUtils.openBookDetail(getContext(), search.bookId, search.getBookType());
                    logAction("2");
                    RxBus.getDefault().post(new BusEvent(10009));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public final void logAction(String actionType) {
        if (search == null) {
            return;
        }
        // Uses the shorter logExposure form; position is sent as text, and the book id appears
        // three times.
        GnLog.getInstance().logExposure("ssym", actionType, "ssls", "Search",
                "0", search.getBookId(), search.getBookName(), String.valueOf(position),
                search.getBookId(), search.getBookName(), String.valueOf(position), "BOOK",
                TimeUtils.getFormatDate(), "", search.getBookId(), "");
    }

    /**
     * Keeps the record and position for later clicks and logs, then fills the row; calling it
     * again on a reused view replaces both fields.
     */
    public void bind(Search search, int position) {
        this.search = search;
        this.position = position;

        TextViewUtils.setText(binding.title, search.getBookName());
        TextViewUtils.setText(binding.author, search.getAuther());
        ImageLoaderUtils.with(getContext()).displayImage(search.getCover(), binding.image);

        // Each bind counts as one exposure with action "1".
        logAction("1");

    }
}
