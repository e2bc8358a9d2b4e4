/*
 * Shows one book suggestion in the search-as-you-type list. bind fills the title with the keyword
 * highlighted, the cover, the view count and up to three labels, then logs an exposure with action
 * "1". A click saves the book to search history, opens its detail page, logs action "2" and posts
 * a bus event. bind must run before a click does anything, because the click handler and logAction
 * both return without acting while associativeInfo is null.
 */
package com.cynonor.meganovel.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemSearchAssociativeBinding;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Search;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.AssociativeInfo;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class SearchAssociativeItemView extends RelativeLayout {

    /**
     * Created by initView in every constructor, so it is non-null from construction on.
     */
    public ItemSearchAssociativeBinding binding;

    /**
     * Set by bind and read later by the click handler and logAction; null until the first bind.
     */
    public AssociativeInfo associativeInfo;
    /**
     * Index of the item in its list, sent as text in both exposure logs.
     */
    public int position;

    /**
     * Text the user typed, used for highlighting, for moving a matching label to the front and as
     * a log field.
     */
    public String keyword;

    public SearchAssociativeItemView(@NonNull Context context) {
        super(context);
        initView();
        initClick();
    }

    public SearchAssociativeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initClick();
    }

    public SearchAssociativeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initClick();
    }

    public void bind(AssociativeInfo associativeInfo, String keyword, int position) {
        this.associativeInfo = associativeInfo;
        this.position = position;
        this.keyword = keyword;

        ArrayList<String> labels = (ArrayList<String>) associativeInfo.getLabels();


        TextViewUtils.setTextWhitHighlight(binding.title, associativeInfo.getBookName(), keyword);
        ImageLoaderUtils.with(getContext()).displayImage(associativeInfo.getCover(), binding.image);
        TextViewUtils.setText(binding.viewNum, associativeInfo.getViewCount());
        // Cleared first so that binding a reused view again replaces its labels instead of adding
        // more.
        binding.tipFlowLayout.removeAllViews();

        if (!ListUtils.isEmpty(labels)) {
            // Move a label equal to the keyword to the front
            for (int i = 0; i < 3 && i < labels.size(); i++) {
                // Only indices 0 to 2 are checked, so a matching label at index 3 or later is
                // neither moved nor shown.
                if (TextUtils.equals(keyword, labels.get(i))) {
                    // remove(i) shifts later labels left and add(0, ...) shifts the rest right, so
                    // [A, B, kw, D] with i = 2 becomes [kw, A, B, D]; break stops after the first
                    // match.
                    labels.add(0, labels.remove(i));
                    break;
                }
            }
            // At most three labels are shown, each as a one-line TextView with text size 12 and
            // the keyword highlighted inside its text.
            for (int i = 0; i < 3 && i < labels.size(); i++) {
                TextView view = new TextView(getContext());
                TextViewUtils.setTextColor(view, getResources().getColor(R.color.color_ff3a4a5a));
                TextViewUtils.setTextSize(view, 12);
                TextViewUtils.setTextWhitHighlight(view, labels.get(i), keyword);
                view.setMaxLines(1);
                binding.tipFlowLayout.addView(view);
            }
        }

        // Each bind counts as one exposure with action "1".
        logAction("1");
    }

    public final void initView() {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A bottom margin of 16 dp, converted to pixels for the current display, separates this
        // row from the next.
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(params);

        // The last argument true attaches the inflated layout to this view as its child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_search_associative, this, true);
    }


    public final void initClick() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Before the first bind, a click only reaches the tracking call below.
                if (associativeInfo != null) {
                    // The history record copies author, name, cover and id from the suggestion and
                    // stamps the current time in milliseconds.
                    Search search = new Search();
                    search.auther = associativeInfo.getPseudonym();
                    search.bookName = associativeInfo.getBookName();
                    search.cover = associativeInfo.getCover();
                    search.bookId = associativeInfo.getBookId();
                    search.time = System.currentTimeMillis();
                    DBUtils.getSearchInstance().insertSearchHistory(search);
                    JumpPageUtils.openBookDetail(getContext(), associativeInfo.getBookId(), associativeInfo.getBookType());
                    logAction("2");
                    RxBus.getDefault().post(new BusEvent(10009));
                }
                // Runs on every path, whether or not a book is bound.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public final void logAction(String actionType) {
        if (associativeInfo == null) {
            return;
        }

        // Position is sent as text, and the book id appears three times in the argument list.
        GnLog.getInstance().logExposureFull("ssym", actionType, "sslx", "SearchAssociate",
                "0", associativeInfo.getBookId(), associativeInfo.getBookName(), String.valueOf(position),
                associativeInfo.getBookId(), associativeInfo.getBookName(), String.valueOf(position), "BOOK",
                keyword, TimeUtils.getFormatDate(), "", associativeInfo.getBookId(),
                "", "", "", "", "",
                "");
    }
}
