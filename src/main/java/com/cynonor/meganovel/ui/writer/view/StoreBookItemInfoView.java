/*
 * Book card for a writer's store list: setViewData copies a WriterRecordListItem into the bound
 * views, and five info icons report taps to a single listener. setViewData writes the tip texts
 * for status, followers and views into fields, and these are read only when an icon is tapped, so
 * a tap before any data arrives passes empty text. The listener is checked at tap time, so it may
 * be set before or after setViewData.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewStoreBookItemInfoLayoutBinding;
import com.cynonor.meganovel.model.WriterRecordListItem;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StoreBookItemInfoView extends RelativeLayout {

    public ViewStoreBookItemInfoLayoutBinding binding;
    /**
     * Tip texts start empty and are replaced only by non-empty values from setViewData.
     */
    public String statusTips = "";
    public String followTips = "";
    public String viewTips = "";
    public String likeTips = "";

    public StoreBookItemInfoView(Context context) {
        this(context, null);
    }

    public StoreBookItemInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreBookItemInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }


    public final void initView(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_store_book_item_info_layout, this, true);
        // Runs after inflation, because the listeners are attached to views taken from the
        // binding.
        setupTipsClickListeners();
    }

    /**
     * Set up click listeners for the info tips icons in the store book item.
     * Clicking each icon passes its tips anchor and text ({@link #statusTips} or a string resource) to the listener.
     */
    public final void setupTipsClickListeners() {
        binding.imgBookTypeTipsClick.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tap target and the anchor are separate views: the click view receives the
                // tap, while the icon itself is passed so the tip can point at it.
                if (listener != null) listener.onTipsClick(binding.imgBookTypeTips, statusTips);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.imgSubscribersTipsClick.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) listener.onTipsClick(binding.imgSubscribersTips, followTips);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.imgViewsTipsClick.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) listener.onTipsClick(binding.imgViewsTips, viewTips);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.imgWordsTipsClick.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Words and chapters use fixed texts from string resources, read at tap time and
                // not taken from the item.
                if (listener != null)
                    listener.onTipsClick(binding.imgWordsTips, getResources().getString(R.string.str_writer_book_list_words));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.imgChaptersTipsClick.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null)
                    listener.onTipsClick(binding.imgChapterTips, getResources().getString(R.string.str_writer_book_list_chapters));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Set the visibility of the "Pay" label in the book item.
     *
     * @param visible true to show the pay label, false to hide it
     */
    public void setPayLabelVisible(boolean visible) {
        if (visible) {
            binding.rlPayLabelLayout.setVisibility(VISIBLE);
        } else {
            binding.rlPayLabelLayout.setVisibility(GONE);
        }
    }


    /**
     * Set the visibility of the "Sign" label in the book item.
     *
     * @param visible true to show the sign label, false to hide it
     */
    public void setSignLabelVisible(boolean visible) {
        if (visible) {
            binding.rlSignLabelLayout.setVisibility(VISIBLE);
        } else {
            binding.rlSignLabelLayout.setVisibility(GONE);
        }
    }

    // listener
    public interface StoreBookItemInfoViewListener {
        /**
         * Receives the icon to point at and the text to show, which match the anchor and text
         * parameters of ShowPopWindowView.showTips.
         */
        void onTipsClick(View viewer, String infoTips);
    }

    /**
     * Null until setOnStoreBookItemInfoViewListener is called; taps are ignored while it is null.
     */
    public StoreBookItemInfoViewListener listener;

    /**
     * Set a listener for info tips click events.
     *
     * @param listener the listener to be set
     */
    public void setOnStoreBookItemInfoViewListener(StoreBookItemInfoViewListener listener) {
        this.listener = listener;
    }

    /**
     * Set the data for the book info view, including book name, type, counts, image, etc.
     *
     * @param bookListItem the WriterRecordListItem containing book data
     */
    public void setViewData(WriterRecordListItem bookListItem) {
        if (bookListItem == null) {
            return;
        }
        if (!TextUtils.isEmpty(bookListItem.getBookName())) {
            binding.tvBookName.setText(bookListItem.getBookName());
        } else {
            // A blank name falls back to a placeholder string, so the name text is replaced on
            // every call.
            binding.tvBookName.setText(getResources().getString(R.string.str_writer_book_un_name));
        }

        // Reset on every call because the on-hold branch below hides them; without this, a view
        // given a new book would keep them hidden.
        binding.imgBookTypeTips.setVisibility(VISIBLE);
        binding.imgBookTypeTipsClick.setVisibility(VISIBLE);

        if (!TextUtils.isEmpty(bookListItem.getWriteStatusDisplay())) {
            String statusDisplay = "";
            // Status is matched exactly: "Ongoing" and "Completed" each pick a label and a tip
            // text, and any other non-empty value counts as on hold.
            if (TextUtils.equals(bookListItem.getWriteStatusDisplay(), "Ongoing")) {
                statusDisplay = getContext().getString(R.string.str_en_proceso);
                statusTips = getResources().getString(R.string.str_writer_status_tips);
            } else if (TextUtils.equals(bookListItem.getWriteStatusDisplay(), "Completed")) {
                statusDisplay = getContext().getString(R.string.str_completo);
                statusTips = getResources().getString(R.string.str_writer_status_tips_complete);
            } else {
                statusDisplay = getContext().getString(R.string.str_on_hold);
                // On hold has no tip text, so the icon becomes INVISIBLE and keeps its space,
                // while the click target becomes GONE, so the earlier statusTips value is not
                // sent.
                binding.imgBookTypeTips.setVisibility(INVISIBLE);
                binding.imgBookTypeTipsClick.setVisibility(GONE);
            }
            binding.tvBookType.setText(statusDisplay);
        }
        // An empty value leaves the field, or the view text below, as an earlier call set it; only
        // non-empty data overwrites what is shown.
        if (!TextUtils.isEmpty(bookListItem.getLikeNumTips())) {
            likeTips = bookListItem.getLikeNumTips();
        }
        if (!TextUtils.isEmpty(bookListItem.getViewCountDisplayTips())) {
            viewTips = bookListItem.getViewCountDisplayTips();
        }
        if (!TextUtils.isEmpty(bookListItem.getFollowCountTips())) {
            followTips = bookListItem.getFollowCountTips();
        }
        if (!TextUtils.isEmpty(bookListItem.getTotalWordsFromat())) {
            binding.tvWordsValue.setText(bookListItem.getTotalWordsFromat());
        }
        if (!TextUtils.isEmpty(bookListItem.getViewCountDisplay())) {
            binding.tvViewsValue.setText(bookListItem.getViewCountDisplay());
        }
        if (!TextUtils.isEmpty(bookListItem.getChapterCount())) {
            binding.tvChaptersValue.setText(bookListItem.getChapterCount());
        }
        // The raw follow count is formatted by StringUtil.changeNumToKOrM and shown only if the
        // result is non-empty.
        String followCount = StringUtil.changeNumToKOrM(bookListItem.getFollowCount());

        if (!TextUtils.isEmpty(followCount)) {
            binding.tvSubscribersValue.setText(followCount);
        }
        // An empty cover still calls displayCover with an empty url rather than skipping the call,
        // so the loader is asked to fill imgBook on every call.
        if (!TextUtils.isEmpty(bookListItem.getCover())) {
            ImageLoaderUtils.with(getContext()).displayCover(bookListItem.getCover(), binding.imgBook);
        } else {
            ImageLoaderUtils.with(getContext()).displayCover("", binding.imgBook);
        }
        // A getFreeBook() of 0 selects the pay text, and any other value selects the unpaid text;
        // setPayLabelVisible decides separately whether the label shows.
        if (bookListItem.getFreeBook() == 0) {
            binding.tvPayLabel.setText(getResources().getString(R.string.str_writer_store_book_pay));
        } else {
            binding.tvPayLabel.setText(getResources().getString(R.string.str_writer_store_book_un_pay));
        }

    }
}
