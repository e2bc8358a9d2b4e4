/*
 * Heads the no-result search page. bind shows a section title, a More link when the section has
 * more content, and a row of trending hot words underneath. The More link opens the section's
 * target through the common store-click path, using a LogInfo built during bind. A tapped hot word
 * is handed to the given HotWordListener. Title and More link are set up before the hot-word
 * check, so they appear even when the hot-word row is hidden.
 */
package com.cynonor.meganovel.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemSearchNoResultHeadBinding;
import com.cynonor.meganovel.model.HotWord;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.bookstore.component.BookLinearComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SearchNoResultTopItemView extends RelativeLayout {
    public ItemSearchNoResultHeadBinding binding;
    /**
     * Built by bind only when the section has more content; the More click handler uses it and
     * proceeds only in that same case.
     */
    public LogInfo logInfo;

    public SearchNoResultTopItemView(Context context) {
        super(context);
        initView();
    }

    public SearchNoResultTopItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchNoResultTopItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    public void initView() {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Unlike the row item views, no margin is set here; width fills the parent and height
        // wraps the content.
        setLayoutParams(params);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_search_no_result_head, this, true);

    }


    /**
     * sectionInfo is read for its name on the first line, so it must not be null; hotWords and
     * hotWordListener may be null.
     */
    public void bind(List<HotWord> hotWords, BookLinearComponent.HotWordListener hotWordListener, SectionInfo sectionInfo) {
        TextViewUtils.setTextWithSTIX(binding.tvTitle, sectionInfo.getName());
        if (sectionInfo.isMore()) {
            binding.tvMore.setVisibility(View.VISIBLE);
            // The column id is turned into text by string concatenation, and the last four
            // arguments are left null.
            logInfo = new LogInfo("ssjg", "ssjg", "SearchResult", "0", "" + sectionInfo.getColumnId(),
                    sectionInfo.getName(), "1", null, null, null, null);
        } else {
            binding.tvMore.setVisibility(View.GONE);
        }
        // The listener is attached in both cases; when the link is hidden it still returns early
        // on !isMore.
        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (sectionInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (!sectionInfo.isMore()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The action is passed twice, and the channel and column ids are sent as text.
                JumpPageUtils.storeCommonClick(getContext(),
                        sectionInfo.getActionType(),
                        sectionInfo.getAction(),
                        sectionInfo.getAction(),
                        String.valueOf(sectionInfo.getChannelId()),
                        String.valueOf(sectionInfo.getColumnId()),
                        null, logInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Null or empty hot words hide the trending row and end bind.
        if (hotWords == null || hotWords.isEmpty()) {
            binding.noResultTrendingView.setVisibility(View.GONE);
            return;
        }
        binding.noResultTrendingView.setVisibility(View.VISIBLE);
        // Bound with an empty search keyword and source tag "ssjg", so SearchTrendingView logs its
        // exposures under "SearchResult" rather than "Search".
        binding.noResultTrendingView.bind(hotWords, "", "ssjg", new SearchTrendingView.TrendingListener() {
            @Override
            public void onWordClick(HotWord hotWord) {
                // A null hotWordListener only drops the forwarding; the trending view still gets a
                // non-null listener, so it still writes its click log.
                if (hotWordListener != null) {
                    hotWordListener.onHotWordSelected(hotWord);
                }
            }
        });
    }
}
